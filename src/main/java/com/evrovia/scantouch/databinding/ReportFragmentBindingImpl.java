/*
 * Binds a report screen's views to a ReportViewModel through androidx data binding, and sends
 * clicks and EAN edits back to that model. The model is set through setModel or setVariable.
 * executeBindings then reads the model's 27 LiveData values, keeps an observer on each one, and
 * pushes the values into text, visibility, enabled, activated, alpha, background, hint, Y position
 * and list adapters. A bit in mDirtyFlags stands for each LiveData, for a model swap and for a
 * full invalidate. The onChange handlers only set bits and ask for a rebind, and executeBindings
 * later refreshes just the views those bits guard. Six click listeners carry numeric ids that
 * _internalCallbackOnClick switches on to call model methods, and an inverse text listener copies
 * the EAN field's text back into the model's MutableLiveData.
 */
package com.evrovia.scantouch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evrovia.scantouch.R;
import com.evrovia.scantouch.report.RecyclerViewExtensionsKt;
import com.evrovia.scantouch.report.ReportViewModel;
import com.evrovia.scantouch.views.KeyboardViewBindingAdapter;
import com.evrovia.support.data.DataItem;
import com.evrovia.support.data.adapter.RecyclerViewBindingAdapter;
import com.evrovia.support.data.adapter.ViewBindingAdapter;

import java.util.List;

public class ReportFragmentBindingImpl extends ReportFragmentBinding implements com.evrovia.scantouch.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 37 through 52 of the bindings array, so mapBindings can find views
     * that have an id but no binding expression; slots 0 through 36 are found by their layout tags
     * instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here must match the index cast in the private constructor, e.g. the
        // slot for R.id.preview_view (49) is cast to PreviewView there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.start_guideline, 37);
        sViewsWithIds.put(R.id.end_guideline, 38);
        sViewsWithIds.put(R.id.toolbar_divider_view, 39);
        sViewsWithIds.put(R.id.store_label_text_view, 40);
        sViewsWithIds.put(R.id.branch_label_text_view, 41);
        sViewsWithIds.put(R.id.from_branch_label_text_view, 42);
        sViewsWithIds.put(R.id.to_branch_label_text_view, 43);
        sViewsWithIds.put(R.id.amount_label_text_view, 44);
        sViewsWithIds.put(R.id.supplier_label_text_view, 45);
        sViewsWithIds.put(R.id.new_price_label_text_view, 46);
        sViewsWithIds.put(R.id.target_amount_label_text_view, 47);
        sViewsWithIds.put(R.id.header_divider_view, 48);
        sViewsWithIds.put(R.id.preview_view, 49);
        sViewsWithIds.put(R.id.camera_overlay_view, 50);
        sViewsWithIds.put(R.id.product_legend_text_view, 51);
        sViewsWithIds.put(R.id.scan_overlay_button, 52);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Unnamed container rows are held here because they have no field in the base class; most take
     * their visibility from the string or flag of the row they wrap, e.g. mboundView4 follows the
     * branch text.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Holds the frame whose activated state follows the active-scan indicator flag (field 26);
     * nothing else is bound on it.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView25;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    /**
     * Each callback below is built with a numeric id in the constructor, and
     * _internalCallbackOnClick switches on that id to pick the model method, so ids and switch
     * cases must stay in step.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener eanEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after every text change in eanEditText once the watcher is installed during the
        // first full rebind, and writes the new text into the model's EAN LiveData.
        @Override
        public void onChange() {
            // Inverse of model.ean.get()
            //         is model.ean.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(eanEditText);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.ean
            androidx.lifecycle.MutableLiveData<java.lang.String> modelEan = null;
            // model
            com.evrovia.scantouch.report.ReportViewModel model = mModel;



            // A missing model is tolerated: the edit is then dropped, and the view keeps its text
            // without any model copy.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                // The LiveData is fetched from the model on each change instead of being cached,
                // so a model swap through setModel takes effect for edits at once.
                modelEan = model.getEanData();

                if (modelEan != null) {
                    // setValue is synchronous and must run on the main thread, which holds for
                    // text-change callbacks. The write fires the observer for field 6, which sets
                    // bit 0x40 and rebinds eanEditText; androidx's TextViewBindingAdapter.setText
                    // skips equal text, so the echo does not loop or move the cursor.
                    modelEan.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * Bits 0 to 26 mark one changed LiveData each (bit n is field n), 0x8000000 marks a new model
     * and 0x10000000 marks a full invalidate. The -1 start value is replaced by invalidateAll
     * inside the constructor before any bind runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * Maps the inflated view tree into a 53-slot array (indexes 0 to 52), then hands it to the
     * private constructor, which casts the slots into typed fields.
     */
    public ReportFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private ReportFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 27 passed to the base class is the number of observed local fields, matching the
        // registration indexes 0 to 26 used in executeBindings and the cases in onFieldChange;
        // adding an observed LiveData means raising it. The cast order must match the base class
        // constructor's parameter order.
        super(bindingComponent, root, 27
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[50]
            , (android.widget.ImageView) bindings[27]
            , (android.view.View) bindings[23]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.EditText) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[38]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[48]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (com.evrovia.scantouch.views.KeyboardView) bindings[35]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[15]
            , (androidx.camera.view.PreviewView) bindings[49]
            , (android.widget.TextView) bindings[51]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.FrameLayout) bindings[52]
            , (android.widget.ImageView) bindings[29]
            , (com.evrovia.scantouch.views.DottedOverlayFrameLayout) bindings[36]
            , (androidx.constraintlayout.widget.Guideline) bindings[37]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[39]
            , (android.widget.ImageView) bindings[28]
            );
        // Clears each bound view's layout tag now that mapBindings has used it to find the view,
        // so the tags don't leak into other code reading view tags.
        this.actionLegendTextView.setTag(null);
        this.amountLegendTextView.setTag(null);
        this.amountTextView.setTag(null);
        this.branchTextView.setTag(null);
        this.cameraDividerView.setTag(null);
        this.cameraLayout.setTag(null);
        this.closeImageView.setTag(null);
        this.eanDividerView.setTag(null);
        this.eanEditImageView.setTag(null);
        this.eanEditText.setTag(null);
        this.eanLayout.setTag(null);
        this.eanScanImageView.setTag(null);
        this.flashImageView.setTag(null);
        this.fromBranchTextView.setTag(null);
        this.headerView.setTag(null);
        this.infoImageView.setTag(null);
        this.itemKeyboardView.setTag(null);
        this.legendLayout.setTag(null);
        // Views that have no field in the base class are stored here; slot 0 is the root
        // ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView25 = (android.widget.FrameLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.newPriceTextView.setTag(null);
        this.recyclerView.setTag(null);
        this.scanOverlayImageView.setTag(null);
        this.scanOverlayLayout.setTag(null);
        this.storeTextView.setTag(null);
        this.supplierTextView.setTag(null);
        this.targetAmountTextView.setTag(null);
        this.toBranchTextView.setTag(null);
        this.touchImageView.setTag(null);
        // Stores this binding on the root view so that code looking up the binding from the root
        // view gets this instance.
        setRootTag(root);
        // listeners
        mCallback32 = new com.evrovia.scantouch.generated.callback.OnClickListener(this, 2);
        // The order in which the callbacks are built does not matter; only the id passed to each
        // one counts, since it selects the switch case in _internalCallbackOnClick.
        mCallback31 = new com.evrovia.scantouch.generated.callback.OnClickListener(this, 1);
        mCallback35 = new com.evrovia.scantouch.generated.callback.OnClickListener(this, 5);
        mCallback36 = new com.evrovia.scantouch.generated.callback.OnClickListener(this, 6);
        mCallback33 = new com.evrovia.scantouch.generated.callback.OnClickListener(this, 3);
        mCallback34 = new com.evrovia.scantouch.generated.callback.OnClickListener(this, 4);
        // Sets the full-invalidate bit so the first executeBindings installs listeners and the
        // watcher and reads every LiveData, even before a model is set.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with only the full-invalidate bit. Because each field block tests
     * that bit as well as its own, this still refreshes all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000000L;
        }
        // Called outside the lock so the rebind scheduling does not run while holding this
        // binding's monitor.
        requestRebind();
    }

    /**
     * Reports true while any bit is set, i.e. from a change handler, setModel or invalidateAll,
     * until executeBindings takes a snapshot and clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used when the variable is set by id; only id 1, the model, is accepted, and
     * any other id returns false without touching state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of the wrong type for id 1 fails with a ClassCastException at the cast; null is
        // allowed and unbinds the model.
        if (1 == variableId) {
            setModel((com.evrovia.scantouch.report.ReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, marks bit 0x8000000 and schedules a rebind. On that pass every field block
     * runs again, since every block's mask includes this bit, and each LiveData registration moves
     * to the new model's objects.
     */
    @Override
    public void setModel(@Nullable com.evrovia.scantouch.report.ReportViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The model field is written before the bit is set, so a rebind that sees the bit also
            // sees the new model.
            mDirtyFlags |= 0x8000000L;
        }
        // Notifies property listeners of id 1, the same id that setVariable accepts for the model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * The base class calls this when a registered LiveData emits; localFieldId is the index that
     * was passed to updateLiveDataRegistration, so case n must handle the same LiveData that
     * registration n observes.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts rely on that index pairing; a mismatch would throw ClassCastException only for
        // handlers whose parameter type differs, so the pairing has to be kept by hand.
        switch (localFieldId) {
            case 0 :
                return onChangeModelBranchIdData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelEditableData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelScanOverlayVisibleData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelSummarizeMultipleScansEnabledData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelColorIdData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeModelTargetAmountTextData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModelEanData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeModelScanButtonEnabledData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeModelScanOverlayEnabledData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeModelNewPriceData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeModelTargetAmountVisibleData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeModelSupplierData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeModelToBranchIdData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeModelItemsVisibleData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeModelCameraVisibleData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeModelScanOverlayButtonPressedData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeModelAmountTextData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeModelFromBranchIdData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeModelEanEditableData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeModelItemsData((androidx.lifecycle.LiveData<java.util.List<com.evrovia.support.data.DataItem>>) object, fieldId);
            case 20 :
                return onChangeModelFlashEnabledData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 21 :
                return onChangeModelAmountVisibleData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 22 :
                return onChangeModelStoreData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeModelEanHintIdData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 24 :
                return onChangeModelEanVisibleData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 25 :
                return onChangeModelYItemPositionData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 26 :
                return onChangeModelActiveScanIndicatorVisibleData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown index is ignored and no rebind is scheduled.
        return false;
    }
    /**
     * Field 0 (branch): fieldId 0 means the whole value changed. Sets bit 0x1, which refreshes the
     * branch text and its row's visibility; returning true lets the base class schedule a rebind.
     */
    private boolean onChangeModelBranchIdData(androidx.lifecycle.LiveData<java.lang.String> ModelBranchIdData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 1 (editable): sets bit 0x2, which refreshes the visibility of the EAN edit and scan
     * icons.
     */
    private boolean onChangeModelEditableData(androidx.lifecycle.LiveData<java.lang.Boolean> ModelEditableData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 2: sets bit 0x4, which refreshes the visibility of scanOverlayLayout.
     */
    private boolean onChangeModelScanOverlayVisibleData(androidx.lifecycle.LiveData<java.lang.Boolean> ModelScanOverlayVisibleData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 3: sets bit 0x8, which refreshes the visibility of both legend text views.
     */
    private boolean onChangeModelSummarizeMultipleScansEnabledData(androidx.lifecycle.LiveData<java.lang.Boolean> ModelSummarizeMultipleScansEnabledData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 4: sets bit 0x10, which refreshes the header background.
     */
    private boolean onChangeModelColorIdData(androidx.lifecycle.LiveData<java.lang.Integer> ModelColorIdData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 5: sets bit 0x20, which refreshes targetAmountTextView's text.
     */
    private boolean onChangeModelTargetAmountTextData(androidx.lifecycle.LiveData<java.lang.String> ModelTargetAmountTextData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 6: sets bit 0x40. It also fires after the inverse listener writes user text back, and
     * that rebind resets eanEditText with the same text.
     */
    private boolean onChangeModelEanData(androidx.lifecycle.MutableLiveData<java.lang.String> ModelEanData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 7: sets bit 0x80, which refreshes scanOverlayImageView's visibility and
     * touchImageView's alpha together.
     */
    private boolean onChangeModelScanButtonEnabledData(androidx.lifecycle.LiveData<java.lang.Boolean> ModelScanButtonEnabledData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 8: sets bit 0x100, which refreshes only scanOverlayImageView's alpha.
     */
    private boolean onChangeModelScanOverlayEnabledData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelScanOverlayEnabledData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 9: sets bit 0x200, which refreshes the new-price text and the visibility of its row.
     */
    private boolean onChangeModelNewPriceData(androidx.lifecycle.LiveData<java.lang.String> ModelNewPriceData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 10: sets bit 0x400, which refreshes the target-amount row's visibility; the text
     * itself belongs to field 5.
     */
    private boolean onChangeModelTargetAmountVisibleData(androidx.lifecycle.LiveData<java.lang.Boolean> ModelTargetAmountVisibleData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 11: sets bit 0x800, which refreshes the supplier text and its row.
     */
    private boolean onChangeModelSupplierData(androidx.lifecycle.LiveData<java.lang.String> ModelSupplierData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 12: sets bit 0x1000, which refreshes the to-branch text and its row.
     */
    private boolean onChangeModelToBranchIdData(androidx.lifecycle.LiveData<java.lang.String> ModelToBranchIdData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 13: sets bit 0x2000, which refreshes the visibility of the legend layout and the
     * recycler view.
     */
    private boolean onChangeModelItemsVisibleData(androidx.lifecycle.LiveData<java.lang.Boolean> ModelItemsVisibleData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 14: sets bit 0x4000, which refreshes the visibility of the camera layout and its
     * divider.
     */
    private boolean onChangeModelCameraVisibleData(androidx.lifecycle.LiveData<java.lang.Boolean> ModelCameraVisibleData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 15: sets bit 0x8000, which refreshes the pressed state of scanOverlayLayout.
     */
    private boolean onChangeModelScanOverlayButtonPressedData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelScanOverlayButtonPressedData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 16: sets bit 0x10000, which refreshes amountTextView's text.
     */
    private boolean onChangeModelAmountTextData(androidx.lifecycle.LiveData<java.lang.String> ModelAmountTextData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 17: sets bit 0x20000, which refreshes the from-branch text and its row.
     */
    private boolean onChangeModelFromBranchIdData(androidx.lifecycle.LiveData<java.lang.String> ModelFromBranchIdData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 18: sets bit 0x40000, which refreshes whether eanEditText is enabled.
     */
    private boolean onChangeModelEanEditableData(androidx.lifecycle.LiveData<java.lang.Boolean> ModelEanEditableData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 19: sets bit 0x80000, which hands the current list to the recycler view again.
     */
    private boolean onChangeModelItemsData(androidx.lifecycle.LiveData<java.util.List<com.evrovia.support.data.DataItem>> ModelItemsData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 20: sets bit 0x100000, which refreshes both the flash icon's activated state and its
     * alpha.
     */
    private boolean onChangeModelFlashEnabledData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelFlashEnabledData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 21: sets bit 0x200000, which refreshes the amount row's visibility; the amount text
     * belongs to field 16.
     */
    private boolean onChangeModelAmountVisibleData(androidx.lifecycle.LiveData<java.lang.Boolean> ModelAmountVisibleData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 22: sets bit 0x400000, which refreshes the store text and its row.
     */
    private boolean onChangeModelStoreData(androidx.lifecycle.LiveData<java.lang.String> ModelStoreData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 23: sets bit 0x800000, which refreshes the hint of eanEditText.
     */
    private boolean onChangeModelEanHintIdData(androidx.lifecycle.LiveData<java.lang.Integer> ModelEanHintIdData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 24: sets bit 0x1000000, which refreshes the visibility of the EAN layout and its
     * divider.
     */
    private boolean onChangeModelEanVisibleData(androidx.lifecycle.LiveData<java.lang.Boolean> ModelEanVisibleData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 25: sets bit 0x2000000, which moves itemKeyboardView vertically.
     */
    private boolean onChangeModelYItemPositionData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelYItemPositionData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 26: sets bit 0x4000000, which refreshes the activated state of the indicator frame.
     */
    private boolean onChangeModelActiveScanIndicatorVisibleData(androidx.lifecycle.LiveData<java.lang.Boolean> ModelActiveScanIndicatorVisibleData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two passes. The first reads each LiveData whose guard bit is set and re-registers
     * its observer. The second pushes those values into views, again under the same guards.
     * Example: only the branch LiveData emits, so dirtyFlags is 0x1; only the mask 0x18000001
     * matches, and only branchTextView and mboundView4 are touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock. A change that arrives during this pass
        // sets fresh bits and schedules another pass, so no update is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so a setModel call during this pass can't mix
        // values from two models; that call sets bit 0x8000000 for the next pass.
        ReportViewModel model = mModel;
        String modelTargetAmountTextDataGetValue = null;
        Boolean modelScanOverlayVisibleDataGetValue = null;
        Boolean modelScanButtonEnabledDataGetValue = null;
        float modelScanButtonEnabledAlpha = 0.0f;
        String modelEanDataGetValue = null;
        Boolean modelEditableDataGetValue = null;
        Boolean modelFlashEnabledDataGetValue = null;
        float modelScanOverlayEnabledAlpha = 0.0f;
        boolean modelScanOverlayButtonPressed = false;
        Boolean modelEanEditableDataGetValue = null;
        List<DataItem> modelItemsDataGetValue = null;
        Integer modelEanHintIdDataGetValue = null;
        Boolean modelActiveScanIndicatorVisibleDataGetValue = null;
        Integer modelYItemPositionDataGetValue = null;
        String modelBranchIdDataGetValue = null;
        Boolean modelSummarizeMultipleScansEnabledDataGetValue = null;
        float modelFlashEnabledAlpha = 0.0f;
        Boolean modelTargetAmountVisibleDataGetValue = null;
        String modelAmountTextDataGetValue = null;
        Boolean modelEanVisibleDataGetValue = null;
        Boolean modelAmountVisibleDataGetValue = null;
        Boolean modelCameraVisibleDataGetValue = null;
        Integer modelColorIdDataGetValue = null;
        String modelFromBranchIdDataGetValue = null;
        Boolean modelItemsVisibleDataGetValue = null;
        String modelSupplierDataGetValue = null;
        String modelNewPriceDataGetValue = null;
        String modelStoreDataGetValue = null;
        String modelToBranchIdDataGetValue = null;

        // Skips the whole read phase when no tracked bit (0 to 28) is set. Each inner mask joins
        // the field's own bit with 0x18000000, so a new model or full invalidate re-reads every
        // field.
        if ((dirtyFlags & 0x1fffffffL) != 0) {
            // Guard for field 0: 0x18000001 is the full-invalidate bit, the model bit and bit 0.
            if ((dirtyFlags & 0x18000001L) != 0) {
                LiveData<String> modelBranchIdData = null;
                // With a null model the LiveData stays null, the value stays null, and the views
                // get null values.
                if (model != null) {
                    modelBranchIdData = model.getBranchIdData();
                }
                // Registers the observer for index 0 on the current LiveData and drops the one on
                // any earlier instance; passing null just unregisters, which is how a null model
                // stops updates.
                updateLiveDataRegistration(0, modelBranchIdData);
                if (modelBranchIdData != null) {
                    modelBranchIdDataGetValue = modelBranchIdData.getValue();
                }
            }
            if ((dirtyFlags & 0x18000002L) != 0) {
                LiveData<Boolean> modelEditableData = null;
                if (model != null) {
                    modelEditableData = model.getEditableData();
                }
                updateLiveDataRegistration(1, modelEditableData);
                if (modelEditableData != null) {
                    modelEditableDataGetValue = modelEditableData.getValue();
                }
            }
            if ((dirtyFlags & 0x18000004L) != 0) {
                LiveData<Boolean> modelScanOverlayVisibleData = null;
                if (model != null) {
                    modelScanOverlayVisibleData = model.getScanOverlayVisibleData();
                }
                updateLiveDataRegistration(2, modelScanOverlayVisibleData);
                if (modelScanOverlayVisibleData != null) {
                    modelScanOverlayVisibleDataGetValue = modelScanOverlayVisibleData.getValue();
                }
            }
            if ((dirtyFlags & 0x18000008L) != 0) {
                LiveData<Boolean> modelSummarizeMultipleScansEnabledData = null;
                if (model != null) {
                    modelSummarizeMultipleScansEnabledData = model.getSummarizeMultipleScansEnabledData();
                }
                updateLiveDataRegistration(3, modelSummarizeMultipleScansEnabledData);
                if (modelSummarizeMultipleScansEnabledData != null) {
                    modelSummarizeMultipleScansEnabledDataGetValue = modelSummarizeMultipleScansEnabledData.getValue();
                }
            }
            if ((dirtyFlags & 0x18000010L) != 0) {
                LiveData<Integer> modelColorIdData = null;
                if (model != null) {
                    modelColorIdData = model.getColorIdData();
                }
                updateLiveDataRegistration(4, modelColorIdData);
                if (modelColorIdData != null) {
                    modelColorIdDataGetValue = modelColorIdData.getValue();
                }
            }
            if ((dirtyFlags & 0x18000020L) != 0) {
                LiveData<String> modelTargetAmountTextData = null;
                if (model != null) {
                    modelTargetAmountTextData = model.getTargetAmountTextData();
                }
                updateLiveDataRegistration(5, modelTargetAmountTextData);
                if (modelTargetAmountTextData != null) {
                    modelTargetAmountTextDataGetValue = modelTargetAmountTextData.getValue();
                }
            }
            if ((dirtyFlags & 0x18000040L) != 0) {
                MutableLiveData<String> modelEanData = null;
                if (model != null) {
                    modelEanData = model.getEanData();
                }
                updateLiveDataRegistration(6, modelEanData);
                if (modelEanData != null) {
                    modelEanDataGetValue = modelEanData.getValue();
                }
            }
            if ((dirtyFlags & 0x18000080L) != 0) {
                LiveData<Boolean> modelScanButtonEnabledData = null;
                if (model != null) {
                    modelScanButtonEnabledData = model.getScanButtonEnabledData();
                }
                updateLiveDataRegistration(7, modelScanButtonEnabledData);
                if (modelScanButtonEnabledData != null) {
                    modelScanButtonEnabledDataGetValue = modelScanButtonEnabledData.getValue();
                }
                // safeUnbox turns a null Boolean into false, so a missing or unset value counts as
                // disabled.
                boolean modelScanButtonEnabled = ViewDataBinding.safeUnbox(modelScanButtonEnabledDataGetValue);
                if ((dirtyFlags & 0x18000080L) != 0) {
                    if (modelScanButtonEnabled) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
                // The touch icon is dimmed when scanning is disabled: true gives 1.0, while false
                // or null gives 0.5.
                modelScanButtonEnabledAlpha = modelScanButtonEnabled ? 1.0f : 0.5f;
            }
            if ((dirtyFlags & 0x18000100L) != 0) {
                MutableLiveData<Boolean> modelScanOverlayEnabledData = null;
                if (model != null) {
                    modelScanOverlayEnabledData = model.getScanOverlayEnabledData();
                }
                updateLiveDataRegistration(8, modelScanOverlayEnabledData);
                // The value is unboxed straight from the LiveData, so null from either the model
                // or the value gives false and alpha 0.5.
                boolean modelScanOverlayEnabled = ViewDataBinding.safeUnbox(modelScanOverlayEnabledData != null
                        ? modelScanOverlayEnabledData.getValue() : null);
                if ((dirtyFlags & 0x18000100L) != 0) {
                    if (modelScanOverlayEnabled) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                // With overlay enabled true, scanOverlayImageView gets alpha 1.0, otherwise 0.5;
                // its visibility is driven separately by field 7.
                modelScanOverlayEnabledAlpha = modelScanOverlayEnabled ? 1.0f : 0.5f;
            }
            if ((dirtyFlags & 0x18000200L) != 0) {
                LiveData<String> modelNewPriceData = null;
                if (model != null) {
                    modelNewPriceData = model.getNewPriceData();
                }
                updateLiveDataRegistration(9, modelNewPriceData);
                if (modelNewPriceData != null) {
                    modelNewPriceDataGetValue = modelNewPriceData.getValue();
                }
            }
            if ((dirtyFlags & 0x18000400L) != 0) {
                LiveData<Boolean> modelTargetAmountVisibleData = null;
                if (model != null) {
                    modelTargetAmountVisibleData = model.getTargetAmountVisibleData();
                }
                updateLiveDataRegistration(10, modelTargetAmountVisibleData);
                if (modelTargetAmountVisibleData != null) {
                    modelTargetAmountVisibleDataGetValue = modelTargetAmountVisibleData.getValue();
                }
            }
            if ((dirtyFlags & 0x18000800L) != 0) {
                LiveData<String> modelSupplierData = null;
                if (model != null) {
                    modelSupplierData = model.getSupplierData();
                }
                updateLiveDataRegistration(11, modelSupplierData);
                if (modelSupplierData != null) {
                    modelSupplierDataGetValue = modelSupplierData.getValue();
                }
            }
            if ((dirtyFlags & 0x18001000L) != 0) {
                LiveData<String> modelToBranchIdData = null;
                if (model != null) {
                    modelToBranchIdData = model.getToBranchIdData();
                }
                updateLiveDataRegistration(12, modelToBranchIdData);
                if (modelToBranchIdData != null) {
                    modelToBranchIdDataGetValue = modelToBranchIdData.getValue();
                }
            }
            if ((dirtyFlags & 0x18002000L) != 0) {
                LiveData<Boolean> modelItemsVisibleData = null;
                if (model != null) {
                    modelItemsVisibleData = model.getItemsVisibleData();
                }
                updateLiveDataRegistration(13, modelItemsVisibleData);
                if (modelItemsVisibleData != null) {
                    modelItemsVisibleDataGetValue = modelItemsVisibleData.getValue();
                }
            }
            if ((dirtyFlags & 0x18004000L) != 0) {
                LiveData<Boolean> modelCameraVisibleData = null;
                if (model != null) {
                    modelCameraVisibleData = model.getCameraVisibleData();
                }
                updateLiveDataRegistration(14, modelCameraVisibleData);
                if (modelCameraVisibleData != null) {
                    modelCameraVisibleDataGetValue = modelCameraVisibleData.getValue();
                }
            }
            if ((dirtyFlags & 0x18008000L) != 0) {
                MutableLiveData<Boolean> modelScanOverlayButtonPressedData = null;
                if (model != null) {
                    modelScanOverlayButtonPressedData = model.getScanOverlayButtonPressedData();
                }
                updateLiveDataRegistration(15, modelScanOverlayButtonPressedData);
                // A null value counts as not pressed, which clears any pressed state on
                // scanOverlayLayout.
                modelScanOverlayButtonPressed = ViewDataBinding.safeUnbox(modelScanOverlayButtonPressedData != null
                        ? modelScanOverlayButtonPressedData.getValue() : null);
            }
            if ((dirtyFlags & 0x18010000L) != 0) {
                LiveData<String> modelAmountTextData = null;
                if (model != null) {
                    modelAmountTextData = model.getAmountTextData();
                }
                updateLiveDataRegistration(16, modelAmountTextData);
                if (modelAmountTextData != null) {
                    modelAmountTextDataGetValue = modelAmountTextData.getValue();
                }
            }
            if ((dirtyFlags & 0x18020000L) != 0) {
                LiveData<String> modelFromBranchIdData = null;
                if (model != null) {
                    modelFromBranchIdData = model.getFromBranchIdData();
                }
                updateLiveDataRegistration(17, modelFromBranchIdData);
                if (modelFromBranchIdData != null) {
                    modelFromBranchIdDataGetValue = modelFromBranchIdData.getValue();
                }
            }
            if ((dirtyFlags & 0x18040000L) != 0) {
                LiveData<Boolean> modelEanEditableData = null;
                if (model != null) {
                    modelEanEditableData = model.getEanEditableData();
                }
                updateLiveDataRegistration(18, modelEanEditableData);
                if (modelEanEditableData != null) {
                    modelEanEditableDataGetValue = modelEanEditableData.getValue();
                }
            }
            if ((dirtyFlags & 0x18080000L) != 0) {
                LiveData<List<DataItem>> modelItemsData = null;
                if (model != null) {
                    modelItemsData = model.getItemsData();
                }
                updateLiveDataRegistration(19, modelItemsData);
                if (modelItemsData != null) {
                    modelItemsDataGetValue = modelItemsData.getValue();
                }
            }
            if ((dirtyFlags & 0x18100000L) != 0) {
                MutableLiveData<Boolean> modelFlashEnabledData = null;
                if (model != null) {
                    modelFlashEnabledData = model.getFlashEnabledData();
                }
                updateLiveDataRegistration(20, modelFlashEnabledData);
                if (modelFlashEnabledData != null) {
                    modelFlashEnabledDataGetValue = modelFlashEnabledData.getValue();
                }
                // The boxed value is also kept for setActivated, and only the unboxed copy drives
                // the alpha; e.g. null leaves activated to the adapter and gives alpha 0.5.
                boolean modelFlashEnabled = ViewDataBinding.safeUnbox(modelFlashEnabledDataGetValue);
                if ((dirtyFlags & 0x18100000L) != 0) {
                    if (modelFlashEnabled) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                // Dims the flash icon to 0.5 when the flash is off or unknown, and shows it at 1.0
                // when it is on.
                modelFlashEnabledAlpha = modelFlashEnabled ? 1.0f : 0.5f;
            }
            if ((dirtyFlags & 0x18200000L) != 0) {
                LiveData<Boolean> modelAmountVisibleData = null;
                if (model != null) {
                    modelAmountVisibleData = model.getAmountVisibleData();
                }
                updateLiveDataRegistration(21, modelAmountVisibleData);
                if (modelAmountVisibleData != null) {
                    modelAmountVisibleDataGetValue = modelAmountVisibleData.getValue();
                }
            }
            if ((dirtyFlags & 0x18400000L) != 0) {
                LiveData<String> modelStoreData = null;
                if (model != null) {
                    modelStoreData = model.getStoreData();
                }
                updateLiveDataRegistration(22, modelStoreData);
                if (modelStoreData != null) {
                    modelStoreDataGetValue = modelStoreData.getValue();
                }
            }
            if ((dirtyFlags & 0x18800000L) != 0) {
                LiveData<Integer> modelEanHintIdData = null;
                if (model != null) {
                    modelEanHintIdData = model.getEanHintIdData();
                }
                updateLiveDataRegistration(23, modelEanHintIdData);
                if (modelEanHintIdData != null) {
                    modelEanHintIdDataGetValue = modelEanHintIdData.getValue();
                }
            }
            // Fields 24 to 26 have masks such as 0x19000000, which is the same bit sum (0x1000000
            // plus 0x18000000) written in a compact form.
            if ((dirtyFlags & 0x19000000L) != 0) {
                LiveData<Boolean> modelEanVisibleData = null;
                if (model != null) {
                    modelEanVisibleData = model.getEanVisibleData();
                }
                updateLiveDataRegistration(24, modelEanVisibleData);
                if (modelEanVisibleData != null) {
                    modelEanVisibleDataGetValue = modelEanVisibleData.getValue();
                }
            }
            // 0x1a000000 is bit 25 plus the model and invalidate bits.
            if ((dirtyFlags & 0x1a000000L) != 0) {
                MutableLiveData<Integer> modelYItemPositionData = null;
                if (model != null) {
                    modelYItemPositionData = model.getYItemPositionData();
                }
                updateLiveDataRegistration(25, modelYItemPositionData);
                if (modelYItemPositionData != null) {
                    modelYItemPositionDataGetValue = modelYItemPositionData.getValue();
                }
            }
            // 0x1c000000 is bit 26 plus the model and invalidate bits.
            if ((dirtyFlags & 0x1c000000L) != 0) {
                LiveData<Boolean> modelActiveScanIndicatorVisibleData = null;
                if (model != null) {
                    modelActiveScanIndicatorVisibleData = model.getActiveScanIndicatorVisibleData();
                }
                updateLiveDataRegistration(26, modelActiveScanIndicatorVisibleData);
                if (modelActiveScanIndicatorVisibleData != null) {
                    modelActiveScanIndicatorVisibleDataGetValue = modelActiveScanIndicatorVisibleData.getValue();
                }
            }
        }
        // The write phase is guarded by the same masks as the reads, so a view is only written
        // when its value was just read; otherwise the local would still hold its null default.
        if ((dirtyFlags & 0x18000008L) != 0) {
            ViewBindingAdapter.setVisibility(this.actionLegendTextView, modelSummarizeMultipleScansEnabledDataGetValue, (false));
            ViewBindingAdapter.setVisibility(this.amountLegendTextView, modelSummarizeMultipleScansEnabledDataGetValue, (false));
        }
        if ((dirtyFlags & 0x18010000L) != 0) {
            TextViewBindingAdapter.setText(this.amountTextView, modelAmountTextDataGetValue);
        }
        if ((dirtyFlags & 0x18000001L) != 0) {
            TextViewBindingAdapter.setText(this.branchTextView, modelBranchIdDataGetValue);
            // The row's visibility is driven by the same string that fills its text, through the
            // String overload of the project's setVisibility adapter.
            ViewBindingAdapter.setVisibility(this.mboundView4, modelBranchIdDataGetValue);
        }
        if ((dirtyFlags & 0x18004000L) != 0) {
            ViewBindingAdapter.setVisibility(this.cameraDividerView, modelCameraVisibleDataGetValue, (false));
            ViewBindingAdapter.setVisibility(this.cameraLayout, modelCameraVisibleDataGetValue, (false));
        }
        // Only a full invalidate installs listeners and fixed list settings, so they are set once
        // after construction, and a model swap does not re-attach them.
        if ((dirtyFlags & 0x10000000L) != 0) {
            this.closeImageView.setOnClickListener(mCallback34);
            // Installs the inverse listener as the text watcher of the EAN field; the three other
            // hooks are null, so only attribute-change notices reach the listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.eanEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, eanEditTextandroidTextAttrChanged);
            this.eanScanImageView.setOnClickListener(mCallback32);
            this.flashImageView.setOnClickListener(mCallback33);
            this.infoImageView.setOnClickListener(mCallback31);
            // Turns off change animations and sets a transparent divider drawable; neither depends
            // on the model, so they sit under the one-time bit.
            com.evrovia.support.data.adapter.RecyclerViewBindingAdapter.setChangeAnimationsEnabled(this.recyclerView, (false));
            com.evrovia.support.data.adapter.RecyclerViewBindingAdapter.setDivider(this.recyclerView, R.drawable.transparent_horizontal_divider, (false));
            this.scanOverlayImageView.setOnClickListener(mCallback36);
            this.touchImageView.setOnClickListener(mCallback35);
        }
        if ((dirtyFlags & 0x19000000L) != 0) {
            ViewBindingAdapter.setVisibility(this.eanDividerView, modelEanVisibleDataGetValue, (false));
            ViewBindingAdapter.setVisibility(this.eanLayout, modelEanVisibleDataGetValue, (false));
        }
        if ((dirtyFlags & 0x18000002L) != 0) {
            // Both icons read the same editable value but pass different third arguments (true and
            // false) to the adapter.
            ViewBindingAdapter.setVisibility(this.eanEditImageView, modelEditableDataGetValue, (true));
            ViewBindingAdapter.setVisibility(this.eanScanImageView, modelEditableDataGetValue, (false));
        }
        if ((dirtyFlags & 0x18040000L) != 0) {
            ViewBindingAdapter.setEnabled(this.eanEditText, modelEanEditableDataGetValue);
        }
        if ((dirtyFlags & 0x18800000L) != 0) {
            // The hint comes from a model-supplied Integer and passes through the project's
            // TextViewBindingAdapter, not the androidx one.
            com.evrovia.support.data.adapter.TextViewBindingAdapter.setHint(this.eanEditText, modelEanHintIdDataGetValue);
        }
        if ((dirtyFlags & 0x18000040L) != 0) {
            // Writes the model's EAN into the field. When the text already matches, as after the
            // inverse listener's own write, the androidx adapter leaves the view unchanged.
            TextViewBindingAdapter.setText(this.eanEditText, modelEanDataGetValue);
        }
        if ((dirtyFlags & 0x18100000L) != 0) {
            ViewBindingAdapter.setActivated(this.flashImageView, modelFlashEnabledDataGetValue);
            // View.setAlpha exists from API 11, so the alpha is only set when the build SDK level
            // is 11 or higher.
            if(getBuildSdkInt() >= 11){
                this.flashImageView.setAlpha(modelFlashEnabledAlpha);
            }
        }
        if ((dirtyFlags & 0x18020000L) != 0) {
            TextViewBindingAdapter.setText(this.fromBranchTextView, modelFromBranchIdDataGetValue);
            ViewBindingAdapter.setVisibility(this.mboundView6, modelFromBranchIdDataGetValue);
        }
        if ((dirtyFlags & 0x18000010L) != 0) {
            // The header background comes from a model-supplied Integer and passes through the
            // project's ViewBindingAdapter.setBackground.
            ViewBindingAdapter.setBackground(this.headerView, modelColorIdDataGetValue);
        }
        if ((dirtyFlags & 0x1a000000L) != 0) {
            // The keyboard view's vertical position follows the model's Integer through the
            // project's KeyboardViewBindingAdapter.
            KeyboardViewBindingAdapter.setY(this.itemKeyboardView, modelYItemPositionDataGetValue);
        }
        if ((dirtyFlags & 0x18002000L) != 0) {
            ViewBindingAdapter.setVisibility(this.legendLayout, modelItemsVisibleDataGetValue, (false));
            ViewBindingAdapter.setVisibility(this.recyclerView, modelItemsVisibleDataGetValue, (false));
        }
        if ((dirtyFlags & 0x18200000L) != 0) {
            ViewBindingAdapter.setVisibility(this.mboundView10, modelAmountVisibleDataGetValue, (false));
        }
        if ((dirtyFlags & 0x18000800L) != 0) {
            ViewBindingAdapter.setVisibility(this.mboundView12, modelSupplierDataGetValue);
            TextViewBindingAdapter.setText(this.supplierTextView, modelSupplierDataGetValue);
        }
        if ((dirtyFlags & 0x18000200L) != 0) {
            ViewBindingAdapter.setVisibility(this.mboundView14, modelNewPriceDataGetValue);
            TextViewBindingAdapter.setText(this.newPriceTextView, modelNewPriceDataGetValue);
        }
        if ((dirtyFlags & 0x18000400L) != 0) {
            ViewBindingAdapter.setVisibility(this.mboundView16, modelTargetAmountVisibleDataGetValue, (false));
        }
        if ((dirtyFlags & 0x18400000L) != 0) {
            ViewBindingAdapter.setVisibility(this.mboundView2, modelStoreDataGetValue);
            TextViewBindingAdapter.setText(this.storeTextView, modelStoreDataGetValue);
        }
        if ((dirtyFlags & 0x1c000000L) != 0) {
            // The frame is toggled through its activated state, not its visibility, when the
            // indicator flag changes.
            ViewBindingAdapter.setActivated(this.mboundView25, modelActiveScanIndicatorVisibleDataGetValue);
        }
        if ((dirtyFlags & 0x18001000L) != 0) {
            ViewBindingAdapter.setVisibility(this.mboundView8, modelToBranchIdDataGetValue);
            TextViewBindingAdapter.setText(this.toBranchTextView, modelToBranchIdDataGetValue);
        }
        if ((dirtyFlags & 0x18080000L) != 0) {
            // The items list is handed to the recycler view through the report extension, with a
            // fixed true flag, each time field 19 changes or the model is swapped.
            RecyclerViewExtensionsKt.setReportItems(this.recyclerView, modelItemsDataGetValue, (true));
        }
        if ((dirtyFlags & 0x18000100L) != 0) {
            if(getBuildSdkInt() >= 11){
                this.scanOverlayImageView.setAlpha(modelScanOverlayEnabledAlpha);
            }
        }
        if ((dirtyFlags & 0x18000080L) != 0) {
            // The scan-enabled flag drives two things: the overlay icon's visibility here, and the
            // touch icon's alpha just below.
            ViewBindingAdapter.setVisibility(this.scanOverlayImageView, modelScanButtonEnabledDataGetValue, (false));
            if(getBuildSdkInt() >= 11){
                this.touchImageView.setAlpha(modelScanButtonEnabledAlpha);
            }
        }
        if ((dirtyFlags & 0x18008000L) != 0) {
            // Sets the pressed state directly from the unboxed flag, so scanOverlayLayout shows
            // pressed only while the model says true.
            this.scanOverlayLayout.setPressed(modelScanOverlayButtonPressed);
        }
        if ((dirtyFlags & 0x18000004L) != 0) {
            ViewBindingAdapter.setVisibility(this.scanOverlayLayout, modelScanOverlayVisibleDataGetValue, (false));
        }
        if ((dirtyFlags & 0x18000020L) != 0) {
            TextViewBindingAdapter.setText(this.targetAmountTextView, modelTargetAmountTextDataGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Receives the id given to each callback when it was built: 1 info, 2 EAN scan icon, 3
        // flash, 4 close, 5 touch icon, 6 scan overlay icon; any other id does nothing.
        switch(sourceId) {
            // Id 2 is wired to eanScanImageView and calls onScanClick.
            case 2: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.evrovia.scantouch.report.ReportViewModel model = mModel;



                // Clicks that arrive while no model is set are dropped without effect.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onScanClick();
                }
                break;
            }
            // Id 1 is wired to infoImageView.
            case 1: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.evrovia.scantouch.report.ReportViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onInfoClick();
                }
                break;
            }
            // Id 5 is wired to touchImageView and calls onScanButtonClick, not onScanClick.
            case 5: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.evrovia.scantouch.report.ReportViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onScanButtonClick();
                }
                break;
            }
            // Id 6 is wired to scanOverlayImageView.
            case 6: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.evrovia.scantouch.report.ReportViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onScanOverlayClick();
                }
                break;
            }
            // Id 3 is wired to flashImageView; the model is expected to update its flash LiveData,
            // which then refreshes the icon's activated state and alpha.
            case 3: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.evrovia.scantouch.report.ReportViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onFlashClick();
                }
                break;
            }
            // Id 4 is wired to closeImageView.
            case 4: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.evrovia.scantouch.report.ReportViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onCloseClick();
                }
                break;
            }
        }
    }
}
