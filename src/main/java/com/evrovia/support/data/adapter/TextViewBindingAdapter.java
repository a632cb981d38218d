/*
 * Binding adapters that set a TextView's text or hint from a nullable string resource id.
 */
package com.evrovia.support.data.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

public final class TextViewBindingAdapter {
    private TextViewBindingAdapter() {
        throw new RuntimeException("This class is not instantiable.");
    }

    @BindingAdapter("textRes")
    public static void setText(TextView view, @Nullable Integer textRes) {
        // Null or 0 clears the text instead of looking up resource 0.
        if (textRes == null || textRes == 0) {
            view.setText(null);
        } else {
            view.setText(textRes);
        }
    }

    @BindingAdapter("textHintRes")
    public static void setHint(TextView view, @Nullable Integer hintRes) {
        // Same rule for the hint: null or 0 clears it.
        if (hintRes == null || hintRes == 0) {
            view.setHint(null);
        } else {
            view.setHint(hintRes);
        }
    }
}
