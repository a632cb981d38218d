package com.evrovia.support.data;

import androidx.annotation.LayoutRes;
import androidx.databinding.BaseObservable;

/**
 * Base of every list item shown by DataAdapter. The layout id is also the item's view type, and
 * the layout binds the item as its "model" variable.
 */
public abstract class DataItem extends BaseObservable {

    /**
     * The layout must declare a model variable, or the row stays unbound.
     */
    @LayoutRes
    public abstract int getLayoutId();
}
