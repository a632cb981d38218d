/*
 * Binds one BarcodeTypeItem to a row of four switches: the first toggles the barcode type itself,
 * and the other three toggle its double-scan check, checksum-ignored and leading-zero
 * sub-settings. setModel, or a whole-object change notification from the model, sets a dirty bit
 * and requests a rebind. executeBindings then copies the model's values into the switches in one
 * pass. Clicks travel the other way, through four numbered callbacks that dispatch to the model's
 * click handlers. mDirtyFlags is read and written under the instance lock.
 */
package com.evrovia.scantouch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.evrovia.scantouch.BR;
import com.evrovia.scantouch.barcode.type.BarcodeTypeItem;
import com.evrovia.scantouch.room.BarcodeTypeSetting;
import com.evrovia.scantouch.scan.BarcodeType;
import com.evrovia.support.data.adapter.ViewBindingAdapter;

public class BarcodeTypeItemBindingImpl extends BarcodeTypeItemBinding implements com.evrovia.scantouch.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts and no views with ids, mapBindings finds all five views by their
     * binding index alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views 1 to 4 are the switches: view 1 is the barcode type, and views 2 to 4 are its
     * sub-settings.
     */
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView1;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView2;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView3;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    /**
     * Maps five views, the root plus four switches, out of the inflated tree and passes them to
     * the private constructor.
     */
    public BarcodeTypeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BarcodeTypeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0, the model, registered in setModel.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers the layout used to locate these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.SwitchCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.SwitchCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.SwitchCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.SwitchCompat) bindings[4];
        this.mboundView4.setTag(null);
        // Tags the root so a later bind on the same view can find this binding.
        setRootTag(root);
        // listeners
        mCallback27 = new com.evrovia.scantouch.generated.callback.OnClickListener(this, 2);
        mCallback28 = new com.evrovia.scantouch.generated.callback.OnClickListener(this, 3);
        mCallback26 = new com.evrovia.scantouch.generated.callback.OnClickListener(this, 1);
        mCallback29 = new com.evrovia.scantouch.generated.callback.OnClickListener(this, 4);
        // Marks everything dirty, so the first executeBindings sets both the values and the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x2 is the full-refresh bit, which falls under the 0x3
            // value mask and is the only bit that triggers listener setup.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the all-ones starting value, means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the model variable is known; any other id returns false, so the caller can tell it
        // was not applied.
        if (BR.model == variableId) {
            setModel((com.evrovia.scantouch.barcode.type.BarcodeTypeItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.evrovia.scantouch.barcode.type.BarcodeTypeItem Model) {
        // Moves the observer from the previous model to the new one, or drops it when the new
        // model is null, before the field changes.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            // Bit 0x1 refreshes the switch values but not the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so changes from any other slot are ignored.
        switch (localFieldId) {
            case 0:
                return onChangeModel((com.evrovia.scantouch.barcode.type.BarcodeTypeItem) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(com.evrovia.scantouch.barcode.type.BarcodeTypeItem Model, int fieldId) {
        // Only a whole-object change marks the row dirty; notifying a single property returns
        // false, and the switches keep their old values until the next whole change or setModel.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives mid-bind sets a fresh bit
        // and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one model even if setModel runs meanwhile.
        final BarcodeTypeItem model = mModel;
        BarcodeTypeSetting modelSetting = null;
        BarcodeType modelType = null;
        boolean modelEnabled = false;
        boolean modelSubSettingEnabled = false;
        boolean modelSettingEnabled = false;
        boolean modelSettingDoubleScanCheckEnabled = false;
        boolean modelSettingChecksumIgnoredEnabled = false;
        boolean modelSettingAddLeadingZeroEnabled = false;
        int modelTypeTextId = 0;
        boolean modelTypeDoubleCheckSettingEnabled = false;
        boolean modelTypeChecksumIgnoredSettingEnabled = false;
        boolean modelTypeAddLeadingZeroSettingEnabled = false;

        // A null model, setting or type leaves the defaults: false for every flag and 0 for the
        // text id.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                modelSetting = model.getSetting();
                modelEnabled = model.isEnabled();
                modelSubSettingEnabled = model.isSubSettingEnabled();
                modelType = model.getType();
            }
            if (modelSetting != null) {
                modelSettingAddLeadingZeroEnabled = modelSetting.isAddLeadingZeroEnabled();
                modelSettingDoubleScanCheckEnabled = modelSetting.isDoubleScanCheckEnabled();
                modelSettingEnabled = modelSetting.isEnabled();
                modelSettingChecksumIgnoredEnabled = modelSetting.isChecksumIgnoredEnabled();
            }
            if (modelType != null) {
                modelTypeChecksumIgnoredSettingEnabled = modelType.isChecksumIgnoredSettingEnabled();
                modelTypeTextId = modelType.getTextId();
                modelTypeAddLeadingZeroSettingEnabled = modelType.isAddLeadingZeroSettingEnabled();
                modelTypeDoubleCheckSettingEnabled = modelType.isDoubleCheckSettingEnabled();
            }
        }

        // For example, setting.isEnabled true with model.isEnabled false shows view 1 checked but
        // disabled; each sub-switch's visibility follows whether the type supports that option.
        if ((dirtyFlags & 0x3L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView1, modelSettingEnabled);
            this.mboundView1.setEnabled(modelEnabled);
            this.mboundView1.setText(modelTypeTextId);
            CompoundButtonBindingAdapter.setChecked(this.mboundView2, modelSettingDoubleScanCheckEnabled);
            // All three sub-switches share one enabled flag, taken from isSubSettingEnabled.
            this.mboundView2.setEnabled(modelSubSettingEnabled);
            ViewBindingAdapter.setVisibility(this.mboundView2, modelTypeDoubleCheckSettingEnabled, false);
            CompoundButtonBindingAdapter.setChecked(this.mboundView3, modelSettingChecksumIgnoredEnabled);
            this.mboundView3.setEnabled(modelSubSettingEnabled);
            ViewBindingAdapter.setVisibility(this.mboundView3, modelTypeChecksumIgnoredSettingEnabled, false);
            CompoundButtonBindingAdapter.setChecked(this.mboundView4, modelSettingAddLeadingZeroEnabled);
            this.mboundView4.setEnabled(modelSubSettingEnabled);
            ViewBindingAdapter.setVisibility(this.mboundView4, modelTypeAddLeadingZeroSettingEnabled, false);
        }
        // Listeners are attached only on a full refresh (bit 0x2), because the callback objects
        // never change after construction.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback26);
            this.mboundView2.setOnClickListener(mCallback27);
            this.mboundView3.setOnClickListener(mCallback28);
            this.mboundView4.setOnClickListener(mCallback29);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each callback got in the constructor: 1 for the type switch, 2 for
        // the double-scan check, 3 for checksum ignored and 4 for the leading zero.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                com.evrovia.scantouch.barcode.type.BarcodeTypeItem model = mModel;


                // model != null
                boolean modelJavaLangObjectNull = false;



                // A click with no model bound does nothing.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onSettingClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                com.evrovia.scantouch.barcode.type.BarcodeTypeItem model = mModel;


                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onDoubleScanCheckClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model
                com.evrovia.scantouch.barcode.type.BarcodeTypeItem model = mModel;


                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onChecksumIgnoredClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // model
                com.evrovia.scantouch.barcode.type.BarcodeTypeItem model = mModel;


                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onAddLeadingZeroClick();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
