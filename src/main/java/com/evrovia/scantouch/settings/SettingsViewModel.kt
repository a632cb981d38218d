/*
 * Backs a settings screen: it exposes preference-backed LiveData for the screen to bind to, turns
 * button clicks into one-shot events for the screen to observe, and writes PINs and the scan
 * timeout back to Preferences. The PIN status labels are derived by mapping each stored PIN
 * through the validator. Report deletion and settings sync run on the IO dispatcher inside
 * viewModelScope, so they are cancelled when the view model is cleared.
 */
package com.evrovia.scantouch.settings

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evrovia.scantouch.R
import com.evrovia.scantouch.database.Preferences
import com.evrovia.scantouch.database.PreferencesBooleanLiveData
import com.evrovia.scantouch.database.PreferencesStringLiveData
import com.evrovia.scantouch.pin.PinRequiredException
import com.evrovia.scantouch.pin.PinValidator
import com.evrovia.scantouch.report.ReportDeleter
import com.evrovia.scantouch.room.User
import com.evrovia.scantouch.utils.Transformations2
import com.evrovia.support.data.SingleLiveEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingsViewModel(
    private val repository: SettingsRepository,
    private val preferences: Preferences,
    private val validator: PinValidator,
    private val deleter: ReportDeleter,
) : ViewModel() {

    /**
     * Filled only through init(user), and may hold null.
     */
    val userData = MutableLiveData<User>()

    /**
     * Holds the editable text form of the timeout. It is seeded once from preferences at
     * construction, and edits are not persisted until saveScanTimeout is called.
     */
    val scanTimeout = MutableLiveData<String>()
    val manualInputCheckEnabled: PreferencesBooleanLiveData = preferences.manualInputCheckEnabledLiveData
    val defaultUser: PreferencesStringLiveData = preferences.defaultUserLiveData
    val defaultBranch: PreferencesStringLiveData = preferences.defaultBranchLiveData
    val selectedBranchId: PreferencesStringLiveData = preferences.selectedBranchIdLiveData
    val articleCheckEnabled: PreferencesBooleanLiveData = preferences.articleCheckEnabledLiveData
    val ignoreEanAvailabilityEnabled: PreferencesBooleanLiveData =
        preferences.ignoreEanAvailabilityEnabledLiveData
    val amountHidden: PreferencesBooleanLiveData = preferences.amountHiddenLiveData
    val scannerSoundEnabled: PreferencesBooleanLiveData = preferences.scannerSoundEnabledLiveData
    val scanButtonEnabled: PreferencesBooleanLiveData = preferences.scanButtonEnabledLiveData
    val scanWithVolumeButtonEnabled: PreferencesBooleanLiveData =
        preferences.scanWithVolumeButtonEnabledLiveData
    val deleteOnUploadEnabled: PreferencesBooleanLiveData =
        preferences.deleteOnUploadEnabledLiveData
    val sendOnFinishEnabled: PreferencesBooleanLiveData = preferences.sendOnFinishEnabledLiveData

    /**
     * Navigation-style events carry the view model itself as payload, so the observer can call
     * back into it.
     */
    val barcodeTypesClickEvent = SingleLiveEvent<SettingsViewModel>()

    val branchClickEvent = SingleLiveEvent<SettingsViewModel>()

    val deleteUploadedReportsClickEvent = SingleLiveEvent<SettingsViewModel>()

    /**
     * PIN click events carry the PIN stored at the moment of the click, which may be null.
     */
    val reportPinClickEvent = SingleLiveEvent<String>()

    val articlePinClickEvent = SingleLiveEvent<String>()

    val settingsPinClickEvent = SingleLiveEvent<String>()

    val fetchSettingsClickEvent = SingleLiveEvent<SettingsViewModel>()

    /**
     * Posted from an IO thread when the deleter throws PinRequiredException, carrying that
     * exception's pin.
     */
    val deleteReportsPinRequiredEvent = SingleLiveEvent<String>()

    /**
     * Re-evaluated on every change of the stored PIN. It yields the "enabled" string only when the
     * validator accepts the PIN, and the "disabled" string otherwise.
     */
    val reportPinTextId: LiveData<Int> =
        Transformations2.map(preferences.reportPinLiveData) { pin -> getReportPinTextId(pin) }
    val articlePinTextId: LiveData<Int> =
        Transformations2.map(preferences.articlePinLiveData) { pin -> getArticlePinTextId(pin) }
    val settingsPinTextId: LiveData<Int> =
        Transformations2.map(preferences.settingsPinLiveData) { pin -> getSettingsPinTextId(pin) }

    init {
        // Runs once per view model instance. Later preference changes are not copied into this
        // field.
        scanTimeout.value = preferences.scanTimeout.toString()
    }

    /**
     * A regular method, separate from the init block above, that the screen calls to supply the
     * current user.
     */
    fun init(user: User?) {
        userData.value = user
    }

    @StringRes
    private fun getReportPinTextId(pin: String?): Int {
        return getPinTextId(
            pin, R.string.settings_report_pin_enabled,
            R.string.settings_report_pin_disabled
        )
    }

    @StringRes
    private fun getArticlePinTextId(pin: String?): Int {
        return getPinTextId(
            pin, R.string.settings_article_pin_enabled,
            R.string.settings_article_pin_disabled
        )
    }

    @StringRes
    private fun getSettingsPinTextId(pin: String?): Int {
        return getPinTextId(
            pin, R.string.settings_settings_pin_enabled,
            R.string.settings_settings_pin_disabled
        )
    }

    @StringRes
    private fun getPinTextId(
        pin: String?,
        @StringRes enabledTextId: Int,
        @StringRes disabledTextId: Int
    ): Int {
        return if (validator.isPinValid(pin)) enabledTextId else disabledTextId
    }

    fun onBarcodeTypesClick() {
        barcodeTypesClickEvent.value = this
    }

    fun onBranchClick() {
        branchClickEvent.value = this
    }

    fun onDeleteUploadedReports() {
        deleteUploadedReportsClickEvent.value = this
    }

    fun onReportPinClick() {
        val reportPin = preferences.reportPin
        reportPinClickEvent.value = reportPin
    }

    fun onArticlePinClick() {
        val articlePin = preferences.articlePin
        articlePinClickEvent.value = articlePin
    }

    fun onSettingsPinClick() {
        val settingsPin = preferences.settingsPin
        settingsPinClickEvent.value = settingsPin
    }

    fun onFetchSettingsClick() {
        fetchSettingsClickEvent.value = this
    }

    /**
     * Writes straight to preferences; the mapped text id above updates through the PIN LiveData.
     */
    fun setReportPin(pin: String?) {
        preferences.reportPin = pin
    }

    fun setArticlePin(pin: String?) {
        preferences.articlePin = pin
    }

    fun setSettingsPin(pin: String?) {
        preferences.settingsPin = pin
    }

    /**
     * Only PinRequiredException is caught. postValue is needed because this block runs off the
     * main thread, and any other exception propagates out of the coroutine.
     */
    fun deleteUploadedReportsWithPinCheck() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                deleter.deleteUploadedReportsWithPinCheck()
            } catch (e: PinRequiredException) {
                deleteReportsPinRequiredEvent.postValue(e.pin)
            }
        }
    }

    /**
     * Calls the deleter without the PIN-checking path, and PinRequiredException is not handled
     * here.
     */
    fun deleteUploadedReports() {
        viewModelScope.launch(Dispatchers.IO) {
            deleter.deleteUploadedReports()
        }
    }

    /**
     * A null or empty value removes the stored timeout. Text such as "2.5" is stored as 2.5f. Text
     * such as "abc" throws NumberFormatException, which is swallowed, so the stored value is left
     * unchanged and nothing is reported.
     */
    fun saveScanTimeout() {
        try {
            val value = scanTimeout.value
            if (value != null && value.isNotEmpty()) {
                val timeout = value.toFloat()
                preferences.setScanTimeout(timeout)
            } else {
                preferences.removeScanTimeout()
            }
        } catch (ignored: NumberFormatException) {
        }
    }

    /**
     * Fire-and-forget: no result or failure is surfaced to the screen.
     */
    fun syncSettings() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.syncSettings()
        }
    }
}
