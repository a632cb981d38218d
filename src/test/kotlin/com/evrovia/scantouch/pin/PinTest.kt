/*
 * Tests the PIN screen in three situations. Setting a report PIN from the settings needs the same
 * four digits twice, and then the label reads on. A settings PIN holds a lite-mode user at the PIN
 * screen until the right PIN is typed. A stored value that is not four digits is treated as no
 * PIN, and a mismatched repeat starts the entry over. startNext builds each screen from the intent
 * the previous one started, and returnResult hands the PIN screen's result back.
 */
package com.evrovia.scantouch.pin

import android.view.View
import com.evrovia.scantouch.AppTest
import com.evrovia.scantouch.R
import com.evrovia.scantouch.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class PinTest : AppTest() {

    @Test
    fun reportPinIsSetFromSettings() {
        val main = signIn()
        clickDrawerItem(main, "General")
        val settings = startNext(main, SettingsActivity::class.java).get()
        val root = settings.findViewById<View>(R.id.container_layout)
        clickText(root, "Report PIN: off")
        val pin = startNext(settings, PinActivity::class.java).get()
        enterPin(pin, "2580")
        // After the first entry the screen asks for the repeat instead of finishing.
        viewWithText(pin.findViewById(R.id.pin_view), "Repeat the new PIN")
        enterPin(pin, "2580")
        // The stored PIN and the label are checked only after the result reaches the settings
        // screen.
        returnResult(pin, settings)
        assertEquals("2580", app.preferences.reportPin)
        viewWithText(root, "Report PIN: on")
    }

    @Test
    fun settingsPinGuardsTheSettings() {
        val main = liteMode()
        // The PIN is set directly in preferences, so opening General must now go through the PIN
        // screen.
        app.preferences.settingsPin = "1234"
        clickDrawerItem(main, "General")
        val pin = startNext(main, PinActivity::class.java).get()
        enterPin(pin, "4321")
        viewWithText(pin.findViewById(R.id.pin_view), "Wrong PIN, please try again.")
        // A wrong PIN shows its message and keeps the screen open.
        assertFalse(pin.isFinishing)
        enterPin(pin, "1234")
        assertTrue(pin.isFinishing)
        returnResult(pin, main)
        // Settings is the next started activity only once the PIN screen's result has arrived.
        startNext(main, SettingsActivity::class.java)
    }

    @Test
    fun pinRules() {
        // A stored value that is not a 4-digit PIN counts as no PIN: settings open unasked.
        val main = liteMode()
        app.preferences.settingsPin = "12a"
        clickDrawerItem(main, "General")
        val settings = startNext(main, SettingsActivity::class.java).get()
        val root = settings.findViewById<View>(R.id.container_layout)
        clickText(root, "Settings PIN: off")

        // A new PIN whose repeat differs is not taken; the entry starts over.
        val pin = startNext(settings, PinActivity::class.java).get()
        enterPin(pin, "1111")
        enterPin(pin, "2222")
        viewWithText(pin.findViewById(R.id.pin_view), "The PINs do not match, please start again.")
        viewWithText(pin.findViewById(R.id.pin_view), "Enter a new PIN")
        assertFalse(pin.isFinishing)
        // The failed entry leaves the stored invalid value unchanged.
        assertEquals("12a", app.preferences.settingsPin)
    }
}
