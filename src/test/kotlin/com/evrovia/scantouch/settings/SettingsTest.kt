/*
 * Tests the settings screen in a signed-in app. One test taps the scanner sound switch and types a
 * scan timeout, then pauses and stops the screen and reads the stored preferences. The other
 * stores two reports in Room, one uploaded with an entry and one not, and sets a report PIN. It
 * then confirms the delete dialog and passes the PIN screen that settings starts. Finally it
 * checks that only the uploaded report and its entries are gone.
 */
package com.evrovia.scantouch.settings

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.evrovia.scantouch.AppTest
import com.evrovia.scantouch.R
import com.evrovia.scantouch.pin.PinActivity
import com.evrovia.scantouch.report.ReportType
import com.evrovia.scantouch.room.Report
import com.evrovia.scantouch.room.ReportEntry
import com.evrovia.support.fragment.MessageFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SettingsTest : AppTest() {

    @Test
    fun changedSettingsAreStored() {
        val main = signIn()
        clickDrawerItem(main, "General")
        val settings = startNext(main, SettingsActivity::class.java)
        val root = settings.get().findViewById<View>(R.id.container_layout)
        click(viewWithText(root, "Scanner sound"))
        // The timeout is typed as text and read back as the Float 2.5f.
        viewWithText(root, "Scan timeout (seconds)").text = "2.5"
        // The preferences are read only after pause and stop, so the check covers what the screen
        // has stored once it leaves the foreground.
        settings.pause().stop()
        assertFalse(app.preferences.isScannerSoundEnabled)
        assertEquals(2.5f, app.preferences.scanTimeout)
    }

    @Test
    fun uploadedReportsAreDeletedBehindTheReportPin() {
        val main = signIn()
        val reports = app.appDatabase.reportDao()
        runBlocking {
            reports.insert(report("uploaded", uploadDate = "2024-05-01T11:00:00.000+02:00"))
            app.appDatabase.reportEntryDao().insert(ReportEntry(id = "e1", ean = "4006381333931", amount = 2, reportId = "uploaded"))
            reports.insert(report("unsent", uploadDate = null))
        }
        // The PIN is set directly in preferences, so entering "1234" on the PIN screen matches it.
        app.preferences.reportPin = "1234"
        clickDrawerItem(main, "General")
        val settings = startNext(main, SettingsActivity::class.java).get()
        clickText(settings.findViewById(R.id.container_layout), "Delete uploaded reports")
        val fragment = settings.supportFragmentManager.findFragmentByTag(SettingsFragment.TAG)!!
        val confirm = fragment.childFragmentManager.fragments.filterIsInstance<MessageFragment>().single()
        click((confirm.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))

        waitFor("PIN asked") { shadowOf(settings).peekNextStartedActivity() != null }
        // Before the PIN is given, the uploaded report is still stored.
        assertNotNull(runBlocking { reports.getReport("uploaded") })
        val pin = startNext(settings, PinActivity::class.java).get()
        enterPin(pin, "1234")
        // returnResult hands PinActivity's result back to the settings screen, which then deletes.
        returnResult(pin, settings)

        waitFor("uploaded report deleted") { runBlocking { reports.getReport("uploaded") } == null }
        assertNotNull(runBlocking { reports.getReport("unsent") })
        assertTrue(runBlocking { app.appDatabase.reportEntryDao().getReportEntries("uploaded") }.isEmpty())
    }

    /**
     * The two reports differ only in id, store (set equal to id) and uploadDate. A null uploadDate
     * marks the report that must survive.
     */
    private fun report(id: String, uploadDate: String?) = Report(id = id, type = ReportType.STOCKTAKING.identifier,
        startDate = "2024-05-01T10:00:00.000+02:00", endDate = "2024-05-01T10:05:00.000+02:00",
        uploadDate = uploadDate, branch = "B1", store = id)
}
