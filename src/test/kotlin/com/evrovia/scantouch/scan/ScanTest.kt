package com.evrovia.scantouch.scan

import android.Manifest
import android.content.DialogInterface
import android.graphics.Point
import android.graphics.Rect
import android.view.KeyEvent
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.camera.mlkit.vision.MlKitAnalyzer
import androidx.camera.view.PreviewView
import androidx.core.util.Consumer
import com.evrovia.scantouch.AppFragment
import com.evrovia.scantouch.AppTest
import com.evrovia.scantouch.AppTest.Companion.TENANT
import com.evrovia.scantouch.R
import com.evrovia.scantouch.report.ReportActivity
import com.evrovia.scantouch.report.ReportFragment
import com.evrovia.scantouch.report.ReportRepository
import com.evrovia.scantouch.report.header.ReportHeaderFragment
import com.evrovia.scantouch.room.Report
import com.evrovia.scantouch.room.ReportEntry
import com.evrovia.support.fragment.MessageFragment
import com.evrovia.support.fragment.TextFragment
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import com.google.mlkit.vision.interfaces.Detector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.ExecutorService

/**
 * openReport puts both codes into branch B1's articles: PENCIL has 13 digits and ERASER has 8, so
 * each looks up to a named article with a price.
 */
const val PENCIL = "4006381333931"
const val ERASER = "96385074"
/**
 * Dialogs are matched on their whole text, so this must equal the message the screen shows word
 * for word.
 */
private const val TYPE_NOT_ENABLED = "The barcode type of the scanned code is not enabled."

/**
 * Signs in with [settings] from the server (over: article check on, no pause between camera scans,
 * a Retour setting that sums up repeated scans), lets the app download branch B1's articles, and
 * starts a new Retour report from the list.
 */
fun AppTest.openReport(settings: Map<String, Any?> = emptyMap(), uploadType: String = "all"): ReportActivity {
    // In Map plus, the right-hand map wins on equal keys, so a passed key replaces its default
    // whole. For example, a passed retour_setting drops the default
    // summerize_multiple_scans_enabled unless the caller repeats it.
    server.setSettings(TENANT, mapOf("default_branch" to "B1", "default_user" to "Jane", "article_check_enabled" to true,
        "scan_sound" to true, "scan_timeout" to 0.0, "retour_setting" to mapOf("summerize_multiple_scans_enabled" to true)) + settings)
    // uploadType becomes the branch's upload_type, "all" by default or "exclusive".
    server.putBranch(TENANT, "B1", uploadType)
    server.putArticle(TENANT, "B1", PENCIL, "R-1", "Pencil", 1.99)
    server.putArticle(TENANT, "B1", ERASER, "R-2", "Eraser", 0.5)
    // The server data is complete before sign-in, so the sync that follows sees B1 and both
    // articles.
    val main = signIn()
    // Opening the report only after syncedBranchId is B1 means later lookups of PENCIL and ERASER
    // run against the downloaded articles.
    waitFor("article sync") { app.preferences.syncedBranchId == "B1" }
    click(main.findViewById(R.id.add_button))
    clickText(main.findViewById(R.id.container_layout), "Retour")
    // "Start report" starts ReportActivity for a result. The shadow only records that start, so
    // the test builds the activity itself below.
    click(viewWithText(main.supportFragmentManager.findFragmentByTag(ReportHeaderFragment.TAG)!!.requireView(), "Start report"))
    waitFor("report started") { shadowOf(main).peekNextStartedActivityForResult() != null }
    // Reading nextStartedActivityForResult removes the recorded start. Its intent carries the
    // REPORT extra that entries() later reads.
    val intent = shadowOf(main).nextStartedActivityForResult.intent
    val report = Robolectric.buildActivity(ReportActivity::class.java, intent).setup().get()
    // The screen takes scans once it has loaded the report and its settings, as a user sees it do.
    val fragment = report.supportFragmentManager.findFragmentByTag(ReportFragment.TAG)!!
    // model is declared on AppFragment, not on the fragment's own class, so it is looked up there.
    // repository is a private field of the model's class.
    val model = AppFragment::class.java.getDeclaredField("model").apply { isAccessible = true }.get(fragment)
    val repository = model.javaClass.getDeclaredField("repository").apply { isAccessible = true }.get(model) as ReportRepository
    // All three LiveData values must be non-null before the function returns.
    waitFor("report loaded") {
        listOf(repository.reportData, repository.reportTypeSettingData, repository.barcodeTypeSettingsData).all { it.value != null }
    }
    return report
}

/**
 * runBlocking calls the suspending DAO on the test thread. The report id comes from the Report
 * serialized into the activity's intent.
 */
fun AppTest.entries(report: ReportActivity): List<ReportEntry> = runBlocking {
    app.appDatabase.reportEntryDao().getReportEntries((report.intent.getSerializableExtra("REPORT") as Report).id)
}

/** Types [text] into the EAN field and presses the hardware Enter key, as a keyboard-wedge scanner does. */
fun AppTest.typeEan(report: ReportActivity, text: String) {
    // The field takes focus before the text is set, so the key events sent to the activity reach
    // it.
    report.findViewById<EditText>(R.id.ean_edit_text).apply { requestFocus(); setText(text) }
    // A key down and a key up are both sent, as a real key press does.
    report.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
    report.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
    idle()
}

/** Waits until the report screen shows one dialog, with [message], and returns it. */
fun AppTest.dialog(report: ReportActivity, message: String): MessageFragment {
    // The shown messages must equal a one-element list, so two dialogs open at once make the wait
    // run on instead of matching.
    waitFor(message) { shownMessages(report.supportFragmentManager) == listOf(message) }
    // single throws if no MessageFragment dialog, or more than one, is showing.
    return report.supportFragmentManager.findFragmentByTag(ReportFragment.TAG)!!.childFragmentManager.fragments
        .filterIsInstance<MessageFragment>().single { it.dialog?.isShowing == true }
}

/** Waits until the report screen shows its retail price dialog and returns it. */
fun AppTest.priceDialog(report: ReportActivity): AlertDialog {
    val fragments = report.supportFragmentManager.findFragmentByTag(ReportFragment.TAG)!!.childFragmentManager
    // The lambda searches the current fragments each time it is called, so the wait and the return
    // both see dialogs added meanwhile. A fragment without a dialog gives null and is dropped by
    // mapNotNull.
    val shown = { fragments.fragments.filterIsInstance<TextFragment>().mapNotNull { it.dialog as AlertDialog? }.firstOrNull { it.isShowing } }
    waitFor("price dialog") { shown() != null }
    return shown()!!
}

/**
 * button is a DialogInterface constant such as BUTTON_POSITIVE or BUTTON_NEGATIVE.
 */
fun AppTest.press(dialog: MessageFragment, button: Int) = click((dialog.dialog as AlertDialog).getButton(button))

class ScanTest : AppTest() {

    @Test
    fun typedAndWedgeInputAddArticlesFromTheBranchData() {
        val report = openReport()
        typeEan(report, PENCIL)
        waitFor("entry") { entries(report).isNotEmpty() }
        // A wedge scanner that ends its code with a line feed.
        report.findViewById<EditText>(R.id.ean_edit_text).setText("$ERASER\n")
        waitFor("entries") { entries(report).size == 2 }
        val pencil = entries(report).single { it.ean == PENCIL }
        // The amount is compared as an Int and the retail price as the Float 1.99f.
        assertEquals(listOf("Pencil", 1, 1.99f), listOf(pencil.name, pencil.amount, pencil.retailPrice))
        assertEquals("Eraser", entries(report).single { it.ean == ERASER }.name)
        // The same code again is summed up in its row.
        typeEan(report, PENCIL)
        // With summerize_multiple_scans_enabled from openReport, the second scan raises the amount
        // to 2 instead of adding a row.
        waitFor("amount 2") { entries(report).single { it.ean == PENCIL }.amount == 2 }
        assertTrue(viewWithText(report.findViewById(R.id.recycler_view), "Pencil").isShown)
    }

    @Test
    fun anExclusiveBranchKeepsOnlyTheArticleNumberThatMatched() {
        val report = openReport(uploadType = "exclusive")
        typeEan(report, PENCIL)
        waitFor("entry") { entries(report).isNotEmpty() }
        // The article row holds "R-1", yet with an exclusive branch the entry keeps only labelId,
        // and refNumber is null.
        assertEquals(listOf(PENCIL, null), entries(report).single().let { listOf(it.labelId, it.refNumber) })
    }

    @Test
    fun cameraScanCountsOnlyWhileTheVolumeKeyIsHeldAndBeeps() {
        // Camera permission is granted before the report opens, so the preview can be shown.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val report = openReport(mapOf("scan_button_enabled" to true, "scan_with_volume_button_enabled" to true))
        val preview = report.findViewById<PreviewView>(R.id.preview_view)
        waitFor("camera shown") { preview.isShown && preview.width > 0 }
        // Three matching frames without the volume key held add nothing.
        repeat(3) { frame(preview, barcode(PENCIL, Barcode.FORMAT_EAN_13)) }
        assertTrue(entries(report).isEmpty())

        report.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN))
        repeat(3) { frame(preview, barcode(PENCIL, Barcode.FORMAT_EAN_13)) }
        waitFor("entry") { entries(report).isNotEmpty() }
        report.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_DOWN))
        // Names followed by amounts: ["Pencil", 1] means exactly one entry, named Pencil, with
        // amount 1.
        assertEquals(listOf("Pencil", 1), entries(report).map { it.name } + entries(report).map { it.amount })
        assertTrue(beepPlayed(report))
    }

    @Test
    fun unknownArticleIsAddedOnlyWhenTheUserIgnoresTheCheck() {
        val report = openReport(mapOf("allow_wrong_article_enabled" to true))
        // This 13-digit code is not among B1's articles.
        typeEan(report, "4012345678901")
        val unknown = dialog(report, "The scanned EAN is not in the article list.")
        assertTrue(entries(report).isEmpty())
        // Answering no to the first dialog leads, under allow_wrong_article_enabled, to a second
        // question. Its yes adds the entry without a name.
        press(unknown, DialogInterface.BUTTON_NEGATIVE)
        press(dialog(report, "The scanned EAN is not in the article list. Do you want to add it anyway?"), DialogInterface.BUTTON_POSITIVE)
        waitFor("entry") { entries(report).isNotEmpty() }
        assertNull(entries(report).single().name)
        // The field is empty again for the next code.
        waitFor("field cleared") { report.findViewById<EditText>(R.id.ean_edit_text).text.isEmpty() }
    }

    @Test
    fun doubleScanIsAddedOnlyAfterConfirmation() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // barcode_type_settings replaces the default list, so only itf is named, with the double
        // scan check on.
        val report = openReport(mapOf("barcode_type_settings" to listOf(
            mapOf("name" to "itf", "enabled" to true, "double_scan_check_enabled" to true))))
        val preview = report.findViewById<PreviewView>(R.id.preview_view)
        waitFor("camera shown") { preview.width > 0 }
        repeat(3) { frame(preview, barcode(PENCIL, Barcode.FORMAT_ITF)) }
        waitFor("entry") { entries(report).isNotEmpty() }
        // The last three frames agree already, so the next frame counts at once.
        frame(preview, barcode(PENCIL, Barcode.FORMAT_ITF))
        val doubleScan = dialog(report, "This article has already been scanned. Do you want to add it again?")
        // While the double scan dialog is open, the amount stays at 1.
        assertEquals(1, entries(report).single().amount)
        press(doubleScan, DialogInterface.BUTTON_POSITIVE)
        waitFor("amount 2") { entries(report).single().amount == 2 }
    }

    @Test
    fun confirmedDoubleScanGoesOnToTheRetailPriceCheck() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // retour_setting is replaced whole, so summerize_multiple_scans_enabled is repeated next
        // to retail_price_check_enabled.
        val report = openReport(mapOf("retour_setting" to mapOf("summerize_multiple_scans_enabled" to true, "retail_price_check_enabled" to true),
            "barcode_type_settings" to listOf(mapOf("name" to "itf", "enabled" to true, "double_scan_check_enabled" to true))))
        val preview = report.findViewById<PreviewView>(R.id.preview_view)
        waitFor("camera shown") { preview.width > 0 }
        repeat(3) { frame(preview, barcode(PENCIL, Barcode.FORMAT_ITF)) }
        // The first scan asks for the retail price before the entry is added, and the yes button
        // confirms it.
        click(priceDialog(report).getButton(DialogInterface.BUTTON_POSITIVE))
        waitFor("entry") { entries(report).isNotEmpty() }
        frame(preview, barcode(PENCIL, Barcode.FORMAT_ITF))
        press(dialog(report, "This article has already been scanned. Do you want to add it again?"), DialogInterface.BUTTON_POSITIVE)
        // The retail price is asked next, not the double scan once more.
        priceDialog(report)
        // The price dialog after the confirmed double scan is left unanswered, so the amount is
        // still 1.
        assertEquals(1, entries(report).single().amount)
    }

    @Test
    fun rejectedBarcodeTypeAddsNothingAndDoesNotBeep() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // Both "all" and "qr" are disabled, and the frames carry a QR code.
        val report = openReport(mapOf("barcode_type_settings" to listOf("all", "qr").map { mapOf("name" to it, "enabled" to false) }))
        val preview = report.findViewById<PreviewView>(R.id.preview_view)
        waitFor("camera shown") { preview.width > 0 }
        repeat(3) { frame(preview, barcode(PENCIL, Barcode.FORMAT_QR_CODE)) }
        // Only the dialog's appearance is checked; it is left unanswered.
        dialog(report, TYPE_NOT_ENABLED)
        assertTrue(entries(report).isEmpty())
        assertFalse(beepPlayed(report))
    }

    @Test
    fun manualInputCheckRejectsCodesNoAcceptedTypeCanHold() {
        // None of the EAN types are in this disabled list. With the manual input check on, "12345"
        // draws the type dialog while the 13 digits of PENCIL are added.
        val types = listOf("all", "code_128", "code_39", "code_93", "qr", "upc", "itf").map { mapOf("name" to it, "enabled" to false) }
        val report = openReport(mapOf("manual_input_check_enabled" to true, "barcode_type_settings" to types))
        typeEan(report, "12345")
        // The dialog is closed before the next code is typed.
        press(dialog(report, TYPE_NOT_ENABLED), DialogInterface.BUTTON_POSITIVE)
        typeEan(report, PENCIL)
        waitFor("entry") { entries(report).isNotEmpty() }
        assertEquals(listOf(PENCIL), entries(report).map { it.ean })
    }

    /** One camera frame: the Result the MlKitAnalyzer hands ReportFragment's consumer, on the analyzer's executor. */
    @Suppress("UNCHECKED_CAST")
    private fun frame(preview: PreviewView, barcode: Barcode) {
        // These are private fields of the CameraX controller and analyzer, read through field().
        // The preview already has a controller once the camera is shown.
        val analyzer = field(preview.controller!!, "mAnalysisAnalyzer") as MlKitAnalyzer
        // single requires the analyzer to hold exactly one detector, which becomes the key of the
        // Result map.
        val scanner = (field(analyzer, "mDetectors") as List<Detector<*>>).single()
        val consumer = field(analyzer, "mConsumer") as Consumer<MlKitAnalyzer.Result>
        (field(analyzer, "mExecutor") as ExecutorService).submit {
            Thread.sleep(5)
            consumer.accept(MlKitAnalyzer.Result(mapOf(scanner to listOf(barcode))))
        }.get()
        idle()
    }

    private fun beepPlayed(report: ReportActivity): Boolean {
        // field() walks up from ReportFragment to AppFragment, where model is declared.
        val model = (report.supportFragmentManager.findFragmentByTag(ReportFragment.TAG) as ReportFragment).let { field(it, "model") }
        // The SoundPool is reached through the chain model, handler, beeper, pool.
        val pool = field(field(field(model, "handler"), "beeper"), "pool") as android.media.SoundPool
        // The shadow records whether R.raw.beep was played on this pool.
        return shadowOf(pool).wasResourcePlayed(R.raw.beep)
    }

    private fun field(target: Any, name: String): Any {
        // The search starts at the runtime class and climbs through superclasses, so a field
        // declared lower down hides one of the same name higher up. A null value fails the !!, and
        // a name found nowhere throws NoSuchFieldException.
        var type: Class<*>? = target.javaClass
        while (type != null) {
            type.declaredFields.firstOrNull { it.name == name }?.let { it.isAccessible = true; return it.get(target)!! }
            type = type.superclass
        }
        throw NoSuchFieldException(name)
    }

    // The display value, raw value and bytes all come from value. The box is 200 by 100 px at (20,
    // 20), the corners run clockwise round it, and every typed payload is null.
    private fun barcode(value: String, format: Int) = Barcode(object : BarcodeSource {
        override fun getFormat() = format
        override fun getValueType() = Barcode.TYPE_PRODUCT
        override fun getBoundingBox() = Rect(20, 20, 220, 120)
        override fun getCornerPoints() = arrayOf(Point(20, 20), Point(220, 20), Point(220, 120), Point(20, 120))
        override fun getDisplayValue() = value
        override fun getRawValue() = value
        override fun getRawBytes() = value.toByteArray()
        override fun getCalendarEvent() = null
        override fun getContactInfo() = null
        override fun getDriverLicense() = null
        override fun getEmail() = null
        override fun getGeoPoint() = null
        override fun getPhone() = null
        override fun getSms() = null
        override fun getUrl() = null
        override fun getWifi() = null
    })
}
