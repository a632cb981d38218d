/*
 * Binding adapters that attach a swipe listener to a CustomSwipeLayout, close it when deselected,
 * and focus an EditText on request.
 */
package com.evrovia.scantouch.widgets;

import android.widget.EditText;

import androidx.databinding.BindingAdapter;

public final class CustomSwipeLayoutBindingAdapter {
    private CustomSwipeLayoutBindingAdapter() {
        throw new RuntimeException("This class is not instantiable.");
    }

    @BindingAdapter(value = "onSwipeEdit")
    public static void setSwipeListener(CustomSwipeLayout view, CustomSwipeLayout.SwipeListener listener) {
        // Removing first means rebinding the same listener does not register it twice.
        view.removeSwipeListener(listener);
        view.addSwipeListener(listener);
    }

    @BindingAdapter(value = "selectedEdit")
    public static void setSelected(CustomSwipeLayout view, boolean selected) {
        // Only false acts; true does not open the layout.
        if (!selected) {
            view.close();
        }
    }

    @BindingAdapter(value = "requestFocus")
    public static void setFocused(EditText editText, boolean focus) {
        // Only false-to-true requests focus; false never clears it.
        if (!editText.isFocused() && focus) {
            editText.requestFocus();
        }
    }
}
