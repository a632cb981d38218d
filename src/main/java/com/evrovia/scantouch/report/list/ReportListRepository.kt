/*
 * Builds the LiveData chain behind the report list, starting from the active user id held in
 * preferences. The id is switched to the user's database row and turned into the provider's report
 * types. Those types are combined with the filter's output to pick the selected types, whose
 * identifiers then query the report DAO for list entries. Two side streams expose upload work
 * infos keyed by report id and settings keyed by report type. All chains are wired in init and, as
 * with any LiveData transformation, only compute while something observes them.
 */
package com.evrovia.scantouch.report.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.work.WorkInfo

import com.evrovia.scantouch.AppWorkScheduler
import com.evrovia.scantouch.database.Preferences
import com.evrovia.scantouch.report.ReportType
import com.evrovia.scantouch.report.type.ReportTypesFilter
import com.evrovia.scantouch.report.type.ReportTypesFilteredLiveData
import com.evrovia.scantouch.report.type.ReportTypesProvider
import com.evrovia.scantouch.room.AppDatabase
import com.evrovia.scantouch.room.ReportTypeSetting
import com.evrovia.scantouch.room.User
import com.evrovia.scantouch.utils.Transformations2

class ReportListRepository(
    database: AppDatabase,
    private val provider: ReportTypesProvider,
    preferences: Preferences,
    filter: ReportTypesFilter,
    scheduler: AppWorkScheduler
) {

    private val userIdData: LiveData<String?>

    private val userData: LiveData<User?>

    private val reportTypesData: LiveData<List<ReportType>>

    private val filteredReportTypesData: LiveData<List<ReportType>?>

    private val selectedReportTypesData: LiveData<List<ReportType>?>

    private val selectedReportTypeIdentifiersData: LiveData<List<String>?>

    val reportListEntriesData: LiveData<List<ReportListEntry>>

    val workInfosData: LiveData<Map<String, WorkInfo>?>

    private val settingsData: LiveData<List<ReportTypeSetting>>

    val settingsByType: LiveData<Map<String, ReportTypeSetting>?>

    init {
        userIdData = preferences.activeUserIdData
        // switchMap drops the previous user query and subscribes to a new DAO LiveData each time
        // the active id changes, so the user row always belongs to the current id.
        userData = userIdData.switchMap { userId ->
            database.userDao().getUserData(userId)
        }
        reportTypesData = userData.map { user ->
            getReportTypes(user)
        }
        filteredReportTypesData = ReportTypesFilteredLiveData(filter)
        // Both the provider's full type list and the filter output feed the selection, so a change
        // to either the user or the filter recomputes it.
        selectedReportTypesData = Transformations2.mapLatest(reportTypesData, filteredReportTypesData) { types, filteredTypes ->
            getSelectedReportTypes(types, filteredTypes)
        }
        selectedReportTypeIdentifiersData = selectedReportTypesData.map { selectedTypes ->
            getSelectedReportTypeIdentifiers(selectedTypes)
        }
        // A null identifier list is treated as "no types", so the DAO receives an empty list
        // rather than null.
        reportListEntriesData = selectedReportTypeIdentifiersData.switchMap { identifiers ->
            database.reportDao().getReportListEntriesData(identifiers ?: emptyList())
        }
        // Upload infos come from the scheduler rather than the database, so this stream does not
        // depend on the user or the filter.
        workInfosData = scheduler.reportUploadInfos.map { infos ->
            scheduler.getInfosByReportId(infos)
        }
        // The settings query is chosen by whether a user is active. With no active user, the
        // overload without a user id is used instead of passing null to the per-user query.
        settingsData = userIdData.switchMap { userId ->
            if (userId != null) {
                database.reportTypeSettingDao().getReportTypeSettingsData(userId)
            } else {
                database.reportTypeSettingDao().getReportTypeSettingsData()
            }
        }
        settingsByType = settingsData.map { settings ->
            getSettingsByType(settings)
        }
    }

    private fun getReportTypes(user: User?): List<ReportType> = provider.getReportTypes(user)

    private fun getSelectedReportTypes(types: List<ReportType>?, filteredTypes: List<ReportType>?): List<ReportType>? {
        return provider.getReportTypesSelected(types, filteredTypes)
    }

    private fun getSelectedReportTypeIdentifiers(selectedTypes: List<ReportType>?): List<String>? {
        if (selectedTypes == null) return null
        return selectedTypes.map { reportType ->
            reportType.identifier
        }
    }

    private fun getSettingsByType(settings: List<ReportTypeSetting>?): Map<String, ReportTypeSetting>? {
        if (settings == null) return null
        // associateBy keeps the last setting per key, so duplicate type ids collapse to one entry.
        // All settings with a null reportTypeId share one key.
        return settings.associateBy { setting ->
            setting.reportTypeId ?: ""
        }
    }
}
