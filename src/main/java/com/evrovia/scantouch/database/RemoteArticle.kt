/*
 * Mutable article record; every field has a default, so it can be built with no arguments.
 */
package com.evrovia.scantouch.database

class RemoteArticle(
        var id: Long = 0,
        var labelId: String? = null,
        var branchId: String? = null,
        var articleName: String? = null,
        var refNumber: String? = null,
        var retailPrice: Float = 0.0f
)
