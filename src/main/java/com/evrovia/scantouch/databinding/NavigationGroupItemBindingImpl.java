/*
 * Shows the heading for a group entry. executeBindings follows the NavigationGroupItem to its
 * group and sets txtName from that group's text resource id. setModel registers the item and sets
 * bit 0x1, a notice with field id 0 sets the same bit, and the constructor's invalidateAll sets
 * 0x2. Any of these makes the next pass re-read the group and reset the text.
 */
package com.evrovia.scantouch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NavigationGroupItemBindingImpl extends NavigationGroupItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public NavigationGroupItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: 0 is the root FrameLayout and 1 is txtName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NavigationGroupItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This layout has no listener, so bit 0x2 only forces one full pass of the text
                // update.
                mDirtyFlags = 0x2L;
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
            setModel((com.evrovia.scantouch.navigation.NavigationGroupItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.evrovia.scantouch.navigation.NavigationGroupItem Model) {
        // Registering in slot 0 routes the item's change notices into onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.evrovia.scantouch.navigation.NavigationGroupItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.evrovia.scantouch.navigation.NavigationGroupItem Model, int fieldId) {
        // Only fieldId 0 marks the heading dirty. Other ids return false.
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
        // This stays 0 when the item or its group is null, and that 0 is then passed to setText as
        // a resource id.
        int modelEtextId = 0;
        com.evrovia.scantouch.navigation.NavigationGroup modelEgroup = null;

        synchronized(this) {
            // Copying and clearing the flags under the lock keeps any change made during the
            // update for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evrovia.scantouch.navigation.NavigationGroupItem modelE = mModel;

        // Mask 0x3 covers both a model change and a full invalidation, so either one re-reads the
        // group.
        if ((dirtyFlags & 0x3L) != 0) {

            if (modelE != null) {
                // read Model.group
                modelEgroup = modelE.getGroup();
            }


            if (modelEgroup != null) {
                // read Model.group.textId
                modelEtextId = modelEgroup.getTextId();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setText with an int loads the string resource of that id.
            this.txtName.setText(modelEtextId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model
        flag 1 (0x2L): null
    flag mapping end*/
}
