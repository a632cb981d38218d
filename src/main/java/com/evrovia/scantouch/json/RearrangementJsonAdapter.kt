/*
 * Maps Rearrangement to and from a JSON object with Moshi. fromJson matches each key against
 * options and decodes strings with one shared adapter and the item list with a ReportItem list
 * adapter. It clears a bit of mask0 for each field seen, and toJson writes the four keys in a
 * fixed order. Missing keys send construction through a reflected Kotlin defaults constructor
 * cached in constructorRef.
 */
package com.evrovia.scantouch.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RearrangementJsonAdapter(moshi: Moshi) : JsonAdapter<Rearrangement>() {
  /**
   * Indices 0 to 3 here are the when branches in fromJson, so reordering one without the other
   * swaps fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user", "from_branch",
      "to_branch", "rearrangement_items_attributes")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "user")

  /**
   * Each list element goes through the adapter Moshi supplies for ReportItem.
   */
  private val nullableListOfReportItemAdapter: JsonAdapter<List<ReportItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ReportItem::class.java), emptySet(),
      "items")

  @Volatile
  private var constructorRef: Constructor<Rearrangement>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("Rearrangement").append(')') }

  override fun fromJson(reader: JsonReader): Rearrangement {
    var user: String? = null
    var fromBranch: String? = null
    var toBranch: String? = null
    var items: List<ReportItem>? = null

    reader.beginObject()
    // Bits are user 1, from_branch 2, to_branch 4 and items 8. All start set, and a key that is
    // read clears its bit even when its value is JSON null.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          user = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          fromBranch = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          toBranch = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          items = nullableListOfReportItemAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means all four keys were present. Example: only from_branch and to_branch give -1
    // and not 6 = 0xfffffff9, so user and items fall back to their null defaults.
    return if (mask0 == 0xfffffff0.toInt()) {
      // All parameters were read, no reflection necessary
      Rearrangement(
          user = user,
          fromBranch = fromBranch,
          toBranch = toBranch,
          items = items
      )
    } else {
      // The signature must list the four field types, then the Int mask and the marker class, or
      // the lookup throws.
      val localConstructor = constructorRef ?:
          Rearrangement::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // Call defaults constructor if any parameter is not set
      localConstructor.newInstance(
        user,
        fromBranch,
        toBranch,
        items,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Rearrangement?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // A null field is passed to its adapter, which writes JSON null.
    writer.beginObject()
    writer.name("user")
    nullableStringAdapter.toJson(writer, value_.user)
    writer.name("from_branch")
    nullableStringAdapter.toJson(writer, value_.fromBranch)
    writer.name("to_branch")
    nullableStringAdapter.toJson(writer, value_.toBranch)
    writer.name("rearrangement_items_attributes")
    nullableListOfReportItemAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
