/*
 * Enumerates the barcode types the scanner accepts. Each type pairs a string identifier and a
 * display string resource with the ZXing format ordinals and ML Kit format constants it matches,
 * plus flags for which per-type settings apply to it. The companion fills an identifier-to-type
 * map once, when the class initializes, so getByIdentifier is a plain map read.
 */
package com.evrovia.scantouch.scan

import com.google.mlkit.vision.barcode.common.Barcode
import com.google.zxing.BarcodeFormat
import com.evrovia.scantouch.R

import java.util.LinkedHashMap

/**
 * Supported barcode types. These are a subset with quite a few missing formats.
 */
enum class BarcodeType(
    val identifier: String,
    val textId: Int,
    val zxingFormatIds: IntArray,
    val formatIds: IntArray,
    val isDoubleCheckSettingEnabled: Boolean,
    val isChecksumIgnoredSettingEnabled: Boolean,
    val isAddLeadingZeroSettingEnabled: Boolean,
    val isAllFormats: Boolean
) {

    /**
     * ALL_FORMATS has -1 in both format arrays and isAllFormats set, so it acts as a switch in the
     * settings rather than a format a scan can report.
     */
    ALL_FORMATS("all", R.string.barcode_type_all_formats,
    intArrayOf(-1), intArrayOf(-1),
    false, false, false, true),

    CODE_128("code_128", R.string.barcode_type_code_128,
    intArrayOf(BarcodeFormat.CODE_128.ordinal), intArrayOf(Barcode.FORMAT_CODE_128),
    false, false, false, false),

    CODE_39("code_39", R.string.barcode_type_code_39,
    intArrayOf(BarcodeFormat.CODE_39.ordinal), intArrayOf(Barcode.FORMAT_CODE_39),
    false, false, false, false),

    CODE_93("code_93", R.string.barcode_type_code_93,
    intArrayOf(BarcodeFormat.CODE_93.ordinal), intArrayOf(Barcode.FORMAT_CODE_93),
    false, false, false, false),

    EAN_13("ean_13", R.string.barcode_type_ean_13,
    intArrayOf(BarcodeFormat.EAN_13.ordinal), intArrayOf(Barcode.FORMAT_EAN_13),
    false, false, false, false),

    EAN_8("ean_8", R.string.barcode_type_ean_8,
    intArrayOf(BarcodeFormat.EAN_8.ordinal), intArrayOf(Barcode.FORMAT_EAN_8),
    false, false, false, false),

    QR("qr", R.string.barcode_type_qr,
    intArrayOf(BarcodeFormat.QR_CODE.ordinal), intArrayOf(Barcode.FORMAT_QR_CODE),
    false, false, false, false),

    /**
     * UPC is the only type with the checksum-ignore and add-leading-zero settings enabled, and it
     * matches only UPC-A.
     */
    UPC("upc", R.string.barcode_type_upc,
    intArrayOf(BarcodeFormat.UPC_A.ordinal), intArrayOf(Barcode.FORMAT_UPC_A),
    false, true, true, false),

    /**
     * INTERLEAVE is the only type with the double-check setting enabled.
     */
    INTERLEAVE("itf", R.string.barcode_type_interleave,
    intArrayOf(BarcodeFormat.ITF.ordinal), intArrayOf(Barcode.FORMAT_ITF),
    true, false, false, false);

    companion object {

        private val map = LinkedHashMap<String, BarcodeType>()

        fun getByIdentifier(type: String?): BarcodeType? {
            // A null identifier becomes a key that no type here uses, so it yields null, the same
            // as an unknown identifier.
            return map[type ?: ""]
        }

        /**
         * This block comes after map in the companion, so map already exists when it is filled;
         * the identifiers are distinct, so each type gets its own entry.
         */
        init {
            for (type in BarcodeType.values()) {
                map[type.identifier] = type
            }
        }

    }

}
