/*
 * Converts StocktakingRequest objects to and from JSON with Moshi, handing the nested object to
 * the Stocktaking adapter from the same Moshi instance. fromJson reads only the stocktaking key,
 * ignores any others, and tracks in a bitmask whether that key appeared. It then calls the primary
 * constructor, or, if the key was absent, a reflected synthetic defaults constructor cached on
 * first use. toJson always writes the single stocktaking key.
 */
package com.evrovia.scantouch.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
    "DEPRECATION", "UNCHECKED_CAST", "ArrayInDataClass", "RedundantVisibilityModifier",
    "REDUNDANT_PROJECTION", "DEPRECATION_ERROR", "USELESS_CAST"
)
public class StocktakingRequestJsonAdapter(moshi: Moshi) : JsonAdapter<StocktakingRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("stocktaking")

    private val nullableStocktakingAdapter: JsonAdapter<Stocktaking?> =
            moshi.adapter<Stocktaking?>(Stocktaking::class.java, emptySet(), "stocktaking")

    @Volatile
    private var constructorRef: Constructor<StocktakingRequest>? = null

    /**
     * The capacity of 40 is the exact result length: 21 prefix characters, 18 for the class name
     * and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("StocktakingRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): StocktakingRequest {
        var stocktaking: Stocktaking? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    stocktaking = this.nullableStocktakingAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe has only bit 0 clear, so the key was read, even if its value was null.
        if (mask0 == 0xfffffffe.toInt()) {
            return StocktakingRequest(
                    stocktaking = stocktaking)
        } else {
            // A mask with bit 0 still set tells the synthetic constructor to use the declared
            // default for stocktaking.
            val localConstructor: Constructor<StocktakingRequest> = this.constructorRef ?:
                    StocktakingRequest::class.java.getDeclaredConstructor(Stocktaking::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            return localConstructor.newInstance(stocktaking, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: StocktakingRequest?) {
        // A null request is rejected here rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("stocktaking")
        this.nullableStocktakingAdapter.toJson(writer, value_.stocktaking)
        writer.endObject()
    }
}
