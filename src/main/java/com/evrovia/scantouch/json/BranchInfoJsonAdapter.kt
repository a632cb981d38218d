/*
 * Maps BranchInfo to and from a JSON object holding one branch key, whose value goes through
 * Moshi's adapter for Branch. A one-bit mask records whether that key was read and chooses between
 * the primary constructor and the reflective defaults constructor cached in constructorRef.
 * Unknown keys are skipped, and toJson writes only branch.
 */
package com.evrovia.scantouch.json

import com.evrovia.scantouch.room.Branch
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BranchInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BranchInfo>() {

    /**
     * Index 0 is branch; every other name yields -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("branch")

    private val nullableBranchAdapter: JsonAdapter<Branch?> = moshi.adapter(Branch::class.java,
            emptySet(), "branch")

    @Volatile
    private var constructorRef: Constructor<BranchInfo>? = null

    /**
     * 32 is the length of GeneratedJsonAdapter(BranchInfo).
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("BranchInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): BranchInfo? {
        var branch: Branch? = null
        // Bit 0 is cleared once branch is read; a body of {} leaves the mask at -1 and so takes
        // the reflective path.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    branch = nullableBranchAdapter.fromJson(reader)
                    mask0 = mask0 and (1).inv()
                }
            }

        }
        reader.endObject()
        // Any value of branch, including JSON null, makes the mask -2 and allows the direct call.
        if (mask0 == -2) {
            return BranchInfo(
                    branch = branch
            )
        } else {
            val localConstructor: Constructor<BranchInfo>? = this.constructorRef
            val constructor: Constructor<BranchInfo>
            if (localConstructor != null) {
                constructor = localConstructor
            } else {
                constructor =
                        BranchInfo::class.java.getDeclaredConstructor(Branch::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructor
            }
            // With mask -1 the defaults constructor applies branch's default of null; the trailing
            // null fills the marker parameter.
            return constructor.newInstance(branch, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: BranchInfo?) {
        if (value_ == null) {
            // Writing a null BranchInfo is refused instead of emitting JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("branch")
        nullableBranchAdapter.toJson(writer, value_.branch)
        writer.endObject()
    }
}
