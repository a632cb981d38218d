/*
 * Copies the token headers from a response onto a user, using the same header names RequestCreator
 * sends, so later requests reuse them.
 */
package com.evrovia.scantouch.api

import com.evrovia.scantouch.room.User
import retrofit2.Response

class ResponseHeaderProcessor {

    companion object {
        private const val KEY_TOKEN_TYPE = "token-type"
        private const val KEY_EXPIRY = "expiry"
        private const val KEY_CLIENT = "client"
        private const val KEY_ACCESS_TOKEN = "access-token"
        private const val KEY_UID = "uid"
    }

    fun process(response: Response<*>, user: User) {
        val headers = response.headers()
        // A missing header yields null, which clears the stored value instead of keeping the old
        // one.
        user.tokenType = headers[KEY_TOKEN_TYPE]
        user.expiry = headers[KEY_EXPIRY]
        user.client = headers[KEY_CLIENT]
        user.accessToken = headers[KEY_ACCESS_TOKEN]
        user.uid = headers[KEY_UID]
    }

}
