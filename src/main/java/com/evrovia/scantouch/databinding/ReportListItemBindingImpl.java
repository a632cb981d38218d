/*
 * Binds one report row layout to a ReportListItem. The item's report, order, type and status
 * fields are copied into the row's child views, and taps on three views and a long press on one
 * are routed to the item's handler methods. The model is observed on slot 0, so setModel and a
 * whole-object change notification both set bit 0x1 and request a rebind. executeBindings then
 * reads the whole model in one pass and writes every view. Listeners are built once in the
 * constructor and attached only on a full invalidation, bit 0x2, and the callbacks read mModel at
 * the moment of the click.
 */
package com.evrovia.scantouch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrovia.scantouch.report.list.ReportListItem;

public class ReportListItemBindingImpl extends ReportListItemBinding implements com.evrovia.scantouch.generated.callback.OnClickListener.Listener, com.evrovia.scantouch.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; all 15 views, indexes 0 to 14, come back from mapBindings by
        // position.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.evrovia.scantouch.widgets.CustomSwipeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.CheckBox mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Each listener carries the source id given in the constructor: mCallback39 is 1, mCallback40
     * is 2, mCallback41 is 3 and mCallback42 is 4. The two callback methods switch on these ids.
     */
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnLongClickListener mCallback41;

    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x2; bit meanings are
     * in the flag mapping at the end.
     */
    private long mDirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public ReportListItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ReportListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, slot 0, which is the ReportListItem itself and is registered
        // by setModel.
        super(bindingComponent, root, 1);
        this.mboundView0 = (com.evrovia.scantouch.widgets.CustomSwipeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.CheckBox) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.evrovia.scantouch.generated.callback.OnClickListener(this, 1);
        mCallback42 = new com.evrovia.scantouch.generated.callback.OnClickListener(this, 4);
        mCallback40 = new com.evrovia.scantouch.generated.callback.OnClickListener(this, 2);
        mCallback41 = new com.evrovia.scantouch.generated.callback.OnLongClickListener(this, 3);
        // Called after the listeners exist, because the pass it schedules with bit 0x2 is the one
        // that attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask and is the only bit that attaches click listeners,
                // so a full invalidation both re-reads the model and re-wires them.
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
        // Only variable id 1, the model, is accepted; other ids return false.
        if (1 == variableId) {
            setModel((ReportListItem) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable ReportListItem Model) {
        // Slot 0 is pointed at the new item before mModel changes, so that item's change
        // notifications reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is in 0x3 but not in 0x2, so a new model refreshes every view without
            // re-attaching the click listeners, which read mModel only when fired.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((ReportListItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(ReportListItem Model, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks the row dirty; a notification for
        // any other property id returns false and triggers no rebind.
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
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock keeps a change that arrives mid-pass for a later
            // rebind.
            mDirtyFlags = 0;
        }
        // These defaults stand whenever the model is null, and the string conversions below still
        // run. So a null model shows "0" for both the entry count and the target amount.
        int modelUploadIndicatorColor = 0;
        java.lang.String modelSourceBranch = null;
        int modelTargetAmount = 0;
        java.lang.String modelNumberOfEntriesJavaLangString = null;
        int modelTypeColorId = 0;
        java.lang.String modelTargetAmountJavaLangString = null;
        boolean modelOrderIsEnabled = false;
        boolean modelSelected = false;
        java.lang.String modelStartDate = null;
        boolean modelFinished = false;
        com.evrovia.scantouch.report.ReportType modelType = null;
        boolean modelEnabled = false;
        boolean modelOrderIsDisabled = false;
        java.lang.String modelStore = null;
        long modelNumberOfEntries = 0;
        boolean modelIsTargetAmountEnabled = false;
        java.lang.String modelStartTime = null;
        boolean modelEditableAndSelecting = false;
        java.lang.String modelOrderCustomerName = null;
        boolean modelEditable = false;
        boolean modelLongClickable = false;
        int modelTypeAbbreviationId = 0;
        com.evrovia.scantouch.room.ReportOrder modelOrder = null;
        boolean modelTypeLabelVisible = false;
        com.evrovia.scantouch.room.Report modelReport = null;
        com.evrovia.scantouch.report.list.ReportListItem model = mModel;

        // Any model change or full invalidation re-reads every field. There is one bit for the
        // whole model, so a single changed property refreshes the whole row.
        if ((dirtyFlags & 0x3L) != 0) {


            if (model != null) {
                // read model.editable
                modelEditable = model.isEditable();
                // read model.editableAndSelecting
                modelEditableAndSelecting = model.isEditableAndSelecting();
                // read model.report
                modelReport = model.getReport();
                // read model.enabled
                modelEnabled = model.isEnabled();
                // read model.startDate
                modelStartDate = model.getStartDate();
                // read model.longClickable
                modelLongClickable = model.isLongClickable();
                // read model.type
                modelType = model.getType();
                // read model.startTime
                modelStartTime = model.getStartTime();
                // read model.uploadIndicatorColor
                modelUploadIndicatorColor = model.getUploadIndicatorColor();
                // read model.finished
                modelFinished = model.isFinished();
                // read model.orderEnabled
                modelOrderIsEnabled = model.isOrderEnabled();
                // read model.numberOfEntries
                modelNumberOfEntries = model.getNumberOfEntries();
                // read model.typeLabelVisible
                modelTypeLabelVisible = model.isTypeLabelVisible();
                // read model.order
                modelOrder = model.getOrder();
                // read model.selected
                modelSelected = model.isSelected();
            }


            // read !model.orderEnabled
            modelOrderIsDisabled = !modelOrderIsEnabled;
            // read Long.toString(model.numberOfEntries)
            modelNumberOfEntriesJavaLangString = java.lang.Long.toString(modelNumberOfEntries);

            // Without a report, its four values keep their defaults. Example: a report with
            // targetAmount 250 gives "250" as the text of mboundView12.
            if (modelReport != null) {
                // read model.report.targetAmountEnabled
                modelIsTargetAmountEnabled = modelReport.isTargetAmountEnabled();
                // read model.report.sourceBranch
                modelSourceBranch = modelReport.getSourceBranch();
                // read model.report.targetAmount
                modelTargetAmount = modelReport.getTargetAmount();
                // read model.report.store
                modelStore = modelReport.getStore();
            }


            // read Integer.toString(model.report.targetAmount)
            modelTargetAmountJavaLangString = java.lang.Integer.toString(modelTargetAmount);

            // colorId becomes the background of mboundView3 and abbreviationId the text of
            // mboundView5; both keep their defaults when getType() returns null.
            if (modelType != null) {
                // read model.type.colorId
                modelTypeColorId = modelType.getColorId();
                // read model.type.abbreviationId
                modelTypeAbbreviationId = modelType.getAbbreviationId();
            }

            // A null order leaves the customer name null.
            if (modelOrder != null) {
                // read model.order.customerName
                modelOrderCustomerName = modelOrder.getCustomerName();
            }
        }
        // Only a full invalidation attaches these. Tapping mboundView1 sends source 1 to
        // onDeleteClick, mboundView2 sends source 2 to onClick, and the checkbox mboundView6 sends
        // source 4 to onSelectClick.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback39);
            this.mboundView2.setOnClickListener(mCallback40);
            this.mboundView6.setOnClickListener(mCallback42);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // mboundView10 and mboundView11 take opposite booleans from orderEnabled: the customer
            // name is tied to true and the entry count to false.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, modelOrderCustomerName);
            com.evrovia.support.data.adapter.ViewBindingAdapter.setVisibility(this.mboundView10, modelOrderIsEnabled, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, modelNumberOfEntriesJavaLangString);
            com.evrovia.support.data.adapter.ViewBindingAdapter.setVisibility(this.mboundView11, modelOrderIsDisabled, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, modelTargetAmountJavaLangString);
            com.evrovia.support.data.adapter.ViewBindingAdapter.setVisibility(this.mboundView12, modelIsTargetAmountEnabled, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, modelStartDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, modelStartTime);
            this.mboundView2.setEnabled(modelEnabled);
            // The androidx adapter attaches mCallback41 and sets the view's long-clickable state
            // from modelLongClickable. It runs on every model pass, unlike the click listeners.
            androidx.databinding.adapters.ViewBindingAdapter.setOnLongClick(this.mboundView2, mCallback41, modelLongClickable);
            com.evrovia.support.data.adapter.ViewBindingAdapter.setBackground(this.mboundView3, modelTypeColorId);
            // TextView.setText(int) treats abbreviationId as a string resource id.
            this.mboundView5.setText(modelTypeAbbreviationId);
            com.evrovia.support.data.adapter.ViewBindingAdapter.setVisibility(this.mboundView5, modelTypeLabelVisible, true);
            // The checkbox mirrors selected, and its visibility follows editableAndSelecting.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView6, modelSelected);
            com.evrovia.support.data.adapter.ViewBindingAdapter.setVisibility(this.mboundView6, modelEditableAndSelecting, true);
            com.evrovia.support.data.adapter.ViewBindingAdapter.setBackground(this.mboundView7, modelUploadIndicatorColor);
            com.evrovia.support.data.adapter.ViewBindingAdapter.setVisibility(this.mboundView7, modelFinished, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modelSourceBranch);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, modelStore);
            // This overload takes the store string itself rather than a boolean, so visibility
            // depends on that value.
            com.evrovia.support.data.adapter.ViewBindingAdapter.setVisibility(this.mboundView9, modelStore);
            // View.setActivated exists from API 11, so the editable state is applied to
            // mboundView2 and mboundView4 only on builds at or above it.
            if(getBuildSdkInt() >= 11) {
                this.mboundView2.setActivated(modelEditable);
                this.mboundView4.setActivated(modelEditable);
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.evrovia.scantouch.report.list.ReportListItem model = mModel;



        // mModel is read once into a local, so the null check and the call use the same item even
        // if setModel runs meanwhile. Source 3 has no case here because only the long-click
        // listener uses it.
        switch(sourceId) {
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onDeleteClick();
                }
                break;
            }
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onClick();
                }
                break;
            }
            case 4: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onSelectClick();
                }
                break;
            }
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.evrovia.scantouch.report.list.ReportListItem model = mModel;

        // model != null
        modelJavaLangObjectNull = (model) != (null);
        // No sourceId check is made since only mCallback41 calls this. The item's result says
        // whether the long press was consumed, and without a model it returns false, leaving the
        // press unhandled.
        if (modelJavaLangObjectNull) {
            return model.onLongClick();
        }
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
