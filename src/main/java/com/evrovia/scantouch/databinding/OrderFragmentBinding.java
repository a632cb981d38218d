/*
 * Provides the abstract data-binding holder for the order_fragment layout, exposing its
 * orderLayout container and a bindable OrderViewModel while a subclass implements setModel. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.order_fragment, and bind
 * wraps a view that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Callers inflate or bind first, then supply the view model
 * through setModel.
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
import com.evrovia.scantouch.order.OrderViewModel;

public abstract class OrderFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout orderLayout;

  /**
   * Backs getModel; this class never assigns it, so it reads null until a subclass's setModel
   * stores a view model.
   */
  @Bindable
  protected OrderViewModel mModel;

  /**
   * _localFieldCount is passed through to the ViewDataBinding base, and orderLayout arrives
   * already resolved from the inflated layout.
   */
  protected OrderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout orderLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderLayout = orderLayout;
  }

  public abstract void setModel(@Nullable OrderViewModel model);

  @Nullable
  public OrderViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static OrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static OrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is only attached to when attachToRoot is true; otherwise it just lends layout
    // parameters.
    return ViewDataBinding.<OrderFragmentBinding>inflateInternal(inflater, R.layout.order_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static OrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places getRoot() into a hierarchy.
    return ViewDataBinding.<OrderFragmentBinding>inflateInternal(inflater, R.layout.order_fragment, null, false, component);
  }

  @NonNull
  public static OrderFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static OrderFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the order_fragment layout id and casts it to this type.
    return (OrderFragmentBinding)bind(component, view, R.layout.order_fragment);
  }
}
