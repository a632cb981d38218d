/*
 * Declares the binding for the report_types_fragment layout: it exposes the layout's RecyclerView
 * and holds the model that a subclass sets through setModel. Each static inflate and bind overload
 * without a component argument forwards the default component from DataBindingUtil, and the
 * component overloads hand the layout id to ViewDataBinding.inflateInternal or bind.
 */
package com.evrovia.scantouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ReportTypesFragmentBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Written only by a subclass's setModel; getModel returns it and may give null before a model
     * is set.
     */
    @Bindable
    protected com.evrovia.scantouch.report.type.ReportTypesViewModel mModel;

    protected ReportTypesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setModel(@Nullable com.evrovia.scantouch.report.type.ReportTypesViewModel model);

    @Nullable
    public com.evrovia.scantouch.report.type.ReportTypesViewModel getModel() {
        return mModel;
    }

    /**
     * With attachToRoot false, root is used only for layout parameters and the caller must add the
     * view itself.
     */
    @NonNull
    public static ReportTypesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReportTypesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ReportTypesFragmentBinding>inflateInternal(inflater, com.evrovia.scantouch.R.layout.report_types_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static ReportTypesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReportTypesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ReportTypesFragmentBinding>inflateInternal(inflater, com.evrovia.scantouch.R.layout.report_types_fragment, null, false, component);
    }
    /**
     * Binds a view already inflated from report_types_fragment, using the default component.
     */
    public static ReportTypesFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReportTypesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ReportTypesFragmentBinding)bind(component, view, com.evrovia.scantouch.R.layout.report_types_fragment);
    }
}
