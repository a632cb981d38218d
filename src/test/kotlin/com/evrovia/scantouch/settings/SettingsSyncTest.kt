package com.evrovia.scantouch.settings

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.evrovia.scantouch.AppTest
import com.evrovia.scantouch.R
import com.evrovia.scantouch.report.ReportType
import com.evrovia.scantouch.room.BarcodeTypeSetting
import com.evrovia.scantouch.room.User
import com.evrovia.scantouch.scan.BarcodeType
import com.evrovia.support.fragment.MessageFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class SettingsSyncTest : AppTest() {

    /**
     * With checks false, one call turns off the stocktaking retail price check and both EAN-13
     * flags. The two calls in the test differ in every value inForce reads.
     */
    private fun settings(branch: String, sound: Boolean, indicator: String, checks: Boolean) = mapOf(
        "default_branch" to branch,
        "scan_sound" to sound,
        "stocktaking_setting" to mapOf("default_indicator" to indicator, "retail_price_check_enabled" to checks),
        "barcode_type_settings" to listOf(mapOf("name" to "ean_13", "enabled" to checks, "double_scan_check_enabled" to checks))
    )

    /** (selected branch, scanner sound, stocktaking indicator, retail price check, EAN-13 enabled, its row count) as the app reads them. */
    private fun inForce(): List<Any?> {
        val user: User = runBlocking { app.appDatabase.userDao().getUser(app.preferences.activeUserId) }!!
        val stocktaking = runBlocking { app.reportTypeSettingProvider.getReportTypeSetting(ReportType.STOCKTAKING, user) }
        var rows: List<BarcodeTypeSetting>? = null
        // The rows are read through LiveData, which hands its value only to an observer.
        app.appDatabase.barcodeTypeSettingDao().getBarcodeTypeSettingsData(user.id).observeForever { rows = it }
        waitFor("barcode settings") { rows != null }
        val ean13 = app.barcodeTypeSettingsProvider.getAllBarcodeTypeSettings(rows, user).single { it.barcodeType == BarcodeType.EAN_13 }
        // The row count shows that a refetch replaces the EAN-13 row instead of adding one: it
        // stays 1.
        return listOf(app.preferences.selectedBranchId, app.preferences.isScannerSoundEnabled, stocktaking.defaultIndicator,
            stocktaking.isRetailPriceCheckEnabled, ean13.isEnabled, rows!!.count { it.barcodeTypeId == "ean_13" })
    }

    @Test
    fun settingsArePulledAtSignInAndAgainFromTheSettingsScreen() {
        server.setSettings(TENANT, settings("B1", true, "A", true))
        val main = signIn()
        assertEquals(listOf("B1", true, "A", true, true, 1), inForce())
        // The settings request carried the token type back under the header name it came with.
        assertEquals("/api/v1/$TENANT/settings", server.requests().last().substringAfter(' '))
        assertEquals("Bearer", server.lastHeader("token-type"))

        // Changed on the server; the user fetches them again: the new values replace the old. The
        // account got new tokens meanwhile, so the fetch is refused once, signs in again and is retried.
        server.setSettings(TENANT, settings("B2", false, "B", false))
        server.rotateTokens(TENANT, CODE)
        clickDrawerItem(main, "General")
        val settings = startNext(main, SettingsActivity::class.java).get()
        clickText(settings.findViewById(R.id.container_layout), "Fetch settings")
        val dialogs = settings.supportFragmentManager.findFragmentByTag(SettingsFragment.TAG)!!.childFragmentManager
        val fetch = (dialogs.findFragmentByTag(MessageFragment.TAG) as MessageFragment).dialog as AlertDialog
        click(fetch.getButton(DialogInterface.BUTTON_POSITIVE))
        // The barcode settings are written last.
        waitFor("settings fetched") {
            // Queries the table directly, since only the second settings disable a barcode type.
            app.appDatabase.openHelper.readableDatabase.query("SELECT COUNT(*) FROM barcode_type_settings WHERE isEnabled = 0")
                .use { it.moveToFirst() && it.getInt(0) > 0 }
        }
        assertEquals(listOf("B2", false, "B", false, false, 1), inForce())
    }
}
