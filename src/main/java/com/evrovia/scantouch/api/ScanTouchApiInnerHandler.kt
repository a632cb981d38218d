/*
 * Passes a Retrofit call to the handler, optionally refusing it first when the device has no
 * subscription.
 */
package com.evrovia.scantouch.api

import com.evrovia.scantouch.subscription.SubscriptionChecker
import retrofit2.Call

class ScanTouchApiInnerHandler(
        private val handler: ScanTouchApiHandler,
        private val checker: SubscriptionChecker
) {
    /**
     * When check is false the subscription is never queried; when it is true and the device is
     * unsubscribed, code -3 is thrown and the call never reaches the handler.
     */
    @Throws(ApiException::class)
    suspend fun <T> getBody(call: Call<T>, check: Boolean) =
            if (!check || checker.isDeviceSubscribed()) handler.getBody(call) else throw ApiException(-3, null)
}
