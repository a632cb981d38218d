/*
 * Converts Setting to and from a JSON object with Moshi, handing each property's value to one of
 * five nested adapters picked by the property's type. fromJson walks the object's keys and matches
 * each against the options table by index. It stores the decoded value in a local and clears one
 * bit of a mask for each key it sees. The mask then decides whether Setting is built through its
 * plain constructor or through its defaults constructor, which is found by reflection and cached.
 * toJson writes the nineteen keys back in table order, so table positions, when branches, bit
 * numbers and Setting's parameter order must all agree.
 */
package com.evrovia.scantouch.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SettingJsonAdapter(moshi: Moshi) : JsonAdapter<Setting>() {
    @Volatile
    private var constructorRef: Constructor<Setting>? = null

    /**
     * selectName returns a name's position in this table, so entry n must match branch n in
     * fromJson and bit n of mask0; for example, "scan_timeout" is position 7, is read by
     * nullableFloatAdapter and clears bit 7.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("manual_input_check_enabled",
            "default_user", "default_branch", "article_check_enabled", "allow_wrong_article_enabled",
            "amount_hidden", "scan_sound", "scan_timeout", "scan_button_enabled",
            "scan_with_volume_button_enabled", "upload_on_finish_enabled", "delete_on_upload_enabled",
            "report_pin", "article_pin", "settings_pin", "rearrangement_setting",
            "stocktaking_setting", "retour_setting", "barcode_type_settings")

    /**
     * javaObjectType asks for java.lang.Boolean rather than the primitive, so null stays
     * representable. This one adapter serves all nine Boolean? properties, not just the one named
     * in the last argument.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "manualInputCheckEnabled")

    /**
     * Shared by all five String? properties, the three pins included.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "defaultUser")

    /**
     * Boxed Float so that a missing or null scan_timeout can stay null.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
            emptySet(), "scanTimeout")

    /**
     * Shared by the rearrangement, stocktaking and retour settings.
     */
    private val nullableJsonReportTypeSettingAdapter: JsonAdapter<JsonReportTypeSetting?> = moshi.adapter(
            JsonReportTypeSetting::class.java, emptySet(), "rearrangementSetting")

    /**
     * newParameterizedType keeps the element type, so Moshi resolves an adapter for
     * JsonBarcodeTypeSetting items; a bare List::class.java would not carry it.
     */
    private val nullableListOfJsonBarcodeTypeSettingAdapter: JsonAdapter<List<JsonBarcodeTypeSetting>?> = moshi.adapter(
            Types.newParameterizedType(List::class.java, JsonBarcodeTypeSetting::class.java),
            emptySet(), "barcodeTypeSettings")

    override fun toString(): String {
        // Capacity 29 is the exact length of the result: "GeneratedJsonAdapter(" is 21 characters,
        // "Setting" is 7 and ")" is 1.
        return buildString(29) {
            append("GeneratedJsonAdapter(").append("Setting").append(')')
        }
    }

    /**
     * Expects the reader to sit at the start of a JSON object; beginObject throws otherwise. If a
     * key repeats, the later value replaces the earlier one and the same bit is cleared again.
     */
    override fun fromJson(reader: JsonReader): Setting {
        var result0: Boolean? = null
        var result1: String? = null
        var result2: String? = null
        var result3: Boolean? = null
        var result4: Boolean? = null
        var result5: Boolean? = null
        var result6: Boolean? = null
        var result7: Float? = null
        var result8: Boolean? = null
        var result9: Boolean? = null
        var result10: Boolean? = null
        var result11: Boolean? = null
        var result12: String? = null
        var result13: String? = null
        var result14: String? = null
        var result15: JsonReportTypeSetting?
        var result16: JsonReportTypeSetting?
        var result17: JsonReportTypeSetting?
        var result18: List<JsonBarcodeTypeSetting>?
        var mask0 = -1

        reader.beginObject()
        result15 = null
        result16 = null
        result17 = null
        result18 = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key whose value is JSON null still counts as present: the result stays
                    // null but the bit is cleared.
                    result0 = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt() // Clear bit 0
                }
                1 -> {
                    result1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt() // Clear bit 1
                }
                2 -> {
                    result2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt() // Clear bit 2
                }
                3 -> {
                    result3 = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt() // Clear bit 3
                }
                4 -> {
                    result4 = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt() // Clear bit 4
                }
                5 -> {
                    result5 = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt() // Clear bit 5
                }
                6 -> {
                    result6 = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt() // Clear bit 6
                }
                7 -> {
                    // The Float adapter decides how a JSON number is narrowed to Float.
                    result7 = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFF7F.toInt() // Clear bit 7
                }
                8 -> {
                    result8 = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFEFF.toInt() // Clear bit 8
                }
                9 -> {
                    result9 = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFDFF.toInt() // Clear bit 9
                }
                10 -> {
                    result10 = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFBFF.toInt() // Clear bit 10
                }
                11 -> {
                    result11 = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFF7FF.toInt() // Clear bit 11
                }
                12 -> {
                    result12 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFEFFF.toInt() // Clear bit 12
                }
                13 -> {
                    result13 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFDFFF.toInt() // Clear bit 13
                }
                14 -> {
                    result14 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFBFFF.toInt() // Clear bit 14
                }
                15 -> {
                    result15 = nullableJsonReportTypeSettingAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFF7FFF.toInt() // Clear bit 15
                }
                16 -> {
                    result16 = nullableJsonReportTypeSettingAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFEFFFF.toInt() // Clear bit 16
                }
                17 -> {
                    result17 = nullableJsonReportTypeSettingAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFDFFFF.toInt() // Clear bit 17
                }
                18 -> {
                    // The list adapter builds each element through the adapter Moshi resolved for
                    // JsonBarcodeTypeSetting.
                    result18 = nullableListOfJsonBarcodeTypeSettingAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFBFFFF.toInt() // Clear bit 18
                }
            }
        }
        // Consumes the closing brace, leaving the reader after this object for any caller reading
        // further.
        reader.endObject()

        // 0xFFF80000 has bits 19 to 31 set and bits 0 to 18 clear, which is exactly the state
        // after all nineteen keys were seen. Input holding only "default_user" leaves 0xFFFFFFFD,
        // so it takes the reflective path.
        return if (mask0 == 0xFFF80000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            Setting(result0, result1, result2, result3, result4, result5, result6, result7, result8,
                    result9, result10, result11, result12, result13, result14, result15, result16,
                    result17, result18)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Setting> = this.constructorRef ?: Setting::class.java.getDeclaredConstructor(Boolean::class.javaObjectType, String::class.java,
                            String::class.java, Boolean::class.javaObjectType,
                            Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                            Boolean::class.javaObjectType, Float::class.javaObjectType,
                            Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                            Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                            String::class.java, String::class.java, String::class.java,
                            JsonReportTypeSetting::class.java, JsonReportTypeSetting::class.java,
                            JsonReportTypeSetting::class.java, List::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Kotlin's defaults constructor takes the nineteen values, then the mask, in which a
            // set bit for parameter n means "use its default", then a marker passed as null. The
            // getDeclaredConstructor parameter list must match that signature in order. Because
            // every default in Setting is null, both paths yield the same values.
            localConstructor.newInstance(result0, result1, result2, result3, result4, result5,
                    result6, result7, result8, result9, result10, result11, result12, result13,
                    result14, result15, result16, result17, result18, mask0, null)
        }
    }

    /**
     * Unlike fromJson, this rejects a null Setting outright; wrapping the adapter with nullSafe()
     * lets a null be written as JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value_: Setting?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every key in table order. For a null property, Moshi's JsonWriter drops the name
        // as well unless serializeNulls is enabled on the writer.
        writer.beginObject()
        writer.name("manual_input_check_enabled")
        nullableBooleanAdapter.toJson(writer, value_.manualInputCheckEnabled)
        writer.name("default_user")
        nullableStringAdapter.toJson(writer, value_.defaultUser)
        writer.name("default_branch")
        nullableStringAdapter.toJson(writer, value_.defaultBranch)
        writer.name("article_check_enabled")
        nullableBooleanAdapter.toJson(writer, value_.articleCheckEnabled)
        writer.name("allow_wrong_article_enabled")
        nullableBooleanAdapter.toJson(writer, value_.allowWrongArticleEnabled)
        writer.name("amount_hidden")
        nullableBooleanAdapter.toJson(writer, value_.amountHidden)
        writer.name("scan_sound")
        nullableBooleanAdapter.toJson(writer, value_.scannerSoundEnabled)
        writer.name("scan_timeout")
        nullableFloatAdapter.toJson(writer, value_.scanTimeout)
        writer.name("scan_button_enabled")
        nullableBooleanAdapter.toJson(writer, value_.scanButtonEnabled)
        writer.name("scan_with_volume_button_enabled")
        nullableBooleanAdapter.toJson(writer, value_.scanWithVolumeButtonEnabled)
        writer.name("upload_on_finish_enabled")
        nullableBooleanAdapter.toJson(writer, value_.uploadOnFinishEnabled)
        writer.name("delete_on_upload_enabled")
        nullableBooleanAdapter.toJson(writer, value_.deleteOnUploadEnabled)
        writer.name("report_pin")
        nullableStringAdapter.toJson(writer, value_.reportPin)
        writer.name("article_pin")
        nullableStringAdapter.toJson(writer, value_.articlePin)
        writer.name("settings_pin")
        nullableStringAdapter.toJson(writer, value_.settingsPin)
        writer.name("rearrangement_setting")
        nullableJsonReportTypeSettingAdapter.toJson(writer, value_.rearrangementSetting)
        writer.name("stocktaking_setting")
        nullableJsonReportTypeSettingAdapter.toJson(writer, value_.stocktakingSetting)
        writer.name("retour_setting")
        nullableJsonReportTypeSettingAdapter.toJson(writer, value_.retourSetting)
        writer.name("barcode_type_settings")
        nullableListOfJsonBarcodeTypeSettingAdapter.toJson(writer, value_.barcodeTypeSettings)
        // Closes the object opened at beginObject; leaving it out would leave the writer's output
        // unbalanced.
        writer.endObject()
    }
}
