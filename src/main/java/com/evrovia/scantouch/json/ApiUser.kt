package com.evrovia.scantouch.json

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The user as returned by the sign-in call (SignInResponseBody.user).
 */
@JsonClass(generateAdapter = true)
class ApiUser(
        @Json(name = "id") var id: Long = 0,
        @Json(name = "uid") var uid: String? = null,
        @Json(name = "name") var name: String? = null,
        @Json(name = "first_name") var firstName: String? = null,
        @Json(name = "nickname") var nickname: String? = null,
        @Json(name = "email") var email: String? = null,
        @Json(name = "company") var company: String? = null,
        @Json(name = "zip_code") var zipcode: String? = null,
        @Json(name = "street") var street: String? = null,
        @Json(name = "phone") var phone: String? = null,
        @Json(name = "tenant_name") var tenant: String? = null,
        @Json(name = "type") var type: String? = null,
        @Json(name = "plan") var plan: String? = null,
        @Json(name = "image") var imageUrl: String? = null
)
