/*
 * Reads and writes ArrivalRequest as a JSON object with a single arrival key, and hands the nested
 * value to the Moshi adapter for Arrival. fromJson tracks in bit 0 of a mask whether the key
 * appeared. It then builds the object directly or through the cached Kotlin defaults constructor.
 * toJson always writes the arrival key.
 */
package com.evrovia.scantouch.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ArrivalRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ArrivalRequest>() {

    /**
     * selectName returns 0 for arrival and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("arrival")

    private val nullableArrivalAdapter: JsonAdapter<Arrival?> = moshi.adapter(Arrival::class.java,
            emptySet(), "arrival")

    @Volatile
    private var constructorRef: Constructor<ArrivalRequest>? = null

    /**
     * 36 is the length of GeneratedJsonAdapter(ArrivalRequest).
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ArrivalRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): ArrivalRequest? {
        var arrival: Arrival? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    arrival = nullableArrivalAdapter.fromJson(reader)
                    mask0 = mask0 and (1).inv()
                }
            }

        }
        reader.endObject()
        // -2 is -1 with bit 0 cleared, meaning arrival was present, even if it was JSON null.
        if (mask0 == -2) {
            return ArrivalRequest(
                    arrival = arrival
            )
        } else {
            // Reached only when arrival is absent. The mask stays -1 with bit 0 set, so the
            // defaults constructor gives arrival its default of null, and the lookup is kept in
            // constructorRef for later calls.
            val localConstructor: Constructor<ArrivalRequest>? = this.constructorRef
            val constructor: Constructor<ArrivalRequest>
            if (localConstructor != null) {
                constructor = localConstructor
            } else {
                constructor =
                        ArrivalRequest::class.java.getDeclaredConstructor(Arrival::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructor
            }
            return constructor.newInstance(arrival, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ArrivalRequest?) {
        // Null input throws; callers that need null output must wrap the adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("arrival")
        nullableArrivalAdapter.toJson(writer, value_.arrival)
        writer.endObject()
    }
}
