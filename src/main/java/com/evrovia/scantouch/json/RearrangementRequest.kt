/*
 * Wraps one Rearrangement under the JSON key rearrangement, or holds null.
 */
package com.evrovia.scantouch.json

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RearrangementRequest (
    @Json(name = "rearrangement") var rearrangement: Rearrangement? = null
)
