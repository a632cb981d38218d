/*
 * Checks a report header against the fields its report type demands and returns the first problem
 * found, or null when the header passes. The checks run in a fixed order: first the user, then
 * each field the type marks as required, then the stocktaking target amount. The database lookup
 * for a clashing branch and store pair comes last, so a header with missing fields never reaches
 * the query.
 */
package com.evrovia.scantouch.report.header

import com.evrovia.scantouch.report.ReportType
import com.evrovia.scantouch.room.AppDatabase

class ReportHeaderValidator(
    private val database: AppDatabase
) {
    /**
     * Returns at the first failing check, so a header with several gaps reports only one error.
     * When type is null, every type-flag check is false and only the user is required.
     */
    suspend fun getError(header: ReportHeader): ReportHeaderError? {
        val user = header.user
        if (user.isNullOrEmpty()) {
            return ReportHeaderError.FIELDS_NOT_FILLED_OUT
        }

        val type = header.type
        val branch = header.branch
        if (type?.hasBranch == true && branch.isNullOrEmpty()) {
            return ReportHeaderError.FIELDS_NOT_FILLED_OUT
        }

        val branchFrom = header.fromBranch
        if (type?.hasBranchFrom == true && branchFrom.isNullOrEmpty()) {
            return ReportHeaderError.FIELDS_NOT_FILLED_OUT
        }

        val branchTo = header.toBranch
        if (type?.hasBranchTo == true && branchTo.isNullOrEmpty()) {
            return ReportHeaderError.FIELDS_NOT_FILLED_OUT
        }

        val qualifDate = header.qualifDate
        if (type?.hasQualifDate == true && qualifDate == null) {
            return ReportHeaderError.FIELDS_NOT_FILLED_OUT
        }

        val arrivalDate = header.arrivalDate
        if (type?.hasArrivalDate == true && arrivalDate == null) {
            return ReportHeaderError.FIELDS_NOT_FILLED_OUT
        }

        val validFrom = header.validFrom
        if (type?.hasValidFrom == true && validFrom == null) {
            return ReportHeaderError.FIELDS_NOT_FILLED_OUT
        }

        val deliveryNote = header.deliveryNote
        if (type?.hasDeliveryNote == true && deliveryNote.isNullOrEmpty()) {
            return ReportHeaderError.FIELDS_NOT_FILLED_OUT
        }

        val newPrice = header.newPrice
        if (type?.hasNewPrice == true && newPrice.isNullOrEmpty()) {
            return ReportHeaderError.FIELDS_NOT_FILLED_OUT
        }

        val store = header.store
        if (type?.hasStore == true && store.isNullOrEmpty()) {
            return ReportHeaderError.FIELDS_NOT_FILLED_OUT
        }

        val riskGroup = header.riskGroup
        if (type?.hasRiskGroup == true && riskGroup.isNullOrEmpty()) {
            return ReportHeaderError.FIELDS_NOT_FILLED_OUT
        }

        if (type?.hasTargetAmount == true) {
            // Text that is not an integer becomes null. For stocktaking with the target setting
            // enabled, "abc" and "0" both fail, while "3" passes.
            val targetAmount = header.targetAmount?.toIntOrNull()
            if (type == ReportType.STOCKTAKING && header.setting.isTargetAmountEnabled && (targetAmount == null || targetAmount < 1)) {
                return ReportHeaderError.SPECIFIED_QUANTITY_TOO_LOW
            }
        }

        if (type?.hasBranch == true && !branch.isNullOrEmpty() && type?.hasStore == true && !store.isNullOrEmpty()) {
            // The lookup is skipped while branch and store still match the report being edited, so
            // re-saving an existing report does not count itself as a duplicate.
            if (branch != header.report?.branch || store != header.report?.store) {
                val reportAmount = database.reportDao().getReportAmount(branch, store)
                // Any count above zero means a report with this branch and store already exists.
                if (reportAmount > 0) {
                    return ReportHeaderError.STORE_NUMBER_ALREADY_EXISTS
                }
            }
        }

        return null
    }

}
