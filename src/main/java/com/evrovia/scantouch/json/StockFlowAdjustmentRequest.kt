/*
 * Wraps a StockFlowAdjustment under the JSON key "stock_flow_adjustment", defaulting to null.
 */
package com.evrovia.scantouch.json

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class StockFlowAdjustmentRequest(
  @Json(name = "stock_flow_adjustment") var stockFlowAdjustment: StockFlowAdjustment? =
      null)
