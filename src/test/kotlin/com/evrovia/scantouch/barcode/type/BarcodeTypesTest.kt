/*
 * Walks from the drawer through General settings to the barcode-type list. It switches off "All
 * formats", which makes single types switchable, and then switches off EAN-13. It then checks that
 * the Room-stored settings of the active user show both switched off.
 */
package com.evrovia.scantouch.barcode.type

import android.view.View
import com.evrovia.scantouch.AppTest
import com.evrovia.scantouch.R
import com.evrovia.scantouch.scan.BarcodeType
import com.evrovia.scantouch.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Test

class BarcodeTypesTest : AppTest() {

    @Test
    fun toggledBarcodeTypeIsStoredForTheUser() {
        val main = signIn()
        clickDrawerItem(main, "General")
        val settings = startNext(main, SettingsActivity::class.java).get()
        clickText(settings.findViewById(R.id.container_layout), "Barcode types")
        val types = startNext(settings, BarcodeTypesActivity::class.java).get()
        val root = types.findViewById<View>(R.id.container_layout)
        // runCatching turns a failed lookup, while the list is still empty, into false so the wait
        // keeps trying.
        waitFor("types listed") { runCatching { viewWithText(root, "EAN-13") }.isSuccess }

        // Single types can be switched once "all formats" is off.
        click(viewWithText(root, "All formats"))
        waitFor("EAN-13 switchable") { viewWithText(root, "EAN-13").isEnabled }
        click(viewWithText(root, "EAN-13"))

        val stored = app.appDatabase.barcodeTypeSettingDao().getBarcodeTypeSettingsData(app.preferences.activeUserId!!)
        // A LiveData only fills its value while it has an observer, so an empty one is attached
        // before the value is polled.
        stored.observeForever { }
        waitFor("EAN-13 stored off") { stored.value?.any { it.barcodeType == BarcodeType.EAN_13 && !it.isEnabled } == true }
        // Both switches are stored for the user: EAN-13 off, and the ALL_FORMATS row off as well.
        assertEquals(false, stored.value!!.single { it.barcodeType == BarcodeType.ALL_FORMATS }.isEnabled)
    }
}
