/*
 * Serves a report type settings screen by exposing the repository's setting and deriving display
 * flags from two repository streams: the report type and the count of unfinished reports. init
 * must run once to load the repository for a type and user. The derived LiveData are mapped from
 * those streams, so each flag is recomputed when its source emits. Overlay taps go out as one-shot
 * events. When the ViewModel is cleared, the repository state is written back on a single
 * background thread.
 */
package com.evrovia.scantouch.report.type.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.evrovia.scantouch.report.ReportType
import com.evrovia.scantouch.room.ReportTypeSetting
import com.evrovia.scantouch.room.User
import com.evrovia.scantouch.utils.Transformations2
import com.evrovia.support.data.SingleLiveEvent

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class ReportTypeSettingsViewModel(private val repository: ReportTypeSettingRepository) : ViewModel() {

    private var initialized = false

    val settingData: LiveData<ReportTypeSetting> = repository.settingData
    /**
     * The payload is always null, so observers react only to the event arriving.
     */
    val overlayClickData = SingleLiveEvent<Void?>()

    /**
     * One thread per ViewModel, used only for the final write in onCleared and then shut down.
     */
    val executor: ExecutorService = Executors.newSingleThreadExecutor()

    val nameIdData: LiveData<Int?> = Transformations2.map(repository.typeData) { type -> getNameId(type) }
    val indicatorVisibleData: LiveData<Boolean?> = Transformations2.map(repository.typeData) { type -> isIndicatorVisible(type) }
    /**
     * Null means the count is not known yet, so the option stays hidden.
     */
    val summarizeMultipleScansVisibleData: LiveData<Boolean?> = Transformations2.map(repository.numberOfUnfinishedReportsData) { number -> isSummarizeMultipleScansVisible(number) }
    /**
     * Examples: null gives enabled, 0 gives enabled, and 3 gives disabled, because unfinished
     * reports exist.
     */
    val summarizeMultipleScansDisabledData: LiveData<Boolean?> = Transformations2.map(repository.numberOfUnfinishedReportsData) { number -> isSummarizeMultipleScansDisabled(number) }
    val retailPriceVisibleData: LiveData<Boolean?> = Transformations2.map(repository.typeData) { type -> isRetailPriceVisible(type) }
    val targetAmountVisibleData: LiveData<Boolean?> = Transformations2.map(repository.typeData) { type -> isTargetAmountVisible(type) }

    override fun onCleared() {
        super.onCleared()
        // Persist the settings off the main thread once the screen goes away
        executor.submit {
            // runBlocking blocks only the executor thread, while withContext runs upsert on the IO
            // dispatcher.
            runBlocking {
                withContext(Dispatchers.IO) {
                    repository.upsert()
                }
            }
        }
        // The queued write still runs; then the thread ends.
        executor.shutdown()
    }

    fun init(type: ReportType?, user: User?) {
        // Once only: a recreated screen keeps the edited setting instead of reloading it.
        if (initialized) {
            return
        }
        initialized = true
        repository.init(type, user)
    }

    fun onOverlayClick() {
        overlayClickData.setValue(null)
    }

    private fun getNameId(type: ReportType?): Int? {
        // Null until the repository has a type, so observers get no name resource id.
        return if (type != null) {
            type.nameId
        } else {
            null
        }
    }

    private fun isIndicatorVisible(type: ReportType?): Boolean {
        // A missing type hides the indicator, and the two flags below fall back to false the same
        // way.
        return type?.hasRiskGroup ?: false
    }

    private fun isSummarizeMultipleScansVisible(numberOfUnfinishedReports: Long?): Boolean {
        return numberOfUnfinishedReports != null
    }

    private fun isSummarizeMultipleScansDisabled(numberOfUnfinishedReports: Long?): Boolean {
        return if (numberOfUnfinishedReports == null) {
            false
        } else numberOfUnfinishedReports > 0
    }

    private fun isRetailPriceVisible(type: ReportType?): Boolean {
        return type?.isRetailPriceEnabled ?: false
    }

    private fun isTargetAmountVisible(type: ReportType?): Boolean {
        return type?.hasTargetAmount ?: false
    }
}
