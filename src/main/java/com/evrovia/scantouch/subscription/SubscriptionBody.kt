/*
 * Moshi-serialisable wrapper that holds an optional subscription under the JSON key
 * "subscription".
 */
package com.evrovia.scantouch.subscription

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SubscriptionBody(@Json(name = "subscription") var subscription: Subscription? = null)
