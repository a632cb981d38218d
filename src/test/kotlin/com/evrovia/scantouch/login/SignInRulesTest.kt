/*
 * Tests sign-in outcomes against the fake server. An unregistered code shows the not-authorized
 * message and signs no one in. A server error shows the server message instead. A licence held by
 * another device first asks to delete unsent reports, and signs in only after that is confirmed.
 * An account without a subscription signs in, but fetches no settings and is refused at the
 * article sync. dialog() and message() read the MessageFragment's AlertDialog from whichever
 * fragment manager holds it.
 */
package com.evrovia.scantouch.login

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import com.evrovia.scantouch.AppTest
import com.evrovia.scantouch.R
import com.evrovia.scantouch.report.ReportType
import com.evrovia.scantouch.report.list.ReportListFragment
import com.evrovia.scantouch.room.Report
import com.evrovia.support.fragment.MessageFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules of sign-in: a refused code, a licence used elsewhere, an account without subscription. */
class SignInRulesTest : AppTest() {

    private fun dialog(manager: FragmentManager): AlertDialog {
        // Waits for a fragment under MessageFragment.TAG. The cast fails the test if some other
        // fragment holds that tag.
        waitFor("dialog") { manager.findFragmentByTag(MessageFragment.TAG) != null }
        return (manager.findFragmentByTag(MessageFragment.TAG) as MessageFragment).dialog as AlertDialog
    }

    /**
     * The text of the dialog's platform message view. The !! fails the test if there is no such
     * view.
     */
    private fun AlertDialog.message() = findViewById<TextView>(android.R.id.message)!!.text.toString()

    @Test
    fun unregisteredCodeIsRefusedWithItsMessage() {
        registerAccount()
        val activity = launch().get()
        // CODE-2 was never registered with the server.
        typeLogin(activity, code = "CODE-2")
        val login = activity.supportFragmentManager.findFragmentByTag(LoginFragment.TAG)!!
        // The login dialogs live in the login fragment's child fragment manager, not in the
        // activity's.
        assertEquals(app.getString(R.string.error_message_not_authorized), dialog(login.childFragmentManager).message())
        assertFalse(app.preferences.hasActiveUserId())
        assertNull(activity.supportFragmentManager.findFragmentByTag(ReportListFragment.TAG))

        // A server failure is told as such, not as refused login data.
        login.childFragmentManager.beginTransaction().remove(login.childFragmentManager.findFragmentByTag(MessageFragment.TAG)!!).commitNow()
        // The sign-in route now answers with status 500.
        server.answerError("subscriptions/sign_in", 500, "internal")
        typeLogin(activity)
        assertEquals(app.getString(R.string.error_message_server), dialog(login.childFragmentManager).message())
    }

    @Test
    fun licenceUsedElsewhereAsksToWipeUnsentReportsThenSignsIn() {
        registerAccount(subscribed = false)
        // The account itself is not subscribed, and the server binds the code's subscription to
        // other-device.
        server.setSubscription(TENANT, CODE, "other-device", 1)
        val unsent = Report(id = "r1", type = ReportType.STOCKTAKING.identifier, startDate = "2024-05-01T10:00:00.000+02:00",
            endDate = "2024-05-01T10:05:00.000+02:00", branch = "B1", store = "1")
        runBlocking { app.appDatabase.reportDao().insert(unsent) }
        val activity = launch().get()
        typeLogin(activity)
        val login = activity.supportFragmentManager.findFragmentByTag(LoginFragment.TAG)!!
        val wipe = dialog(login.childFragmentManager)
        assertEquals(app.getString(R.string.license_used_message), wipe.message())
        assertTrue("no sign-in before the wipe is confirmed", server.received("subscriptions/sign_in").isEmpty())
        // The one unsent report is still stored while the question is open.
        assertEquals(1L, runBlocking { app.appDatabase.reportDao().getNumberOfUnsentReports() })

        // Confirming deletes the unsent reports, and sign-in then goes ahead to the report list.
        click(wipe.getButton(DialogInterface.BUTTON_POSITIVE))
        waitFor("report list") { activity.supportFragmentManager.findFragmentByTag(ReportListFragment.TAG) != null }
        assertEquals(0L, runBlocking { app.appDatabase.reportDao().getNumberOfUnsentReports() })
        assertTrue(app.preferences.hasActiveUserId())
    }

    @Test
    fun accountWithoutSubscriptionSignsInButGetsNoServerData() {
        server.setSettings(TENANT, mapOf("default_branch" to "B1", "article_check_enabled" to true))
        server.putBranch(TENANT, "B1", "all")
        signIn(subscribed = false)
        // The settings route is gated: nothing is asked for, nothing applied.
        assertTrue(server.requests().none { it.endsWith("/settings") })
        // So the server's default_branch B1 is not taken over.
        assertNull(app.preferences.selectedBranchId)

        // A device that had chosen a branch before: the article sync at start is refused before
        // any request, with the licence message.
        app.preferences.selectedBranchId = "B1"
        app.preferences.setArticleCheckEnabled(true)
        // With a branch chosen and the article check on, launching starts the article sync, which
        // stops at the licence check.
        val main = launch().get()
        assertEquals(app.getString(R.string.license_deactivated_message), dialog(main.supportFragmentManager).message())
        assertTrue(server.requests().none { it.contains("/branches") })
    }
}
