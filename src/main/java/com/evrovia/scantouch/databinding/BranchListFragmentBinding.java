/*
 * Abstract binding for branch_list_fragment that publishes the RecyclerView and keeps a
 * BranchListViewModel for the subclass to bind. Each inflate and bind overload passes the
 * branch_list_fragment layout id to ViewDataBinding. The overloads without a component use
 * DataBindingUtil's default.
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
import androidx.recyclerview.widget.RecyclerView;

import com.evrovia.scantouch.R;
import com.evrovia.scantouch.branch.list.BranchListViewModel;

/**
 * Base binding for the branch list, with a progress bar shown while the model is loading.
 */
public abstract class BranchListFragmentBinding extends ViewDataBinding {
    /**
     * The only view made public; other views in the layout stay private to the subclass.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Kept in the base so getModel works; the subclass assigns it in setModel.
     */
    @Bindable
    protected BranchListViewModel mModel;

    /**
     * _localFieldCount sizes the base class's table of watched observables; the subclass passes 2,
     * one each for loadingData and itemsData.
     */
    protected BranchListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Setting the field alone updates no view, so the implementation also sets a dirty bit and
     * requests a rebind.
     */
    public abstract void setModel(@Nullable BranchListViewModel Model);

    @Nullable
    public BranchListViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static BranchListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BranchListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot pass through unchanged.
        return ViewDataBinding.<BranchListFragmentBinding>inflateInternal(inflater, R.layout.branch_list_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BranchListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BranchListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach, so the root view comes back detached.
        return ViewDataBinding.<BranchListFragmentBinding>inflateInternal(inflater, R.layout.branch_list_fragment, null, false, bindingComponent);
    }
    @NonNull
    public static BranchListFragmentBinding bind(@NonNull View view) {
        // Wraps an already inflated view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BranchListFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from branch_list_fragment.
        return (BranchListFragmentBinding)bind(bindingComponent, view, R.layout.branch_list_fragment);
    }
}
