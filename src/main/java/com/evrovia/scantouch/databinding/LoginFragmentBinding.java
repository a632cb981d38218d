/*
 * Abstract binding for login_fragment that exposes bottomInsetLayout and keeps a LoginViewModel
 * for the subclass to bind. Each inflate and bind overload hands the login_fragment layout id to
 * ViewDataBinding. When the caller supplies no component, DataBindingUtil's default is used.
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
import com.evrovia.scantouch.login.LoginViewModel;

/**
 * Base binding for the login form; bottomInsetLayout is padded by the window's bottom inset.
 */
public abstract class LoginFragmentBinding extends ViewDataBinding {
    /**
     * Found by id rather than through a binding expression; the subclass passes it in from slot 5.
     */
    @NonNull
    public final LinearLayout bottomInsetLayout;

    /**
     * The subclass writes it in setModel; getModel returns it, null until one is set.
     */
    @Bindable
    protected LoginViewModel mModel;

    /**
     * _localFieldCount is the number of watched observables; the implementation passes 2 for the
     * two text LiveData.
     */
    protected LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bottomInsetLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomInsetLayout = bottomInsetLayout;
    }

    /**
     * Abstract because applying a model is layout-specific; the subclass sets a dirty bit and
     * requests a rebind.
     */
    public abstract void setModel(@Nullable LoginViewModel Model);

    @Nullable
    public LoginViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.login_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach, so the root view is detached.
        return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.login_fragment, null, false, bindingComponent);
    }
    @NonNull
    public static LoginFragmentBinding bind(@NonNull View view) {
        // Binds an already inflated view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LoginFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from login_fragment.
        return (LoginFragmentBinding)bind(bindingComponent, view, R.layout.login_fragment);
    }
}
