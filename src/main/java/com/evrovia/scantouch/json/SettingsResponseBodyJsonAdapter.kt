/*
 * Converts SettingsResponseBody to and from a JSON object with one "settings" array, and hands the
 * list of Setting items to a list adapter obtained from Moshi. While reading, fromJson records in
 * a bit mask which keys appeared. If the key was seen, it calls the constructor directly. If the
 * key was absent, it goes through Kotlin's defaults constructor, which is looked up once and then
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

class SettingsResponseBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SettingsResponseBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("settings")

  private val nullableListOfSettingAdapter: JsonAdapter<List<Setting>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Setting::class.java),
      emptySet(), "settings")

  @Volatile
  private var constructorRef: Constructor<SettingsResponseBody>? = null


  /**
   * Capacity 42 is the exact length of the result: 21 characters of prefix, 20 of the type name
   * and one closing parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("SettingsResponseBody").append(')') }


  override fun fromJson(reader: JsonReader): SettingsResponseBody {
    var settings: List<Setting>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          settings = nullableListOfSettingAdapter.fromJson(reader)
          // Clearing bit 0 marks "settings" as present even when its value is JSON null, so an
          // explicit null skips the default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With one parameter, 0xfffffffe means the key was seen. An absent key leaves mask0 at -1, so
    // control falls through to the defaults constructor.
    if (mask0 == 0xfffffffe.toInt()) {
      return SettingsResponseBody(
        settings = settings
      )
    }

    var localConstructorRef = constructorRef
    if (localConstructorRef == null) {
      localConstructorRef = SettingsResponseBody::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructorRef
    }
    return localConstructorRef.newInstance(
        settings,
        mask0,
        null)
  }


  override fun toJson(writer: JsonWriter, value_: SettingsResponseBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("settings")
    nullableListOfSettingAdapter.toJson(writer, value_.settings)
    writer.endObject()
  }
}
