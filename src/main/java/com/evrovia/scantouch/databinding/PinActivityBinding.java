/*
 * Declares the typed view handles and the model slot for the pin_activity layout, plus static
 * factories that inflate or bind that layout and return the binding. The overloads without a
 * component argument pass DataBindingUtil's default component and otherwise delegate to the
 * deprecated ones; subclasses supply setModel.
 */
package com.evrovia.scantouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrovia.scantouch.R;
import com.evrovia.scantouch.pin.PinView;
import com.evrovia.scantouch.pin.PinViewModel;

/**
 * Holds the pin entry view and toolbar found in the layout, and the model.
 */
public abstract class PinActivityBinding extends ViewDataBinding {
    @NonNull
    public final PinView pinView;
    @NonNull
    public final Toolbar toolbar;

    @Bindable
    protected PinViewModel mModel;

    /**
     * _localFieldCount is how many observable fields the subclass tracks; the two views arrive
     * already resolved.
     */
    protected PinActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PinView pinView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pinView = pinView;
        this.toolbar = toolbar;
    }

    public abstract void setModel(@Nullable PinViewModel model);

    @Nullable
    public PinViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static PinActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PinActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.pin_activity under root and attaches it only when attachToRoot is
        // true.
        return (PinActivityBinding)ViewDataBinding.<PinActivityBinding>inflateInternal(inflater, R.layout.pin_activity, root, attachToRoot, component);
    }

    @NonNull
    public static PinActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PinActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // itself.
        return (PinActivityBinding)ViewDataBinding.<PinActivityBinding>inflateInternal(inflater, R.layout.pin_activity, null, false, component);
    }

    public static PinActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PinActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Ties an already inflated pin_activity view to a binding of this type.
        return (PinActivityBinding)bind(component, view, R.layout.pin_activity);
    }
}
