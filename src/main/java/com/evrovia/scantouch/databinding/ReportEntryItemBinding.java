/*
 * Declares the data-binding base for the report_entry_item layout. It exposes the amount EditText
 * and the CustomSwipeLayout, and holds the ReportEntryItem that the layout's expressions read. A
 * subclass implements setModel. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id, and each bind overload ends in the ViewDataBinding bind helper, using the
 * default binding component unless a deprecated overload passes one in.
 */
package com.evrovia.scantouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrovia.scantouch.R;
import com.evrovia.scantouch.report.entry.ReportEntryItem;
import com.evrovia.scantouch.widgets.CustomSwipeLayout;

public abstract class ReportEntryItemBinding extends ViewDataBinding {
  @NonNull
  public final EditText amountEditText;

  @NonNull
  public final CustomSwipeLayout swipeLayout;

  /**
   * Set by the subclass's setModel; getModel returns null until a model has been set.
   */
  @Bindable
  protected ReportEntryItem mModel;

  protected ReportEntryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText amountEditText, CustomSwipeLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountEditText = amountEditText;
    this.swipeLayout = swipeLayout;
  }

  public abstract void setModel(@Nullable ReportEntryItem model);

  @Nullable
  public ReportEntryItem getModel() {
    return mModel;
  }

  @NonNull
  public static ReportEntryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // params for the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportEntryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReportEntryItemBinding>inflateInternal(inflater, R.layout.report_entry_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReportEntryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportEntryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached row with no parent and no layout params from a container.
    return ViewDataBinding.<ReportEntryItemBinding>inflateInternal(inflater, R.layout.report_entry_item, null, false, component);
  }

  @NonNull
  public static ReportEntryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportEntryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from report_entry_item; the cast depends on the helper
    // returning this layout's binding class.
    return (ReportEntryItemBinding)bind(component, view, R.layout.report_entry_item);
  }
}
