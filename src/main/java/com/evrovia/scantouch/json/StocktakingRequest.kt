/*
 * Wraps a single Stocktaking under the stocktaking key, defaulting to null.
 */
package com.evrovia.scantouch.json

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class StocktakingRequest (
    @Json(name = "stocktaking") var stocktaking: Stocktaking? = null
) {
}
