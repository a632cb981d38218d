/*
 * Declares the binding for a filter row in the navigation drawer: a handle to the row's root
 * LinearLayout and a NavigationFilterItem slot. Its static inflate and bind overloads all resolve
 * to R.layout.navigation_filter_item and use the default binding component unless one is passed.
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

import com.evrovia.scantouch.R;
import com.evrovia.scantouch.navigation.NavigationFilterItem;

/**
 * Base binding for a report type filter row in the navigation drawer.
 */
public abstract class NavigationFilterItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Stays null until a subclass's setModel stores an item, and getModel returns it unchanged.
     */
    @Bindable
    protected NavigationFilterItem mModel;

    /**
     * rootLayout is handed in already found in the inflated row. _localFieldCount is how many
     * observable values the subclass watches.
     */
    protected NavigationFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    /**
     * Implementations store the item and schedule a rebind.
     */
    public abstract void setModel(@Nullable NavigationFilterItem Model);

    @Nullable
    public NavigationFilterItem getModel() {
        return mModel;
    }

    @NonNull
    public static NavigationFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NavigationFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only lends layout parameters and the caller adds the row
        // itself. With true, the row is added to root at once.
        return ViewDataBinding.<NavigationFilterItemBinding>inflateInternal(inflater, R.layout.navigation_filter_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NavigationFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NavigationFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent the row is built on its own, and its root's XML layout parameters are not
        // applied.
        return ViewDataBinding.<NavigationFilterItemBinding>inflateInternal(inflater, R.layout.navigation_filter_item, null, false, bindingComponent);
    }
    @NonNull
    public static NavigationFilterItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NavigationFilterItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from navigation_filter_item.
        return (NavigationFilterItemBinding)bind(bindingComponent, view, R.layout.navigation_filter_item);
    }
}
