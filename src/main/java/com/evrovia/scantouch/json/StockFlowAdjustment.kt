/*
 * Carries an adjustment's user, branch and report items, with the items list under the key
 * "stock_flow_adjustment_items_attributes".
 */
package com.evrovia.scantouch.json

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class StockFlowAdjustment(
  @Json(name = "user") var user: String? = null,
  @Json(name = "branch") var branch: String? = null,
  @Json(name = "stock_flow_adjustment_items_attributes") var items: List<ReportItem>? = null)
