/*
 * Defines the Room row for a customer order attached to a report, holding customer and article
 * data, contact details, one switch per contact channel and free remarks. Like the other entities
 * here, it is identified by its id alone for equals and hashCode.
 */
package com.evrovia.scantouch.room

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * Like report entries, orders are removed automatically when their Report is deleted.
 */
@Entity(tableName = "report_order_table",
        foreignKeys = [
            ForeignKey(
                entity = Report::class,
                parentColumns = arrayOf("id"),
                childColumns = arrayOf("report_order_report"),
                onDelete = ForeignKey.CASCADE),
        ],
        indices = [
            Index(value = ["report_order_report"])]
)
/**
 * All four contact switches start false, so a new order allows no channel until one is turned on.
 */
class ReportOrder(@ColumnInfo(name = "report_order_id") @NonNull @PrimaryKey var id: String = "",
                  @ColumnInfo(name = "report_order_customer_number") var customerNumber: String? = null,
                  @ColumnInfo(name = "report_order_customer_name") var customerName: String? = null,
                  @ColumnInfo(name = "report_order_article_number") var articleNumber: String? = null,
                  @ColumnInfo(name = "report_order_article_name") var articleName: String? = null,
                  @ColumnInfo(name = "report_order_customer_phone") var phone: String? = null,
                  @ColumnInfo(name = "report_order_customer_email") var email: String? = null,
                  @ColumnInfo(name = "report_order_customer_phone_enabled") var isPhoneEnabled: Boolean = false,
                  @ColumnInfo(name = "report_order_customer_whatsapp_enabled") var isWhatsappEnabled: Boolean = false,
                  @ColumnInfo(name = "report_order_customer_sms_enabled") var isSmsEnabled: Boolean = false,
                  @ColumnInfo(name = "report_order_customer_email_enabled") var isEmailEnabled: Boolean = false,
                  @ColumnInfo(name = "report_order_customer_remarks") var remarks: String? = null,
                  @ColumnInfo(name = "report_order_report") var reportId: String? = null) : Serializable {

    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        // Comparing javaClass rather than using "is" means an instance of a subclass never equals
        // a ReportOrder.
        if (javaClass != other?.javaClass) return false
        other as ReportOrder

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        // The id is a var, so changing it while the order sits in a HashSet or HashMap leaves it
        // under its old hash, where it can no longer be found.
        return id.hashCode()
    }
}
