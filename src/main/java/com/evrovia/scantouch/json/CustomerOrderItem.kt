/*
 * Describes one ordered article for a customer as JSON, with contact data, notification choices
 * and notes. The Kotlin names differ from the keys, so customer_id fills customerNumber and ean
 * fills articleNumber.
 */
package com.evrovia.scantouch.json

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With the generated adapter, a missing notify_via key leaves its flag at false and a missing text
 * key leaves its field null.
 */
@JsonClass(generateAdapter = true)
class CustomerOrderItem (
        @Json(name="customer_name") var customerName: String?=null,
        @Json(name="customer_id") var customerNumber: String?=null,
        @Json(name="ean") var articleNumber: String?=null,
        @Json(name="item_name") var articleName: String?=null,
        @Json(name="customer_phone") var phone: String?=null,
        @Json(name="customer_email") var email: String?=null,
        @Json(name="notify_via_phone") var isPhoneEnabled: Boolean = false,
        @Json(name="notify_via_whatsapp") var isWhatsAppEnabled: Boolean = false,
        @Json(name="notify_via_sms") var isSmsEnabled: Boolean = false,
        @Json(name="notify_via_email") var isEmailEnabled: Boolean = false,
        @Json(name="notes") var remarks: String?=null
)
