/*
 * Exercises the background upload of finished reports with WorkManager's test driver and the test
 * server. givenFinishedReport signs in, stores a report with two entries, sets its end date and
 * queues its upload through appWorkScheduler; the work then stays enqueued until goOnline or retry
 * meets its constraints. Results are read from the work's WorkInfo, the server's received
 * requests, the stored reports and the notifications recorded by Robolectric's NotificationManager
 * shadow.
 */
package com.evrovia.scantouch.report.upload

import android.app.Notification
import android.app.NotificationManager
import androidx.work.WorkInfo
import androidx.work.testing.WorkManagerTestInitHelper
import com.evrovia.scantouch.R
import com.evrovia.scantouch.report.ReportJobTest
import com.evrovia.scantouch.report.ReportType
import com.evrovia.scantouch.room.Report
import com.evrovia.scantouch.standin.StandIns
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The background upload of finished reports and its error notification. */
class ReportUploadTest : ReportJobTest() {

    /** A finished report of the signed-in user, queued for upload as finishing it does. */
    private fun givenFinishedReport(type: ReportType = ReportType.STOCKTAKING, newPrice: String? = null): Report {
        signIn()
        val report = givenReport(type, store = "S1", amounts = listOf(2, 3))
        report.endDate = "2024-05-02T11:00+02:00"
        report.newPrice = newPrice
        // The end date and new price are written before the upload is queued, matching a report
        // that finishing has already closed.
        runBlocking { app.appDatabase.reportDao().update(report) }
        app.appWorkScheduler.upload(report)
        waitFor("upload queued") { uploadWork(report).isNotEmpty() }
        return report
    }

    private fun notifications(): List<Notification> =
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    private fun text(notification: Notification) = notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString()

    /** Runs the upload once more when its back-off has passed (online); waits until that attempt has ended. */
    private fun retry(report: Report) {
        val work = uploadWork(report).single()
        // Both the network constraint and the delay before the next attempt are marked met, so the
        // driver runs the enqueued work again.
        WorkManagerTestInitHelper.getTestDriver(app)!!.run { setAllConstraintsMet(work.id); setInitialDelayMet(work.id) }
        // The captured WorkInfo keeps the old attempt count; the attempt has ended once the count
        // is higher and the state is no longer RUNNING. After one failed attempt, for example, the
        // count is 1 and this waits for 2.
        waitFor("attempt ${work.runAttemptCount + 1}") {
            uploadWork(report).single().let { it.runAttemptCount > work.runAttemptCount && it.state != WorkInfo.State.RUNNING }
        }
    }

    @Test
    fun onlineTheReportIsUploadedAndDeletedWithItsEntriesWhenSoSet() {
        val report = givenFinishedReport()
        app.preferences.setDeleteOnUploadEnabled(true)
        // Offline, the work stays ENQUEUED and nothing reaches the server.
        assertEquals(WorkInfo.State.ENQUEUED, uploadWork(report).single().state)
        assertTrue(server.received("stocktakings").isEmpty())

        goOnline(report)
        waitFor("upload") { server.received("stocktakings").isNotEmpty() }
        waitFor("report deleted") { stored(report) == null }
        assertTrue(entries(report).isEmpty())
        assertEquals(WorkInfo.State.SUCCEEDED, uploadWork(report).single().state)
    }

    @Test
    fun deactivatedLicenceOrSubscriptionIsNotifiedAndTheUploadRetried() {
        val report = givenFinishedReport()
        server.removeSubscription(TENANT, CODE)
        goOnline(report)
        // runAttemptCount 1 with the work back in ENQUEUED means the failed attempt was retried;
        // exactly one notification and no upload date are expected.
        waitFor("retry queued") { uploadWork(report).single().let { it.runAttemptCount == 1 && it.state == WorkInfo.State.ENQUEUED } }
        assertEquals(app.getString(R.string.license_deactivated_message), text(notifications().single()))
        assertNull(stored(report)!!.uploadDate)

        server.setSubscription(TENANT, CODE, StandIns.DEVICE_ANDROID_ID, 1)
        server.answerError("stocktakings", 403, "error.subscription_deactivated")
        retry(report)
        // After the 403 answer there is still a single notification, now with the subscription
        // message.
        assertEquals(app.getString(R.string.error_message_subscription_deactivated), text(notifications().single()))

        server.answerError("stocktakings", 0, null)
        // After this answerError call, the next attempt must succeed and set the upload date.
        retry(report)
        waitFor("upload") { stored(report)!!.uploadDate != null }
    }

    @Test
    fun aPriceChangeIsUploadedWithThePriceTypedWithADecimalComma() {
        val report = givenFinishedReport(ReportType.PRICECHANGE, newPrice = "12,50")
        goOnline(report)
        waitFor("upload") { server.received("price_changes").isNotEmpty() }
        // The server must receive the typed "12,50" as the number 12.5.
        assertEquals(12.5, (server.received("price_changes").single()["price_change"] as Map<*, *>)["price"])
    }

    /** Only a deactivated licence or subscription is notified (ApiException.isNotificationRequired). */
    @Test
    fun aServerErrorIsRetriedWithoutANotification() {
        val report = givenFinishedReport()
        server.answerError("stocktakings", 500, "error.internal")
        goOnline(report)
        // A 500 answer also leads to a retry, but no notification is posted and the report keeps
        // no upload date.
        waitFor("retry queued") { uploadWork(report).single().let { it.runAttemptCount == 1 && it.state == WorkInfo.State.ENQUEUED } }
        assertTrue(notifications().isEmpty())
        assertNull(stored(report)!!.uploadDate)
    }
}
