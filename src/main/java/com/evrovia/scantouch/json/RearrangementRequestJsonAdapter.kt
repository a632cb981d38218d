/*
 * Converts the wrapper object whose one key, rearrangement, holds a Rearrangement decoded by
 * Moshi's adapter for that class. fromJson records in mask0 whether the key was seen and uses the
 * reflected defaults constructor, kept in constructorRef, when it was not. toJson always writes
 * the single key.
 */
package com.evrovia.scantouch.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RearrangementRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RearrangementRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("rearrangement")

  /**
   * Moshi supplies this adapter, so Rearrangement is read by whatever adapter is registered for
   * it.
   */
  private val nullableRearrangementAdapter: JsonAdapter<Rearrangement?> =
      moshi.adapter(Rearrangement::class.java, emptySet(), "rearrangement")

  @Volatile
  private var constructorRef: Constructor<RearrangementRequest>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("RearrangementRequest").append(')') }

  override fun fromJson(reader: JsonReader): RearrangementRequest {
    var rearrangement: Rearrangement? = null

    reader.beginObject()
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          rearrangement = nullableRearrangementAdapter.fromJson(reader)
          // Assigning the whole mask is the same as clearing bit 1 from -1, since there is only
          // one field.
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
    // If the key is absent, mask0 stays -1 and the defaults constructor sets rearrangement to
    // null, which matches the direct call.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters were read, no reflection necessary
      RearrangementRequest(
          rearrangement = rearrangement
      )
    } else {
      // The constructor parameters are the field, the Int mask and the marker class, whose
      // argument is passed as null below.
      val localConstructor = constructorRef ?:
          RearrangementRequest::class.java.getDeclaredConstructor(Rearrangement::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it
          }
      // Call defaults constructor if any parameter is not set
      localConstructor.newInstance(
        rearrangement,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RearrangementRequest?) {
    // A null wrapper throws here; calling nullSafe() on the adapter writes JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rearrangement")
    nullableRearrangementAdapter.toJson(writer, value_.rearrangement)
    writer.endObject()
  }
}
