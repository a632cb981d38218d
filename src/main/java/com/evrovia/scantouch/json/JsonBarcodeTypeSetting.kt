/*
 * Holds nullable settings for one barcode type, each one defaulting to null; Moshi fills them from
 * snake_case keys, with the key name going to barcodeTypeId.
 */
package com.evrovia.scantouch.json

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class JsonBarcodeTypeSetting(
        @Json(name = "enabled") var isEnabled: Boolean? = null,
        @Json(name = "double_scan_check_enabled") var isDoubleScanCheckEnabled: Boolean? = null,
        @Json(name = "checksum_ignored_enabled") var isChecksumIgnoredEnabled: Boolean? = null,
        @Json(name = "add_leading_zero_enabled") var isAddLeadingZeroEnabled: Boolean? = null,
        @Json(name = "name") var barcodeTypeId: String? = null
)
