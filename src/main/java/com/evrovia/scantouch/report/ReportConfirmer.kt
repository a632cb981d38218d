/*
 * Turns a validated report header into a stored Report. The header is first checked, which throws
 * on any error. Its fields are then copied onto the existing report, or onto a new one when there
 * is none or a copy is requested. An empty id decides between update and insert. A first insert of
 * an ORDER report also creates its empty ReportOrder.
 */
package com.evrovia.scantouch.report

import com.evrovia.scantouch.database.Preferences
import com.evrovia.scantouch.report.header.ReportHeader
import com.evrovia.scantouch.report.header.ReportHeaderValidationException
import com.evrovia.scantouch.report.header.ReportHeaderValidator
import com.evrovia.scantouch.room.AppDatabase
import com.evrovia.scantouch.room.Report
import com.evrovia.scantouch.room.ReportOrder
import com.evrovia.scantouch.utils.nowOffsetDateTime
import java.util.UUID

class ReportConfirmer(private val validator: ReportHeaderValidator,
                      private val database: AppDatabase,
                      private val preferences: Preferences) {

    @Throws(ReportHeaderValidationException::class)
    suspend fun confirm(header: ReportHeader): Report {
        validator.getError(header)?.let { throw ReportHeaderValidationException(it) }

        var report = header.report
        // For a copy, a fresh Report is used, so the header's original report is left unchanged
        // and is later inserted as a new row.
        if (report == null || header.isCopy) {
            report = Report()
        }

        report.type = header.type?.identifier
        report.user = header.user
        report.branch = header.branch
        report.fromBranch = header.fromBranch
        report.toBranch = header.toBranch
        report.qualifDate = header.qualifDate
        report.arrivalDate = header.arrivalDate
        report.validFrom = header.validFrom
        report.deliveryNote = header.deliveryNote
        report.newPrice = header.newPrice
        report.reason = header.reason
        report.store = header.store
        report.supplier = header.supplier
        report.riskGroup = header.riskGroup
        // A target amount of "12" becomes 12, while "abc" or null becomes 0.
        report.targetAmount = header.targetAmount?.toIntOrNull() ?: 0

        return confirm(report)
    }

    private suspend fun confirm(report: Report): Report {
        // An empty id means the report has never been stored. It gets an id, start date and active
        // user only on that first insert.
        if (report.id.isNotEmpty()) {
            database.reportDao().update(report)
        }
        else {
            report.id = UUID.randomUUID().toString()
            report.startDate = nowOffsetDateTime().toString()
            report.userId = preferences.activeUserId

            database.reportDao().insert(report)

            createOrder(report)
        }

        return report
    }

    private suspend fun createOrder(report: Report) {
        // Only ORDER reports get an order row, and only when first inserted, linked by the report
        // id.
        if (report.reportType == ReportType.ORDER) {
            val order = ReportOrder()
            order.id = UUID.randomUUID().toString()
            order.reportId = report.id

            database.reportOrderDao().insert(order)
        }
    }
}
