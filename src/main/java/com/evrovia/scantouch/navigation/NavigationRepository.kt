/*
 * Exposes the drawer's live inputs: the active user, that user's report types, and the selected
 * types.
 */
package com.evrovia.scantouch.navigation

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import com.evrovia.scantouch.database.Preferences
import com.evrovia.scantouch.report.ReportType
import com.evrovia.scantouch.report.type.ReportTypesFilter
import com.evrovia.scantouch.report.type.ReportTypesFilteredLiveData
import com.evrovia.scantouch.report.type.ReportTypesLiveData
import com.evrovia.scantouch.report.type.ReportTypesProvider
import com.evrovia.scantouch.report.type.ReportTypesSelectedLiveData
import com.evrovia.scantouch.room.AppDatabase

class NavigationRepository(
    database: AppDatabase,
    preferences: Preferences,
    provider: ReportTypesProvider,
    filter: ReportTypesFilter
) {

    private val userIdData = preferences.activeUserIdData

    /**
     * switchMap replaces the user query whenever the active user id changes, so only the current
     * id's row is observed.
     */
    val userData = userIdData.switchMap { id -> database.userDao().getUserData(id) }

    val reportTypesData: LiveData<List<ReportType>> = ReportTypesLiveData(provider, userData)

    private val filteredReportTypesData = ReportTypesFilteredLiveData(filter)

    /**
     * Selection is derived from the user's types combined with the filter data.
     */
    val selectedReportTypesData: LiveData<List<ReportType>> =
        ReportTypesSelectedLiveData(provider, reportTypesData, filteredReportTypesData)
}
