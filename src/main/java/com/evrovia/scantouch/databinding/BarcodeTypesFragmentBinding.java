/*
 * Abstract base for barcode_types_fragment bindings, holding the RecyclerView and the model. Its
 * static inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind with that
 * layout id, returning the concrete subclass. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). setModel is left to the subclass so it can mark its own
 * dirty flags.
 */
package com.evrovia.scantouch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrovia.scantouch.R;
import com.evrovia.scantouch.barcode.type.BarcodeTypesViewModel;

/**
 * Base binding for the barcode type list, whose rows come from the model's itemsData.
 */
public abstract class BarcodeTypesFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected BarcodeTypesViewModel mModel;

    /**
     * _localFieldCount is the number of observed slots the subclass needs;
     * BarcodeTypesFragmentBindingImpl passes 1.
     */
    protected BarcodeTypesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setModel(@Nullable BarcodeTypesViewModel Model);

    /**
     * Returns whatever setModel last stored, or null before any call.
     */
    @Nullable
    public BarcodeTypesViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static BarcodeTypesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BarcodeTypesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<BarcodeTypesFragmentBinding>inflateInternal(inflater, R.layout.barcode_types_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BarcodeTypesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BarcodeTypesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // root is null and attachToRoot is false, so the caller must add getRoot() to a parent
        // itself.
        return ViewDataBinding.<BarcodeTypesFragmentBinding>inflateInternal(inflater, R.layout.barcode_types_fragment, null, false, bindingComponent);
    }
    @NonNull
    public static BarcodeTypesFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BarcodeTypesFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from barcode_types_fragment.
        return (BarcodeTypesFragmentBinding)bind(bindingComponent, view, R.layout.barcode_types_fragment);
    }
}
