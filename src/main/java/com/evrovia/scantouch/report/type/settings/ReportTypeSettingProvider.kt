/*
 * Resolves the ReportTypeSetting for a report type and an optional user. It reads a saved row from
 * the database and falls back to a fresh, unsaved default when no row exists. Both public lookups
 * use a per-user query when the user has an id and a user-less query otherwise. Each then passes
 * through the getDefaultReportTypeSetting overloads, which all end in the private one that builds
 * the default.
 */
package com.evrovia.scantouch.report.type.settings

import com.evrovia.scantouch.report.ReportType
import com.evrovia.scantouch.room.AppDatabase
import com.evrovia.scantouch.room.Report
import com.evrovia.scantouch.room.ReportTypeSetting
import com.evrovia.scantouch.room.User
import java.util.UUID

class ReportTypeSettingProvider(private val database: AppDatabase) {
    suspend fun getReportTypeSetting(type: ReportType, user: User?): ReportTypeSetting {
        val userId = user?.id
        // A null user and a user with a null id both take the user-less query.
        val saved = if (userId != null) {
            database.reportTypeSettingDao().getReportTypeSetting(type.identifier, userId)
        } else {
            database.reportTypeSettingDao().getReportTypeSetting(type.identifier)
        }
        return getDefaultReportTypeSetting(saved, type, user)
    }

    suspend fun getReportTypeSetting(report: Report, user: User?): ReportTypeSetting {
        val userId = user?.id
        val saved = if (userId != null) {
            database.reportTypeSettingDao().getReportTypeSetting(report.type, userId)
        } else {
            database.reportTypeSettingDao().getReportTypeSetting(report.type)
        }
        return getDefaultReportTypeSetting(saved, report)
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun getDefaultReportTypeSetting(setting: ReportTypeSetting?, report: Report?): ReportTypeSetting {
        return getDefaultReportTypeSetting(setting, report?.type, report?.userId)
    }

    fun getDefaultReportTypeSetting(setting: ReportTypeSetting?, type: ReportType?, user: User?): ReportTypeSetting {
        return getDefaultReportTypeSetting(setting, type?.identifier, user?.id)
    }

    private fun getDefaultReportTypeSetting(
        setting: ReportTypeSetting?,
        reportTypeId: String?,
        userId: String?,
    ): ReportTypeSetting {
        // The default is not written to the database, so every call without a saved row yields a
        // new random id. Fields other than id, type and user keep the constructor's defaults.
        return setting ?: ReportTypeSetting(
            id = UUID.randomUUID().toString(),
            reportTypeId = reportTypeId,
            userId = userId,
        )
    }
}
