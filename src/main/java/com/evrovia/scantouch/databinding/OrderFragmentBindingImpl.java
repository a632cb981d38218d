/*
 * Keeps an order form's views in step with an OrderViewModel in both directions. executeBindings
 * reads the model's report LiveData (branch, editable flag, report type color) and order LiveData
 * (customer, article, contact fields and channel flags) and writes them into the views. The bits
 * of mDirtyFlags decide which of those groups it refreshes. Text and checkbox listeners copy each
 * user edit back into the current ReportOrder, and three image clicks are routed through
 * _internalCallbackOnClick to model methods. Dirty bits are set by invalidateAll, setModel and the
 * LiveData change callbacks under a lock on this, and each of those paths then schedules a rebind.
 */
package com.evrovia.scantouch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.evrovia.scantouch.R;
import com.evrovia.scantouch.generated.callback.OnClickListener;
import com.evrovia.scantouch.order.OrderViewModel;
import com.evrovia.scantouch.report.ReportType;
import com.evrovia.scantouch.room.Report;
import com.evrovia.scantouch.room.ReportOrder;
import com.evrovia.support.data.adapter.EditTextBindingAdapter;
import com.evrovia.support.data.adapter.ViewBindingAdapter;

/**
 * Implements OnClickListener.Listener so the three click wrappers built in the constructor can
 * call back into _internalCallbackOnClick, each with its own source id.
 */
public class OrderFragmentBindingImpl extends OrderFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * sViewsWithIds maps R.id.order_layout to slot 18, so mapBindings places that view in
     * bindings[18]; it is the only view located through its id, and sIncludes is null because the
     * layout includes nothing.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_layout, 18);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Each mboundViewN holds the view from slot N of the bindings array. Edit texts 5, 6, 8, 10,
     * 11, 12 and 17 and checkboxes 13 to 16 are two-way; views 1, 2 and 3 only receive report
     * data; images 4, 7 and 9 are click targets.
     */
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final EditText mboundView10;
    @NonNull
    private final EditText mboundView11;
    @NonNull
    private final EditText mboundView12;
    @NonNull
    private final CheckBox mboundView13;
    @NonNull
    private final CheckBox mboundView14;
    @NonNull
    private final CheckBox mboundView15;
    @NonNull
    private final CheckBox mboundView16;
    @NonNull
    private final EditText mboundView17;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final EditText mboundView5;
    @NonNull
    private final EditText mboundView6;
    @NonNull
    private final ImageView mboundView7;
    @NonNull
    private final EditText mboundView8;
    @NonNull
    private final ImageView mboundView9;
    // listeners
    private final View.OnClickListener mCallback43;
    /**
     * mCallback43, 44 and 45 wrap source ids 1, 2 and 3 and are attached to views 4, 7 and 9
     * during the first full bind.
     */
    private final View.OnClickListener mCallback44;
    private final View.OnClickListener mCallback45;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView10androidTextAttrChanged = new InverseBindingListener() {
        // Runs when view 10's text changes; it reads the text and stores it as the article name on
        // the ReportOrder currently held by the order LiveData.
        @Override
        public void onChange() {
            // Inverse of model.orderData.articleName
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // model
            OrderViewModel model = mModel;
            // Each link (model, LiveData, value) is checked in turn; if any is null, the edit is
            // dropped and nothing is written.
            if (model != null) {
                // read model.orderData
                LiveData<ReportOrder> modelOrderData = model.getOrderData();
                if (modelOrderData != null) {
                    // read model.orderData.getValue()
                    ReportOrder modelOrderDataGetValue = modelOrderData.getValue();
                    if (modelOrderDataGetValue != null) {
                        // Writes into the object already held rather than posting a new value
                        // through the LiveData.
                        modelOrderDataGetValue.setArticleName(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded chain for view 11, storing its text as the phone.
     */
    private InverseBindingListener mboundView11androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.orderData.phone
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView11);
            // localize variables for thread safety
            // model
            OrderViewModel model = mModel;
            if (model != null) {
                // read model.orderData
                LiveData<ReportOrder> modelOrderData = model.getOrderData();
                if (modelOrderData != null) {
                    // read model.orderData.getValue()
                    ReportOrder modelOrderDataGetValue = modelOrderData.getValue();
                    if (modelOrderDataGetValue != null) {
                        modelOrderDataGetValue.setPhone(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same chain for view 12, storing its text as the email.
     */
    private InverseBindingListener mboundView12androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.orderData.email
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView12);
            // localize variables for thread safety
            // model
            OrderViewModel model = mModel;
            if (model != null) {
                // read model.orderData
                LiveData<ReportOrder> modelOrderData = model.getOrderData();
                if (modelOrderData != null) {
                    // read model.orderData.getValue()
                    ReportOrder modelOrderDataGetValue = modelOrderData.getValue();
                    if (modelOrderDataGetValue != null) {
                        modelOrderDataGetValue.setEmail(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Checkbox variant: it reads isChecked rather than text and stores the result as the phone
     * channel flag.
     */
    private InverseBindingListener mboundView13androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.orderData.phoneEnabled
            boolean callbackArg_0 = mboundView13.isChecked();
            // localize variables for thread safety
            // model
            OrderViewModel model = mModel;
            if (model != null) {
                // read model.orderData
                LiveData<ReportOrder> modelOrderData = model.getOrderData();
                if (modelOrderData != null) {
                    // read model.orderData.getValue()
                    ReportOrder modelOrderDataGetValue = modelOrderData.getValue();
                    if (modelOrderDataGetValue != null) {
                        modelOrderDataGetValue.setPhoneEnabled(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Checkbox 14 feeds the WhatsApp channel flag in the same way.
     */
    private InverseBindingListener mboundView14androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.orderData.whatsappEnabled
            boolean callbackArg_0 = mboundView14.isChecked();
            // localize variables for thread safety
            // model
            OrderViewModel model = mModel;
            if (model != null) {
                // read model.orderData
                LiveData<ReportOrder> modelOrderData = model.getOrderData();
                if (modelOrderData != null) {
                    // read model.orderData.getValue()
                    ReportOrder modelOrderDataGetValue = modelOrderData.getValue();
                    if (modelOrderDataGetValue != null) {
                        modelOrderDataGetValue.setWhatsappEnabled(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Checkbox 15 feeds the SMS channel flag.
     */
    private InverseBindingListener mboundView15androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.orderData.smsEnabled
            boolean callbackArg_0 = mboundView15.isChecked();
            // localize variables for thread safety
            // model
            OrderViewModel model = mModel;
            if (model != null) {
                // read model.orderData
                LiveData<ReportOrder> modelOrderData = model.getOrderData();
                if (modelOrderData != null) {
                    // read model.orderData.getValue()
                    ReportOrder modelOrderDataGetValue = modelOrderData.getValue();
                    if (modelOrderDataGetValue != null) {
                        modelOrderDataGetValue.setSmsEnabled(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Checkbox 16 feeds the email channel flag.
     */
    private InverseBindingListener mboundView16androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.orderData.emailEnabled
            boolean callbackArg_0 = mboundView16.isChecked();
            // localize variables for thread safety
            // model
            OrderViewModel model = mModel;
            if (model != null) {
                // read model.orderData
                LiveData<ReportOrder> modelOrderData = model.getOrderData();
                if (modelOrderData != null) {
                    // read model.orderData.getValue()
                    ReportOrder modelOrderDataGetValue = modelOrderData.getValue();
                    if (modelOrderDataGetValue != null) {
                        modelOrderDataGetValue.setEmailEnabled(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * View 17's text goes to the remarks field.
     */
    private InverseBindingListener mboundView17androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.orderData.remarks
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView17);
            // localize variables for thread safety
            // model
            OrderViewModel model = mModel;
            if (model != null) {
                // read model.orderData
                LiveData<ReportOrder> modelOrderData = model.getOrderData();
                if (modelOrderData != null) {
                    // read model.orderData.getValue()
                    ReportOrder modelOrderDataGetValue = modelOrderData.getValue();
                    if (modelOrderDataGetValue != null) {
                        modelOrderDataGetValue.setRemarks(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * View 5's text goes to the customer name.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.orderData.customerName
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // model
            OrderViewModel model = mModel;
            if (model != null) {
                // read model.orderData
                LiveData<ReportOrder> modelOrderData = model.getOrderData();
                if (modelOrderData != null) {
                    // read model.orderData.getValue()
                    ReportOrder modelOrderDataGetValue = modelOrderData.getValue();
                    if (modelOrderDataGetValue != null) {
                        modelOrderDataGetValue.setCustomerName(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * View 6's text goes to the customer number.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.orderData.customerNumber
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // model
            OrderViewModel model = mModel;
            if (model != null) {
                // read model.orderData
                LiveData<ReportOrder> modelOrderData = model.getOrderData();
                if (modelOrderData != null) {
                    // read model.orderData.getValue()
                    ReportOrder modelOrderDataGetValue = modelOrderData.getValue();
                    if (modelOrderDataGetValue != null) {
                        modelOrderDataGetValue.setCustomerNumber(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * View 8's text goes to the article number.
     */
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.orderData.articleNumber
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // model
            OrderViewModel model = mModel;
            if (model != null) {
                // read model.orderData
                LiveData<ReportOrder> modelOrderData = model.getOrderData();
                if (modelOrderData != null) {
                    // read model.orderData.getValue()
                    ReportOrder modelOrderDataGetValue = modelOrderData.getValue();
                    if (modelOrderDataGetValue != null) {
                        modelOrderDataGetValue.setArticleNumber(callbackArg_0);
                    }
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 19-slot array (slots 0 to 18), which the private
     * constructor casts into the typed fields.
     */
    public OrderFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private OrderFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the count of observed local fields, matching LiveData id 0 (report) and id 1
        // (order) used by onFieldChange. It also hands the order_layout view from slot 18 to the
        // base class.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[18]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (EditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (EditText) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (CheckBox) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (CheckBox) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (CheckBox) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (CheckBox) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (EditText) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // Associates this binding with the root view so the root can later be resolved back to it.
        setRootTag(root);
        // listeners
        mCallback43 = new OnClickListener(this, 1);
        mCallback44 = new OnClickListener(this, 2);
        mCallback45 = new OnClickListener(this, 3);
        // Replaces the -1 set by the field initializer with the full-rebind bit, so the first
        // executeBindings fills every view and attaches all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone is enough because both masks 0xd and 0xe
                // contain it, and the listener block tests it directly.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any invalidateAll, setModel or LiveData change until executeBindings
            // clears the whole word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is handled, and it is the model. Any other id returns false and
        // changes nothing. A value that is not an OrderViewModel throws ClassCastException at the
        // cast.
        if (1 == variableId) {
            setModel((OrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable OrderViewModel Model) {
        // The model is stored before the bit is set. Bit 0x4 lies in both 0xd and 0xe, so the next
        // pass re-reads and re-registers both LiveData objects from the new model. It is outside
        // 0x8, so listeners are not attached again.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies property listeners that id 1 changed, then schedules the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the report LiveData and id 1 the order LiveData, as registered in
        // executeBindings; the unchecked casts depend on that pairing. A true result requests a
        // rebind, and any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModelReportData((LiveData<Report>) object, fieldId);
            case 1 :
                return onChangeModelOrderData((LiveData<ReportOrder>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelReportData(LiveData<Report> ModelReportData, int fieldId) {
        // Only fieldId 0, a change of the whole value, counts. It sets 0x1, which only mask 0xd
        // includes, so only the report-driven views are refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelOrderData(LiveData<ReportOrder> ModelOrderData, int fieldId) {
        // Sets 0x2, which only mask 0xe includes, so only the order fields are rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so bits set while this pass runs are kept
        // for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, and every later read uses this local, so a setModel during the
        // pass cannot mix two models.
        OrderViewModel model = mModel;
        // These defaults apply whenever a link in a chain is null: null texts, unchecked boxes,
        // color id 0 and editable false.
        LiveData<ReportOrder> modelOrderData = null;
        ReportType reportDataReportType = null;
        String modelOrderDataArticleName = null;
        String modelReportDataBranch = null;
        boolean modelOrderDataPhoneEnabled = false;
        int reportDataReportTypeColorId = 0;
        boolean modelOrderDataEmailEnabled = false;
        LiveData<Report> modelReportData = null;
        Report modelReportDataGetValue = null;
        boolean modelOrderDataSmsEnabled = false;
        String modelOrderDataArticleNumber = null;
        String modelOrderDataPhone = null;
        boolean modelOrderDataWhatsappEnabled = false;
        String modelOrderDataRemarks = null;
        String modelOrderDataEmail = null;
        String modelOrderDataCustomerNumber = null;
        String modelOrderDataCustomerName = null;
        boolean reportDataEditable = false;
        ReportOrder orderData = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is the report data, model and full-rebind bits.
            if ((dirtyFlags & 0xdL) != 0) {
                if (model != null) {
                    // read model.reportData
                    modelReportData = model.getReportData();
                }
                // Observes the report LiveData under local id 0, replacing any earlier
                // registration. Passing null when there is no model drops the observation.
                updateLiveDataRegistration(0, modelReportData);
                if (modelReportData != null) {
                    // read model.reportData.getValue()
                    modelReportDataGetValue = modelReportData.getValue();
                }
                // With no report value, the branch stays null, editable stays false and the report
                // type stays null.
                if (modelReportDataGetValue != null) {
                    modelReportDataBranch = modelReportDataGetValue.getBranch();
                    reportDataEditable = modelReportDataGetValue.isEditable();
                    reportDataReportType = modelReportDataGetValue.getReportType();
                }
                // Without a report type, the color id stays 0.
                if (reportDataReportType != null) {
                    reportDataReportTypeColorId = reportDataReportType.getColorId();
                }
            }
            // 0xe is the order data, model and full-rebind bits.
            if ((dirtyFlags & 0xeL) != 0) {
                if (model != null) {
                    // read model.orderData
                    modelOrderData = model.getOrderData();
                }
                // Observes the order LiveData under local id 1, in the same way as the report
                // LiveData.
                updateLiveDataRegistration(1, modelOrderData);
                if (modelOrderData != null) {
                    // read model.orderData.getValue()
                    orderData = modelOrderData.getValue();
                }
                // With no order value, the texts are written as null and the flags as false, so
                // the views are reset rather than left showing an earlier order.
                if (orderData != null) {
                    modelOrderDataArticleName = orderData.getArticleName();
                    modelOrderDataWhatsappEnabled = orderData.isWhatsappEnabled();
                    modelOrderDataRemarks = orderData.getRemarks();
                    modelOrderDataEmail = orderData.getEmail();
                    modelOrderDataPhone = orderData.getPhone();
                    modelOrderDataCustomerNumber = orderData.getCustomerNumber();
                    modelOrderDataPhoneEnabled = orderData.isPhoneEnabled();
                    modelOrderDataCustomerName = orderData.getCustomerName();
                    modelOrderDataEmailEnabled = orderData.isEmailEnabled();
                    modelOrderDataSmsEnabled = orderData.isSmsEnabled();
                    modelOrderDataArticleNumber = orderData.getArticleNumber();
                }
            }
        }
        // Report-driven writes: background color of view 1, enabled state of every input, branch
        // text and visibility for views 2 and 3, and visibility of images 7 and 9 from the
        // editable flag.
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView1, reportDataReportTypeColorId);
            this.mboundView10.setEnabled(reportDataEditable);
            this.mboundView11.setEnabled(reportDataEditable);
            this.mboundView12.setEnabled(reportDataEditable);
            this.mboundView13.setEnabled(reportDataEditable);
            this.mboundView14.setEnabled(reportDataEditable);
            this.mboundView15.setEnabled(reportDataEditable);
            this.mboundView16.setEnabled(reportDataEditable);
            this.mboundView17.setEnabled(reportDataEditable);
            ViewBindingAdapter.setVisibility(this.mboundView2, modelReportDataBranch);
            TextViewBindingAdapter.setText(this.mboundView3, modelReportDataBranch);
            ViewBindingAdapter.setVisibility(this.mboundView3, modelReportDataBranch);
            this.mboundView5.setEnabled(reportDataEditable);
            this.mboundView6.setEnabled(reportDataEditable);
            ViewBindingAdapter.setVisibility(this.mboundView7, Boolean.valueOf(reportDataEditable), false);
            this.mboundView8.setEnabled(reportDataEditable);
            ViewBindingAdapter.setVisibility(this.mboundView9, Boolean.valueOf(reportDataEditable), false);
        }
        // Order-driven writes, one model field per input.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, modelOrderDataArticleName);
            TextViewBindingAdapter.setText(this.mboundView11, modelOrderDataPhone);
            TextViewBindingAdapter.setText(this.mboundView12, modelOrderDataEmail);
            CompoundButtonBindingAdapter.setChecked(this.mboundView13, modelOrderDataPhoneEnabled);
            CompoundButtonBindingAdapter.setChecked(this.mboundView14, modelOrderDataWhatsappEnabled);
            CompoundButtonBindingAdapter.setChecked(this.mboundView15, modelOrderDataSmsEnabled);
            CompoundButtonBindingAdapter.setChecked(this.mboundView16, modelOrderDataEmailEnabled);
            TextViewBindingAdapter.setText(this.mboundView17, modelOrderDataRemarks);
            TextViewBindingAdapter.setText(this.mboundView5, modelOrderDataCustomerName);
            TextViewBindingAdapter.setText(this.mboundView6, modelOrderDataCustomerNumber);
            TextViewBindingAdapter.setText(this.mboundView8, modelOrderDataArticleNumber);
        }
        // One-time setup that runs only when 0x8 is set, so setModel and LiveData changes do not
        // repeat it. Each edit text gets the all-caps adapter and a text watcher whose only hook
        // is its inverse listener, each checkbox gets its inverse listener, and the images get
        // their click wrappers.
        if ((dirtyFlags & 0x8L) != 0) {
            EditTextBindingAdapter.setAllcaps(this.mboundView10, true);
            TextViewBindingAdapter.setTextWatcher(this.mboundView10, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            EditTextBindingAdapter.setAllcaps(this.mboundView11, true);
            TextViewBindingAdapter.setTextWatcher(this.mboundView11, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView11androidTextAttrChanged);
            EditTextBindingAdapter.setAllcaps(this.mboundView12, true);
            TextViewBindingAdapter.setTextWatcher(this.mboundView12, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView12androidTextAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView13, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView13androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView14, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView14androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView15, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView15androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView16, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView16androidCheckedAttrChanged);
            EditTextBindingAdapter.setAllcaps(this.mboundView17, true);
            TextViewBindingAdapter.setTextWatcher(this.mboundView17, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView17androidTextAttrChanged);
            // View 4 uses source id 1, which reaches onInfoClick.
            this.mboundView4.setOnClickListener(mCallback43);
            EditTextBindingAdapter.setAllcaps(this.mboundView5, true);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            EditTextBindingAdapter.setAllcaps(this.mboundView6, true);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            // View 7 uses source id 2, which reaches onCustomerNumberClick.
            this.mboundView7.setOnClickListener(mCallback44);
            EditTextBindingAdapter.setAllcaps(this.mboundView8, true);
            TextViewBindingAdapter.setTextWatcher(this.mboundView8, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            // View 9 uses source id 3, which reaches onArticleNumberClick.
            this.mboundView9.setOnClickListener(mCallback45);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Dispatches by the source id each OnClickListener was built with. A click with no model
        // set does nothing, and an id other than 1 to 3 has no effect.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                OrderViewModel model = mModel;

                // The test uses the local copy, so the call below goes to the same model that was
                // tested.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onInfoClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                OrderViewModel model = mModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onCustomerNumberClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                OrderViewModel model = mModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onArticleNumberClick();
                }
                break;
            }
        }
    }
}
// flag mapping
//   flag 0 (0x1L): model.reportData
//   flag 1 (0x2L): model.orderData
//   flag 2 (0x4L): model
//   flag 3 (0x8L): null
//   flag mapping end
