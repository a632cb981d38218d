/*
 * Binds a settings screen to a SettingsViewModel in both directions. Model to view:
 * executeBindings reads each of seventeen LiveData sources and registers an observer for each
 * under a local field id from 0 to 16. It then pushes the values into switches, text views and
 * visibility. A later change reaches onFieldChange, which sets that source's bit in mDirtyFlags,
 * and the next rebind updates only the views whose bits are set. View to model:
 * InverseBindingListener fields read a switch or EditText and call setValue on the matching model
 * LiveData, while row clicks reach model handlers through _internalCallbackOnClick by id.
 * mDirtyFlags, guarded by synchronized(this), is the state all these paths share.
 */
package com.evrovia.scantouch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.evrovia.scantouch.database.PreferencesBooleanLiveData;
import com.evrovia.scantouch.database.PreferencesStringLiveData;
import com.evrovia.scantouch.settings.SettingsViewModel;

/**
 * Passes itself as the Listener to seven OnClickListener objects built in the constructor, each
 * tagged with an id from 1 to 7, and answers them in _internalCallbackOnClick. The base class
 * SettingsFragmentBinding supplies mModel, which every listener and executeBindings read.
 */
public class SettingsFragmentBindingImpl extends SettingsFragmentBinding implements com.evrovia.scantouch.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null because this layout hands mapBindings no included layouts and no id-only
     * views, so every one of the twenty-five views is found through its binding index.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Checked state mirrors model.amountHidden (dirty bit 0x100), and user toggles flow back
     * through mboundView10androidCheckedAttrChanged.
     */
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView10;
    /**
     * Two-way switch for model.scannerSoundEnabled, dirty bit 0x200.
     */
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView11;
    /**
     * Two-way switch for model.scanButtonEnabled, dirty bit 0x1; the same value also drives
     * mboundView14's enabled state and alpha.
     */
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView13;
    /**
     * Checked state is two-way with model.scanWithVolumeButtonEnabled (bit 0x8), while its enabled
     * state and alpha come from model.scanButtonEnabled (bit 0x1), so two separate blocks in
     * executeBindings write to this switch.
     */
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView14;
    /**
     * Two-way switch for model.deleteOnUploadEnabled, dirty bit 0x10.
     */
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView15;
    /**
     * Row whose click, through mCallback21 with id 3, calls model.onDeleteUploadedReports().
     */
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    /**
     * Row whose click, through mCallback22 with id 4, calls model.onReportPinClick().
     */
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    /**
     * Receives model.reportPinTextId (bit 0x8000) through the project's
     * TextViewBindingAdapter.setText overload that takes an Integer.
     */
    @NonNull
    private final android.widget.TextView mboundView18;
    /**
     * Row whose click, through mCallback23 with id 5, calls model.onArticlePinClick().
     */
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    /**
     * Two-way switch for model.manualInputCheckEnabled, dirty bit 0x4000.
     */
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView2;
    /**
     * Receives model.articlePinTextId (bit 0x400) as an Integer, which is null when the model, its
     * getter or the stored value is null.
     */
    @NonNull
    private final android.widget.TextView mboundView20;
    /**
     * Row whose click, through mCallback24 with id 6, calls model.onSettingsPinClick().
     */
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    /**
     * Receives model.settingsPinTextId (bit 0x2000) as an Integer, passed on unchanged.
     */
    @NonNull
    private final android.widget.TextView mboundView22;
    /**
     * Two-way switch for model.sendOnFinishEnabled, dirty bit 0x10000.
     */
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView23;
    /**
     * Row whose click, through mCallback25 with id 7, calls model.onFetchSettingsClick(); its
     * visibility adapter gets true exactly when model.userData holds a non-null User.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    /**
     * EditText bound two-way to model.defaultUser (bit 0x4) through a TextWatcher that calls
     * mboundView3androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView3;
    /**
     * Its visibility adapter gets the opposite of what mboundView24 and mboundView6 get: true only
     * when model.userData holds null.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * EditText bound two-way to model.defaultBranch (bit 0x2) through
     * mboundView5androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView5;
    /**
     * Visibility follows model.userData holding a non-null User, the same input that mboundView24
     * receives.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Shows model.selectedBranchId (bit 0x40) one way only, with no watcher; its click, through
     * mCallback20 with id 2, calls model.onBranchClick().
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Two-way switch for model.articleCheckEnabled, dirty bit 0x800.
     */
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView8;
    /**
     * Two-way switch for model.ignoreEanAvailabilityEnabled, dirty bit 0x20.
     */
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    /**
     * The numbers in the field names differ from the ids the listeners carry: mCallback19 carries
     * id 1 and goes on mboundView1, mCallback20 carries id 2, and so on up to mCallback25 with id
     * 7. Only the id decides which model handler runs.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    /**
     * Carries id 6 and is attached to mboundView21.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    /**
     * Carries id 7 and is attached to mboundView24.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    /**
     * Carries id 3 and is attached to mboundView16.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    /**
     * Carries id 2 and is attached to mboundView7.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    /**
     * Carries id 4 and is attached to mboundView17.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    /**
     * Runs when mboundView10's checked state changes and copies it into model.amountHidden. When
     * the LiveData then notifies its observer, bit 0x100 is set and the rebind pushes the same
     * value back. setChecked does nothing there because the switch already holds that state, so
     * the round trip stops.
     */
    private InverseBindingListener mboundView10androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.amountHidden.value
            boolean modelAmountHiddenValue = mboundView10.isChecked();
            // model
            SettingsViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.amountHidden
            PreferencesBooleanLiveData modelAmountHidden = null;



            // mModel is read once into a local, so the null check and the getter below see the
            // same model even if setModel runs in between.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                // Fetches the LiveData at the time of the edit rather than the one registered
                // during the last bind, so after setModel the edit goes to the new model even
                // before the rebind runs.
                modelAmountHidden = model.getAmountHidden();

                // A null getter result drops the edit silently; the switch keeps its new state
                // while nothing is stored.
                if ((modelAmountHidden) != (null)) {



                    // Always stores a definite true or false, never null. The value read back in
                    // executeBindings can be null, and safeUnbox turns that into false.
                    modelAmountHidden.setValue(((boolean) (modelAmountHiddenValue)));
                }
            }
        }
    };
    /**
     * Same pattern for mboundView11 and model.scannerSoundEnabled; the write comes back to this
     * binding as bit 0x200.
     */
    private InverseBindingListener mboundView11androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.scannerSoundEnabled.value
            boolean modelScannerSoundEnabledValue = mboundView11.isChecked();
            // model
            SettingsViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.scannerSoundEnabled
            PreferencesBooleanLiveData modelScannerSoundEnabled = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelScannerSoundEnabled = model.getScannerSoundEnabled();

                if ((modelScannerSoundEnabled) != (null)) {



                    modelScannerSoundEnabled.setValue(((boolean) (modelScannerSoundEnabledValue)));
                }
            }
        }
    };
    /**
     * Writes mboundView13's state into model.scanButtonEnabled. The returning bit 0x1 refreshes
     * both mboundView13 and mboundView14's enabled state and alpha, so toggling this switch moves
     * mboundView14 between alpha 1.0f and 0.5f.
     */
    private InverseBindingListener mboundView13androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.scanButtonEnabled.value
            boolean modelScanButtonEnabledValue = mboundView13.isChecked();
            // model
            SettingsViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.scanButtonEnabled
            PreferencesBooleanLiveData modelScanButtonEnabled = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelScanButtonEnabled = model.getScanButtonEnabled();

                if ((modelScanButtonEnabled) != (null)) {



                    modelScanButtonEnabled.setValue(((boolean) (modelScanButtonEnabledValue)));
                }
            }
        }
    };
    /**
     * Writes mboundView14's checked state into model.scanWithVolumeButtonEnabled (bit 0x8). It
     * leaves model.scanButtonEnabled, which governs the same switch's enabled state, untouched.
     */
    private InverseBindingListener mboundView14androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.scanWithVolumeButtonEnabled.value
            boolean modelScanWithVolumeButtonEnabledValue = mboundView14.isChecked();
            // model
            SettingsViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.scanWithVolumeButtonEnabled
            PreferencesBooleanLiveData modelScanWithVolumeButtonEnabled = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelScanWithVolumeButtonEnabled = model.getScanWithVolumeButtonEnabled();

                if ((modelScanWithVolumeButtonEnabled) != (null)) {



                    modelScanWithVolumeButtonEnabled.setValue(((boolean) (modelScanWithVolumeButtonEnabledValue)));
                }
            }
        }
    };
    /**
     * Writes mboundView15's state into model.deleteOnUploadEnabled, which returns as bit 0x10.
     */
    private InverseBindingListener mboundView15androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.deleteOnUploadEnabled.value
            boolean modelDeleteOnUploadEnabledValue = mboundView15.isChecked();
            // model
            SettingsViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.deleteOnUploadEnabled
            PreferencesBooleanLiveData modelDeleteOnUploadEnabled = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelDeleteOnUploadEnabled = model.getDeleteOnUploadEnabled();

                if ((modelDeleteOnUploadEnabled) != (null)) {



                    modelDeleteOnUploadEnabled.setValue(((boolean) (modelDeleteOnUploadEnabledValue)));
                }
            }
        }
    };
    /**
     * Writes mboundView2's state into model.manualInputCheckEnabled, which returns as bit 0x4000.
     */
    private InverseBindingListener mboundView2androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.manualInputCheckEnabled.value
            boolean modelManualInputCheckEnabledValue = mboundView2.isChecked();
            // model
            SettingsViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.manualInputCheckEnabled
            PreferencesBooleanLiveData modelManualInputCheckEnabled = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelManualInputCheckEnabled = model.getManualInputCheckEnabled();

                if ((modelManualInputCheckEnabled) != (null)) {



                    modelManualInputCheckEnabled.setValue(((boolean) (modelManualInputCheckEnabledValue)));
                }
            }
        }
    };
    /**
     * Writes mboundView23's state into model.sendOnFinishEnabled, which returns as bit 0x10000.
     */
    private InverseBindingListener mboundView23androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.sendOnFinishEnabled.value
            boolean modelSendOnFinishEnabledValue = mboundView23.isChecked();
            // model
            SettingsViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.sendOnFinishEnabled
            PreferencesBooleanLiveData modelSendOnFinishEnabled = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelSendOnFinishEnabled = model.getSendOnFinishEnabled();

                if ((modelSendOnFinishEnabled) != (null)) {



                    modelSendOnFinishEnabled.setValue(((boolean) (modelSendOnFinishEnabledValue)));
                }
            }
        }
    };
    /**
     * Fires from the TextWatcher on mboundView3 after each text change and copies the whole
     * current text, as a String from getTextString, into model.defaultUser. Typing three
     * characters therefore makes three setValue calls.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.defaultUser.value
            String modelDefaultUserValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // model
            SettingsViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.defaultUser
            PreferencesStringLiveData modelDefaultUser = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelDefaultUser = model.getDefaultUser();

                // A null model.defaultUser discards the typed text, while the EditText still shows
                // it.
                if ((modelDefaultUser) != (null)) {



                    modelDefaultUser.setValue(((java.lang.String) (modelDefaultUserValue)));
                }
            }
        }
    };
    /**
     * Copies mboundView5's full text into model.defaultBranch on every change; the change comes
     * back to this binding as bit 0x2.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.defaultBranch.value
            String modelDefaultBranchValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // model
            SettingsViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.defaultBranch
            PreferencesStringLiveData modelDefaultBranch = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelDefaultBranch = model.getDefaultBranch();

                if ((modelDefaultBranch) != (null)) {



                    modelDefaultBranch.setValue(((java.lang.String) (modelDefaultBranchValue)));
                }
            }
        }
    };
    /**
     * Writes mboundView8's state into model.articleCheckEnabled, which returns as bit 0x800.
     */
    private InverseBindingListener mboundView8androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.articleCheckEnabled.value
            boolean modelArticleCheckEnabledValue = mboundView8.isChecked();
            // model
            SettingsViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.articleCheckEnabled
            PreferencesBooleanLiveData modelArticleCheckEnabled = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelArticleCheckEnabled = model.getArticleCheckEnabled();

                if ((modelArticleCheckEnabled) != (null)) {



                    modelArticleCheckEnabled.setValue(((boolean) (modelArticleCheckEnabledValue)));
                }
            }
        }
    };
    /**
     * Writes mboundView9's state into model.ignoreEanAvailabilityEnabled, which returns as bit
     * 0x20.
     */
    private InverseBindingListener mboundView9androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.ignoreEanAvailabilityEnabled.value
            boolean modelIgnoreEanAvailabilityEnabledValue = mboundView9.isChecked();
            // model
            SettingsViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.ignoreEanAvailabilityEnabled
            PreferencesBooleanLiveData modelIgnoreEanAvailabilityEnabled = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelIgnoreEanAvailabilityEnabled = model.getIgnoreEanAvailabilityEnabled();

                if ((modelIgnoreEanAvailabilityEnabled) != (null)) {



                    modelIgnoreEanAvailabilityEnabled.setValue(((boolean) (modelIgnoreEanAvailabilityEnabledValue)));
                }
            }
        }
    };
    /**
     * Copies scanTimeoutEditText's text into model.scanTimeout, a plain MutableLiveData<String>.
     * Nothing here parses or checks the text, so whatever String the field holds is what gets
     * stored.
     */
    private InverseBindingListener scanTimeoutEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.scanTimeout.value
            String modelScanTimeoutValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(scanTimeoutEditText);
            // model
            SettingsViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.scanTimeout
            MutableLiveData<String> modelScanTimeout = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelScanTimeout = model.getScanTimeout();

                if ((modelScanTimeout) != (null)) {



                    // The stored String returns as bit 0x80, and the androidx setText leaves
                    // scanTimeoutEditText unchanged when the characters already match.
                    modelScanTimeout.setValue(((java.lang.String) (modelScanTimeoutValue)));
                }
            }
        }
    };
    /**
     * Holds one bit per dependency: bits 0 to 16 follow the local field ids, bit 17 marks a new
     * model and bit 18 a full rebind. The initial -1L sets every bit, and the constructor's
     * invalidateAll replaces it with 0x40000 before any bind runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root's view tree and returns an array of 25 views indexed by binding
     * index, which the private constructor unpacks.
     */
    public SettingsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * The 17 passed to the base class sizes the observer slots for local field ids 0 to 16 used by
     * updateLiveDataRegistration. The EditText at bindings[12] and the ScrollView at bindings[0]
     * are handed to the base class.
     */
    private SettingsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 17
            , (android.widget.EditText) bindings[12]
            , (android.widget.ScrollView) bindings[0]
            );
        // Each setTag(null) clears the tag that mapBindings used to locate the view. Each cast
        // must match the view type at that index in the layout, or construction throws
        // ClassCastException.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.SwitchCompat) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.SwitchCompat) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.SwitchCompat) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.SwitchCompat) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.SwitchCompat) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.SwitchCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (androidx.appcompat.widget.SwitchCompat) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.SwitchCompat) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.SwitchCompat) bindings[9];
        this.mboundView9.setTag(null);
        // The two views held by the base class get the same tag clearing as the views held here.
        this.scanTimeoutEditText.setTag(null);
        this.scrollView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback23 = new com.evrovia.scantouch.generated.callback.OnClickListener(this, 5);
        // Each listener carries one id that _internalCallbackOnClick switches on; ids 1 to 7 map
        // one to one onto its cases.
        mCallback19 = new com.evrovia.scantouch.generated.callback.OnClickListener(this, 1);
        mCallback24 = new com.evrovia.scantouch.generated.callback.OnClickListener(this, 6);
        mCallback25 = new com.evrovia.scantouch.generated.callback.OnClickListener(this, 7);
        mCallback21 = new com.evrovia.scantouch.generated.callback.OnClickListener(this, 3);
        mCallback20 = new com.evrovia.scantouch.generated.callback.OnClickListener(this, 2);
        mCallback22 = new com.evrovia.scantouch.generated.callback.OnClickListener(this, 4);
        // Schedules the first full bind. Until executeBindings runs, hasPendingBindings reports
        // true and the views have neither model values nor listeners.
        invalidateAll();
    }

    /**
     * Overwrites all bits with bit 18 alone. That one bit is enough because every property block
     * in executeBindings tests a mask containing 0x40000, for example 0x40000 & 0x60001 = 0x40000.
     * The same bit also reinstalls every click, checked and text listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        // requestRebind defers executeBindings instead of running it here, so several
        // invalidations before the next frame collapse into a single pass.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set; this binding has no included child bindings, so the
     * check ends at its own flags.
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
     * Accepts only variable id 1, the model; any other id returns false and changes nothing. A
     * non-SettingsViewModel object under id 1 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setModel((SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, then sets bit 17 (0x20000). Every property mask in executeBindings
     * contains that bit, so the next pass re-reads and re-registers all seventeen LiveData sources
     * from the new model, even when the same model is set again. The listener block, keyed on bit
     * 18, does not run again; the listeners do not need it because they read mModel when they
     * fire.
     */
    @Override
    public void setModel(@Nullable SettingsViewModel Model) {
        // A null model is accepted. The next pass unregisters every LiveData, unchecks the
        // switches and gives the EditTexts and mboundView7 null text; clicks and edits then store
        // nothing.
        this.mModel = Model;
        synchronized(this) {
            // Bits are ORed in under the lock, so bits already set by pending field changes
            // survive.
            mDirtyFlags |= 0x20000L;
        }
        // Notifies observers of this binding under the same id 1 that setVariable maps to the
        // model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Receives LiveData changes by local field id, the same id each source was given in
     * updateLiveDataRegistration. It returns true when a bit was set, so the base class requests a
     * rebind; for example, a change to model.defaultUser arrives as id 2 and sets 0x4.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelScanButtonEnabled((com.evrovia.scantouch.database.PreferencesBooleanLiveData) object, fieldId);
            case 1 :
                return onChangeModelDefaultBranch((com.evrovia.scantouch.database.PreferencesStringLiveData) object, fieldId);
            case 2 :
                return onChangeModelDefaultUser((com.evrovia.scantouch.database.PreferencesStringLiveData) object, fieldId);
            case 3 :
                return onChangeModelScanWithVolumeButtonEnabled((com.evrovia.scantouch.database.PreferencesBooleanLiveData) object, fieldId);
            case 4 :
                return onChangeModelDeleteOnUploadEnabled((com.evrovia.scantouch.database.PreferencesBooleanLiveData) object, fieldId);
            case 5 :
                return onChangeModelIgnoreEanAvailabilityEnabled((com.evrovia.scantouch.database.PreferencesBooleanLiveData) object, fieldId);
            case 6 :
                return onChangeModelSelectedBranchId((com.evrovia.scantouch.database.PreferencesStringLiveData) object, fieldId);
            case 7 :
                return onChangeModelScanTimeout((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeModelAmountHidden((com.evrovia.scantouch.database.PreferencesBooleanLiveData) object, fieldId);
            case 9 :
                return onChangeModelScannerSoundEnabled((com.evrovia.scantouch.database.PreferencesBooleanLiveData) object, fieldId);
            case 10 :
                return onChangeModelArticlePinTextId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeModelArticleCheckEnabled((com.evrovia.scantouch.database.PreferencesBooleanLiveData) object, fieldId);
            case 12 :
                return onChangeModelUserData((androidx.lifecycle.MutableLiveData<com.evrovia.scantouch.room.User>) object, fieldId);
            case 13 :
                return onChangeModelSettingsPinTextId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeModelManualInputCheckEnabled((com.evrovia.scantouch.database.PreferencesBooleanLiveData) object, fieldId);
            case 15 :
                return onChangeModelReportPinTextId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangeModelSendOnFinishEnabled((com.evrovia.scantouch.database.PreferencesBooleanLiveData) object, fieldId);
        }
        // Ids outside 0 to 16 leave the flags untouched and request no rebind.
        return false;
    }
    /**
     * Only field id 0 counts as a change; any other id returns false. The bit it sets, 0x1, later
     * refreshes mboundView13's checked state and mboundView14's enabled state and alpha.
     */
    private boolean onChangeModelScanButtonEnabled(com.evrovia.scantouch.database.PreferencesBooleanLiveData ModelScanButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Uses OR rather than assignment, so changes from several sources before the
                    // next pass accumulate; for example, 0x1 followed by 0x4 leaves 0x5, and both
                    // blocks run.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 refreshes mboundView5's text from model.defaultBranch.
     */
    private boolean onChangeModelDefaultBranch(com.evrovia.scantouch.database.PreferencesStringLiveData ModelDefaultBranch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes mboundView3's text from model.defaultUser.
     */
    private boolean onChangeModelDefaultUser(com.evrovia.scantouch.database.PreferencesStringLiveData ModelDefaultUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes mboundView14's checked state only, not its enabled state or alpha.
     */
    private boolean onChangeModelScanWithVolumeButtonEnabled(com.evrovia.scantouch.database.PreferencesBooleanLiveData ModelScanWithVolumeButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes mboundView15's checked state.
     */
    private boolean onChangeModelDeleteOnUploadEnabled(com.evrovia.scantouch.database.PreferencesBooleanLiveData ModelDeleteOnUploadEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes mboundView9's checked state.
     */
    private boolean onChangeModelIgnoreEanAvailabilityEnabled(com.evrovia.scantouch.database.PreferencesBooleanLiveData ModelIgnoreEanAvailabilityEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes mboundView7's text; no inverse path exists for this value.
     */
    private boolean onChangeModelSelectedBranchId(com.evrovia.scantouch.database.PreferencesStringLiveData ModelSelectedBranchId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes scanTimeoutEditText's text.
     */
    private boolean onChangeModelScanTimeout(androidx.lifecycle.MutableLiveData<java.lang.String> ModelScanTimeout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 refreshes mboundView10's checked state.
     */
    private boolean onChangeModelAmountHidden(com.evrovia.scantouch.database.PreferencesBooleanLiveData ModelAmountHidden, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 refreshes mboundView11's checked state.
     */
    private boolean onChangeModelScannerSoundEnabled(com.evrovia.scantouch.database.PreferencesBooleanLiveData ModelScannerSoundEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 refreshes mboundView20's text.
     */
    private boolean onChangeModelArticlePinTextId(androidx.lifecycle.LiveData<java.lang.Integer> ModelArticlePinTextId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 refreshes mboundView8's checked state.
     */
    private boolean onChangeModelArticleCheckEnabled(com.evrovia.scantouch.database.PreferencesBooleanLiveData ModelArticleCheckEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 re-evaluates whether the User is null and updates the visibility of mboundView24,
     * mboundView4 and mboundView6 together.
     */
    private boolean onChangeModelUserData(androidx.lifecycle.MutableLiveData<com.evrovia.scantouch.room.User> ModelUserData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 refreshes mboundView22's text.
     */
    private boolean onChangeModelSettingsPinTextId(androidx.lifecycle.LiveData<java.lang.Integer> ModelSettingsPinTextId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 refreshes mboundView2's checked state.
     */
    private boolean onChangeModelManualInputCheckEnabled(com.evrovia.scantouch.database.PreferencesBooleanLiveData ModelManualInputCheckEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 refreshes mboundView18's text.
     */
    private boolean onChangeModelReportPinTextId(androidx.lifecycle.LiveData<java.lang.Integer> ModelReportPinTextId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 refreshes mboundView23's checked state.
     */
    private boolean onChangeModelSendOnFinishEnabled(com.evrovia.scantouch.database.PreferencesBooleanLiveData ModelSendOnFinishEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies the pending dirty bits in three phases. First it reads and re-registers each dirty
     * LiveData, then it installs listeners if bit 18 is set, and finally it pushes each dirty
     * value into its views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step. A change that arrives while the views are
        // being updated sets its bit again in mDirtyFlags and is handled by the next pass instead
        // of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every block in this pass works from the same model even if setModel runs
        // concurrently.
        SettingsViewModel model = mModel;
        // field/local variables
        androidx.lifecycle.LiveData<java.lang.Integer> modelReportPinTextId1 = null;
        androidx.lifecycle.MutableLiveData<com.evrovia.scantouch.room.User> modelUserData = null;
        com.evrovia.scantouch.database.PreferencesStringLiveData modelDefaultBranch = null;
        boolean modelScanButtonEnabledValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelScanTimeout = null;
        java.lang.String modelDefaultBranchValue = null;
        java.lang.Integer modelSettingsPinTextId = null;
        java.lang.String modelDefaultUserValue = null;
        float androidxDatabindingViewDataBindingSafeUnboxModelScanButtonEnabledValueFloat0PointF5F1Float = 0f;
        java.lang.Boolean modelManualInputCheckEnabledValue = null;
        java.lang.Integer modelArticlePinTextId = null;
        com.evrovia.scantouch.database.PreferencesBooleanLiveData modelDeleteOnUploadEnabled = null;
        com.evrovia.scantouch.database.PreferencesBooleanLiveData modelScannerSoundEnabled = null;
        com.evrovia.scantouch.database.PreferencesBooleanLiveData modelManualInputCheckEnabled = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelAmountHiddenValue = false;
        java.lang.Boolean modelScannerSoundEnabledValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelScannerSoundEnabledValue = false;
        java.lang.String modelScanTimeoutValue = null;
        com.evrovia.scantouch.room.User modelUserDataValue = null;
        com.evrovia.scantouch.database.PreferencesStringLiveData modelDefaultUser = null;
        com.evrovia.scantouch.database.PreferencesBooleanLiveData modelSendOnFinishEnabled = null;
        java.lang.Boolean modelDeleteOnUploadEnabledValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelDeleteOnUploadEnabledValue = false;
        java.lang.Integer modelReportPinTextId = null;
        boolean modelUserDataValueComIpolScantouchRoomUserNull = false;
        boolean modelUserDataValueComIpolScantouchRoomUserNull1 = false;
        java.lang.Boolean modelAmountHiddenValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelScanWithVolumeButtonEnabledValue = false;
        com.evrovia.scantouch.database.PreferencesBooleanLiveData modelScanButtonEnabled = null;
        java.lang.Boolean modelIgnoreEanAvailabilityEnabledValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIgnoreEanAvailabilityEnabledValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelArticleCheckEnabledValue = false;
        com.evrovia.scantouch.database.PreferencesBooleanLiveData modelScanWithVolumeButtonEnabled = null;
        androidx.lifecycle.LiveData<java.lang.Integer> modelArticlePinTextId1 = null;
        java.lang.Boolean modelArticleCheckEnabledValue = null;
        com.evrovia.scantouch.database.PreferencesStringLiveData modelSelectedBranchId1 = null;
        com.evrovia.scantouch.database.PreferencesBooleanLiveData modelArticleCheckEnabled = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelSendOnFinishEnabledValue = false;
        java.lang.Boolean modelSendOnFinishEnabledValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelManualInputCheckEnabledValue = false;
        com.evrovia.scantouch.database.PreferencesBooleanLiveData modelAmountHidden = null;
        androidx.lifecycle.LiveData<java.lang.Integer> modelSettingsPinTextId1 = null;
        com.evrovia.scantouch.database.PreferencesBooleanLiveData modelIgnoreEanAvailabilityEnabled1 = null;
        java.lang.String modelSelectedBranchIdValue1 = null;
        java.lang.Boolean modelScanWithVolumeButtonEnabledValue = null;
        java.lang.Boolean modelScanButtonEnabledValue1 = null;

        // 0x7ffff covers bits 0 to 18. With none of them set, no LiveData is read, and no later
        // block runs either, because each one tests a subset of these bits.
        if ((dirtyFlags & 0x7ffffL) != 0) {


            // Runs when bit 0 (this LiveData changed), bit 17 (new model) or bit 18 (full rebind)
            // is set; each block below follows the same pattern with its own low bit.
            if ((dirtyFlags & 0x60001L) != 0) {

                    if (model != null) {
                        // read model.scanButtonEnabled
                        modelScanButtonEnabled = model.getScanButtonEnabled();
                    }
                    // Registers an observer on the current LiveData under field id 0, replacing
                    // any earlier one. When the model or getter yields null, passing null drops
                    // the registration, so a stale LiveData stops marking this binding dirty.
                    updateLiveDataRegistration(0, modelScanButtonEnabled);


                    // modelScanButtonEnabledValue1 keeps the raw Boolean, possibly null, for
                    // mboundView14's setEnabled. The unboxed copy feeds setChecked and the alpha.
                    if (modelScanButtonEnabled != null) {
                        // read model.scanButtonEnabled.value
                        modelScanButtonEnabledValue1 = modelScanButtonEnabled.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.scanButtonEnabled.value)
                    modelScanButtonEnabledValue = androidx.databinding.ViewDataBinding.safeUnbox(modelScanButtonEnabledValue1);
                if((dirtyFlags & 0x60001L) != 0) {
                    if(modelScanButtonEnabledValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.scanButtonEnabled.value) ? 1.0f : 0.5f
                    androidxDatabindingViewDataBindingSafeUnboxModelScanButtonEnabledValueFloat0PointF5F1Float = ((modelScanButtonEnabledValue) ? (1.0f) : (0.5f));
            }

            // Bit 1 source. The String stays null when the model, its getter or the stored value
            // is null, and setText then receives null.
            if ((dirtyFlags & 0x60002L) != 0) {

                    if (model != null) {
                        // read model.defaultBranch
                        modelDefaultBranch = model.getDefaultBranch();
                    }
                    updateLiveDataRegistration(1, modelDefaultBranch);


                    if (modelDefaultBranch != null) {
                        // read model.defaultBranch.value
                        modelDefaultBranchValue = modelDefaultBranch.getValue();
                    }
            }

            // Bit 2 source feeding mboundView3; the same LiveData receives the edits made in
            // mboundView3.
            if ((dirtyFlags & 0x60004L) != 0) {

                    if (model != null) {
                        // read model.defaultUser
                        modelDefaultUser = model.getDefaultUser();
                    }
                    updateLiveDataRegistration(2, modelDefaultUser);


                    if (modelDefaultUser != null) {
                        // read model.defaultUser.value
                        modelDefaultUserValue = modelDefaultUser.getValue();
                    }
            }

            // Bit 3 source. safeUnbox turns a null Boolean into false, so a missing value shows
            // mboundView14 unchecked.
            if ((dirtyFlags & 0x60008L) != 0) {

                    if (model != null) {
                        // read model.scanWithVolumeButtonEnabled
                        modelScanWithVolumeButtonEnabled = model.getScanWithVolumeButtonEnabled();
                    }
                    updateLiveDataRegistration(3, modelScanWithVolumeButtonEnabled);


                    if (modelScanWithVolumeButtonEnabled != null) {
                        // read model.scanWithVolumeButtonEnabled.value
                        modelScanWithVolumeButtonEnabledValue = modelScanWithVolumeButtonEnabled.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.scanWithVolumeButtonEnabled.value)
                    androidxDatabindingViewDataBindingSafeUnboxModelScanWithVolumeButtonEnabledValue = androidx.databinding.ViewDataBinding.safeUnbox(modelScanWithVolumeButtonEnabledValue);
            }

            // Bit 4 source for mboundView15, unboxed the same way, with null becoming false.
            if ((dirtyFlags & 0x60010L) != 0) {

                    if (model != null) {
                        // read model.deleteOnUploadEnabled
                        modelDeleteOnUploadEnabled = model.getDeleteOnUploadEnabled();
                    }
                    updateLiveDataRegistration(4, modelDeleteOnUploadEnabled);


                    if (modelDeleteOnUploadEnabled != null) {
                        // read model.deleteOnUploadEnabled.value
                        modelDeleteOnUploadEnabledValue = modelDeleteOnUploadEnabled.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.deleteOnUploadEnabled.value)
                    androidxDatabindingViewDataBindingSafeUnboxModelDeleteOnUploadEnabledValue = androidx.databinding.ViewDataBinding.safeUnbox(modelDeleteOnUploadEnabledValue);
            }

            // Bit 5 source for mboundView9, unboxed with null becoming false.
            if ((dirtyFlags & 0x60020L) != 0) {

                    if (model != null) {
                        // read model.ignoreEanAvailabilityEnabled
                        modelIgnoreEanAvailabilityEnabled1 = model.getIgnoreEanAvailabilityEnabled();
                    }
                    updateLiveDataRegistration(5, modelIgnoreEanAvailabilityEnabled1);


                    if (modelIgnoreEanAvailabilityEnabled1 != null) {
                        // read model.ignoreEanAvailabilityEnabled.value
                        modelIgnoreEanAvailabilityEnabledValue = modelIgnoreEanAvailabilityEnabled1.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.ignoreEanAvailabilityEnabled.value)
                    androidxDatabindingViewDataBindingSafeUnboxModelIgnoreEanAvailabilityEnabledValue = androidx.databinding.ViewDataBinding.safeUnbox(modelIgnoreEanAvailabilityEnabledValue);
            }

            // Bit 6 source; unlike the two-way sources, nothing writes this value back from the
            // view.
            if ((dirtyFlags & 0x60040L) != 0) {

                    if (model != null) {
                        // read model.selectedBranchId
                        modelSelectedBranchId1 = model.getSelectedBranchId();
                    }
                    updateLiveDataRegistration(6, modelSelectedBranchId1);


                    if (modelSelectedBranchId1 != null) {
                        // read model.selectedBranchId.value
                        modelSelectedBranchIdValue1 = modelSelectedBranchId1.getValue();
                    }
            }

            // Bit 7 source, a plain MutableLiveData<String>; its value goes to scanTimeoutEditText
            // unchanged.
            if ((dirtyFlags & 0x60080L) != 0) {

                    if (model != null) {
                        // read model.scanTimeout
                        modelScanTimeout = model.getScanTimeout();
                    }
                    updateLiveDataRegistration(7, modelScanTimeout);


                    if (modelScanTimeout != null) {
                        // read model.scanTimeout.value
                        modelScanTimeoutValue = modelScanTimeout.getValue();
                    }
            }

            // Bit 8 source for mboundView10, unboxed with null becoming false.
            if ((dirtyFlags & 0x60100L) != 0) {

                    if (model != null) {
                        // read model.amountHidden
                        modelAmountHidden = model.getAmountHidden();
                    }
                    updateLiveDataRegistration(8, modelAmountHidden);


                    if (modelAmountHidden != null) {
                        // read model.amountHidden.value
                        modelAmountHiddenValue = modelAmountHidden.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.amountHidden.value)
                    androidxDatabindingViewDataBindingSafeUnboxModelAmountHiddenValue = androidx.databinding.ViewDataBinding.safeUnbox(modelAmountHiddenValue);
            }

            // Bit 9 source for mboundView11, unboxed with null becoming false.
            if ((dirtyFlags & 0x60200L) != 0) {

                    if (model != null) {
                        // read model.scannerSoundEnabled
                        modelScannerSoundEnabled = model.getScannerSoundEnabled();
                    }
                    updateLiveDataRegistration(9, modelScannerSoundEnabled);


                    if (modelScannerSoundEnabled != null) {
                        // read model.scannerSoundEnabled.value
                        modelScannerSoundEnabledValue = modelScannerSoundEnabled.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.scannerSoundEnabled.value)
                    androidxDatabindingViewDataBindingSafeUnboxModelScannerSoundEnabledValue = androidx.databinding.ViewDataBinding.safeUnbox(modelScannerSoundEnabledValue);
            }

            // Bit 10 source; the Integer is passed on as it is, null included.
            if ((dirtyFlags & 0x60400L) != 0) {

                    if (model != null) {
                        // read model.articlePinTextId
                        modelArticlePinTextId1 = model.getArticlePinTextId();
                    }
                    updateLiveDataRegistration(10, modelArticlePinTextId1);


                    if (modelArticlePinTextId1 != null) {
                        // read model.articlePinTextId.value
                        modelArticlePinTextId = modelArticlePinTextId1.getValue();
                    }
            }

            // Bit 11 source for mboundView8, unboxed with null becoming false.
            if ((dirtyFlags & 0x60800L) != 0) {

                    if (model != null) {
                        // read model.articleCheckEnabled
                        modelArticleCheckEnabled = model.getArticleCheckEnabled();
                    }
                    updateLiveDataRegistration(11, modelArticleCheckEnabled);


                    if (modelArticleCheckEnabled != null) {
                        // read model.articleCheckEnabled.value
                        modelArticleCheckEnabledValue = modelArticleCheckEnabled.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.articleCheckEnabled.value)
                    androidxDatabindingViewDataBindingSafeUnboxModelArticleCheckEnabledValue = androidx.databinding.ViewDataBinding.safeUnbox(modelArticleCheckEnabledValue);
            }

            // Bit 12 source; only whether the User is null matters. With no User, the equality
            // flag is true and the inequality flag false, so mboundView4's visibility adapter gets
            // TRUE while mboundView24's and mboundView6's get FALSE. A present User swaps them.
            if ((dirtyFlags & 0x61000L) != 0) {

                    if (model != null) {
                        // read model.userData
                        modelUserData = model.getUserData();
                    }
                    updateLiveDataRegistration(12, modelUserData);


                    if (modelUserData != null) {
                        // read model.userData.value
                        modelUserDataValue = modelUserData.getValue();
                    }


                    // read (model.userData.value) == (null)
                    modelUserDataValueComIpolScantouchRoomUserNull = (modelUserDataValue) == (null);
                    // read (model.userData.value) != (null)
                    modelUserDataValueComIpolScantouchRoomUserNull1 = (modelUserDataValue) != (null);
            }

            // Bit 13 source for mboundView22, passed on as an Integer.
            if ((dirtyFlags & 0x62000L) != 0) {

                    if (model != null) {
                        // read model.settingsPinTextId
                        modelSettingsPinTextId1 = model.getSettingsPinTextId();
                    }
                    updateLiveDataRegistration(13, modelSettingsPinTextId1);


                    if (modelSettingsPinTextId1 != null) {
                        // read model.settingsPinTextId.value
                        modelSettingsPinTextId = modelSettingsPinTextId1.getValue();
                    }
            }

            // Bit 14 source for mboundView2, unboxed with null becoming false.
            if ((dirtyFlags & 0x64000L) != 0) {

                    if (model != null) {
                        // read model.manualInputCheckEnabled
                        modelManualInputCheckEnabled = model.getManualInputCheckEnabled();
                    }
                    updateLiveDataRegistration(14, modelManualInputCheckEnabled);


                    if (modelManualInputCheckEnabled != null) {
                        // read model.manualInputCheckEnabled.value
                        modelManualInputCheckEnabledValue = modelManualInputCheckEnabled.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.manualInputCheckEnabled.value)
                    androidxDatabindingViewDataBindingSafeUnboxModelManualInputCheckEnabledValue = androidx.databinding.ViewDataBinding.safeUnbox(modelManualInputCheckEnabledValue);
            }

            // Bit 15 source for mboundView18, passed on as an Integer.
            if ((dirtyFlags & 0x68000L) != 0) {

                    if (model != null) {
                        // read model.reportPinTextId
                        modelReportPinTextId1 = model.getReportPinTextId();
                    }
                    updateLiveDataRegistration(15, modelReportPinTextId1);


                    if (modelReportPinTextId1 != null) {
                        // read model.reportPinTextId.value
                        modelReportPinTextId = modelReportPinTextId1.getValue();
                    }
            }

            // Bit 16 source for mboundView23; its mask 0x70000 is bit 16 plus bits 17 and 18.
            if ((dirtyFlags & 0x70000L) != 0) {

                    if (model != null) {
                        // read model.sendOnFinishEnabled
                        modelSendOnFinishEnabled = model.getSendOnFinishEnabled();
                    }
                    updateLiveDataRegistration(16, modelSendOnFinishEnabled);


                    if (modelSendOnFinishEnabled != null) {
                        // read model.sendOnFinishEnabled.value
                        modelSendOnFinishEnabledValue = modelSendOnFinishEnabled.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.sendOnFinishEnabled.value)
                    androidxDatabindingViewDataBindingSafeUnboxModelSendOnFinishEnabledValue = androidx.databinding.ViewDataBinding.safeUnbox(modelSendOnFinishEnabledValue);
            }
        }
        // batch finished

        if ((dirtyFlags & 0x40000L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback19);
            // Listener setup runs only on bit 18, that is after invalidateAll, never on setModel
            // or field changes. Passing null as the OnCheckedChangeListener leaves only the
            // inverse listener, which fires on every checked change, whether from the user or from
            // setChecked below.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView10, null, mboundView10androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView11, null, mboundView11androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView13, null, mboundView13androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView14, null, mboundView14androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView15, null, mboundView15androidCheckedAttrChanged);
            // The view-to-id pairing for clicks is fixed by which callback each view receives
            // here.
            this.mboundView16.setOnClickListener(mCallback21);
            this.mboundView17.setOnClickListener(mCallback22);
            this.mboundView19.setOnClickListener(mCallback23);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, null, mboundView2androidCheckedAttrChanged);
            this.mboundView21.setOnClickListener(mCallback24);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView23, null, mboundView23androidCheckedAttrChanged);
            this.mboundView24.setOnClickListener(mCallback25);
            // With only the inverse listener given, the watcher calls it on each text change,
            // including changes caused by setText later in this same pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            // mboundView7 gets a click listener but no text watcher, so its text is display-only.
            this.mboundView7.setOnClickListener(mCallback20);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView8, null, mboundView8androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView9, null, mboundView9androidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.scanTimeoutEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, scanTimeoutEditTextandroidTextAttrChanged);
        }
        // Values are pushed after the listeners are in place. On a full rebind, a setChecked or
        // setText that changes a view's state already fires its inverse listener, which writes the
        // just-read value back into the model's LiveData; an unchanged view fires nothing.
        if ((dirtyFlags & 0x60100L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView10, androidxDatabindingViewDataBindingSafeUnboxModelAmountHiddenValue);
        }
        if ((dirtyFlags & 0x60200L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView11, androidxDatabindingViewDataBindingSafeUnboxModelScannerSoundEnabledValue);
        }
        // Bit 0 drives three properties on two switches: mboundView13's checked state,
        // mboundView14's enabled state from the raw Boolean, and mboundView14's alpha.
        if ((dirtyFlags & 0x60001L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView13, modelScanButtonEnabledValue);
            // Uses the project's ViewBindingAdapter with the raw Boolean, so a null value reaches
            // the adapter as null rather than false.
            com.evrovia.support.data.adapter.ViewBindingAdapter.setEnabled(this.mboundView14, modelScanButtonEnabledValue1);
            // setAlpha exists only from API level 11, so older platforms skip the dimming.
            if (getBuildSdkInt() >= 11) {
                // For example, scanButtonEnabled true gives alpha 1.0f, while false, or a null
                // value unboxed to false, gives 0.5f.
                this.mboundView14.setAlpha(androidxDatabindingViewDataBindingSafeUnboxModelScanButtonEnabledValueFloat0PointF5F1Float);
            }
        }
        // mboundView14's checked state comes from a different source than its enabled state, so
        // both blocks can touch it in one pass; they set separate properties.
        if ((dirtyFlags & 0x60008L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView14, androidxDatabindingViewDataBindingSafeUnboxModelScanWithVolumeButtonEnabledValue);
        }
        if ((dirtyFlags & 0x60010L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView15, androidxDatabindingViewDataBindingSafeUnboxModelDeleteOnUploadEnabledValue);
        }
        // Passes the Integer, which may be null, to the project's TextViewBindingAdapter rather
        // than the androidx one used for Strings.
        if ((dirtyFlags & 0x68000L) != 0) {
            // api target 1

            com.evrovia.support.data.adapter.TextViewBindingAdapter.setText(this.mboundView18, modelReportPinTextId);
        }
        if ((dirtyFlags & 0x64000L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxModelManualInputCheckEnabledValue);
        }
        if ((dirtyFlags & 0x60400L) != 0) {
            // api target 1

            com.evrovia.support.data.adapter.TextViewBindingAdapter.setText(this.mboundView20, modelArticlePinTextId);
        }
        if ((dirtyFlags & 0x62000L) != 0) {
            // api target 1

            com.evrovia.support.data.adapter.TextViewBindingAdapter.setText(this.mboundView22, modelSettingsPinTextId);
        }
        if ((dirtyFlags & 0x70000L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView23, androidxDatabindingViewDataBindingSafeUnboxModelSendOnFinishEnabledValue);
        }
        // The three views share one input with opposite senses, so in any pass mboundView4
        // receives the opposite of what mboundView24 and mboundView6 receive.
        if ((dirtyFlags & 0x61000L) != 0) {
            // api target 1

            com.evrovia.support.data.adapter.ViewBindingAdapter.setVisibility(this.mboundView24, java.lang.Boolean.valueOf(modelUserDataValueComIpolScantouchRoomUserNull1), false);
            com.evrovia.support.data.adapter.ViewBindingAdapter.setVisibility(this.mboundView4, java.lang.Boolean.valueOf(modelUserDataValueComIpolScantouchRoomUserNull), false);
            com.evrovia.support.data.adapter.ViewBindingAdapter.setVisibility(this.mboundView6, java.lang.Boolean.valueOf(modelUserDataValueComIpolScantouchRoomUserNull1), false);
        }
        // The androidx setText leaves mboundView3 alone when its characters already match, so an
        // edit's round trip through model.defaultUser does not reset the text being typed.
        if ((dirtyFlags & 0x60004L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelDefaultUserValue);
        }
        if ((dirtyFlags & 0x60002L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelDefaultBranchValue);
        }
        // mboundView7 gets the branch id String as it is; null yields empty text.
        if ((dirtyFlags & 0x60040L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelSelectedBranchIdValue1);
        }
        if ((dirtyFlags & 0x60800L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView8, androidxDatabindingViewDataBindingSafeUnboxModelArticleCheckEnabledValue);
        }
        if ((dirtyFlags & 0x60020L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView9, androidxDatabindingViewDataBindingSafeUnboxModelIgnoreEanAvailabilityEnabledValue);
        }
        // scanTimeoutEditText receives the String unparsed, the same text its watcher stores.
        if ((dirtyFlags & 0x60080L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scanTimeoutEditText, modelScanTimeoutValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches by the id carried by each OnClickListener. The clicked View argument is not
        // used, and a click while mModel is null does nothing. Ids map to views as follows: 1
        // mboundView1, 2 mboundView7, 3 mboundView16, 4 mboundView17, 5 mboundView19, 6
        // mboundView21, 7 mboundView24.
        switch(sourceId) {
            // Id 5, the mboundView19 row.
            case 5: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                SettingsViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onArticlePinClick();
                }
                break;
            }
            // Id 1, the mboundView1 row.
            case 1: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                SettingsViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onBarcodeTypesClick();
                }
                break;
            }
            // Id 6, the mboundView21 row.
            case 6: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                SettingsViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onSettingsPinClick();
                }
                break;
            }
            // Id 7, the mboundView24 row, whose visibility adapter gets true only when a User is
            // present.
            case 7: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                SettingsViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onFetchSettingsClick();
                }
                break;
            }
            // Id 3, the mboundView16 row.
            case 3: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                SettingsViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onDeleteUploadedReports();
                }
                break;
            }
            // Id 2, mboundView7, which also shows model.selectedBranchId.
            case 2: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                SettingsViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onBranchClick();
                }
                break;
            }
            // Id 4, the mboundView17 row.
            case 4: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                SettingsViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onReportPinClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.scanButtonEnabled
        flag 1 (0x2L): model.defaultBranch
        flag 2 (0x4L): model.defaultUser
        flag 3 (0x8L): model.scanWithVolumeButtonEnabled
        flag 4 (0x10L): model.deleteOnUploadEnabled
        flag 5 (0x20L): model.ignoreEanAvailabilityEnabled
        flag 6 (0x40L): model.selectedBranchId
        flag 7 (0x80L): model.scanTimeout
        flag 8 (0x100L): model.amountHidden
        flag 9 (0x200L): model.scannerSoundEnabled
        flag 10 (0x400L): model.articlePinTextId
        flag 11 (0x800L): model.articleCheckEnabled
        flag 12 (0x1000L): model.userData
        flag 13 (0x2000L): model.settingsPinTextId
        flag 14 (0x4000L): model.manualInputCheckEnabled
        flag 15 (0x8000L): model.reportPinTextId
        flag 16 (0x10000L): model.sendOnFinishEnabled
        flag 17 (0x20000L): model
        flag 18 (0x40000L): null
        flag 19 (0x80000L): androidx.databinding.ViewDataBinding.safeUnbox(model.scanButtonEnabled.value) ? 1.0f : 0.5f
        flag 20 (0x100000L): androidx.databinding.ViewDataBinding.safeUnbox(model.scanButtonEnabled.value) ? 1.0f : 0.5f
    flag mapping end*/
}
