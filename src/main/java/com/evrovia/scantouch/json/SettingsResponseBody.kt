/*
 * Wraps the list of Setting records under the JSON key "settings".
 */
package com.evrovia.scantouch.json

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SettingsResponseBody(
        @Json(name = "settings")
        var settings: List<Setting>? = null
)
