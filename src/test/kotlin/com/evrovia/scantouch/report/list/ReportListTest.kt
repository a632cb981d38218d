/*
 * Checks the report list's rows and its drawer on a signed-in MainActivity. The tests insert
 * reports straight into Room with the signed-in user's id. listRow waits for the adapter's item
 * count, then measures and lays out the RecyclerView at a fixed 1080 by 1920 size, so that
 * Robolectric creates the view holders to inspect. Rows are checked by the texts they show and by
 * the colour of the upload dot. The last test signs in with the basic plan, where one report type
 * is offered.
 */
package com.evrovia.scantouch.report.list

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evrovia.scantouch.AppTest
import com.evrovia.scantouch.MainActivity
import com.evrovia.scantouch.R
import com.evrovia.scantouch.navigation.NavigationFilterItem
import com.evrovia.scantouch.navigation.NavigationUserItem
import com.evrovia.scantouch.report.header.ReportHeaderFragment
import com.evrovia.scantouch.report.type.ReportTypesFragment
import com.evrovia.scantouch.room.Report
import com.evrovia.scantouch.room.ReportEntry
import com.evrovia.support.data.DataAdapter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ReportListTest : AppTest() {

    @Test
    fun signedInUsersReportsAreListedWithTypeDateAmountAndUploadDot() {
        val activity = signIn()
        val userId = app.preferences.activeUserId
        runBlocking {
            val dao = app.appDatabase.reportDao()
            // The first report gets one more date argument than the second; its dot must be green
            // and the other's red.
            dao.insert(Report("sent", "STOCKTAKING", "2024-03-05T12:00:00Z", "2024-03-05T13:00:00Z",
                "2024-03-05T14:00:00Z", branch = "B1", store = "42", userId = userId))
            dao.insert(Report("unsent", "ARRIVAL", "2024-03-04T12:00:00Z", "2024-03-04T13:00:00Z",
                branch = "B1", userId = userId))
            // The amount shown is the sum of the entries: 2 + 3 gives 5 for "sent", and "unsent"
            // has no entries and shows 0.
            app.appDatabase.reportEntryDao().insert(ReportEntry("e1", "4006381333931", amount = 2, reportId = "sent"))
            app.appDatabase.reportEntryDao().insert(ReportEntry("e2", "4006381333948", amount = 3, reportId = "sent"))
        }

        // Row 0 is the report with the later start, so the list puts newer reports first.
        val sent = listRow(activity, 0, count = 2)
        viewWithText(sent, "ST")
        viewWithText(sent, "3/5/24")
        viewWithText(sent, "5")
        assertEquals(app.getColor(R.color.green_500), uploadDotColor(sent))

        val unsent = listRow(activity, 1, count = 2)
        viewWithText(unsent, "AR")
        viewWithText(unsent, "3/4/24")
        viewWithText(unsent, "0")
        assertEquals(app.getColor(R.color.red_500), uploadDotColor(unsent))
    }

    @Test
    fun drawerFilterHidesAReportType() {
        val activity = signIn()
        runBlocking {
            app.appDatabase.reportDao().insert(Report("st", "STOCKTAKING", "2024-03-05T12:00:00Z", userId = app.preferences.activeUserId))
            app.appDatabase.reportDao().insert(Report("ar", "ARRIVAL", "2024-03-04T12:00:00Z", userId = app.preferences.activeUserId))
        }
        listRow(activity, 0, count = 2)

        // Tapping the Arrival filter in the drawer removes the arrival report, leaving one row,
        // the stocktaking.
        clickDrawerItem(activity, "Arrival")

        viewWithText(listRow(activity, 0, count = 1), "ST")
    }

    @Test
    fun singleReportTypeOffersNoFilterAndNoTypePicker() {
        val activity = signIn(plan = "basic")

        val drawer = findViews(activity.findViewById(R.id.navigation_layout)).filterIsInstance<RecyclerView>().single()
        val items = { (drawer.adapter as DataAdapter).currentList }
        // The wait for the user item shows that the drawer is filled, so the missing filter item
        // is not just a list that has not loaded yet.
        waitFor("the user's drawer") { items().any { it is NavigationUserItem } }
        assertTrue(items().none { it is NavigationFilterItem })

        // With a single type, "New report" goes straight to a stocktaking header, and no type
        // picker fragment is added.
        click(activity.findViewById(R.id.add_button))
        val header = activity.supportFragmentManager.findFragmentByTag(ReportHeaderFragment.TAG)!!
        waitFor("stocktaking header") { runCatching { viewWithText(header.requireView(), "Stocktaking") }.isSuccess }
        assertNull(activity.supportFragmentManager.findFragmentByTag(ReportTypesFragment.TAG))
    }

    private fun listRow(activity: MainActivity, position: Int, count: Int): View {
        val list = activity.supportFragmentManager.findFragmentByTag(ReportListFragment.TAG)!!
            .requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // The wait comes first: laid out before the list is submitted, there is no holder at the
        // position, and !! would throw.
        waitFor("$count reports listed") { list.adapter?.itemCount == count }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The dot beside the type label: the swipe row's surface (last child), third view. */
    private fun uploadDotColor(row: View): Int {
        val surface = (row as ViewGroup).getChildAt(row.childCount - 1) as ViewGroup
        val dot = surface.getChildAt(2)
        // A hidden dot fails the test here instead of returning a colour.
        assertEquals(View.VISIBLE, dot.visibility)
        return (dot.background as ColorDrawable).color
    }
}
