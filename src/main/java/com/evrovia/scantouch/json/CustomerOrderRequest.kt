/*
 * Wraps one optional CustomerOrder under the JSON key customer_order.
 */
package com.evrovia.scantouch.json

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CustomerOrderRequest(
  @Json(name = "customer_order")
  var order: CustomerOrder? = null
)
