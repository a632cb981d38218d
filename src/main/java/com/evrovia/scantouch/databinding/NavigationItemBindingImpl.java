/*
 * Draws one navigation entry from a NavigationItem: a label taken from the item's type, an
 * optional free text, a check image, and a row that is enabled and clickable. setModel registers
 * the item and sets dirty bit 0x1, a notice with field id 0 sets the same bit, and invalidateAll
 * sets 0x2. executeBindings reads text and type once and updates every view for either bit, but
 * attaches the click listener only for 0x2. A click reaches _internalCallbackOnClick, which calls
 * the model's onClick when a model is set.
 */
package com.evrovia.scantouch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NavigationItemBindingImpl extends NavigationItemBinding implements com.evrovia.scantouch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;

    public NavigationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: 0 is the root, 1 is rootLayout, 2 is the label, 3 is the free text
        // and 4 is imgCheck, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NavigationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.imgCheck.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new com.evrovia.scantouch.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is set alone. It lies inside mask 0x3, so a full invalidation refreshes
                // all views and also attaches the listener.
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
            setModel((com.evrovia.scantouch.navigation.NavigationItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.evrovia.scantouch.navigation.NavigationItem Model) {
        // Registering in slot 0 routes the item's change notices into onFieldChange with
        // localFieldId 0.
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
                return onChangeModel((com.evrovia.scantouch.navigation.NavigationItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.evrovia.scantouch.navigation.NavigationItem Model, int fieldId) {
        // Only fieldId 0 marks the row dirty and returns true.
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
        com.evrovia.scantouch.navigation.NavigationType modelEtype = null;
        int modelEtypeTextId = 0;
        java.lang.String modelEtext = null;
        // Example: null text leaves modelEtextEmpty false, so modelEtextNotEmpty is true and the
        // free-text view gets visibility flag true. Empty text gives flag false.
        boolean modelEtextEmpty = false;
        boolean modelEtextNotEmpty = false;
        // This stays false with no model or no type, which disables the row and gives imgCheck
        // flag false.
        boolean modelEtypeClickable = false;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags under the lock keeps any change made during the
            // update for the next pass.
            mDirtyFlags = 0;
        }
        com.evrovia.scantouch.navigation.NavigationItem modelE = mModel;

        if ((dirtyFlags & 0x3L) != 0) {

            // Text and type are each read once, and every view below uses these same values.
            if (modelE != null) {
                // read Model.text
                modelEtext = modelE.getText();
                // read Model.type
                modelEtype = modelE.getType();
            }


            if (modelEtext != null) {
                // read Model.text.empty
                modelEtextEmpty = modelEtext.isEmpty();
            }

            if (modelEtype != null) {
                // read Model.type.clickable
                modelEtypeClickable = modelEtype.getClickable();
                // read Model.type.textId
                modelEtypeTextId = modelEtype.getTextId();
            }
                // read !Model.text.empty
                modelEtextNotEmpty = !modelEtextEmpty;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // One clickable flag drives both imgCheck's visibility and rootLayout's enabled state,
            // so the check image and the click response go together.
            com.evrovia.support.data.adapter.ViewBindingAdapter.setVisibility(this.imgCheck, modelEtypeClickable, false);
            this.mboundView2.setText(modelEtypeTextId);
            // The androidx text adapter sets the text only when it differs from what the view
            // already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelEtext);
            com.evrovia.support.data.adapter.ViewBindingAdapter.setVisibility(this.mboundView3, modelEtextNotEmpty, false);
            // A disabled row does not deliver clicks, so a non-clickable type never reaches
            // onClick even though the listener is attached.
            this.rootLayout.setEnabled(modelEtypeClickable);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener is attached once, with callback source id 1. It reads mModel at click
            // time, so model swaps need no new listener.
            this.rootLayout.setOnClickListener(mCallback38);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Model
        com.evrovia.scantouch.navigation.NavigationItem Model = mModel;

        // mModel was copied to a local first, so the null test and the onClick call always use the
        // same object.
        boolean androidxDatabindingViewDataBindingSafeUnboxModelModelOnClick = false;
        // Model != null
        androidxDatabindingViewDataBindingSafeUnboxModelModelOnClick = (Model != null);
        // Model.onClick()
        if (androidxDatabindingViewDataBindingSafeUnboxModelModelOnClick) {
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
