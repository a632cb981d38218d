/*
 * Builds one setting for each barcode type the provider returns, in that order. It takes the first
 * stored setting whose barcodeTypeId matches the type's identifier. A type with no match gets a
 * new, enabled default with a random id, which is returned but not saved here.
 */
package com.evrovia.scantouch.barcode.type.setting

import com.evrovia.scantouch.barcode.type.BarcodeTypesProvider
import com.evrovia.scantouch.room.BarcodeTypeSetting
import com.evrovia.scantouch.room.User
import java.util.UUID

class BarcodeTypeSettingsProvider(private val provider: BarcodeTypesProvider) {
    /**
     * If settings is null, every type gets a default. Stored settings for types the provider does
     * not list are dropped.
     */
    fun getAllBarcodeTypeSettings(settings: List<BarcodeTypeSetting>?, user: User?): List<BarcodeTypeSetting> {
        return provider.getBarcodeTypes().map { barcodeType ->
            settings?.firstOrNull { setting -> setting.barcodeTypeId == barcodeType.identifier } ?: BarcodeTypeSetting(
                id = UUID.randomUUID().toString(),
                isEnabled = true,
                barcodeTypeId = barcodeType.identifier,
                userId = user?.id
            )
        }
    }
}
