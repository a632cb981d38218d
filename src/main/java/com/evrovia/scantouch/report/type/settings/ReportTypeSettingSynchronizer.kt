/*
 * Copies a setting received as JSON into the database for the given report type and user, and does
 * nothing when the JSON setting is null.
 */
package com.evrovia.scantouch.report.type.settings

import com.evrovia.scantouch.json.JsonReportTypeSetting
import com.evrovia.scantouch.report.ReportType
import com.evrovia.scantouch.room.AppDatabase
import com.evrovia.scantouch.room.ReportTypeSetting
import com.evrovia.scantouch.room.User
import java.util.UUID

class ReportTypeSettingSynchronizer(private val database: AppDatabase) {
    suspend fun sync(jsonSetting: JsonReportTypeSetting?, type: ReportType?, user: User?) {
        if (jsonSetting == null) return

        // Each call builds a row with a new random id. JSON flags that are null become false, and
        // the JSON quantity flags fill the target-amount fields.
        val setting = ReportTypeSetting(
            id = UUID.randomUUID().toString(),
            reportTypeId = type?.identifier,
            userId = user?.id,
            defaultIndicator = jsonSetting.defaultIndicator,
            isSummarizeMultipleScansEnabled = jsonSetting.isSummarizeMultipleScansEnabled ?: false,
            isTargetAmountEnabled = jsonSetting.isSpecifiedQuantityEnabled ?: false,
            isTargetAmountCheckEnabled = jsonSetting.isQuantityCheckEnabled ?: false,
            isRetailPriceCheckEnabled = jsonSetting.isRetailPriceCheckEnabled ?: false,
        )
        database.reportTypeSettingDao().upsert(setting)
    }
}
