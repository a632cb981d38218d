/*
 * Binding adapters that set a Toolbar's title and subtitle from a nullable string resource id.
 */
package com.evrovia.support.data.adapter;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.BindingAdapter;

public final class ToolbarBindingAdapter {
    private ToolbarBindingAdapter() {
        throw new RuntimeException("This class is not instantiable.");
    }

    @BindingAdapter("titleRes")
    public static void setTitle(Toolbar view, @Nullable Integer titleRes) {
        // Null or 0 clears the title instead of looking up resource 0.
        if (titleRes == null || titleRes == 0) {
            view.setTitle(null);
        } else {
            view.setTitle(titleRes);
        }
    }

    @BindingAdapter("subtitleRes")
    public static void setSubtitle(Toolbar view, @Nullable Integer subtitleRes) {
        // Same rule for the subtitle: null or 0 removes it.
        if (subtitleRes == null || subtitleRes == 0) {
            view.setSubtitle(null);
        } else {
            view.setSubtitle(subtitleRes);
        }
    }
}
