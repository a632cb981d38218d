/*
 * Abstract binding type for the report_type_item layout with a ReportTypeItem model. Static
 * inflate and bind overloads create a binding from a LayoutInflater or attach one to an existing
 * view, and a subclass supplies setModel.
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
import com.evrovia.scantouch.report.type.ReportTypeItem;

public abstract class ReportTypeItemBinding extends ViewDataBinding {
  @NonNull
  public static ReportTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The no-component overloads delegate with DataBindingUtil.getDefaultComponent(), so every
    // inflate path ends in inflateInternal with R.layout.report_type_item.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReportTypeItemBinding>inflateInternal(inflater, R.layout.report_type_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReportTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached view tree for the caller to place.
    return ViewDataBinding.<ReportTypeItemBinding>inflateInternal(inflater, R.layout.report_type_item, null, false, component);
  }

  public static ReportTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from report_type_item.
    return (ReportTypeItemBinding)bind(component, view, R.layout.report_type_item);
  }

  /**
   * getModel reads this field directly, so it is null until a subclass's setModel stores a value.
   */
  @Bindable
  protected ReportTypeItem mModel;

  protected ReportTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable ReportTypeItem model);

  @Nullable
  public ReportTypeItem getModel() {
    return mModel;
  }
}
