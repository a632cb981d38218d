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
import com.evrovia.scantouch.report.type.settings.ReportTypeSettingsViewModel;

/**
 * Base binding for the settings of one report type; all views are reached through bindings only.
 */
public abstract class ReportTypeSettingsFragmentBinding extends ViewDataBinding {
    @Bindable
    protected ReportTypeSettingsViewModel mModel;

    protected ReportTypeSettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(@Nullable ReportTypeSettingsViewModel Model);

    @Nullable
    public ReportTypeSettingsViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ReportTypeSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReportTypeSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ReportTypeSettingsFragmentBinding>inflateInternal(inflater, R.layout.report_type_settings_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ReportTypeSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReportTypeSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ReportTypeSettingsFragmentBinding>inflateInternal(inflater, R.layout.report_type_settings_fragment, null, false, bindingComponent);
    }
    @NonNull
    public static ReportTypeSettingsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReportTypeSettingsFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from report_type_settings_fragment.
        return (ReportTypeSettingsFragmentBinding)bind(bindingComponent, view, R.layout.report_type_settings_fragment);
    }
}
