/*
 * Turns a selected report id into observable report state: the id yields the report and its
 * entries, and the report yields the branch, the user and the stored type setting. The user in
 * turn drives the license type and the barcode type settings, and two providers post-process the
 * stored settings before they are exposed. Scan-related preference values are passed through, with
 * the timeout converted to an integer. Every report-bound stream derives from reportIdData, so
 * changing that id through setReport retargets all of them.
 */
package com.evrovia.scantouch.report

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evrovia.scantouch.barcode.type.setting.BarcodeTypeSettingsProvider
import com.evrovia.scantouch.database.Preferences
import com.evrovia.scantouch.license.LicenseType
import com.evrovia.scantouch.report.type.settings.ReportTypeSettingProvider
import com.evrovia.scantouch.room.AppDatabase
import com.evrovia.scantouch.room.BarcodeTypeSetting
import com.evrovia.scantouch.room.Branch
import com.evrovia.scantouch.room.Report
import com.evrovia.scantouch.room.ReportEntry
import com.evrovia.scantouch.room.ReportTypeSetting
import com.evrovia.scantouch.room.User
import com.evrovia.scantouch.utils.map
import com.evrovia.scantouch.utils.mapLatest
import com.evrovia.scantouch.utils.switchMapLatest

class ReportRepository(
    database: AppDatabase,
    preferences: Preferences,
    reportTypeSettingProvider: ReportTypeSettingProvider,
    barcodeTypeSettingsProvider: BarcodeTypeSettingsProvider
) {

    /**
     * Public and writable, so assigning it directly has the same effect as calling setReport.
     */
    val reportIdData: MutableLiveData<String> = MutableLiveData()

    val reportData: LiveData<Report?> = reportIdData.switchMapLatest {
        database.reportDao().getReportData(it)
    }

    /**
     * A null report passes a null branch id through to the DAO rather than skipping the query;
     * userData below does the same with the user id.
     */
    val branchData: LiveData<Branch?> = reportData.switchMapLatest {
        database.branchDao().getBranchData(it?.sourceBranch)
    }

    val userData: LiveData<User?> = reportData.switchMapLatest {
        database.userDao().getUserData(it?.userId)
    }

    /**
     * Falls back to LicenseType.DEFAULT whenever no user is loaded or the user's license type is
     * null.
     */
    val licenseTypeData: LiveData<LicenseType> = userData.map {
        it?.licenseType ?: LicenseType.DEFAULT
    }

    val reportEntriesData: LiveData<List<ReportEntry>?> = reportIdData.switchMapLatest {
        // A null id (setReport(null)) matches no entry, so the list is then empty.
        database.reportEntryDao().getReportEntriesData(it)
    }

    /**
     * With a user id the setting is looked up for that type and user; a report without a userId
     * uses the type-only overload instead.
     */
    private val currentReportTypeSettingData: LiveData<ReportTypeSetting?> = reportData.switchMapLatest {
        val type = it?.type
        val userId = it?.userId
        if (userId != null) {
            database.reportTypeSettingDao().getReportTypeSettingData(type, userId)
        } else {
            database.reportTypeSettingDao().getReportTypeSettingData(type)
        }
    }

    /**
     * Hands both the stored setting, which may be null, and the current report to the provider,
     * and exposes what it returns.
     */
    val reportTypeSettingData: LiveData<ReportTypeSetting?> = currentReportTypeSettingData.mapLatest(reportData) { setting, report ->
        reportTypeSettingProvider.getDefaultReportTypeSetting(setting, report)
    }

    /**
     * When no user is loaded, the argument-less query replaces the per-user one.
     */
    private val currentBarcodeTypeSettingsData: LiveData<List<BarcodeTypeSetting>?> = userData.switchMapLatest {
        if (it != null) {
            database.barcodeTypeSettingDao().getBarcodeTypeSettingsData(it.id)
        } else {
            database.barcodeTypeSettingDao().getBarcodeTypeSettingsData()
        }
    }

    val barcodeTypeSettingsData: LiveData<List<BarcodeTypeSetting>?> = currentBarcodeTypeSettingsData.mapLatest(userData) { barcodeTypeSettings, user ->
        barcodeTypeSettingsProvider.getAllBarcodeTypeSettings(barcodeTypeSettings, user)
    }

    val scanButtonEnabledData: LiveData<Boolean?> = preferences.scanButtonEnabledLiveData

    val scanWithVolumeButtonEnabledData: LiveData<Boolean?> = preferences.scanWithVolumeButtonEnabledLiveData

    val amountHiddenData: LiveData<Boolean?> = preferences.amountHiddenLiveData

    /**
     * For example, 1.5 becomes 1500 and 0.0004 truncates to 0, while a null preference stays null.
     */
    val scanTimeoutMillisData: LiveData<Int?> = preferences.scanTimeoutLiveData.map {
        getScanTimeoutMillis(it)
    }

    /**
     * Reads the stored setting rather than the provider result in reportTypeSettingData, so the
     * provider has no effect here and a missing row yields false.
     */
    val summarizeMultipleScansEnabledData: LiveData<Boolean> = currentReportTypeSettingData.map {
        isSummarizeMultipleScansEnabled(it)
    }


    fun setReport(report: Report?) {
        reportIdData.value = report?.id
    }

    private fun getScanTimeoutMillis(timeout: Float?): Int? {
        return if (timeout != null) {
            (timeout * 1000).toInt()
        } else {
            null
        }
    }

    private fun isSummarizeMultipleScansEnabled(setting: ReportTypeSetting?): Boolean {
        return setting != null && setting.isSummarizeMultipleScansEnabled
    }
}
