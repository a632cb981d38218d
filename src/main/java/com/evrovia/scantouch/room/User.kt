package com.evrovia.scantouch.room

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.evrovia.scantouch.license.LicenseType
import java.io.Serializable

/**
 * A signed-in account: local id (random UUID), tenant and remote id as sent by the server, the
 * activation code and the auth headers of the last response.
 */
@Entity(tableName = "user_table")
data class User(@ColumnInfo(name = "user_id") @NonNull @PrimaryKey var id: String = "",
                @ColumnInfo(name = "user_tenant_id") var tenant: String? = null,
                @ColumnInfo(name = "user_remote_id") var remoteId: Long = 0,
                @ColumnInfo(name = "user_code") var code: String? = null,
                @ColumnInfo(name = "user_name") var name: String? = null,
                @ColumnInfo(name = "user_first_name") var firstName: String? = null,
                @ColumnInfo(name = "user_email") var email: String? = null,
                @ColumnInfo(name = "user_plan") var plan: String? = null,
                @ColumnInfo(name = "user_token_type") var tokenType: String? = null,
                @ColumnInfo(name = "user_expiry") var expiry: String? = null,
                @ColumnInfo(name = "user_client") var client: String? = null,
                @ColumnInfo(name = "user_access_token") var accessToken: String? = null,
                @ColumnInfo(name = "user_uid") var uid: String? = null) : Serializable {

    /**
     * Derived from plan; an unknown or missing plan gives LicenseType.DEFAULT.
     */
    @get:Ignore val licenseType: LicenseType
        get() = LicenseType.values().firstOrNull { it.identifier == plan } ?: LicenseType.DEFAULT
}
