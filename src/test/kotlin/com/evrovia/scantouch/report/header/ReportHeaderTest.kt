/*
 * Drives the new-report header screen through the UI of a signed-in MainActivity, against a server
 * whose settings name a default user and branch and turn on the stocktaking target amount.
 * newStocktakingHeader taps "New report" and then the type picker's Stocktaking row, and waits
 * until the header shows the default user; the tests then type into fields found by their visible
 * text and tap "Start report". Results are read back from the Room database and from the start
 * Robolectric records for the activity. Validation errors are read from the MessageFragment in the
 * header fragment's child fragment manager. openHeader takes the other route: a stored report
 * opened from its list row, with its header reached through the info icon.
 */
package com.evrovia.scantouch.report.header

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.evrovia.scantouch.AppTest
import com.evrovia.scantouch.MainActivity
import com.evrovia.scantouch.R
import com.evrovia.scantouch.report.ReportActivity
import com.evrovia.scantouch.report.list.ReportListFragment
import com.evrovia.scantouch.report.list.ReportListViewModel
import com.evrovia.scantouch.report.type.ReportTypesFragment
import com.evrovia.scantouch.report.type.ReportTypesViewModel
import com.evrovia.scantouch.room.Report
import com.evrovia.support.fragment.MessageFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class ReportHeaderTest : AppTest() {

    /**
     * Runs before each test, so every header takes its defaults from these settings: the default
     * user the helpers wait for, branch "B1", indicator "A" and a shown target amount field.
     */
    @Before
    fun serveSettings() {
        server.putBranch(TENANT, "B1", "all")
        server.setSettings(TENANT, mapOf("default_user" to "Jane", "default_branch" to "B1",
            "stocktaking_setting" to mapOf("default_indicator" to "A", "target_amount_enabled" to true)))
    }

    @Test
    fun newStocktakingIsStoredAndOpened() {
        val activity = signIn()
        val header = newStocktakingHeader(activity)
        // "New report" shows only with the list, not over the new-report screens.
        assertFalse(activity.findViewById<View>(R.id.add_button).isShown)
        // The list and the type picker wait on the back stack without views: nothing binds their models.
        val fragments = activity.supportFragmentManager
        // A ViewModel obtained through the fragment's own ViewModelProvider is scoped to that
        // fragment; LiveData without observers shows that the parked fragment's view no longer
        // observes it.
        assertFalse(ViewModelProvider(fragments.findFragmentByTag(ReportTypesFragment.TAG)!!)[ReportTypesViewModel::class.java].itemsData.hasObservers())
        assertFalse(ViewModelProvider(fragments.findFragmentByTag(ReportListFragment.TAG)!!)[ReportListViewModel::class.java].itemsData.hasObservers())
        viewWithText(header, "Store number").setText("42")
        viewWithText(header, "Target amount").setText("10")
        click(viewWithText(header, "Start report"))

        // Robolectric does not run the started ReportActivity; its shadow only records the start,
        // so the test waits until a start-for-result has been recorded.
        waitFor("report opened") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val intent = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(ReportActivity::class.java.name, intent.component!!.className)
        // Only the id is taken from the serializable "REPORT" extra, and the row is reloaded, so
        // the assertion checks what was written to the database rather than the object passed
        // along.
        val id = (intent.getSerializableExtra("REPORT") as Report).id
        val report = runBlocking { app.appDatabase.reportDao().getReport(id) }!!
        // Each expected value traces to the setup: user and branch from the default settings, "42"
        // and 10 from the typed fields, "A" from default_indicator, and the signed-in account's
        // user id.
        assertEquals(listOf("STOCKTAKING", "Jane", "B1", "42", "A", 10, app.preferences.activeUserId),
            listOf(report.type, report.user, report.branch, report.store, report.riskGroup, report.targetAmount, report.userId))
        // Once the report opens, the new-report screens are gone: the list is again the fragment
        // in the container, and the add button shows again.
        assertEquals(ReportListFragment.TAG, activity.supportFragmentManager.findFragmentById(R.id.container_layout)!!.tag)
        assertTrue(activity.findViewById<View>(R.id.add_button).isShown)
    }

    @Test
    fun headerValidationRefusesMissingFieldLowTargetAndUsedStore() {
        val activity = signIn()
        // This stored report has branch B1 and store 42, which makes store 42 a duplicate for the
        // third attempt below.
        runBlocking { app.appDatabase.reportDao().insert(Report("old", "STOCKTAKING", branch = "B1", store = "42")) }
        val header = newStocktakingHeader(activity)
        val store = viewWithText(header, "Store number")
        val target = viewWithText(header, "Target amount")

        // Three attempts in order: the store left empty gives the missing-field error; store 43
        // with target 0 gives the too-low error; store 42 with target 10 gives the duplicate
        // error. confirmError closes each dialog before the next attempt.
        target.setText("10")
        assertEquals("Please fill out all fields.", confirmError(activity, header))
        store.setText("43")
        target.setText("0")
        assertEquals("The specified quantity is too low.", confirmError(activity, header))
        store.setText("42")
        target.setText("10")
        assertEquals("A report with this store number already exists.", confirmError(activity, header))

        // None of the refused attempts may store a report or start the report screen: there is no
        // report for store 43 and no recorded activity start.
        assertEquals(0L, runBlocking { app.appDatabase.reportDao().getReportAmount("B1", "43") })
        assertNull(shadowOf(activity).nextStartedActivityForResult)
    }

    @Test
    fun openReportsHeaderIsEditedFromTheReportScreen() {
        // openHeader waits for the list label "ST" and then for the header to show the stored
        // store "42", so the edit below replaces a value loaded from the database.
        val reportActivity = openHeader(Report("r1", "STOCKTAKING", "2024-03-05T12:00:00Z", user = "Jane",
            branch = "B1", store = "42", riskGroup = "A", targetAmount = 10), "ST", "42")
        viewWithText(header(reportActivity), "42").setText("43")
        click(viewWithText(header(reportActivity), "Start report"))

        // The edit must update the same row, id r1, and the header fragment must then be removed
        // from ReportActivity.
        waitFor("header stored") { runBlocking { app.appDatabase.reportDao().getReport("r1") }!!.store == "43" }
        waitFor("header closed") { reportActivity.supportFragmentManager.findFragmentByTag(ReportHeaderFragment.TAG) == null }
    }

    @Test
    fun aPriceChangeHeaderOffersItsNewPriceForEditing() {
        // The new price is stored as the typed string with a decimal comma; viewWithText fails the
        // test unless some header view shows "12,50" unchanged.
        val reportActivity = openHeader(Report("p1", "PRICECHANGE", "2024-03-05T12:00:00Z", user = "Jane", branch = "B1",
            validFrom = "2024-03-06T00:00:00Z", newPrice = "12,50", reason = "Sale"), "PC", "Sale")
        viewWithText(header(reportActivity), "12,50")
    }

    @Test
    fun typedHeaderFieldsOutliveTheScreensRecreation() {
        // The activity is launched here rather than through signIn, which keeps the
        // ActivityController whose lifecycle calls below save and destroy the screen.
        registerAccount()
        val controller = launch()
        typeLogin(controller.get())
        waitFor("report list") { controller.get().supportFragmentManager.findFragmentByTag(ReportListFragment.TAG) != null }
        val header = newStocktakingHeader(controller.get())
        viewWithText(header, "Store number").setText("42")
        viewWithText(header, "Target amount").setText("10")
        // The system ends the app in the background and rebuilds the screen from its saved state.
        val state = Bundle()
        // The Bundle receives the saved fragment and view state; setup(state) on a new
        // MainActivity restores it, so "Start report" must find store 42 and target 10 without
        // anything being typed again.
        controller.pause().stop().saveInstanceState(state).destroy()
        val again = Robolectric.buildActivity(MainActivity::class.java).setup(state).get()
        waitFor("header shown") { runCatching { viewWithText(header(again), "Start report") }.isSuccess }
        click(viewWithText(header(again), "Start report"))
        // getReportAmount counts reports for a branch and store. A count of exactly 1 shows that
        // the restored fields were used and that one report was stored.
        waitFor("report started") { runBlocking { app.appDatabase.reportDao().getReportAmount("B1", "42") } == 1L }
    }

    private fun header(activity: FragmentActivity): View =
        activity.supportFragmentManager.findFragmentByTag(ReportHeaderFragment.TAG)!!.requireView()

    /** Stores [report] for the signed-in user, opens it from its list row [label], then its header (Info) once that shows [shown]. */
    private fun openHeader(report: Report, label: String, shown: String): ReportActivity {
        val activity = signIn()
        // The report gets the signed-in user's id before the insert, because the list shows that
        // user's reports.
        runBlocking { app.appDatabase.reportDao().insert(report.apply { userId = app.preferences.activeUserId }) }
        val list = activity.supportFragmentManager.findFragmentByTag(ReportListFragment.TAG)!!.requireView()
        waitFor("report listed") { runCatching { viewWithText(list, label) }.isSuccess }
        clickText(list, label)
        val reportActivity = startNext(activity, ReportActivity::class.java).get()
        click(reportActivity.findViewById(R.id.info_image_view))
        waitFor("header filled") { runCatching { viewWithText(header(reportActivity), shown) }.isSuccess }
        return reportActivity
    }

    /** "New report", then the type picker's Stocktaking row; returns the filled-in header's view. */
    private fun newStocktakingHeader(activity: MainActivity): View {
        click(activity.findViewById(R.id.add_button))
        val types = activity.supportFragmentManager.findFragmentByTag("ReportTypesFragment")!!.requireView()
        waitFor("type picker") { runCatching { viewWithText(types, "Stocktaking") }.isSuccess }
        clickText(types, "Stocktaking")
        val header = activity.supportFragmentManager.findFragmentByTag(ReportHeaderFragment.TAG)!!.requireView()
        // Waiting for the default user shows that the header has applied the server settings
        // before any field is typed.
        waitFor("header filled") { runCatching { viewWithText(header, "Jane") }.isSuccess }
        return header
    }

    /** Taps "Start report", returns the error dialog's message and closes the dialog. */
    private fun confirmError(activity: MainActivity, header: View): String {
        click(viewWithText(header, "Start report"))
        // The error dialog lives in the header fragment's child fragment manager, not in the
        // activity's.
        val fragments = activity.supportFragmentManager.findFragmentByTag(ReportHeaderFragment.TAG)!!.childFragmentManager
        var dialog: Fragment? = null
        waitFor("error dialog") { fragments.findFragmentByTag(MessageFragment.TAG).also { dialog = it } != null }
        val alert = (dialog as MessageFragment).dialog as AlertDialog
        val message = alert.findViewById<TextView>(android.R.id.message)!!.text.toString()
        // The dialog is closed with its positive button, and the method waits for the fragment to
        // go, so the next call cannot find the old dialog.
        click(alert.getButton(DialogInterface.BUTTON_POSITIVE))
        waitFor("dialog closed") { fragments.findFragmentByTag(MessageFragment.TAG) == null }
        return message
    }
}
