package com.evrovia.scantouch.report

import com.evrovia.scantouch.room.Report
import com.evrovia.scantouch.room.ReportEntry
import com.evrovia.scantouch.room.ReportOrder
import com.evrovia.scantouch.room.ReportTypeSetting

/**
 * Bundles everything the batch finish needs to validate one report; order and setting may be
 * null (a report without an order, or with no setting loaded).
 */
interface ReportInfo {
    val report: Report
    val order: ReportOrder?
    val setting: ReportTypeSetting?
    val entries: List<ReportEntry>
}
