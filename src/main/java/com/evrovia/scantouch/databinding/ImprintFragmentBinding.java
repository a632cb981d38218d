/*
 * Abstract binding for imprint_fragment that carries only an ImprintViewModel; with no public
 * views, the constructor just forwards to ViewDataBinding. The static inflate and bind overloads
 * all resolve to the imprint_fragment layout id. When no component is given, they fall back to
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

import com.evrovia.scantouch.R;
import com.evrovia.scantouch.imprint.ImprintViewModel;

/**
 * Base binding for the imprint content; the layout is static, so there are no view fields.
 */
public abstract class ImprintFragmentBinding extends ViewDataBinding {
    /**
     * Stored here for getModel; the subclass writes it in setModel.
     */
    @Bindable
    protected ImprintViewModel mModel;

    /**
     * Takes no view arguments because the layout exposes none; _localFieldCount is zero in the
     * implementation.
     */
    protected ImprintFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass decides whether a new model needs a rebind; the implementation only stores it.
     */
    public abstract void setModel(@Nullable ImprintViewModel Model);

    @Nullable
    public ImprintViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ImprintFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot are passed through; true attaches the result to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ImprintFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ImprintFragmentBinding>inflateInternal(inflater, R.layout.imprint_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ImprintFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ImprintFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach, so the returned tree is detached.
        return ViewDataBinding.<ImprintFragmentBinding>inflateInternal(inflater, R.layout.imprint_fragment, null, false, bindingComponent);
    }
    @NonNull
    public static ImprintFragmentBinding bind(@NonNull View view) {
        // Attaches a binding to an already inflated view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ImprintFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from imprint_fragment.
        return (ImprintFragmentBinding)bind(bindingComponent, view, R.layout.imprint_fragment);
    }
}
