package com.evrovia.scantouch.login

import com.evrovia.scantouch.AppWorkScheduler
import com.evrovia.scantouch.api.ApiException
import com.evrovia.scantouch.api.ResponseHeaderProcessor
import com.evrovia.scantouch.api.ScanTouchApi
import com.evrovia.scantouch.api.ScanTouchApiHandler
import com.evrovia.scantouch.helper.SystemHelper
import com.evrovia.scantouch.json.SignInRequest
import com.evrovia.scantouch.room.AppDatabase
import com.evrovia.scantouch.room.User
import com.evrovia.scantouch.subscription.SubscriptionChecker
import com.evrovia.scantouch.user.UserManager
import java.util.UUID

/**
 * Handles the process of signing in to ScanTouch.
 */
class LoginHandler(
    private val api: ScanTouchApi,
    private val handler: ScanTouchApiHandler,
    private val database: AppDatabase,
    private val manager: UserManager,
    private val processor: ResponseHeaderProcessor,
    private val helper: SystemHelper,
    private val checker: SubscriptionChecker,
    private val scheduler: AppWorkScheduler
) {

    @Throws(ApiException::class)
    suspend fun login(tenant: String, activationCode: String, delete: Boolean): User {
        // Tenant is trimmed of spaces and control characters and lowercased, so " Shop " and
        // "shop" resolve to the same local user; the activation code keeps its case.
        val finalTenant = tenant.trim { it <= ' ' }.lowercase()
        val finalActivationCode = activationCode.trim { it <= ' ' }
        // Without delete, a required wipe aborts with code -4 before any network call; the
        // fragment turns -4 into the "license used" dialog, whose confirmation retries with delete
        // set.
        if (!delete && checker.isWipeRequired(finalTenant, finalActivationCode)) {
            throw ApiException(-4, null)
        }
        // Unsent reports are dropped only after the user has agreed to the wipe.
        if (delete) {
            val reportDao = database.reportDao()
            reportDao.deleteUnsentReports() // Remove all reports that have not been sent yet.
        }
        val request = SignInRequest(finalActivationCode, helper.getAndroidId(), helper.getOperatingSystemName(), helper.getDeviceName())
        val call = api.signIn(finalTenant, request)
        val response = handler.getResponse(call)
        val body = response.body()!!
        val apiUser = body.user!!
        val userDao = database.userDao()
        val id = apiUser.id
        // Local users are keyed by tenant and remote id, and the local id is a fresh random UUID,
        // so a repeated login with the same account reuses the same row.
        var user = userDao.getUser(finalTenant, id)
        if (user == null) {
            // No local user exists yet for this tenant and remote id.
            // Create a new user object which will be stored in the db.
            user = User()
            user.id = UUID.randomUUID().toString()
            user.tenant = finalTenant
            // Insert happens before the fields are filled, so the update below is what actually
            // stores them.
            userDao.insert(user)
        }
        // Set all fields on the user; this is necessary for the case that the object already existed in
        // the db.
        user.remoteId = apiUser.id
        user.code = finalActivationCode
        user.tenant = finalTenant
        user.name = apiUser.name
        user.firstName = apiUser.firstName
        user.email = apiUser.email
        user.plan = apiUser.plan

        // Response headers are applied to the user before the update, so whatever the processor
        // sets on it is stored too.
        processor.process(response, user)

        // Update the User object in the db (even if it was added by insert() above).
        userDao.update(user)

        // Log the user in with the user manager.
        manager.login(user)

        // Set up a work request to upload all unsent (& finished) reports of all users.
        val reportDao = database.reportDao()
        // Upload covers unsent finished reports of every user, not only the one just logged in.
        val reports = reportDao.getUnsentFinishedReports()
        scheduler.upload(reports)

        return user
    }

}
