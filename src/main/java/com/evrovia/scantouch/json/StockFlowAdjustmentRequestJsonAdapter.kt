/*
 * Handles the outer request envelope: one "stock_flow_adjustment" key whose value is handed to the
 * StockFlowAdjustment adapter, so reading and writing nest one object inside another. Absent keys
 * route through the cached defaults constructor, and unknown keys are skipped.
 */
package com.evrovia.scantouch.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StockFlowAdjustmentRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StockFlowAdjustmentRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("stock_flow_adjustment")

  private val nullableStockFlowAdjustmentAdapter: JsonAdapter<StockFlowAdjustment?> =
      moshi.adapter(StockFlowAdjustment::class.java, emptySet(), "stockFlowAdjustment")

  @Volatile
  private var constructorRef: Constructor<StockFlowAdjustmentRequest>? = null


  /**
   * 48 is the full string length: 21 prefix characters, 26 for the type name and one closing
   * parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("StockFlowAdjustmentRequest").append(')') }


  override fun fromJson(reader: JsonReader): StockFlowAdjustmentRequest {
    var stockFlowAdjustment: StockFlowAdjustment? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // The nested adapter consumes the whole inner object, which leaves the reader at the
          // next name in this object.
          stockFlowAdjustment = nullableStockFlowAdjustmentAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      return StockFlowAdjustmentRequest(
        stockFlowAdjustment = stockFlowAdjustment
      )
    }

    var localConstructorRef = constructorRef
    if (localConstructorRef == null) {
      localConstructorRef = StockFlowAdjustmentRequest::class.java.getDeclaredConstructor(StockFlowAdjustment::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructorRef
    }
    // Passing mask0 unchanged leaves bit 0 set, so the defaults constructor substitutes the
    // property's default for the missing key. The trailing null fills the marker slot.
    return localConstructorRef.newInstance(
        stockFlowAdjustment,
        mask0,
        null)
  }


  override fun toJson(writer: JsonWriter, value_: StockFlowAdjustmentRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("stock_flow_adjustment")
    nullableStockFlowAdjustmentAdapter.toJson(writer, value_.stockFlowAdjustment)
    writer.endObject()
  }
}
