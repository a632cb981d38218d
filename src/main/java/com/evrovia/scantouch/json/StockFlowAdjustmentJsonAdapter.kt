/*
 * Serializes StockFlowAdjustment. The two string fields share one nullable string adapter, and the
 * ReportItem list goes through a parameterized List adapter. The reader loop records each key it
 * meets in mask0. After endObject, the mask picks between calling the constructor with all three
 * values and calling the reflective defaults constructor.
 */
package com.evrovia.scantouch.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StockFlowAdjustmentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StockFlowAdjustment>() {
  private val options: JsonReader.Options =
        JsonReader.Options.of("user", "branch", "stock_flow_adjustment_items_attributes")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "user")

  /**
   * Types.newParameterizedType builds the List<ReportItem> type, so Moshi can supply a list
   * adapter that knows the element type.
   */
  private val nullableListOfReportItemAdapter: JsonAdapter<List<ReportItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ReportItem::class.java),
      emptySet(), "items")

  @Volatile
  private var constructorRef: Constructor<StockFlowAdjustment>? = null


  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("StockFlowAdjustment").append(')') }


  override fun fromJson(reader: JsonReader): StockFlowAdjustment {
    var user: String? = null
    var branch: String? = null
    var items: List<ReportItem>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          user = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          branch = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          items = nullableListOfReportItemAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 has bits 0 to 2 clear, one per parameter. If only "user" and "items" arrive,
    // mask0 ends as 0xfffffffa, and the set bit 1 tells the defaults constructor to use branch's
    // default.
    if (mask0 == 0xfffffff8.toInt()) {
      return StockFlowAdjustment(
        user = user,
        branch = branch,
        items = items
      )
    }

    var localConstructorRef = constructorRef
    if (localConstructorRef == null) {
      // The parameter types mirror Kotlin's defaults constructor: the three properties in
      // declaration order, then an int mask, then a marker type whose argument is passed as null.
      localConstructorRef = StockFlowAdjustment::class.java.getDeclaredConstructor(String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructorRef
    }
    return localConstructorRef.newInstance(
        user,
        branch,
        items,
        mask0,
        null)
  }


  override fun toJson(writer: JsonWriter, value_: StockFlowAdjustment?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written even when its value is null. Whether null entries reach the output
    // depends on the writer's serializeNulls setting.
    writer.name("user")
    nullableStringAdapter.toJson(writer, value_.user)
    writer.name("branch")
    nullableStringAdapter.toJson(writer, value_.branch)
    writer.name("stock_flow_adjustment_items_attributes")
    nullableListOfReportItemAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
