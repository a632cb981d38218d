/*
 * Carries the JSON fields of a price change: user, branch, valid_from, price, reason and a list of
 * ReportItem lines.
 */
package com.evrovia.scantouch.json

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every parameter has a default, so a missing key leaves null, or 0 for price.
 */
@JsonClass(generateAdapter = true)
class PriceChange (
    @Json(name = "user") var user:String? = null,

    @Json(name = "branch") var branch: String? = null,

    @Json(name = "valid_from") var validFrom: String? = null,

    @Json(name = "price") var price:Float = 0F,

    @Json(name = "reason") var reason: String? = null,

    @Json(name = "price_change_items_attributes") var items: List<ReportItem>? = null
)
