/*
 * Keeps the settings screen's toolbar title in step with a ReportTypeSettingsViewModel. setModel
 * and changes of the observed nameIdData LiveData set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, re-reads the LiveData's Integer and
 * hands it to ToolbarBindingAdapter.setTitle. Any of the three bits triggers that same update.
 */
package com.evrovia.scantouch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrovia.scantouch.R;

/**
 * Binds report_type_settings_activity: the toolbar title follows model.nameIdData, the name of
 * the report type whose settings are shown.
 */
public class ReportTypeSettingsActivityBindingImpl extends ReportTypeSettingsActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the container is found by id, as slot 2. The root LinearLayout is slot 0 and the
        // toolbar slot 1, both found through their layout tags, which is why mapBindings gets a
        // count of 3.
        sViewsWithIds.put(R.id.container_layout, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ReportTypeSettingsActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ReportTypeSettingsActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both tagged views have their tags cleared after mapBindings. setRootTag then tags the
        // root with this binding.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes the 0x7 mask, so the first pass sets a title even when no model
                // is set.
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
        if (1 == variableId) {
            setModel((com.evrovia.scantouch.report.type.settings.ReportTypeSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.evrovia.scantouch.report.type.settings.ReportTypeSettingsViewModel Model) {
        // The view model itself is not observed. executeBindings moves the observer to the new
        // model's nameIdData.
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
                return onChangeModelNameIdData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelNameIdData(androidx.lifecycle.LiveData<java.lang.Integer> ModelNameIdData, int fieldId) {
        // fieldId 0 is a new LiveData value, and returning true schedules a rebind. Other ids
        // return false.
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
            // Taking and clearing the bits under one lock means a change during the update sets
            // fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evrovia.scantouch.report.type.settings.ReportTypeSettingsViewModel model = mModel;
        java.lang.Integer modelNameIdDataValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> modelNameIdData = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.nameIdData
                    modelNameIdData = model.getNameIdData();
                }
                // With no model this registers null and drops the old LiveData's observer.
                updateLiveDataRegistration(0, modelNameIdData);


                if (modelNameIdData != null) {
                    // read model.nameIdData.getValue()
                    modelNameIdDataValue = modelNameIdData.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, nameIdData posting a new id sets bit 0x1, the pass reads that Integer
            // and setTitle receives it. With no model, or a LiveData that holds no value yet,
            // setTitle receives null.
            com.evrovia.support.data.adapter.ToolbarBindingAdapter.setTitle(this.toolbar, modelNameIdDataValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.nameIdData
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
