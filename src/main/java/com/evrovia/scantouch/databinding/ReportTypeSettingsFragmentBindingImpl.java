/*
 * Binds the report-type settings screen to a ReportTypeSettingsViewModel in both directions. One
 * way, it pushes the model's setting record and five Boolean LiveData values into a text field,
 * four switches and several containers. The other way, listeners copy edits from the text field
 * and switches back into that same record. The bit mask mDirtyFlags records which inputs changed:
 * setModel, invalidateAll and the LiveData callbacks routed through onFieldChange each set bits,
 * and executeBindings clears the mask under the object lock, then updates only the views whose
 * bits are set. A click on the overlay frame goes through mCallback13 to _internalCallbackOnClick,
 * which calls the model's onOverlayClick.
 */
package com.evrovia.scantouch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ReportTypeSettingsFragmentBindingImpl extends ReportTypeSettingsFragmentBinding implements com.evrovia.scantouch.generated.callback.OnClickListener.Listener {

    /**
     * Both lookups are null because the layout has no included layouts and no views known only by
     * ID, so mapBindings gathers just the ten tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Its visibility comes from the setting record itself: executeBindings passes the record
     * object, not a Boolean, to setVisibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Its visibility follows indicatorVisibleData.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Two-way bound to the record's defaultIndicator: executeBindings writes the text, and
     * mboundView3androidTextAttrChanged reads it back.
     */
    @NonNull
    private final android.widget.EditText mboundView3;
    /**
     * Two-way bound to targetAmountEnabled; its visibility, like mboundView5's, follows
     * targetAmountVisibleData.
     */
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView4;
    /**
     * Two-way bound to targetAmountCheckEnabled.
     */
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView5;
    /**
     * Its visibility follows summarizeMultipleScansVisibleData.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    /**
     * Two-way bound to summarizeMultipleScansEnabled.
     */
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView7;
    /**
     * Its visibility follows summarizeMultipleScansDisabledData, and a click on it reaches the
     * model's onOverlayClick through mCallback13.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView8;
    /**
     * Two-way bound to retailPriceCheckEnabled; its visibility follows retailPriceVisibleData.
     */
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text changes. It walks model, then settingData, then that LiveData's
        // current value, and drops the edit if any of the three is null, so text typed before a
        // record is loaded is not stored.
        @Override
        public void onChange() {
            // Inverse of model.settingData.defaultIndicator
            //         is model.settingData.setDefaultIndicator((java.lang.String) newValue)
            String modelDataDefaultIndicator = null;
            // model
            com.evrovia.scantouch.report.type.settings.ReportTypeSettingsViewModel model = mModel;
            // model.settingData
            androidx.lifecycle.LiveData<com.evrovia.scantouch.room.ReportTypeSetting> modelData = null;
            boolean modelDataJavaLangObjectNull = false;
            // model.settingData.getValue()
            com.evrovia.scantouch.room.ReportTypeSetting modelDataValue = null;
            // The text is read first, whether or not a record is there to receive it.
            modelDataDefaultIndicator = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);



            modelDataJavaLangObjectNull = (model) != (null);
            if (modelDataJavaLangObjectNull) {


                modelData = model.getSettingData();

                modelDataJavaLangObjectNull = (modelData) != (null);
                if (modelDataJavaLangObjectNull) {




                    modelDataValue = modelData.getValue();

                    modelDataJavaLangObjectNull = (modelDataValue) != (null);
                    if (modelDataJavaLangObjectNull) {




                        // The record is changed in place; no new value is posted to the
                        // settingData LiveData here.
                        modelDataValue.setDefaultIndicator(((java.lang.String) (modelDataDefaultIndicator)));
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded path as the text listener, copying the switch's checked state into
     * setTargetAmountEnabled.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.settingData.targetAmountEnabled
            //         is model.settingData.setTargetAmountEnabled((boolean) newValue)
            boolean modelDataTargetAmountEnabled = false;
            // model
            com.evrovia.scantouch.report.type.settings.ReportTypeSettingsViewModel model = mModel;
            // model.settingData
            androidx.lifecycle.LiveData<com.evrovia.scantouch.room.ReportTypeSetting> modelData = null;
            boolean modelDataJavaLangObjectNull = false;
            // model.settingData.getValue()
            com.evrovia.scantouch.room.ReportTypeSetting modelDataValue = null;
            modelDataTargetAmountEnabled = mboundView4.isChecked();



            modelDataJavaLangObjectNull = (model) != (null);
            if (modelDataJavaLangObjectNull) {


                modelData = model.getSettingData();

                modelDataJavaLangObjectNull = (modelData) != (null);
                if (modelDataJavaLangObjectNull) {




                    modelDataValue = modelData.getValue();

                    modelDataJavaLangObjectNull = (modelDataValue) != (null);
                    if (modelDataJavaLangObjectNull) {




                        modelDataValue.setTargetAmountEnabled(((boolean) (modelDataTargetAmountEnabled)));
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded path, copying the checked state into setTargetAmountCheckEnabled.
     */
    private androidx.databinding.InverseBindingListener mboundView5androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.settingData.targetAmountCheckEnabled
            //         is model.settingData.setTargetAmountCheckEnabled((boolean) newValue)
            boolean modelDataTargetAmountCheckEnabled = false;
            // model
            com.evrovia.scantouch.report.type.settings.ReportTypeSettingsViewModel model = mModel;
            // model.settingData
            androidx.lifecycle.LiveData<com.evrovia.scantouch.room.ReportTypeSetting> modelData = null;
            boolean modelDataJavaLangObjectNull = false;
            // model.settingData.getValue()
            com.evrovia.scantouch.room.ReportTypeSetting modelDataValue = null;
            modelDataTargetAmountCheckEnabled = mboundView5.isChecked();



            modelDataJavaLangObjectNull = (model) != (null);
            if (modelDataJavaLangObjectNull) {


                modelData = model.getSettingData();

                modelDataJavaLangObjectNull = (modelData) != (null);
                if (modelDataJavaLangObjectNull) {




                    modelDataValue = modelData.getValue();

                    modelDataJavaLangObjectNull = (modelDataValue) != (null);
                    if (modelDataJavaLangObjectNull) {




                        modelDataValue.setTargetAmountCheckEnabled(((boolean) (modelDataTargetAmountCheckEnabled)));
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded path, copying the checked state into setSummarizeMultipleScansEnabled.
     */
    private androidx.databinding.InverseBindingListener mboundView7androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.settingData.summarizeMultipleScansEnabled
            //         is model.settingData.setSummarizeMultipleScansEnabled((boolean) newValue)
            boolean modelDataSummarizeMultipleScansEnabled = false;
            // model
            com.evrovia.scantouch.report.type.settings.ReportTypeSettingsViewModel model = mModel;
            // model.settingData
            androidx.lifecycle.LiveData<com.evrovia.scantouch.room.ReportTypeSetting> modelData = null;
            boolean modelDataJavaLangObjectNull = false;
            // model.settingData.getValue()
            com.evrovia.scantouch.room.ReportTypeSetting modelDataValue = null;
            modelDataSummarizeMultipleScansEnabled = mboundView7.isChecked();



            modelDataJavaLangObjectNull = (model) != (null);
            if (modelDataJavaLangObjectNull) {


                modelData = model.getSettingData();

                modelDataJavaLangObjectNull = (modelData) != (null);
                if (modelDataJavaLangObjectNull) {




                    modelDataValue = modelData.getValue();

                    modelDataJavaLangObjectNull = (modelDataValue) != (null);
                    if (modelDataJavaLangObjectNull) {




                        modelDataValue.setSummarizeMultipleScansEnabled(((boolean) (modelDataSummarizeMultipleScansEnabled)));
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded path, copying the checked state into setRetailPriceCheckEnabled.
     */
    private androidx.databinding.InverseBindingListener mboundView9androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.settingData.retailPriceCheckEnabled
            //         is model.settingData.setRetailPriceCheckEnabled((boolean) newValue)
            boolean modelDataRetailPriceCheckEnabled = false;
            // model
            com.evrovia.scantouch.report.type.settings.ReportTypeSettingsViewModel model = mModel;
            // model.settingData
            androidx.lifecycle.LiveData<com.evrovia.scantouch.room.ReportTypeSetting> modelData = null;
            boolean modelDataJavaLangObjectNull = false;
            // model.settingData.getValue()
            com.evrovia.scantouch.room.ReportTypeSetting modelDataValue = null;
            modelDataRetailPriceCheckEnabled = mboundView9.isChecked();



            modelDataJavaLangObjectNull = (model) != (null);
            if (modelDataJavaLangObjectNull) {


                modelData = model.getSettingData();

                modelDataJavaLangObjectNull = (modelData) != (null);
                if (modelDataJavaLangObjectNull) {




                    modelDataValue = modelData.getValue();

                    modelDataJavaLangObjectNull = (modelDataValue) != (null);
                    if (modelDataJavaLangObjectNull) {




                        modelDataValue.setRetailPriceCheckEnabled(((boolean) (modelDataRetailPriceCheckEnabled)));
                    }
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x20 mark LiveData local fields 0 to 5: retail price visible, summarize
     * disabled, summarize visible, target amount visible, indicator visible and setting data. Bit
     * 0x40 marks a new model and 0x80 a full invalidation. Every access holds synchronized(this).
     * The all-ones start value is replaced with 0x80 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // OnClickListeners
    private final android.view.View.OnClickListener mCallback13;

    /**
     * The count 10 is the number of bound views, which fill bindings indices 0 through 9.
     */
    public ReportTypeSettingsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ReportTypeSettingsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local fields, one per LiveData registered in executeBindings
        // under ids 0 to 5.
        super(bindingComponent, root, 6
            );
        // The tag is cleared on each mapped view after the cast, and setRootTag then stores this
        // binding on the root view.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.SwitchCompat) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.SwitchCompat) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.SwitchCompat) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.SwitchCompat) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.evrovia.scantouch.generated.callback.OnClickListener(this, 1);
        // This sets exactly 0x80, so the first executeBindings pass fills every view and also
        // attaches the listeners.
        invalidateAll();
    }

    /**
     * The mask is assigned rather than ORed, and nothing is lost by that, because 0x80 is part of
     * every mask tested in executeBindings. requestRebind then schedules that pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Returns true while any change bit is still waiting for executeBindings.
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
     * Only variable id 1 ("model") is accepted. Any other id leaves state unchanged and returns
     * false, and a value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of "model"
        if (1 == variableId) {
            setModel((com.evrovia.scantouch.report.type.settings.ReportTypeSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x40 intersects every value mask (0xc1 through 0xe0) but is not 0x80. The next pass
     * therefore re-reads all six LiveData and moves their registrations to the new model without
     * re-attaching listeners. notifyPropertyChanged(1) tells observers of this binding that its
     * model property changed.
     */
    @Override
    public void setModel(@Nullable com.evrovia.scantouch.report.type.settings.ReportTypeSettingsViewModel Model) {
        mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * The localFieldId values match the ids passed to updateLiveDataRegistration in
     * executeBindings. An unknown id returns false, which requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelRetailPriceVisibleData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelSummarizeMultipleScansDisabledData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelSummarizeMultipleScansVisibleData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelTargetAmountVisibleData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelIndicatorVisibleData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeModelSettingData((androidx.lifecycle.LiveData<com.evrovia.scantouch.room.ReportTypeSetting>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler sets its bit only for fieldId 0, the id reported when the LiveData
     * value changes, and returns true so the base class schedules a rebind; any other fieldId is
     * ignored.
     */
    private boolean onChangeModelRetailPriceVisibleData(androidx.lifecycle.LiveData<java.lang.Boolean> ModelRetailPriceVisibleData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSummarizeMultipleScansDisabledData(androidx.lifecycle.LiveData<java.lang.Boolean> ModelSummarizeMultipleScansDisabledData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSummarizeMultipleScansVisibleData(androidx.lifecycle.LiveData<java.lang.Boolean> ModelSummarizeMultipleScansVisibleData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTargetAmountVisibleData(androidx.lifecycle.LiveData<java.lang.Boolean> ModelTargetAmountVisibleData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIndicatorVisibleData(androidx.lifecycle.LiveData<java.lang.Boolean> ModelIndicatorVisibleData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSettingData(androidx.lifecycle.LiveData<com.evrovia.scantouch.room.ReportTypeSetting> ModelSettingData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is copied and cleared under the lock, so a change that arrives during the pass sets
     * a fresh bit and causes another pass. Example: if only indicatorVisibleData changed, the mask
     * is 0x10, only 0x10 & 0xd0 is non-zero, and only mboundView2's visibility is updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDataDefaultIndicator = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelIndicatorVisibleData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelSummarizeMultipleScansVisibleData = null;
        java.lang.Boolean androidxLifecycleLiveDataValueModelIndicatorVisibleData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelSummarizeMultipleScansDisabledData = null;
        java.lang.Boolean androidxLifecycleLiveDataValueModelSummarizeMultipleScansDisabledData = null;
        java.lang.Boolean androidxLifecycleLiveDataValueModelSummarizeMultipleScansVisibleData = null;
        androidx.lifecycle.LiveData<com.evrovia.scantouch.room.ReportTypeSetting> modelSettingData = null;
        com.evrovia.scantouch.room.ReportTypeSetting androidxLifecycleLiveDataValueModelSettingData = null;
        boolean androidxLifecycleLiveDataValueModelSettingDataRetailPriceCheckEnabled = false;
        boolean androidxLifecycleLiveDataValueModelSettingDataSummarizeMultipleScansEnabled = false;
        boolean androidxLifecycleLiveDataValueModelSettingDataTargetAmountCheckEnabled = false;
        boolean androidxLifecycleLiveDataValueModelSettingDataTargetAmountEnabled = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelTargetAmountVisibleData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelRetailPriceVisibleData = null;
        java.lang.Boolean androidxLifecycleLiveDataValueModelRetailPriceVisibleData = null;
        com.evrovia.scantouch.report.type.settings.ReportTypeSettingsViewModel model = mModel;
        java.lang.Boolean androidxLifecycleLiveDataValueModelTargetAmountVisibleData = null;

        // The outer check covers all eight bits. Each inner block re-fetches its LiveData from the
        // model and re-registers it under its local id, so swapping the model moves the observer.
        // When the model or the LiveData is null, the value read stays null.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (model != null) {
                        // read model.retailPriceVisibleData
                        modelRetailPriceVisibleData = model.getRetailPriceVisibleData();
                    }
                    // Passing a null LiveData drops the observer for id 0 instead of keeping one
                    // on a stale object.
                    updateLiveDataRegistration(0, modelRetailPriceVisibleData);


                    if (modelRetailPriceVisibleData != null) {
                        // read model.retailPriceVisibleData.getValue()
                        androidxLifecycleLiveDataValueModelRetailPriceVisibleData = modelRetailPriceVisibleData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (model != null) {
                        // read model.summarizeMultipleScansDisabledData
                        modelSummarizeMultipleScansDisabledData = model.getSummarizeMultipleScansDisabledData();
                    }
                    updateLiveDataRegistration(1, modelSummarizeMultipleScansDisabledData);


                    if (modelSummarizeMultipleScansDisabledData != null) {
                        // read model.summarizeMultipleScansDisabledData.getValue()
                        androidxLifecycleLiveDataValueModelSummarizeMultipleScansDisabledData = modelSummarizeMultipleScansDisabledData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (model != null) {
                        // read model.summarizeMultipleScansVisibleData
                        modelSummarizeMultipleScansVisibleData = model.getSummarizeMultipleScansVisibleData();
                    }
                    updateLiveDataRegistration(2, modelSummarizeMultipleScansVisibleData);


                    if (modelSummarizeMultipleScansVisibleData != null) {
                        // read model.summarizeMultipleScansVisibleData.getValue()
                        androidxLifecycleLiveDataValueModelSummarizeMultipleScansVisibleData = modelSummarizeMultipleScansVisibleData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (model != null) {
                        // read model.targetAmountVisibleData
                        modelTargetAmountVisibleData = model.getTargetAmountVisibleData();
                    }
                    updateLiveDataRegistration(3, modelTargetAmountVisibleData);


                    if (modelTargetAmountVisibleData != null) {
                        // read model.targetAmountVisibleData.getValue()
                        androidxLifecycleLiveDataValueModelTargetAmountVisibleData = modelTargetAmountVisibleData.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (model != null) {
                        // read model.indicatorVisibleData
                        modelIndicatorVisibleData = model.getIndicatorVisibleData();
                    }
                    updateLiveDataRegistration(4, modelIndicatorVisibleData);


                    if (modelIndicatorVisibleData != null) {
                        // read model.indicatorVisibleData.getValue()
                        androidxLifecycleLiveDataValueModelIndicatorVisibleData = modelIndicatorVisibleData.getValue();
                    }
            }
            // One read of the setting record feeds the text field, four switches and mboundView1.
            // With no record, the text stays null and every flag stays false, so all four switches
            // are set to unchecked.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (model != null) {
                        // read model.settingData
                        modelSettingData = model.getSettingData();
                    }
                    updateLiveDataRegistration(5, modelSettingData);


                    if (modelSettingData != null) {
                        // read model.settingData.getValue()
                        androidxLifecycleLiveDataValueModelSettingData = modelSettingData.getValue();
                    }

                    if (androidxLifecycleLiveDataValueModelSettingData != null) {
                        // read model.settingData.getValue().defaultIndicator
                        modelDataDefaultIndicator = androidxLifecycleLiveDataValueModelSettingData.getDefaultIndicator();


                        // read model.settingData.getValue().targetAmountCheckEnabled
                        androidxLifecycleLiveDataValueModelSettingDataTargetAmountCheckEnabled = androidxLifecycleLiveDataValueModelSettingData.isTargetAmountCheckEnabled();
                        // read model.settingData.getValue().targetAmountEnabled
                        androidxLifecycleLiveDataValueModelSettingDataTargetAmountEnabled = androidxLifecycleLiveDataValueModelSettingData.isTargetAmountEnabled();
                        // read model.settingData.getValue().summarizeMultipleScansEnabled
                        androidxLifecycleLiveDataValueModelSettingDataSummarizeMultipleScansEnabled = androidxLifecycleLiveDataValueModelSettingData.isSummarizeMultipleScansEnabled();


                        // read model.settingData.getValue().retailPriceCheckEnabled
                        androidxLifecycleLiveDataValueModelSettingDataRetailPriceCheckEnabled = androidxLifecycleLiveDataValueModelSettingData.isRetailPriceCheckEnabled();
                    }
            }
        }

        // TextViewBindingAdapter.setText and CompoundButtonBindingAdapter.setChecked skip values
        // equal to what is already shown. That keeps these writes from echoing back through the
        // two-way listeners as spurious edits.
        if ((dirtyFlags & 0xe0L) != 0) {

            com.evrovia.support.data.adapter.ViewBindingAdapter.setVisibility(this.mboundView1, androidxLifecycleLiveDataValueModelSettingData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelDataDefaultIndicator);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, androidxLifecycleLiveDataValueModelSettingDataTargetAmountEnabled);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, androidxLifecycleLiveDataValueModelSettingDataTargetAmountCheckEnabled);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView7, androidxLifecycleLiveDataValueModelSettingDataSummarizeMultipleScansEnabled);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView9, androidxLifecycleLiveDataValueModelSettingDataRetailPriceCheckEnabled);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.evrovia.support.data.adapter.ViewBindingAdapter.setVisibility(this.mboundView2, androidxLifecycleLiveDataValueModelIndicatorVisibleData, false);
        }
        // Only a full invalidation reaches this block, so the two-way listeners and the overlay
        // click handler are attached once, not on each model or data change.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView4, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView4androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView5, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView5androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView7, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView7androidCheckedAttrChanged);
            this.mboundView8.setOnClickListener(mCallback13);

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView9, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView9androidCheckedAttrChanged);
        }
        // Both target-amount switches share one visibility source, so this bit updates both
        // together.
        if ((dirtyFlags & 0xc8L) != 0) {

            com.evrovia.support.data.adapter.ViewBindingAdapter.setVisibility(this.mboundView4, androidxLifecycleLiveDataValueModelTargetAmountVisibleData, false);
            com.evrovia.support.data.adapter.ViewBindingAdapter.setVisibility(this.mboundView5, androidxLifecycleLiveDataValueModelTargetAmountVisibleData, false);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.evrovia.support.data.adapter.ViewBindingAdapter.setVisibility(this.mboundView6, androidxLifecycleLiveDataValueModelSummarizeMultipleScansVisibleData, false);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.evrovia.support.data.adapter.ViewBindingAdapter.setVisibility(this.mboundView8, androidxLifecycleLiveDataValueModelSummarizeMultipleScansDisabledData, false);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.evrovia.support.data.adapter.ViewBindingAdapter.setVisibility(this.mboundView9, androidxLifecycleLiveDataValueModelRetailPriceVisibleData, false);
        }
    }

    /**
     * The source id is not checked; a click arriving while no model is set is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        com.evrovia.scantouch.report.type.settings.ReportTypeSettingsViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;


        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.onOverlayClick();
        }
    }
}
