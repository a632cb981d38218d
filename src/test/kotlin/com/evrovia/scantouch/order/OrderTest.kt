/*
 * Tests the ORDER report from the main screen to the upload. A complete form is sent, the screen
 * closes, and report_upload work posts the typed fields to the customer_orders route. An
 * incomplete form is refused and nothing is queued. The order validator's rules are also checked
 * directly. openOrderForm signs in with branch B1 from the server settings, adds an Order report,
 * fills the header and builds ReportActivity from the started intent. type, send and stored then
 * work on that screen.
 */
package com.evrovia.scantouch.order

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.evrovia.scantouch.AppTest
import com.evrovia.scantouch.R
import com.evrovia.scantouch.report.ReportActivity
import com.evrovia.scantouch.report.header.ReportHeaderFragment
import com.evrovia.scantouch.room.Report
import com.evrovia.scantouch.room.ReportOrder
import com.evrovia.support.fragment.MessageFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class OrderTest : AppTest() {

    @Test
    fun sentOrderReachesTheBackOffice() {
        val report = openOrderForm()
        // Each pair is a field's visible text, its hint, and the value typed into it.
        type(report, "Customer name" to "MILLER", "Article number" to "4711", "Phone" to "0151 2345")
        click(viewWithText(form(report), "Contact by SMS"))
        send(report)
        waitFor("report closed") { report.isFinishing }
        // The queued upload waits for its constraints. The WorkManager test driver marks them met,
        // which lets it run.
        val work = WorkManager.getInstance(app).getWorkInfosByTag("report_upload").get().single()
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(work.id)
        waitFor("upload") { server.received("customer_orders").isNotEmpty() }

        // The posted body is read as nested maps: the order under customer_order, and its items
        // under customer_order_items_attributes.
        val order = server.received("customer_orders").single()["customer_order"] as Map<*, *>
        // The user typed in the header and the branch from the server settings are sent with the
        // order.
        assertEquals("Jane", order["user"])
        assertEquals("B1", order["branch"])
        val item = (order["customer_order_items_attributes"] as List<*>).single() as Map<*, *>
        assertEquals("MILLER", item["customer_name"])
        assertEquals("4711", item["ean"])
        assertEquals("0151 2345", item["customer_phone"])
        assertEquals(true, item["notify_via_sms"])
        // Sending gave the stored report its end date.
        assertNotNull(stored(report).endDate)
    }

    @Test
    fun incompleteOrderIsRefused() {
        val report = openOrderForm()
        type(report, "Customer name" to "MILLER")
        send(report)
        waitFor("order-invalid dialog") { "Please fill out the order form completely." in shownMessages(report.supportFragmentManager) }
        // The refused form keeps the screen open, stores no end date and queues no upload.
        assertFalse(report.isFinishing)
        assertNull(stored(report).endDate)
        assertTrue(WorkManager.getInstance(app).getWorkInfosByTag("report_upload").get().isEmpty())

        // The rules behind it: no order (any other report type) passes; a ticked channel needs its contact.
        val validator = app.orderValidator
        assertTrue(validator.isValid(null))
        val order = ReportOrder(customerName = "MILLER", articleNumber = "4711")
        assertTrue(validator.isValid(order))
        order.isEmailEnabled = true
        // E-mail is ticked but no address is set, so the order is invalid.
        assertFalse(validator.isValid(order))
        order.email = "miller@example.org"
        order.isWhatsappEnabled = true
        // The address is now set, but WhatsApp is ticked with no phone, so it is invalid again;
        // the phone below makes it valid.
        assertFalse(validator.isValid(order))
        order.phone = "0151 2345"
        assertTrue(validator.isValid(order))
    }

    /** Signs in (branch B1 from the server), starts a new ORDER report and opens its form. */
    private fun openOrderForm(): ReportActivity {
        server.setSettings(TENANT, mapOf("default_branch" to "B1"))
        val main = signIn()
        click(main.findViewById(R.id.add_button))
        // The click goes to the parent of the Order text, which is the row that holds it.
        click(viewWithText(main.findViewById(R.id.container_layout), "Order").parent as View)
        val header = main.supportFragmentManager.findFragmentByTag(ReportHeaderFragment.TAG)!!.requireView()
        viewWithText(header, "User").setText("Jane")
        click(viewWithText(header, "Start report"))
        // The report screen is started for a result and only recorded, so the test waits for the
        // intent and builds the activity itself.
        waitFor("report opened") { shadowOf(main).peekNextStartedActivityForResult() != null }
        val intent = shadowOf(main).nextStartedActivityForResult.intent
        return Robolectric.buildActivity(ReportActivity::class.java, intent).setup().get().also { idle() }
    }

    private fun form(report: ReportActivity): View =
        report.supportFragmentManager.findFragmentByTag(OrderFragment.TAG)!!.requireView()

    private fun type(report: ReportActivity, vararg fields: Pair<String, String>) =
        fields.forEach { (hint, text) -> viewWithText(form(report), hint).setText(text) }

    /** Finish → "Send" in the save-or-send dialog. */
    private fun send(report: ReportActivity) {
        shadowOf(report).clickMenuItem(R.id.finish_menu_item)
        idle()
        val dialog = report.supportFragmentManager.findFragmentByTag(OrderFragment.TAG)!!
            .childFragmentManager.fragments.filterIsInstance<MessageFragment>().single()
        click((dialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
    }

    private fun stored(report: ReportActivity): Report {
        // The id comes from the REPORT extra, and the current row is read back from the database,
        // whose endDate shows whether the report was sent.
        val id = (report.intent.getSerializableExtra("REPORT") as Report).id
        return runBlocking { app.appDatabase.reportDao().getReport(id)!! }
    }
}
