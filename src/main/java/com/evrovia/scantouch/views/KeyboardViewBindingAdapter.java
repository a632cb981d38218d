/*
 * Places a keyboard view vertically from a nullable "translationY" value, hiding it when the value
 * is null.
 */
package com.evrovia.scantouch.views;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

public final class KeyboardViewBindingAdapter {
    private KeyboardViewBindingAdapter() {
        throw new RuntimeException("This class is not instantiable.");
    }

    @BindingAdapter("translationY")
    public static void setY(View keyboard, @Nullable Integer y) {
        // INVISIBLE keeps its layout space; the Y position is left unchanged.
        keyboard.setVisibility(y != null ? View.VISIBLE : View.INVISIBLE);
        if (y != null) {
            keyboard.setY(y);
        }
    }
}
