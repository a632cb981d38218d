/*
 * Reads and writes a CustomerOrder as a JSON object with the keys user, branch and
 * customer_order_items_attributes, the last holding a list of CustomerOrderItem. Missing keys are
 * tracked in a three-bit mask and filled through a reflective defaults constructor that is cached
 * after its first use.
 */
package com.evrovia.scantouch.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CustomerOrderJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CustomerOrder>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user", "branch",
      "customer_order_items_attributes")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "user")

  /**
   * Built from a parameterized List type so that Moshi resolves the element adapter for
   * CustomerOrderItem from the same moshi instance.
   */
  private val nullableListOfCustomerOrderItemAdapter: JsonAdapter<List<CustomerOrderItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CustomerOrderItem::class.java), emptySet(), "items")

  @Volatile
  private var constructorRef: Constructor<CustomerOrder>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CustomerOrder)"

  override fun fromJson(reader: JsonReader): CustomerOrder? {
    var user: String? = null
    var branch: String? = null
    var items: List<CustomerOrderItem>? = null
    // Bits 0 to 2 mark user, branch and items as still missing.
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
          // A JSON null list is kept as null and still clears bit 2, so it overrides any default.
          items = nullableListOfCustomerOrderItemAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means all three keys were read. With only branch present the mask stays
    // 0xfffffffd, so user and items come from the defaults constructor.
    if (mask == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CustomerOrder(
          user = user,
          branch = branch,
          items = items
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          CustomerOrder::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(user, branch, items, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: CustomerOrder?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user")
    nullableStringAdapter.toJson(writer, value_.user)
    writer.name("branch")
    nullableStringAdapter.toJson(writer, value_.branch)
    writer.name("customer_order_items_attributes")
    // Written last, after user and branch, whatever order the keys arrived in.
    nullableListOfCustomerOrderItemAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
