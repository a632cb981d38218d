package com.evrovia.scantouch.json

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Body of the sign-in call: the activation code and the device it is bound to.
 */
@JsonClass(generateAdapter = true)
class SignInRequest(
        @Json(name = "access_token") var token: String? = null,
        @Json(name = "device_id") var deviceId: String? = null,
        @Json(name = "os") var os: String? = null,
        @Json(name = "device") var device: String? = null
)
