/*
 * Holds the user, branch, supplier and ReportItem list of a return. Every property defaults to
 * null, so any key may be absent.
 */
package com.evrovia.scantouch.json

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Retour(@Json(name = "user") var user: String? = null,
             @Json(name = "branch") var branch: String? = null,
             @Json(name = "supplier") var supplier: String? = null,
             @Json(name = "retour_items_attributes") var items: List<ReportItem>? = null)
