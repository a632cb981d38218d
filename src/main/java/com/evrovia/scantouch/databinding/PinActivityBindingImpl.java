/*
 * Concrete pin_activity binding: it maps the root LinearLayout, toolbar and pin view out of the
 * layout and holds a PinViewModel, but binds no expressions. setModel only stores the model,
 * without setting a dirty bit or scheduling a rebind, and executeBindings only clears the flags.
 * So nothing here writes model data into the views.
 */
package com.evrovia.scantouch.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrovia.scantouch.R;
import com.evrovia.scantouch.pin.PinView;
import com.evrovia.scantouch.pin.PinViewModel;

public class PinActivityBindingImpl extends PinActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar goes to slot 1 and pin_view to slot 2; the constructor passes those slots to
        // the base class.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.pin_view, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public PinActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 for the root, and 1 and 2 for the views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PinActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 because nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (PinView) bindings[2]
            , (Toolbar) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; it only keeps hasPendingBindings true until
                // executeBindings clears it.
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
        // Id 1 is the model; other ids return false.
        if (1 == variableId) {
            setModel((PinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable PinViewModel Model) {
        // Stores the model only, with no dirty bit and no rebind.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
// flag mapping
//   flag 0 (0x1L): model
//   flag 1 (0x2L): null
//   flag mapping end
