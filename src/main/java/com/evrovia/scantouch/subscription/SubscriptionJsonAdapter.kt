/*
 * Converts Subscription to and from a JSON object with the keys "device_id" and
 * "activation_count", passing each value to Moshi's nullable String and Int adapters. Unknown keys
 * are skipped, and absent keys leave the matching field null.
 */
package com.evrovia.scantouch.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SubscriptionJsonAdapter(moshi: Moshi) : JsonAdapter<Subscription>() {
    /**
     * The order of these options fixes the indices matched in fromJson: 0 is device_id and 1 is
     * activation_count.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("device_id", "activation_count")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "deviceId")

    /**
     * The boxed Integer type is requested so that a JSON null can be read as a null count.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "activationCount")

    override fun toString(): String = "GeneratedJsonAdapter(Subscription)"

    override fun fromJson(reader: JsonReader): Subscription? {
        reader.beginObject()
        var deviceId: String? = null
        var activationCount: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> deviceId = nullableStringAdapter.fromJson(reader)
                1 -> activationCount = nullableIntAdapter.fromJson(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Subscription(deviceId, activationCount)
    }

    override fun toJson(writer: JsonWriter, value: Subscription?) {
        // Writing requires a non-null Subscription; only its two fields may be null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("device_id")
        nullableStringAdapter.toJson(writer, value.deviceId)
        writer.name("activation_count")
        nullableIntAdapter.toJson(writer, value.activationCount)
        writer.endObject()
    }
}
