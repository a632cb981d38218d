package com.evrovia.scantouch.login

import com.evrovia.scantouch.AppTest
import com.evrovia.scantouch.R
import com.evrovia.scantouch.report.list.ReportListFragment
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

class LiteModeTest : AppTest() {

    @Test
    fun continueWithoutAccountOpensTheReportList() {
        val activity = launch().get()
        val login = activity.supportFragmentManager.findFragmentByTag(LoginFragment.TAG)!!
        click(viewWithText(login.requireView(), "Continue without login"))
        waitFor("report list") { activity.supportFragmentManager.findFragmentByTag(ReportListFragment.TAG) != null }
        assertTrue(app.preferences.isLiteMode)
        assertNotNull(activity.findViewById(R.id.add_button))
    }
}
