/*
 * Reads and writes Branch as JSON with Moshi: fromJson collects the three known keys into locals
 * and records in a bit mask which were present, then builds the Branch directly or through the
 * Kotlin defaults constructor so absent keys keep their defaults; toJson writes all three keys
 * every time.
 */
package com.evrovia.scantouch.room

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class BranchJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Branch>() {
  private val options: JsonReader.Options = JsonReader.Options.of("branch_id", "updated_at",
      "upload_type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "updatedAt")

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Branch").append(')') }

  override fun fromJson(reader: JsonReader): Branch {
    var id: String? = null
    var updatedAt: String? = null
    var uploadType: String? = null
    // All bits start set; reading a key clears its bit (bit 0 branch_id, bit 1 updated_at, bit 2
    // upload_type), and bits still set name the parameters that take defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          id = this.stringAdapter.fromJson(reader)
          // An explicit JSON null for branch_id throws, while a missing branch_id leaves bit 0 set
          // so id takes its default.
          if (id == null) {
              throw Util.unexpectedNull("id", "branch_id", reader) }
          mask0 = mask0 and (1.inv())}
        1 -> {
          updatedAt = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())}
        2 -> {
          uploadType = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())}
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()}}}
    reader.endObject()
    // 0xFFFFFFF8 means the low three bits are clear, so every key was read; with only branch_id
    // present mask0 is 0xFFFFFFFE and both nullable fields take defaults.
    return if (mask0 == 0xFFFFFFF8.toInt()) {
      // All parameters were read, call the constructor directly
      Branch(
          id  =
              id as String,
          updatedAt  =
              updatedAt ,
          uploadType  =
              uploadType )} else {
      // The reflective lookup runs once and is cached in constructorRef.
      val localConstructor: Constructor<Branch> = this.constructorRef ?: Branch::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          id,
          updatedAt,
          uploadType,
          mask0,
          null)}
  }

  override fun toJson(writer: JsonWriter, value_: Branch?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("branch_id")
    this.stringAdapter.toJson(writer, value_.id)
    writer.name("updated_at")
    this.nullableStringAdapter.toJson(writer, value_.updatedAt)
    writer.name("upload_type")
    this.nullableStringAdapter.toJson(writer, value_.uploadType)
    writer.endObject()
  }

  @Volatile
  private var constructorRef: Constructor<Branch>? = null
}
