/*
 * Converts a GoodsReceipt to and from a JSON object with five keys. Four of them are strings that
 * share one nullable String adapter, and goods_receipt_items_attributes is decoded as a list of
 * ReportItem. fromJson clears one mask bit per key found, then builds the object directly if all
 * five appeared, or otherwise through the reflective defaults constructor kept in constructorRef.
 * toJson writes the keys back in the same order as the options list.
 */
package com.evrovia.scantouch.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class GoodsReceiptJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GoodsReceipt>() {
  /**
   * A key's position in this list is the number selectName returns, so the list must stay aligned
   * with the branches and mask bits in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user", "branch",
      "goods_receipt_date", "delivery_note_number", "goods_receipt_items_attributes")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "user")

  private val nullableListOfReportItemAdapter: JsonAdapter<List<ReportItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ReportItem::class.java),
      emptySet(), "items")

  @Volatile
  private var constructorRef: Constructor<GoodsReceipt>? = null

  override fun toString(): String = "GeneratedJsonAdapter(GoodsReceipt)"

  override fun fromJson(reader: JsonReader): GoodsReceipt? {
    var user: String? = null
    var branch: String? = null
    var goodsReceiptDate: String? = null
    var deliveryNoteNumber: String? = null
    var items: List<ReportItem>? = null
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          user = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          branch = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          // The date is kept as whatever string the JSON holds; no parsing or format check happens
          // here.
          goodsReceiptDate = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          deliveryNoteNumber = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          items = nullableListOfReportItemAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 has the five low bits clear. If only user and items arrive, the mask is
    // 0xffffffee, so branch, date and delivery note number take their declared null defaults.
    if (mask == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return GoodsReceipt(
          user = user,
          branch = branch,
          goodsReceiptDate = goodsReceiptDate,
          deliveryNoteNumber = deliveryNoteNumber,
          items = items
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          GoodsReceipt::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments follow the lookup's parameter list: the five values, then the mask, then
      // null for the marker parameter.
      return localConstructor.newInstance(user, branch, goodsReceiptDate, deliveryNoteNumber, items,
          mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: GoodsReceipt?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user")
    nullableStringAdapter.toJson(writer, value_.user)
    writer.name("branch")
    nullableStringAdapter.toJson(writer, value_.branch)
    writer.name("goods_receipt_date")
    nullableStringAdapter.toJson(writer, value_.goodsReceiptDate)
    writer.name("delivery_note_number")
    nullableStringAdapter.toJson(writer, value_.deliveryNoteNumber)
    writer.name("goods_receipt_items_attributes")
    nullableListOfReportItemAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
