/*
 * Reads and writes the wrapper object whose only key, price_change, holds a PriceChange decoded by
 * Moshi's adapter for that type. fromJson tracks in mask0 whether the key appeared. When it did
 * not, the object is built through the Kotlin defaults constructor, cached in constructorRef.
 */
package com.evrovia.scantouch.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PriceChangeRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PriceChangeRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("price_change")

  private val nullablePriceChangeAdapter: JsonAdapter<PriceChange?> =
      moshi.adapter(PriceChange::class.java, emptySet(), "priceChange")

  /**
   * Looked up once by reflection and then reused. Volatile makes the stored value visible across
   * threads.
   */
  @Volatile
  private var constructorRef: Constructor<PriceChangeRequest>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("PriceChangeRequest").append(')') }

  override fun fromJson(reader: JsonReader): PriceChangeRequest {
    var priceChange: PriceChange? = null

    reader.beginObject()
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          priceChange = nullablePriceChangeAdapter.fromJson(reader)
          // With a single field the bit is cleared by assignment rather than by and, and a
          // repeated key gives the same value.
          mask0 = 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If price_change never appeared, mask0 stays -1 with bit 1 set, and the defaults constructor
    // supplies null for priceChange.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters were read, no reflection necessary
      PriceChangeRequest(
          priceChange = priceChange
      )
    } else {
      // The parameter list must be the field type, then the Int mask and the marker class, or
      // getDeclaredConstructor throws.
      val localConstructor = constructorRef ?:
          PriceChangeRequest::class.java.getDeclaredConstructor(PriceChange::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it
          }
      // Call defaults constructor if any parameter is not set
      localConstructor.newInstance(
        priceChange,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PriceChangeRequest?) {
    // Only the outer value must be non-null; a null priceChange is handed on to the child adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("price_change")
    nullablePriceChangeAdapter.toJson(writer, value_.priceChange)
    writer.endObject()
  }
}
