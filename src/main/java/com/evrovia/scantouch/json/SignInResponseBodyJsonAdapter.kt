/*
 * Maps the "data" key of a sign-in response onto the user property, and hands the nested object to
 * the ApiUser adapter from the same Moshi instance. Missing keys go through the cached defaults
 * constructor, and unknown keys are skipped.
 */
package com.evrovia.scantouch.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SignInResponseBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SignInResponseBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullableApiUserAdapter: JsonAdapter<ApiUser?> =
      moshi.adapter(ApiUser::class.java, emptySet(), "user")

  /**
   * Volatile, so a constructor found on one thread is visible to the others. Two threads may both
   * look it up, and either result is stored.
   */
  @Volatile
  private var constructorRef: Constructor<SignInResponseBody>? = null


  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SignInResponseBody").append(')') }


  override fun fromJson(reader: JsonReader): SignInResponseBody {
    // If "data" appears more than once, the later value replaces the earlier one, and the mask bit
    // is already clear.
    var user: ApiUser? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          user = nullableApiUserAdapter.fromJson(reader)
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
      return SignInResponseBody(
        user = user
      )
    }

    var localConstructorRef = constructorRef
    if (localConstructorRef == null) {
      localConstructorRef = SignInResponseBody::class.java.getDeclaredConstructor(ApiUser::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructorRef
    }
    return localConstructorRef.newInstance(
        user,
        mask0,
        null)
  }


  override fun toJson(writer: JsonWriter, value_: SignInResponseBody?) {
    // A null top-level value throws instead of writing JSON null. Wrapping the adapter with
    // nullSafe() handles null before this method runs.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableApiUserAdapter.toJson(writer, value_.user)
    writer.endObject()
  }
}
