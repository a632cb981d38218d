/*
 * Holds the editable header of a report for a screen. ReportHeaderProvider builds a ReportHeader
 * off the main thread, its field texts are spread into separate MutableLiveData, and its
 * ReportType decides which fields are visible. The screen edits those text LiveData directly;
 * onConfirmClick copies them back into the same header object and hands it to ReportConfirmer,
 * then reports either the confirmed Report or a validation error through event LiveData. The texts
 * and viewId survive recreation through onSaveInstanceState and onRestoreInstanceState, and a
 * restore keeps its texts when the asynchronous init lands.
 */
package com.evrovia.scantouch.report.header

import android.os.Bundle
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evrovia.scantouch.events.ClickEvent
import com.evrovia.scantouch.report.ReportConfirmer
import com.evrovia.scantouch.report.ReportType
import com.evrovia.scantouch.room.Report
import com.evrovia.scantouch.room.User
import com.evrovia.scantouch.user.UserManager
import com.evrovia.scantouch.utils.toLocalizedDate
import com.evrovia.scantouch.utils.toOffsetDateTime
import com.evrovia.scantouch.utils.Transformations2
import com.evrovia.support.data.SingleLiveEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.threeten.bp.format.FormatStyle

/**
 * The provider builds headers, the manager answers login checks and the confirmer turns a
 * filled-in header into a Report.
 */
class ReportHeaderViewModel(
    private val provider: ReportHeaderProvider,
    private val manager: UserManager,
    private val confirmer: ReportConfirmer) : ViewModel() {

    /**
     * Source of every type, visibility and editability mapping below; it stays empty until private
     * init posts a header.
     */
    private val headerData = MutableLiveData<ReportHeader>()
    /**
     * Becomes true once any header has been posted.
     */
    val contentVisibleData: LiveData<Boolean> = Transformations2.map(headerData) { header -> header != null }

    /**
     * Only carried through saved state here; a bundle without the key restores 0.
     */
    var viewId: Int = 0

    /**
     * Set once the field texts are restored from saved state; the header built by init then
     * leaves them as they are.
     */
    private var restored = false

    /**
     * Null while there is no header, which the mappings below turn into null ids or false flags.
     */
    private val typeData: LiveData<ReportType> = Transformations2.map(headerData) { header -> header?.type }
    val colorIdData: LiveData<Int> = Transformations2.map(typeData) { type -> type?.colorId }
    val nameIdData: LiveData<Int> = Transformations2.map(typeData) { type -> type?.nameId }

    val userTextData = MutableLiveData<String>()

    /**
     * Each visibility flag reads one has-property of the type, and a null type maps to false, so
     * the field stays hidden until a header with that property arrives.
     */
    val branchVisibleData: LiveData<Boolean> = Transformations2.map(typeData) { type -> type?.hasBranch ?: false }
    val branchTextData = MutableLiveData<String>()

    val fromBranchVisibleData: LiveData<Boolean> = Transformations2.map(typeData) { type -> type?.hasBranchFrom ?: false }
    val fromBranchTextData = MutableLiveData<String>()

    val toBranchVisibleData: LiveData<Boolean> = Transformations2.map(typeData) { type -> type?.hasBranchTo ?: false }
    val toBranchTextData = MutableLiveData<String>()

    val arrivalDateVisibleData: LiveData<Boolean> = Transformations2.map(typeData) { type -> type?.hasArrivalDate ?: false }
    val arrivalDateTextData = MutableLiveData<String>()

    val deliveryNoteVisibleData: LiveData<Boolean> = Transformations2.map(typeData) { type -> type?.hasDeliveryNote ?: false }
    val deliveryNoteTextData = MutableLiveData<String>()

    val validFromVisibleData: LiveData<Boolean> = Transformations2.map(typeData) { type -> type?.hasValidFrom ?: false }
    val validFromTextData = MutableLiveData<String>()

    val newPriceVisibleData: LiveData<Boolean> = Transformations2.map(typeData) { type -> type?.hasNewPrice ?: false }
    val newPriceTextData = MutableLiveData<String>()

    val reasonVisibleData: LiveData<Boolean> = Transformations2.map(typeData) { type -> type?.hasReason ?: false }
    val reasonTextData = MutableLiveData<String>()

    val qualifDateVisibleData: LiveData<Boolean> = Transformations2.map(typeData) { type -> type?.hasQualifDate ?: false }
    val qualifDateTextData = MutableLiveData<String>()

    val riskGroupVisibleData: LiveData<Boolean> = Transformations2.map(typeData) { type -> type?.hasRiskGroup ?: false }
    val riskGroupTextData = MutableLiveData<String>()

    val storeVisibleData: LiveData<Boolean> = Transformations2.map(typeData) { type -> type?.hasStore ?: false }
    val storeTextData = MutableLiveData<String>()

    val supplierVisibleData: LiveData<Boolean> = Transformations2.map(typeData) { type -> type?.hasSupplier ?: false }
    val supplierTextData = MutableLiveData<String>()

    /**
     * Both flags come from the header rather than its type, so two headers of the same type can
     * differ here.
     */
    val editableData: LiveData<Boolean> = Transformations2.map(headerData) { header -> header?.isEditable ?: false }
    val branchEditableData: LiveData<Boolean> = Transformations2.map(headerData) { header -> header?.isBranchEditable ?: false }

    /**
     * Decided per header, unlike the type-driven flags above.
     */
    val targetAmountVisibleData: LiveData<Boolean> = Transformations2.map(headerData) { header ->
       header?.isTargetAmountVisible ?: false }
    val targetAmountTextData = MutableLiveData<String>()

    /**
     * isLoggedIn is called each time the mapping runs, so a login change alone does not recompute
     * the flag. For example, an empty branch while logged in gives true, and an empty branch while
     * logged out gives false.
     */
    val emptyBranchData: LiveData<Boolean> = Transformations2.map(branchTextData) { branch -> branch.isNullOrEmpty() && isLoggedIn() }
    val emptyFromBranchData: LiveData<Boolean> = Transformations2.map(fromBranchTextData) { fromBranch -> fromBranch.isNullOrEmpty() && isLoggedIn() }

    /**
     * Only for display: the raw text stays in the text LiveData and is what gets saved and
     * confirmed.
     */
    val formattedArrivalDateData: LiveData<String> = Transformations2.map(arrivalDateTextData) { arrivalDate -> arrivalDate.toOffsetDateTime().toLocalizedDate(FormatStyle.SHORT) }
    val formattedValidFromData: LiveData<String> = Transformations2.map(validFromTextData) { validFrom -> validFrom.toOffsetDateTime().toLocalizedDate(FormatStyle.SHORT) }
    val formattedQualifDateData: LiveData<String> = Transformations2.map(qualifDateTextData) { qualifDate -> qualifDate.toOffsetDateTime().toLocalizedDate(FormatStyle.SHORT) }

    /**
     * Uses the same rule as editableData.
     */
    val scannerVisibleData: LiveData<Boolean> = Transformations2.map(headerData) { header -> header?.isEditable ?: false }

    /**
     * These events carry this view model itself instead of a payload.
     */
    val emptyBranchClickData = SingleLiveEvent<ReportHeaderViewModel>()
    val branchClickData = SingleLiveEvent<ReportHeaderViewModel>()

    val dateClickData = SingleLiveEvent<ClickEvent>()

    val scannerClickData = SingleLiveEvent<ClickEvent>()

    /**
     * Emits the type only for a new or copied report. With no report it gives the type, and isCopy
     * true also gives the type, but an existing report with isCopy false gives null.
     */
    val createReportTypeData: LiveData<ReportType> = Transformations2.map(headerData) { header -> if ((header?.report == null) ||
            header?.isCopy == true)
        header?.type
    else
        null }

    /**
     * Outcomes of onConfirmClick: a confirmed Report on success, or the error from a
     * ReportHeaderValidationException.
     */
    val reportConfirmedData = SingleLiveEvent<Report>()
    val reportHeaderErrorData = SingleLiveEvent<ReportHeaderError>()

    companion object {
        // saveState keys
        private const val KEY_VIEW_ID =  "VIEW_ID"
        // Each key pairs with one text field in both save and restore, so renaming a key makes
        // state saved under the old name restore as null.
        private const val KEY_USER_TEXT = "USER_TEXT"
        private const val KEY_BRANCH_TEXT = "BRANCH_TEXT"
        private const val KEY_FROM_BRANCH_TEXT = "FROM_BRANCH_TEXT"
        private const val KEY_TO_BRANCH_TEXT = "TO_BRANCH_TEXT"
        private const val KEY_ARRIVAL_DATE_TEXT = "ARRIVAL_DATE_TEXT"
        private const val KEY_DELIVERY_NOTE_TEXT = "DELIVERY_NOTE_TEXT"
        private const val KEY_VALID_FROM_TEXT = "VALID_FROM_TEXT"
        private const val KEY_NEW_PRICE_TEXT = "NEW_PRICE_TEXT"
        private const val KEY_REASON_TEXT = "REASON_TEXT"
        private const val KEY_QUALIF_DATE_TEXT = "QUALIF_DATE_TEXT"
        private const val KEY_RISK_GROUP_TEXT = "RISK_GROUP_TEXT"
        private const val KEY_STORE_TEXT = "STORE_TEXT"
        private const val KEY_SUPPLIER_TEXT = "SUPPLIER_TEXT"
        private const val KEY_TARGET_AMOUNT_TEXT = "TARGET_AMOUNT_TEXT"
    }

    /**
     * Each call launches its own coroutine, so two calls race and the header that finishes later
     * replaces the earlier one; clearing the view model cancels a pending build.
     */
    fun init(type: ReportType, user: User?) {
        viewModelScope.launch(Dispatchers.IO) {
            val header = provider.createReportHeader(type, user)
            withContext(Dispatchers.Main) { init(header) }
        }
    }

    /**
     * Same flow as the type overload, with the provider working from an existing report and the
     * copy flag.
     */
    fun init(report: Report, user: User?, isCopy: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val header = provider.createReportHeader(report, user, isCopy)
            withContext(Dispatchers.Main) { init(header) }
        }
    }

    /**
     * Runs on the main thread once either public init overload has built the header off it, so it
     * always sees a restore made in the same onCreate; every field uses postValue, so headerData
     * still lands last.
     */
    private fun init(header: ReportHeader) {
        // Restored texts are kept and not overwritten by the fresh header's values, and
        // onConfirmClick later copies them into this header.
        if (restored) {
            headerData.postValue(header)
            return
        }
        // postValue defers the change to the main looper, so reading these values right after this
        // call still gives the old ones.
        userTextData.postValue(header.user)
        branchTextData.postValue(header.branch)
        fromBranchTextData.postValue(header.fromBranch)
        toBranchTextData.postValue(header.toBranch)
        arrivalDateTextData.postValue(header.arrivalDate)
        deliveryNoteTextData.postValue(header.deliveryNote)
        validFromTextData.postValue(header.validFrom)
        newPriceTextData.postValue(header.newPrice)
        reasonTextData.postValue(header.reason)
        qualifDateTextData.postValue(header.qualifDate)
        riskGroupTextData.postValue(header.riskGroup)
        storeTextData.postValue(header.store)
        supplierTextData.postValue(header.supplier)
        targetAmountTextData.postValue(header.targetAmount)
        headerData.postValue(header)
    }

    /**
     * Uses setValue, so it must run on the main thread; a key missing from the bundle sets that
     * field to null.
     */
    fun onRestoreInstanceState(state: Bundle) {
        // Never reset, so every later init also keeps the text fields.
        restored = true
        viewId = state.getInt(KEY_VIEW_ID)
        userTextData.value = state.getString(KEY_USER_TEXT)
        branchTextData.value =  state.getString(KEY_BRANCH_TEXT)
        fromBranchTextData.value = state.getString(KEY_FROM_BRANCH_TEXT)
        toBranchTextData.value = state.getString(KEY_TO_BRANCH_TEXT)
        arrivalDateTextData.value = state.getString(KEY_ARRIVAL_DATE_TEXT)
        deliveryNoteTextData.value = state.getString(KEY_DELIVERY_NOTE_TEXT)
        validFromTextData.value = state.getString(KEY_VALID_FROM_TEXT)
        newPriceTextData.value = state.getString(KEY_NEW_PRICE_TEXT)
        reasonTextData.value = state.getString(KEY_REASON_TEXT)
        qualifDateTextData.value = state.getString(KEY_QUALIF_DATE_TEXT)
        riskGroupTextData.value = state.getString(KEY_RISK_GROUP_TEXT)
        storeTextData.value = state.getString(KEY_STORE_TEXT)
        supplierTextData.value = state.getString(KEY_SUPPLIER_TEXT)
        targetAmountTextData.value = state.getString(KEY_TARGET_AMOUNT_TEXT)
    }

    /**
     * Saves whatever values are current, which are still null if the header's posted values have
     * not yet been applied.
     */
    fun onSaveInstanceState(state: Bundle) {
        state.putInt(KEY_VIEW_ID, viewId)
        state.putString(KEY_USER_TEXT, userTextData.value)
        state.putString(KEY_BRANCH_TEXT, branchTextData.value)
        state.putString(KEY_FROM_BRANCH_TEXT, fromBranchTextData.value)
        state.putString(KEY_TO_BRANCH_TEXT, toBranchTextData.value)
        state.putString(KEY_ARRIVAL_DATE_TEXT, arrivalDateTextData.value)
        state.putString(KEY_DELIVERY_NOTE_TEXT, deliveryNoteTextData.value)
        state.putString(KEY_VALID_FROM_TEXT, validFromTextData.value)
        state.putString(KEY_NEW_PRICE_TEXT, newPriceTextData.value)
        state.putString(KEY_REASON_TEXT, reasonTextData.value)
        state.putString(KEY_QUALIF_DATE_TEXT, qualifDateTextData.value)
        state.putString(KEY_RISK_GROUP_TEXT, riskGroupTextData.value)
        state.putString(KEY_STORE_TEXT, storeTextData.value)
        state.putString(KEY_SUPPLIER_TEXT, supplierTextData.value)
        state.putString(KEY_TARGET_AMOUNT_TEXT, targetAmountTextData.value)
    }

    /**
     * Uses setValue, so it is main-thread only, and emptyBranchData is unaffected because it
     * watches only branchTextData.
     */
    fun setToBranch(toBranch: String) {
        toBranchTextData.value = toBranch
    }

    fun isLoggedIn(): Boolean {
        return manager.isLoggedIn()
    }

    /**
     * The observer receives this view model in place of a separate payload.
     */
    fun onEmptyBranchClick() {
        emptyBranchClickData.value = this
    }

    fun onBranchClick() {
        branchClickData.value = this
    }

    /**
     * ClickEvent wraps the tapped view so the observer knows which date field was clicked.
     */
    fun onDateClick(view: View) {
        val event = ClickEvent(view)
        dateClickData.value = event
    }

    fun onScannerClick(view: View) {
        val event = ClickEvent(view)
        scannerClickData.value = event
    }

    /**
     * Does nothing until a header has been posted.
     */
    fun onConfirmClick() {
        val header = headerData.value
        if (header != null) {
            // Writes into the same object held by headerData without posting it again, so the
            // mappings derived from the header do not run again.
            header.user = userTextData.value
            header.branch = branchTextData.value
            header.fromBranch = fromBranchTextData.value
            header.toBranch = toBranchTextData.value
            header.qualifDate = qualifDateTextData.value
            header.arrivalDate = arrivalDateTextData.value
            header.validFrom = validFromTextData.value
            header.deliveryNote = deliveryNoteTextData.value
            header.newPrice = newPriceTextData.value
            header.reason = reasonTextData.value
            header.store = storeTextData.value
            header.supplier = supplierTextData.value
            header.riskGroup = riskGroupTextData.value
            header.targetAmount = targetAmountTextData.value
            // viewModelScope runs on the main dispatcher, so confirmation starts on the main
            // thread and is cancelled if the view model is cleared.
            viewModelScope.launch {
                try {
                    val report = confirmer.confirm(header)
                    reportConfirmedData.postValue(report)
                } catch (exception: ReportHeaderValidationException) {
                    // Only validation failures are turned into an error event; any other exception
                    // is not caught here.
                    reportHeaderErrorData.postValue(exception.error)
                }
            }
        }
    }
}
