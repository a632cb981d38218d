package com.evrovia.scantouch.json

import com.squareup.moshi.Moshi

/**
 * Parser for error messages in json form. Returns the error text, or null if the json
 * is missing or can't be parsed.
 *
 * Expected json format:
 *
 * {
 *  "error": "Error text"
 * }
 */
class JsonErrorParser(private val moshi: Moshi) {

    /**
     * A null body returns null without touching Moshi.
     */
    fun parseErrorJson(json: String?): String? {
        if (json == null) return null
        // Any parse failure, including malformed JSON, yields null rather than throwing.
        return try {
            moshi.adapter(ErrorResponse::class.java)
                    .fromJson(json)
                    ?.error
        }catch (e: Exception){
            null
        }
    }
}
