/*
 * Decides which report types the configuration enables, narrows them by a user's license and
 * removes filtered types from a list.
 */
package com.evrovia.scantouch.report.type

import com.evrovia.scantouch.AppConfiguration
import com.evrovia.scantouch.report.ReportType
import com.evrovia.scantouch.room.User

class ReportTypesProvider(
    private val configuration: AppConfiguration
) {
    private val reportTypes: List<ReportType>
        get() = with(configuration) {
            mutableListOf<ReportType>().let { types ->
                if (isOrderEnabled) types.add(ReportType.ORDER)
                if (isRedistributionEnabled) types.add(ReportType.REDISTRIBUTION)
                if (isArrivalEnabled) types.add(ReportType.ARRIVAL)
                if (isStocktakingEnabled) types.add(ReportType.STOCKTAKING)
                if (isPriceChangeEnabled) types.add(ReportType.PRICECHANGE)
                if (isAdjustmentEnabled) types.add(ReportType.ADJUSTMENT)
                if (isRetourEnabled) types.add(ReportType.RETOUR)
                types
            }
        }

    fun getReportTypes(user: User?) = reportTypes.let {
        // With no user, license or type list, every enabled type is returned. Otherwise only the
        // types that the license also lists are returned, in configuration order.
        user?.licenseType?.reportTypes?.let { types ->
            it.filter { type -> type in types }
        } ?: it
    }

    /**
     * Example: types [ORDER, ARRIVAL] with filtered [ARRIVAL] gives [ORDER]. A null filtered list
     * keeps all types, and a null types list gives null.
     */
    fun getReportTypesSelected(
        types: List<ReportType>?,
        typesFiltered: List<ReportType>?
    ): List<ReportType>? = types?.filter { typesFiltered?.contains(it) != true }

    fun getSingleReportType(user: User?) = getReportTypes(user).let {
        if (it.size == 1) it[0] else null
    }
}
