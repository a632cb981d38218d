/*
 * Reduces each frame's detected barcodes to at most one. It drops barcodes whose bounding box is
 * not wholly inside the frame, picks the one whose corner centroid is nearest the frame centre,
 * and passes it through the anomaly filter. Results are suppressed while the filter is disabled or
 * until the timeout since the last accepted barcode has passed, and only an accepted barcode
 * resets that clock.
 */
package com.evrovia.scantouch.scan

import android.graphics.Point
import android.graphics.Rect

import com.google.mlkit.vision.barcode.common.Barcode

import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Picks the barcode closest to the viewport centre, throttled by a timeout between accepted results.
 */
class ScanResultFilter(private val filter: ScanAnomalyFilter) {

  /**
   * This starts at construction time, so the first result is also held back until the timeout has
   * passed.
   */
  private var lastMillis: Long = System.currentTimeMillis()

  private var timeoutMillis: Int = 0

  private var isEnabled: Boolean = true

  fun setEnabled(isEnabled: Boolean) {
    this.isEnabled = isEnabled
  }

  fun setTimeoutMillis(timeoutMillis: Int) {
    this.timeoutMillis = timeoutMillis
  }

  fun onScanResult(barcodes: List<Barcode>, width: Int, height: Int): Barcode? {
    if (!isEnabled) {
      return null
    } else if (!isOutsideOfTimeout) {
      return null
    }
    var barcode: Barcode? = getPrimaryBarcode(getViewportBarcodes(barcodes, width, height), width, height)
        ?: return null
    barcode = filter.filter(barcode!!)
    if (barcode == null) {
      return null
    }
    // The clock resets only here, after the anomaly filter accepts, so rejected or empty frames do
    // not extend the wait.
    lastMillis = System.currentTimeMillis()
    return barcode
  }

  private fun getViewportBarcodes(barcodes: List<Barcode>, width: Int, height: Int): List<Barcode> {
    if (barcodes.isEmpty()) {
      return emptyList()
    }
    val viewportRect = Rect(0, 0, width, height)
    return barcodes.filter { isBarcodeInsideViewport(it, viewportRect) }
  }

  private fun isBarcodeInsideViewport(barcode: Barcode, viewportRect: Rect): Boolean {
    val boundingBox: Rect? = barcode.boundingBox
    // A barcode with no bounding box is dropped, and so is a box that only partly overlaps the
    // frame.
    return boundingBox != null && viewportRect.contains(boundingBox)
  }

  private fun getPrimaryBarcode(barcodes: List<Barcode>, width: Int, height: Int): Barcode? {
    when {
        barcodes.isEmpty() -> return null
        barcodes.size == 1 -> return barcodes[0]
        else -> {
            val cx = width / 2
            val cy = height / 2
            var res : Barcode? = null
            var dist = Int.MAX_VALUE
            barcodes.forEach {
                val d = getDistance(it, cx, cy)
                // The null check takes the first barcode even at distance Int.MAX_VALUE, and the
                // strict less-than keeps the earlier barcode on a tie.
                if(res == null || d < dist) {
                    res = it
                    dist = d
                }
            }
            return res
        }
    }
  }

  private fun getDistance(barcode: Barcode, centerX: Int, centerY: Int): Int {
    val corners: Array<Point>? = barcode.cornerPoints
    if (!corners.isNullOrEmpty()) {
        // The centroid uses integer division; for example, corner x values 10, 20, 20 and 10 give
        // 15.
        val cx = corners.sumOf { it.x } / corners.size
        val cy = corners.sumOf { it.y } / corners.size
        // Example: a centroid at (15, 20) and a centre at (18, 24) give sqrt(9 + 16) = 5.
        return sqrt(abs(cx - centerX).toDouble().pow(2.0) + abs(cy - centerY).toDouble().pow(2.0)).toInt()
    }
    return Int.MAX_VALUE
  }

  /**
   * A negative timeout is treated as 0, so a result then needs at least 1 ms to have passed since
   * the last accepted one.
   */
  private val isOutsideOfTimeout: Boolean
    get() = System.currentTimeMillis() - lastMillis > Math.max(0, timeoutMillis)

}
