/*
 * Declares the binding for the barcode_types_activity layout. It exposes the container FrameLayout
 * and the Toolbar as final view references and holds a bindable BarcodeTypesViewModel that a
 * concrete subclass applies. The inflate and bind overloads without a component supply the default
 * DataBindingComponent and delegate to the deprecated overloads. Those pass the layout id to
 * ViewDataBinding, which builds the binding.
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
import com.evrovia.scantouch.barcode.type.BarcodeTypesViewModel;

public abstract class BarcodeTypesActivityBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the inflated view tree.
   */
  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final Toolbar toolbar;

  @Nullable
  public BarcodeTypesViewModel getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable BarcodeTypesViewModel model);

  protected BarcodeTypesActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.toolbar = toolbar;
  }
  /**
   * Read by getModel above; it stays null until a model is set.
   */
  @Bindable
  protected BarcodeTypesViewModel mModel;

  @NonNull
  public static BarcodeTypesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BarcodeTypesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BarcodeTypesActivityBinding>inflateInternal(inflater, R.layout.barcode_types_activity, root, attachToRoot, component);
  }

  @NonNull
  public static BarcodeTypesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BarcodeTypesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout parameters from a container until it
    // is added to one.
    return ViewDataBinding.<BarcodeTypesActivityBinding>inflateInternal(inflater, R.layout.barcode_types_activity, null, false, component);
  }

  public static BarcodeTypesActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BarcodeTypesActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this layout instead of inflating a new one.
    return (BarcodeTypesActivityBinding)bind(component, view, R.layout.barcode_types_activity);
  }
}
