/*
 * Fills the two navigation TextViews from a NavigationUserItem: one shows the license-type name
 * and the other shows the user's tenant and code. setModel and model changes set bits in
 * mDirtyFlags under this object's lock and request a rebind. executeBindings then takes and clears
 * those bits and, when the model bit 0x1 or the invalidate bit 0x2 is set, formats both string
 * resources and pushes them into the views. The constructor resolves the views through
 * mapBindings, clears their tags and calls invalidateAll so the first pass runs even without a
 * model.
 */
package com.evrovia.scantouch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evrovia.scantouch.R;
import com.evrovia.scantouch.navigation.NavigationUserItem;
import com.evrovia.scantouch.room.User;

public class NavigationUserItemBindingImpl extends NavigationUserItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Both stay null, so mapBindings gets no include table and no id-only view table for this
    // layout.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public NavigationUserItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the number of view slots: index 0 is the root LinearLayout, 1 is userTextView and 2 is
    // licenseTypeTextView, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private NavigationUserItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is tracked: the model, registered as field 0 in setModel.
    super(bindingComponent, root, 1
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.licenseTypeTextView.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.userTextView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, replacing the initial all-ones value; 0x2 alone still matches
        // the 0x3 mask in executeBindings, so both texts are computed even while the model is
        // null.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the all-ones start value, counts as a pending rebind.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 1 is the only variable id accepted and routes to setModel; any other id returns false so the
    // caller knows it was ignored.
    if (1 == variableId) {
      setModel((NavigationUserItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable NavigationUserItem Model) {
    // Moves observation at local field 0 to the new model, so its change events reach
    // onFieldChange with localFieldId 0.
    updateRegistration(0, Model);
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Uses the same id 1 that setVariable accepts.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeModel((NavigationUserItem) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(NavigationUserItem Model, int fieldId) {
    // Only fieldId 0 marks the model dirty; other ids return false, and this method then schedules
    // no rebind.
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
    // Taking and clearing the bits under the lock means a change made during this pass sets fresh
    // bits for another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    NavigationUserItem model = mModel;
    java.lang.String licenseText = null;
    java.lang.String modelUserGetTenant = null;
    java.lang.String modelGetLicenseTypeNameId = null;
    java.lang.String modelUserGetCode = null;
    User modelUser = null;
    java.lang.String loggedInText = null;

    // Example: after setModel, dirtyFlags is 0x1, 0x1 & 0x3 is nonzero, and both texts are
    // recomputed.
    if ((dirtyFlags & 0x3L) != 0) {

        if (model != null) {
          // read model.getLicenseTypeNameId(getRoot().getContext())
          modelGetLicenseTypeNameId = model.getLicenseTypeNameId(getRoot().getContext());
          // read model.user
          modelUser = model.getUser();
        }

        // Runs even with a null model, in which case the placeholder argument is null.
        licenseText = licenseTypeTextView.getResources().getString(R.string.navigation_label_license, modelGetLicenseTypeNameId);

        if (modelUser != null) {
          // read model.user.tenant
          modelUserGetTenant = modelUser.getTenant();
          // read model.user.code
          modelUserGetCode = modelUser.getCode();
        }

        // Tenant and code remain null whenever the model or its user is null.
        loggedInText = userTextView.getResources().getString(R.string.navigation_label_logged_in, modelUserGetTenant, modelUserGetCode);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.licenseTypeTextView, licenseText);
      TextViewBindingAdapter.setText(this.userTextView, loggedInText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
      flag mapping end*/
}
