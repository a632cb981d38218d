/*
 * Converts JsonBarcodeTypeSetting to and from a JSON object with five keys. Four of them pass
 * through one shared nullable Boolean adapter, and name goes through a nullable String adapter.
 * fromJson matches each key against options by index, stores the value in a local and clears the
 * matching bit of mask0; unknown keys are skipped. After the object closes, the mask decides
 * whether the primary constructor or the cached default-argument constructor builds the result.
 * toJson rejects a null value and writes all five keys in declaration order.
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
class JsonBarcodeTypeSettingJsonAdapter(moshi: Moshi) : JsonAdapter<JsonBarcodeTypeSetting>() {

    /**
     * The order of these names fixes the index that selectName returns, and so the when branch and
     * the mask bit each key uses; changing one means changing all three.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("enabled", "double_scan_check_enabled", "checksum_ignored_enabled", "add_leading_zero_enabled", "name")

    /**
     * javaObjectType asks for boxed Boolean, so JSON null can be read and written; the same
     * adapter serves all four flags.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi

            .adapter(Boolean::class.javaObjectType, emptySet(), "isEnabled")


    private val nullableStringAdapter: JsonAdapter<String?> = moshi

            .adapter(String::class.java, emptySet(), "barcodeTypeId")




    override fun toString(): String {

        return "GeneratedJsonAdapter(JsonBarcodeTypeSetting)"

    }




    @Volatile

    private var constructorRef: Constructor<JsonBarcodeTypeSetting>? = null




    @Throws(IOException::class)

    override fun fromJson(reader: JsonReader): JsonBarcodeTypeSetting? {

        reader.beginObject()

        var isEnabled: Boolean? = null

        var isDoubleScanCheckEnabled: Boolean? = null

        var isChecksumIgnoredEnabled: Boolean? = null

        var isAddLeadingZeroEnabled: Boolean? = null

        var barcodeTypeId: String? = null

        // All bits start set, and bit i is cleared when the key at options index i is read; a
        // repeated key overwrites the local, and its bit stays cleared.
        var mask0 = -1



        while (reader.hasNext()) {

            when (reader.selectName(options)) {

                0 -> {

                    isEnabled = nullableBooleanAdapter.fromJson(reader)

                    mask0 = mask0 and 0x1.inv()

                }

                1 -> {

                    isDoubleScanCheckEnabled = nullableBooleanAdapter.fromJson(reader)

                    mask0 = mask0 and 0x2.inv()

                }

                2 -> {

                    isChecksumIgnoredEnabled = nullableBooleanAdapter.fromJson(reader)

                    mask0 = mask0 and 0x4.inv()

                }

                3 -> {

                    isAddLeadingZeroEnabled = nullableBooleanAdapter.fromJson(reader)

                    mask0 = mask0 and 0x8.inv()

                }

                4 -> {

                    barcodeTypeId = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0x10.inv()

                }



                -1 -> {

                    // Unknown name, skip.

                    reader.skipName()

                    reader.skipValue()

                }

            }

        }

        reader.endObject()



        // 0xffffffe0 has the low five bits clear, meaning every key was present, so all values,
        // nulls included, go to the primary constructor.
        if (mask0 == 0xffffffe0.toInt())

            return JsonBarcodeTypeSetting(

                isEnabled,

                isDoubleScanCheckEnabled,

                isChecksumIgnoredEnabled,

                isAddLeadingZeroEnabled,

                barcodeTypeId





            )



        // For {"enabled":true} only bit 0x1 is cleared, giving 0xfffffffe; bits 0x2 to 0x10 stay
        // set, so the synthetic constructor applies the null default for those four properties.
        val localConstructorRef = this.constructorRef ?:
        JsonBarcodeTypeSetting::class.java

                .getDeclaredConstructor(

                    Boolean::class.javaObjectType,

                    Boolean::class.javaObjectType,

                    Boolean::class.javaObjectType,

                    Boolean::class.javaObjectType,

                    String::class.java,

                    Int::class.javaPrimitiveType,

                    Util.DEFAULT_CONSTRUCTOR_MARKER

                )

                .also { this.constructorRef = it }





        return localConstructorRef.newInstance(

            isEnabled,

            isDoubleScanCheckEnabled,

            isChecksumIgnoredEnabled,

            isAddLeadingZeroEnabled,

            barcodeTypeId,

            mask0,

            null

        )

    }




    @Throws(IOException::class)

    override fun toJson(writer: JsonWriter, value_: JsonBarcodeTypeSetting?) {

        // Callers writing a possibly null value must wrap this adapter with nullSafe(), which
        // handles null before this method runs.
        if (value_ == null) {

            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        }

        writer.beginObject()

        writer.name("enabled")

        nullableBooleanAdapter.toJson(writer, value_.isEnabled)

        writer.name("double_scan_check_enabled")

        nullableBooleanAdapter.toJson(writer, value_.isDoubleScanCheckEnabled)

        writer.name("checksum_ignored_enabled")

        nullableBooleanAdapter.toJson(writer, value_.isChecksumIgnoredEnabled)

        writer.name("add_leading_zero_enabled")

        nullableBooleanAdapter.toJson(writer, value_.isAddLeadingZeroEnabled)

        writer.name("name")

        nullableStringAdapter.toJson(writer, value_.barcodeTypeId)

        writer.endObject()

    }

}
