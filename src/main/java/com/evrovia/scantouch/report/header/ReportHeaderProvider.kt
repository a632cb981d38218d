/*
 * Builds the ReportHeader state for the header form, either from a stored Report being edited or
 * copied, or fresh from a ReportType using saved preferences. Both paths suspend to fetch the type
 * setting, and both show the target amount only when the report type has one and the setting
 * enables it.
 */
package com.evrovia.scantouch.report.header

import com.evrovia.scantouch.database.Preferences
import com.evrovia.scantouch.report.ReportType
import com.evrovia.scantouch.report.type.settings.ReportTypeSettingProvider
import com.evrovia.scantouch.room.Report
import com.evrovia.scantouch.room.User
import com.evrovia.scantouch.utils.nowOffsetDateTime

/**
 * Построитель заголовка отчета
 */
class ReportHeaderProvider(
    private val provider: ReportTypeSettingProvider,
    private val preferences: Preferences,
) {

    suspend fun createReportHeader(report: Report, user: User?, isCopy: Boolean): ReportHeader {
        val type = report.reportType
        val setting = provider.getReportTypeSetting(report, user)
        // A copy is always editable, whatever the source report allows.
        val isEditable = isCopy || report.isEditable
        val isBranchEditable = report.isBranchEditable
        // A copy drops the store and target amount so they must be entered again.
        val store = if (isCopy) null else report.store
        val targetAmount =
            if (!isCopy && report.targetAmount >= 1) {
                report.targetAmount.toString()
            } else {
                null
            }
        // The stored report's type may be null, which hides the target amount.
        val hasTargetAmount = type?.hasTargetAmount == true && setting.isTargetAmountEnabled
        return ReportHeader(report, isCopy, type, setting, isEditable, isBranchEditable,
            hasTargetAmount, report.user, report.branch, report.fromBranch, report.toBranch,
            report.arrivalDate, report.deliveryNote, report.validFrom, newPrice = report.newPrice, reason = report.reason,
            qualifDate = report.qualifDate, riskGroup = report.riskGroup, store = store,
            supplier = report.supplier, targetAmount = targetAmount)
    }

    suspend fun createReportHeader(type: ReportType, user: User?): ReportHeader {
        val userId = preferences.activeUserId
        // With no active user the default branch is used, otherwise the selected branch.
        var branch = if (userId == null) preferences.defaultBranch else preferences.selectedBranchId
        var fromBranch: String? = null
        var riskGroup: String? = null
        var validFrom: String? = null
        val setting = provider.getReportTypeSetting(type, user)
        when (type) {
            ReportType.REDISTRIBUTION -> {
                // A redistribution starts from the current branch, so it moves into fromBranch and
                // branch is left null.
                fromBranch = branch
                branch = null
            }
            ReportType.STOCKTAKING -> riskGroup = setting.defaultIndicator
            ReportType.PRICECHANGE -> validFrom = nowOffsetDateTime().toString()
            else -> {}
        }
        // The branch can be changed only when no user is active.
        val isBranchEditable = (userId == null)
        val hasTargetAmount = type.hasTargetAmount && setting.isTargetAmountEnabled
        return ReportHeader(type = type, setting = setting, isEditable = true,
            isBranchEditable = isBranchEditable,
            isTargetAmountVisible = hasTargetAmount, user = preferences.defaultUser, branch = branch,
            fromBranch = fromBranch, validFrom = validFrom, riskGroup = riskGroup,
            targetAmount = null)
    }

}
