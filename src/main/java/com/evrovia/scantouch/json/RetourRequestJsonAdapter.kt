/*
 * Converts RetourRequest to and from a JSON object with a single retour key, handing the nested
 * object to Moshi's Retour adapter. fromJson records in a mask whether the key appeared and picks
 * the constructor to match.
 */
package com.evrovia.scantouch.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RetourRequestJsonAdapter(
        moshi: Moshi
) : JsonAdapter<RetourRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("retour")

    private val nullableRetourAdapter: JsonAdapter<Retour?> = moshi.adapter<Retour?>(Retour::class.java,
            emptySet(), "retour")

    @Volatile
    private var constructorRef: Constructor<RetourRequest>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("RetourRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): RetourRequest {
        var retour: Retour? = null
        // -1 means retour was never seen. Reading the key sets the mask to 0xfffffffe, which
        // clears only bit 0.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null is accepted and still counts as present.
                    retour = nullableRetourAdapter.fromJson(reader)
                    mask0 = 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        @Suppress("LocalVariableName")
        return if (mask0 == 0xfffffffe.toInt()) {
            RetourRequest(
                    retour = retour
            )
        } else {
            @Suppress("LocalVariableName")
            val localConstructorRef = this.constructorRef
            // Looked up once and cached in the volatile field, so later calls reuse it.
            val constructorRef = localConstructorRef ?:
            RetourRequest::class.java.getDeclaredConstructor(Retour::class.java,
                            Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            constructorRef.newInstance(
                    retour,
                    mask0,
                    null
            )
        }
    }

    /**
     * When retour is null, the retour key is written as null or omitted, depending on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: RetourRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("retour")
        nullableRetourAdapter.toJson(writer, value_.retour)
        writer.endObject()
    }
}
