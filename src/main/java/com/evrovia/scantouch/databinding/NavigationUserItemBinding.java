/*
 * Provides the abstract data-binding holder for the navigation_user_item layout, exposing its two
 * TextViews and a bindable NavigationUserItem model while leaving setModel to a subclass. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.navigation_user_item, and
 * bind wraps a view that is already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Callers obtain an instance through inflate or bind, then
 * call setModel so the texts can be filled.
 */
package com.evrovia.scantouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrovia.scantouch.R;
import com.evrovia.scantouch.navigation.NavigationUserItem;

public abstract class NavigationUserItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView licenseTypeTextView;

  @NonNull
  public final TextView userTextView;

  /**
   * Holds the model that getModel returns; this class never assigns it, so it stays null until a
   * subclass's setModel stores one.
   */
  @Bindable
  protected NavigationUserItem mModel;

  /**
   * _localFieldCount tells the ViewDataBinding base how many observable objects it tracks; the two
   * views arrive already resolved from the inflated layout.
   */
  protected NavigationUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView licenseTypeTextView, TextView userTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.licenseTypeTextView = licenseTypeTextView;
    this.userTextView = userTextView;
  }

  public abstract void setModel(@Nullable NavigationUserItem model);

  @Nullable
  public NavigationUserItem getModel() {
    return mModel;
  }

  @NonNull
  public static NavigationUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static NavigationUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the returned view is left
    // detached.
    return ViewDataBinding.<NavigationUserItemBinding>inflateInternal(inflater, R.layout.navigation_user_item, root, attachToRoot, component);
  }

  @NonNull
  public static NavigationUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static NavigationUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the caller must add getRoot() to a view hierarchy
    // itself.
    return ViewDataBinding.<NavigationUserItemBinding>inflateInternal(inflater, R.layout.navigation_user_item, null, false, component);
  }

  @NonNull
  public static NavigationUserItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static NavigationUserItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id through the base class and casts it to this type.
    return (NavigationUserItemBinding)bind(component, view, R.layout.navigation_user_item);
  }
}
