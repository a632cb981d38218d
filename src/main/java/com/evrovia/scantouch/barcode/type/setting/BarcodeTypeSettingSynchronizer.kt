/*
 * Converts barcode type settings parsed from JSON into database rows tied to the given user, then
 * writes all of them in one upsert. Each row gets a fresh random UUID as its id.
 */
package com.evrovia.scantouch.barcode.type.setting

import com.evrovia.scantouch.json.JsonBarcodeTypeSetting
import com.evrovia.scantouch.room.AppDatabase
import com.evrovia.scantouch.room.BarcodeTypeSetting
import com.evrovia.scantouch.room.User
import java.util.UUID

class BarcodeTypeSettingSynchronizer(private val database: AppDatabase) {
    suspend fun sync(jsonSettings: List<JsonBarcodeTypeSetting>?, user: User?) {
        // A null list means there is nothing to sync, and the database is left untouched. An empty
        // list still goes on to upsert, with no rows.
        jsonSettings ?: return

        val settings = jsonSettings.map { jsonSetting ->
            BarcodeTypeSetting(
                id = UUID.randomUUID().toString(),
                isEnabled = jsonSetting.isEnabled == true,
                isDoubleScanCheckEnabled = jsonSetting.isDoubleScanCheckEnabled == true,
                isChecksumIgnoredEnabled = jsonSetting.isChecksumIgnoredEnabled == true,
                isAddLeadingZeroEnabled = jsonSetting.isAddLeadingZeroEnabled == true,
                barcodeTypeId = jsonSetting.barcodeTypeId,
                userId = user?.id
            )
        }

        database.barcodeTypeSettingDao().upsert(settings)
    }
}
