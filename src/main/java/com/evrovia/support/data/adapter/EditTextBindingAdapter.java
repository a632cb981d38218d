package com.evrovia.support.data.adapter;

import android.text.InputFilter;
import android.widget.EditText;

import androidx.databinding.BindingAdapter;

import java.util.Arrays;

public final class EditTextBindingAdapter {
    private EditTextBindingAdapter() {
        // Throwing also stops reflection from creating an instance through the private
        // constructor.
        throw new RuntimeException("This class is not instantiable.");
    }

    /**
     * Adds an AllCaps filter after the filters already set; false leaves the filters as they are.
     * Each true binding adds another AllCaps filter.
     */
    @BindingAdapter("allCaps")
    public static void setAllcaps(EditText view, boolean allCaps) {
        if (allCaps) {
            final InputFilter[] filters = view.getFilters();
            // copyOf pads the extra slot with null, which the next line fills. For example, 2
            // filters give length 3, with AllCaps at index 2.
            final InputFilter[] newFilters = Arrays.copyOf(filters, filters.length + 1);
            newFilters[filters.length] = new InputFilter.AllCaps();
            view.setFilters(newFilters);
        }
    }
}
