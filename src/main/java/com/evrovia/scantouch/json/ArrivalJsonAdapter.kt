/*
 * Converts Arrival objects to and from a JSON object with the keys user, branch, supplier and
 * arrival_items_attributes. fromJson walks the object's names and reads each known value through a
 * field adapter. It records in a bitmask which keys it met, and that mask decides between a plain
 * constructor call and a reflective call to the Kotlin defaults constructor, whose lookup is
 * cached in constructorRef. toJson writes all four keys in a fixed order.
 */
package com.evrovia.scantouch.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ArrivalJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Arrival>() {

    /**
     * selectName returns 0 to 3 in this key order, so the when branches in fromJson must keep
     * matching it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user", "branch",
            "supplier", "arrival_items_attributes")

    /**
     * One String? adapter serves the user, branch and supplier fields alike.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "user")

    /**
     * Handles the list under arrival_items_attributes; the string argument is the property name
     * items, not the JSON key.
     */
    private val nullableListOfReportItemAdapter: JsonAdapter<List<ReportItem>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ReportItem::class.java),
            emptySet(), "items")

    /**
     * Holds the reflective constructor once a partial object has been read; Volatile makes the
     * stored value visible to other threads, and a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Arrival>? = null

    /**
     * The capacity 29 is the exact length of GeneratedJsonAdapter(Arrival).
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Arrival").append(')')
    }

    override fun fromJson(reader: JsonReader): Arrival? {
        var user: String? = null
        var branch: String? = null
        var supplier: String? = null
        var items: List<ReportItem>? = null
        // Starts with every bit set, and each key found clears its own bit (user 0, branch 1,
        // supplier 2, items 3), so bits still set mark missing keys. An explicit JSON null still
        // clears the bit, and a repeated key overwrites the earlier value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names and their values are skipped, so extra keys never fail the
                    // parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    user = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1).inv()
                }
                1 -> {
                    branch = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    supplier = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    items = nullableListOfReportItemAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with the four low bits cleared, meaning every key was present and no default
        // is needed.
        if (mask0 == -16) {
            return Arrival(
                    user = user,
                    branch = branch,
                    supplier = supplier,
                    items = items
            )
        } else {
            // Example: with only user and supplier present, the mask is -1 with bits 0 and 2
            // cleared, which is -6. Bits 1 and 3 stay set, so branch and items take Arrival's
            // defaults.
            val localConstructor: Constructor<Arrival>? = this.constructorRef
            val constructor: Constructor<Arrival>
            if (localConstructor != null) {
                constructor = localConstructor
            } else {
                constructor =
                        Arrival::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructor
            }
            // The mask tells the synthetic constructor which parameters to replace with defaults;
            // the trailing null fills its marker parameter.
            return constructor.newInstance(user, branch, supplier, items, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Arrival?) {
        if (value_ == null) {
            // A null Arrival is refused here rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even when its value is null; the null is handed to the field
        // adapter as is.
        writer.name("user")
        nullableStringAdapter.toJson(writer, value_.user)
        writer.name("branch")
        nullableStringAdapter.toJson(writer, value_.branch)
        writer.name("supplier")
        nullableStringAdapter.toJson(writer, value_.supplier)
        writer.name("arrival_items_attributes")
        nullableListOfReportItemAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
