/*
 * Declares the abstract binding for the branch_list_activity layout. It holds the toolbar and
 * container views as final fields, plus a model slot that the subclass fills in setModel. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with the
 * branch_list_activity layout id. The overloads that take no component pass DataBindingUtil's
 * default one.
 */
package com.evrovia.scantouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrovia.scantouch.R;
import com.evrovia.scantouch.branch.list.BranchListViewModel;

/**
 * Base binding for the branch list screen: a toolbar above the container that holds the list fragment.
 */
public abstract class BranchListActivityBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout containerLayout;

    @NonNull
    public final Toolbar toolbar;

    @Bindable
    protected BranchListViewModel mModel;

    /**
     * The subclass locates containerLayout and toolbar and passes them in; _localFieldCount is how
     * many observables it watches, zero in the implementation for this layout.
     */
    protected BranchListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout containerLayout
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.toolbar = toolbar;
    }

    /**
     * Abstract so the subclass decides whether a new model marks bindings dirty.
     */
    public abstract void setModel(@Nullable BranchListViewModel Model);

    @Nullable
    public BranchListViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static BranchListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BranchListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<BranchListActivityBinding>inflateInternal(inflater, R.layout.branch_list_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BranchListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BranchListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach, so the returned root view is detached.
        return ViewDataBinding.<BranchListActivityBinding>inflateInternal(inflater, R.layout.branch_list_activity, null, false, bindingComponent);
    }
    @NonNull
    public static BranchListActivityBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated rather than creating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BranchListActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from branch_list_activity.
        return (BranchListActivityBinding)bind(bindingComponent, view, R.layout.branch_list_activity);
    }
}
