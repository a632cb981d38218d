/*
 * Tests the branch list reached through the drawer, General settings and the Branch entry.
 * Choosing a row changes selectedBranchId. A report of the current branch blocks the change. A
 * refresh without a subscription ends in the licence message. A refresh while offline keeps the
 * stored rows and shows only one error. A further test checks that a preferences listener may
 * remove itself during a change without stopping later listeners. openBranchList moves between
 * screens by reading the intent each activity started for a result and building the next activity
 * from it.
 */
package com.evrovia.scantouch.branch

import android.net.ConnectivityManager
import android.view.View
import com.evrovia.scantouch.AppTest
import com.evrovia.scantouch.MainActivity
import com.evrovia.scantouch.R
import com.evrovia.scantouch.branch.list.BranchListActivity
import com.evrovia.scantouch.database.Preferences
import com.evrovia.scantouch.room.Report
import com.evrovia.scantouch.settings.SettingsActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class BranchListTest : AppTest() {

    @Test
    fun chosenBranchBecomesTheCurrentOne() {
        server.putBranch(TENANT, "B1", "all")
        server.putBranch(TENANT, "B2", "exclusive")
        val list = openBranchList(signIn())
        click(row(list, "B2"))
        assertEquals("B2", app.preferences.selectedBranchId)
    }

    @Test
    fun branchChangeIsRefused() {
        server.putBranch(TENANT, "B1", "all")
        server.putBranch(TENANT, "B2", "all")
        server.setSettings(TENANT, mapOf("default_branch" to "B1"))
        val main = signIn()
        runBlocking {
            // A report of B1 for the active user, with no end date, is what makes the list refuse
            // another branch.
            app.appDatabase.reportDao().insert(Report(id = "R1", type = "ORDER", branch = "B1", userId = app.preferences.activeUserId))
        }
        val list = openBranchList(main)
        click(row(list, "B2"))
        assertTrue("Please finish or delete the open reports first." in shownMessages(list.supportFragmentManager))
        // The refusal shows its message and leaves B1 selected.
        assertEquals("B1", app.preferences.selectedBranchId)

        // Without a subscription for this device the list ends in the licence message.
        server.removeSubscription(TENANT, CODE)
        // The refresh menu item asks the server again, this time without a subscription for CODE.
        shadowOf(list).clickMenuItem(R.id.refresh_menu_item)
        waitFor("licence message") { "Your license has been deactivated." in shownMessages(list.supportFragmentManager) }
    }

    @Test
    fun offlineTheStoredBranchesAreListedWithOneErrorMessage() {
        server.putBranch(TENANT, "B1", "all")
        server.putBranch(TENANT, "B2", "all")
        val list = openBranchList(signIn())
        // Waiting for B2's row first makes sure the rows were stored before the network is cut.
        row(list, "B2")
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        shadowOf(list).clickMenuItem(R.id.refresh_menu_item)
        // Exactly one message may be shown for the failed refresh.
        waitFor("offline message") { shownMessages(list.supportFragmentManager).size == 1 }
        // Choosing a branch rebuilds the rows, but the message stays the one already shown.
        click(row(list, "B2"))
        assertEquals("B2", app.preferences.selectedBranchId)
        assertEquals(1, shownMessages(list.supportFragmentManager).size)
    }

    @Test
    fun aPreferencesListenerMayRemoveItselfWhenNotified() {
        var notified = false
        app.preferences.addListener(object : Preferences.Listener {
            // This listener removes itself inside onChange. The second listener, added after it,
            // must still be notified.
            override fun onChange(preferences: Preferences, key: String) = preferences.removeListener(this)
        })
        app.preferences.addListener(object : Preferences.Listener {
            override fun onChange(preferences: Preferences, key: String) { notified = true }
        })
        app.preferences.selectedBranchId = "B2"
        // idle() runs pending main-thread work before the flag is checked.
        idle()
        assertTrue(notified)
    }

    /** Drawer → General → Branch. */
    private fun openBranchList(main: MainActivity): BranchListActivity {
        clickDrawerItem(main, "General")
        // Robolectric records started activities but does not launch them, so SettingsActivity is
        // built here from the recorded intent.
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(main).nextStartedActivityForResult.intent).setup().get()
        idle()
        // Clicking Branch starts the list for a result, and that intent is then built the same
        // way.
        click(viewWithText(settings.findViewById(R.id.container_layout), "Branch"))
        val intent = shadowOf(settings).nextStartedActivityForResult.intent
        return Robolectric.buildActivity(BranchListActivity::class.java, intent).setup().get().also { idle() }
    }

    private fun row(list: BranchListActivity, branchId: String): View {
        // A row is present once a shown TextView has exactly the branch id as its text. The view
        // returned is that text's parent.
        waitFor("branch $branchId") { findViews(list.window.decorView).any { it.isShown && (it as? android.widget.TextView)?.text == branchId } }
        return viewWithText(list.window.decorView, branchId).parent as View
    }
}
