/*
 * Defines the Room row holding one user's options for one report type: a default indicator and
 * switches for summarizing repeated scans, for target amounts and their check, and for the retail
 * price check.
 */
package com.evrovia.scantouch.room

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Settings disappear when their user is deleted; one row per report type and user.
 */
@Entity(tableName = "report_type_setting_table",
        foreignKeys = [
            ForeignKey(
                entity = User::class,
                parentColumns = arrayOf("user_id"),
                childColumns = arrayOf("report_type_setting_user"),
                onDelete = ForeignKey.CASCADE)
        ],
        indices = [
            Index(value = ["report_type_setting_user"]),
            Index(value = ["report_type_setting_report_type", "report_type_setting_user"], unique = true)
        ]
)
/**
 * SQLite counts NULLs as distinct in a unique index, so that index does not hold rows without a
 * user or without a report type to one per pair.
 */
class ReportTypeSetting(@ColumnInfo(name = "report_type_setting_id") @NonNull @PrimaryKey var id: String = "",
                        @ColumnInfo(name = "report_type_setting_default_indicator") var defaultIndicator: String? = null,
                        @ColumnInfo(name = "report_type_setting_summarize") var isSummarizeMultipleScansEnabled: Boolean = false,
                        @ColumnInfo(name = "report_type_setting_target_amount_enabled") var isTargetAmountEnabled: Boolean = false,
                        @ColumnInfo(name = "report_type_setting_target_amount_check_enabled") var isTargetAmountCheckEnabled: Boolean = false,
                        @ColumnInfo(name = "report_type_setting_retail_price_check_enabled") var isRetailPriceCheckEnabled: Boolean = false,
                        @ColumnInfo(name = "report_type_setting_report_type") var reportTypeId: String? = null,
                        @ColumnInfo(name = "report_type_setting_user") var userId: String? = null) {

    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (javaClass != other?.javaClass) return false
        other as ReportTypeSetting

        // Equality looks at the id only, not at the report type and user pair that the unique
        // index guards.
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash comes from the id alone, which matches equals.
        return id.hashCode()
    }
}
