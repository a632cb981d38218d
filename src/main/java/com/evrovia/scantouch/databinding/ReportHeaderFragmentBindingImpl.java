/*
 * Keeps a form of 37 views in step with a ReportHeaderViewModel held in mModel, in both
 * directions. Toward the views, each of 35 LiveData getters on the model owns one bit of the long
 * mDirtyFlags, with bit 35 for a new model and bit 36 for a full refresh. onFieldChange and
 * setModel set those bits, and executeBindings takes and clears them, re-reads only the matching
 * LiveData and writes text, visibility, enabled state and background. Toward the model, eleven
 * text watchers copy edited text into the model's MutableLiveData, and ten OnClickListener objects
 * with source ids 1 to 10 route clicks through _internalCallbackOnClick. The constructor must end
 * with invalidateAll so the first pass fills every view and attaches every listener.
 */
package com.evrovia.scantouch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

/**
 * Implementing the callback Listener interface lets each OnClickListener built in the constructor
 * call back into _internalCallbackOnClick with its own source id, so all click routing sits in one
 * switch. The mboundView fields hold views the superclass does not expose, and only this class
 * touches them.
 */
public class ReportHeaderFragmentBindingImpl extends ReportHeaderFragmentBinding implements com.evrovia.scantouch.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings gets no included sub-layouts and no extra views located
     * by id alone; every one of the 37 slots it fills comes from a tagged view under root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * The number in each mboundView name is that view's slot in the bindings array, so mboundView0
     * comes from bindings[0]. This one is the top ScrollView, and its visibility follows
     * contentVisibleData, so hiding it hides the whole form.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Visibility follows emptyFromBranchData (slot 34). A click reaches onEmptyBranchClick through
     * mCallback5, source id 3.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView10;
    /**
     * Visibility follows toBranchVisibleData (slot 23), and it is the only view that value drives.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * Two-way field for toBranchTextData: executeBindings writes the model value in, and
     * mboundView12androidTextAttrChanged writes edits back. Its enabled state follows
     * editableData.
     */
    @NonNull
    private final android.widget.EditText mboundView12;
    /**
     * Visibility follows the plain isLoggedIn getter rather than a LiveData. A click calls
     * onBranchClick through mCallback6, source id 4, with no view argument.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    /**
     * Visibility follows deliveryNoteVisibleData (slot 28).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    /**
     * Two-way field for deliveryNoteTextData (slot 30), enabled by editableData.
     */
    @NonNull
    private final android.widget.EditText mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    /**
     * Shows nameIdData, an Integer, through the project's own TextViewBindingAdapter.setText
     * rather than the androidx one. It has no watcher, so it is display only.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    /**
     * Two-way field for reasonTextData (slot 24). Its visibility partner is mboundView22, which
     * follows reasonVisibleData.
     */
    @NonNull
    private final android.widget.EditText mboundView23;
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    @NonNull
    private final android.widget.LinearLayout mboundView26;
    /**
     * Two-way field for riskGroupTextData (slot 32). mboundView26 follows riskGroupVisibleData.
     */
    @NonNull
    private final android.widget.EditText mboundView27;
    @NonNull
    private final android.widget.LinearLayout mboundView28;
    /**
     * Two-way field for userTextData (slot 2). The userScannerImageView next to it in the binding
     * sends clicks to onScannerClick with source id 1.
     */
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView31;
    @NonNull
    private final android.widget.LinearLayout mboundView33;
    /**
     * Two-way field for targetAmountTextData (slot 6). mboundView33 follows
     * targetAmountVisibleData, and targetAmountScannerImageView sends clicks with source id 9.
     */
    @NonNull
    private final android.widget.EditText mboundView34;
    /**
     * The only Button. A click calls onConfirmClick through mCallback12, source id 10, and its
     * background shares colorIdData with indicatorView.
     */
    @NonNull
    private final android.widget.Button mboundView36;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Two-way field for branchTextData (slot 19). Unlike most edit texts here it is enabled by
     * branchEditableData, not editableData. mboundView5 follows branchVisibleData.
     */
    @NonNull
    private final android.widget.EditText mboundView6;
    /**
     * Visibility follows emptyBranchData (slot 1). A click reaches onEmptyBranchClick through
     * mCallback4, source id 2, the same handler used by mboundView10.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    /**
     * Two-way field for fromBranchTextData (slot 22), also enabled by branchEditableData.
     * mboundView8 follows fromBranchVisibleData.
     */
    @NonNull
    private final android.widget.EditText mboundView9;
    /**
     * Each field name's number is two above the source id it is built with: mCallback9 carries id
     * 7 and mCallback3 carries id 1. _internalCallbackOnClick switches on that id, not on the
     * field name, so a new click target needs an unused id and a matching case.
     */
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView12androidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in mboundView12 once executeBindings has attached it on a full
        // refresh, and copies the current text into toBranchTextData.
        @Override
        public void onChange() {
            // Inverse of viewModel.getToBranchTextData()
            //         is viewModel.getToBranchTextData().setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView12);
            // localize variables for thread safety
            // viewModel
            com.evrovia.scantouch.report.header.ReportHeaderViewModel viewModel = mModel;
            // viewModel.getToBranchTextData()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelToBranchTextData = null;
            // viewModel.getToBranchTextData().setValue((String) callbackArg_0)
            java.lang.String viewModelToBranchTextDataCallbackArg_0 = callbackArg_0;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // The model is read once into a local, so the null check and the setValue use the same
            // object even if setModel swaps mModel meanwhile. With no model, the typed text stays
            // only in the view and is not queued for a later model.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelToBranchTextData = viewModel.getToBranchTextData();

                // A model whose getter returns null drops the edit in the same silent way as a
                // null model.
                if (viewModelToBranchTextData != null) {
                    // setValue must run on the main thread, which holds because text-watcher
                    // callbacks run there. It wakes this binding's observer in slot 7, so
                    // onFieldChange sets bit 0x80 and the next pass writes the text back through
                    // androidx's setText. That adapter compares against the current text first, so
                    // the cursor is not reset and the loop stops.
                    viewModelToBranchTextData.setValue(((java.lang.String) (viewModelToBranchTextDataCallbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView17androidTextAttrChanged = new InverseBindingListener() {
        // Copies mboundView17's text into deliveryNoteTextData on each change.
        @Override
        public void onChange() {
            // Inverse of viewModel.getDeliveryNoteTextData()
            //         is viewModel.getDeliveryNoteTextData().setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView17);
            // localize variables for thread safety
            // viewModel
            com.evrovia.scantouch.report.header.ReportHeaderViewModel viewModel = mModel;
            // viewModel.getDeliveryNoteTextData()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDeliveryNoteTextData = null;
            // viewModel.getDeliveryNoteTextData().setValue((String) callbackArg_0)
            java.lang.String viewModelDeliveryNoteTextDataCallbackArg_0 = callbackArg_0;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // A null model drops the edit.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDeliveryNoteTextData = viewModel.getDeliveryNoteTextData();

                if (viewModelDeliveryNoteTextData != null) {
                    // Feeds slot 30, so the echo arrives as bit 0x40000000 and ends in setText on
                    // mboundView17 with unchanged text, which the androidx adapter skips.
                    viewModelDeliveryNoteTextData.setValue(((java.lang.String) (viewModelDeliveryNoteTextDataCallbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView23androidTextAttrChanged = new InverseBindingListener() {
        // Copies mboundView23's text into reasonTextData on each change.
        @Override
        public void onChange() {
            // Inverse of viewModel.getReasonTextData()
            //         is viewModel.getReasonTextData().setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView23);
            // localize variables for thread safety
            // viewModel
            com.evrovia.scantouch.report.header.ReportHeaderViewModel viewModel = mModel;
            // viewModel.getReasonTextData()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReasonTextData = null;
            // viewModel.getReasonTextData().setValue((String) callbackArg_0)
            java.lang.String viewModelReasonTextDataCallbackArg_0 = callbackArg_0;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // With no model, the edit stays only in the view.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelReasonTextData = viewModel.getReasonTextData();

                if (viewModelReasonTextData != null) {
                    // The echo comes back through slot 24 as bit 0x1000000.
                    viewModelReasonTextData.setValue(((java.lang.String) (viewModelReasonTextDataCallbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView27androidTextAttrChanged = new InverseBindingListener() {
        // Copies mboundView27's text into riskGroupTextData on each change.
        @Override
        public void onChange() {
            // Inverse of viewModel.getRiskGroupTextData()
            //         is viewModel.getRiskGroupTextData().setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView27);
            // localize variables for thread safety
            // viewModel
            com.evrovia.scantouch.report.header.ReportHeaderViewModel viewModel = mModel;
            // viewModel.getRiskGroupTextData()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRiskGroupTextData = null;
            // viewModel.getRiskGroupTextData().setValue((String) callbackArg_0)
            java.lang.String viewModelRiskGroupTextDataCallbackArg_0 = callbackArg_0;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRiskGroupTextData = viewModel.getRiskGroupTextData();

                if (viewModelRiskGroupTextData != null) {
                    // Slot 32 lies past bit 31, so the echo sets 0x100000000, which only fits
                    // because mDirtyFlags is a long.
                    viewModelRiskGroupTextData.setValue(((java.lang.String) (viewModelRiskGroupTextDataCallbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Copies mboundView3's text into userTextData on each change. The locals are declared in a
        // different order from the other watchers, but the steps are the same.
        @Override
        public void onChange() {
            // Inverse of viewModel.getUserTextData()
            //         is viewModel.getUserTextData().setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel.getUserTextData()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserTextData = null;
            // viewModel
            com.evrovia.scantouch.report.header.ReportHeaderViewModel viewModel = mModel;
            // viewModel.getUserTextData().setValue((String) callbackArg_0)
            java.lang.String viewModelUserTextDataCallbackArg_0 = callbackArg_0;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserTextData = viewModel.getUserTextData();

                if (viewModelUserTextData != null) {
                    // The echo arrives in slot 2 as bit 0x4.
                    viewModelUserTextData.setValue(((java.lang.String) (viewModelUserTextDataCallbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView34androidTextAttrChanged = new InverseBindingListener() {
        // Copies mboundView34's text into targetAmountTextData on each change.
        @Override
        public void onChange() {
            // Inverse of viewModel.getTargetAmountTextData()
            //         is viewModel.getTargetAmountTextData().setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView34);
            // localize variables for thread safety
            // viewModel
            com.evrovia.scantouch.report.header.ReportHeaderViewModel viewModel = mModel;
            // viewModel.getTargetAmountTextData()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTargetAmountTextData = null;
            // viewModel.getTargetAmountTextData().setValue((String) callbackArg_0)
            java.lang.String viewModelTargetAmountTextDataCallbackArg_0 = callbackArg_0;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTargetAmountTextData = viewModel.getTargetAmountTextData();

                if (viewModelTargetAmountTextData != null) {
                    // The echo arrives in slot 6 as bit 0x40.
                    viewModelTargetAmountTextData.setValue(((java.lang.String) (viewModelTargetAmountTextDataCallbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        // Copies mboundView6's text into branchTextData on each change. Typing is only possible
        // while branchEditableData has left the field enabled.
        @Override
        public void onChange() {
            // Inverse of viewModel.getBranchTextData()
            //         is viewModel.getBranchTextData().setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel.getBranchTextData()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBranchTextData = null;
            // viewModel
            com.evrovia.scantouch.report.header.ReportHeaderViewModel viewModel = mModel;
            // viewModel.getBranchTextData().setValue((String) callbackArg_0)
            java.lang.String viewModelBranchTextDataCallbackArg_0 = callbackArg_0;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBranchTextData = viewModel.getBranchTextData();

                if (viewModelBranchTextData != null) {
                    // The echo arrives in slot 19 as bit 0x80000.
                    viewModelBranchTextData.setValue(((java.lang.String) (viewModelBranchTextDataCallbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView9androidTextAttrChanged = new InverseBindingListener() {
        // Copies mboundView9's text into fromBranchTextData on each change.
        @Override
        public void onChange() {
            // Inverse of viewModel.getFromBranchTextData()
            //         is viewModel.getFromBranchTextData().setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // viewModel
            com.evrovia.scantouch.report.header.ReportHeaderViewModel viewModel = mModel;
            // viewModel.getFromBranchTextData()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFromBranchTextData = null;
            // viewModel.getFromBranchTextData().setValue((String) callbackArg_0)
            java.lang.String viewModelFromBranchTextDataCallbackArg_0 = callbackArg_0;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFromBranchTextData = viewModel.getFromBranchTextData();

                if (viewModelFromBranchTextData != null) {
                    // The echo arrives in slot 22 as bit 0x400000.
                    viewModelFromBranchTextData.setValue(((java.lang.String) (viewModelFromBranchTextDataCallbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener priceEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Copies priceEditText's text into newPriceTextData on each change. The value stays a
        // String here, and any numeric parsing is left to the model.
        @Override
        public void onChange() {
            // Inverse of viewModel.getNewPriceTextData()
            //         is viewModel.getNewPriceTextData().setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(priceEditText);
            // localize variables for thread safety
            // viewModel
            com.evrovia.scantouch.report.header.ReportHeaderViewModel viewModel = mModel;
            // viewModel.getNewPriceTextData()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPriceTextData = null;
            // viewModel.getNewPriceTextData().setValue((String) callbackArg_0)
            java.lang.String viewModelNewPriceTextDataCallbackArg_0 = callbackArg_0;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNewPriceTextData = viewModel.getNewPriceTextData();

                if (viewModelNewPriceTextData != null) {
                    // The echo arrives in slot 9 as bit 0x200.
                    viewModelNewPriceTextData.setValue(((java.lang.String) (viewModelNewPriceTextDataCallbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener storeEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Copies storeEditText's text into storeTextData on each change.
        @Override
        public void onChange() {
            // Inverse of viewModel.getStoreTextData()
            //         is viewModel.getStoreTextData().setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(storeEditText);
            // localize variables for thread safety
            // viewModel.getStoreTextData()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStoreTextData = null;
            // viewModel
            com.evrovia.scantouch.report.header.ReportHeaderViewModel viewModel = mModel;
            // viewModel.getStoreTextData().setValue((String) callbackArg_0)
            java.lang.String viewModelStoreTextDataCallbackArg_0 = callbackArg_0;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelStoreTextData = viewModel.getStoreTextData();

                if (viewModelStoreTextData != null) {
                    // The echo arrives in slot 10 as bit 0x400.
                    viewModelStoreTextData.setValue(((java.lang.String) (viewModelStoreTextDataCallbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener supplierEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Copies supplierEditText's text into supplierTextData on each change.
        @Override
        public void onChange() {
            // Inverse of viewModel.getSupplierTextData()
            //         is viewModel.getSupplierTextData().setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(supplierEditText);
            // localize variables for thread safety
            // viewModel.getSupplierTextData()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSupplierTextData = null;
            // viewModel
            com.evrovia.scantouch.report.header.ReportHeaderViewModel viewModel = mModel;
            // viewModel.getSupplierTextData().setValue((String) callbackArg_0)
            java.lang.String viewModelSupplierTextDataCallbackArg_0 = callbackArg_0;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSupplierTextData = viewModel.getSupplierTextData();

                if (viewModelSupplierTextData != null) {
                    // Worked trace: typing "ABC" sets the value, the observer in slot 11 calls
                    // onFieldChange(11, ..., 0), and that ORs in 0x800. The next executeBindings
                    // then runs only the blocks whose masks share that bit.
                    viewModelSupplierTextData.setValue(((java.lang.String) (viewModelSupplierTextDataCallbackArg_0)));
                }
            }
        }
    };
    /**
     * Pending-work bitmask in which bit n stands for LiveData slot n (0 to 34), bit 35 for a new
     * model and bit 36 for a full refresh, matching the flag mapping at the end. The -1L start
     * value sets all bits, but invalidateAll in the constructor overwrites it before any pass.
     * After construction, every read and write happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 37-slot array, indices 0 to 36, with the tagged views. If
     * a slot holds a view of a different class than its cast below expects, construction fails
     * with ClassCastException.
     */
    public ReportHeaderFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private ReportHeaderFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 35 is the number of LiveData observer slots the base class keeps, matching local field
        // ids 0 to 34 used by updateLiveDataRegistration and onFieldChange. The ten views passed
        // on must keep this order to line up with the superclass constructor.
        super(bindingComponent, root, 35
                , (android.widget.TextView) bindings[15]
                , (android.view.View) bindings[1]
                , (android.widget.EditText) bindings[21]
                , (android.widget.TextView) bindings[25]
                , (android.widget.EditText) bindings[29]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.EditText) bindings[32]
                , (android.widget.ImageView) bindings[35]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[19]
        );
        // Clears the tag each view carried for mapBindings to find it. setRootTag then marks root
        // so the binding can be looked up from its root view later.
        this.arrivalDateTextView.setTag(null);
        this.indicatorView.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.EditText) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.FrameLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.EditText) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.EditText) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (android.widget.LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.EditText) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (android.widget.LinearLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView33 = (android.widget.LinearLayout) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.EditText) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView36 = (android.widget.Button) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.EditText) bindings[9];
        this.mboundView9.setTag(null);
        this.priceEditText.setTag(null);
        this.qualifDateTextView.setTag(null);
        this.storeEditText.setTag(null);
        this.storeScannerImageView.setTag(null);
        this.supplierEditText.setTag(null);
        this.targetAmountScannerImageView.setTag(null);
        this.userScannerImageView.setTag(null);
        this.validFromTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.evrovia.scantouch.generated.callback.OnClickListener(this, 7);
        // Source ids are 1 to 10 in no field-name order, and the ids, not the field names, must
        // stay unique, since _internalCallbackOnClick tells the ten listeners apart only by them.
        mCallback8 = new com.evrovia.scantouch.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.evrovia.scantouch.generated.callback.OnClickListener(this, 5);
        mCallback11 = new com.evrovia.scantouch.generated.callback.OnClickListener(this, 9);
        mCallback6 = new com.evrovia.scantouch.generated.callback.OnClickListener(this, 4);
        mCallback12 = new com.evrovia.scantouch.generated.callback.OnClickListener(this, 10);
        mCallback5 = new com.evrovia.scantouch.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.evrovia.scantouch.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.evrovia.scantouch.generated.callback.OnClickListener(this, 8);
        mCallback3 = new com.evrovia.scantouch.generated.callback.OnClickListener(this, 1);
        // This call must stay last, because it needs every view and callback field set. It leaves
        // bit 36 as the only pending bit, and that bit is the only one that lets executeBindings
        // attach click listeners and text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1000000000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, whether from setModel, a LiveData change or a full
            // refresh. It is false only after executeBindings has cleared the flags and nothing
            // new has arrived.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and it goes to setModel. The cast throws
        // ClassCastException for an object of another type, while null passes through as a model
        // reset.
        if (1 == variableId) {
            setModel((com.evrovia.scantouch.report.header.ReportHeaderViewModel) variable);
        } else {
            // Any other id leaves the binding untouched and returns false, telling the caller this
            // layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.evrovia.scantouch.report.header.ReportHeaderViewModel Model) {
        // mModel is assigned outside the lock; the listeners read it at event time, so they pick
        // up the new model at once.
        this.mModel = Model;
        synchronized (this) {
            // Bit 35 (0x800000000) appears in every per-LiveData mask, so the next pass re-reads
            // all model values and moves each observer slot to the new model's LiveData. Listener
            // wiring needs bit 36 and is skipped, since the listeners hold no model reference.
            mDirtyFlags |= 0x800000000L;
        }
        // Tells observers of this binding that variable 1 changed, before the views have been
        // refreshed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class calls this when an observed LiveData emits. localFieldId is the slot
        // passed to updateLiveDataRegistration, so case n must name the same getter as
        // registration n and bit n. A true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0:
                // These unchecked casts rest only on slot numbering. Because of erasure, a
                // LiveData of another element type registered in slot 0 would pass this cast
                // unnoticed.
                return onChangeModelQualifDateVisibleData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeModelEmptyBranchData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeModelUserTextData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeModelFromBranchVisibleData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeModelEditableData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5:
                return onChangeModelColorIdData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6:
                return onChangeModelTargetAmountTextData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7:
                return onChangeModelToBranchTextData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8:
                return onChangeModelFormattedArrivalDateData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9:
                return onChangeModelNewPriceTextData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10:
                return onChangeModelStoreTextData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11:
                return onChangeModelSupplierTextData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12:
                return onChangeModelFormattedValidFromData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 13:
                return onChangeModelRiskGroupVisibleData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 14:
                return onChangeModelReasonVisibleData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 15:
                return onChangeModelValidFromVisibleData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 16:
                return onChangeModelArrivalDateVisibleData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 17:
                return onChangeModelScannerVisibleData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 18:
                return onChangeModelTargetAmountVisibleData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 19:
                return onChangeModelBranchTextData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 20:
                return onChangeModelSupplierVisibleData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 21:
                return onChangeModelContentVisibleData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 22:
                return onChangeModelFromBranchTextData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 23:
                return onChangeModelToBranchVisibleData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 24:
                return onChangeModelReasonTextData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 25:
                return onChangeModelNameIdData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 26:
                return onChangeModelFormattedQualifDateData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 27:
                return onChangeModelStoreVisibleData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 28:
                return onChangeModelDeliveryNoteVisibleData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 29:
                return onChangeModelNewPriceVisibleData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 30:
                return onChangeModelDeliveryNoteTextData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 31:
                return onChangeModelBranchVisibleData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 32:
                return onChangeModelRiskGroupTextData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 33:
                return onChangeModelBranchEditableData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 34:
                return onChangeModelEmptyFromBranchData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // Ids outside 0 to 34 leave the flags alone and cause no rebind.
        return false;
    }

    private boolean onChangeModelQualifDateVisibleData(androidx.lifecycle.LiveData<java.lang.Boolean> ModelQualifDateVisibleData, int fieldId) {
        // Every handler below follows one pattern: only fieldId 0 counts, and it ORs in bit 1 <<
        // localFieldId under the lock, here 0x1 for slot 0. Any other fieldId returns false. The
        // LiveData argument is never read, and its value is fetched later in executeBindings.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelEmptyBranchData(androidx.lifecycle.LiveData<java.lang.Boolean> ModelEmptyBranchData, int fieldId) {
        // Slot 1 sets 0x2, which later refreshes mboundView7's visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelUserTextData(androidx.lifecycle.MutableLiveData<java.lang.String> ModelUserTextData, int fieldId) {
        // Slot 2 sets 0x4 and leads to setText on mboundView3; an edit typed there returns here as
        // its own echo.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelFromBranchVisibleData(androidx.lifecycle.LiveData<java.lang.Boolean> ModelFromBranchVisibleData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelEditableData(androidx.lifecycle.LiveData<java.lang.Boolean> ModelEditableData, int fieldId) {
        // Slot 4 sets 0x10, which re-applies enabled state to all twelve views driven by
        // editableData.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelColorIdData(androidx.lifecycle.LiveData<java.lang.Integer> ModelColorIdData, int fieldId) {
        // Slot 5 sets 0x20, and executeBindings repaints both indicatorView and mboundView36 from
        // one read.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelTargetAmountTextData(androidx.lifecycle.MutableLiveData<java.lang.String> ModelTargetAmountTextData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelToBranchTextData(androidx.lifecycle.MutableLiveData<java.lang.String> ModelToBranchTextData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelFormattedArrivalDateData(androidx.lifecycle.LiveData<java.lang.String> ModelFormattedArrivalDateData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelNewPriceTextData(androidx.lifecycle.MutableLiveData<java.lang.String> ModelNewPriceTextData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelStoreTextData(androidx.lifecycle.MutableLiveData<java.lang.String> ModelStoreTextData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelSupplierTextData(androidx.lifecycle.MutableLiveData<java.lang.String> ModelSupplierTextData, int fieldId) {
        // Slot 11 sets 0x800 (1 << 11), the middle step of the supplier trace from watcher to
        // view.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelFormattedValidFromData(androidx.lifecycle.LiveData<java.lang.String> ModelFormattedValidFromData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelRiskGroupVisibleData(androidx.lifecycle.LiveData<java.lang.Boolean> ModelRiskGroupVisibleData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelReasonVisibleData(androidx.lifecycle.LiveData<java.lang.Boolean> ModelReasonVisibleData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelValidFromVisibleData(androidx.lifecycle.LiveData<java.lang.Boolean> ModelValidFromVisibleData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelArrivalDateVisibleData(androidx.lifecycle.LiveData<java.lang.Boolean> ModelArrivalDateVisibleData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelScannerVisibleData(androidx.lifecycle.LiveData<java.lang.Boolean> ModelScannerVisibleData, int fieldId) {
        // Slot 17 sets 0x20000, which refreshes the visibility of all three scanner image views
        // together.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelTargetAmountVisibleData(androidx.lifecycle.LiveData<java.lang.Boolean> ModelTargetAmountVisibleData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelBranchTextData(androidx.lifecycle.MutableLiveData<java.lang.String> ModelBranchTextData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelSupplierVisibleData(androidx.lifecycle.LiveData<java.lang.Boolean> ModelSupplierVisibleData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelContentVisibleData(androidx.lifecycle.LiveData<java.lang.Boolean> ModelContentVisibleData, int fieldId) {
        // Slot 21 sets 0x200000 and governs the root ScrollView.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelFromBranchTextData(androidx.lifecycle.MutableLiveData<java.lang.String> ModelFromBranchTextData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelToBranchVisibleData(androidx.lifecycle.LiveData<java.lang.Boolean> ModelToBranchVisibleData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelReasonTextData(androidx.lifecycle.MutableLiveData<java.lang.String> ModelReasonTextData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelNameIdData(androidx.lifecycle.LiveData<java.lang.Integer> ModelNameIdData, int fieldId) {
        // Slot 25 sets 0x2000000 (1 << 25) and updates the Integer-based text of mboundView2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelFormattedQualifDateData(androidx.lifecycle.LiveData<java.lang.String> ModelFormattedQualifDateData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelStoreVisibleData(androidx.lifecycle.LiveData<java.lang.Boolean> ModelStoreVisibleData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelDeliveryNoteVisibleData(androidx.lifecycle.LiveData<java.lang.Boolean> ModelDeliveryNoteVisibleData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelNewPriceVisibleData(androidx.lifecycle.LiveData<java.lang.Boolean> ModelNewPriceVisibleData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelDeliveryNoteTextData(androidx.lifecycle.MutableLiveData<java.lang.String> ModelDeliveryNoteTextData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelBranchVisibleData(androidx.lifecycle.LiveData<java.lang.Boolean> ModelBranchVisibleData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 31 is written as the long literal 0x80000000L. Without the L it would be a
                // negative int that widens to a long with bits 31 to 63 set, marking many flags at
                // once.
                mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelRiskGroupTextData(androidx.lifecycle.MutableLiveData<java.lang.String> ModelRiskGroupTextData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // From slot 32 on, the bits lie beyond an int, so the flags are a long; 37 flags
                // leave 27 bits spare.
                mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelBranchEditableData(androidx.lifecycle.LiveData<java.lang.Boolean> ModelBranchEditableData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Slot 33 sets 0x200000000, which re-enables or disables only mboundView6 and
                // mboundView9.
                mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelEmptyFromBranchData(androidx.lifecycle.LiveData<java.lang.Boolean> ModelEmptyFromBranchData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Slot 34, bit 0x400000000, is the last LiveData slot. Bits 35 and 36 are set only
                // by setModel and invalidateAll.
                mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step. A LiveData change or setModel arriving
        // mid-pass sets fresh bits and schedules another pass instead of being wiped when this one
        // ends.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value local starts as null (or false for modelLoggedIn). A block that does not
        // run, or finds a null model or LiveData, leaves its local at that default, but its
        // matching write below is skipped too, since it uses the same mask.
        java.lang.Boolean modelQualifDateVisibleDataJavaLangBooleanFalse = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelEmptyBranchData = null;
        java.lang.String modelUserTextDataGetValue = null;
        java.lang.Boolean modelFromBranchVisibleData = null;
        java.lang.Boolean modelEditableData = null;
        java.lang.Integer modelColorIdData = null;
        java.lang.String modelTargetAmountTextDataGetValue = null;
        java.lang.String modelToBranchTextDataGetValue = null;
        java.lang.String modelFormattedArrivalDateData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelNewPriceTextData = null;
        java.lang.String modelNewPriceTextDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelStoreTextData = null;
        java.lang.String modelStoreTextDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelSupplierTextData = null;
        java.lang.String modelSupplierTextDataGetValue = null;
        java.lang.String modelFormattedValidFromData = null;
        java.lang.Boolean modelRiskGroupVisibleData = null;
        java.lang.Boolean modelReasonVisibleData = null;
        java.lang.Boolean modelValidFromVisibleData = null;
        java.lang.Boolean modelArrivalDateVisibleData = null;
        java.lang.Boolean modelScannerVisibleData = null;
        java.lang.Boolean modelTargetAmountVisibleData = null;
        java.lang.String modelBranchTextDataGetValue = null;
        java.lang.Boolean modelSupplierVisibleData = null;
        java.lang.Boolean modelContentVisibleData = null;
        java.lang.String modelFromBranchTextDataGetValue = null;
        java.lang.Boolean modelToBranchVisibleData = null;
        java.lang.String modelReasonTextDataGetValue = null;
        java.lang.Integer modelNameIdData = null;
        java.lang.String modelFormattedQualifDateData = null;
        java.lang.Boolean modelStoreVisibleData = null;
        java.lang.Boolean modelDeliveryNoteVisibleData = null;
        java.lang.Boolean modelNewPriceVisibleData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelDeliveryNoteTextData = null;
        java.lang.String modelDeliveryNoteTextDataGetValue = null;
        java.lang.Boolean modelBranchVisibleData = null;
        boolean modelLoggedIn = false;
        java.lang.String modelRiskGroupTextDataGetValue = null;
        java.lang.Boolean modelBranchEditableData = null;
        java.lang.Boolean modelEmptyFromBranchData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelQualifDateVisibleData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelUserTextData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelFromBranchVisibleData1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelEditableData1 = null;
        androidx.lifecycle.LiveData<java.lang.Integer> modelColorIdData1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelTargetAmountTextData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelToBranchTextData = null;
        androidx.lifecycle.LiveData<java.lang.String> modelFormattedArrivalDateData1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelTargetAmountVisibleData1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelRiskGroupVisibleData1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelReasonTextData = null;
        androidx.lifecycle.LiveData<java.lang.Integer> modelNameIdData1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelStoreVisibleData1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelNewPriceVisibleData1 = null;
        androidx.lifecycle.LiveData<java.lang.String> modelFormattedValidFromData1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelArrivalDateVisibleData1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelReasonVisibleData1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelBranchTextData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelBranchEditableData1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelSupplierVisibleData1 = null;
        androidx.lifecycle.LiveData<java.lang.String> modelFormattedQualifDateData1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelRiskGroupTextData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelDeliveryNoteVisibleData1 = null;
        java.lang.Boolean modelEmptyBranchData1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelContentVisibleData1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelBranchVisibleData1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelFromBranchTextData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelEmptyFromBranchData1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelToBranchVisibleData1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelValidFromVisibleData1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelScannerVisibleData1 = null;
        // The model is read once so the whole pass works on one object. A setModel during the pass
        // sets bit 35 again, and the next pass applies it.
        com.evrovia.scantouch.report.header.ReportHeaderViewModel model = mModel;

        // 0x1fffffffff covers bits 0 to 36, all 37 flags. With none set, every read is skipped,
        // and every write block below fails its mask as well.
        if ((dirtyFlags & 0x1fffffffffL) != 0) {


            // Each read mask is bit 36 plus bit 35 plus the slot's own bit: 0x1000000000 |
            // 0x800000000 | 0x1 = 0x1800000001. So flags of 0x1 alone re-read only
            // qualifDateVisibleData, while a full refresh or a new model re-reads it along with
            // every other slot.
            if ((dirtyFlags & 0x1800000001L) != 0) {

                    if (model != null) {
                        // read model.qualifDateVisibleData
                        modelQualifDateVisibleData = model.getQualifDateVisibleData();
                    }
                    // Runs even with a null model, passing null, which drops the observer a
                    // previous model's LiveData held in slot 0. With a real LiveData it attaches
                    // this binding's observer, so later emissions arrive as onFieldChange(0, ...).
                    updateLiveDataRegistration(0, modelQualifDateVisibleData);




                // getValue can still be null if the LiveData has never been set; that null goes
                // unchanged to setVisibility for mboundView24.
                if (modelQualifDateVisibleData != null) {
                    // read model.qualifDateVisibleData.getValue()
                    modelQualifDateVisibleDataJavaLangBooleanFalse = modelQualifDateVisibleData.getValue();
                }
            }
            if ((dirtyFlags & 0x1800000002L) != 0) {

                    if (model != null) {
                        // read model.emptyBranchData
                        modelEmptyBranchData = model.getEmptyBranchData();
                    }
                    // Slot 1 observes emptyBranchData; its value later drives mboundView7.
                    updateLiveDataRegistration(1, modelEmptyBranchData);




                if (modelEmptyBranchData != null) {
                    // read model.emptyBranchData.getValue()
                    modelEmptyBranchData1 = modelEmptyBranchData.getValue();
                }
            }
            if ((dirtyFlags & 0x1800000004L) != 0) {

                    if (model != null) {
                        // read model.userTextData
                        modelUserTextData = model.getUserTextData();
                    }
                    // Slot 2 observes the same MutableLiveData that
                    // mboundView3androidTextAttrChanged writes to, which is what closes the
                    // two-way loop.
                    updateLiveDataRegistration(2, modelUserTextData);




                if (modelUserTextData != null) {
                    // read model.userTextData.getValue()
                    modelUserTextDataGetValue = modelUserTextData.getValue();
                }
            }
            if ((dirtyFlags & 0x1800000008L) != 0) {

                    if (model != null) {
                        // read model.fromBranchVisibleData
                        modelFromBranchVisibleData1 = model.getFromBranchVisibleData();
                    }
                    updateLiveDataRegistration(3, modelFromBranchVisibleData1);




                if (modelFromBranchVisibleData1 != null) {
                    // read model.fromBranchVisibleData.getValue()
                    modelFromBranchVisibleData = modelFromBranchVisibleData1.getValue();
                }
            }
            if ((dirtyFlags & 0x1800000010L) != 0) {

                    if (model != null) {
                        // read model.editableData
                        modelEditableData1 = model.getEditableData();
                    }
                    // A single read of editableData feeds the setEnabled calls on twelve views
                    // below, and a null value is passed to each as is.
                    updateLiveDataRegistration(4, modelEditableData1);




                if (modelEditableData1 != null) {
                    // read model.editableData.getValue()
                    modelEditableData = modelEditableData1.getValue();
                }
            }
            if ((dirtyFlags & 0x1800000020L) != 0) {

                    if (model != null) {
                        // read model.colorIdData
                        modelColorIdData1 = model.getColorIdData();
                    }
                    // colorIdData's Integer can be null and goes unchanged to both setBackground
                    // calls.
                    updateLiveDataRegistration(5, modelColorIdData1);




                if (modelColorIdData1 != null) {
                    // read model.colorIdData.getValue()
                    modelColorIdData = modelColorIdData1.getValue();
                }
            }
            if ((dirtyFlags & 0x1800000040L) != 0) {

                    if (model != null) {
                        // read model.targetAmountTextData
                        modelTargetAmountTextData = model.getTargetAmountTextData();
                    }
                    updateLiveDataRegistration(6, modelTargetAmountTextData);




                if (modelTargetAmountTextData != null) {
                    // read model.targetAmountTextData.getValue()
                    modelTargetAmountTextDataGetValue = modelTargetAmountTextData.getValue();
                }
            }
            if ((dirtyFlags & 0x1800000080L) != 0) {

                    if (model != null) {
                        // read model.toBranchTextData
                        modelToBranchTextData = model.getToBranchTextData();
                    }
                    updateLiveDataRegistration(7, modelToBranchTextData);




                if (modelToBranchTextData != null) {
                    // read model.toBranchTextData.getValue()
                    modelToBranchTextDataGetValue = modelToBranchTextData.getValue();
                }
            }
            if ((dirtyFlags & 0x1800000100L) != 0) {

                    if (model != null) {
                        // read model.formattedArrivalDateData
                        modelFormattedArrivalDateData1 = model.getFormattedArrivalDateData();
                    }
                    // formattedArrivalDateData is a read-only LiveData of text. It flows one way
                    // into arrivalDateTextView, and clicks there go to onDateClick instead of text
                    // editing.
                    updateLiveDataRegistration(8, modelFormattedArrivalDateData1);




                if (modelFormattedArrivalDateData1 != null) {
                    // read model.formattedArrivalDateData.getValue()
                    modelFormattedArrivalDateData = modelFormattedArrivalDateData1.getValue();
                }
            }
            if ((dirtyFlags & 0x1800000200L) != 0) {

                    if (model != null) {
                        // read model.newPriceTextData
                        modelNewPriceTextData = model.getNewPriceTextData();
                    }
                    updateLiveDataRegistration(9, modelNewPriceTextData);




                if (modelNewPriceTextData != null) {
                    // read model.newPriceTextData.getValue()
                    modelNewPriceTextDataGetValue = modelNewPriceTextData.getValue();
                }
            }
            if ((dirtyFlags & 0x1800000400L) != 0) {

                    if (model != null) {
                        // read model.storeTextData
                        modelStoreTextData = model.getStoreTextData();
                    }
                    updateLiveDataRegistration(10, modelStoreTextData);




                if (modelStoreTextData != null) {
                    // read model.storeTextData.getValue()
                    modelStoreTextDataGetValue = modelStoreTextData.getValue();
                }
            }
            if ((dirtyFlags & 0x1800000800L) != 0) {

                    if (model != null) {
                        // read model.supplierTextData
                        modelSupplierTextData = model.getSupplierTextData();
                    }
                    // Continuing the supplier trace: 0x800 & 0x1800000800 is non-zero, so this
                    // read and the setText on supplierEditText run. 0x800 & 0x1800000400 (store)
                    // is zero, and that block is skipped.
                    updateLiveDataRegistration(11, modelSupplierTextData);




                if (modelSupplierTextData != null) {
                    // read model.supplierTextData.getValue()
                    modelSupplierTextDataGetValue = modelSupplierTextData.getValue();
                }
            }
            if ((dirtyFlags & 0x1800001000L) != 0) {

                    if (model != null) {
                        // read model.formattedValidFromData
                        modelFormattedValidFromData1 = model.getFormattedValidFromData();
                    }
                    updateLiveDataRegistration(12, modelFormattedValidFromData1);




                if (modelFormattedValidFromData1 != null) {
                    // read model.formattedValidFromData.getValue()
                    modelFormattedValidFromData = modelFormattedValidFromData1.getValue();
                }
            }
            if ((dirtyFlags & 0x1800002000L) != 0) {

                    if (model != null) {
                        // read model.riskGroupVisibleData
                        modelRiskGroupVisibleData1 = model.getRiskGroupVisibleData();
                    }
                    updateLiveDataRegistration(13, modelRiskGroupVisibleData1);




                if (modelRiskGroupVisibleData1 != null) {
                    // read model.riskGroupVisibleData.getValue()
                    modelRiskGroupVisibleData = modelRiskGroupVisibleData1.getValue();
                }
            }
            if ((dirtyFlags & 0x1800004000L) != 0) {

                    if (model != null) {
                        // read model.reasonVisibleData
                        modelReasonVisibleData1 = model.getReasonVisibleData();
                    }
                    updateLiveDataRegistration(14, modelReasonVisibleData1);




                if (modelReasonVisibleData1 != null) {
                    // read model.reasonVisibleData.getValue()
                    modelReasonVisibleData = modelReasonVisibleData1.getValue();
                }
            }
            if ((dirtyFlags & 0x1800008000L) != 0) {

                    if (model != null) {
                        // read model.validFromVisibleData
                        modelValidFromVisibleData1 = model.getValidFromVisibleData();
                    }
                    updateLiveDataRegistration(15, modelValidFromVisibleData1);




                if (modelValidFromVisibleData1 != null) {
                    // read model.validFromVisibleData.getValue()
                    modelValidFromVisibleData = modelValidFromVisibleData1.getValue();
                }
            }
            if ((dirtyFlags & 0x1800010000L) != 0) {

                    if (model != null) {
                        // read model.arrivalDateVisibleData
                        modelArrivalDateVisibleData1 = model.getArrivalDateVisibleData();
                    }
                    updateLiveDataRegistration(16, modelArrivalDateVisibleData1);




                if (modelArrivalDateVisibleData1 != null) {
                    // read model.arrivalDateVisibleData.getValue()
                    modelArrivalDateVisibleData = modelArrivalDateVisibleData1.getValue();
                }
            }
            if ((dirtyFlags & 0x1800020000L) != 0) {

                    if (model != null) {
                        // read model.scannerVisibleData
                        modelScannerVisibleData1 = model.getScannerVisibleData();
                    }
                    // One read of scannerVisibleData serves three image views.
                    updateLiveDataRegistration(17, modelScannerVisibleData1);




                if (modelScannerVisibleData1 != null) {
                    // read model.scannerVisibleData.getValue()
                    modelScannerVisibleData = modelScannerVisibleData1.getValue();
                }
            }
            if ((dirtyFlags & 0x1800040000L) != 0) {

                    if (model != null) {
                        // read model.targetAmountVisibleData
                        modelTargetAmountVisibleData1 = model.getTargetAmountVisibleData();
                    }
                    updateLiveDataRegistration(18, modelTargetAmountVisibleData1);




                if (modelTargetAmountVisibleData1 != null) {
                    // read model.targetAmountVisibleData.getValue()
                    modelTargetAmountVisibleData = modelTargetAmountVisibleData1.getValue();
                }
            }
            if ((dirtyFlags & 0x1800080000L) != 0) {

                    if (model != null) {
                        // read model.branchTextData
                        modelBranchTextData = model.getBranchTextData();
                    }
                    updateLiveDataRegistration(19, modelBranchTextData);




                if (modelBranchTextData != null) {
                    // read model.branchTextData.getValue()
                    modelBranchTextDataGetValue = modelBranchTextData.getValue();
                }
            }
            if ((dirtyFlags & 0x1800100000L) != 0) {

                    if (model != null) {
                        // read model.supplierVisibleData
                        modelSupplierVisibleData1 = model.getSupplierVisibleData();
                    }
                    updateLiveDataRegistration(20, modelSupplierVisibleData1);




                if (modelSupplierVisibleData1 != null) {
                    // read model.supplierVisibleData.getValue()
                    modelSupplierVisibleData = modelSupplierVisibleData1.getValue();
                }
            }
            if ((dirtyFlags & 0x1800200000L) != 0) {

                    if (model != null) {
                        // read model.contentVisibleData
                        modelContentVisibleData1 = model.getContentVisibleData();
                    }
                    // contentVisibleData drives mboundView0, the top ScrollView.
                    updateLiveDataRegistration(21, modelContentVisibleData1);




                if (modelContentVisibleData1 != null) {
                    // read model.contentVisibleData.getValue()
                    modelContentVisibleData = modelContentVisibleData1.getValue();
                }
            }
            if ((dirtyFlags & 0x1800400000L) != 0) {

                    if (model != null) {
                        // read model.fromBranchTextData
                        modelFromBranchTextData = model.getFromBranchTextData();
                    }
                    updateLiveDataRegistration(22, modelFromBranchTextData);




                if (modelFromBranchTextData != null) {
                    // read model.fromBranchTextData.getValue()
                    modelFromBranchTextDataGetValue = modelFromBranchTextData.getValue();
                }
            }
            if ((dirtyFlags & 0x1800800000L) != 0) {

                    if (model != null) {
                        // read model.toBranchVisibleData
                        modelToBranchVisibleData1 = model.getToBranchVisibleData();
                    }
                    updateLiveDataRegistration(23, modelToBranchVisibleData1);




                if (modelToBranchVisibleData1 != null) {
                    // read model.toBranchVisibleData.getValue()
                    modelToBranchVisibleData = modelToBranchVisibleData1.getValue();
                }
            }
            if ((dirtyFlags & 0x1801000000L) != 0) {

                    if (model != null) {
                        // read model.reasonTextData
                        modelReasonTextData = model.getReasonTextData();
                    }
                    updateLiveDataRegistration(24, modelReasonTextData);




                if (modelReasonTextData != null) {
                    // read model.reasonTextData.getValue()
                    modelReasonTextDataGetValue = modelReasonTextData.getValue();
                }
            }
            if ((dirtyFlags & 0x1802000000L) != 0) {

                    if (model != null) {
                        // read model.nameIdData
                        modelNameIdData1 = model.getNameIdData();
                    }
                    // nameIdData holds an Integer, not text, and it reaches mboundView2 through
                    // the project's own setText adapter.
                    updateLiveDataRegistration(25, modelNameIdData1);




                if (modelNameIdData1 != null) {
                    // read model.nameIdData.getValue()
                    modelNameIdData = modelNameIdData1.getValue();
                }
            }
            if ((dirtyFlags & 0x1804000000L) != 0) {

                    if (model != null) {
                        // read model.formattedQualifDateData
                        modelFormattedQualifDateData1 = model.getFormattedQualifDateData();
                    }
                    updateLiveDataRegistration(26, modelFormattedQualifDateData1);




                if (modelFormattedQualifDateData1 != null) {
                    // read model.formattedQualifDateData.getValue()
                    modelFormattedQualifDateData = modelFormattedQualifDateData1.getValue();
                }
            }
            if ((dirtyFlags & 0x1808000000L) != 0) {

                    if (model != null) {
                        // read model.storeVisibleData
                        modelStoreVisibleData1 = model.getStoreVisibleData();
                    }
                    updateLiveDataRegistration(27, modelStoreVisibleData1);




                if (modelStoreVisibleData1 != null) {
                    // read model.storeVisibleData.getValue()
                    modelStoreVisibleData = modelStoreVisibleData1.getValue();
                }
            }
            if ((dirtyFlags & 0x1810000000L) != 0) {

                    if (model != null) {
                        // read model.deliveryNoteVisibleData
                        modelDeliveryNoteVisibleData1 = model.getDeliveryNoteVisibleData();
                    }
                    updateLiveDataRegistration(28, modelDeliveryNoteVisibleData1);




                if (modelDeliveryNoteVisibleData1 != null) {
                    // read model.deliveryNoteVisibleData.getValue()
                    modelDeliveryNoteVisibleData = modelDeliveryNoteVisibleData1.getValue();
                }
            }
            if ((dirtyFlags & 0x1820000000L) != 0) {

                    if (model != null) {
                        // read model.newPriceVisibleData
                        modelNewPriceVisibleData1 = model.getNewPriceVisibleData();
                    }
                    updateLiveDataRegistration(29, modelNewPriceVisibleData1);




                if (modelNewPriceVisibleData1 != null) {
                    // read model.newPriceVisibleData.getValue()
                    modelNewPriceVisibleData = modelNewPriceVisibleData1.getValue();
                }
            }
            if ((dirtyFlags & 0x1840000000L) != 0) {

                    if (model != null) {
                        // read model.deliveryNoteTextData
                        modelDeliveryNoteTextData = model.getDeliveryNoteTextData();
                    }
                    updateLiveDataRegistration(30, modelDeliveryNoteTextData);




                if (modelDeliveryNoteTextData != null) {
                    // read model.deliveryNoteTextData.getValue()
                    modelDeliveryNoteTextDataGetValue = modelDeliveryNoteTextData.getValue();
                }
            }
            // isLoggedIn is a plain boolean getter with no observer slot, so it is read only when
            // bit 35 or 36 is set. If the model's answer changes later, mboundView13 keeps its old
            // visibility until setModel or invalidateAll runs again. A null model leaves it false.
            if ((dirtyFlags & 0x1800000000L) != 0) {

                        if (model != null) {
                            // read model.loggedIn
                            modelLoggedIn = model.isLoggedIn();
                        }
            }
            // 0x1880000000 is bits 36, 35 and 31, covering branchVisibleData in slot 31.
            if ((dirtyFlags & 0x1880000000L) != 0) {

                    if (model != null) {
                        // read model.branchVisibleData
                        modelBranchVisibleData1 = model.getBranchVisibleData();
                    }
                    updateLiveDataRegistration(31, modelBranchVisibleData1);




                if (modelBranchVisibleData1 != null) {
                    // read model.branchVisibleData.getValue()
                    modelBranchVisibleData = modelBranchVisibleData1.getValue();
                }
            }
            // 0x1900000000 is bits 36, 35 and 32, for riskGroupTextData in slot 32.
            if ((dirtyFlags & 0x1900000000L) != 0) {

                    if (model != null) {
                        // read model.riskGroupTextData
                        modelRiskGroupTextData = model.getRiskGroupTextData();
                    }
                    updateLiveDataRegistration(32, modelRiskGroupTextData);




                if (modelRiskGroupTextData != null) {
                    // read model.riskGroupTextData.getValue()
                    modelRiskGroupTextDataGetValue = modelRiskGroupTextData.getValue();
                }
            }
            // 0x1a00000000 is bits 36, 35 and 33, for branchEditableData.
            if ((dirtyFlags & 0x1a00000000L) != 0) {

                    if (model != null) {
                        // read model.branchEditableData
                        modelBranchEditableData1 = model.getBranchEditableData();
                    }
                    updateLiveDataRegistration(33, modelBranchEditableData1);




                if (modelBranchEditableData1 != null) {
                    // read model.branchEditableData.getValue()
                    modelBranchEditableData = modelBranchEditableData1.getValue();
                }
            }
            // 0x1c00000000 is bits 36, 35 and 34, for emptyFromBranchData.
            if ((dirtyFlags & 0x1c00000000L) != 0) {

                    if (model != null) {
                        // read model.emptyFromBranchData
                        modelEmptyFromBranchData1 = model.getEmptyFromBranchData();
                    }
                    updateLiveDataRegistration(34, modelEmptyFromBranchData1);




                if (modelEmptyFromBranchData1 != null) {
                    // read model.emptyFromBranchData.getValue()
                    modelEmptyFromBranchData = modelEmptyFromBranchData1.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1800000010L) != 0) {
            // api target 1

            com.evrovia.support.data.adapter.ViewBindingAdapter.setEnabled(this.arrivalDateTextView, modelEditableData);
            // mboundView6 and mboundView9 are not in this list; their enabled state comes from
            // branchEditableData further down.
            com.evrovia.support.data.adapter.ViewBindingAdapter.setEnabled(this.mboundView12, modelEditableData);
            com.evrovia.support.data.adapter.ViewBindingAdapter.setEnabled(this.mboundView17, modelEditableData);
            com.evrovia.support.data.adapter.ViewBindingAdapter.setEnabled(this.mboundView23, modelEditableData);
            com.evrovia.support.data.adapter.ViewBindingAdapter.setEnabled(this.mboundView27, modelEditableData);
            com.evrovia.support.data.adapter.ViewBindingAdapter.setEnabled(this.mboundView3, modelEditableData);
            com.evrovia.support.data.adapter.ViewBindingAdapter.setEnabled(this.mboundView34, modelEditableData);
            com.evrovia.support.data.adapter.ViewBindingAdapter.setEnabled(this.priceEditText, modelEditableData);
            com.evrovia.support.data.adapter.ViewBindingAdapter.setEnabled(this.qualifDateTextView, modelEditableData);
            com.evrovia.support.data.adapter.ViewBindingAdapter.setEnabled(this.storeEditText, modelEditableData);
            com.evrovia.support.data.adapter.ViewBindingAdapter.setEnabled(this.supplierEditText, modelEditableData);
            com.evrovia.support.data.adapter.ViewBindingAdapter.setEnabled(this.validFromTextView, modelEditableData);
        }
        // Only bit 36 reaches this block, so listeners and watchers are attached on the first pass
        // and after each invalidateAll, never on setModel or a LiveData change. Without a full
        // refresh, the views would stay silent to clicks and edits.
        if ((dirtyFlags & 0x1000000000L) != 0) {
            // api target 1

            this.arrivalDateTextView.setOnClickListener(mCallback7);
            this.mboundView10.setOnClickListener(mCallback5);
            // Only the last argument is set; the before, on and after text callbacks stay null,
            // and the InverseBindingListener fires on each text change. androidx removes the
            // watcher it added before, so repeated full refreshes do not stack watchers.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView12, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView12androidTextAttrChanged);
            this.mboundView13.setOnClickListener(mCallback6);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView17, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView17androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView23, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView23androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView27, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView27androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView34, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView34androidTextAttrChanged);
            // The Button's click reaches onConfirmClick through source id 10.
            this.mboundView36.setOnClickListener(mCallback12);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            this.mboundView7.setOnClickListener(mCallback4);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.priceEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, priceEditTextandroidTextAttrChanged);
            // The three date views each get their own listener, with ids 7, 6 and 5, but all three
            // call the same onDateClick. Only the View argument differs.
            this.qualifDateTextView.setOnClickListener(mCallback9);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.storeEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, storeEditTextandroidTextAttrChanged);
            this.storeScannerImageView.setOnClickListener(mCallback10);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.supplierEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, supplierEditTextandroidTextAttrChanged);
            this.targetAmountScannerImageView.setOnClickListener(mCallback11);
            // The user, store and target-amount scanner images use ids 1, 8 and 9, and each one
            // calls onScannerClick with the tapped image.
            this.userScannerImageView.setOnClickListener(mCallback3);
            this.validFromTextView.setOnClickListener(mCallback8);
        }
        // The write phase reuses each read's mask, so a view is touched only when the value it
        // shows was re-read in this pass.
        if ((dirtyFlags & 0x1800000100L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arrivalDateTextView, modelFormattedArrivalDateData);
        }
        // Both backgrounds take the same Integer, so they always change together.
        if ((dirtyFlags & 0x1800000020L) != 0) {
            // api target 1

            com.evrovia.support.data.adapter.ViewBindingAdapter.setBackground(this.indicatorView, modelColorIdData);
            com.evrovia.support.data.adapter.ViewBindingAdapter.setBackground(this.mboundView36, modelColorIdData);
        }
        if ((dirtyFlags & 0x1800200000L) != 0) {
            // api target 1

            com.evrovia.support.data.adapter.ViewBindingAdapter.setVisibility(this.mboundView0, modelContentVisibleData, false);
        }
        // This uses the same three-bit mask as the emptyFromBranchData read, 0x1c00000000.
        if ((dirtyFlags & 0x1c00000000L) != 0) {
            // api target 1

            com.evrovia.support.data.adapter.ViewBindingAdapter.setVisibility(this.mboundView10, modelEmptyFromBranchData, false);
        }
        if ((dirtyFlags & 0x1800800000L) != 0) {
            // api target 1

            com.evrovia.support.data.adapter.ViewBindingAdapter.setVisibility(this.mboundView11, modelToBranchVisibleData, false);
        }
        if ((dirtyFlags & 0x1800000080L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, modelToBranchTextDataGetValue);
        }
        // The primitive isLoggedIn result is boxed with Boolean.valueOf to match the adapter's
        // Boolean parameter, so this value is never null, unlike the LiveData-backed visibilities.
        if ((dirtyFlags & 0x1800000000L) != 0) {
            // api target 1

            com.evrovia.support.data.adapter.ViewBindingAdapter.setVisibility(this.mboundView13, java.lang.Boolean.valueOf(modelLoggedIn), false);
        }
        if ((dirtyFlags & 0x1800010000L) != 0) {
            // api target 1

            com.evrovia.support.data.adapter.ViewBindingAdapter.setVisibility(this.mboundView14, modelArrivalDateVisibleData, false);
        }
        if ((dirtyFlags & 0x1810000000L) != 0) {
            // api target 1

            com.evrovia.support.data.adapter.ViewBindingAdapter.setVisibility(this.mboundView16, modelDeliveryNoteVisibleData, false);
        }
        if ((dirtyFlags & 0x1840000000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, modelDeliveryNoteTextDataGetValue);
        }
        if ((dirtyFlags & 0x1800008000L) != 0) {
            // api target 1

            com.evrovia.support.data.adapter.ViewBindingAdapter.setVisibility(this.mboundView18, modelValidFromVisibleData, false);
        }
        // This is the project's setText taking an Integer, not androidx's CharSequence version.
        if ((dirtyFlags & 0x1802000000L) != 0) {
            // api target 1

            com.evrovia.support.data.adapter.TextViewBindingAdapter.setText(this.mboundView2, modelNameIdData);
        }
        if ((dirtyFlags & 0x1820000000L) != 0) {
            // api target 1

            com.evrovia.support.data.adapter.ViewBindingAdapter.setVisibility(this.mboundView20, modelNewPriceVisibleData, false);
        }
        if ((dirtyFlags & 0x1800004000L) != 0) {
            // api target 1

            com.evrovia.support.data.adapter.ViewBindingAdapter.setVisibility(this.mboundView22, modelReasonVisibleData, false);
        }
        if ((dirtyFlags & 0x1801000000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, modelReasonTextDataGetValue);
        }
        // modelQualifDateVisibleDataJavaLangBooleanFalse holds the value read from
        // qualifDateVisibleData, and here it sets mboundView24's visibility.
        if ((dirtyFlags & 0x1800000001L) != 0) {
            // api target 1

            com.evrovia.support.data.adapter.ViewBindingAdapter.setVisibility(this.mboundView24, modelQualifDateVisibleDataJavaLangBooleanFalse, false);
        }
        if ((dirtyFlags & 0x1800002000L) != 0) {
            // api target 1

            com.evrovia.support.data.adapter.ViewBindingAdapter.setVisibility(this.mboundView26, modelRiskGroupVisibleData, false);
        }
        if ((dirtyFlags & 0x1900000000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, modelRiskGroupTextDataGetValue);
        }
        if ((dirtyFlags & 0x1808000000L) != 0) {
            // api target 1

            com.evrovia.support.data.adapter.ViewBindingAdapter.setVisibility(this.mboundView28, modelStoreVisibleData, false);
        }
        if ((dirtyFlags & 0x1800000004L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelUserTextDataGetValue);
        }
        if ((dirtyFlags & 0x1800100000L) != 0) {
            // api target 1

            com.evrovia.support.data.adapter.ViewBindingAdapter.setVisibility(this.mboundView31, modelSupplierVisibleData, false);
        }
        if ((dirtyFlags & 0x1800040000L) != 0) {
            // api target 1

            com.evrovia.support.data.adapter.ViewBindingAdapter.setVisibility(this.mboundView33, modelTargetAmountVisibleData, false);
        }
        if ((dirtyFlags & 0x1800000040L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView34, modelTargetAmountTextDataGetValue);
        }
        if ((dirtyFlags & 0x1880000000L) != 0) {
            // api target 1

            com.evrovia.support.data.adapter.ViewBindingAdapter.setVisibility(this.mboundView5, modelBranchVisibleData, false);
        }
        // branchEditableData governs just these two branch fields, apart from the editableData
        // group.
        if ((dirtyFlags & 0x1a00000000L) != 0) {
            // api target 1

            com.evrovia.support.data.adapter.ViewBindingAdapter.setEnabled(this.mboundView6, modelBranchEditableData);
            com.evrovia.support.data.adapter.ViewBindingAdapter.setEnabled(this.mboundView9, modelBranchEditableData);
        }
        // Writing the text does not depend on the enabled state, so a disabled branch field still
        // shows model updates.
        if ((dirtyFlags & 0x1800080000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelBranchTextDataGetValue);
        }
        if ((dirtyFlags & 0x1800000002L) != 0) {
            // api target 1

            com.evrovia.support.data.adapter.ViewBindingAdapter.setVisibility(this.mboundView7, modelEmptyBranchData1, false);
        }
        if ((dirtyFlags & 0x1800000008L) != 0) {
            // api target 1

            com.evrovia.support.data.adapter.ViewBindingAdapter.setVisibility(this.mboundView8, modelFromBranchVisibleData, false);
        }
        if ((dirtyFlags & 0x1800400000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, modelFromBranchTextDataGetValue);
        }
        if ((dirtyFlags & 0x1800000200L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceEditText, modelNewPriceTextDataGetValue);
        }
        if ((dirtyFlags & 0x1804000000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qualifDateTextView, modelFormattedQualifDateData);
        }
        if ((dirtyFlags & 0x1800000400L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeEditText, modelStoreTextDataGetValue);
        }
        // All three scanner image views follow one flag, so they cannot be shown or hidden one by
        // one.
        if ((dirtyFlags & 0x1800020000L) != 0) {
            // api target 1

            com.evrovia.support.data.adapter.ViewBindingAdapter.setVisibility(this.storeScannerImageView, modelScannerVisibleData, false);
            com.evrovia.support.data.adapter.ViewBindingAdapter.setVisibility(this.targetAmountScannerImageView, modelScannerVisibleData, false);
            com.evrovia.support.data.adapter.ViewBindingAdapter.setVisibility(this.userScannerImageView, modelScannerVisibleData, false);
        }
        if ((dirtyFlags & 0x1800000800L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.supplierEditText, modelSupplierTextDataGetValue);
        }
        // validFromTextView is written one way only; it has a click listener but no text watcher.
        if ((dirtyFlags & 0x1800001000L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.validFromTextView, modelFormattedValidFromData);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was built with, and callbackArg_0 is the clicked
        // view. Each case reads mModel at click time, so a click with no model set does nothing.
        // Ids outside 1 to 10 match no case and are ignored.
        switch(sourceId) {
            // Id 7 comes from mCallback9 on qualifDateTextView and passes that view to
            // onDateClick.
            case 7: {
                // localize variables for thread safety
                // viewModel.onDateClick(view)
                com.evrovia.scantouch.report.header.ReportHeaderViewModel viewModel = mModel;
                // viewModel
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onDateClick(callbackArg_0);
                }
                break;
            }
            // Id 5 comes from mCallback7 on arrivalDateTextView, again through onDateClick with
            // the clicked view.
            case 5: {
                // localize variables for thread safety
                // viewModel.onDateClick(view)
                com.evrovia.scantouch.report.header.ReportHeaderViewModel viewModel = mModel;
                // viewModel
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onDateClick(callbackArg_0);
                }
                break;
            }
            // Id 6 comes from mCallback8 on validFromTextView, the third view sharing onDateClick.
            case 6: {
                // localize variables for thread safety
                // viewModel.onDateClick(view)
                com.evrovia.scantouch.report.header.ReportHeaderViewModel viewModel = mModel;
                // viewModel
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onDateClick(callbackArg_0);
                }
                break;
            }
            // Id 9 comes from mCallback11 on targetAmountScannerImageView.
            case 9: {
                // localize variables for thread safety
                // viewModel.onScannerClick(view)
                com.evrovia.scantouch.report.header.ReportHeaderViewModel viewModel = mModel;
                // viewModel
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onScannerClick(callbackArg_0);
                }
                break;
            }
            // Id 4 comes from mCallback6 on mboundView13. onBranchClick takes no view, so the
            // clicked view is not passed on.
            case 4: {
                // localize variables for thread safety
                // viewModel.onBranchClick()
                com.evrovia.scantouch.report.header.ReportHeaderViewModel viewModel = mModel;
                // viewModel
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBranchClick();
                }
                break;
            }
            // Id 10 comes from mCallback12 on the Button mboundView36.
            case 10: {
                // localize variables for thread safety
                // viewModel.onConfirmClick()
                com.evrovia.scantouch.report.header.ReportHeaderViewModel viewModel = mModel;
                // viewModel
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onConfirmClick();
                }
                break;
            }
            // Id 3 comes from mCallback5 on mboundView10, the view shown by emptyFromBranchData.
            case 3: {
                // localize variables for thread safety
                // viewModel.onEmptyBranchClick()
                com.evrovia.scantouch.report.header.ReportHeaderViewModel viewModel = mModel;
                // viewModel
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onEmptyBranchClick();
                }
                break;
            }
            // Id 8 comes from mCallback10 on storeScannerImageView.
            case 8: {
                // localize variables for thread safety
                // viewModel.onScannerClick(view)
                com.evrovia.scantouch.report.header.ReportHeaderViewModel viewModel = mModel;
                // viewModel
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onScannerClick(callbackArg_0);
                }
                break;
            }
            // Id 2 comes from mCallback4 on mboundView7, the view shown by emptyBranchData. It
            // calls the same onEmptyBranchClick as id 3, and nothing tells the model which of the
            // two was tapped.
            case 2: {
                // localize variables for thread safety
                // viewModel.onEmptyBranchClick()
                com.evrovia.scantouch.report.header.ReportHeaderViewModel viewModel = mModel;
                // viewModel
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onEmptyBranchClick();
                }
                break;
            }
            // Id 1 comes from mCallback3 on userScannerImageView, the third source for
            // onScannerClick.
            case 1: {
                // localize variables for thread safety
                // viewModel.onScannerClick(view)
                com.evrovia.scantouch.report.header.ReportHeaderViewModel viewModel = mModel;
                // viewModel
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onScannerClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.qualifDateVisibleData
        flag 1 (0x2L): model.emptyBranchData
        flag 2 (0x4L): model.userTextData
        flag 3 (0x8L): model.fromBranchVisibleData
        flag 4 (0x10L): model.editableData
        flag 5 (0x20L): model.colorIdData
        flag 6 (0x40L): model.targetAmountTextData
        flag 7 (0x80L): model.toBranchTextData
        flag 8 (0x100L): model.formattedArrivalDateData
        flag 9 (0x200L): model.newPriceTextData
        flag 10 (0x400L): model.storeTextData
        flag 11 (0x800L): model.supplierTextData
        flag 12 (0x1000L): model.formattedValidFromData
        flag 13 (0x2000L): model.riskGroupVisibleData
        flag 14 (0x4000L): model.reasonVisibleData
        flag 15 (0x8000L): model.validFromVisibleData
        flag 16 (0x10000L): model.arrivalDateVisibleData
        flag 17 (0x20000L): model.scannerVisibleData
        flag 18 (0x40000L): model.targetAmountVisibleData
        flag 19 (0x80000L): model.branchTextData
        flag 20 (0x100000L): model.supplierVisibleData
        flag 21 (0x200000L): model.contentVisibleData
        flag 22 (0x400000L): model.fromBranchTextData
        flag 23 (0x800000L): model.toBranchVisibleData
        flag 24 (0x1000000L): model.reasonTextData
        flag 25 (0x2000000L): model.nameIdData
        flag 26 (0x4000000L): model.formattedQualifDateData
        flag 27 (0x8000000L): model.storeVisibleData
        flag 28 (0x10000000L): model.deliveryNoteVisibleData
        flag 29 (0x20000000L): model.newPriceVisibleData
        flag 30 (0x40000000L): model.deliveryNoteTextData
        flag 31 (0x80000000L): model.branchVisibleData
        flag 32 (0x100000000L): model.riskGroupTextData
        flag 33 (0x200000000L): model.branchEditableData
        flag 34 (0x400000000L): model.emptyFromBranchData
        flag 35 (0x800000000L): model
        flag 36 (0x1000000000L): null
    flag mapping end*/
}
