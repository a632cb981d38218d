/*
 * Tests changing a scanned entry in an open report. Plus and minus buttons and the keypad revealed
 * by a swipe change its amount, which does not drop below one. A retail price is asked for on scan
 * and again when the row is tapped. Deleting an entry needs the article PIN. Helpers from the scan
 * package open the report and type a barcode. row() finds the first laid-out CustomSwipeLayout in
 * the recycler view, swipe() drags it with synthetic touch events, and amount() reports the stored
 * amount only once the row displays the same number.
 */
package com.evrovia.scantouch.report

import android.content.DialogInterface
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import com.evrovia.scantouch.AppTest
import com.evrovia.scantouch.R
import com.evrovia.scantouch.pin.PinActivity
import com.evrovia.scantouch.scan.PENCIL
import com.evrovia.scantouch.scan.dialog
import com.evrovia.scantouch.scan.entries
import com.evrovia.scantouch.scan.openReport
import com.evrovia.scantouch.scan.press
import com.evrovia.scantouch.scan.priceDialog
import com.evrovia.scantouch.scan.typeEan
import com.evrovia.scantouch.widgets.CustomSwipeLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class EntryCorrectionTest : AppTest() {

    @Test
    fun buttonsAndSwipeKeypadChangeTheAmount() {
        // A finger on the screen puts the device in touch mode (direct touch events here do not).
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        val report = openReport()
        val row = scanPencil(report)
        click(row.findViewWithContentDescription("Increase"))
        waitFor("amount 2") { amount(report) == 2 }
        click(row.findViewWithContentDescription("Decrease"))
        waitFor("amount 1") { amount(report) == 1 }
        // Never below 1.
        click(row.findViewWithContentDescription("Decrease"))
        // A decrease at 1 shows the zero message and the amount stays 1. The dialog is dismissed
        // before the swipe.
        val zero = dialog(report, "The quantity must be greater than zero.")
        assertEquals(1, amount(report))
        press(zero, DialogInterface.BUTTON_POSITIVE)

        // Swiping the row to the right reveals the amount field and the app's keypad.
        swipe(row, +1)
        val keypad = report.findViewById<View>(R.id.item_keyboard_view)
        waitFor("keypad") { keypad.isShown }
        click(viewWithText(keypad, "1"))
        click(viewWithText(keypad, "2"))
        click(keypad.findViewById(R.id.done_button))
        // Keys 1 and 2 followed by done give the amount 12.
        waitFor("amount 12") { amount(report) == 12 }
    }

    @Test
    fun retailPriceIsAskedOnScanAndChangedByTappingTheEntry() {
        // Both flags sit under retour_setting. With the price check on, the scan opens the price
        // dialog before the entry is stored.
        val report = openReport(mapOf("retour_setting" to
            mapOf("summerize_multiple_scans_enabled" to true, "retail_price_check_enabled" to true)))
        typeEan(report, PENCIL)
        // The dialog offers 1.99 for this barcode, and 2.49 is typed instead.
        enterPrice(report, "1.99", "2.49")
        waitFor("entry") { entries(report).isNotEmpty() }
        assertEquals(2.49f, entries(report).single().retailPrice)

        // Child 2 is the surface over the two bottom views at indexes 0 and 1 used by swipe().
        // Tapping it reopens the price dialog, which now offers the stored 2.49.
        val surface = row(report).getChildAt(2)
        assertTrue(surface.isEnabled)
        click(surface)
        enterPrice(report, "2.49", "3.5")
        waitFor("new price") { entries(report).single().retailPrice == 3.5f }
    }

    @Test
    fun entryIsDeletedOnlyAfterTheRightArticlePin() {
        // The report settings carry the article PIN 1234.
        val report = openReport(mapOf("article_pin" to "1234"))
        val row = scanPencil(report)
        // Swiping to the left reveals the delete button.
        swipe(row, -1)
        click(viewWithText(row, "Delete").parent as View)
        var intent: Intent? = null
        waitFor("PIN screen") {
            // Takes started activities one by one until one is the PIN screen, skipping the
            // others. If none is found yet, the wait tries again.
            intent = generateSequence { shadowOf(report).nextStartedActivity }.firstOrNull { it.component?.className == PinActivity::class.java.name }
            intent != null
        }
        val pin = Robolectric.buildActivity(PinActivity::class.java, intent).setup().get()
        enterPin(pin, "1111")
        assertFalse(pin.isFinishing)
        assertEquals(1, entries(report).size)
        enterPin(pin, "1234")
        assertTrue(pin.isFinishing)
        returnResult(pin, report)
        waitFor("entry deleted") { entries(report).isEmpty() }
    }

    private fun scanPencil(report: ReportActivity): CustomSwipeLayout {
        typeEan(report, PENCIL)
        waitFor("entry") { entries(report).isNotEmpty() }
        return row(report)
    }

    private fun row(report: ReportActivity): CustomSwipeLayout {
        var row: CustomSwipeLayout? = null
        waitFor("row") {
            row = findViews(report.findViewById(R.id.recycler_view)).filterIsInstance<CustomSwipeLayout>().firstOrNull()
            // The row must be shown and have a width, because swipe() needs real sizes.
            row?.isShown == true && row!!.width > 0
        }
        return row!!
    }

    /** The stored amount, once the row shows it too (its buttons work on the shown entry). */
    private fun amount(report: ReportActivity) = entries(report).single().amount
        .takeIf { n -> findViews(row(report)).any { it is TextView && it !is EditText && it.text.toString() == "$n" } }

    private fun View.findViewWithContentDescription(text: String): View =
        findViews(this).single { it.contentDescription == text }

    /** Drags the row's surface by the width of the bottom view on that side, as a finger does. */
    private fun swipe(row: CustomSwipeLayout, direction: Int) {
        // Child 0 is the bottom view revealed by a right swipe and child 1 the one revealed by a
        // left swipe. Its width is how far the surface must travel.
        val range = row.getChildAt(if (direction > 0) 0 else 1).width
        val y = row.height / 2f
        val x = row.width / 2f
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, dx: Float, t: Long) =
            row.dispatchTouchEvent(MotionEvent.obtain(down, down + t, action, x + dx, y, 0))
        send(MotionEvent.ACTION_DOWN, 0f, 0)
        // For a 200 px bottom view, the ten moves go 24, 48, ... 240 px, 100 ms apart. The extra
        // 40 px carry the drag past the edge, and the finger lifts at 240 px after 1100 ms.
        for (i in 1..10) send(MotionEvent.ACTION_MOVE, direction * (range + 40) * i / 10f, i * 100L)
        send(MotionEvent.ACTION_UP, direction * (range + 40f), 1100)
        idle()
    }

    /** Checks the price offered in the retail price dialog, types [price] and confirms. */
    private fun enterPrice(report: ReportActivity, offered: String, price: String) {
        val dialog = priceDialog(report)
        // The dialog's only EditText holds the offered price, which is checked and then replaced.
        val field = findViews(dialog.window!!.decorView).filterIsInstance<EditText>().single()
        assertEquals(offered, field.text.toString())
        field.setText(price)
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
    }
}
