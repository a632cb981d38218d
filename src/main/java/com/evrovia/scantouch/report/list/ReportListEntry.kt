/*
 * A Room relation result that loads one report row together with its orders and entries, matched
 * by the report's id against each child's report column.
 */
package com.evrovia.scantouch.report.list

import androidx.room.Embedded
import androidx.room.Relation
import com.evrovia.scantouch.room.Report
import com.evrovia.scantouch.room.ReportEntry
import com.evrovia.scantouch.room.ReportOrder

class ReportListEntry(@Embedded val report: Report) {
    @Relation(parentColumn = "id", entityColumn = "report_order_report")
    var orders: List<ReportOrder> = emptyList()
    @Relation(parentColumn = "id", entityColumn = "report_entry_report")
    var entries: List<ReportEntry> = emptyList()

    /**
     * Equality and the hash use only the embedded report, so two entries with the same report but
     * different order or entry lists compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ReportListEntry
        if (report != other.report) return false
        return true
    }

    override fun hashCode(): Int = report.hashCode()
}
