/*
 * Binds one filter row to a NavigationFilterItem, so that a colour swatch, a name text, a check
 * image, and the row's alpha and click listener all follow the model. setModel and change notices
 * from the model set bit 0x1 in mDirtyFlags, and invalidateAll sets bit 0x2. executeBindings then
 * takes the flags under the lock, reads type and checked once, and pushes them to the views. Bit
 * 0x2 also attaches the click listener. That listener forwards a click to the model's onClick
 * whenever a model is set.
 */
package com.evrovia.scantouch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NavigationFilterItemBindingImpl extends NavigationFilterItemBinding implements com.evrovia.scantouch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;

    public NavigationFilterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array from the inflated tree. There is no include table
        // and no id table, so slots 0 to 4 are exactly the ones the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NavigationFilterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and only slot 0 is used, by setModel for
        // the model. bindings[1] becomes the base class's rootLayout.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new com.evrovia.scantouch.generated.callback.OnClickListener(this, 1);
        // This sets bit 0x2, so the first executeBindings both fills the views and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. Bit 0x2 alone is enough, because every
                // view update tests mask 0x3 and the listener step tests 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including 0x1 set only by setModel.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only id this layout accepts. Any other id returns false and changes
        // nothing.
        if (1 == variableId) {
            setModel((com.evrovia.scantouch.navigation.NavigationFilterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.evrovia.scantouch.navigation.NavigationFilterItem Model) {
        // Registering the new model in local slot 0 routes its change notices through
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 matches the id accepted by setVariable, so listeners on this binding hear
        // about the model swap.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.evrovia.scantouch.navigation.NavigationFilterItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.evrovia.scantouch.navigation.NavigationFilterItem Model, int fieldId) {
        // Only fieldId 0 marks the row dirty and returns true. Notices for any other field id
        // leave the flags unchanged.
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
        // These defaults stay when the model or its type is null: the colour and name ids stay 0,
        // checked stays false, and so the alpha becomes 0.5.
        float modelCheckedFloat10Float05 = 0;
        com.evrovia.scantouch.report.ReportType modelType = null;
        boolean modelChecked = false;
        int modelTypeColorId = 0;
        int modelTypeNameId = 0;

        synchronized(this) {
            // Copying and clearing the flags in one locked step means a change that arrives during
            // the view updates sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evrovia.scantouch.navigation.NavigationFilterItem Model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {

            if (Model != null) {
                // read Model.type
                modelType = Model.getType();
                // read Model.checked
                modelChecked = Model.getChecked();
            }
            // Bits 0x4 and 0x8 record which branch of the alpha choice was taken. No later step in
            // this method tests them.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelChecked) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            if (modelType != null) {
                // read Model.type.colorId
                modelTypeColorId = modelType.getColorId();
                // read Model.type.nameId
                modelTypeNameId = modelType.getNameId();
            }
                // read Model.checked ? (float)(1.0f) : (float)(0.5f)
                modelCheckedFloat10Float05 = ((modelChecked) ? (1.0f) : (0.5f));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView2.setBackgroundResource(modelTypeColorId);
            this.mboundView3.setText(modelTypeNameId);
            com.evrovia.support.data.adapter.ViewBindingAdapter.setVisibility(this.mboundView4, modelChecked, false);
            // setAlpha exists only from API 11, so the alpha update is guarded by the build SDK
            // level.
            if(getBuildSdkInt() >= 11) {

                // Example: checked true gives alpha 1.0, while checked false or no model gives
                // 0.5, so an unchecked filter row is drawn half transparent.
                this.rootLayout.setAlpha(modelCheckedFloat10Float05);
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Only the full-invalidation bit attaches the listener. Callback source id 1 comes
            // back to _internalCallbackOnClick. The listener reads mModel at click time, so later
            // model swaps need no new listener.
            this.rootLayout.setOnClickListener(mCallback30);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Model
        com.evrovia.scantouch.navigation.NavigationFilterItem Model = mModel;

        // mModel was copied into a local first, so the null test and the onClick call always see
        // the same object even if setModel runs in between.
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
        flag 2 (0x4L): Model.checked ? 1.0f : 0.5f == false
        flag 3 (0x8L): Model.checked ? 1.0f : 0.5f == true
    flag mapping end*/
}
