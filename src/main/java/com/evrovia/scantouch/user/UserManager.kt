/*
 * Keeps login and lite-mode state in Preferences: login stores the user id, logout clears it and
 * cancels scheduled report uploads, and turning lite mode off also clears the active user.
 */
package com.evrovia.scantouch.user

import com.evrovia.scantouch.AppWorkScheduler
import com.evrovia.scantouch.database.Preferences
import com.evrovia.scantouch.room.User

class UserManager(
    private val preferences: Preferences,
    private val scheduler: AppWorkScheduler
) {

    fun isLoggedIn(): Boolean = preferences.hasActiveUserId()

    val isLiteMode: Boolean
        get() = preferences.isLiteMode

    fun setLiteMode(isLiteMode: Boolean) {
        preferences.setLiteMode(isLiteMode)
        if (!isLiteMode) {
            preferences.removeActiveUserId()
        }
    }
    
    fun login(user: User?) {
        // A null user leaves any stored active user id unchanged.
        user ?: return
        preferences.activeUserId = user.id
    }

    fun logout() {
        preferences.removeActiveUserId()
        scheduler.cancelAllReportUploadWork()
    }
}
