/*
 * Defines the Room row for one article line of a report, keyed by its id and tied to a Report
 * through the indexed report id column. Equality and hashing rest on the id alone. Two helpers
 * turn the stored EAN and retail price into display strings, and the EAN is masked when the
 * license type asks for it.
 */
package com.evrovia.scantouch.room

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.evrovia.scantouch.license.LicenseType
import com.evrovia.scantouch.utils.CurrencyUtils
import java.io.Serializable

/**
 * Entries are removed automatically when their Report is deleted.
 */
@Entity(tableName = "report_entry_table",
        foreignKeys = [
            ForeignKey(
                entity = Report::class,
                parentColumns = arrayOf("id"),
                childColumns = arrayOf("report_entry_report"),
                onDelete = ForeignKey.CASCADE),
        ],
        indices = [
            Index(value = ["report_entry_report"])]
)
/**
 * Prices are kept as a nullable Float and the amount defaults to 0. The report id may be null, and
 * SQLite does not check a foreign key whose value is NULL.
 */
class ReportEntry(@ColumnInfo(name = "report_entry_id") @NonNull @PrimaryKey var id: String = "",
                  @ColumnInfo(name = "report_entry_ean") var ean: String? = null,
                  @ColumnInfo(name = "report_entry_name") var name: String? = null,
                  @ColumnInfo(name = "report_entry_label_id") var labelId: String? = null,
                  @ColumnInfo(name = "report_entry_ref_number") var refNumber: String? = null,
                  @ColumnInfo(name = "report_entry_retail_price") var retailPrice: Float? = null,
                  @ColumnInfo(name = "report_entry_date") var date: String? = null,
                  @ColumnInfo(name = "report_entry_amount") var amount: Int = 0,
                  @ColumnInfo(name = "report_entry_report") var reportId: String? = null) : Serializable {

    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (javaClass != other?.javaClass) return false
        other as ReportEntry

        // Only the id is compared, so two copies of one entry that differ in amount or price are
        // still equal.
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    // With obscuring enabled, the last three characters become "xxx", e.g. "4006381333931" gives
    // "4006381333xxx"; one- or two-character codes are fully masked, and no EAN stays null.
    fun getFormattedEan(type: LicenseType?) : String? {
        return if (type != null && type.isArticleNumberObscuringEnabled) {
            // A three-character EAN becomes "xxx", since dropLast(3) leaves nothing before the
            // mask is appended.
            when (ean?.length) {
                1 -> "x"
                2 -> "xx"
                else -> ean?.dropLast(3)?.plus("xxx")
            }
        } else {
            ean
        }
    }

    fun getFormattedRetailPrice() : String? {
        return retailPrice?.let {
            // A price of exactly zero is treated like no price, so both give null.
            if (it == 0f) null
            else CurrencyUtils.format(it)
        }
    }
}
