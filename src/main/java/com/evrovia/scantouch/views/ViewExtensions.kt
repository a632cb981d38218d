/*
 * Focuses a view and opens the soft keyboard, deferred through post so it runs later on the view's
 * UI thread.
 */
package com.evrovia.scantouch.views

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

fun View?.requestInput() {
    this?.post {
        // The keyboard is only requested when the focus request succeeds. A null view does
        // nothing.
        if (requestFocus()) {
            val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            manager?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}
