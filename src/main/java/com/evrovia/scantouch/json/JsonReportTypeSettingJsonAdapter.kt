/*
 * Converts JsonReportTypeSetting to and from a JSON object with five keys. default_indicator goes
 * through a nullable String adapter, and the four flags go through one shared nullable Boolean
 * adapter. fromJson walks the object, maps each known key by its options index to a local and a
 * bit of mask0, and skips unknown keys. Once the object ends, a mask whose low five bits are all
 * cleared selects the primary constructor; any missing key routes through the Kotlin
 * default-argument constructor, looked up once and kept in constructorRef. toJson refuses a null
 * value and writes the five keys in a fixed order.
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
class JsonReportTypeSettingJsonAdapter(moshi: Moshi) : JsonAdapter<JsonReportTypeSetting>() {

    /**
     * Indices 0 to 4 here line up with the when branches and the mask bits 0x1 to 0x10. Keys match
     * exactly as spelled, so summerize_multiple_scans_enabled is what fills
     * isSummarizeMultipleScansEnabled.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("default_indicator", "summerize_multiple_scans_enabled",
            "target_amount_enabled", "target_amount_check_enabled", "retail_price_check_enabled")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi

            .adapter(String::class.java, emptySet(), "defaultIndicator")


    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi

            .adapter(Boolean::class.javaObjectType, emptySet(), "isSummarizeMultipleScansEnabled")




    override fun toString(): String {

        return "GeneratedJsonAdapter(JsonReportTypeSetting)"

    }




    @Volatile

    private var constructorRef: Constructor<JsonReportTypeSetting>? = null




    @Throws(IOException::class)

    override fun fromJson(reader: JsonReader): JsonReportTypeSetting? {

        reader.beginObject()

        var defaultIndicator: String? = null

        var isSummarizeMultipleScansEnabled: Boolean? = null

        var isSpecifiedQuantityEnabled: Boolean? = null

        var isQuantityCheckEnabled: Boolean? = null

        var isRetailPriceCheckEnabled: Boolean? = null

        // Starts with all 32 bits set, and each key read clears its own bit, even when its value
        // is null.
        var mask0 = -1



        while (reader.hasNext()) {

            when (reader.selectName(options)) {

                0 -> {

                    defaultIndicator = nullableStringAdapter.fromJson(reader)

                    mask0 = mask0 and 0x1.inv()

                }

                1 -> {

                    isSummarizeMultipleScansEnabled = nullableBooleanAdapter.fromJson(reader)

                    mask0 = mask0 and 0x2.inv()

                }

                2 -> {

                    isSpecifiedQuantityEnabled = nullableBooleanAdapter.fromJson(reader)

                    mask0 = mask0 and 0x4.inv()

                }

                3 -> {

                    isQuantityCheckEnabled = nullableBooleanAdapter.fromJson(reader)

                    mask0 = mask0 and 0x8.inv()

                }

                4 -> {

                    isRetailPriceCheckEnabled = nullableBooleanAdapter.fromJson(reader)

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



        // With all five keys read, -1 with bits 0x1 to 0x10 cleared equals 0xffffffe0, and the
        // primary constructor is called.
        if (mask0 == 0xffffffe0.toInt())

            return JsonReportTypeSetting(

                defaultIndicator,

                isSummarizeMultipleScansEnabled,

                isSpecifiedQuantityEnabled,

                isQuantityCheckEnabled,

                isRetailPriceCheckEnabled





            )



        // JSON holding only default_indicator clears 0x1, leaving 0xfffffffe; the bits still set
        // make Kotlin substitute the null defaults for the four flags, and null fills the marker
        // slot.
        val localConstructorRef = this.constructorRef ?:
        JsonReportTypeSetting::class.java

                .getDeclaredConstructor(

                    String::class.java,

                    Boolean::class.javaObjectType,

                    Boolean::class.javaObjectType,

                    Boolean::class.javaObjectType,

                    Boolean::class.javaObjectType,

                    Int::class.javaPrimitiveType,

                    Util.DEFAULT_CONSTRUCTOR_MARKER

                )

                .also { this.constructorRef = it }





        return localConstructorRef.newInstance(

            defaultIndicator,

            isSummarizeMultipleScansEnabled,

            isSpecifiedQuantityEnabled,

            isQuantityCheckEnabled,

            isRetailPriceCheckEnabled,

            mask0,

            null

        )

    }




    @Throws(IOException::class)

    override fun toJson(writer: JsonWriter, value_: JsonReportTypeSetting?) {

        // Callers writing a possibly null value must wrap this adapter with nullSafe(), which
        // handles null before this method runs.
        if (value_ == null) {

            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        }

        writer.beginObject()

        writer.name("default_indicator")

        nullableStringAdapter.toJson(writer, value_.defaultIndicator)

        writer.name("summerize_multiple_scans_enabled")

        nullableBooleanAdapter.toJson(writer, value_.isSummarizeMultipleScansEnabled)

        writer.name("target_amount_enabled")

        nullableBooleanAdapter.toJson(writer, value_.isSpecifiedQuantityEnabled)

        writer.name("target_amount_check_enabled")

        nullableBooleanAdapter.toJson(writer, value_.isQuantityCheckEnabled)

        writer.name("retail_price_check_enabled")

        nullableBooleanAdapter.toJson(writer, value_.isRetailPriceCheckEnabled)

        writer.endObject()

    }

}
