package com.evrovia.scantouch.login

import android.widget.ImageButton
import androidx.drawerlayout.widget.DrawerLayout
import com.evrovia.scantouch.AppTest
import com.evrovia.scantouch.R
import com.evrovia.scantouch.report.list.ReportListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

class LiteModeTest : AppTest() {

    @Test
    fun continueWithoutAccountOpensTheReportList() {
        val activity = launch().get()
        val login = activity.supportFragmentManager.findFragmentByTag(LoginFragment.TAG)!!
        // The toolbar's drawer button opens the drawer only where it is unlocked: not on the login screen.
        // The drawer slides open only while views are drawn, so its start to slide is what is seen.
        val drawerStates = mutableListOf<Int>()
        activity.findViewById<DrawerLayout>(R.id.drawer_layout).addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerStateChanged(newState: Int) { drawerStates += newState }
        })
        // single() requires the toolbar's drawer button to be its only ImageButton.
        val drawerButton = findViews(activity.findViewById(R.id.toolbar)).filterIsInstance<ImageButton>().single()
        click(drawerButton)
        // No state change at all while the login screen is up.
        assertTrue(drawerStates.isEmpty())
        click(viewWithText(login.requireView(), "Continue without login"))
        waitFor("report list") { activity.supportFragmentManager.findFragmentByTag(ReportListFragment.TAG) != null }
        // "Continue without login" turns lite mode on.
        assertTrue(app.preferences.isLiteMode)
        // The add button belongs to the report list, so lite mode can create reports.
        assertNotNull(activity.findViewById(R.id.add_button))
        click(drawerButton)
        // Exactly one change, to settling, now that the drawer is unlocked.
        assertEquals(listOf(DrawerLayout.STATE_SETTLING), drawerStates)
    }
}
