/*
 * Holds the header state of one report as mutable fields: the report, its type and type setting,
 * flags for what may be edited or shown, and optional texts such as branches, dates, price,
 * supplier and target amount.
 */
package com.evrovia.scantouch.report.header

import com.evrovia.scantouch.report.ReportType
import com.evrovia.scantouch.room.Report
import com.evrovia.scantouch.room.ReportTypeSetting

/**
 * Only setting must be given; every other field defaults to null or false.
 */
class ReportHeader(
    var report: Report? = null,
    var isCopy: Boolean = false,
    var type: ReportType? = null,
    var setting: ReportTypeSetting,
    var isEditable: Boolean = false,
    var isBranchEditable: Boolean = false,
    var isTargetAmountVisible: Boolean = false,
    var user: String? = null,
    var branch: String? = null,
    var fromBranch: String? = null,
    var toBranch: String? = null,
    var arrivalDate: String? = null,
    var deliveryNote: String? = null,
    var validFrom: String? = null,
    var newPrice: String? = null,
    var reason: String? = null,
    var qualifDate: String? = null,
    var riskGroup: String? = null,
    var store: String? = null,
    var supplier: String? = null,
    var targetAmount: String? = null
)
