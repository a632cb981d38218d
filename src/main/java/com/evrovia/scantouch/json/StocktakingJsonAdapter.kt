/*
 * Converts Stocktaking objects to and from JSON objects with Moshi. fromJson reads each known key
 * through a per-type delegate adapter and records in a bitmask which properties were seen. If all
 * seven appeared, it builds the object with the primary constructor; otherwise it uses Kotlin's
 * synthetic defaults constructor, found by reflection once and then cached. toJson writes all
 * seven keys in a fixed order.
 */
package com.evrovia.scantouch.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
    "DEPRECATION", "UNCHECKED_CAST", "ArrayInDataClass", "RedundantVisibilityModifier",
    "REDUNDANT_PROJECTION", "DEPRECATION_ERROR", "USELESS_CAST"
)
public class StocktakingJsonAdapter(moshi: Moshi) : JsonAdapter<Stocktaking>() {
    /**
     * Each key's position is the index that selectName returns, so this order must match the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user",
            "branch",
            "warehouse_number", "deadline", "risk_group", "target_amount",
            "stocktaking_items_attributes")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "user")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
            emptySet(), "targetAmount")

    private val nullableListOfReportItemAdapter: JsonAdapter<List<ReportItem>?> =
            moshi.adapter<List<ReportItem>?>(Types.newParameterizedType(List::class.java,
            ReportItem::class.java), emptySet(), "items")

    /**
     * This is filled on first use by fromJson. Two threads may both look the constructor up;
     * whichever stores last wins, and both hold an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Stocktaking>? = null

    /**
     * The capacity of 33 is the exact result length: 21 characters for the prefix, 11 for the
     * class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("Stocktaking").append(')')
    }

    override fun fromJson(reader: JsonReader): Stocktaking {
        var user: String? = null
        var branch: String? = null
        var warehouseNumber: String? = null
        var deadline: String? = null
        var riskGroup: String? = null
        var targetAmount: Int = 0
        var items: List<ReportItem>? = null
        // All bits start set, and each key that is read clears its own bit. A bit still set in the
        // low seven therefore marks a property absent from the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    user = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1).inv()
                }
                1 -> {
                    branch = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x2).inv()
                }
                2 -> {
                    warehouseNumber = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x4).inv()
                }
                3 -> {
                    deadline = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x8).inv()
                }
                4 -> {
                    riskGroup = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x10).inv()
                }
                5 -> {
                    val _v = this.intAdapter.fromJson(reader)
                    // An explicit JSON null for target_amount fails because the property is a
                    // non-null Int, while a missing key just leaves 0.
                    if (_v == null) {
                        throw Util.unexpectedNull("targetAmount", "target_amount", reader)
                    }
                    targetAmount = _v
                    mask0 = mask0 and (0x20).inv()
                }
                6 -> {
                    items = this.nullableListOfReportItemAdapter.fromJson(reader)
                    mask0 = mask0 and (0x40).inv()
                }
                -1 -> {
                    // Keys not listed in options yield -1 and are skipped together with their
                    // values, so unknown fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 has exactly the low seven bits clear, which means every property was present.
        if (mask0 == 0xffffff80.toInt()) {
            return Stocktaking(
                    user = user,
                    branch = branch,
                    warehouseNumber = warehouseNumber,
                    deadline = deadline,
                    riskGroup = riskGroup,
                    targetAmount = targetAmount,
                    items = items)
        } else {
            // The synthetic constructor takes the mask as an extra int and a marker as its last
            // argument, and each set bit selects the declared default. For example, JSON with only
            // user and target_amount leaves mask0 at 0xffffffde, so the other five take their
            // defaults.
            val localConstructor: Constructor<Stocktaking> = this.constructorRef ?:
                    Stocktaking::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(user, branch, warehouseNumber, deadline, riskGroup,
                    targetAmount, items, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Stocktaking?) {
        // A null object is rejected here rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user")
        this.nullableStringAdapter.toJson(writer, value_.user)
        writer.name("branch")
        this.nullableStringAdapter.toJson(writer, value_.branch)
        writer.name("warehouse_number")
        this.nullableStringAdapter.toJson(writer, value_.warehouseNumber)
        writer.name("deadline")
        this.nullableStringAdapter.toJson(writer, value_.deadline)
        writer.name("risk_group")
        this.nullableStringAdapter.toJson(writer, value_.riskGroup)
        writer.name("target_amount")
        // target_amount is always written as a number. Null strings or a null item list go to the
        // nullable adapters, and whether those keys appear then depends on the writer's
        // serializeNulls setting.
        this.intAdapter.toJson(writer, value_.targetAmount)
        writer.name("stocktaking_items_attributes")
        this.nullableListOfReportItemAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
