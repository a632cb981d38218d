/*
 * Describes a customer order for JSON: user, branch and a list of CustomerOrderItem under
 * customer_order_items_attributes, all null by default.
 */
package com.evrovia.scantouch.json

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CustomerOrder(
        @Json(name="user")  var user:String?=null,
        @Json(name="branch") var branch:String?=null,
        @Json(name="customer_order_items_attributes") var items: List<CustomerOrderItem>?= null
)
