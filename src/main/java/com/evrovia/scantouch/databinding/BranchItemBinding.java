/*
 * Abstract base for branch_item row bindings; it holds only the BranchItem model, since the row's
 * views are private to the subclass. Its inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or bind with the branch_item layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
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

import com.evrovia.scantouch.R;
import com.evrovia.scantouch.branch.BranchItem;

/**
 * Base binding for one branch row: the branch id and, where the list is selectable, its selected state.
 */
public abstract class BranchItemBinding extends ViewDataBinding {
    @Bindable
    protected BranchItem mModel;

    /**
     * No view fields are passed up; BranchItemBindingImpl passes a _localFieldCount of 1, the slot
     * that observes the model.
     */
    protected BranchItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * BranchItemBindingImpl both stores the item and registers it for change notifications.
     */
    public abstract void setModel(@Nullable BranchItem Model);

    /**
     * Null until setModel is called.
     */
    @Nullable
    public BranchItem getModel() {
        return mModel;
    }

    @NonNull
    public static BranchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BranchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<BranchItemBinding>inflateInternal(inflater, R.layout.branch_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BranchItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BranchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The view is not attached to any parent, so the caller attaches the row view itself.
        return ViewDataBinding.<BranchItemBinding>inflateInternal(inflater, R.layout.branch_item, null, false, bindingComponent);
    }
    @NonNull
    public static BranchItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BranchItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from branch_item.
        return (BranchItemBinding)bind(bindingComponent, view, R.layout.branch_item);
    }
}
