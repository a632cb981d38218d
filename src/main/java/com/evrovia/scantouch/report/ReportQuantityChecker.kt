/*
 * Decides whether a report's scanned quantity satisfies its target. The check passes outright
 * unless the setting enables it. Otherwise the amount summed by ReportEntryCounter must equal the
 * report's target amount.
 */
package com.evrovia.scantouch.report

import com.evrovia.scantouch.report.entry.ReportEntryCounter
import com.evrovia.scantouch.room.Report
import com.evrovia.scantouch.room.ReportEntry
import com.evrovia.scantouch.room.ReportTypeSetting

class ReportQuantityChecker(
    private val counter: ReportEntryCounter
) {

    fun isQuantityCheckSuccessful(
        report: Report,
        entries: List<ReportEntry>,
        setting: ReportTypeSetting?
    ): Boolean {
        // A null setting counts as disabled, so the check passes.
        return isQuantityCheckEnabled(setting).not() || isQuantityCorrect(report, entries)
    }

    private fun isQuantityCheckEnabled(setting: ReportTypeSetting?): Boolean {
        return setting?.isTargetAmountCheckEnabled ?: false
    }

    private fun isQuantityCorrect(report: Report, reportEntries: List<ReportEntry>): Boolean {
        val reportTargetAmount = report.targetAmount
        val reportAmount = counter.getAmount(reportEntries)
        // A target of 0 means no target. Otherwise the match must be exact, so a target of 10 with
        // 9 or 11 counted fails.
        return reportTargetAmount == 0 || reportAmount == reportTargetAmount.toLong()
    }
}
