/*
 * Wraps the signed-in user, read from the JSON key "data", defaulting to null.
 */
package com.evrovia.scantouch.json

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SignInResponseBody(@Json(name = "data") var user: ApiUser? = null)
