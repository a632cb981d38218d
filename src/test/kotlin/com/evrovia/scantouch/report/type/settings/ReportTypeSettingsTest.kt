/*
 * Covers the per-type settings screen reached from the drawer, and the combining of LiveData
 * sources by Transformations2.switchMapLatest. openStocktakingSettings taps the drawer's
 * "Stocktaking" row, starts ReportTypeSettingsActivity and waits for its switches; the tests then
 * tap views by their visible text and read the outcome from Room or from the messages shown. The
 * last test needs no activity and works with plain MutableLiveData.
 */
package com.evrovia.scantouch.report.type.settings

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.evrovia.scantouch.AppTest
import com.evrovia.scantouch.MainActivity
import com.evrovia.scantouch.R
import com.evrovia.scantouch.report.ReportType
import com.evrovia.scantouch.room.Report
import com.evrovia.scantouch.utils.Transformations2
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.android.controller.ActivityController

class ReportTypeSettingsTest : AppTest() {

    @Test
    fun switchChangeIsStoredForTheReportType() {
        val settings = openStocktakingSettings(signIn(plan = "basic"))
        // The tap turns the target amount switch on. The screen is then recreated and destroyed,
        // and the setting is read back for the signed-in user's id.
        click(viewWithText(settings.get().findViewById(R.id.container_layout), "Target amount"))
        // Turning the device rebuilds the screen; the change is kept.
        settings.recreate()
        settings.pause().stop().destroy()

        val userId = app.preferences.activeUserId!!
        val stored = { runBlocking { app.appDatabase.reportTypeSettingDao().getReportTypeSetting(ReportType.STOCKTAKING.identifier, userId) } }
        // Only the tapped switch changes: target amount is on, while the retail price check stays
        // off.
        waitFor("setting stored") { stored()?.isTargetAmountEnabled == true }
        assertFalse(stored()!!.isRetailPriceCheckEnabled)
    }

    @Test
    fun summarizingIsLockedWhileAReportIsOpen() {
        val main = signIn(plan = "basic")
        runBlocking {
            // While this report is stored, with a start date but no end date, the summarize switch
            // must be locked.
            app.appDatabase.reportDao().insert(Report(id = "open", type = ReportType.STOCKTAKING.identifier,
                startDate = "2024-05-01T10:00:00.000+02:00", branch = "B1", store = "1"))
        }
        val settings = openStocktakingSettings(main).get()
        val switch = viewWithText(settings.findViewById(R.id.container_layout), "Summarize multiple scans")
        // The overlay above the switch takes the taps while it is locked.
        val overlay = (switch.parent as ViewGroup).getChildAt(1)
        waitFor("switch locked") { overlay.isShown }
        click(overlay)
        // A tap on the locked switch shows exactly one message and changes nothing.
        assertEquals(listOf("Please finish or delete the open reports first."), shownMessages(settings.supportFragmentManager))
    }

    /** A switch follows the inner source of the latest switch only, whichever source changed last. */
    @Test
    fun switchingDetachesTheInnerSourceOfTheOtherSources() {
        // Four sources feed three switch maps over the first 2, 3 and 4 of them. pick keys each
        // inner LiveData by the arity and the values, so each combination gets its own inner
        // source and a changed value yields a new one.
        val sources = List(4) { MutableLiveData<String>() }
        val inner = mutableMapOf<String, MutableLiveData<String>>()
        fun pick(vararg values: String?) = inner.getOrPut(values.joinToString()) { MutableLiveData() }
        val (a, b, c, d) = sources
        val results = listOf(
            Transformations2.switchMapLatest(a, b) { x, y -> pick("2", x, y) },
            Transformations2.switchMapLatest(a, b, c) { x, y, z -> pick("3", x, y, z) },
            Transformations2.switchMapLatest(a, b, c, d) { x, y, z, w -> pick("4", x, y, z, w) })
        val seen = results.map { result -> mutableListOf<String>().also { list -> result.observeForever { list.add(it) } } }
        // Every inner source created while the sources fill, including any created for partly set
        // values, is recorded as replaced before a changes.
        sources.forEach { it.value = "1" }
        val replaced = inner.values.toList()
        a.value = "2"
        // Changing a to "2" moves each result to a new inner source. Values posted to the replaced
        // sources must not reach the results; only the new ones may.
        replaced.forEach { it.value = "stale" }
        inner.values.filter { it !in replaced }.forEach { it.value = "latest" }
        // Each of the three results saw exactly one value, "latest"; the inner sources had none
        // before, so nothing else was emitted.
        assertEquals(List(3) { listOf("latest") }, seen)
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
