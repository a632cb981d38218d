/*
 * Deletes reports with a row's delete button, which is child 0 of the swipe layout and is clicked
 * directly, without a swipe. When a report PIN is set, the tap first opens PinActivity, and the
 * report is deleted only after the result of a correct PIN reaches the list.
 */
package com.evrovia.scantouch.report.list

import com.evrovia.scantouch.pin.PinActivity
import com.evrovia.scantouch.report.ReportJobTest
import com.evrovia.scantouch.report.ReportType
import com.evrovia.scantouch.room.ReportOrder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Deleting a report with the list row's delete button. */
class ReportDeleteTest : ReportJobTest() {

    @Test
    fun deleteButtonRemovesTheReportWithItsEntries() {
        val main = signIn()
        val report = givenReport(store = "S1", amounts = listOf(2, 3))
        val other = givenReport(store = "S2")

        click(row(main, "S1").getChildAt(0))

        waitFor("report deleted") { stored(report) == null }
        // The report's two entries go with it, and the other report stays.
        assertTrue(entries(report).isEmpty())
        assertNotNull(stored(other))
    }

    @Test
    fun withAReportPinOnlyTheRightPinDeletes() {
        val main = signIn()
        app.preferences.reportPin = "1234"
        val report = givenReport(ReportType.ORDER, store = "S1", amounts = emptyList(), order = ReportOrder(customerName = "MILLER"))

        click(row(main, "MILLER").getChildAt(0))
        val cancelled = startNext(main, PinActivity::class.java).get()
        // Back on the PIN screen cancels; once returnResult has delivered that result to the list,
        // the report must still be stored.
        cancelled.onBackPressedDispatcher.onBackPressed()
        returnResult(cancelled, main)
        assertNotNull(stored(report))

        click(row(main, "MILLER").getChildAt(0))
        val pin = startNext(main, PinActivity::class.java).get()
        enterPin(pin, "1234")
        assertTrue(pin.isFinishing)
        returnResult(pin, main)
        waitFor("report deleted") { stored(report) == null }
        // Deleting an order report also removes its ReportOrder row.
        assertTrue(runBlocking { app.appDatabase.reportOrderDao().getOrders(report.id) }.isEmpty())
    }
}
