/*
 * Moshi-serialisable record of a subscription's device id and activation count, both nullable and
 * mutable.
 */
package com.evrovia.scantouch.subscription

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Subscription(@Json(name = "device_id") var deviceId: String? = null,
                   @Json(name = "activation_count") var activationCount: Int? = null)
