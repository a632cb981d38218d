/*
 * Holds one settings record as read from or written to JSON, with each property bound to a
 * snake_case key by its @Json name. Every property is nullable and defaults to null, so any key
 * absent from the input leaves its property null.
 */
package com.evrovia.scantouch.json

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi uses SettingJsonAdapter for this class. Adding, removing or
 * reordering a parameter here means that adapter's key table, bit numbers and constructor
 * signature must change to match.
 */
@JsonClass(generateAdapter = true)
class Setting(
    @Json(name = "manual_input_check_enabled") var manualInputCheckEnabled: Boolean? = null,
    @Json(name = "default_user") var defaultUser: String? = null,
    @Json(name = "default_branch") var defaultBranch: String? = null,
    @Json(name = "article_check_enabled") var articleCheckEnabled: Boolean? = null,
    @Json(name = "allow_wrong_article_enabled") var allowWrongArticleEnabled: Boolean? = null,
    @Json(name = "amount_hidden") var amountHidden: Boolean? = null,
    @Json(name="scan_sound") var scannerSoundEnabled:Boolean?=null,
    @Json(name = "scan_timeout") var scanTimeout: Float? = null,
    @Json(name = "scan_button_enabled") var scanButtonEnabled: Boolean? = null,
    @Json(name = "scan_with_volume_button_enabled") var scanWithVolumeButtonEnabled: Boolean? = null,
    @Json(name = "upload_on_finish_enabled") var uploadOnFinishEnabled: Boolean? = null,
    @Json(name = "delete_on_upload_enabled") var deleteOnUploadEnabled: Boolean? = null,
    @Json(name = "report_pin") var reportPin: String? = null,
    @Json(name = "article_pin") var articlePin: String? = null,
    @Json(name = "settings_pin") var settingsPin: String? = null,
    @Json(name = "rearrangement_setting") var rearrangementSetting: JsonReportTypeSetting? = null,
    @Json(name = "stocktaking_setting") var stocktakingSetting: JsonReportTypeSetting? = null,
    @Json(name = "retour_setting") var retourSetting: JsonReportTypeSetting? = null,
    @Json(name = "barcode_type_settings") var barcodeTypeSettings: List<JsonBarcodeTypeSetting>? = null
)
