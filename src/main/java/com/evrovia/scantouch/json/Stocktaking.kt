/*
 * Holds one stocktaking record for Moshi to map to JSON. Every property is optional with a null or
 * zero default, and each is tied to its snake_case key, including the nested report item list.
 */
package com.evrovia.scantouch.json

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Stocktaking(
    @Json(name = "user") var user: String? = null,
    @Json(name = "branch") var branch: String? = null,
    @Json(name = "warehouse_number") var warehouseNumber: String? = null,
    @Json(name = "deadline") var deadline: String? = null,
    @Json(name = "risk_group") var riskGroup: String? = null,
    @Json(name = "target_amount") var targetAmount: Int = 0,
    @Json(name = "stocktaking_items_attributes") var items: List<ReportItem>? = null
) {
}
