/*
 * Converts Retour to and from a JSON object for Moshi. String values go through one shared
 * nullable-string adapter, and retour_items_attributes goes through a List<ReportItem> adapter
 * that handles each element as a ReportItem object. fromJson tracks in a bit mask which of the
 * four keys appeared, and the mask chooses between the primary constructor and a cached defaults
 * constructor. toJson writes the four keys in a fixed order.
 */
package com.evrovia.scantouch.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RetourJsonAdapter(
        moshi: Moshi
) : JsonAdapter<Retour>() {
    /**
     * Indices 0 to 3 follow this key order and must match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user", "branch", "supplier",
            "retour_items_attributes")

    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "user")

    /**
     * The adapter is built from a parameterized List type so the element type survives erasure.
     * Moshi resolves each element to ReportItem's adapter, so one malformed item fails the whole
     * read.
     */
    private val nullableListOfReportItemAdapter: JsonAdapter<List<ReportItem>?> =
            moshi.adapter<List<ReportItem>?>(Types.newParameterizedType(List::class.java,
                    ReportItem::class.java), emptySet(), "items")

    /**
     * Cached on the first use of the defaults path, and volatile so other threads see it.
     */
    @Volatile
    private var constructorRef: Constructor<Retour>? = null

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Retour").append(')')
    }

    override fun fromJson(reader: JsonReader): Retour {
        var user: String? = null
        var branch: String? = null
        var supplier: String? = null
        var items: List<ReportItem>? = null
        // Bit 0 is user, 1 is branch, 2 is supplier and 3 is items; each bit is cleared once its
        // key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    user = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    branch = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    supplier = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // A JSON null here gives a null list, not an empty one.
                    items = nullableListOfReportItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        @Suppress("LocalVariableName")
        return if (mask0 == 0xfffffff0.toInt()) {
            Retour(
                    user = user,
                    branch = branch,
                    supplier = supplier,
                    items = items
            )
        } else {
            @Suppress("LocalVariableName")
            val localConstructorRef = this.constructorRef
            val constructorRef = localConstructorRef ?:
            Retour::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                            String::class.java, List::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            constructorRef.newInstance(
                    user,
                    branch,
                    supplier,
                    items,
                    mask0,
                    null
            )
        }
    }

    /**
     * Null properties, a null item list included, are written or dropped according to the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Retour?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("user")
        nullableStringAdapter.toJson(writer, value_.user)
        writer.name("branch")
        nullableStringAdapter.toJson(writer, value_.branch)
        writer.name("supplier")
        nullableStringAdapter.toJson(writer, value_.supplier)
        writer.name("retour_items_attributes")
        nullableListOfReportItemAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
