/*
 * Binds one report entry row to a ReportEntryItem model. setModel stores the model, observes it
 * and marks it dirty; executeBindings later copies its name, EAN, amounts, retail price and flags
 * into the row's text views, buttons, amount field and swipe layout. A long of dirty bits, read
 * and cleared under the instance lock, decides what the next pass rewrites: bit 0x1 means the
 * model changed, and bit 0x2 means a full rebind that also attaches the click listeners. Four
 * click listeners carry source ids 1 to 4, and _internalCallbackOnClick turns each id into a
 * delete, open, decrease or increase call on the current model.
 */
package com.evrovia.scantouch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the abstract ReportEntryItemBinding for the row and is itself the Listener that the
 * four click wrappers call back into with their source id.
 */
public class ReportEntryItemBindingImpl extends ReportEntryItemBinding implements com.evrovia.scantouch.generated.callback.OnClickListener.Listener {

    /**
     * Both lookups are null: there are no included layouts and no views located only by id, so
     * mapBindings works from the row's own bound views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * mboundView3 is both the click target that calls model.onClick and the view whose enabled
     * state follows model.isClickable.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * mboundView5 shows the EAN, and the adapter sets its visibility from the model name.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * mboundView7 shows the entry's formatted retail price, and the adapter sets its visibility
     * from that same string.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * mboundView8 and mboundView9 are the decrease and increase buttons. Both are enabled only
     * when the report is editable, and their visibility follows summarizeMultipleScans.
     */
    @NonNull
    private final android.widget.ImageButton mboundView8;
    @NonNull
    private final android.widget.ImageButton mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    /**
     * All four listeners are created once in the constructor and attached only during a pass that
     * has bit 0x2 set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * mapBindings collects the row's 10 bound views into an array indexed 0 to 9, which the
     * private constructor unpacks by position.
     */
    public ReportEntryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ReportEntryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, the observed model at id 0. Slot 1 becomes amountEditText
        // and slot 0 becomes swipeLayout.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (com.evrovia.scantouch.widgets.CustomSwipeLayout) bindings[0]
            );
        this.amountEditText.setTag(null);
        // mboundView2 to mboundView9 come from slots 2 to 9. Each view's tag is cleared once it
        // has been picked up, and setRootTag then ties this binding to root.
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageButton) bindings[9];
        this.mboundView9.setTag(null);
        this.swipeLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.evrovia.scantouch.generated.callback.OnClickListener(this, 3);
        // Source ids are: 1 for mboundView2 (delete), 2 for mboundView3 (open), 3 for mboundView8
        // (decrease), 4 for mboundView9 (increase). The field suffixes 15 to 18 are not the ids.
        mCallback15 = new com.evrovia.scantouch.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.evrovia.scantouch.generated.callback.OnClickListener(this, 2);
        mCallback18 = new com.evrovia.scantouch.generated.callback.OnClickListener(this, 4);
        // Scheduling the first pass here means the listeners and the soft-input setting are
        // applied even before any model is set; with no model, every row value gets its default.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the all-ones starting value of mDirtyFlags and
                // any pending model bit are replaced by 0x2. executeBindings still treats 0x2 as a
                // full rebind because it tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true between an invalidateAll or setModel and the next executeBindings,
            // which zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is known, and it routes to setModel. Null is passed through and
        // clears the model, a value of another type throws ClassCastException at the cast, and any
        // other id returns false.
        if (1 == variableId) {
            setModel((com.evrovia.scantouch.report.entry.ReportEntryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.evrovia.scantouch.report.entry.ReportEntryItem Model) {
        // Registers the new model as local field 0, so its change notifications reach
        // onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // On its own, bit 0x1 limits the next pass to model-derived values; listeners are not
            // reattached.
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under variable id 1, the same id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the model registered in setModel; notifications from any other
                // local field are ignored.
                return onChangeModel((com.evrovia.scantouch.report.entry.ReportEntryItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.evrovia.scantouch.report.entry.ReportEntryItem Model, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets the model bit. A notification for any other property id returns
            // false and causes no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A setModel that arrives during this
            // pass therefore sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every derived value starts at its default, so a null model, report, setting or entry
        // yields false, null text or amount 0.
        boolean modelIsFocused = false;
        com.evrovia.scantouch.report.entry.ReportEntryItem model = mModel;
        com.evrovia.scantouch.room.Report modelReport = null;
        boolean modelIsClickable = false;
        java.lang.String modelEan = null;
        java.lang.String modelName = null;
        boolean modelIsLeftSwipeable = false;
        com.evrovia.scantouch.room.ReportTypeSetting modelSetting = null;
        int modelEntryAmount = 0;
        java.lang.String modelAmount = null;
        com.evrovia.scantouch.room.ReportEntry modelEntry = null;
        java.lang.String modelEntryAmountJavaLangString = null;
        boolean modelIsSelected = false;
        boolean modelReportEditable = false;
        java.lang.String modelEntryRetailPrice = null;
        boolean modelSettingSummarizeMultipleScans = false;
        java.lang.String modelNameIsNullModelEanModelName = null;
        boolean dbModelNameIsNull = false;

        if ((dirtyFlags & 0x3L) != 0) {



                    // With a null model every read below is skipped. The row then shows null texts
                    // and amount "0", with the quantity buttons and swiping disabled.
                    if (model != null) {
                        // read model.isFocused
                        modelIsFocused = model.isFocused();
                        // read model.report
                        modelReport = model.getReport();
                        // read model.clickable
                        modelIsClickable = model.isClickable();
                        // read model.name
                        modelName = model.getName();
                        // read model.ean
                        modelEan = model.getEan();
                        // read model.leftSwipeable
                        modelIsLeftSwipeable = model.isLeftSwipeable();
                        // read model.setting
                        modelSetting = model.getSetting();
                        // read model.amount
                        modelAmount = model.getAmount();
                        // read model.entry
                        modelEntry = model.getEntry();
                        // read model.selected
                        modelIsSelected = model.isSelected();
                    }
                if((dirtyFlags & 0x3L) != 0) {
                    // Editing is allowed only when the model has a report and that report says it
                    // is editable. The result gates both quantity buttons and swiping.
                    if(modelReport != null) {
                        // read model.report.editable
                        modelReportEditable = modelReport.isEditable();
                    }
                }


                    // read model.name == null
                    dbModelNameIsNull = (modelName) == (null);
                if((dirtyFlags & 0x3L) != 0) {
                    if(dbModelNameIsNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelSetting != null) {
                        // read model.setting.summarizeMultipleScans
                        modelSettingSummarizeMultipleScans = modelSetting.isSummarizeMultipleScansEnabled();
                    }
                }
                // The title uses the name and falls back to the EAN. With name null and EAN "4001"
                // the title is "4001"; any non-null name wins.
                if((dirtyFlags & 0x3L) != 0) {
                    // Price and amount come from the entry, and the amount becomes text through
                    // String.valueOf. An entry amount of 12 shows "12", while a missing entry
                    // shows "0".
                    if(modelEntry != null) {
                        // read model.entry.formattedRetailPrice
                        modelEntryRetailPrice = modelEntry.getFormattedRetailPrice();
                        // read model.entry.amount
                        modelEntryAmount = modelEntry.getAmount();
                    }
                }
                    // read String.valueOf(model.entry.amount)
                    modelEntryAmountJavaLangString = String.valueOf(modelEntryAmount);
                    // read model.name == null ? model.ean : model.name
                    modelNameIsNullModelEanModelName = (dbModelNameIsNull) ? (modelEan) : (modelName);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // These updates run on any pass with bit 0x1 or 0x2. The amount field gets the model's
            // amount string, not the entry's integer, and its focus follows model.isFocused.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountEditText, modelAmount);
            com.evrovia.scantouch.widgets.CustomSwipeLayoutBindingAdapter.setFocused(this.amountEditText, modelIsFocused);
            this.mboundView3.setEnabled(modelIsClickable);
            // mboundView4 shows the name-or-EAN title, while mboundView5 repeats the EAN.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelNameIsNullModelEanModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelEan);
            com.evrovia.support.data.adapter.ViewBindingAdapter.setVisibility(this.mboundView5, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelEntryAmountJavaLangString);
            // mboundView6 (the entry amount), mboundView8 and mboundView9 all take their
            // visibility from summarizeMultipleScans with the same extra false argument, so they
            // show and hide together.
            com.evrovia.support.data.adapter.ViewBindingAdapter.setVisibility(this.mboundView6, java.lang.Boolean.valueOf(modelSettingSummarizeMultipleScans), false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelEntryRetailPrice);
            com.evrovia.support.data.adapter.ViewBindingAdapter.setVisibility(this.mboundView7, modelEntryRetailPrice);
            this.mboundView8.setEnabled(modelReportEditable);
            com.evrovia.support.data.adapter.ViewBindingAdapter.setVisibility(this.mboundView8, java.lang.Boolean.valueOf(modelSettingSummarizeMultipleScans), false);
            this.mboundView9.setEnabled(modelReportEditable);
            com.evrovia.support.data.adapter.ViewBindingAdapter.setVisibility(this.mboundView9, java.lang.Boolean.valueOf(modelSettingSummarizeMultipleScans), false);
            // Swiping as a whole needs an editable report, while left swipe follows
            // model.isLeftSwipeable. The model itself is handed over as the swipe listener.
            this.swipeLayout.setLeftSwipeEnabled(modelIsLeftSwipeable);
            com.evrovia.scantouch.widgets.CustomSwipeLayoutBindingAdapter.setSelected(this.swipeLayout, modelIsSelected);
            this.swipeLayout.setSwipeEnabled(modelReportEditable);
            com.evrovia.scantouch.widgets.CustomSwipeLayoutBindingAdapter.setSwipeListener(this.swipeLayout, model);
        }
        // Within this class only invalidateAll sets bit 0x2. Listeners are therefore attached, and
        // soft input is disabled for amountEditText, once per full rebind rather than on each
        // model change.
        if ((dirtyFlags & 0x2L) != 0) {

            com.evrovia.scantouch.binding.TextViewBindingAdapter.setSoftInputEnabled(this.amountEditText, false);
            this.mboundView2.setOnClickListener(mCallback15);
            this.mboundView3.setOnClickListener(mCallback16);
            this.mboundView8.setOnClickListener(mCallback17);
            this.mboundView9.setOnClickListener(mCallback18);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 1, from mboundView2, deletes the entry; with no model set the click is
            // dropped.
            case 1: {
                // localize variables for thread safety
                // model
                com.evrovia.scantouch.report.entry.ReportEntryItem model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onDeleteClick();
                }
                break;
            }
            // Source id 2, from mboundView3, opens the entry; with no model set the click is
            // dropped.
            case 2: {
                // localize variables for thread safety
                // model
                com.evrovia.scantouch.report.entry.ReportEntryItem model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onClick();
                }
                break;
            }
            // Source id 3, from mboundView8, decreases the amount; with no model set the click is
            // dropped.
            case 3: {
                // localize variables for thread safety
                // model
                com.evrovia.scantouch.report.entry.ReportEntryItem model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onDecreaseClick();
                }
                break;
            }
            // Source id 4, from mboundView9, increases the amount; with no model set the click is
            // dropped.
            case 4: {
                // localize variables for thread safety
                // model
                com.evrovia.scantouch.report.entry.ReportEntryItem model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onIncreaseClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.name == null ? model.ean : model.name
        flag 3 (0x8L): model.name == null ? model.ean : model.name
    flag mapping end*/
}
