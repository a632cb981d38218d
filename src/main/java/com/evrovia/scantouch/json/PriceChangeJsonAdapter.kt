/*
 * Converts PriceChange to and from a JSON object with Moshi. fromJson matches each key against
 * options, decodes its value with one of three child adapters and clears a bit of mask0 for each
 * field it saw, while toJson writes all six keys in a fixed order. If any key was absent, the
 * object is built through the Kotlin defaults constructor, which is found by reflection once and
 * kept in constructorRef.
 */
package com.evrovia.scantouch.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PriceChangeJsonAdapter(moshi: Moshi) : JsonAdapter<PriceChange>() {
  /**
   * selectName returns the position in this list, so this order must match the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user", "branch", "valid_from",
      "price", "reason", "price_change_items_attributes")

  /**
   * One nullable string adapter is reused for user, branch, valid_from and reason.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "user")

  /**
   * Adapter for primitive float: price cannot hold null, so a JSON null for it ends in an
   * exception.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "price")

  private val nullableListOfReportItemAdapter: JsonAdapter<List<ReportItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ReportItem::class.java), emptySet(),
      "items")

  /**
   * Filled after the first lookup and reused. It is volatile so other threads see the stored
   * value, and two threads looking it up at once only repeat the same work.
   */
  @Volatile
  private var constructorRef: Constructor<PriceChange>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("PriceChange").append(')') }

  override fun fromJson(reader: JsonReader): PriceChange {
    var user: String? = null
    var branch: String? = null
    var validFrom: String? = null
    var price: Float = 0f
    var reason: String? = null
    var items: List<ReportItem>? = null

    reader.beginObject()
    // All bits start set, and each key read clears its own bit: user 1, branch 2, valid_from 4,
    // price 8, reason 0x10, items 0x20. A repeated key overwrites the value, and its bit stays
    // cleared.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          user = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          branch = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          validFrom = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          price = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
              reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          reason = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x10.inv())
        }
        5 -> {
          items = nullableListOfReportItemAdapter.fromJson(reader)
          mask0 = mask0 and (0x20.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also consumes any nested object or array under the unknown key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only when all six low bits are cleared (0xffffffc0) is the plain constructor called.
    // Example: JSON with just user and price gives -1 and not 9 = 0xfffffff6, so the defaults path
    // gives branch, valid_from, reason and items their null defaults.
    return if (mask0 == 0xffffffc0.toInt()) {
      // All parameters were read, no reflection necessary
      PriceChange(
          user = user,
          branch = branch,
          validFrom = validFrom,
          price = price,
          reason = reason,
          items = items
      )
    } else {
      // Each bit still set in mask0 makes Kotlin use that parameter's default instead of the value
      // passed. The trailing marker argument is passed as null.
      val localConstructor = constructorRef ?:
          PriceChange::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Float::class.javaPrimitiveType, String::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { constructorRef = it }
      // Call defaults constructor if any parameter is not set
      localConstructor.newInstance(
        user,
        branch,
        validFrom,
        price,
        reason,
        items,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PriceChange?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are always written in this order. A null field is written as JSON null, and whether it
    // appears depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("user")
    nullableStringAdapter.toJson(writer, value_.user)
    writer.name("branch")
    nullableStringAdapter.toJson(writer, value_.branch)
    writer.name("valid_from")
    nullableStringAdapter.toJson(writer, value_.validFrom)
    writer.name("price")
    floatAdapter.toJson(writer, value_.price)
    writer.name("reason")
    nullableStringAdapter.toJson(writer, value_.reason)
    writer.name("price_change_items_attributes")
    nullableListOfReportItemAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
