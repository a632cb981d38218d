/*
 * Reads and writes ReportItem as a JSON object for Moshi. fromJson walks the object's keys and
 * matches each one against the options table. It decodes the value with the int adapter or the
 * shared nullable-string adapter, then clears that property's bit in a mask. The mask decides
 * whether to call the primary constructor or a reflectively found defaults constructor, which is
 * cached in constructorRef. toJson writes the six keys in a fixed order, under the same names that
 * fromJson reads.
 */
package com.evrovia.scantouch.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReportItemJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ReportItem>() {
    /**
     * The key order here fixes the indices that selectName returns, from 0 for amount to 5 for
     * item_name, and must match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount",
            "scanned_at", "position", "ean", "ref_number", "item_name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            emptySet(), "amount")

    /**
     * This one adapter serves all five string properties.
     */
    private val nullableStringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "scannedAt")

    /**
     * Holds the defaults constructor, looked up lazily. It is volatile so a lookup made by one
     * thread is seen by others, and a race between first calls only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ReportItem>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ReportItem").append(')')
    }

    override fun fromJson(reader: JsonReader): ReportItem {
        var amount: Int = 0
        var scannedAt: String? = null
        var position: String? = null
        var ean: String? = null
        var refNumber: String? = null
        var name: String? = null
        // The mask starts with all bits set and bit n is cleared when option n is read, so any bit
        // still set marks a property the JSON left out.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their whole value, nested objects
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for amount throws rather than falling back to 0. A repeated key
                    // overwrites the earlier value, and its bit is already clear.
                    amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
                            "amount", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    scannedAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    position = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    ean = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    refNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        @Suppress("LocalVariableName")
        return if (mask0 == 0xffffffc0.toInt()) {
            ReportItem(
                    amount = amount,
                    scannedAt = scannedAt,
                    position = position,
                    ean = ean,
                    refNumber = refNumber,
                    name = name
            )
        } else {
            @Suppress("LocalVariableName")
            val localConstructorRef = this.constructorRef
            // Otherwise the extra constructor takes the mask and uses each parameter's default
            // wherever its bit is still set. For example, JSON with only amount and ean leaves the
            // mask at 0xfffffff6, so scannedAt, position, refNumber and name take their defaults.
            val constructorRef = localConstructorRef ?:
            ReportItem::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            constructorRef.newInstance(
                    amount,
                    scannedAt,
                    position,
                    ean,
                    refNumber,
                    name,
                    mask0,
                    null
            )
        }
    }

    /**
     * amount is always written. Whether null string properties appear as keys depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ReportItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("amount")
        intAdapter.toJson(writer, value_.amount)
        writer.name("scanned_at")
        nullableStringAdapter.toJson(writer, value_.scannedAt)
        writer.name("position")
        nullableStringAdapter.toJson(writer, value_.position)
        writer.name("ean")
        nullableStringAdapter.toJson(writer, value_.ean)
        writer.name("ref_number")
        nullableStringAdapter.toJson(writer, value_.refNumber)
        writer.name("item_name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
