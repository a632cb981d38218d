/*
 * Reads and writes SignInRequest as a JSON object of four nullable strings, and all four keys
 * share one string adapter. Each recognized key clears its own bit in mask0. Once the object ends,
 * the mask decides between the plain constructor and Kotlin's defaults constructor. toJson writes
 * the keys in the same order as the options table.
 */
package com.evrovia.scantouch.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SignInRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SignInRequest>() {
  /**
   * The indices here match the when branches below: selectName returns 0 for "access_token", which
   * fills the token property, and so on up to 3 for "device".
   */
  private val options: JsonReader.Options =
        JsonReader.Options.of("access_token", "device_id", "os", "device")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "token")

  @Volatile
  private var constructorRef: Constructor<SignInRequest>? = null


  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("SignInRequest").append(')') }


  override fun fromJson(reader: JsonReader): SignInRequest {
    var token: String? = null
    var deviceId: String? = null
    var os: String? = null
    var device: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          token = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          deviceId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          os = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          device = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          reader.skipName()
          // Unknown keys are consumed, both name and value, so the loop stays aligned on the next
          // name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 has the low four bits clear, which means all four keys were read. For example,
    // with only access_token and os, mask0 is -1 & ~1 & ~4 = 0xfffffffa. Bits 1 and 3 stay set, so
    // the defaults constructor fills deviceId and device from their declared defaults.
    if (mask0 == 0xfffffff0.toInt()) {
      return SignInRequest(
        token = token,
        deviceId = deviceId,
        os = os,
        device = device
      )
    }

    var localConstructorRef = constructorRef
    if (localConstructorRef == null) {
      localConstructorRef = SignInRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructorRef
    }
    return localConstructorRef.newInstance(
        token,
        deviceId,
        os,
        device,
        mask0,
        null)
  }


  override fun toJson(writer: JsonWriter, value_: SignInRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("access_token")
    nullableStringAdapter.toJson(writer, value_.token)
    writer.name("device_id")
    nullableStringAdapter.toJson(writer, value_.deviceId)
    writer.name("os")
    nullableStringAdapter.toJson(writer, value_.os)
    writer.name("device")
    nullableStringAdapter.toJson(writer, value_.device)
    writer.endObject()
  }
}
