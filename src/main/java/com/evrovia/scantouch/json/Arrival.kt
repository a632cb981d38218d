/*
 * Arrival record serialized by Moshi, naming a user, branch and supplier and listing report items
 * under "arrival_items_attributes"; every field defaults to null.
 */
package com.evrovia.scantouch.json

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Arrival(
        @Json(name = "user")
        var user: String? = null,
        @Json(name = "branch")
        var branch: String? = null,
        @Json(name = "supplier")
        var supplier: String? = null,
        @Json(name = "arrival_items_attributes")
        var items: List<ReportItem>? = null
)
