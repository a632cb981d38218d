/*
 * Exposes the active user as LiveData. Whenever the stored active user id changes, switchMap swaps
 * in the DAO query for that id, so observers follow user switches.
 */
package com.evrovia.scantouch.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import com.evrovia.scantouch.database.Preferences
import com.evrovia.scantouch.room.AppDatabase
import com.evrovia.scantouch.room.User

class MainRepository(database: AppDatabase, preferences: Preferences) {

    private val userIdData: LiveData<String?> = preferences.activeUserIdData

    val userData: LiveData<User?> = userIdData.switchMap { id ->
        database.userDao().getUserData(id)
    }
}
