/*
 * Before each call, looks up the active user in the database and, if one exists, sends the request
 * with that user's token headers added by RequestCreator.
 */
package com.evrovia.scantouch.api

import com.evrovia.scantouch.database.Preferences
import com.evrovia.scantouch.room.AppDatabase
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class RequestInterceptor(
    private val preferences: Preferences,
    private val database: AppDatabase,
    private val creator: RequestCreator
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The lookup runs on the IO dispatcher while this OkHttp thread waits for it, since
        // intercept must return synchronously.
        val user = runBlocking(Dispatchers.IO) { database.userDao().getUser(preferences.activeUserId) }

        return if (user != null) {
            val newRequest = creator.getRequest(request, user)
            chain.proceed(newRequest)
        } else {
            chain.proceed(request)
        }
    }
}
