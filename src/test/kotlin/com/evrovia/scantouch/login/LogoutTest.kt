/*
 * Checks that logging out from the drawer clears the active user, cancels the upload work that
 * sign-in queued for a finished unsent report, and shows the login screen again.
 */
package com.evrovia.scantouch.login

import androidx.work.WorkInfo
import com.evrovia.scantouch.AppTest
import com.evrovia.scantouch.report.ReportType
import com.evrovia.scantouch.room.Report
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test

class LogoutTest : AppTest() {

    @Test
    fun logOutFromTheDrawerCancelsUploadsAndShowsTheLogin() {
        // A finished report not yet sent: signing in schedules its upload (no network yet).
        val report = Report(id = "r1", type = ReportType.STOCKTAKING.identifier, startDate = "2024-05-01T10:00:00.000+02:00",
            endDate = "2024-05-01T10:05:00.000+02:00", branch = "B1", store = "1")
        // The report has an end date but no upload date, so signing in queues unique work named
        // report_upload:r1.
        runBlocking { app.appDatabase.reportDao().insert(report) }
        val main = signIn()
        // Reads the state of the single work item under that unique name each time it is called,
        // so the same lambda serves before and after logout.
        val work = { app.workManager.getWorkInfosForUniqueWork("report_upload:r1").get().single().state }
        assertEquals(WorkInfo.State.ENQUEUED, work())

        clickDrawerItem(main, "Log out")

        assertFalse(app.preferences.hasActiveUserId())
        assertEquals(WorkInfo.State.CANCELLED, work())
        // A non-null view means the login fragment is not only added but has created its view.
        assertNotNull(main.supportFragmentManager.findFragmentByTag(LoginFragment.TAG)?.view)
    }
}
