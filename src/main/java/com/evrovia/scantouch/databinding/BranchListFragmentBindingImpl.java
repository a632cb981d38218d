package com.evrovia.scantouch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrovia.scantouch.branch.list.BranchListViewModel;

/**
 * Binds the branch list to a BranchListViewModel: a progress bar follows loadingData and the
 * RecyclerView follows itemsData. Each LiveData has its own dirty bit.
 */
public class BranchListFragmentBindingImpl extends BranchListFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null: all three slots come from tagged views, none are looked up by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slot 2; its visibility follows loadingData.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView2;

    /**
     * Bits: 0x1 loadingData, 0x2 itemsData, 0x4 model, 0x8 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BranchListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views: the root, the RecyclerView and the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BranchListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed LiveData fields: loadingData (0) and itemsData (1).
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        // recyclerView is the base-class field and is tagged too, so its tag is cleared here as
        // well.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, since both read masks, 0xd and 0xe, contain it.
                mDirtyFlags = 0x8L;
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
        if (1 == variableId) {
            setModel((BranchListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable BranchListViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // A new model makes both LiveData reads stale: 0x4 is in the masks 0xd and 0xe.
            mDirtyFlags |= 0x4L;
        }
        // Property id 1 matches the id setVariable accepts for the model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the slots used in updateLiveDataRegistration: 0 loadingData, 1
        // itemsData; other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModelLoadingData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelItemsData((androidx.lifecycle.LiveData<java.util.List<com.evrovia.support.data.DataItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLoadingData(androidx.lifecycle.LiveData<java.lang.Boolean> ModelLoadingData, int fieldId) {
        // Only fieldId 0, a change of the LiveData value itself, marks the field dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelItemsData(androidx.lifecycle.LiveData<java.util.List<com.evrovia.support.data.DataItem>> ModelItemsData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving mid-bind sets bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean modelLoadingDataGetValue = null;
        BranchListViewModel model = mModel;
        java.util.List<com.evrovia.support.data.DataItem> modelItemsDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelLoadingData = null;
        androidx.lifecycle.LiveData<java.util.List<com.evrovia.support.data.DataItem>> modelItemsData = null;

        // Example: dirtyFlags 0x1 (only loadingData changed) gives 0x1 & 0xd = 1 and 0x1 & 0xe =
        // 0, so itemsData is neither re-read nor passed to setItems.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = loadingData (0x1), model (0x4) or full rebind (0x8); 0xe is the same for
            // itemsData (0x2).
            if ((dirtyFlags & 0xdL) != 0) {

                    // With a null model the LiveData stays null, its registration is cleared and
                    // null is bound.
                    if (model != null) {
                        // read model.loadingData
                        modelLoadingData = model.getLoadingData();
                    }
                    // Registering replaces whatever LiveData was in slot 0, so after a model swap
                    // the old model's LiveData no longer triggers rebinds.
                    updateLiveDataRegistration(0, modelLoadingData);


                    if (modelLoadingData != null) {
                        // read model.loadingData.getValue()
                        modelLoadingDataGetValue = modelLoadingData.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.itemsData
                        modelItemsData = model.getItemsData();
                    }
                    updateLiveDataRegistration(1, modelItemsData);


                    if (modelItemsData != null) {
                        // read model.itemsData.getValue()
                        modelItemsDataGetValue = modelItemsData.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.evrovia.support.data.adapter.ViewBindingAdapter.setVisibility(this.mboundView2, modelLoadingDataGetValue, false);
        }
        // RecyclerView settings depend on no model data, so they are applied only on a full
        // rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            com.evrovia.support.data.adapter.RecyclerViewBindingAdapter.setChangeAnimationsEnabled(this.recyclerView, false);
            com.evrovia.support.data.adapter.RecyclerViewBindingAdapter.setFixedSize(this.recyclerView, true);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null model or LiveData hands a null list to setItems.
            com.evrovia.support.data.adapter.RecyclerViewBindingAdapter.setItems(this.recyclerView, modelItemsDataGetValue, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.loadingData
        flag 1 (0x2L): model.itemsData
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
