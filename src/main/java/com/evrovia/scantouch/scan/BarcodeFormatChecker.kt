package com.evrovia.scantouch.scan

import com.evrovia.scantouch.room.BarcodeTypeSetting

class BarcodeFormatChecker {

    /**
     * Determines whether the barcode type of the supplied format is enabled against the supplied
     * list of barcode type settings.
     *
     * @param format   the format id of the scanned barcode
     * @param settings a set (possibly empty) of barcode type settings; null accepted
     * @return true if the barcode type is enabled or if all formats are enabled in the settings;
     * false otherwise
     */
    fun check(format: Int, settings: List<BarcodeTypeSetting>?): Boolean {
        // An unknown format is rejected before the settings are read, so even an enabled "all"
        // entry cannot accept it.
        val type = find(format) ?: return false
        // An enabled "all" entry overrides every per-type entry, including a disabled one.
        if (settings?.firstOrNull { it.barcodeTypeId == BarcodeType.ALL_FORMATS.identifier }?.isEnabled == true) {
            return true
        }
        // A null list, a missing entry or a null isEnabled all count as disabled.
        return settings?.firstOrNull { it.barcodeTypeId == type.identifier }?.isEnabled ?: false
    }

    fun find(codeFormat: Int): BarcodeType? {
        return findBarcodeTypeForVision(codeFormat)
    }

    private fun findBarcodeTypeForVision(format: Int): BarcodeType? {
        // Returns the first type in declaration order whose formatIds contain the value;
        // ALL_FORMATS is a switch, not a format, so an unknown format (-1) maps to none.
        for (type in BarcodeType.values()) {
            if (type.isAllFormats) continue
            for (formatId in type.formatIds) {
                if (formatId == format) {
                    return type
                }
            }
        }
        return null
    }
}
