/*
 * Converts GoodsReceiptRequest to and from a JSON object whose single key is goods_receipt, and
 * passes the nested value to the adapter Moshi supplies for GoodsReceipt. fromJson records in a
 * bit mask whether the key appeared. It then builds the result through the primary constructor,
 * or, when the key was absent, through the Kotlin default-argument constructor, which is found by
 * reflection and then cached.
 */
package com.evrovia.scantouch.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

@Suppress("unused", "DEPRECATION", "DEPRECATION_ERROR")
class GoodsReceiptRequestJsonAdapter(moshi: Moshi) : JsonAdapter<GoodsReceiptRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("goods_receipt")

    private val nullableGoodsReceiptAdapter: JsonAdapter<GoodsReceipt?> = moshi

            .adapter(GoodsReceipt::class.java, emptySet(), "goodsReceipt")




    override fun toString(): String {

        return "GeneratedJsonAdapter(GoodsReceiptRequest)"

    }




    @Volatile

    private var constructorRef: Constructor<GoodsReceiptRequest>? = null




    @Throws(IOException::class)

    override fun fromJson(reader: JsonReader): GoodsReceiptRequest? {

        reader.beginObject()

        var goodsReceipt: GoodsReceipt? = null

        // Every bit starts set, and reading a key clears its bit, so an explicit JSON null still
        // counts as present.
        var mask0 = -1



        while (reader.hasNext()) {

            when (reader.selectName(options)) {

                0 -> {

                    goodsReceipt = nullableGoodsReceiptAdapter.fromJson(reader)

                    mask0 = mask0 and 0x1.inv()

                }



                -1 -> {

                    // Unknown name, skip.

                    reader.skipName()

                    reader.skipValue()

                }

            }

        }

        reader.endObject()



        // A mask with only bit 0 cleared means goods_receipt was read, so its value, possibly
        // null, goes straight to the primary constructor.
        if (mask0 == 0xfffffffe.toInt())

            return GoodsReceiptRequest(

                goodsReceipt





            )



        // With bit 0 still set, the mask makes the synthetic constructor use the default null, and
        // the trailing null fills the marker parameter.
        val localConstructorRef = this.constructorRef ?:
        GoodsReceiptRequest::class.java

                .getDeclaredConstructor(

                    GoodsReceipt::class.java,

                    Int::class.javaPrimitiveType,

                    Util.DEFAULT_CONSTRUCTOR_MARKER

                )

                .also { this.constructorRef = it }





        return localConstructorRef.newInstance(

            goodsReceipt,

            mask0,

            null

        )

    }




    @Throws(IOException::class)

    override fun toJson(writer: JsonWriter, value_: GoodsReceiptRequest?) {

        if (value_ == null) {

            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        }

        writer.beginObject()

        writer.name("goods_receipt")

        nullableGoodsReceiptAdapter.toJson(writer, value_.goodsReceipt)

        writer.endObject()

    }

}
