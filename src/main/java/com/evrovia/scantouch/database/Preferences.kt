/*
 * Wraps one SharedPreferences store with typed accessors for scanner, report, branch and PIN
 * settings, each with a fixed default used when its key is absent. Every write goes through
 * edit().apply(), which updates the in-memory value at once and saves to disk in the background.
 * Each ...LiveData property builds a new Preferences*LiveData on every access, so a caller must
 * keep the instance it observes. Objects added through addListener are told of each changed key,
 * and this object is registered as the store's change listener only while at least one of them is
 * present.
 */
package com.evrovia.scantouch.database

import android.content.SharedPreferences

import androidx.databinding.BaseObservable

class Preferences(private val preferences: SharedPreferences) : BaseObservable(), SharedPreferences.OnSharedPreferenceChangeListener {
    companion object {
        /**
         * Default for reads of the scan timeout. setScanTimeout(null) stores 0f rather than this
         * value, while removeScanTimeout makes the next read return 0.75 again.
         */
        private const val DEFAULT_SCAN_TIMEOUT = 0.75f

        private const val KEY_ACTIVE_USER_ID = "ACTIVE_USER_ID"
        private const val KEY_ACTIVE_REPORT_ID = "ACTIVE_REPORT_ID"
        private const val KEY_IS_SCANNER_SOUND_ENABLED = "IS_SCANNER_SOUND_ENABLED"
        private const val KEY_SCAN_TIMEOUT = "SCAN_TIMEOUT"
        private const val KEY_SCAN_BUTTON_ENABLED = "SCAN_BUTTON_ENABLED"
        private const val KEY_SCAN_WITH_VOLUME_BUTTON_ENABLED = "SCAN_WITH_VOLUME_BUTTON_ENABLED"
        private const val KEY_IS_DELETE_ON_UPLOAD_ENABLED = "IS_DELETE_ON_UPLOAD_ENABLED"
        private const val KEY_IS_ARTICLE_CHECK_ENABLED = "IS_ARTICLE_CHECK_ENABLED"
        private const val KEY_IS_IGNORE_EAN_AVAILABILITY_ENABLED = "IS_IGNORE_EAN_AVAILABILITY_ENABLED"
        private const val KEY_IS_LITE_MODE = "IS_LITE_MODE"

        private const val KEY_SYNCED_BRANCH_MILLIS = "SYNCED_BRANCH_MILLIS"
        private const val KEY_SYNCED_BRANCH_UPDATED_AT = "SYNCED_BRANCH_UPDATED_AT"
        private const val KEY_SYNCED_BRANCH_ID = "SYNCED_BRANCH_ID"
        private const val KEY_DEFAULT_USER = "DEFAULT_USER"
        private const val KEY_DEFAULT_BRANCH = "DEFAULT_BRANCH"
        /**
         * The only public key, so code outside this class can match it against the key passed to
         * Listener.onChange.
         */
        const val KEY_SELECTED_BRANCH_ID = "SELECTED_BRANCH_ID"
        private const val KEY_IS_SEND_ON_FINISH_ENABLED = "IS_SEND_ON_FINISH_ENABLED"
        private const val KEY_REPORT_PIN = "REPORT_PIN"
        private const val KEY_ARTICLE_PIN = "ARTICLE_PIN"
        private const val KEY_SETTINGS_PIN = "SETTINGS_PIN"
        private const val KEY_IS_AMOUNT_HIDDEN = "IS_AMOUNT_HIDDEN"
        private const val KEY_IS_MANUAL_INPUT_CHECK_ENABLED = "IS_MANUAL_INPUT_CHECK_ENABLED"
    }

    /**
     * Holds each listener at most once, and whether it is empty decides whether this object is
     * registered with the store.
     */
    private val listeners: MutableList<Preferences.Listener> = mutableListOf()

    /**
     * A read-only property, so the value changes only through setLiteMode.
     */
    val isLiteMode get() = preferences.getBoolean(KEY_IS_LITE_MODE, false)

    fun setLiteMode(value: Boolean) {
        preferences.edit()
                .putBoolean(KEY_IS_LITE_MODE, value)
                .apply()
    }

    /**
     * A nullable string. Assigning null calls putString with null, which SharedPreferences treats
     * as removing the key, so hasActiveUserId then returns false.
     */
    var activeUserId
        get() = preferences.getString(KEY_ACTIVE_USER_ID, null)
        set(value) {
            preferences.edit()
                    .putString(KEY_ACTIVE_USER_ID, value)
                    .apply()
        }

    /**
     * Returns a new LiveData on each access; a value set on it is written to the same key as
     * activeUserId.
     */
    val activeUserIdData get() = PreferencesStringLiveData(preferences, KEY_ACTIVE_USER_ID, null)

    /**
     * Checks only whether the key is present, not what it holds.
     */
    fun hasActiveUserId() = preferences.contains(KEY_ACTIVE_USER_ID)

    fun removeActiveUserId() {
        preferences.edit()
                .remove(KEY_ACTIVE_USER_ID)
                .apply()
    }

    var activeReportId
        get() = preferences.getString(KEY_ACTIVE_REPORT_ID, null)
        set(value) {
            preferences.edit()
                    .putString(KEY_ACTIVE_REPORT_ID, value)
                    .apply()
        }

    fun removeActiveReportId() {
        preferences.edit()
                .remove(KEY_ACTIVE_REPORT_ID)
                .apply()
    }

    val scannerSoundEnabledLiveData get() = PreferencesBooleanLiveData(preferences, KEY_IS_SCANNER_SOUND_ENABLED, true)

    /**
     * Defaults to true when the key has never been written.
     */
    val isScannerSoundEnabled get() = preferences.getBoolean(KEY_IS_SCANNER_SOUND_ENABLED, true)

    /**
     * Null is stored as false, not as the true default, so setScannerSoundEnabled(null) makes
     * isScannerSoundEnabled return false. Every Boolean? setter below follows the same
     * null-to-false rule.
     */
    fun setScannerSoundEnabled(value: Boolean?) {
        preferences.edit()
                .putBoolean(KEY_IS_SCANNER_SOUND_ENABLED, value == true)
                .apply()
    }

    val scanTimeoutLiveData get() = PreferencesFloatLiveData(preferences, KEY_SCAN_TIMEOUT, DEFAULT_SCAN_TIMEOUT)

    val scanTimeout get() = preferences.getFloat(KEY_SCAN_TIMEOUT, DEFAULT_SCAN_TIMEOUT)

    /**
     * A null timeout is stored as 0f, so scanTimeout then reads 0 instead of 0.75. To get the
     * default back, call removeScanTimeout.
     */
    fun setScanTimeout(value: Float?) {
        preferences.edit()
                .putFloat(KEY_SCAN_TIMEOUT, value ?: 0f)
                .apply()
    }

    fun removeScanTimeout() {
        preferences.edit()
                .remove(KEY_SCAN_TIMEOUT)
                .apply()
    }

    /**
     * Off by default, unlike the volume-button option below, which defaults to true.
     */
    val scanButtonEnabledLiveData get() = PreferencesBooleanLiveData(preferences, KEY_SCAN_BUTTON_ENABLED, false)

    val isScanButtonEnabled get() = preferences.getBoolean(KEY_SCAN_BUTTON_ENABLED, false)

    fun setScanButtonEnabled(value: Boolean?) {
        preferences.edit()
                .putBoolean(KEY_SCAN_BUTTON_ENABLED, value == true)
                .apply()
    }

    val scanWithVolumeButtonEnabledLiveData get() = PreferencesBooleanLiveData(preferences, KEY_SCAN_WITH_VOLUME_BUTTON_ENABLED, true)

    /**
     * Defaults to true, yet setScanWithVolumeButtonEnabled(null) stores false.
     */
    val isScanWithVolumeButtonEnabled get() = preferences.getBoolean(KEY_SCAN_WITH_VOLUME_BUTTON_ENABLED, true)

    fun setScanWithVolumeButtonEnabled(value: Boolean?) {

        preferences.edit()
                .putBoolean(KEY_SCAN_WITH_VOLUME_BUTTON_ENABLED, value == true)
                .apply()
    }

    val deleteOnUploadEnabledLiveData get() = PreferencesBooleanLiveData(preferences, KEY_IS_DELETE_ON_UPLOAD_ENABLED, false)

    val isDeleteOnUploadEnabled get() = preferences.getBoolean(KEY_IS_DELETE_ON_UPLOAD_ENABLED, false)

    fun setDeleteOnUploadEnabled(value: Boolean?) {
        preferences.edit()
                .putBoolean(KEY_IS_DELETE_ON_UPLOAD_ENABLED, value == true)
                .apply()
    }

    val articleCheckEnabledLiveData get() = PreferencesBooleanLiveData(preferences, KEY_IS_ARTICLE_CHECK_ENABLED, false)

    val isArticleCheckEnabled get() = preferences.getBoolean(KEY_IS_ARTICLE_CHECK_ENABLED, false)

    fun setArticleCheckEnabled(value: Boolean?) {
        preferences.edit()
                .putBoolean(KEY_IS_ARTICLE_CHECK_ENABLED, value == true)
                .apply()
    }


    //--------------- Игнорировать доступность артикулов на складе -----------------------------------------------------------------//

    val ignoreEanAvailabilityEnabledLiveData get() = PreferencesBooleanLiveData(preferences, KEY_IS_IGNORE_EAN_AVAILABILITY_ENABLED, false)

    /**
     * The property and setter names are spelled "Availablity" while the key constant is spelled in
     * full, so callers must use the names as written.
     */
    val isIgnoreEanAvailablityEnabled get() = preferences.getBoolean(KEY_IS_IGNORE_EAN_AVAILABILITY_ENABLED, false)

    fun setIgnoreEanAvailablityEnabled(value: Boolean?) {
        preferences.edit()
                .putBoolean(KEY_IS_IGNORE_EAN_AVAILABILITY_ENABLED, value == true)
                .apply()
    }

    //--------------- Умолчальный пользователь --------------------------------------------------------------------------------------//

    val defaultUserLiveData get() = PreferencesStringLiveData(preferences, KEY_DEFAULT_USER, null)

    /**
     * Stored under its own key, apart from activeUserId; writing one never changes the other.
     */
    var defaultUser
        get() = preferences.getString(KEY_DEFAULT_USER, null)
        set(value) {
            preferences.edit()
                    .putString(KEY_DEFAULT_USER, value)
                    .apply()
        }

    //--------------- Умолчальный филиал --------------------------------------------------------------------------------------
    val defaultBranchLiveData get() = PreferencesStringLiveData(preferences, KEY_DEFAULT_BRANCH, null)

    /**
     * defaultBranch, selectedBranchId and syncedBranchId are three separate keys, and writing one
     * leaves the others as they were.
     */
    var defaultBranch
        get() = preferences.getString(KEY_DEFAULT_BRANCH, null)
        set(value) {
            preferences.edit()
                    .putString(KEY_DEFAULT_BRANCH, value)
                    .apply()
        }

    val selectedBranchIdLiveData get() = PreferencesStringLiveData(preferences, KEY_SELECTED_BRANCH_ID, null)

    /**
     * Shares its key with selectedBranchIdLiveData, so a write through this property reaches that
     * LiveData while it has active observers.
     */
    var selectedBranchId
        get() = preferences.getString(KEY_SELECTED_BRANCH_ID, null)
        set(value) {
            preferences.edit()
                    .putString(KEY_SELECTED_BRANCH_ID, value)
                    .apply()
        }

    // хранит Id синхронизированного филиала
    var syncedBranchId
        get() = preferences.getString(KEY_SYNCED_BRANCH_ID, null)
        set(value) {
            preferences.edit()
                    .putString(KEY_SYNCED_BRANCH_ID, value)
                    .apply()
        }

    // хранит дату обновления синхронизации филиала (updated_at)
    var syncedBranchUpdatedAt
        get() = preferences.getString(KEY_SYNCED_BRANCH_UPDATED_AT, null)
        set(value) {
            preferences.edit()
                    .putString(KEY_SYNCED_BRANCH_UPDATED_AT, value)
                    .apply()
        }

    // хранит время синхронизации филиала в миллисекундах
    var syncedBranchMillis
        get() = preferences.getLong(KEY_SYNCED_BRANCH_MILLIS, 0)
        set(value) {
            // Stored as a long, and the getter returns 0 until the value has been written once.
            preferences.edit()
                    .putLong(KEY_SYNCED_BRANCH_MILLIS, value)
                    .apply()
        }

    //--------------- Вкл/откл автоматической отправки отчета после сканирования --------------------------------------------------------------//

    val sendOnFinishEnabledLiveData get() = PreferencesBooleanLiveData(preferences, KEY_IS_SEND_ON_FINISH_ENABLED, false)

    /**
     * Off by default, and a null passed to the setter also stores false.
     */
    val isSendOnFinishEnabled get() = preferences.getBoolean(KEY_IS_SEND_ON_FINISH_ENABLED, false)

    fun setSendOnFinishEnabled(value: Boolean?) {
        preferences.edit()
                .putBoolean(KEY_IS_SEND_ON_FINISH_ENABLED, value == true)
                .apply()
    }

    //--------------- ПИН код доступа к отчету --------------------------------------------------------------------------------------------//

    val reportPinLiveData get() = PreferencesStringLiveData(preferences, KEY_REPORT_PIN, null)

    /**
     * A nullable string with no default, so null means no PIN is stored and assigning null removes
     * the key. articlePin and settingsPin behave the same way.
     */
    var reportPin
        get() = preferences.getString(KEY_REPORT_PIN, null)
        set(value) {
            preferences.edit()
                    .putString(KEY_REPORT_PIN, value)
                    .apply()
        }


    //--------------- ПИН код доступа к управлению артикулами --------------------------------------------------------------------------------------------//

    val articlePinLiveData get() = PreferencesStringLiveData(preferences, KEY_ARTICLE_PIN, null)

    var articlePin
        get() = preferences.getString(KEY_ARTICLE_PIN, null)
        set(value) {
            preferences.edit()
                    .putString(KEY_ARTICLE_PIN, value)
                    .apply()
        }

    //--------------- ПИН код доступа к настройкам --------------------------------------------------------------------------------------------//

    val settingsPinLiveData get() = PreferencesStringLiveData(preferences, KEY_SETTINGS_PIN, null)

    var settingsPin
        get() = preferences.getString(KEY_SETTINGS_PIN, null)
        set(value) {
            preferences.edit()
                    .putString(KEY_SETTINGS_PIN, value)
                    .apply()
        }

    //--------------- Показать/скрыть расчет суммы отсканированных ТСД ----------------------------------------------------

    val amountHiddenLiveData get() = PreferencesBooleanLiveData(preferences, KEY_IS_AMOUNT_HIDDEN, false)

    /**
     * The only writer for this key. There is no plain getter, so the hidden state is read through
     * amountHiddenLiveData.
     */
    fun setAmountHidden(value: Boolean?) {
        preferences.edit()
                .putBoolean(KEY_IS_AMOUNT_HIDDEN, value == true)
                .apply()
    }


    //--------------- Проверка выбранного артикула по коду при ручном вводе --------------------------------------------------------------//

    val manualInputCheckEnabledLiveData get() = PreferencesBooleanLiveData(preferences, KEY_IS_MANUAL_INPUT_CHECK_ENABLED, false)

    val isManualInputCheckEnabled get() = preferences.getBoolean(KEY_IS_MANUAL_INPUT_CHECK_ENABLED, false)

    fun setManualInputCheckEnabled(value: Boolean?) {
        preferences.edit()
                .putBoolean(KEY_IS_MANUAL_INPUT_CHECK_ENABLED, value == true)
                .apply()
    }

    /**
     * Called by the store for each changed key while this object is registered. A null key is
     * dropped without notifying anyone, so Listener.onChange always receives a non-null key.
     */
    override fun onSharedPreferenceChanged(preferences: SharedPreferences, key: String?) {
        if (key == null) return
        // Iterates over a copy, so a listener may remove itself during the callback.
        for (listener in listeners.toList()) listener.onChange(this, key)
    }

    /**
     * Adding the same listener twice keeps one entry. Registration is refreshed after every add,
     * so the first listener turns on change delivery.
     */
    fun addListener(listener: Preferences.Listener) {
        if (!listeners.contains(listener)) listeners.add(listener)
        updateListeners()
    }

    /**
     * Removing the last listener unregisters this object from the store. Removing a listener that
     * was never added leaves the list unchanged.
     */
    fun removeListener(listener: Preferences.Listener) {
        listeners.remove(listener)
        updateListeners()
    }

    /**
     * Keeps the store registration in step with the list: registered while the list is non-empty,
     * unregistered once it is empty.
     */
    private fun updateListeners() {
        if (listeners.isNotEmpty()) preferences.registerOnSharedPreferenceChangeListener(this)
        else preferences.unregisterOnSharedPreferenceChangeListener(this)
    }

    /**
     * Receives this wrapper and the changed key, so one listener can serve several keys and read
     * the new value through the wrapper.
     */
    interface Listener {
        fun onChange(preferences: Preferences, key: String)
    }
}
