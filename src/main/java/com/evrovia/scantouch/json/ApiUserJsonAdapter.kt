/*
 * Converts ApiUser to and from JSON with Moshi, matching keys by their position in a fixed name
 * list. fromJson records which of the fourteen properties appeared by clearing one bit per
 * property in a mask. If all were present it calls the constructor directly. Otherwise it calls
 * the Kotlin defaults constructor through reflection, cached in a volatile field, so absent
 * properties take their declared defaults. toJson emits the properties in the same order under the
 * same JSON names.
 */
package com.evrovia.scantouch.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiUserJsonAdapter(moshi: Moshi) : JsonAdapter<ApiUser>() {
    /**
     * A name's index here is both its case number in fromJson and its bit in the mask: "id" is bit
     * 0, "image" is bit 13.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "uid", "name",
            "first_name", "nickname", "email", "company", "zip_code", "street", "phone",
            "tenant_name", "type", "plan", "image")
    /**
     * id is a primitive long, so it has no null to fall back on.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?>
    /**
     * Volatile so a constructor cached by one thread is visible to others; a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ApiUser>? = null

    init {
        nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "uid")
    }

    override fun fromJson(reader: JsonReader): ApiUser {
        // These are placeholders; for any property not read, its mask bit stays set and the
        // defaults constructor ignores the value passed.
        var id = 0L
        var uid: String? = null
        var name: String? = null
        var first_name: String? = null
        var nickname: String? = null
        var email: String? = null
        var company: String? = null
        var zipcode: String? = null
        var street: String? = null
        var phone: String? = null
        var tenant: String? = null
        var type: String? = null
        var plan: String? = null
        var imageUrl: String? = null

        // Each cleared bit marks a property that was present in the JSON
        var mask = -0x1

        reader.beginObject()
        this@ApiUserJsonAdapter.run {
            main@ while (true) {
                if (reader.hasNext() == false) {
                    break@main
                }
                // selectName returns -1 for any key not in options.
                when (reader.selectName(options)) {
                    -1 -> {
                        // Unknown keys are skipped with their values, so extra fields in the JSON
                        // are ignored.
                        reader.skipName()
                        reader.skipValue()
                        continue@main
                    }
                    0 -> {
                        // A JSON null for id throws instead of leaving 0.
                        id = longAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("id", "id", reader)
                        // 0xfffffffe clears bit 0; each later case clears the next bit, up to
                        // 0xffffdfff for bit 13.
                        mask = mask and 0xfffffffe.toInt()
                    }
                    1 -> {
                        // A JSON null is accepted and still counts as present, so it replaces the
                        // property's default.
                        uid = nullableStringAdapter.fromJson(reader)
                        mask = mask and 0xfffffffd.toInt()
                    }
                    2 -> {
                        name = nullableStringAdapter.fromJson(reader)
                        mask = mask and 0xfffffffb.toInt()
                    }
                    3 -> {
                        first_name = nullableStringAdapter.fromJson(reader)
                        mask = mask and 0xfffffff7.toInt()
                    }
                    4 -> {
                        nickname = nullableStringAdapter.fromJson(reader)
                        mask = mask and 0xffffffef.toInt()
                    }
                    5 -> {
                        email = nullableStringAdapter.fromJson(reader)
                        mask = mask and 0xffffffdf.toInt()
                    }
                    6 -> {
                        company = nullableStringAdapter.fromJson(reader)
                        mask = mask and 0xffffffbf.toInt()
                    }
                    7 -> {
                        zipcode = nullableStringAdapter.fromJson(reader)
                        mask = mask and 0xffffff7f.toInt()
                    }
                    8 -> {
                        street = nullableStringAdapter.fromJson(reader)
                        mask = mask and 0xfffffeff.toInt()
                    }
                    9 -> {
                        phone = nullableStringAdapter.fromJson(reader)
                        mask = mask and 0xfffffdff.toInt()
                    }
                    10 -> {
                        tenant = nullableStringAdapter.fromJson(reader)
                        mask = mask and 0xfffffbff.toInt()
                    }
                    11 -> {
                        type = nullableStringAdapter.fromJson(reader)
                        mask = mask and 0xfffff7ff.toInt()
                    }
                    12 -> {
                        plan = nullableStringAdapter.fromJson(reader)
                        mask = mask and 0xffffefff.toInt()
                    }
                    13 -> {
                        imageUrl = nullableStringAdapter.fromJson(reader)
                        mask = mask and 0xffffdfff.toInt()
                    }
                }
            }

            reader.endObject()
            // 0xffffc000 has bits 0 to 13 clear and every higher bit set, which is the state after
            // all fourteen properties were read. If only "image" is missing, bit 13 stays set, the
            // mask is 0xffffe000, and the reflective path runs instead.
            if (mask == 0xffffc000.toInt()) {
                return ApiUser(
                        id,
                        uid,
                        name,
                        first_name,
                        nickname,
                        email,
                        company,
                        zipcode,
                        street,
                        phone,
                        tenant,
                        type,
                        plan,
                        imageUrl
                )
            }
            // Missing properties fall back to the constructor's default values
            var localConstructor = this.constructorRef
            // Looked up on first need and reused afterwards.
            if (localConstructor == null) {
                // The defaults constructor takes the fourteen properties, then the mask as an Int
                // and a marker argument; each set bit makes it use that parameter's default.
                localConstructor = ApiUser::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // The trailing null fills the marker argument.
            return localConstructor!!.newInstance(id, uid, name, first_name, nickname, email,
                    company, zipcode, street, phone, tenant, type, plan, imageUrl, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiUser?) {
        this@ApiUserJsonAdapter.run {
            // Null input throws; callers must wrap the adapter with nullSafe to write null.
            if (value_ == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            writer.beginObject()
            writer.name("id")
            longAdapter.toJson(writer, value_.id)
            writer.name("uid")
            nullableStringAdapter.toJson(writer, value_.uid)
            writer.name("name")
            nullableStringAdapter.toJson(writer, value_.name)
            writer.name("first_name")
            // Kotlin names differ from JSON names here and below: firstName becomes "first_name",
            // zipcode "zip_code", tenant "tenant_name" and imageUrl "image".
            nullableStringAdapter.toJson(writer, value_.firstName)
            writer.name("nickname")
            nullableStringAdapter.toJson(writer, value_.nickname)
            writer.name("email")
            nullableStringAdapter.toJson(writer, value_.email)
            writer.name("company")
            nullableStringAdapter.toJson(writer, value_.company)
            writer.name("zip_code")
            nullableStringAdapter.toJson(writer, value_.zipcode)
            writer.name("street")
            nullableStringAdapter.toJson(writer, value_.street)
            writer.name("phone")
            nullableStringAdapter.toJson(writer, value_.phone)
            writer.name("tenant_name")
            nullableStringAdapter.toJson(writer, value_.tenant)
            writer.name("type")
            nullableStringAdapter.toJson(writer, value_.type)
            writer.name("plan")
            nullableStringAdapter.toJson(writer, value_.plan)
            writer.name("image")
            nullableStringAdapter.toJson(writer, value_.imageUrl)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ApiUser)"
    }

}
