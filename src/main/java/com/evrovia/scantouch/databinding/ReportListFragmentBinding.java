/*
 * Declares the data binding for the report_list_fragment layout, exposing its legend layout and
 * RecyclerView plus a bindable ReportListViewModel slot. The concrete subclass fills the two views
 * through the constructor and implements setModel. The static inflate and bind overloads all
 * target R.layout.report_list_fragment, and the short forms supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.evrovia.scantouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrovia.scantouch.R;
import com.evrovia.scantouch.report.list.ReportListViewModel;

public abstract class ReportListFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout legendLayout;
    /**
     * This class sets neither an adapter nor a layout manager on recyclerView; those are left to
     * its users.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * This field starts null, and getModel returns it until the subclass's setModel stores a
     * model.
     */
    @Bindable
    protected ReportListViewModel mModel;

    protected ReportListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout legendLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.legendLayout = legendLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setModel(@Nullable ReportListViewModel model);

    @Nullable
    public ReportListViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ReportListFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReportListFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ReportListFragmentBinding>inflateInternal(inflater, R.layout.report_list_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ReportListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // This inflates with no parent and attachToRoot false, so the caller places the returned
        // root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReportListFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<ReportListFragmentBinding>inflateInternal(inflater, R.layout.report_list_fragment, null, false, bindingComponent);
    }

    @NonNull
    public static ReportListFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReportListFragmentBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view must be the root of a report_list_fragment layout for this cast to hold.
        return (ReportListFragmentBinding)bind(bindingComponent, view, R.layout.report_list_fragment);
    }
}
