/*
 * Declares the binding for the barcode_type_item layout and holds a bindable BarcodeTypeItem model
 * that a concrete subclass applies to the views. The inflate and bind overloads without a
 * component pass the default DataBindingComponent to the deprecated overloads. Those pass the
 * layout id to ViewDataBinding, which builds the binding.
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
import com.evrovia.scantouch.barcode.type.BarcodeTypeItem;

public abstract class BarcodeTypeItemBinding extends ViewDataBinding {
  /**
   * getModel returns this as is; it stays null until a model is set.
   */
  @Bindable
  protected BarcodeTypeItem mModel;

  @NonNull
  public static BarcodeTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BarcodeTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<BarcodeTypeItemBinding>inflateInternal(inflater, R.layout.barcode_type_item, root, attachToRoot, component);
  }

  @NonNull
  public static BarcodeTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BarcodeTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BarcodeTypeItemBinding>inflateInternal(inflater, R.layout.barcode_type_item, null, false, component);
  }

  public static BarcodeTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BarcodeTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BarcodeTypeItemBinding)bind(component, view, R.layout.barcode_type_item);
  }

  @Nullable
  public BarcodeTypeItem getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable BarcodeTypeItem model);

  /**
   * _localFieldCount is the number of observed objects the subclass tracks; the implementation
   * passes 1, for the model.
   */
  protected BarcodeTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
