/*
 * Connects login_fragment to a LoginViewModel in both directions. From model to view, setModel and
 * changes to the tenantData and codeData LiveData set bits in mDirtyFlags and request a rebind;
 * executeBindings then reads the values and writes them into the two EditTexts. From view to
 * model, text watchers installed on the first full pass call the two InverseBindingListeners,
 * which copy the typed text back with setValue. The buttons route through OnClickListener
 * callbacks with source ids 1 and 2 into _internalCallbackOnClick, which calls onLoginClick or
 * onContinueClick. Every update of mDirtyFlags after its initializer takes the instance lock.
 */
package com.evrovia.scantouch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.evrovia.scantouch.R;
import com.evrovia.scantouch.login.LoginViewModel;

/**
 * Binds the login form to a LoginViewModel: the tenant and code fields are two-way bound to
 * tenantData and codeData, and the two buttons call onLoginClick and onContinueClick.
 */
public class LoginFragmentBindingImpl extends LoginFragmentBinding implements com.evrovia.scantouch.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no nested binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots for views found by id rather than by a binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // bottom_inset_layout has no binding expression and is found by id, taking slot 5 after
        // the five tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_inset_layout, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The tenant field; its text is written from tenantData and read back into it.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    /**
     * The code field, paired with codeData the same way.
     */
    @NonNull
    private final android.widget.EditText mboundView2;
    /**
     * First button; its clicks go through mCallback1 to onLoginClick.
     */
    @NonNull
    private final android.widget.Button mboundView3;
    /**
     * Second button; its clicks go through mCallback2 to onContinueClick.
     */
    @NonNull
    private final android.widget.Button mboundView4;
    /**
     * Built once in the constructor with source id 1 and attached on the first full pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Built once in the constructor with source id 2 and attached on the first full pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in the tenant field and stores the current text as a String in
        // tenantData. If there is no model, or getTenantData returns null, the text is dropped.
        @Override
        public void onChange() {
            // Inverse of model.tenantData.getValue()
            //         is model.tenantData.setValue((java.lang.String) callbackArg_0)
            String modelTenantDataValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // model
            LoginViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.tenantData
            androidx.lifecycle.MutableLiveData<java.lang.String> modelTenantData = null;



            // mModel is read once into a local, so the null check and the later calls use the same
            // model even if setModel runs meanwhile.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelTenantData = model.getTenantData();

                if ((modelTenantData) != (null)) {



                    // If the binding observes tenantData, this sets bit 0x1 and schedules a pass
                    // that writes the same text back; setText skips equal text, so the echo does
                    // not loop.
                    modelTenantData.setValue(((java.lang.String) (modelTenantDataValue)));
                }
            }
        }
    };
    /**
     * Counterpart of the tenant listener for the code field and codeData, with the same null
     * handling.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.codeData.getValue()
            //         is model.codeData.setValue((java.lang.String) callbackArg_0)
            String modelCodeDataValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // model
            LoginViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.codeData
            androidx.lifecycle.MutableLiveData<java.lang.String> modelCodeData = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelCodeData = model.getCodeData();

                if ((modelCodeData) != (null)) {



                    // Same echo path as the tenant field, through bit 0x2 and the 0xe branch.
                    modelCodeData.setValue(((java.lang.String) (modelCodeDataValue)));
                }
            }
        }
    };

    /**
     * Entry point used when login_fragment is inflated or bound.
     */
    public LoginFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, two text fields, two buttons and bottom_inset_layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[5] is bottomInsetLayout, the only view given to the base class; slots 0 to 4 stay
     * private here.
     */
    private LoginFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed LiveData fields: tenantData (0) and codeData (1).
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the binding tag that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root, so a later bind on the same view can return it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.evrovia.scantouch.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.evrovia.scantouch.generated.callback.OnClickListener(this, 2);
        // Comes after the callbacks are created, because the first pass attaches them to the
        // buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask below, so the first pass reads both fields and also
                // attaches the text watchers and click listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from construction until the first executeBindings, and again after any
            // setModel or observed LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the model variable; other ids return false and leave the binding unchanged.
        if (1 == variableId) {
            setModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable LoginViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 is in both the 0xd and 0xe masks. The next pass therefore reads tenantData and
            // codeData from the new model and moves both LiveData registrations to it.
            mDirtyFlags |= 0x4L;
        }
        // Tells property listeners that property id 1, the model, changed before the rebind is
        // scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for tenantData, 1 for
        // codeData; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTenantData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelCodeData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTenantData(androidx.lifecycle.MutableLiveData<java.lang.String> ModelTenantData, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; returning true makes the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Only the tenant bit is set, so the next pass updates just the tenant field
                    // through the 0xd branch.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCodeData(androidx.lifecycle.MutableLiveData<java.lang.String> ModelCodeData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only the code bit is set, so the next pass updates just the code field
                    // through the 0xe branch.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change arriving during this pass
            // then sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> modelTenantData = null;
        java.lang.String modelTenantDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelCodeData = null;
        java.lang.String modelCodeDataGetValue = null;
        LoginViewModel model = mModel;

        // Example: a codeData change leaves dirtyFlags at 0x2. Then 0x2 & 0xd is 0, so the tenant
        // field is skipped, while 0x2 & 0xe is 0x2, so only the code field is rewritten.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = tenantData (0x1), model (0x4) or full rebind (0x8); 0xe is the same for
            // codeData (0x2).
            if ((dirtyFlags & 0xdL) != 0) {

                    // A null model leaves modelTenantData null, and registering null in slot 0
                    // drops the observer on any previous model's LiveData.
                    if (model != null) {
                        // read model.tenantData
                        modelTenantData = model.getTenantData();
                    }
                    updateLiveDataRegistration(0, modelTenantData);


                    // getValue may be null before any setValue; that null is passed to the field
                    // as is.
                    if (modelTenantData != null) {
                        // read model.tenantData.getValue()
                        modelTenantDataGetValue = modelTenantData.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.codeData
                        modelCodeData = model.getCodeData();
                    }
                    // Slot 1 follows the same rule for codeData, so switching models never leaves
                    // an old codeData observed.
                    updateLiveDataRegistration(1, modelCodeData);


                    if (modelCodeData != null) {
                        // read model.codeData.getValue()
                        modelCodeDataGetValue = modelCodeData.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // setText leaves the field untouched when the text already matches, which keeps the
            // cursor in place while the user types.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelTenantDataGetValue);
        }
        // Listeners are attached only on a full rebind, so they are never installed twice.
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the last hook is set: every edit calls the inverse listener, which pushes the
            // text into tenantData.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            // Click listeners are set once, since mCallback1 and mCallback2 never change after the
            // constructor.
            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The code field gets its value in the same pass as a model change or a codeData
            // change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelCodeDataGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each callback in the constructor: 1 for the first button, 2
        // for the second; other ids do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                LoginViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                // With no model bound, a click on the first button does nothing.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onLoginClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                LoginViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                // The same null guard applies to the second button.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onContinueClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.tenantData
        flag 1 (0x2L): model.codeData
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
