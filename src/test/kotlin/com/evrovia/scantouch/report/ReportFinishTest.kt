/*
 * Tests the report screen's finish menu item. Send sets the end date and returns a result that
 * makes the main screen start a header copy, and the upload follows once the network is back. Save
 * closes the screen with no end date and no upload. With send-on-finish on, the dialog is skipped.
 * A count that differs from the target amount asks first, then sends or deletes. Without an
 * account, sending asks to log in. finish() opens the report from its row in the main list and
 * taps the item, and dialogs points at ReportFragment's child manager, where these dialogs appear.
 */
package com.evrovia.scantouch.report

import androidx.fragment.app.FragmentManager
import com.evrovia.scantouch.MainActivity
import com.evrovia.scantouch.login.LoginFragment
import com.evrovia.scantouch.R
import com.evrovia.scantouch.report.header.ReportHeaderFragment
import com.evrovia.scantouch.room.Report
import com.evrovia.scantouch.room.ReportTypeSetting
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Finishing one report from the report screen's finish menu item. */
class ReportFinishTest : ReportJobTest() {

    private lateinit var main: MainActivity
    /**
     * main is set by each test and screen by finish(). dialogs reads screen, so it is valid only
     * after finish().
     */
    private lateinit var screen: ReportActivity

    /** Taps the report's row in the list, opens the report screen and taps its finish item. */
    private fun finish(report: Report) {
        // Child 1 of the report's row in the main list is what opens the report.
        click(row(main, report.store!!).getChildAt(1))
        screen = startNext(main, ReportActivity::class.java).get()
        tapMenuItem(screen, R.id.finish_menu_item)
    }

    private val dialogs: FragmentManager
        get() = screen.supportFragmentManager.findFragmentByTag(ReportFragment.TAG)!!.childFragmentManager

    @Test
    fun sendFromTheFinishDialogUploadsTheReportAndOffersACopy() {
        main = signIn()
        val report = givenReport(store = "S1", amounts = listOf(2, 3))
        finish(report)
        clickDialog(dialogs, "Send")

        waitFor("report screen closed") { screen.isFinishing }
        assertNotNull(stored(report)!!.endDate)
        assertEquals(ReportActivity.RESULT_CODE_SCAN_ADDITIONAL_STOCK, shadowOf(screen).resultCode)
        // The result code and the REPORT extra are what the main screen continues from.
        assertEquals(report, shadowOf(screen).resultIntent.getSerializableExtra("REPORT"))

        goOnline(report)
        // uploadDate is set only after goOnline lets the queued upload run.
        waitFor("upload") { stored(report)!!.uploadDate != null }
        val sent = server.received("stocktakings").single()["stocktaking"] as Map<*, *>
        assertEquals("S1", sent["warehouse_number"])
        // Amounts 2 and 3 come back as 2.0 and 3.0, the way the parsed body holds numbers.
        assertEquals(listOf(2.0, 3.0), (sent["stocktaking_items_attributes"] as List<*>).map { (it as Map<*, *>)["amount"] })

        // Back on the main screen the result starts a further report from a copy of the header.
        returnResult(screen, main)
        assertNotNull(main.supportFragmentManager.findFragmentByTag(ReportHeaderFragment.TAG))
    }

    @Test
    fun saveKeepsTheReportOpenAndSendOnFinishSkipsTheDialog() {
        main = signIn()
        val saved = givenReport(store = "S1")
        finish(saved)
        clickDialog(dialogs, "Save")
        waitFor("report screen closed") { screen.isFinishing }
        assertEquals(ReportActivity.RESULT_CODE_SCAN_ADDITIONAL_STOCK, shadowOf(screen).resultCode)
        // Save returns the same result code as Send, but leaves the end date unset and queues no
        // upload.
        assertNull(stored(saved)!!.endDate)
        assertTrue(uploadWork(saved).isEmpty())

        // From here on, finishing sends directly without asking Save or Send.
        app.preferences.setSendOnFinishEnabled(true)
        val sent = givenReport(store = "S2")
        finish(sent)
        waitFor("report screen closed") { screen.isFinishing }
        assertNull(dialog(dialogs))
        assertNotNull(stored(sent)!!.endDate)
        waitFor("upload queued") { uploadWork(sent).size == 1 }
    }

    /** Stocktaking with target amount 5 and its check on; 4 counted; Send opens the quantity dialog. */
    private fun finishWithDifferentQuantity(): Report {
        main = signIn()
        runBlocking {
            app.appDatabase.reportTypeSettingDao().upsert(ReportTypeSetting(id = "s", isTargetAmountEnabled = true,
                isTargetAmountCheckEnabled = true, reportTypeId = ReportType.STOCKTAKING.identifier, userId = app.preferences.activeUserId))
        }
        // The entries 2 and 2 give 4 against a target of 5, so Send stops at the
        // different-quantity dialog.
        val report = givenReport(store = "S1", amounts = listOf(2, 2), targetAmount = 5)
        finish(report)
        clickDialog(dialogs, "Send")
        waitFor("quantity dialog") { message(dialogs) == screen.getString(R.string.different_quantity_message) }
        // Nothing is sent while the question is open.
        assertNull(stored(report)!!.endDate)
        return report
    }

    @Test
    fun differentQuantityAsksAndSendsAnyway() {
        val report = finishWithDifferentQuantity()
        clickDialog(dialogs, "Continue")
        waitFor("report screen closed") { screen.isFinishing }
        assertNotNull(stored(report)!!.endDate)
        waitFor("upload queued") { uploadWork(report).size == 1 }
    }

    @Test
    fun differentQuantityDeleteRemovesTheReportWithItsEntries() {
        val report = finishWithDifferentQuantity()
        clickDialog(dialogs, "Delete report")
        waitFor("report deleted") { stored(report) == null }
        assertTrue(entries(report).isEmpty())
        // Deleting removes the report row and its entries, and the screen closes.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun withoutAnAccountSendingAsksToLogIn() {
        // Lite mode: no account is signed in.
        main = liteMode()
        val report = givenReport(store = "S1")
        finish(report)
        clickDialog(dialogs, "Send")
        waitFor("login-only dialog") { message(dialogs) == screen.getString(R.string.upload_server_only_message) }
        clickDialog(dialogs, "Log in")

        assertEquals(ReportActivity.RESULT_CODE_LOGIN_REQUIRED, shadowOf(screen).resultCode)
        // The login-required result leaves the report unsent, and on the main screen it opens the
        // login fragment.
        assertNull(stored(report)!!.endDate)
        returnResult(screen, main)
        assertNotNull(main.supportFragmentManager.findFragmentByTag(LoginFragment.TAG))
    }
}
