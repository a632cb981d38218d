/*
 * Holds nullable settings for one report type, each defaulting to null. Several JSON keys differ
 * from the property names, such as target_amount_enabled filling isSpecifiedQuantityEnabled, so
 * the @Json names set the wire format.
 */
package com.evrovia.scantouch.json

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class JsonReportTypeSetting(
        @Json(name = "default_indicator") var defaultIndicator: String? = null,
        @Json(name = "summerize_multiple_scans_enabled") var isSummarizeMultipleScansEnabled: Boolean? = null,
        @Json(name = "target_amount_enabled") var isSpecifiedQuantityEnabled: Boolean? = null,
        @Json(name = "target_amount_check_enabled") var isQuantityCheckEnabled: Boolean? = null,
        @Json(name = "retail_price_check_enabled") var isRetailPriceCheckEnabled: Boolean? = null
)
