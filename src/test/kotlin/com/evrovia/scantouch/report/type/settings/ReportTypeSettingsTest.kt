package com.evrovia.scantouch.report.type.settings

import android.view.View
import android.view.ViewGroup
import com.evrovia.scantouch.AppTest
import com.evrovia.scantouch.MainActivity
import com.evrovia.scantouch.R
import com.evrovia.scantouch.report.ReportType
import com.evrovia.scantouch.room.Report
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.android.controller.ActivityController

class ReportTypeSettingsTest : AppTest() {

    @Test
    fun switchChangeIsStoredForTheReportType() {
        val settings = openStocktakingSettings(signIn(plan = "basic"))
        click(viewWithText(settings.get().findViewById(R.id.container_layout), "Target amount"))
        settings.pause().stop().destroy()

        val userId = app.preferences.activeUserId!!
        val stored = { runBlocking { app.appDatabase.reportTypeSettingDao().getReportTypeSetting(ReportType.STOCKTAKING.identifier, userId) } }
        waitFor("setting stored") { stored()?.isTargetAmountEnabled == true }
        assertFalse(stored()!!.isRetailPriceCheckEnabled)
    }

    @Test
    fun summarizingIsLockedWhileAReportIsOpen() {
        val main = signIn(plan = "basic")
        runBlocking {
            app.appDatabase.reportDao().insert(Report(id = "open", type = ReportType.STOCKTAKING.identifier,
                startDate = "2024-05-01T10:00:00.000+02:00", branch = "B1", store = "1"))
        }
        val settings = openStocktakingSettings(main).get()
        val switch = viewWithText(settings.findViewById(R.id.container_layout), "Summarize multiple scans")
        // The overlay above the switch takes the taps while it is locked.
        val overlay = (switch.parent as ViewGroup).getChildAt(1)
        waitFor("switch locked") { overlay.isShown }
        click(overlay)
        assertEquals(listOf("Please finish or delete the open reports first."), shownMessages(settings.supportFragmentManager))
    }

    /** A basic licence offers stocktaking only, so the drawer has one "Stocktaking" row: its settings. */
    private fun openStocktakingSettings(main: MainActivity): ActivityController<ReportTypeSettingsActivity> {
        clickDrawerItem(main, "Stocktaking")
        val settings = startNext(main, ReportTypeSettingsActivity::class.java)
        val root = settings.get().findViewById<View>(R.id.container_layout)
        waitFor("settings shown") { runCatching { viewWithText(root, "Summarize multiple scans") }.isSuccess }
        return settings
    }
}
