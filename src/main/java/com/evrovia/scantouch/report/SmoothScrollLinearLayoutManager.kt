package com.evrovia.scantouch.report

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * Vertical layout manager whose smooth scroll snaps the target item to the start of the list, so a
 * scroll to position 0 always shows the newest entry at the top.
 */
class SmoothScrollLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val scroller = object : LinearSmoothScroller(recyclerView.context) {

            // Aligns the target's top with the list's top, also when scrolling up.
            override fun getVerticalSnapPreference(): Int = SNAP_TO_START

            // Time per pixel is 50 ms per inch over the screen density: at 400 dpi, 50 / 400 =
            // 0.125 ms, so 800 px take 100 ms.
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
                MILLISECONDS_PER_INCH / displayMetrics.densityDpi
        }
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

    companion object {
        private const val MILLISECONDS_PER_INCH = 50f
    }
}
