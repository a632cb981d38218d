/*
 * Draws a grid of small dots over a frame layout, placed so that one dot lands on the view's
 * center, and swallows touches while visible. Dot size, spacing and edge margin are read from
 * dimension resources once, at construction. onDraw starts from the center, steps back by whole
 * spacings toward the left and top, and skips any column or row closer than the margin. It then
 * fills rows until the opposite margin is reached.
 */
package com.evrovia.scantouch.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

import androidx.core.content.res.ResourcesCompat

import com.evrovia.scantouch.R

class DottedOverlayFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val dotPaint: Paint = Paint().apply {
        color = ResourcesCompat.getColor(resources, R.color.black_12, null)
    }
    private val dotMinMargin = resources.getDimension(R.dimen.scanner_button_dot_min_margin)
    private val dotSize = resources.getDimension(R.dimen.scanner_button_dot_size)
    private val dotSpacing = resources.getDimension(R.dimen.scanner_button_dot_spacing)

    init {
        // A layout skips onDraw by default; the dots are drawn with or without a background.
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val w = width
        val h = height
        val cx = w / 2f
        val cy = h / 2f

        // center
        canvas.drawCircle(cx, cy, dotSize, dotPaint)

        // first grid offsets from the left and top edges, aligned to the center dot
        var l = cx % dotSpacing
        var t = cy % dotSpacing
        // dotSize is passed to drawCircle as the radius, so this keeps the whole dot plus its
        // margin off each edge.
        val min = dotSize + dotMinMargin
        // Example: width 100, spacing 30, size 4, margin 6 gives cx 50, l = 20 and min 10, so l
        // stays at 20. The columns land at 20, 50 and 80, all below right = 90.
        while (l < min) {
            l += dotSpacing
        }
        while (t < min) {
            t += dotSpacing
        }
        val right = w - min
        val bottom = h - min

        while (t < bottom) {
            var x = l
            while (x < right) {
                canvas.drawCircle(x, t, dotSize, dotPaint)
                x += dotSpacing
            }
            t += dotSpacing
        }
    }

    /**
     * Returning true consumes each touch while shown, so views behind the overlay don't receive
     * it.
     */
    override fun onTouchEvent(ev: MotionEvent?) = visibility == VISIBLE
}
