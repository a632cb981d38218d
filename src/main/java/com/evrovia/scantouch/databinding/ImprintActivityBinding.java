/*
 * Declares the abstract binding for imprint_activity. The toolbar and container FrameLayout are
 * final fields set once in the constructor. An ImprintViewModel slot is written by the subclass's
 * setModel and read by getModel. Every inflate and bind overload forwards the imprint_activity
 * layout id to ViewDataBinding, and those without a component argument use DataBindingUtil's
 * default.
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
import com.evrovia.scantouch.imprint.ImprintViewModel;

/**
 * Base binding for the imprint screen: a toolbar above the container that holds the imprint fragment.
 */
public abstract class ImprintActivityBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout containerLayout;

    @NonNull
    public final Toolbar toolbar;

    @Bindable
    protected ImprintViewModel mModel;

    /**
     * The views arrive already located; the subclass for this layout passes zero local fields.
     */
    protected ImprintActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout containerLayout
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.toolbar = toolbar;
    }

    /**
     * Left abstract so the subclass chooses whether a new model triggers a rebind; the
     * implementation only stores it.
     */
    public abstract void setModel(@Nullable ImprintViewModel Model);

    @Nullable
    public ImprintViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ImprintActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ImprintActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ImprintActivityBinding>inflateInternal(inflater, R.layout.imprint_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ImprintActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ImprintActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<ImprintActivityBinding>inflateInternal(inflater, R.layout.imprint_activity, null, false, bindingComponent);
    }
    @NonNull
    public static ImprintActivityBinding bind(@NonNull View view) {
        // Binds an existing view instead of inflating.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ImprintActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from imprint_activity.
        return (ImprintActivityBinding)bind(bindingComponent, view, R.layout.imprint_activity);
    }
}
