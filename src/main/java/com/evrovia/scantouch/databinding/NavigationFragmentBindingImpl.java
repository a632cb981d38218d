/*
 * Fills the navigation list from a NavigationViewModel by observing its itemsData LiveData and
 * handing the current list to the RecyclerView. setModel sets dirty bit 0x2 and a LiveData change
 * sets 0x1. Either bit, or the full-invalidation bit 0x4, makes executeBindings re-read itemsData,
 * re-register it and push the list again. The fixed RecyclerView settings for change animations
 * and fixed size are applied only when bit 0x4 is set, which invalidateAll does from the
 * constructor.
 */
package com.evrovia.scantouch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrovia.scantouch.R;

public class NavigationFragmentBindingImpl extends NavigationFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The inset layout is found by its id and placed in slot 2, which the private constructor
        // passes on as insetLayout.
        sViewsWithIds.put(R.id.inset_layout, 2);
    }
    // views
    @NonNull
    private final com.evrovia.scantouch.views.InsetsFrameLayout mboundView0;

    public NavigationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 is the root InsetsFrameLayout, 1 is the RecyclerView and 2 is
        // the inset layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NavigationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one observed local slot holds the itemsData LiveData, not the view model itself.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (com.evrovia.scantouch.views.InsetsFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside mask 0x7, so a full invalidation applies the RecyclerView
                // settings and also pushes the item list.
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
        // Variable id 1 is the only id accepted here. Any other id returns false.
        if (1 == variableId) {
            setModel((com.evrovia.scantouch.navigation.NavigationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.evrovia.scantouch.navigation.NavigationViewModel Model) {
        // setModel registers nothing. The view model's itemsData is observed only once
        // executeBindings reads it.
        this.mModel = Model;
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
    private boolean onChangeModelItemsData(androidx.lifecycle.LiveData<java.util.List<com.evrovia.support.data.DataItem>> Model, int fieldId) {
        // fieldId 0 means the LiveData value changed. It sets bit 0x1 and returns true, and any
        // other id is ignored.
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
        java.util.List<com.evrovia.support.data.DataItem> modelItemsDataGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.evrovia.support.data.DataItem>> modelItemsData = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evrovia.scantouch.navigation.NavigationViewModel modelE = mModel;

        // Mask 0x7 covers a data change, a model swap and a full invalidation. Example: a new list
        // posted to itemsData sets only 0x1, so this block and the setItems step run, but the 0x4
        // settings block does not.
        if ((dirtyFlags & 0x7L) != 0) {

            if (modelE != null) {
                // read Model.itemsData
                modelItemsData = modelE.getItemsData();
            }
            // Registration runs on every pass through this block, with null when there is no model
            // or no LiveData. This keeps slot 0 matched to the current model's itemsData.
            updateLiveDataRegistration(0, modelItemsData);


            // The list stays null when itemsData is missing or has no value yet, and setItems then
            // receives null.
            if (modelItemsData != null) {
                // read Model.itemsData.getValue()
                modelItemsDataGetValue = modelItemsData.getValue();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            com.evrovia.support.data.adapter.RecyclerViewBindingAdapter.setChangeAnimationsEnabled(this.recyclerView, false);
            com.evrovia.support.data.adapter.RecyclerViewBindingAdapter.setFixedSize(this.recyclerView, true);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The list is handed over on every 0x7 pass, including a model swap that brings a
            // different LiveData.
            com.evrovia.support.data.adapter.RecyclerViewBindingAdapter.setItems(this.recyclerView, modelItemsDataGetValue, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.itemsData
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
