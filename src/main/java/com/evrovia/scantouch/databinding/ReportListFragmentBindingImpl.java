/*
 * Binds a report list screen to a ReportListViewModel. The model's loading and empty LiveData
 * flags drive the visibility of a ProgressBar and a TextView, and its item list is fed to a
 * RecyclerView. setModel and LiveData changes set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the instance lock and refreshes only the
 * views whose masks match. Each refresh registers the LiveData on slots 0 to 2, and onFieldChange
 * maps a change on a slot back to its bit.
 */
package com.evrovia.scantouch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrovia.scantouch.R;
import com.evrovia.scantouch.report.list.ReportListViewModel;

public class ReportListFragmentBindingImpl extends ReportListFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. sViewsWithIds maps R.id.legend_layout to index 4, so
        // mapBindings puts that view in bindings[4] although no expression binds it, and the
        // constructor hands it to the superclass as a LinearLayout.
        sIncludes = null;
        final SparseIntArray sparse = new SparseIntArray();
        sparse.put(R.id.legend_layout, 4);
        sViewsWithIds = sparse;
    }
    // views
    @NonNull
    private final com.evrovia.scantouch.views.InsetsConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x10; bit
     * meanings are listed in the flag mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public ReportListFragmentBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: index 0 is the root, 1 the RecyclerView, 2 the
        // ProgressBar, 3 the TextView and 4 the legend layout, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ReportListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of local observable fields, one per LiveData slot: 0 loading, 1 empty and
        // 2 items, as used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (com.evrovia.scantouch.views.InsetsConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Runs last so every view field is set before the first pass. 0x10 falls inside every mask
        // in executeBindings, so that pass reads all three LiveData values and applies the
        // one-time RecyclerView setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Only variable id 1, the model, is accepted; any other id returns false so the caller can
        // tell it was ignored.
        if (1 == variableId) {
            setModel((ReportListViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable ReportListViewModel Model) {
        // Bit 0x8 is inside masks 0x19, 0x1a and 0x1c, so the next pass re-reads all three
        // LiveData from the new model and moves each registration to them. A null model leaves all
        // three slots registered with null.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that was passed to updateLiveDataRegistration; an
        // unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelLoadingData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelEmptyData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelItemsData((androidx.lifecycle.LiveData<java.util.List<com.evrovia.support.data.DataItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLoadingData(androidx.lifecycle.LiveData<java.lang.Boolean> ModelLoadingData, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData reports, marks bit 0x1. Returning true
        // is what makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEmptyData(androidx.lifecycle.LiveData<java.lang.Boolean> ModelEmptyData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelItemsData(androidx.lifecycle.LiveData<java.util.List<com.evrovia.support.data.DataItem>> ModelItemsData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits in one locked step means a change arriving mid-pass sets
            // fresh bits for another rebind instead of being wiped unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean modelLoadingDataGetValue = null;
        com.evrovia.scantouch.report.list.ReportListViewModel model = mModel;
        java.util.List<com.evrovia.support.data.DataItem> modelItemsDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelLoadingData = null;
        java.lang.Boolean modelEmptyDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelEmptyData = null;
        androidx.lifecycle.LiveData<java.util.List<com.evrovia.support.data.DataItem>> modelItemsData = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: after setModel alone the bits are 0x8, and 0x19 & 0x8 is nonzero, so this
            // runs. After only emptyData changes the bits are 0x2, and 0x19 & 0x2 is 0, so loading
            // data is neither re-read nor re-registered.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.loadingData
                        modelLoadingData = model.getLoadingData();
                    }
                    // Registering even a null LiveData keeps slot 0 in step with the current
                    // model, so later value changes come back through onFieldChange case 0.
                    updateLiveDataRegistration(0, modelLoadingData);


                    if (modelLoadingData != null) {
                        // read model.loadingData.value
                        modelLoadingDataGetValue = modelLoadingData.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (model != null) {
                        // read model.emptyData
                        modelEmptyData = model.getEmptyData();
                    }
                    updateLiveDataRegistration(1, modelEmptyData);


                    if (modelEmptyData != null) {
                        // read model.emptyData.value
                        modelEmptyDataGetValue = modelEmptyData.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        // read model.itemsData
                        modelItemsData = model.getItemsData();
                    }
                    updateLiveDataRegistration(2, modelItemsData);


                    if (modelItemsData != null) {
                        // read model.itemsData.value
                        modelItemsDataGetValue = modelItemsData.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The Boolean is null when the model or its LiveData is null or the LiveData holds no
            // value yet; ViewBindingAdapter receives it as is.
            com.evrovia.support.data.adapter.ViewBindingAdapter.setVisibility(this.mboundView2, modelLoadingDataGetValue, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            com.evrovia.support.data.adapter.ViewBindingAdapter.setVisibility(this.mboundView3, modelEmptyDataGetValue, false);
        }
        // Only a full invalidation reaches this, so change animations, fixed size and the divider
        // are set once rather than on every model or data change.
        if ((dirtyFlags & 0x10L) != 0) {
            com.evrovia.support.data.adapter.RecyclerViewBindingAdapter.setChangeAnimationsEnabled(this.recyclerView, false);
            com.evrovia.support.data.adapter.RecyclerViewBindingAdapter.setFixedSize(this.recyclerView, true);
            com.evrovia.support.data.adapter.RecyclerViewBindingAdapter.setDivider(this.recyclerView, R.drawable.transparent_horizontal_divider, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The list is null in the same cases as the flags above.
            com.evrovia.support.data.adapter.RecyclerViewBindingAdapter.setItems(this.recyclerView, modelItemsDataGetValue, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.loadingData
        flag 1 (0x2L): model.emptyData
        flag 2 (0x4L): model.itemsData
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
}
