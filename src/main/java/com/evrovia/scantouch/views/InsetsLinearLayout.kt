package com.evrovia.scantouch.views

import android.content.Context
import android.util.AttributeSet
import android.view.WindowInsets
import android.widget.LinearLayout

/**
 * LinearLayout that hands the window insets to every child, each its own copy, so a child that
 * consumes them does not keep them from its siblings.
 */
class InsetsLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    override fun dispatchApplyWindowInsets(insets: WindowInsets): WindowInsets {
        // This replaces the ViewGroup dispatch, which stops at the first consuming child. Each
        // child gets its own copy, then this layout handles the original.
        for (i in 0 until childCount) {
            getChildAt(i).dispatchApplyWindowInsets(WindowInsets(insets))
        }
        return onApplyWindowInsets(insets)
    }
}
