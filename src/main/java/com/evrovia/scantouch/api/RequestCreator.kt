/*
 * Copies a user's stored auth tokens onto an outgoing OkHttp request as headers, returning the
 * request unchanged when there is no user.
 */
package com.evrovia.scantouch.api

import com.evrovia.scantouch.room.User
import okhttp3.Request

class RequestCreator {
    fun getRequest(request: Request, user: User?): Request {
        user ?: return request

        return getRequest(
            request,
            user.tokenType,
            user.expiry,
            user.client,
            user.accessToken,
            user.uid
        )
    }

    private fun getRequest(
        request: Request,
        tokenType: String?,
        expiry: String?,
        client: String?,
        accessToken: String?,
        uid: String?
    ): Request {
        // header replaces any existing value of the same name, and a null field is sent as an
        // empty value rather than dropped.
        return request.newBuilder()
            .header("token-type", tokenType ?: "")
            .header("expiry", expiry ?: "")
            .header("client", client ?: "")
            .header("access-token", accessToken ?: "")
            .header("uid", uid ?: "")
            .build()
    }
}
