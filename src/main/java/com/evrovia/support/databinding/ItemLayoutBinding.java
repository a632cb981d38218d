/*
 * Abstract binding for item_layout that keeps the bindable model and builds bindings through
 * static factories. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component to the overloads that take one. Those overloads then call ViewDataBinding's
 * inflateInternal or bind with R.layout.item_layout. Subclasses supply setModel, and getModel
 * returns whatever was last stored.
 */
package com.evrovia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrovia.support.R;
import com.evrovia.support.data.DataItem;

/**
 * Base binding for item_layout, which has no bound views and one variable, model.
 */
public abstract class ItemLayoutBinding extends ViewDataBinding {

    /**
     * setModel in the subclass is the only writer shown, and getModel reads it back.
     */
    @Bindable
    protected DataItem mModel;

    /**
     * The local field count is the number of observed fields. ItemLayoutBindingImpl passes 0.
     */
    protected ItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setModel(@Nullable DataItem Model);
    @Nullable
    public DataItem getModel() {
        return mModel;
    }

    @NonNull
    public static ItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so any component set globally through DataBindingUtil
        // applies.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated layout is added to root.
        return ViewDataBinding.<ItemLayoutBinding>inflateInternal(inflater, R.layout.item_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and never attaches the result.
        return ViewDataBinding.<ItemLayoutBinding>inflateInternal(inflater, R.layout.item_layout, null, false, bindingComponent);
    }
    @NonNull
    public static ItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the binding that bind returns for item_layout.
        return (ItemLayoutBinding)bind(bindingComponent, view, R.layout.item_layout);
    }
}
