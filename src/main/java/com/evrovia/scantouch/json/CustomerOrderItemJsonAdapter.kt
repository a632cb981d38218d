/*
 * Converts a CustomerOrderItem to and from a flat JSON object whose snake_case keys map onto the
 * Kotlin properties, for example customer_id to customerNumber and notes to remarks. fromJson
 * accepts the keys in any order and records in a bit mask which of the eleven properties appeared.
 * It then calls the plain constructor when all appeared, or otherwise the Kotlin defaults
 * constructor, which is looked up by reflection and cached in constructorRef. toJson writes all
 * eleven keys in a fixed order.
 */
package com.evrovia.scantouch.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CustomerOrderItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CustomerOrderItem>() {
  /**
   * selectName returns a key's position in this list, so the when branches and mask bits in
   * fromJson depend on this exact order; inserting or reordering a key means renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("customer_name", "customer_id",
      "ean", "item_name", "customer_phone", "customer_email", "notify_via_phone",
      "notify_via_whatsapp", "notify_via_sms", "notify_via_email", "notes")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "customerName")

  /**
   * Serves the four notification flags; a JSON null can still come out of it, and fromJson turns
   * that into an error.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isPhoneEnabled")

  /**
   * Filled on the first read that lacks some key. Concurrent first reads may each look the
   * constructor up, and whichever result is stored works for later reads.
   */
  @Volatile
  private var constructorRef: Constructor<CustomerOrderItem>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CustomerOrderItem)"

  override fun fromJson(reader: JsonReader): CustomerOrderItem? {
    var customerName: String? = null
    var customerNumber: String? = null
    var articleNumber: String? = null
    var articleName: String? = null
    var phone: String? = null
    var email: String? = null
    // False here is only a placeholder for an absent flag: its mask bit stays set, and the
    // defaults constructor reads that bit when choosing between this value and a declared default.
    var isPhoneEnabled: Boolean? = false
    var isWhatsAppEnabled: Boolean? = false
    var isSmsEnabled: Boolean? = false
    var isEmailEnabled: Boolean? = false
    var remarks: String? = null
    // Bit i stands for option i and starts set; reading a key clears its bit. A repeated key
    // overwrites the value while its bit stays clear, and a JSON null for a string key also clears
    // the bit, so null is passed instead of any default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          customerName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          customerNumber = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          articleNumber = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          articleName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          phone = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          email = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          // A JSON null for a flag is rejected with the exception Util.unexpectedNull builds,
          // which names both the property and the key, rather than falling back to a default.
          isPhoneEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPhoneEnabled",
              "notify_via_phone", reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          isWhatsAppEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isWhatsAppEnabled",
              "notify_via_whatsapp", reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          isSmsEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSmsEnabled",
              "notify_via_sms", reader)
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          isEmailEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEmailEnabled",
              "notify_via_email", reader)
          mask = mask and 0xfffffdff.toInt()
        }
        10 -> {
          remarks = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffbff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff800 has only the low eleven bits clear, meaning every key appeared. Input with just
    // customer_name and notify_via_sms leaves the mask at 0xfffffefe, which fails this test and
    // takes the reflective path.
    if (mask == 0xfffff800.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CustomerOrderItem(
          customerName = customerName,
          customerNumber = customerNumber,
          articleNumber = articleNumber,
          articleName = articleName,
          phone = phone,
          email = email,
          isPhoneEnabled = isPhoneEnabled!!,
          isWhatsAppEnabled = isWhatsAppEnabled!!,
          isSmsEnabled = isSmsEnabled!!,
          isEmailEnabled = isEmailEnabled!!,
          remarks = remarks
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          CustomerOrderItem::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, java.lang.Boolean.TYPE, java.lang.Boolean.TYPE,
          java.lang.Boolean.TYPE, java.lang.Boolean.TYPE, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The mask and null fill the extra Int and marker parameters. The mask must pass unchanged
      // so its bit positions line up with the parameter order given to getDeclaredConstructor.
      return localConstructor.newInstance(customerName, customerNumber, articleNumber, articleName,
          phone, email, isPhoneEnabled, isWhatsAppEnabled, isSmsEnabled, isEmailEnabled, remarks,
          mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: CustomerOrderItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("customer_name")
    // Every name is written, even for null values; whether a null pair actually appears in the
    // output depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.customerName)
    writer.name("customer_id")
    nullableStringAdapter.toJson(writer, value_.customerNumber)
    writer.name("ean")
    nullableStringAdapter.toJson(writer, value_.articleNumber)
    writer.name("item_name")
    nullableStringAdapter.toJson(writer, value_.articleName)
    writer.name("customer_phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.name("customer_email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("notify_via_phone")
    booleanAdapter.toJson(writer, value_.isPhoneEnabled)
    writer.name("notify_via_whatsapp")
    booleanAdapter.toJson(writer, value_.isWhatsAppEnabled)
    writer.name("notify_via_sms")
    booleanAdapter.toJson(writer, value_.isSmsEnabled)
    writer.name("notify_via_email")
    booleanAdapter.toJson(writer, value_.isEmailEnabled)
    writer.name("notes")
    nullableStringAdapter.toJson(writer, value_.remarks)
    writer.endObject()
  }
}
