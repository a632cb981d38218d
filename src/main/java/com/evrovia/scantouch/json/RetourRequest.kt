/*
 * Wraps a Retour under the top-level key retour, defaulting to null.
 */
package com.evrovia.scantouch.json

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RetourRequest(@Json(name = "retour") var retour: Retour? = null)
