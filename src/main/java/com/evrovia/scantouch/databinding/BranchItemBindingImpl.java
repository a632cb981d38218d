/*
 * Binds one branch row and forwards row clicks to the item. setModel registers the item in
 * observed slot 0 and sets flag 0x1; a whole-item change notification sets the same flag, and
 * invalidateAll sets 0x2. executeBindings copies and clears the flags under the lock. It refreshes
 * the id text, checked state and radio visibility when either flag is set, and attaches the click
 * listener only on a 0x2 pass.
 */
package com.evrovia.scantouch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one branch row: the branch id, and a radio button that shows the selected state only
 * while the list is selectable. A click on the row goes to the model.
 */
public class BranchItemBindingImpl extends BranchItemBinding implements com.evrovia.scantouch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.RadioButton mboundView2;
    /**
     * Created once in the constructor with source id 1; on a click it calls
     * _internalCallbackOnClick on this binding.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public BranchItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views, indexes 0 to 2, and no includes or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BranchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, slot 0, the model itself.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RadioButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.evrovia.scantouch.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of OR-ing is enough, because every branch in
                // executeBindings tests 0x2.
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
        // Id 1 is model; other ids return false.
        if (1 == variableId) {
            setModel((com.evrovia.scantouch.branch.BranchItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.evrovia.scantouch.branch.BranchItem Model) {
        // Slot 0 now observes this item, so its notifications reach onChangeModel.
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
                return onChangeModel((com.evrovia.scantouch.branch.BranchItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.evrovia.scantouch.branch.BranchItem Model, int fieldId) {
        // Only a whole-item change, field id 0, marks the row dirty; a notification for a single
        // property id returns false and leaves the row as it is. Example: a field 0 notification
        // sets 0x1, and the next pass updates the text, checked state and visibility but does not
        // attach the listener again.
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
        com.evrovia.scantouch.room.Branch modelBranch = null;
        java.lang.String modelBranchId = null;
        boolean modelIsSelected = false;
        boolean modelIsSelectable = false;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass binds the same item even if setModel runs meanwhile.
        com.evrovia.scantouch.branch.BranchItem Model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model the id stays null and the radio button is hidden.
            if (Model != null) {
                // read Model.branch
                modelBranch = Model.getBranch();
                // read Model.isSelected
                modelIsSelected = Model.isSelected();
                // read Model.isSelectable
                modelIsSelectable = Model.isSelectable();
            }


            // A model without a branch leaves the id text null, while the selection values still
            // come from the model.
            if (modelBranch != null) {
                // read Model.branch.id
                modelBranchId = modelBranch.getId();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelBranchId);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, modelIsSelected);
            com.evrovia.support.data.adapter.ViewBindingAdapter.setVisibility(this.mboundView2, modelIsSelectable, false);
        }
        // The listener reads mModel at click time, so it needs attaching only once, not after each
        // model change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback14);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Model
        com.evrovia.scantouch.branch.BranchItem Model = mModel;

        // sourceId is not checked because this binding creates only the one callback; with no
        // model set, a click does nothing.
        boolean ModelJavaLangObjectNull = false;
        // Model != null
        ModelJavaLangObjectNull = (Model != null);
        // Model.onClick()
        if (ModelJavaLangObjectNull) {
            Model.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model
        flag 1 (0x2L): null
    flag mapping end*/
}
