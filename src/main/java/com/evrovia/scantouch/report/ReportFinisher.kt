/*
 * Closes reports so they can be uploaded. Every finish overload first requires a logged-in user,
 * then validates, then stamps endDate with the current time, saves through reportDao and hands the
 * report or reports to the scheduler for upload. The single-report overloads differ only in what
 * they give validate: either entries and setting, or only an order. The batch overload validates
 * every report before it changes any of them.
 */
package com.evrovia.scantouch.report

import com.evrovia.scantouch.AppWorkScheduler
import com.evrovia.scantouch.order.OrderValidator
import com.evrovia.scantouch.room.AppDatabase
import com.evrovia.scantouch.room.Report
import com.evrovia.scantouch.room.ReportEntry
import com.evrovia.scantouch.room.ReportOrder
import com.evrovia.scantouch.room.ReportTypeSetting
import com.evrovia.scantouch.user.UserManager
import com.evrovia.scantouch.utils.nowOffsetDateTime

class ReportFinisher(
    private val manager: UserManager,
    private val database: AppDatabase,
    private val validator: OrderValidator,
    private val checker: ReportQuantityChecker,
    private val scheduler: AppWorkScheduler
) {

    /**
     * Throws USER_NOT_LOGGED_IN or a validation error before the report is changed or saved.
     */
    @Throws(ReportException::class)
    suspend fun finish(
        report: Report,
        entries: List<ReportEntry>,
        setting: ReportTypeSetting?,
        isQuantityCheckActive: Boolean
    ) {
        if (!manager.isLoggedIn()) {
            throw ReportException(ReportExceptionType.USER_NOT_LOGGED_IN)
        }

        // No order is passed here, so the order check receives null.
        validate(report, entries, null, setting, isQuantityCheckActive)

        report.endDate = nowOffsetDateTime().toString()
        database.reportDao().update(report)
        scheduler.upload(report)
    }

    @Throws(ReportException::class)
    suspend fun finish(report: Report, order: ReportOrder) {
        if (!manager.isLoggedIn()) {
            throw ReportException(ReportExceptionType.USER_NOT_LOGGED_IN)
        }

        // The quantity check is always off on this path, so the empty entries list is never
        // checked.
        validate(report, emptyList(), order, null, false)

        report.endDate = nowOffsetDateTime().toString()
        database.reportDao().update(report)
        scheduler.upload(report)
    }

    @Throws(ReportException::class)
    suspend fun finish(
        infos: List<ReportInfo>,
        isQuantityCheckActive: Boolean
    ) {
        if (!manager.isLoggedIn()) {
            throw ReportException(ReportExceptionType.USER_NOT_LOGGED_IN)
        }

        // Validation runs for every info before any endDate is set, so one failure throws with
        // nothing stamped or saved.
        val reports = infos.map { info ->
            validate(
                info.report,
                info.entries,
                info.order,
                info.setting,
                isQuantityCheckActive
            )
            info.report
        }

        // All reports in the batch get one shared end timestamp.
        val finishDate: String = nowOffsetDateTime().toString()
        for (r: Report in reports) {
            r.endDate = finishDate
        }
        database.reportDao().update(reports)
        scheduler.upload(reports)
    }

    @Throws(ReportException::class)
    private fun validate(
        report: Report,
        entries: List<ReportEntry>,
        order: ReportOrder?,
        setting: ReportTypeSetting?,
        isQuantityCheckActive: Boolean
    ) {
        // Short-circuit: the checker is called only when the quantity check is active.
        if (isQuantityCheckActive && !checker.isQuantityCheckSuccessful(report, entries, setting)) {
            throw ReportException(ReportExceptionType.DIFFERENT_QUANTITY)
        }

        // The order check runs whether or not the quantity check is active.
        if (!validator.isValid(order)) {
            throw ReportException(ReportExceptionType.ORDER_INVALID)
        }
    }
}
