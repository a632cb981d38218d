/*
 * Holds one report line as JSON-mapped properties. Every constructor parameter has a default of 0
 * or null, so an instance can be built from any subset of keys.
 */
package com.evrovia.scantouch.json

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ReportItem(@Json(name = "amount") var amount: Int = 0,
                 @Json(name = "scanned_at") var scannedAt: String? = null,
                 @Json(name = "position") var position: String? = null,
                 @Json(name = "ean") var ean: String? = null,
                 @Json(name = "ref_number") var refNumber: String? = null,
                 @Json(name = "item_name") var name: String? = null)
