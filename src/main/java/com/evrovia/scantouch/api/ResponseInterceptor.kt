/*
 * Retries a request once after a 401 by signing the active user in again with their stored code
 * and this device's identity. On success it copies the returned user details and token headers
 * onto the user, saves it, and resends the original request with the new headers.
 * RequestInterceptor adds these headers on the way out; this class refreshes them when the server
 * rejects them.
 */
package com.evrovia.scantouch.api

import com.evrovia.scantouch.database.Preferences
import com.evrovia.scantouch.helper.SystemHelper
import com.evrovia.scantouch.json.SignInRequest
import com.evrovia.scantouch.room.AppDatabase
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class ResponseInterceptor(
    private val preferences: Preferences,
    private val database: AppDatabase,
    private val api: ScanTouchApi,
    private val processor: ResponseHeaderProcessor,
    private val creator: RequestCreator,
    private val helper: SystemHelper
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        if (response.code() == 401) {
            // Records whether the original response has been closed, so the catch below knows
            // whether it may still return it.
            var retried = false
            val user = runBlocking { database.userDao().getUser(preferences.activeUserId) }
            user?.let {
                val signInRequest = SignInRequest(
                    user.code,
                    helper.getAndroidId(),
                    helper.getOperatingSystemName(),
                    helper.getDeviceName()
                )
                // Runs synchronously inside the interceptor; the sign-in call goes through the
                // login API's bare client, so it never passes back through this interceptor.
                val call = api.signIn(user.tenant, signInRequest)

                try {
                    val userResponse = call.execute()

                    if (userResponse.isSuccessful) {
                        val signInResponse = userResponse.body()
                        // Profile fields change only when the body and its user node are both
                        // present; token headers are copied either way.
                        signInResponse?.let { userBody ->
                            userBody.user?.let { userNode ->
                                user.run {
                                    name = userNode.name
                                    firstName = userNode.firstName
                                    email = userNode.email
                                    plan = userNode.plan
                                }
                            }
                        }

                        processor.process(userResponse, user)

                        // Saved before the retry, so the new tokens persist even if the retried
                        // call fails.
                        runBlocking {
                            database.userDao().update(user)
                        }

                        val newRequest = creator.getRequest(request, user)
                        // The retry's response replaces the 401, which is closed first.
                        response.close()
                        retried = true
                        return chain.proceed(newRequest)
                    }
                } catch (e: IOException) {
                    // a failed sign-in falls back to the original response; a failed retry is
                    // thrown, since that response is closed by then
                    if (retried) throw e
                }
            }
        }

        // Reached with a non-401 response, with no active user, after an unsuccessful sign-in, or
        // after a sign-in that threw IOException.
        return response
    }

}
