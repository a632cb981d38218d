/*
 * Reads and writes SubscriptionBody as a JSON object with the single key "subscription", passing
 * the nested value to Moshi's adapter for Subscription. Reading ignores unknown keys, and a
 * missing key leaves the field null.
 */
package com.evrovia.scantouch.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SubscriptionBodyJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("subscription")

    private val nullableSubscriptionAdapter: JsonAdapter<Subscription?> =
            moshi.adapter(Subscription::class.java, emptySet(), "subscription")

    override fun toString(): String = "GeneratedJsonAdapter(SubscriptionBody)"

    override fun fromJson(reader: JsonReader): SubscriptionBody? {
        reader.beginObject()
        var subscription: Subscription? = null
        while (reader.hasNext()) {
            // selectName returns the position in options (0 for "subscription") or -1 for any
            // other name, which is then skipped along with its value.
            when (reader.selectName(options)) {
                0 -> subscription = nullableSubscriptionAdapter.fromJson(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key yields a null subscription; a key that appears twice keeps the value read
        // last.
        return SubscriptionBody(subscription)
    }

    override fun toJson(writer: JsonWriter, value: SubscriptionBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subscription")
        nullableSubscriptionAdapter.toJson(writer, value.subscription)
        writer.endObject()
    }
}
