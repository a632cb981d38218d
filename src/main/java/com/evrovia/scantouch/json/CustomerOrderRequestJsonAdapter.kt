/*
 * Converts a CustomerOrderRequest to and from a JSON object with the single key customer_order,
 * passing the nested object to the CustomerOrder adapter from moshi. A one-bit mask records
 * whether that key appeared. If it did not, the Kotlin defaults constructor, cached in
 * constructorRef, supplies the declared default of null for order.
 */
package com.evrovia.scantouch.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CustomerOrderRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CustomerOrderRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("customer_order")

  private val nullableCustomerOrderAdapter: JsonAdapter<CustomerOrder?> =
      moshi.adapter(CustomerOrder::class.java, emptySet(), "order")

  @Volatile
  private var constructorRef: Constructor<CustomerOrderRequest>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CustomerOrderRequest)"

  override fun fromJson(reader: JsonReader): CustomerOrderRequest? {
    var order: CustomerOrder? = null
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          order = nullableCustomerOrderAdapter.fromJson(reader)
          // Only bit 0 is in use, so assigning 0xfffffffe gives the same value as clearing that
          // bit from -1, and a repeated key leaves it unchanged.
          mask = 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key, including an empty object, leaves the mask at -1 and reaches the reflective
    // path, where order receives its default null.
    if (mask == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CustomerOrderRequest(
          order = order
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<CustomerOrderRequest> = this.constructorRef ?:
          CustomerOrderRequest::class.java.getDeclaredConstructor(CustomerOrder::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(order, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: CustomerOrderRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("customer_order")
    nullableCustomerOrderAdapter.toJson(writer, value_.order)
    writer.endObject()
  }
}
