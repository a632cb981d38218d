/*
 * Syncs settings by loading the active user, whose id Preferences holds, from the user DAO and
 * passing it to SettingsSynchronizer.
 */
package com.evrovia.scantouch.settings

import com.evrovia.scantouch.database.Preferences
import com.evrovia.scantouch.room.AppDatabase

class SettingsRepository(
    private val preferences: Preferences,
    private val database: AppDatabase,
    private val synchronizer: SettingsSynchronizer
) {

    suspend fun syncSettings() {
        val user = database.userDao().getUser(preferences.activeUserId)
        synchronizer.sync(user)
    }
}
