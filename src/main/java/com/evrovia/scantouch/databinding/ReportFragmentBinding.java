/*
 * Declares the data binding for the report_fragment layout: a public final field for each named
 * view, a bindable ReportViewModel slot, and static factories that inflate or bind that layout. A
 * concrete subclass fills the fields once through the protected constructor and implements
 * setModel, while getModel only returns what was stored. Each inflate or bind overload without a
 * component argument forwards to its deprecated twin with DataBindingUtil.getDefaultComponent().
 * The twins always use R.layout.report_fragment, so every factory returns a binding for that one
 * layout.
 */
package com.evrovia.scantouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrovia.scantouch.R;
import com.evrovia.scantouch.report.ReportViewModel;
import com.evrovia.scantouch.views.DottedOverlayFrameLayout;
import com.evrovia.scantouch.views.KeyboardView;

/**
 * This class is abstract, so callers obtain an instance through inflate or bind, and the subclass
 * supplies setModel and the actual view updates.
 */
public abstract class ReportFragmentBinding extends ViewDataBinding {
    /**
     * Each view field is assigned exactly once in the constructor and never changes, so references
     * held by fragment code stay valid for the binding's lifetime.
     */
    @NonNull
    public final TextView actionLegendTextView;
    @NonNull
    public final TextView amountLabelTextView;
    @NonNull
    public final TextView amountLegendTextView;
    @NonNull
    public final TextView amountTextView;
    @NonNull
    public final TextView branchLabelTextView;
    @NonNull
    public final TextView branchTextView;
    @NonNull
    public final View cameraDividerView;
    @NonNull
    public final ConstraintLayout cameraLayout;
    @NonNull
    public final FrameLayout cameraOverlayView;
    @NonNull
    public final ImageView closeImageView;
    @NonNull
    public final View eanDividerView;
    @NonNull
    public final ImageView eanEditImageView;
    @NonNull
    public final EditText eanEditText;
    @NonNull
    public final LinearLayout eanLayout;
    @NonNull
    public final ImageView eanScanImageView;
    /**
     * startGuideline and endGuideline are ConstraintLayout guidelines: invisible positioning
     * references that other views constrain against.
     */
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final ImageView flashImageView;
    @NonNull
    public final TextView fromBranchLabelTextView;
    @NonNull
    public final TextView fromBranchTextView;
    @NonNull
    public final View headerDividerView;
    @NonNull
    public final LinearLayout headerView;
    @NonNull
    public final ImageView infoImageView;
    /**
     * Custom view types appear here exactly as the layout declares them. A field type that no
     * longer matches the inflated view class makes the cast in the subclass fail.
     */
    @NonNull
    public final KeyboardView itemKeyboardView;
    @NonNull
    public final LinearLayout legendLayout;
    @NonNull
    public final TextView newPriceLabelTextView;
    @NonNull
    public final TextView newPriceTextView;
    /**
     * previewView is the CameraX PreviewView, the surface that a camera preview use case renders
     * into.
     */
    @NonNull
    public final PreviewView previewView;
    @NonNull
    public final TextView productLegendTextView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FrameLayout scanOverlayButton;
    @NonNull
    public final ImageView scanOverlayImageView;
    @NonNull
    public final DottedOverlayFrameLayout scanOverlayLayout;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final TextView storeLabelTextView;
    @NonNull
    public final TextView storeTextView;
    @NonNull
    public final TextView supplierLabelTextView;
    @NonNull
    public final TextView supplierTextView;
    @NonNull
    public final TextView targetAmountLabelTextView;
    @NonNull
    public final TextView targetAmountTextView;
    @NonNull
    public final TextView toBranchLabelTextView;
    @NonNull
    public final TextView toBranchTextView;
    @NonNull
    public final View toolbarDividerView;
    @NonNull
    public final ImageView touchImageView;
    /**
     * This is the backing field for getModel, filled by the subclass's setModel; it starts null.
     */
    @Bindable
    protected ReportViewModel mModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass will
     * register. The view arguments are matched by position, so their alphabetical order here must
     * match the subclass's call.
     */
    protected ReportFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView actionLegendTextView, TextView amountLabelTextView, TextView amountLegendTextView,
        TextView amountTextView, TextView branchLabelTextView, TextView branchTextView,
        View cameraDividerView, ConstraintLayout cameraLayout, FrameLayout cameraOverlayView,
        ImageView closeImageView, View eanDividerView, ImageView eanEditImageView,
        EditText eanEditText, LinearLayout eanLayout, ImageView eanScanImageView,
        Guideline endGuideline, ImageView flashImageView, TextView fromBranchLabelTextView,
        TextView fromBranchTextView, View headerDividerView, LinearLayout headerView,
        ImageView infoImageView, KeyboardView itemKeyboardView, LinearLayout legendLayout,
        TextView newPriceLabelTextView, TextView newPriceTextView, PreviewView previewView,
        TextView productLegendTextView, RecyclerView recyclerView, FrameLayout scanOverlayButton,
        ImageView scanOverlayImageView, DottedOverlayFrameLayout scanOverlayLayout,
        Guideline startGuideline, TextView storeLabelTextView, TextView storeTextView,
        TextView supplierLabelTextView, TextView supplierTextView,
        TextView targetAmountLabelTextView, TextView targetAmountTextView,
        TextView toBranchLabelTextView, TextView toBranchTextView, View toolbarDividerView,
        ImageView touchImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionLegendTextView = actionLegendTextView;
        this.amountLabelTextView = amountLabelTextView;
        this.amountLegendTextView = amountLegendTextView;
        this.amountTextView = amountTextView;
        this.branchLabelTextView = branchLabelTextView;
        this.branchTextView = branchTextView;
        this.cameraDividerView = cameraDividerView;
        this.cameraLayout = cameraLayout;
        this.cameraOverlayView = cameraOverlayView;
        this.closeImageView = closeImageView;
        this.eanDividerView = eanDividerView;
        this.eanEditImageView = eanEditImageView;
        this.eanEditText = eanEditText;
        this.eanLayout = eanLayout;
        this.eanScanImageView = eanScanImageView;
        this.endGuideline = endGuideline;
        this.flashImageView = flashImageView;
        this.fromBranchLabelTextView = fromBranchLabelTextView;
        this.fromBranchTextView = fromBranchTextView;
        this.headerDividerView = headerDividerView;
        this.headerView = headerView;
        this.infoImageView = infoImageView;
        this.itemKeyboardView = itemKeyboardView;
        this.legendLayout = legendLayout;
        this.newPriceLabelTextView = newPriceLabelTextView;
        this.newPriceTextView = newPriceTextView;
        this.previewView = previewView;
        this.productLegendTextView = productLegendTextView;
        this.recyclerView = recyclerView;
        this.scanOverlayButton = scanOverlayButton;
        this.scanOverlayImageView = scanOverlayImageView;
        this.scanOverlayLayout = scanOverlayLayout;
        this.startGuideline = startGuideline;
        this.storeLabelTextView = storeLabelTextView;
        this.storeTextView = storeTextView;
        this.supplierLabelTextView = supplierLabelTextView;
        this.supplierTextView = supplierTextView;
        this.targetAmountLabelTextView = targetAmountLabelTextView;
        this.targetAmountTextView = targetAmountTextView;
        this.toBranchLabelTextView = toBranchLabelTextView;
        this.toBranchTextView = toBranchTextView;
        this.toolbarDividerView = toolbarDividerView;
        this.touchImageView = touchImageView;
    }

    /**
     * The subclass stores the model and schedules a rebind here; null is accepted.
     */
    public abstract void setModel(@Nullable ReportViewModel model);

    /**
     * Returns the last model stored, or null if none has been set.
     */
    @Nullable
    public ReportViewModel getModel() {
        return mModel;
    }

    /**
     * root, when given, supplies layout parameters for the inflated tree, and attachToRoot true
     * also adds the tree to root, as with LayoutInflater.
     */
    @NonNull
    public static ReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This variant takes an explicit binding component; the component-free overloads pass the
     * default one instead.
     */
    @NonNull
    @Deprecated
    public static ReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates report_fragment and returns its binding already typed as
        // ReportFragmentBinding.
        return ViewDataBinding.<ReportFragmentBinding>inflateInternal(inflater, R.layout.report_fragment, root, attachToRoot, bindingComponent);
    }

    /**
     * This inflates without a parent, with a null root and attachToRoot false, so the caller
     * attaches the returned root view itself.
     */
    @NonNull
    public static ReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<ReportFragmentBinding>inflateInternal(inflater, R.layout.report_fragment, null, false, bindingComponent);
    }

    /**
     * Binds an already inflated view, which must be the root of a report_fragment layout.
     */
    @NonNull
    public static ReportFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReportFragmentBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast assumes the binding found for the view belongs to report_fragment; a view from
        // another layout does not yield this type.
        return (ReportFragmentBinding)bind(bindingComponent, view, R.layout.report_fragment);
    }
}
