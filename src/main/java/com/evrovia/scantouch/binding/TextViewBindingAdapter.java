/*
 * Adds a softInputEnabled layout attribute that decides whether focusing a TextView opens the
 * on-screen keyboard.
 */
package com.evrovia.scantouch.binding;

import android.annotation.TargetApi;
import android.os.Build;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

@SuppressWarnings({"WeakerAccess", "unused"})
public final class TextViewBindingAdapter {

    private TextViewBindingAdapter() {
        throw new RuntimeException("This class is not instantiable.");
    }

    // TargetApi only silences lint; setShowSoftInputOnFocus still needs API 21 at runtime.
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @BindingAdapter("softInputEnabled")
    public static void setSoftInputEnabled(final TextView view, final boolean softInputEnabled) {
        view.setShowSoftInputOnFocus(softInputEnabled);
    }
}
