/*
 * Selects several reports in the list and sends them with the toolbar's upload item, using
 * ReportJobTest's helpers to store reports, find rows and drive WorkManager's test driver. A long
 * press on a row's surface starts the selection and a tap adds the next row; awaitSelected waits
 * until the adapter shows the new count before the next step. Results are read from the stored
 * reports, the queued upload work and the requests the server received.
 */
package com.evrovia.scantouch.report.list

import com.evrovia.scantouch.R
import com.evrovia.scantouch.report.ReportJobTest
import com.evrovia.scantouch.report.ReportType
import com.evrovia.scantouch.room.ReportOrder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Sending several reports from the list (long-press, tap others, upload item). */
class ReportBatchSendTest : ReportJobTest() {

    @Test
    fun selectedReportsShareOneEndDateAndAreUploaded() {
        val main = signIn()
        val first = givenReport(store = "S1", amounts = listOf(2))
        val second = givenReport(store = "S2", amounts = listOf(4))
        val untouched = givenReport(store = "S3")

        row(main, "S1").getChildAt(1).performLongClick()
        awaitSelected(main, 1)
        click(row(main, "S2").getChildAt(1))
        awaitSelected(main, 2)
        tapMenuItem(main, R.id.upload_menu_item)

        waitFor("reports finished") { stored(first)!!.endDate != null }
        // Both selected reports must get the same end date, while the unselected report keeps
        // none.
        assertEquals(stored(first)!!.endDate, stored(second)!!.endDate)
        assertNull(stored(untouched)!!.endDate)
        // The uploads stay queued until goOnline meets their network constraint.
        goOnline(first, second)
        waitFor("uploads") { server.received("stocktakings").size == 2 }
        assertEquals(setOf("S1", "S2"), server.received("stocktakings").map { (it["stocktaking"] as Map<*, *>)["warehouse_number"] }.toSet())
        waitFor("both uploaded") { stored(first)!!.uploadDate != null && stored(second)!!.uploadDate != null }
    }

    @Test
    fun anIncompleteOrderStopsTheWholeBatch() {
        val main = signIn()
        val stocktaking = givenReport(store = "S1")
        // An order with no entries and only a customer name is refused as incomplete.
        val order = givenReport(ReportType.ORDER, store = "S2", amounts = emptyList(), order = ReportOrder(customerName = "MILLER"))

        row(main, "S1").getChildAt(1).performLongClick()
        awaitSelected(main, 1)
        click(row(main, "S2").getChildAt(1))
        awaitSelected(main, 2)
        tapMenuItem(main, R.id.upload_menu_item)

        val dialogs = main.supportFragmentManager.findFragmentByTag(ReportListFragment.TAG)!!.childFragmentManager
        waitFor("order-invalid dialog") { message(dialogs) == main.getString(R.string.order_error_message) }
        // The refusal happens before any report is finished: neither report has an end date, and
        // no upload is queued even for the valid stocktaking.
        assertNull(stored(stocktaking)!!.endDate)
        assertNull(stored(order)!!.endDate)
        assertTrue(uploadWork(stocktaking).isEmpty())
    }
}
