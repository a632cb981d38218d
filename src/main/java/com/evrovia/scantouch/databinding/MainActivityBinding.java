/*
 * Gives the main screen's layout typed handles to its button, two frame containers, drawer and
 * toolbar, plus a MainViewModel slot, and leaves pushing model values into the views to a
 * subclass. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.main_activity. When the caller gives no binding component, the default one is
 * filled in.
 */
package com.evrovia.scantouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.evrovia.scantouch.R;
import com.evrovia.scantouch.main.MainViewModel;

/**
 * Base binding for the main screen: a drawer layout with the content container and the navigation drawer.
 */
public abstract class MainActivityBinding extends ViewDataBinding {
    @NonNull
    public final Button addButton;

    @NonNull
    public final FrameLayout containerLayout;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final FrameLayout navigationLayout;

    @NonNull
    public final Toolbar toolbar;

    @Bindable
    protected MainViewModel mModel;

    /**
     * The views arrive already found by the subclass. _localFieldCount is the number of observable
     * values the subclass watches, which is one in MainActivityBindingImpl.
     */
    protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button addButton
        , FrameLayout containerLayout
        , DrawerLayout drawerLayout
        , FrameLayout navigationLayout
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.containerLayout = containerLayout;
        this.drawerLayout = drawerLayout;
        this.navigationLayout = navigationLayout;
        this.toolbar = toolbar;
    }

    /**
     * Implementations store the model and schedule a rebind so the views pick up its values.
     */
    public abstract void setModel(@Nullable MainViewModel Model);

    @Nullable
    public MainViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated drawer is added to root. With false, root only lends
        // layout parameters and the caller adds the view itself.
        return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the view is not attached and its root's XML layout parameters are
        // not applied.
        return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, null, false, bindingComponent);
    }
    @NonNull
    public static MainActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from main_activity.
        return (MainActivityBinding)bind(bindingComponent, view, R.layout.main_activity);
    }
}
