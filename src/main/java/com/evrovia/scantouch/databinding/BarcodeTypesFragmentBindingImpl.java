/*
 * Binds barcode_types_fragment by pushing the model's itemsData list into the RecyclerView.
 * setModel marks flag 0x2, a new value on the observed LiveData marks 0x1 through onFieldChange,
 * and invalidateAll sets 0x4. executeBindings copies and clears these flags under the lock, then
 * reads the LiveData again and passes its current value to the list adapter.
 */
package com.evrovia.scantouch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the barcode types list. It observes a single LiveData list of DataItem (field 0) and pushes
 * it into the RecyclerView.
 */
public class BarcodeTypesFragmentBindingImpl extends BarcodeTypesFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both are null, so the two views are found by their tags alone: the root at index 0 and the
     * list at index 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BarcodeTypesFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BarcodeTypesFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, 0, which holds the itemsData LiveData rather than the model itself.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of "model"
        if (1 == variableId) {
            setModel((com.evrovia.scantouch.barcode.type.BarcodeTypesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.evrovia.scantouch.barcode.type.BarcodeTypesViewModel Model) {
        // The model itself is not registered; only its itemsData LiveData is, during
        // executeBindings.
        mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelItemsData((androidx.lifecycle.LiveData<java.util.List<com.evrovia.support.data.DataItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelItemsData(androidx.lifecycle.LiveData<java.util.List<com.evrovia.support.data.DataItem>> ModelItemsData, int fieldId) {
        // Only a whole-value change (field id 0) marks the list dirty; returning true lets the
        // base class schedule the rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<com.evrovia.support.data.DataItem>> modelItemsData = null;
        java.util.List<com.evrovia.support.data.DataItem> androidxLifecycleLiveDataValueModelItemsData = null;
        com.evrovia.scantouch.barcode.type.BarcodeTypesViewModel model = mModel;

        // Any of the three flags reads itemsData again, so swapping the model moves the
        // observation to the new model's LiveData.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (model != null) {
                        // read model.itemsData
                        modelItemsData = model.getItemsData();
                    }
                    // With a null model or null itemsData, slot 0 is given null and the list below
                    // is set from a null value.
                    updateLiveDataRegistration(0, modelItemsData);


                    if (modelItemsData != null) {
                        // read model.itemsData.getValue()
                        androidxLifecycleLiveDataValueModelItemsData = modelItemsData.getValue();
                    }
            }
        }
        // 0x4 is set only by invalidateAll, so these RecyclerView settings apply on a full rebind
        // and not on each list update.
        if ((dirtyFlags & 0x4L) != 0) {

            com.evrovia.support.data.adapter.RecyclerViewBindingAdapter.setChangeAnimationsEnabled(this.recyclerView, false);
            com.evrovia.support.data.adapter.RecyclerViewBindingAdapter.setFixedSize(this.recyclerView, true);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a LiveData emission sets only 0x1, so this line runs with the new list
            // while the two settings above are skipped.
            com.evrovia.support.data.adapter.RecyclerViewBindingAdapter.setItems(this.recyclerView, androidxLifecycleLiveDataValueModelItemsData, false);
        }
    }
}
