/*
 * Checks that the drawer's Version row shows the app version and that the Imprint item opens a
 * screen containing the text Imprint. The viewWithText results are not used: the lookups
 * themselves are the checks.
 */
package com.evrovia.scantouch.imprint

import android.view.View
import com.evrovia.scantouch.AppTest
import com.evrovia.scantouch.R
import org.junit.Test

class ImprintTest : AppTest() {

    @Test
    fun drawerShowsTheVersionAndOpensTheImprint() {
        val main = signIn()
        viewWithText(drawerRow(main, "Version"), "4.0.11")
        clickDrawerItem(main, "Imprint")
        val imprint = startNext(main, ImprintActivity::class.java).get()
        viewWithText(imprint.findViewById<View>(R.id.container_layout), "Imprint")
    }
}
