package com.evrovia.support.helper;

import android.content.Context;

/**
 * Soft-keyboard helper bound to one Context.
 */
public class InputMethodHelper {
    private final Context context;

    public InputMethodHelper(Context context) {
        this.context = context;
    }
}
