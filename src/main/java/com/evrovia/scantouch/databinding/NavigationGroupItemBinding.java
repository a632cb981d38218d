/*
 * Declares the typed binding for the navigation_group_item layout, which shows a group heading in
 * txtName and holds a NavigationGroupItem as its model. The static inflate and bind methods cast
 * what ViewDataBinding produces for this layout, and the shorter overloads pass the default
 * binding component. The subclass implements setModel and the text update.
 */
package com.evrovia.scantouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrovia.scantouch.R;
import com.evrovia.scantouch.navigation.NavigationGroupItem;

public abstract class NavigationGroupItemBinding extends ViewDataBinding {
    /**
     * This heading view is supplied by the subclass constructor and is final afterwards.
     */
    @NonNull
    public final TextView txtName;

    /**
     * mModel is written by the subclass's setModel and returned by getModel.
     */
    @Bindable
    protected NavigationGroupItem mModel;

    protected NavigationGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView txtName
    ) {
        // _localFieldCount tells the base class how many observed values to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.txtName = txtName;
    }
    public abstract void setModel(@Nullable NavigationGroupItem Model);
    @Nullable
    public NavigationGroupItem getModel() {
        return mModel;
    }

    @NonNull
    public static NavigationGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root, as LayoutInflater does.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NavigationGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (NavigationGroupItemBinding) ViewDataBinding.<NavigationGroupItemBinding>inflateInternal(inflater, R.layout.navigation_group_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NavigationGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NavigationGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and no attaching, the caller must add the root view to a container
        // itself.
        return (NavigationGroupItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.navigation_group_item, null, false, bindingComponent);
    }
    @NonNull
    public static NavigationGroupItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NavigationGroupItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from navigation_group_item, or the cast fails.
        return (NavigationGroupItemBinding)bind(bindingComponent, view, R.layout.navigation_group_item);
    }
}
