/*
 * Carries the JSON fields of a rearrangement: user, from_branch, to_branch and a list of
 * ReportItem lines. Every field defaults to null.
 */
package com.evrovia.scantouch.json

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Rearrangement (
    @Json(name = "user") var user: String? = null,
    @Json(name = "from_branch") var fromBranch:String? = null,

    @Json(name = "to_branch") var toBranch:String? = null,

    @Json(name = "rearrangement_items_attributes") var items: List<ReportItem>? = null

)
