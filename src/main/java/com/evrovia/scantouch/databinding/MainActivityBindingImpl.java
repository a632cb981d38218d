/*
 * Keeps the main screen's drawer lock mode in step with a MainViewModel. setModel and the observed
 * navigationVisible LiveData only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the object's lock, re-reads the LiveData and hands its
 * boolean to DrawerLayoutBindingAdapter.setDrawerUnlocked. Bit 0x1 marks a LiveData change, 0x2 a
 * new model and 0x4 a full invalidate, and any of them leads to the same single update.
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
 * Binds main_activity: the drawer can be swiped open only while model.navigationVisible is true.
 */
public class MainActivityBindingImpl extends MainActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root drawer is slot 0 through its layout tag; the content container and the
        // navigation drawer, toolbar and new-report button are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_layout, 1);
        sViewsWithIds.put(R.id.navigation_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.add_button, 4);
    }

    public MainActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count, one more than the highest index in sViewsWithIds, so every index
        // the private constructor reads exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the slot numbers: drawer 0, container 1, navigation 2, toolbar 3, button 4.
     * Changing sViewsWithIds without changing these casts would hand the wrong view to each field.
     */
    private MainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the observed navigationVisible LiveData, index 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Clears the layout tag that mapBindings used to find the drawer. setRootTag then tags the
        // root with this binding so a later bind can find it.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the drawer gets a lock mode even before any model is set; with
        // no model that mode is locked.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but executeBindings tests the mask 0x7, so the
                // outcome is the same full update.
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
        // Variable id 1 is the same id that setModel reports through notifyPropertyChanged. Any
        // other id is refused and returns false.
        if (1 == variableId) {
            setModel((com.evrovia.scantouch.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.evrovia.scantouch.main.MainViewModel Model) {
        // The model object itself is not observed. Only its navigationVisible LiveData is, and
        // executeBindings moves that registration to the new model.
        this.mModel = Model;
        synchronized(this) {
            // Marks model changed; the lock mode is re-read from the new model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelNavigationVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelNavigationVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelNavigationVisible, int fieldId) {
        // fieldId 0 is a change of the LiveData's value. Returning true makes the library schedule
        // a rebind; other ids return false and are ignored.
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
            // Taking and clearing the bits in one locked step means a change that arrives during
            // the update sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evrovia.scantouch.main.MainViewModel model = mModel;
        java.lang.Boolean modelNavigationVisibleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelNavigationVisible = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelNavigationVisibleGetValue = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.navigationVisible
                    modelNavigationVisible = model.getNavigationVisible();
                }
                // With no model this registers null, which drops the old LiveData's observer. With
                // a new model, its LiveData replaces the previous one in slot 0.
                updateLiveDataRegistration(0, modelNavigationVisible);


                if (modelNavigationVisible != null) {
                    // read model.navigationVisible.getValue()
                    modelNavigationVisibleGetValue = modelNavigationVisible.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.navigationVisible.getValue())
                // A null value counts as false, which keeps the drawer locked closed.
                androidxDatabindingViewDataBindingSafeUnboxModelNavigationVisibleGetValue = ViewDataBinding.safeUnbox(modelNavigationVisibleGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, a LiveData update to true sets bit 0x1, the mask test passes, getValue
            // gives true and the drawer is unlocked. A later update to false locks it again.
            com.evrovia.scantouch.binding.DrawerLayoutBindingAdapter.setDrawerUnlocked(this.drawerLayout, androidxDatabindingViewDataBindingSafeUnboxModelNavigationVisibleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.navigationVisible
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
