/*
 * Holds the optional list of Branch values found under the JSON key branches, null by default.
 */
package com.evrovia.scantouch.json

import com.evrovia.scantouch.room.Branch
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class BranchesInfo (
        @Json(name="branches")
        var branches: List<Branch>? = null
)
