package com.evrovia.scantouch.report

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.evrovia.scantouch.AppTest
import com.evrovia.scantouch.MainActivity
import com.evrovia.scantouch.R
import com.evrovia.scantouch.report.list.ReportListFragment
import com.evrovia.scantouch.report.list.ReportListItem
import com.evrovia.scantouch.room.Report
import com.evrovia.scantouch.room.ReportEntry
import com.evrovia.scantouch.room.ReportOrder
import com.evrovia.scantouch.widgets.CustomSwipeLayout
import com.evrovia.support.fragment.MessageFragment
import kotlinx.coroutines.runBlocking
import java.util.UUID

/** Reports of the signed-in user as the report screen leaves them, and the list rows that show them. */
abstract class ReportJobTest : AppTest() {

    /** Stores an open report (as the header screen confirms it) with entries of these amounts. */
    fun givenReport(type: ReportType = ReportType.STOCKTAKING, store: String, amounts: List<Int> = listOf(1),
                    targetAmount: Int = 0, order: ReportOrder? = null): Report = runBlocking {
        // The report takes the active user's id at call time, so sign in first or it will not show
        // in that user's list.
        val report = Report(id = UUID.randomUUID().toString(), type = type.identifier, startDate = "2024-05-02T10:00+02:00",
            user = "Jane", branch = "B1", store = store, targetAmount = targetAmount, userId = app.preferences.activeUserId)
        app.appDatabase.reportDao().insert(report)
        // Each entry gets its own EAN and minute from its index: amounts listOf(2, 3) gives EANs
        // ending in 0 and 1 at minutes 00 and 01. The one-digit minute keeps the time well formed
        // for up to ten amounts.
        amounts.forEachIndexed { i, amount ->
            app.appDatabase.reportEntryDao().insert(ReportEntry(id = UUID.randomUUID().toString(), ean = "400000000000$i",
                amount = amount, date = "2024-05-02T10:0$i+02:00", reportId = report.id))
        }
        // apply changes the passed order itself, giving it a fresh id and tying it to this report
        // before it is stored.
        order?.let { app.appDatabase.reportOrderDao().insert(it.apply { id = UUID.randomUUID().toString(); reportId = report.id }) }
        report
    }

    fun stored(report: Report): Report? = runBlocking { app.appDatabase.reportDao().getReport(report.id) }

    fun entries(report: Report): List<ReportEntry> = runBlocking { app.appDatabase.reportEntryDao().getReportEntries(report.id) }

    fun listRoot(main: MainActivity): View =
        main.supportFragmentManager.findFragmentByTag(ReportListFragment.TAG)!!.requireView()

    /** The list row that shows [text] (waits for it); child 0 is its delete button, child 1 its surface. */
    fun row(main: MainActivity, text: String): CustomSwipeLayout {
        // The rows are matched by the text of any TextView inside them. The first match wins, so
        // the texts looked up must be unique across rows.
        val list = listRoot(main).findViewById<RecyclerView>(R.id.recycler_view)
        var row: CustomSwipeLayout? = null
        waitFor("row $text") {
            // Lays out every row (Robolectric draws no frames).
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            row = findViews(list).filterIsInstance<CustomSwipeLayout>()
                .firstOrNull { r -> findViews(r).any { it is TextView && it.text.toString() == text } }
            row != null
        }
        return row!!
    }

    /** Waits until the list's rows show [count] selected reports (a tap acts on the items its row shows). */
    fun awaitSelected(main: MainActivity, count: Int) {
        val list = listRoot(main).findViewById<RecyclerView>(R.id.recycler_view)
        // Counts the selection in the adapter's current list, not in the views, so the check holds
        // before the rows are redrawn.
        waitFor("$count selected") {
            (list.adapter as ListAdapter<*, *>).currentList.filterIsInstance<ReportListItem>().count { it.isSelected } == count
        }
    }

    fun tapMenuItem(activity: AppCompatActivity, id: Int) {
        val menu = activity.findViewById<Toolbar>(R.id.toolbar).menu
        // Waits for the menu to show the item before acting on it.
        waitFor("menu item") { menu.findItem(id)?.isVisible == true }
        menu.performIdentifierAction(id, 0)
        idle()
    }

    /**
     * Null while no MessageFragment is shown in this manager.
     */
    fun dialog(manager: FragmentManager): AlertDialog? =
        (manager.findFragmentByTag(MessageFragment.TAG) as MessageFragment?)?.dialog as AlertDialog?

    fun message(manager: FragmentManager): String? =
        dialog(manager)?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** Taps the button labelled [label] of the dialog shown in [manager]. */
    fun clickDialog(manager: FragmentManager, label: String) {
        waitFor("dialog") { dialog(manager)?.isShowing == true }
        // The label is looked up among all three buttons. single fails if no shown button carries
        // it, or if two do.
        click(listOf(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL)
            .map { dialog(manager)!!.getButton(it) }.single { it.isShown && it.text.toString() == label })
    }

    /**
     * One unique work name per report, "report_upload:" followed by its id.
     */
    fun uploadWork(report: Report): List<WorkInfo> =
        WorkManager.getInstance(app).getWorkInfosForUniqueWork("report_upload:${report.id}").get()

    /** Meets the network constraint of the reports' queued uploads, as a device coming online does. */
    fun goOnline(vararg reports: Report) {
        // Non-null only when WorkManager was set up with the test helper.
        val driver = WorkManagerTestInitHelper.getTestDriver(app)!!
        // The constraint is met by work id, so every upload must be queued before any id is read.
        waitFor("uploads queued") { reports.all { uploadWork(it).isNotEmpty() } }
        // single expects exactly one work item under the report's unique name.
        reports.forEach { driver.setAllConstraintsMet(uploadWork(it).single().id) }
    }
}
