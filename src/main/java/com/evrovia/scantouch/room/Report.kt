/*
 * Room row for one report, removed with its user by cascade; its state is read from nullable
 * fields: a null endDate means still editable, a set endDate means finished, and a set uploadDate
 * means uploaded. Equality and hash use id only.
 */
package com.evrovia.scantouch.room

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.Index
import com.evrovia.scantouch.report.ReportType

import java.io.Serializable

@Entity(
    tableName = "reports",
    primaryKeys = ["id"],
    foreignKeys = [
        ForeignKey(
            entity = User::class,
            parentColumns = ["user_id"],
            childColumns = ["userId"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [Index("userId")]
)
class Report(
    var id: String = "",
    var type: String? = null,
    var startDate: String? = null,
    var endDate: String? = null,
    var uploadDate: String? = null,
    var user: String? = null,
    var branch: String? = null,
    var store: String? = null,
    var fromBranch: String? = null,
    var toBranch: String? = null,
    var arrivalDate: String? = null,
    var deliveryNote: String? = null,
    var qualifDate: String? = null,
    var riskGroup: String? = null,
    var targetAmount: Int = 0,
    var newPrice: String? = null,
    var reason: String? = null,
    var validFrom: String? = null,
    var supplier: String? = null,
    var userId: String? = null
): Serializable {

    @get:Ignore val reportType: ReportType?
        get() = ReportType.getByIdentifier(type)

    @get:Ignore val isEditable: Boolean get() = endDate == null

    @get:Ignore val isFinished: Boolean get() = endDate != null

    @get:Ignore val isUploaded: Boolean get() = uploadDate != null

    @get:Ignore val isTargetAmountEnabled: Boolean get() = targetAmount > 0

    /**
     * True only before the report has a startDate and while it is unfinished.
     */
    @Ignore fun isTargetAmountEditable(): Boolean = startDate == null && this.isEditable

    /**
     * Branch can be changed only on reports with no userId that are still unfinished.
     */
    @get:Ignore val isBranchEditable: Boolean get() = userId == null && this.isEditable

    /**
     * Falls back to fromBranch when branch is null; null if both are.
     */
    @get:Ignore val sourceBranch: String? get() = branch ?: fromBranch

    /**
     * Two Report objects with the same id are equal even if other fields differ, so sets and maps
     * keep only one per id.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Report
        if (id != other.id) return false
        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
