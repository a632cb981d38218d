/*
 * Branch record used both as a Room row and as Moshi JSON with snake_case keys; type converts the
 * uploadType text to an UploadType on each read and is kept out of the table by @Ignore.
 */
package com.evrovia.scantouch.room

import androidx.room.Entity
import androidx.room.Ignore
import com.evrovia.scantouch.upload_type.UploadType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
@Entity(
    tableName = "branches",
    primaryKeys = ["id"]
)
class Branch(
    @Json(name = "branch_id") var id: String = "",
    @Json(name = "updated_at") var updatedAt: String? = null,
    @Json(name = "upload_type") var uploadType: String? = null
): Serializable {

    @get:Ignore val type: UploadType
        get() = UploadType.getByIdentifier(uploadType)
}
