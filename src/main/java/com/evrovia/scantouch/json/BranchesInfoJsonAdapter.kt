/*
 * Converts BranchesInfo to and from a JSON object whose branches key holds an array of Branch. The
 * array goes through a Moshi adapter built for List of Branch. fromJson clears bit 0 of a mask
 * when branches is read and then calls either the primary constructor or the reflective defaults
 * constructor, cached once in constructorRef. toJson emits the branches key alone.
 */
package com.evrovia.scantouch.json

import com.evrovia.scantouch.room.Branch
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BranchesInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BranchesInfo>() {

    /**
     * Only branches is recognised, at index 0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("branches")

    /**
     * The parameterized List of Branch type makes Moshi convert each array element with the Branch
     * adapter.
     */
    private val nullableListOfBranchAdapter: JsonAdapter<List<Branch>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Branch::class.java),
            emptySet(), "branches")

    @Volatile
    private var constructorRef: Constructor<BranchesInfo>? = null

    /**
     * 34 is the length of GeneratedJsonAdapter(BranchesInfo).
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("BranchesInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): BranchesInfo? {
        var branches: List<Branch>? = null
        // Begins at -1; reading branches, even as null or an empty array, clears bit 0.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    branches = nullableListOfBranchAdapter.fromJson(reader)
                    mask0 = mask0 and (1).inv()
                }
            }

        }
        reader.endObject()
        // -2 means branches was present, so its value, possibly null, is passed straight to the
        // constructor.
        if (mask0 == -2) {
            return BranchesInfo(
                    branches = branches
            )
        } else {
            val localConstructor: Constructor<BranchesInfo>? = this.constructorRef
            val constructor: Constructor<BranchesInfo>
            if (localConstructor != null) {
                constructor = localConstructor
            } else {
                constructor =
                        BranchesInfo::class.java.getDeclaredConstructor(List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructor
            }
            // A missing branches key keeps mask -1, so the defaults constructor leaves branches at
            // its default of null.
            return constructor.newInstance(branches, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: BranchesInfo?) {
        // A null BranchesInfo throws here; nullSafe is needed to write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("branches")
        nullableListOfBranchAdapter.toJson(writer, value_.branches)
        writer.endObject()
    }
}
