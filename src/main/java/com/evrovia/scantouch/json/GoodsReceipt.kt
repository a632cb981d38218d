/*
 * Holds goods-receipt header fields and a list of ReportItem; each property is nullable, defaults
 * to null and maps to the JSON key in its @Json annotation.
 */
package com.evrovia.scantouch.json

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GoodsReceipt(
  @Json(name = "user")
  var user: String? = null,
  @Json(name = "branch")
  var branch: String? = null,
  @Json(name = "goods_receipt_date")
  var goodsReceiptDate: String? = null,
  @Json(name = "delivery_note_number")
  var deliveryNoteNumber: String? = null,
  @Json(name = "goods_receipt_items_attributes")
  var items: List<ReportItem>? = null
)
