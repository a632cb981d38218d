/*
 * Wraps one optional Arrival under the JSON key arrival.
 */
package com.evrovia.scantouch.json

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ArrivalRequest (
        @Json(name="arrival")
        var arrival: Arrival? = null
)
