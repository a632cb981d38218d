/*
 * Declares the data binding for the report_header_fragment layout: ten public view fields, a
 * bindable ReportHeaderViewModel slot, and static inflate and bind factories. A concrete subclass
 * fills the fields through the protected constructor and implements setModel, and getModel returns
 * what it stored. Overloads without a binding component pass DataBindingUtil.getDefaultComponent()
 * to their deprecated twins, which all target R.layout.report_header_fragment.
 */
package com.evrovia.scantouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrovia.scantouch.R;
import com.evrovia.scantouch.report.header.ReportHeaderViewModel;

/**
 * This class is abstract; an instance comes from inflate or bind, and the subclass supplies
 * setModel and the view updates.
 */
public abstract class ReportHeaderFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView arrivalDateTextView;
    @NonNull
    public final View indicatorView;
    @NonNull
    public final EditText priceEditText;
    @NonNull
    public final TextView qualifDateTextView;
    @NonNull
    public final EditText storeEditText;
    @NonNull
    public final ImageView storeScannerImageView;
    @NonNull
    public final EditText supplierEditText;
    @NonNull
    public final ImageView targetAmountScannerImageView;
    @NonNull
    public final ImageView userScannerImageView;
    @NonNull
    public final TextView validFromTextView;
    /**
     * This field starts null, is read through getModel and is filled by the subclass's setModel.
     */
    @Bindable
    protected ReportHeaderViewModel mModel;

    /**
     * The ten view arguments are matched by position, so their order must stay aligned with the
     * subclass's call.
     */
    protected ReportHeaderFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView arrivalDateTextView, View indicatorView,
        EditText priceEditText, TextView qualifDateTextView, EditText storeEditText,
        ImageView storeScannerImageView, EditText supplierEditText,
        ImageView targetAmountScannerImageView, ImageView userScannerImageView,
        TextView validFromTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrivalDateTextView = arrivalDateTextView;
        this.indicatorView = indicatorView;
        this.priceEditText = priceEditText;
        this.qualifDateTextView = qualifDateTextView;
        this.storeEditText = storeEditText;
        this.storeScannerImageView = storeScannerImageView;
        this.supplierEditText = supplierEditText;
        this.targetAmountScannerImageView = targetAmountScannerImageView;
        this.userScannerImageView = userScannerImageView;
        this.validFromTextView = validFromTextView;
    }

    /**
     * The subclass stores the model and schedules a rebind here; null is accepted.
     */
    public abstract void setModel(@Nullable ReportHeaderViewModel model);

    @Nullable
    public ReportHeaderViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ReportHeaderFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReportHeaderFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every factory funnels into inflateInternal or bind with R.layout.report_header_fragment,
        // so the returned type always matches this layout.
        return ViewDataBinding.<ReportHeaderFragmentBinding>inflateInternal(inflater, R.layout.report_header_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ReportHeaderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // The short form uses a null root and attachToRoot false, so the caller adds the returned
        // root view to a parent itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReportHeaderFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<ReportHeaderFragmentBinding>inflateInternal(inflater, R.layout.report_header_fragment, null, false, bindingComponent);
    }

    @NonNull
    public static ReportHeaderFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReportHeaderFragmentBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view must be the root of a report_header_fragment layout for this cast to hold.
        return (ReportHeaderFragmentBinding)bind(bindingComponent, view, R.layout.report_header_fragment);
    }
}
