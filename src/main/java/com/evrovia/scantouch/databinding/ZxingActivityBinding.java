/*
 * View holder for the zxing_activity layout, exposing its BarcodeView and a bindable
 * ZxingActivityModel. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with the zxing_activity layout id. When no component is supplied, DataBindingUtil's default
 * component fills in. Subclasses implement setModel, and getModel returns what they stored.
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
import com.evrovia.scantouch.zxing.ZxingActivityModel;
import com.journeyapps.barcodescanner.BarcodeView;

public abstract class ZxingActivityBinding extends ViewDataBinding {
  @NonNull
  public final BarcodeView barcodeView;

  /**
   * Holds the model last passed to setModel, or null if none has been set.
   */
  @Bindable
  protected ZxingActivityModel mModel;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields the
   * subclass tracks.
   */
  protected ZxingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarcodeView barcodeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeView = barcodeView;
  }

  /**
   * Implemented by the concrete binding, which writes the model into mModel.
   */
  public abstract void setModel(@Nullable ZxingActivityModel model);

  @Nullable
  public ZxingActivityModel getModel() {
    return mModel;
  }

  @NonNull
  public static ZxingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZxingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root.
    return ViewDataBinding.<ZxingActivityBinding>inflateInternal(inflater, R.layout.zxing_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ZxingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZxingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the view is inflated on its own and not attached.
    return ViewDataBinding.<ZxingActivityBinding>inflateInternal(inflater, R.layout.zxing_activity, null, false, component);
  }

  @NonNull
  public static ZxingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZxingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view was inflated from zxing_activity, because bind resolves the
    // binding class from that layout id.
    return (ZxingActivityBinding)bind(component, view, R.layout.zxing_activity);
  }
}
