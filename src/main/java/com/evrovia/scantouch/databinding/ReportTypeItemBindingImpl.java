/*
 * Fills one report type row from a ReportTypeItem. setModel makes the item observable slot 0,
 * stores it and sets bit 0x1, and a change reported by the item sets the same bit. executeBindings
 * then takes the ReportType from the item and passes its colour, abbreviation and name resource
 * ids to binding adapters. Bit 0x2, set by invalidateAll, attaches the click listener. A click
 * reaches _internalCallbackOnClick through mCallback37, which forwards it to whatever model is
 * current.
 */
package com.evrovia.scantouch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one report type row: a badge in the type's colour with its abbreviation, and the type's
 * name. A click on the row goes to the model.
 */
public class ReportTypeItemBindingImpl extends ReportTypeItemBinding implements com.evrovia.scantouch.generated.callback.OnClickListener.Listener {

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
    private final android.widget.TextView mboundView2;
    /**
     * Built once in the constructor with source id 1, which _internalCallbackOnClick receives as
     * sourceId and does not need, since the row has one callback. It reads mModel at click time,
     * so it never needs replacing when the model changes.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback37;

    public ReportTypeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views, indexes 0 to 2, and no includes or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ReportTypeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, slot 0, the model itself.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings used to find each view. setRootTag then tags the root with
        // this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new com.evrovia.scantouch.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets only the listener bit, but the 0x3 mask also lets that bit refresh the
                // badge and texts, so one pass does everything.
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
        if (1 == variableId) {
            setModel((com.evrovia.scantouch.report.type.ReportTypeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.evrovia.scantouch.report.type.ReportTypeItem Model) {
        // Registration comes before the assignment, so the new item's change notices are watched
        // and the old item's are dropped. A null item just drops the old watch.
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
                return onChangeModel((com.evrovia.scantouch.report.type.ReportTypeItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.evrovia.scantouch.report.type.ReportTypeItem Model, int fieldId) {
        // fieldId 0 means every property changed. A notice naming a single property returns false
        // and leaves the row as is.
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
        com.evrovia.scantouch.report.ReportType modelType = null;
        int modelTypeColorId = 0;
        int modelTypeAbbreviationId = 0;
        int modelTypeNameId = 0;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evrovia.scantouch.report.type.ReportTypeItem Model = mModel;

        // Either bit, a new or changed model or an invalidate, re-reads the whole type.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model or type every id stays 0, which clears the texts.
            if (Model != null) {
                // read Model.type
                modelType = Model.getType();
            }


            if (modelType != null) {
                // read Model.type.colorId
                modelTypeColorId = modelType.getColorId();
                // read Model.type.abbreviationId
                modelTypeAbbreviationId = modelType.getAbbreviationId();
                // read Model.type.nameId
                modelTypeNameId = modelType.getNameId();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For a type with colour id c, abbreviation id a and name id n, the badge gets
            // background c and text a, and the second text gets n. A null model or type sends 0 to
            // all three calls.
            com.evrovia.support.data.adapter.ViewBindingAdapter.setBackground(this.mboundView1, modelTypeColorId);
            com.evrovia.support.data.adapter.TextViewBindingAdapter.setText(this.mboundView1, modelTypeAbbreviationId);
            com.evrovia.support.data.adapter.TextViewBindingAdapter.setText(this.mboundView2, modelTypeNameId);
        }
        // Runs only on invalidateAll, because mCallback37 never changes and one setOnClickListener
        // is enough.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback37);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Model
        com.evrovia.scantouch.report.type.ReportTypeItem Model = mModel;

        boolean ModelJavaLangObjectNull = false;
        // Model != null
        ModelJavaLangObjectNull = (Model != null);
        // Model.onClick()
        if (ModelJavaLangObjectNull) {
            // A click while no model is set does nothing. The single local copy of mModel keeps
            // the null test and the call on the same object.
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
