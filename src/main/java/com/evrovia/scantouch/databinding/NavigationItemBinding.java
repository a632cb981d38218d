/*
 * Declares the typed binding for the navigation_item layout. It exposes the check image and the
 * row layout and holds a NavigationItem as its model. The static inflate and bind methods cast
 * what ViewDataBinding builds for this layout, and the shorter overloads use the default binding
 * component. The subclass implements setModel and the view updates.
 */
package com.evrovia.scantouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrovia.scantouch.R;
import com.evrovia.scantouch.navigation.NavigationItem;

public abstract class NavigationItemBinding extends ViewDataBinding {
    /**
     * The check image is supplied by the subclass constructor.
     */
    @NonNull
    public final ImageView imgCheck;
    /**
     * This row container is also where the subclass sets the enabled state and the click listener.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * mModel is written by the subclass's setModel and returned by getModel.
     */
    @Bindable
    protected NavigationItem mModel;

    protected NavigationItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgCheck
        , LinearLayout rootLayout
    ) {
        // _localFieldCount tells the base class how many observed values to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCheck = imgCheck;
        this.rootLayout = rootLayout;
    }
    public abstract void setModel(@Nullable NavigationItem Model);
    @Nullable
    public NavigationItem getModel() {
        return mModel;
    }

    @NonNull
    public static NavigationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root, following LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NavigationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (NavigationItemBinding) ViewDataBinding.<NavigationItemBinding>inflateInternal(inflater, R.layout.navigation_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NavigationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NavigationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and no attaching, the caller must add the root view to a container
        // itself.
        return (NavigationItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.navigation_item, null, false, bindingComponent);
    }
    @NonNull
    public static NavigationItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NavigationItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from navigation_item, or the cast fails.
        return (NavigationItemBinding)bind(bindingComponent, view, R.layout.navigation_item);
    }
}
