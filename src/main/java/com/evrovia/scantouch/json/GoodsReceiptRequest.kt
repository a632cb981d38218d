/*
 * Wraps an optional GoodsReceipt under the JSON key goods_receipt for Moshi.
 */
package com.evrovia.scantouch.json

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GoodsReceiptRequest(
        @Json(name = "goods_receipt")var goodsReceipt: GoodsReceipt? = null
)
