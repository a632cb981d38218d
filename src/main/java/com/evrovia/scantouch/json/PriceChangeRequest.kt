/*
 * Wraps one PriceChange under the JSON key price_change, or holds null.
 */
package com.evrovia.scantouch.json

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PriceChangeRequest (
        @Json(name = "price_change") var priceChange: PriceChange? = null
)
