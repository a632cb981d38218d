/*
 * Lists every BarcodeType constant in enum declaration order.
 */
package com.evrovia.scantouch.barcode.type

import com.evrovia.scantouch.scan.BarcodeType

class BarcodeTypesProvider {

    fun getBarcodeTypes(): List<BarcodeType> {
        return BarcodeType.values().toList()
    }
}
