/*
 * Declares the typed binding for the navigation_fragment layout. It exposes the inset FrameLayout
 * and the RecyclerView and holds a NavigationViewModel, while a subclass supplies setModel and the
 * view updates. Every static inflate and bind method ends in ViewDataBinding with this layout id.
 * The shorter overloads fill in the default binding component.
 */
package com.evrovia.scantouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrovia.scantouch.R;
import com.evrovia.scantouch.navigation.NavigationViewModel;

public abstract class NavigationFragmentBinding extends ViewDataBinding {
    /**
     * This is handed in already located by the subclass constructor and is final from then on.
     */
    @NonNull
    public final FrameLayout insetLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * mModel is written by the subclass's setModel and returned by getModel.
     */
    @Bindable
    protected NavigationViewModel mModel;

    protected NavigationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout insetLayout
        , RecyclerView recyclerView
    ) {
        // _localFieldCount tells the base class how many observed values this binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.insetLayout = insetLayout;
        this.recyclerView = recyclerView;
    }
    public abstract void setModel(@Nullable NavigationViewModel Model);
    @Nullable
    public NavigationViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static NavigationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows the usual LayoutInflater rule: true adds the inflated tree to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NavigationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (NavigationFragmentBinding) ViewDataBinding.<NavigationFragmentBinding>inflateInternal(inflater, R.layout.navigation_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NavigationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NavigationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // This inflates with no parent and does not attach, so the caller must add the binding's
        // root view to a container itself.
        return (NavigationFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.navigation_fragment, null, false, bindingComponent);
    }
    @NonNull
    public static NavigationFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NavigationFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from navigation_fragment for the cast to this type to succeed.
        return (NavigationFragmentBinding)bind(bindingComponent, view, R.layout.navigation_fragment);
    }
}
