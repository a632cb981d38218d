/*
 * Declares the data-bound view holder for the settings_activity layout, exposing its toolbar, its
 * InsetsFrameLayout container and a bindable SettingsViewModel. Each inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with the settings_activity layout id. When no
 * component is given, DataBindingUtil's default component is used. Concrete subclasses implement
 * setModel, and getModel reads the protected field they write.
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
import com.evrovia.scantouch.settings.SettingsViewModel;
import com.evrovia.scantouch.views.InsetsFrameLayout;

public abstract class SettingsActivityBinding extends ViewDataBinding {
  @NonNull
  public final InsetsFrameLayout containerLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the model last passed to setModel; it is null until a model is set.
   */
  @Bindable
  protected SettingsViewModel mModel;

  /**
   * _localFieldCount is handed on to ViewDataBinding as the number of observable local fields the
   * subclass tracks.
   */
  protected SettingsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InsetsFrameLayout containerLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the concrete binding, which stores the model in mModel for getModel to return.
   */
  public abstract void setModel(@Nullable SettingsViewModel model);

  @Nullable
  public SettingsViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches inflateInternal with the settings_activity layout id, so the
    // object returned is whatever binding class the framework maps to that layout.
    return ViewDataBinding.<SettingsActivityBinding>inflateInternal(inflater, R.layout.settings_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingsActivityBinding>inflateInternal(inflater, R.layout.settings_activity, null, false, component);
  }

  @NonNull
  public static SettingsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from settings_activity, because bind picks the
    // binding class from the layout id given.
    return (SettingsActivityBinding)bind(component, view, R.layout.settings_activity);
  }
}
