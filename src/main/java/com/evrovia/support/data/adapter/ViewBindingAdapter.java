/*
 * Binding adapters that set a view's visibility, activated and enabled states and background from
 * bindable values, with null read as false, hidden or no background.
 */
package com.evrovia.support.data.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

public final class ViewBindingAdapter {
    private ViewBindingAdapter() {
        throw new RuntimeException("This class is not instantiable.");
    }

    @BindingAdapter(value = {"visible", "visibilityGone"})
    public static void setVisibility(View view, Boolean visible, boolean invisible) {
        // Both attributes are required. When the second flag is true the hidden state is
        // INVISIBLE, otherwise GONE; e.g. visible false with flag true gives INVISIBLE, and
        // visible null counts as false.
        final int visibilityId = invisible ? View.INVISIBLE : View.GONE;
        view.setVisibility(visible != null && visible ? View.VISIBLE : visibilityId);
    }

    @BindingAdapter("visibleText")
    public static void setVisibility(View view, @Nullable String text) {
        // Both null and an empty string hide the view.
        final boolean visible = text != null && !text.isEmpty();
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("visibleNonNull")
    public static void setVisibility(View view, @Nullable Object object) {
        final boolean visible = object != null;
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("activated")
    public static void setActivated(View view, @Nullable Boolean activated) {
        // Null is read as false.
        view.setActivated(activated != null && activated);
    }

    @BindingAdapter("enabled")
    public static void setEnabled(View view, @Nullable Boolean enabled) {
        view.setEnabled(enabled != null && enabled);
    }

    @BindingAdapter("backgroundRes")
    public static void setBackground(View view, @Nullable Integer backgroundRes) {
        // Null clears any background.
        if (backgroundRes != null) {
            view.setBackgroundResource(backgroundRes);
        } else {
            view.setBackground(null);
        }
    }
}
