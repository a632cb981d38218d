/*
 * Stores per-user barcode scanning options, deleted with their user by cascade; barcodeType
 * resolves the stored type id on every read.
 */
package com.evrovia.scantouch.room

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import com.evrovia.scantouch.scan.BarcodeType

/**
 * In SQLite a unique index treats NULLs as distinct, so rows with no userId may repeat a
 * barcodeTypeId.
 */
@Entity(
    tableName = "barcode_type_settings",
    primaryKeys = ["id"],
    foreignKeys = [
        ForeignKey(
            entity = User::class,
            parentColumns = ["user_id"],
            childColumns = ["userId"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [
        Index("userId"),
        Index(value = ["barcodeTypeId", "userId"], unique = true)
    ]
)
class BarcodeTypeSetting(
    var id: String = "",
    var isEnabled: Boolean = false,
    var isDoubleScanCheckEnabled: Boolean = false,
    var isChecksumIgnoredEnabled: Boolean = false,
    var isAddLeadingZeroEnabled: Boolean = false,
    var barcodeTypeId: String? = null,
    var userId: String? = null
) {

    val barcodeType: BarcodeType?
        get() = BarcodeType.getByIdentifier(barcodeTypeId)
}
