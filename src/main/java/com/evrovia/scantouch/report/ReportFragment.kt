/*
 * Runs a report-editing screen: it shows the report's entries in a list, takes article codes from
 * a text field or from live camera barcode scanning, and lets the user edit an entry's amount with
 * an on-screen number pad. The screen shares an activity-scoped ReportViewModel; user input is
 * passed to the model, and the screen reacts to the model's LiveData by starting or stopping the
 * camera, placing the number pad, and opening dialogs. Each dialog is opened with a request code,
 * and its result returns through onDialogResult, which clears the model's showing-dialog flag and
 * routes by that code. Deleting an entry goes through a PIN activity first. Report-level outcomes
 * (save, delete, login) go to the host activity through Listener.
 */
package com.evrovia.scantouch.report

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.camera.core.ImageAnalysis.COORDINATE_SYSTEM_VIEW_REFERENCED
import androidx.camera.mlkit.vision.MlKitAnalyzer
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.evrovia.scantouch.AppFragment
import com.evrovia.scantouch.R
import com.evrovia.scantouch.databinding.ReportFragmentBinding
import com.evrovia.scantouch.events.ReportEntryDeleteEvent
import com.evrovia.scantouch.pin.PinActivity
import com.evrovia.scantouch.report.entry.ReportEntryEditMode
import com.evrovia.scantouch.room.Report
import com.evrovia.scantouch.room.ReportEntry
import com.evrovia.scantouch.scan.Scan
import com.evrovia.scantouch.scan.ScanException
import com.evrovia.scantouch.scan.ScanExceptionType
import com.evrovia.scantouch.utils.WindowUtils
import com.evrovia.scantouch.views.KeyboardView
import com.evrovia.support.fragment.MessageFragment
import com.evrovia.support.fragment.TextFragment
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Also acts as the touch listener for three views; onTouch tells them apart by view id.
 */
class ReportFragment : AppFragment<ReportFragmentBinding, ReportViewModel>(), View.OnTouchListener {

    /**
     * Callbacks for outcomes the host activity must handle.
     */
    interface Listener {
        fun onDeleteReport(fragment: ReportFragment)
        fun onLoginRequired(fragment: ReportFragment)
        fun onSaveReport(fragment: ReportFragment, report: Report?)
    }

    /**
     * Set in onAttach from the host context.
     */
    private var listener: Listener? = null
    /**
     * Single background thread shared by the ML Kit analyzer and CameraX image analysis, so frames
     * are analysed one at a time off the main thread; onDestroy shuts it down.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * Each request code is distinct so onDialogResult and onActivityResult can tell which dialog
     * or activity a result belongs to.
     */
    companion object {
        const val TAG: String = "ReportFragment"
        private const val CAMERA_PERMISSION = android.Manifest.permission.CAMERA
        private const val REQUEST_CODE_CAMERA_PERMISSION = 9
        private const val REQUEST_CODE_SAVE_REPORT = 1
        private const val REQUEST_CODE_DIFFERENT_QUANTITY = 2
        private const val REQUEST_CODE_EAN_NOT_AVAILABLE = 3
        private const val REQUEST_CODE_IGNORE_EAN_AVAILABILITY = 4
        private const val REQUEST_CODE_DOUBLE_SCAN = 5
        private const val REQUEST_CODE_RETAIL_PRICE = 8
        private const val REQUEST_CODE_UPLOAD_SERVER_ONLY = 7
        private const val REQUEST_CODE_ARTICLE_PIN = 6
        // Text entered or typed by a scanner counts as a complete code only once it contains this
        // newline.
        private const val INPUT_DELIMITER = "\n"
        private const val KEY_IS_CAMERA_ENABLED = "IS_CAMERA_ENABLED"

        // The report is stored in the arguments under "REPORT" and read back in onCreate, so it
        // survives fragment recreation.
        fun newInstance(report: Report) = ReportFragment().apply {
            arguments = bundleOf(
                "REPORT" to report
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Precondition: the host activity must implement Listener, or this cast throws
        // ClassCastException.
        listener = (context as Listener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // Nullable cast, so a missing argument reaches init as null instead of throwing here.
        val report = requireArguments().getSerializable("REPORT") as Report?

        model = ViewModelProvider(requireActivity(), factory).get(ReportViewModel::class.java).apply {
            // An observer that does nothing still keeps reportData active, so its value stays
            // current for direct reads such as model.reportData.value in onSaveReportDialogResult.
            reportData.observe(this@ReportFragment, {})
            // Likewise for branchData, whose upload type the scans read.
            branchData.observe(this@ReportFragment, {})
            reportEntryEditMode.observe(this@ReportFragment) { reportEntryEditMode: ReportEntryEditMode? ->
                onReportEntryEditMode(reportEntryEditMode)
            }
            reportEntryClickEvent.observe(this@ReportFragment) { reportEntry: ReportEntry ->
                onReportEntryClick(reportEntry)
            }
            reportEntryDeleteEvent.observe(this@ReportFragment) { event: ReportEntryDeleteEvent ->
                onReportEntryDeleteClick(event)
            }
            errorEvent.observe(this@ReportFragment) { exception: Exception -> onError(exception) }
            // Called after the observers above are registered, so anything init publishes already
            // has listeners.
            init(report)
        }

        // Restores the values written in onSaveInstanceState. This runs after init, so the saved
        // values override what init set.
        if (savedInstanceState != null) {
            model.apply {
                setCameraEnabled(savedInstanceState.getBoolean(KEY_IS_CAMERA_ENABLED))
                setNumberOfDialogs(savedInstanceState.getInt("NUMBER_OF_DIALOGS"))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Setting lifecycleOwner lets binding expressions observe the model's LiveData.
        binding = ReportFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@ReportFragment
            model = this@ReportFragment.model

            WindowUtils.inset(recyclerView).paddingBottom().apply()
            WindowUtils.inset(scanOverlayLayout).paddingBottom().apply()

            cameraOverlayView.setOnTouchListener(this@ReportFragment)
            recyclerView.setOnTouchListener(this@ReportFragment)
            scanOverlayButton.setOnTouchListener(this@ReportFragment)

            recyclerView.itemAnimator = null
            recyclerView.layoutManager = SmoothScrollLinearLayoutManager(requireContext())

            // Focusing the text field clears the entry selection, so the field and the number pad
            // are not both editing at once.
            eanEditText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    this@ReportFragment.model.setSelectedReportEntry(null)
                }
            }

            eanEditText.setOnEditorActionListener { textView, actionId, keyEvent ->
                var handled = false

                // A hardware or scanner Enter creates the entry only on ACTION_DOWN. The ACTION_UP
                // is still consumed, so it does not trigger anything else. A null keyEvent falls
                // through to the IME Done check.
                if (keyEvent != null && keyEvent.keyCode == KeyEvent.KEYCODE_ENTER) { // keyEvent might be null so check keyEvent before keyEvent.KEYCODE..
                    if (keyEvent.action == KeyEvent.ACTION_DOWN) {
                        this@ReportFragment.model.createNewEntry(this@ReportFragment.model.eanData.value) // save EAN
                    }
                    handled = true
                } else if (actionId == EditorInfo.IME_ACTION_DONE) {
                    this@ReportFragment.model.createNewEntry(this@ReportFragment.model.eanData.value) // save EAN
                    handled = true
                }

                handled
            }

            // When the camera becomes active, the permission is either reported to the model at
            // once or requested. The request's result arrives in onRequestPermissionsResult.
            this@ReportFragment.model.cameraActiveData.observe(viewLifecycleOwner) { cameraActive: Boolean ->
                if (!cameraActive)
                    return@observe

                if (officer.checkPermission(CAMERA_PERMISSION)) {
                    this@ReportFragment.model.setCameraPermissionGranted(true)
                } else {
                    officer.requestPermissions(
                        this@ReportFragment,
                        REQUEST_CODE_CAMERA_PERMISSION,
                        CAMERA_PERMISSION
                    )
                }
            }

            // Catches input whose text ends with the delimiter. For example, "123\n" yields "123"
            // and creates an entry. Text that is only "\n" gives a blank part and is ignored.
            this@ReportFragment.model.eanData.observe(viewLifecycleOwner) { ean: String ->
                if (ean.contains(INPUT_DELIMITER)) {
                    val eanPart: String? = ean.split(INPUT_DELIMITER).firstOrNull()

                    if (eanPart?.isNotBlank() == true) {
                        /* let only completed eans pass */
                        this@ReportFragment.model.createNewEntry(eanPart)
                    }
                }
            }

            val inputMethodManager =
                requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

            // Hides the soft keyboard whenever the camera is shown, so it does not cover the
            // preview.
            this@ReportFragment.model.cameraVisibleData.observe(viewLifecycleOwner) { cameraVisible: Boolean ->
                if (cameraVisible) {
                    inputMethodManager.hideSoftInputFromWindow(eanEditText.windowToken, 0)
                }
            }

            // The custom number pad edits the amount of the entry currently in edit mode. Key
            // presses are ignored when no entry is in that mode.
            itemKeyboardView.setOnKeyListener { _, keyCode: Int, number: String? ->
                val reportEntryEditMode: ReportEntryEditMode = this@ReportFragment.model.reportEntryEditMode.value
                    ?: return@setOnKeyListener

                when (keyCode) {
                    // Inserts the digit at the cursor and moves the cursor past it. Example:
                    // amount "12" with the cursor at 1 and key "5" becomes "152" with the cursor
                    // at 2. A selectionStart of -1 (no cursor) inserts at the front.
                    KeyboardView.TYPE_NUMBER -> {
                        /* number */
                        val amountString: String? = reportEntryEditMode.model.amount
                        var newNumber: String

                        if (amountString != null) {
                            var start: Int = reportEntryEditMode.view.selectionStart
                            if (start == -1) start = 0

                            val sb = StringBuilder(amountString)
                            sb.insert(start, number)
                            newNumber = sb.toString()

                            reportEntryEditMode.view.setText(newNumber)
                            reportEntryEditMode.view.setSelection(start + 1)
                        } else {
                            // With no amount yet, the typed number becomes the whole amount.
                            newNumber = number.orEmpty()

                            reportEntryEditMode.view.setText(newNumber)
                            reportEntryEditMode.view.setSelection(1)
                        }

                        // The model's amount is updated after the view, so the two stay in sync.
                        reportEntryEditMode.model.amount = newNumber
                    }
                    // Deletes the character before the cursor. Example: "152" with the cursor at 2
                    // removes index 1, giving "12" with the cursor at 1. With the cursor at 0,
                    // nothing changes.
                    KeyboardView.TYPE_BACK -> /* backspace */
                    {
                        val amountString: String? = reportEntryEditMode.model.amount

                        if (amountString != null && amountString.isNotEmpty()) {
                            val sb = StringBuilder(amountString)
                            val start: Int = reportEntryEditMode.view.selectionStart

                            if (start > 0) {
                                val deleteIndex = start - 1

                                sb.deleteCharAt(deleteIndex)
                                val newNumber = sb.toString()

                                reportEntryEditMode.view.setText(newNumber)
                                reportEntryEditMode.view.setSelection(deleteIndex)

                                reportEntryEditMode.model.amount = newNumber
                            }
                        } else {
                            // Backspace on an empty or null amount leaves edit mode and clears the
                            // selection.
                            this@ReportFragment.model.reportEntryEditMode.value = null
                            this@ReportFragment.model.setSelectedReportEntry(null)
                        }
                    }
                    // Saves with whatever amount text is present, which may be null or empty.
                    KeyboardView.TYPE_DONE -> /* save */ this@ReportFragment.model.handleSaveClicked(reportEntryEditMode.model.amount)
                }
            }

            // Forces the TextureView-based preview implementation.
            previewView.implementationMode = PreviewView.ImplementationMode.COMPATIBLE

            val cameraController = LifecycleCameraController(requireContext())
            // The camera is bound to the view's lifecycle only while the model says it is visible,
            // and unbound otherwise.
            this@ReportFragment.model.cameraVisibleData.observe(viewLifecycleOwner) { cameraVisible: Boolean ->
                if (cameraVisible) {
                    cameraController.bindToLifecycle(viewLifecycleOwner)
                } else {
                    cameraController.unbind()
                }
            }

            val barcodeScanner = BarcodeScanning.getClient()
            // Registers the scanner as a lifecycle observer so ML Kit can close it when this
            // lifecycle ends.
            lifecycle.addObserver(barcodeScanner)

            val detectors = listOf(barcodeScanner)

            // Runs on the executor thread. Because coordinates are view-referenced, barcode
            // positions are in the preview's coordinate space; that is why the preview's width and
            // height go to onScanResult with them.
            val analyzer = MlKitAnalyzer(
                detectors,
                COORDINATE_SYSTEM_VIEW_REFERENCED, executor
            ) { result: MlKitAnalyzer.Result ->
                val barcodes: List<Barcode> = result.getValue(barcodeScanner) ?: return@MlKitAnalyzer

                // Frames keep being analysed, but results reach the model only while the camera is
                // enabled.
                if (this@ReportFragment.model.cameraEnabledData.value == true) {
                    this@ReportFragment.model.onScanResult(barcodes, previewView.width, previewView.height)
                }
            }

            cameraController.setImageAnalysisAnalyzer(executor, analyzer)
            previewView.controller = cameraController

            // The torch follows the model's flash flag.
            this@ReportFragment.model.flashEnabledData.observe(
                viewLifecycleOwner
            ) { enabled: Boolean -> cameraController.enableTorch(enabled) }
            // A null timeout is skipped and the previous value is kept.
            this@ReportFragment.model.scanTimeoutMillisData.observe(
                viewLifecycleOwner
            ) { scanTimeoutMillis: Int? -> scanTimeoutMillis?.let { this@ReportFragment.model.setTimeoutMillis(it) } }
            this@ReportFragment.model.scanEnabledData.observe(
                viewLifecycleOwner
            ) { scanEnabled: Boolean -> this@ReportFragment.model.setEnabled(scanEnabled) }
        }

        return binding.root
    }

    /**
     * The executor outlives the view, so it is shut down only when the fragment itself is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        executor.shutdown()
    }

    override fun onResume() {
        super.onResume()
        // Rechecks the permission on every resume, since it can be changed outside the app while
        // the screen is paused.
        model.setCameraPermissionGranted(officer.checkPermission(CAMERA_PERMISSION))
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the PIN result is handled; the other request codes here belong to dialogs.
        if (requestCode == REQUEST_CODE_ARTICLE_PIN) {
            onArticlePinActivityResult(resultCode, data)
        }
    }

    /**
     * The entry to delete makes a round trip: onReportEntryDeleteClick puts it in the bundle sent
     * to the PIN activity, and it comes back here. It is deleted only once the PIN is confirmed.
     */
    private fun onArticlePinActivityResult(resultCode: Int, data: Intent?) {
        if (resultCode == PinActivity.RESULT_CODE_PIN_CONFIRMED) {
            val bundle: Bundle? = data!!.getBundleExtra("BUNDLE")
            val reportEntry: ReportEntry? = bundle?.getSerializable("REPORT_ENTRY") as ReportEntry?
            if (reportEntry != null) {
                model.delete(reportEntry)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        results: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, results)

        // Reads the actual permission state instead of the results array.
        if (requestCode == REQUEST_CODE_CAMERA_PERMISSION) {
            val permissionGranted = officer.checkPermission(CAMERA_PERMISSION)
            model.setCameraPermissionGranted(permissionGranted)

            /* if permission is not granted turn of camera in the view */
            if (!permissionGranted) {
                model.setCameraEnabled(false)
            }
        }
    }

    /**
     * Saves the state that onCreate restores. Unset values are saved as 0 and false.
     */
    override fun onSaveInstanceState(state: Bundle) {
        super.onSaveInstanceState(state)

        state.apply {
            putInt("NUMBER_OF_DIALOGS", model.numberOfDialogsData.value ?: 0)
            putBoolean(KEY_IS_CAMERA_ENABLED, model.cameraEnabledData.value ?: false)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.report_menu, menu)

        // The finish item's visibility follows editableData for as long as the fragment lives.
        val finishItem: MenuItem? = menu.findItem(R.id.finish_menu_item)
        if (finishItem != null) {
            model.editableData.observe(this) { visible: Boolean -> finishItem.isVisible = visible }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId

        // Returns false for any other item so it can be handled elsewhere.
        return if (itemId == R.id.finish_menu_item) {
            onFinishClick()
        } else false
    }

    /**
     * Either sends the report directly, or first asks through a dialog whose result comes back
     * under REQUEST_CODE_SAVE_REPORT. Returns true in both cases, consuming the menu click.
     */
    private fun onFinishClick(): Boolean {
        if (model.isSendOnFinishEnabled) {
            model.sendReport(true)
        } else {
            model.setShowingDialog(true)
            manager.showFinishReportDialog(this@ReportFragment, REQUEST_CODE_SAVE_REPORT)
        }
        return true
    }

    /**
     * Views with any other id are not consumed.
     */
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        return when (view.id) {
            R.id.camera_overlay_view -> onCameraOverlayTouch(view, event)
            R.id.recycler_view -> onRecyclerTouch()
            R.id.scan_overlay_button -> onScanOverlayButtonTouch(view, event)
            else -> false
        }
    }

    /**
     * Touching the list clears the selection. It returns false so the RecyclerView still gets the
     * touch for scrolling.
     */
    private fun onRecyclerTouch(): Boolean {
        model.setSelectedReportEntry(null)
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun onCameraOverlayTouch(view: View, event: MotionEvent): Boolean {
        // Only an explicit false blocks the touch; a null value still lets it through.
        if (model.cameraEnabledData.value == false) {
            return false
        }

        if (model.scanButtonEnabledData.value == false) {
            return false
        }

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // give click and haptic feedback only while scanning is explicitly disabled
                if (model.scanEnabledData.value == false) {
                    view.performClick()
                    view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                }
                // The model tracks whether the overlay is held down, from ACTION_DOWN until
                // ACTION_UP or ACTION_CANCEL.
                model.setCameraOverlayPressed(true)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> model.setCameraOverlayPressed(false)
            else -> return false
        }

        // Returning true for ACTION_DOWN is what makes the later UP or CANCEL events reach this
        // view. Other actions, such as moves, return false.
        return true
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun onScanOverlayButtonTouch(view: View, event: MotionEvent): Boolean {
        // As with the camera overlay, only an explicit false disables the button.
        if (model.scanOverlayEnabledData.value == false) {
            return false
        }

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                view.performClick()
                view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                model.setScanOverlayButtonPressed(true)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> model.setScanOverlayButtonPressed(
                false
            )
            else -> return false
        }

        return true
    }

    /**
     * Every message dialog result first clears the showing-dialog flag. An unknown request code
     * does nothing else.
     */
    override fun onDialogResult(fragment: MessageFragment, requestCode: Int, resultCode: Int) {
        model.setShowingDialog(false)

        when (requestCode) {
            REQUEST_CODE_SAVE_REPORT -> onSaveReportDialogResult(resultCode)
            REQUEST_CODE_DIFFERENT_QUANTITY -> onDifferentQuantityDialogResult(resultCode)
            REQUEST_CODE_EAN_NOT_AVAILABLE -> onEanNotAvailableDialogResult(
                fragment,
                resultCode
            )
            REQUEST_CODE_IGNORE_EAN_AVAILABILITY -> onIgnoreEanAvailability(
                fragment,
                resultCode
            )
            REQUEST_CODE_DOUBLE_SCAN -> onDoubleScanDialogResult(
                fragment,
                resultCode
            )
            REQUEST_CODE_UPLOAD_SERVER_ONLY -> onUploadServerOnlyDialogResult(resultCode)
        }
    }

    /**
     * Positive sends the report with true. Negative passes the current report, which may be null,
     * to the host.
     */
    private fun onSaveReportDialogResult(resultCode: Int) {
        when (resultCode) {
            DialogInterface.BUTTON_POSITIVE -> model.sendReport(true)
            DialogInterface.BUTTON_NEGATIVE -> listener?.onSaveReport(this, model.reportData.value)
        }
    }

    /**
     * Positive sends with false. Negative deletes the report and then tells the host.
     */
    private fun onDifferentQuantityDialogResult(resultCode: Int) {
        when (resultCode) {
            DialogInterface.BUTTON_POSITIVE -> model.sendReport(false)
            DialogInterface.BUTTON_NEGATIVE -> {
                model.delete()
                listener?.onDeleteReport(this)
            }
        }
    }

    private fun onEanNotAvailableDialogResult(messageFragment: MessageFragment, resultCode: Int) {
        if (resultCode == DialogInterface.BUTTON_NEGATIVE) {
            // The scan is carried in the dialog's bundle under "SCAN". It may be null, and is
            // passed on to the follow-up dialog as is.
            val scan = messageFragment.bundle?.getParcelable<Scan>("SCAN")

            /* set this here because we open up a new dialog */
            model.setShowingDialog(true)
            manager.showIgnoreEanAvailabilityDialog(
                this@ReportFragment,
                scan,
                REQUEST_CODE_IGNORE_EAN_AVAILABILITY
            )
        }
    }

    private fun onDoubleScanDialogResult(messageFragment: MessageFragment, resultCode: Int) {
        if (resultCode == DialogInterface.BUTTON_POSITIVE) {
            // Only a positive answer hands the scan back to the model.
            val scan = messageFragment.bundle?.getParcelable<Scan>("SCAN")

            model.handleDoubleScan(scan)
        }
    }

    private fun onIgnoreEanAvailability(messageFragment: MessageFragment, resultCode: Int) {
        if (resultCode == DialogInterface.BUTTON_POSITIVE) {
            val scan = messageFragment.bundle?.getParcelable<Scan>("SCAN")

            model.handleIgnoreEanAvailability(scan)
        }
    }

    private fun onUploadServerOnlyDialogResult(resultCode: Int) {
        // Only the neutral button triggers the login request.
        if (resultCode == DialogInterface.BUTTON_NEUTRAL) {
            listener?.onLoginRequired(this)
        }
    }

    /**
     * Same flag reset as the message variant; only the retail price dialog uses text input.
     */
    override fun onDialogResult(fragment: TextFragment, requestCode: Int, resultCode: Int, text: String) {
        model.setShowingDialog(false)

        if (requestCode == REQUEST_CODE_RETAIL_PRICE) {
            onRetailPriceDialogResult(fragment, resultCode, text)
        }
    }

    /**
     * The dialog is opened either from an entry click or from a RETAIL_PRICE scan error, so both
     * values are read as nullable. The model gets whichever is present, together with the entered
     * text.
     */
    private fun onRetailPriceDialogResult(textFragment: TextFragment, resultCode: Int, text: String) {
        if (resultCode == DialogInterface.BUTTON_POSITIVE) {
            val scan: Scan? = textFragment.bundle.getParcelable("SCAN")
            val reportEntry: ReportEntry? = textFragment.bundle.getSerializable("REPORT_ENTRY") as ReportEntry?
            model.setPrice(scan, reportEntry, text)
        }
    }

    /**
     * Places the number pad below the edited item, or above it when it would run past the bottom
     * of the root view. Example: root at screen y 100 with height 1000, item at y 900 with height
     * 80, pad height 300. Then relativeEditModeY is 880; since 880 + 300 > 1000, yItem is 900 -
     * 100 - 300 = 500, so the pad's bottom meets the item's top.
     */
    private fun onReportEntryEditMode(reportEntryEditMode: ReportEntryEditMode?) {
        if (reportEntryEditMode != null) {
            val editPositions = IntArray(2)
            reportEntryEditMode.view.getLocationOnScreen(editPositions)
            val editY = editPositions[1]
            val editHeight = reportEntryEditMode.view.height

            val myRootPositions = IntArray(2)
            binding.root.getLocationOnScreen(myRootPositions)
            val rootY = myRootPositions[1]

            /* bottom of the edited item relative to the root view */
            val relativeEditModeY = editHeight + editY - rootY

            /* place the keyboard above the item when it doesn't fit below it */
            val yItem: Int = if (binding.itemKeyboardView.height + relativeEditModeY > binding.root.height) {
                editY - rootY - binding.itemKeyboardView.height
            } else relativeEditModeY

            model.setYItemPosition(yItem)

            /* take focus away from the ean input */
            binding.eanEditText.clearFocus()

            /* and close the keyboard */
            val inputMethodManager =
                requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(binding.eanEditText.windowToken, 0)
        } else {
            /* no item in edit mode */
            model.setYItemPosition(null)
        }
    }

    /**
     * The entered price returns through the TextFragment onDialogResult under
     * REQUEST_CODE_RETAIL_PRICE.
     */
    private fun onReportEntryClick(reportEntry: ReportEntry) {
        model.setShowingDialog(true)
        manager.showRetailPriceDialog(this, reportEntry, REQUEST_CODE_RETAIL_PRICE)
    }

    /**
     * Deleting needs a PIN. The entry travels in the bundle and is read back in
     * onArticlePinActivityResult.
     */
    private fun onReportEntryDeleteClick(event: ReportEntryDeleteEvent) {
        val bundle = bundleOf("REPORT_ENTRY" to event.entry)
        startActivityForResult(
            PinActivity.newIntent(requireContext(), event.pin, bundle),
            REQUEST_CODE_ARTICLE_PIN
        )
    }

    /**
     * Every error shows a dialog, so the flag is set first. Scan and report errors with a known
     * type get their own dialogs, routed back by request code. Other report types and all other
     * exceptions get the generic error dialog.
     */
    private fun onError(exception: Exception) {
        model.setShowingDialog(true)

        if (exception is ScanException) {
            when (exception.type) {
                ScanExceptionType.ARTICLE_NOT_FOUND -> manager.showEanNotAvailableDialog(this, exception.scan, REQUEST_CODE_EAN_NOT_AVAILABLE)
                ScanExceptionType.DOUBLE_SCAN -> manager.showDoubleScanDialog(this, exception.scan, REQUEST_CODE_DOUBLE_SCAN)
                ScanExceptionType.RETAIL_PRICE -> manager.showRetailPriceDialog(this, exception.scan, REQUEST_CODE_RETAIL_PRICE)
                ScanExceptionType.INVALID_BARCODE_TYPE -> manager.showBarcodeTypeErrorDialog(this)
                ScanExceptionType.ZERO_AMOUNT -> manager.showZeroAmountDialog(this)
            }
        } else if (exception is ReportException) {
            when (exception.type) {
                ReportExceptionType.USER_NOT_LOGGED_IN -> manager.showUploadServerOnlyDialog(this, REQUEST_CODE_UPLOAD_SERVER_ONLY)
                ReportExceptionType.DIFFERENT_QUANTITY -> manager.showDifferentQuantityDialog(this, REQUEST_CODE_DIFFERENT_QUANTITY)
                else -> manager.showErrorDialog(this)
            }
        } else {
            manager.showErrorDialog(this)
        }
    }
}
