/*
 * Decides whether the server-side subscription belongs to this device by comparing its device id
 * with helper.getAndroidId(). Both public checks fetch the subscription through the api call and
 * the handler. isWipeRequired first consults the local count of unsent reports and fetches nothing
 * when that count is zero.
 */
package com.evrovia.scantouch.subscription

import com.evrovia.scantouch.api.ScanTouchApi
import com.evrovia.scantouch.api.ScanTouchApiHandler
import com.evrovia.scantouch.database.Preferences
import com.evrovia.scantouch.helper.SystemHelper
import com.evrovia.scantouch.room.AppDatabase

class SubscriptionChecker(private val preferences: Preferences,
                          private val database: AppDatabase,
                          private val api: ScanTouchApi,
                          private val handler: ScanTouchApiHandler,
                          private val helper: SystemHelper) {
    /**
     * Looks up the user stored under preferences.activeUserId; with no such user it answers false
     * without fetching.
     */
    suspend fun isDeviceSubscribed(): Boolean {
        val activeUserId = preferences.activeUserId
        val user = database.userDao().getUser(activeUserId)

        return if (user != null) {
            val subscription: Subscription? = getSubscription(user.tenant, user.uid)

            return subscription?.deviceId == helper.getAndroidId()
        } else {
            false
        }
    }

    /**
     * Example: with 2 unsent reports, another device's id and an activation count of 1 the result
     * is true, while a null or zero count gives false.
     */
    suspend fun isWipeRequired(tenant: String?, uid: String?): Boolean {
        database.reportDao().getNumberOfUnsentReports().let {
            if (it == 0L) {
                return false
            }
        }

        // Only wipe when the subscription is activated on another device.
        getSubscription(tenant, uid).let {
            if (it?.deviceId == helper.getAndroidId() || (it?.activationCount ?: 0) <= 0) {
                return false
            }
        }

        return true
    }

    /**
     * Returns null when the handler yields no body or the body carries no subscription.
     */
    private fun getSubscription(tenant: String?, uid: String?): Subscription? {
        api.getSubscription(tenant, uid).let { call ->
            handler.getBody<SubscriptionBody>(call!!).let {
                return it?.subscription
            }
        }
    }
}
