/*
 * Declares the report type settings screen's binding, with handles to its container and toolbar
 * and a ReportTypeSettingsViewModel slot; a subclass pushes model values into the views. Each
 * static inflate and bind overload resolves to R.layout.report_type_settings_activity and uses the
 * default binding component unless one is passed.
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
import com.evrovia.scantouch.report.type.settings.ReportTypeSettingsViewModel;

/**
 * Base binding for the report type settings screen: a toolbar titled with the type's name above the container.
 */
public abstract class ReportTypeSettingsActivityBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout containerLayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Null until setModel stores a view model, and getModel returns it unchanged.
     */
    @Bindable
    protected ReportTypeSettingsViewModel mModel;

    /**
     * The two views arrive already found. _localFieldCount is the number of observable values the
     * subclass watches, which is one in ReportTypeSettingsActivityBindingImpl, for the title's
     * LiveData.
     */
    protected ReportTypeSettingsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout containerLayout
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.toolbar = toolbar;
    }

    /**
     * Implementations store the model and schedule a rebind so the title follows it.
     */
    public abstract void setModel(@Nullable ReportTypeSettingsViewModel Model);

    @Nullable
    public ReportTypeSettingsViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ReportTypeSettingsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReportTypeSettingsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the layout is added to root. Otherwise root only lends layout
        // parameters.
        return ViewDataBinding.<ReportTypeSettingsActivityBinding>inflateInternal(inflater, R.layout.report_type_settings_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ReportTypeSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReportTypeSettingsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the layout is built detached and its root's XML layout parameters
        // are not applied.
        return ViewDataBinding.<ReportTypeSettingsActivityBinding>inflateInternal(inflater, R.layout.report_type_settings_activity, null, false, bindingComponent);
    }
    @NonNull
    public static ReportTypeSettingsActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReportTypeSettingsActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from report_type_settings_activity.
        return (ReportTypeSettingsActivityBinding)bind(bindingComponent, view, R.layout.report_type_settings_activity);
    }
}
