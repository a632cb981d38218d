/*
 * Backs the report screen. A report is handed to the repository once through init. Display and
 * enablement state is derived with Transformations2 map and mapLatest from the repository's
 * report, entry and settings LiveData plus local UI flags. User actions and camera barcodes become
 * calls on the manager, deleter, handler and finisher. Database work runs in viewModelScope on
 * Dispatchers.IO and reports back with postValue, with ScanException and ReportException published
 * on errorEvent. The manager's database is opened in the init block and closed in onCleared.
 */
package com.evrovia.scantouch.report

import android.widget.EditText

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.mlkit.vision.barcode.common.Barcode
import com.evrovia.scantouch.R
import com.evrovia.scantouch.database.Preferences
import com.evrovia.scantouch.events.ReportEntryDeleteEvent
import com.evrovia.scantouch.license.LicenseType
import com.evrovia.scantouch.pin.PinRequiredException
import com.evrovia.scantouch.report.entry.ReportEntryEditMode
import com.evrovia.scantouch.report.entry.ReportEntryItem
import com.evrovia.scantouch.room.BarcodeTypeSetting
import com.evrovia.scantouch.room.Report
import com.evrovia.scantouch.room.ReportEntry
import com.evrovia.scantouch.room.ReportTypeSetting
import com.evrovia.scantouch.scan.Scan
import com.evrovia.scantouch.scan.ScanException
import com.evrovia.scantouch.scan.ScanExceptionType
import com.evrovia.scantouch.scan.ScanHandler
import com.evrovia.scantouch.scan.ScanResultFilter
import com.evrovia.scantouch.utils.Transformations2
import com.evrovia.support.data.DataItem
import com.evrovia.support.data.SingleLiveEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Suppress(
    "MemberVisibilityCanBePrivate",
    "CanBeParameter"
)
/**
 * manager and deleter are internal; every other collaborator is private and used only inside this
 * class.
 */
class ReportViewModel(
    private val repository: ReportRepository,
    private val preferences: Preferences,
    internal val manager: ReportManager,
    internal val deleter: ReportEntryDeleter,
    private val filter: ScanResultFilter,
    private val handler: ScanHandler,
    private val finisher: ReportFinisher
) : ViewModel() {
    /**
     * Makes init pass a report to the repository only on the first call; later calls are ignored
     * even if they pass a different report or null.
     */
    private var initialized = false

    /**
     * Text of the manual EAN entry. After a successful add it is posted an empty string in
     * setPrice, createNewEntry and handleIgnoreEanAvailability, but not in handleDoubleScan.
     */
    val eanData = MutableLiveData<String>()

    /**
     * Starts true. onScanClick sets it true and onCloseClick false. It feeds cameraActiveData and
     * scanOverlayVisibleData, and setVolumeDownButtonPressed refuses presses while it is false.
     */
    val cameraEnabledData = MutableLiveData(true)

    /**
     * Starts false, so the camera is never visible and eanVisibleData stays true until
     * setCameraPermissionGranted(true) is called.
     */
    private val cameraPermissionGranted = MutableLiveData(false)
    /**
     * The press flags are nullable, and isScanEnabled treats null the same as false. They are
     * reset to false after an accepted scan result and in onCloseClick, onScanButtonClick and
     * onScanOverlayClick.
     */
    private val cameraOverlayPressedData = MutableLiveData<Boolean?>()

    val scanOverlayButtonPressedData = MutableLiveData<Boolean?>()

    private val volumeDownButtonPressedData = MutableLiveData<Boolean?>()

    /**
     * Starts true. onScanOverlayClick toggles it and treats a missing value as false.
     */
    val scanOverlayEnabledData = MutableLiveData<Boolean?>(true)

    /**
     * Has no initial value; onFlashClick treats that as false, so the first click turns the flash
     * on.
     */
    val flashEnabledData = MutableLiveData<Boolean>()

    /**
     * Count of open dialogs kept by setShowingDialog, where null counts as zero;
     * setNumberOfDialogs overwrites it directly. Any count above zero blocks scanning.
     */
    val numberOfDialogsData = MutableLiveData<Int?>()

    /**
     * Entry highlighted in the list. Because it is a source of itemsData, changing it rebuilds
     * every item with a fresh isSelected flag.
     */
    internal val selectedEntryData = MutableLiveData<ReportEntry?>()
    val reportEntryEditMode = MutableLiveData<ReportEntryEditMode?>()
    /**
     * Cleared by setSelectedReportEntry whenever a non-null entry is selected.
     */
    val yItemPositionData = MutableLiveData<Int?>()
    val summarizeMultipleScansEnabledData = repository.summarizeMultipleScansEnabledData
    val scanTimeoutMillisData = repository.scanTimeoutMillisData
    val reportData = repository.reportData
    val branchData = repository.branchData
    val userData = repository.userData
    val scanButtonEnabledData = repository.scanButtonEnabledData
    val infoClickEvent = SingleLiveEvent<Report?>()
    val reportEntryClickEvent = SingleLiveEvent<ReportEntry>()
    val reportEntryDeleteEvent = SingleLiveEvent<ReportEntryDeleteEvent>()
    val sendReportEvent = SingleLiveEvent<Report>()
    val errorEvent = SingleLiveEvent<Exception>()
    /**
     * Read from preferences on every access rather than cached.
     */
    val isSendOnFinishEnabled: Boolean
        get() = preferences.isSendOnFinishEnabled

    fun init(report: Report?) {
        if (initialized) {
            return
        }
        initialized = true
        repository.setReport(report)
    }

    /**
     * Rebuilt from six sources. The barcode type settings value is ignored by the lambda and only
     * acts as a source.
     */
    val itemsData: LiveData<List<DataItem>?> = Transformations2.mapLatest(
        repository.reportEntriesData,
        repository.reportData,
        repository.reportTypeSettingData,
        repository.licenseTypeData,
        repository.barcodeTypeSettingsData,
        selectedEntryData
    ) { entries, report, setting, licenseType, _, selectedEntry ->
        getItems(
            entries, report, setting, licenseType, selectedEntry
        )
    }

    /**
     * True as soon as report and entries are both loaded, even when the entry list is empty.
     */
    val itemsVisibleData = Transformations2.map(itemsData) { items: List<DataItem?>? -> isItemsVisible(items) }

    val nameIdData = Transformations2.map(repository.reportData) { report: Report? -> getNameId(report) }

    val colorIdData = Transformations2.map(repository.reportData) { report: Report? -> getColorId(report) }

    val storeData = Transformations2.map(repository.reportData) { report: Report? -> getStore(report) }

    val branchIdData = Transformations2.map(repository.reportData) { report: Report? -> getBranchId(report) }

    val fromBranchIdData = Transformations2.map(repository.reportData) { report: Report? -> getFromBranchId(report) }

    val toBranchIdData = Transformations2.map(repository.reportData) { report: Report? -> getToBranchId(report) }

    /**
     * Visible only when amountHidden is exactly false, so an unloaded (null) setting hides the
     * amount.
     */
    val amountVisibleData = Transformations2.map(repository.amountHiddenData) { hidden: Boolean? -> isAmountVisible(hidden) }

    /**
     * Sum of all entry amounts as text; for example amounts 2, 3 and 1 give 6. An empty list gives
     * zero and null entries give null.
     */
    val amountTextData = Transformations2.map(repository.reportEntriesData) { entries: List<ReportEntry>? -> getAmountText(entries) }

    val newPriceData = Transformations2.map(repository.reportData) { report: Report? -> getNewPrice(report) }

    val supplierData = Transformations2.map(repository.reportData) { report: Report? -> getSupplier(report) }

    val targetAmountVisibleData = Transformations2.map(repository.reportData) { report: Report? -> isTargetAmountVisible(report) }

    /**
     * With no report, toString on the null target amount yields the text "null" rather than a null
     * value; targetAmountVisibleData is false in that case.
     */
    val targetAmountTextData = Transformations2.map(repository.reportData) { report: Report? -> getTargetAmountText(report) }

    val editableData = Transformations2.map(repository.reportData) { report: Report? -> isEditable(report) }

    /**
     * Chain of camera state: active needs an editable report and the camera enabled, visible
     * additionally needs permission, and the EAN field shows only when the camera is not visible.
     */
    val cameraActiveData = Transformations2.map(editableData, cameraEnabledData) { editable: Boolean?, cameraEnabled: Boolean? ->
        isCameraActive(editable, cameraEnabled)
    }

    val cameraVisibleData = Transformations2.map(cameraActiveData, cameraPermissionGranted) { active: Boolean?, permissionGranted: Boolean? ->
        isCameraVisible(active, permissionGranted)
    }

    /**
     * isEanVisible returns true only for an explicit false, so a null camera state hides the EAN
     * field as well.
     */
    val eanVisibleData = Transformations2.map(cameraVisibleData) { cameraVisible: Boolean? -> isEanVisible(cameraVisible) }

    /**
     * Manual EAN entry needs the barcode type settings loaded, the same gate that isScanEnabled
     * applies to camera scanning.
     */
    val eanEditableData = Transformations2.map(editableData, repository.barcodeTypeSettingsData) { editable: Boolean?, settings: List<BarcodeTypeSetting?>? ->
        isEanEditable(editable, settings)
    }

    /**
     * The hint is 0 while editability is unknown, otherwise one of two string resources.
     */
    val eanHintIdData = Transformations2.map(editableData) { editable: Boolean? -> getEanHintId(editable) }

    /**
     * Sources are passed positionally to isScanEnabled. Several share the type Boolean?, so
     * reordering them would compile but wire the wrong flags.
     */
    val scanEnabledData = Transformations2.mapLatest(
        cameraOverlayPressedData,
        scanOverlayButtonPressedData,
        repository.scanButtonEnabledData,
        volumeDownButtonPressedData,
        repository.scanWithVolumeButtonEnabledData,
        numberOfDialogsData,
        repository.barcodeTypeSettingsData,
        ::isScanEnabled
    )

    /**
     * The indicator only matters in scan-button mode, where scanning waits for a press; with the
     * button disabled, scanning needs no press and the indicator stays hidden.
     */
    val activeScanIndicatorVisibleData = Transformations2.mapLatest(scanEnabledData, repository.scanButtonEnabledData, ::isActiveScanIndicatorVisible)

    /**
     * Each of the four sources must be exactly true; null from any source hides the overlay.
     */
    val scanOverlayVisibleData = Transformations2.mapLatest(
        editableData, scanOverlayEnabledData, cameraEnabledData, repository.scanButtonEnabledData, ::isScanOverlayVisible
    )

    /**
     * Gives these sources an explicit null value, which LiveData treats as set, unlike one that
     * was never assigned. The database is opened here and closed again in onCleared.
     */
    init {
        selectedEntryData.value = null
        cameraOverlayPressedData.value = null
        scanOverlayButtonPressedData.value = null
        volumeDownButtonPressedData.value = null
        numberOfDialogsData.value = null
        manager.openDatabase()
    }

    override fun onCleared() {
        super.onCleared()
        manager.closeDatabase()
    }

    // Scanning runs only without open dialogs and once barcode settings are loaded; with the scan button
    // enabled it additionally needs a press on the overlay, the overlay button or the volume button.
    private fun isScanEnabled(
        cameraOverlayPressed: Boolean?,
        scanOverlayButtonPressed: Boolean?,
        scanButtonEnabled: Boolean?,
        volumeDownButtonPressed: Boolean?,
        scanWithVolumeDownButtonEnabled: Boolean?,
        numberOfDialogs: Int?,
        barcodeTypeSettings: List<BarcodeTypeSetting?>?
    ): Boolean {
        // Example: with no dialogs, settings loaded and the scan button enabled, a lone volume
        // press enables scanning only if volume scanning is on. If scanButtonEnabled is still
        // null, a press is required too, because only an explicit false skips the press check.
        return (numberOfDialogs == null || numberOfDialogs == 0) && barcodeTypeSettings != null &&
                (scanButtonEnabled == false || cameraOverlayPressed == true || scanOverlayButtonPressed == true ||
                        (scanWithVolumeDownButtonEnabled == true && volumeDownButtonPressed == true))
    }

    private fun isActiveScanIndicatorVisible(
        scanEnabled: Boolean?,
        scanButtonEnabled: Boolean?
    ): Boolean {
        return scanEnabled == true && scanButtonEnabled == true
    }

    private fun isScanOverlayVisible(
        editable: Boolean?,
        scanOverlayEnabled: Boolean?,
        cameraEnabled: Boolean?,
        scanButtonEnabled: Boolean?
    ): Boolean {
        return editable == true && scanOverlayEnabled == true && cameraEnabled == true && scanButtonEnabled == true
    }

    private fun isItemsVisible(items: List<DataItem?>?): Boolean {
        return items != null
    }

    /**
     * Returns null until both report and entries are known, which hides the list through
     * itemsVisibleData. Otherwise it builds one item per entry in list order, each with its own
     * listener calling back into this ViewModel. The highlight uses ==, so ReportEntry equality
     * decides which item is selected.
     */
    private fun getItems(
        entries: List<ReportEntry>?,
        report: Report?,
        setting: ReportTypeSetting?,
        licenseType: LicenseType?,
        selectedEntry: ReportEntry?
    ): List<ReportEntryItem>? {
        if (report == null || entries == null) {
            return null
        }
        val items = ArrayList<ReportEntryItem>(entries.size)
        for (entry in entries) {
            val barcode = entry.getFormattedEan(licenseType)
            val isSelected = entry == selectedEntry
            val item = ReportEntryItem(entry, report, setting, barcode, isSelected)
            item.listener = object : ReportEntryItem.Listener {
                override fun onClick(item: ReportEntryItem) {
                    // Selection is cleared before the click event goes out, so the list is rebuilt
                    // without a highlighted row.
                    setSelectedReportEntry(null)
                    reportEntryClickEvent.setValue(item.entry)
                }

                override fun onDecreaseClick(item: ReportEntryItem) {
                    setSelectedReportEntry(null)
                    // Runs on IO; when manager.decreaseAmount returns false, a ZERO_AMOUNT
                    // ScanException is posted instead.
                    viewModelScope.launch(Dispatchers.IO) {
                        if (!manager.decreaseAmount(item.entry)) {
                            errorEvent.postValue(ScanException(ScanExceptionType.ZERO_AMOUNT))
                        }
                    }
                }

                override fun onIncreaseClick(item: ReportEntryItem) {
                    setSelectedReportEntry(null)
                    viewModelScope.launch(Dispatchers.IO) { manager.increaseAmount(item.entry) }
                }

                override fun onDeleteClick(item: ReportEntryItem) {
                    // The selection is kept until the delete succeeds. A PinRequiredException
                    // turns into a reportEntryDeleteEvent carrying the entry and the pin;
                    // delete(entry) below deletes without this check.
                    viewModelScope.launch(Dispatchers.IO) {
                        try {
                            deleter.deleteWithPinCheck(item.entry)
                            selectedEntryData.postValue(null)
                        } catch (e: PinRequiredException) {
                            reportEntryDeleteEvent.postValue(ReportEntryDeleteEvent(item.entry, e.pin))
                        }
                    }
                }

                override fun onSelect(item: ReportEntryItem) {
                    setSelectedReportEntry(item.entry)
                }

                // Keeps the item and its amount EditText until onEditFinish sets the mode back to
                // null.
                override fun onEditStart(item: ReportEntryItem, amount: EditText) {
                    reportEntryEditMode.value = ReportEntryEditMode(item, amount)
                }

                override fun onEditFinish(item: ReportEntryItem) {
                    reportEntryEditMode.value = null
                }
            }
            items.add(item)
        }
        return items
    }

    private fun getNameId(report: Report?): Int? {
        // Both a missing report and a report without a report type give null.
        return if (report != null) {
            report.reportType?.nameId
        } else {
            null
        }
    }

    private fun getColorId(report: Report?): Int? {
        return if (report != null) {
            report.reportType?.colorId
        } else {
            null
        }
    }

    private fun getStore(report: Report?): String? {
        return report?.store
    }

    private fun getBranchId(report: Report?): String? {
        return report?.branch
    }

    private fun getFromBranchId(report: Report?): String? {
        return report?.fromBranch
    }

    private fun getToBranchId(report: Report?): String? {
        return report?.toBranch
    }

    private fun isAmountVisible(amountHidden: Boolean?): Boolean {
        return amountHidden == false
    }

    private fun getAmountText(entries: List<ReportEntry>?): String? {
        return entries?.sumOf { it.amount }?.toString()
    }

    private fun getNewPrice(report: Report?): String? {
        return report?.newPrice
    }

    private fun getSupplier(report: Report?): String? {
        return report?.supplier
    }

    private fun isTargetAmountVisible(report: Report?): Boolean {
        return report?.isTargetAmountEnabled ?: false
    }

    private fun getTargetAmountText(report: Report?): String {
        return (report?.targetAmount).toString()
    }

    private fun isEanVisible(cameraVisible: Boolean?): Boolean {
        return cameraVisible == false
    }

    private fun isEditable(report: Report?): Boolean {
        return report?.isEditable ?: false
    }

    private fun isEanEditable(
        editable: Boolean?,
        barcodeTypeSettings: List<BarcodeTypeSetting?>?
    ): Boolean {
        return editable == true && barcodeTypeSettings != null
    }

    /**
     * A hint id of 0 stands for no resource while editability is not yet known.
     */
    private fun getEanHintId(editable: Boolean?): Int {
        return if (editable == null) {
            0
        } else if (editable) R.string.report_label_enter_ean else R.string.report_label_enter_ean_disabled
    }

    private fun isCameraActive(editable: Boolean?, cameraEnabled: Boolean?): Boolean {
        return editable == true && cameraEnabled == true
    }

    private fun isCameraVisible(cameraActive: Boolean?, cameraPermissionGranted: Boolean?): Boolean {
        return cameraActive == true && cameraPermissionGranted == true
    }

    fun setCameraEnabled(cameraEnabled: Boolean) {
        cameraEnabledData.setValue(cameraEnabled)
    }

    fun setCameraPermissionGranted(cameraPermissionGranted: Boolean) {
        this.cameraPermissionGranted.value = cameraPermissionGranted
    }

    fun setCameraOverlayPressed(cameraOverlayPressed: Boolean) {
        cameraOverlayPressedData.value = cameraOverlayPressed
    }

    fun setScanOverlayButtonPressed(scanOverlayButtonPressed: Boolean) {
        scanOverlayButtonPressedData.value = scanOverlayButtonPressed
    }

    fun setNumberOfDialogs(numberOfDialogs: Int) {
        numberOfDialogsData.value = numberOfDialogs
    }

    /**
     * The y position is cleared before the equality check, so re-selecting the same entry still
     * resets it. An equal value returns early so itemsData is not rebuilt for nothing.
     */
    fun setSelectedReportEntry(
        selectedEntry: ReportEntry?
    ) {
        if (selectedEntry != null) {
            setYItemPosition(null)
        }
        if (selectedEntryData.value == selectedEntry) {
            return
        }
        selectedEntryData.value = selectedEntry
    }

    fun setYItemPosition(yItemPosition: Int?) {
        yItemPositionData.value = yItemPosition
    }

    /**
     * Uses setValue, so it must be called on the main thread. Example: two dialogs open take the
     * count 0 to 1 to 2 and closing them goes back to 0. An extra close at 0 leaves it at 0, so
     * the count never goes negative.
     */
    fun setShowingDialog(isShowingDialog: Boolean) {
        var numberOfDialogs = numberOfDialogsData.value ?: 0
        if (isShowingDialog) {
            numberOfDialogsData.setValue(numberOfDialogs + 1)
        } else if (numberOfDialogs > 0) {
            numberOfDialogsData.setValue(numberOfDialogs - 1)
        }
    }

    fun onInfoClick() {
        setSelectedReportEntry(null)
        // Sends the current report value, which may be null if it has not loaded yet.
        infoClickEvent.setValue(repository.reportData.value)
    }

    fun onScanClick() {
        setSelectedReportEntry(null)
        cameraEnabledData.value = true
    }

    fun onFlashClick() {
        flashEnabledData.value = !(flashEnabledData.value ?: false)
    }

    /**
     * Resetting all press flags means reopening the camera in scan-button mode needs a new press
     * before scanning resumes.
     */
    fun onCloseClick() {
        setSelectedReportEntry(null)
        cameraEnabledData.value = false
        cameraOverlayPressedData.value = false
        scanOverlayButtonPressedData.value = false
        volumeDownButtonPressedData.value = false
    }

    /**
     * Toggles the stored preference and drops any pending press, so a press made under the old
     * mode does not carry over.
     */
    fun onScanButtonClick() {
        val isScanButtonEnabled = preferences.isScanButtonEnabled
        preferences.setScanButtonEnabled(!isScanButtonEnabled)
        cameraOverlayPressedData.value = false
        scanOverlayButtonPressedData.value = false
        volumeDownButtonPressedData.value = false
    }

    fun onScanOverlayClick() {
        scanOverlayEnabledData.value = !(scanOverlayEnabledData.value ?: false)
        cameraOverlayPressedData.value = false
        scanOverlayButtonPressedData.value = false
        volumeDownButtonPressedData.value = false
    }

    fun setPrice(
        scan: Scan?,
        entry: ReportEntry?,
        price: String
    ) {
        // LiveData values are read before launching, so the background work uses a snapshot taken
        // at call time.
        val branch = repository.branchData.value
        val reportTypeSetting = repository.reportTypeSettingData.value
        val barcodeTypeSettings = repository.barcodeTypeSettingsData.value
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // A comma is accepted as decimal separator: "12,50" becomes 12.5. Unparseable text
                // such as "" or "abc" becomes 0.0.
                val parsedPrice = price.replace(',', '.').toFloatOrNull() ?: 0.0f
                // With a scan, the price is stored on it, its retail price check is marked done
                // and the scan is added as a new entry; without one, the price of the existing
                // entry is updated.
                if (scan != null) {
                    scan.price = parsedPrice
                    scan.isRetailPriceCheckDone = true
                    manager.addReportEntry(branch, scan, reportTypeSetting, barcodeTypeSettings)
                } else {
                    manager.setReportEntryRetailPrice(entry, parsedPrice)
                }
                eanData.postValue("")
            } catch (e: ScanException) {
                errorEvent.postValue( e)
            }
        }
    }

    /**
     * Returns silently if report or entries are not loaded. sendReportEvent is posted only after
     * finisher.finish returns without a ReportException.
     */
    fun sendReport(
        quantityCheckEnabled: Boolean
    ) {
        val report = repository.reportData.value
        val entries = repository.reportEntriesData.value
        val setting = repository.reportTypeSettingData.value
        if (report == null || entries == null) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                finisher.finish(report, entries, setting, quantityCheckEnabled)
                sendReportEvent.postValue( report)
            } catch (e: ReportException) {
                errorEvent.postValue( e)
            }
        }
    }

    /**
     * Unlike the list's delete action, this calls deleter.delete directly without the PIN check,
     * then clears the selection.
     */
    fun delete(
        entry: ReportEntry
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            deleter.delete(entry)
            selectedEntryData.postValue(null)
        }
    }

    /**
     * Deletes the whole current report through the manager; the report is read at call time and
     * may be null.
     */
    fun delete() {
        val report = repository.reportData.value
        viewModelScope.launch(Dispatchers.IO) { manager.delete(report) }
    }

    fun createNewEntry(ean: String?) {
        // Null or empty input is ignored without any error event.
        if (ean.isNullOrEmpty()) {
            return
        }
        val report = repository.reportData.value
        val branch = repository.branchData.value
        val reportTypeSetting = repository.reportTypeSettingData.value
        val barcodeTypeSettings = repository.barcodeTypeSettingsData.value
        viewModelScope.launch(Dispatchers.IO) {
            try {
                manager.addReportEntry(
                    report,
                    branch,
                    ean,
                    null,
                    reportTypeSetting,
                    barcodeTypeSettings
                )
                eanData.postValue("")
            } catch (e: ScanException) {
                errorEvent.postValue( e)
            }
        }
    }

    /**
     * Marks the article check as done on the scan and submits it again through
     * manager.addReportEntry with the current branch and settings.
     */
    fun handleIgnoreEanAvailability(scan: Scan?) {
        if (scan == null) {
            return
        }
        scan.isArticleCheckDone = true
        val branch = repository.branchData.value
        val reportTypeSetting = repository.reportTypeSettingData.value
        val barcodeTypeSettings = repository.barcodeTypeSettingsData.value
        viewModelScope.launch(Dispatchers.IO) {
            try {
                manager.addReportEntry(branch, scan, reportTypeSetting, barcodeTypeSettings)
                eanData.postValue("")
            } catch (e: ScanException) {
                errorEvent.postValue( e)
            }
        }
    }

    /**
     * Marks the double-scan check as done and submits the scan again; unlike the other add paths,
     * it leaves eanData unchanged.
     */
    fun handleDoubleScan(scan: Scan?) {
        if (scan == null) {
            return
        }
        scan.isDoubleScanCheckDone = true
        val branch = repository.branchData.value
        val reportTypeSetting = repository.reportTypeSettingData.value
        val barcodeTypeSettings = repository.barcodeTypeSettingsData.value
        viewModelScope.launch(Dispatchers.IO) {
            try {
                manager.addReportEntry(branch, scan, reportTypeSetting, barcodeTypeSettings)
            } catch (e: ScanException) {
                errorEvent.postValue(e)
            }
        }
    }

    /**
     * Does nothing without a selected entry. The selection is cleared whether or not
     * manager.setAmount succeeds, and a false result posts a ZERO_AMOUNT error.
     */
    fun handleSaveClicked(amount: String) {
        val entry = selectedEntryData.value ?: return
        viewModelScope.launch(Dispatchers.IO) {
            if (!manager.setAmount(entry, amount)) {
                errorEvent.postValue( ScanException(ScanExceptionType.ZERO_AMOUNT))
            }
            selectedEntryData.postValue(null)
        }
    }

    fun clearCurrentReport() {
        preferences.removeActiveReportId()
    }

    /**
     * setEnabled and setTimeoutMillis only forward their values to the scan result filter.
     */
    fun setEnabled(enabled: Boolean) {
        filter.setEnabled(enabled)
    }

    fun setTimeoutMillis(timeoutMillis: Int) {
        filter.setTimeoutMillis(timeoutMillis)
    }

    fun onScanResult(
        barcodes: List<Barcode>,
        width: Int,
        height: Int
    ) {
        // The filter decides which detection, if any, is accepted, and a null result ends the
        // call. Afterwards all press flags are reset, so in scan-button mode each press yields at
        // most one accepted barcode.
        val barcode = filter.onScanResult(barcodes, width, height) ?: return
        cameraOverlayPressedData.postValue(false)
        scanOverlayButtonPressedData.postValue(false)
        volumeDownButtonPressedData.postValue(false)
        // displayValue of an ML Kit barcode can be null; it is passed to handler.handle together
        // with the barcode format.
        val ean = barcode.displayValue
        val format = barcode.format
        val report = repository.reportData.value
        val branch = repository.branchData.value
        val reportTypeSetting = repository.reportTypeSettingData.value
        val barcodeTypeSettings = repository.barcodeTypeSettingsData.value
        viewModelScope.launch(Dispatchers.IO) {
            try {
                handler.handle(
                    report,
                    branch,
                    ean,
                    format,
                    reportTypeSetting,
                    barcodeTypeSettings
                )
            } catch (e: ScanException) {
                errorEvent.postValue( e)
            }
        }
    }

    /**
     * Returns whether the key event is consumed: true only when the camera is not explicitly
     * disabled and both scan-button mode and volume scanning are on in preferences. Only
     * repeatCount 0 updates the flag, so auto-repeats while the key is held are consumed but
     * change nothing. Example: press (0) sets true, repeats 1 and 2 are ignored, release (0) sets
     * false.
     */
    fun setVolumeDownButtonPressed(pressed: Boolean, repeatCount: Int): Boolean {
        if (cameraEnabledData.value == false) {
            return false
        }
        if (!preferences.isScanButtonEnabled) {
            return false
        }
        if (!preferences.isScanWithVolumeButtonEnabled) {
            return false
        }
        if (repeatCount == 0) {
            volumeDownButtonPressedData.value = pressed
        }
        return true
    }
}
