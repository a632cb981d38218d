/*
 * Holds one optional Branch under the JSON key branch, defaulting to null.
 */
package com.evrovia.scantouch.json

import com.evrovia.scantouch.room.Branch
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class BranchInfo(
        @Json(name="branch")
        var branch: Branch? = null
)
