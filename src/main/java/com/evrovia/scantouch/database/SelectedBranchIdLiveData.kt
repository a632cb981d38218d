/*
 * Exposes the selected branch id from Preferences as LiveData, listening for preference changes
 * only while it has active observers.
 */
package com.evrovia.scantouch.database

import androidx.lifecycle.LiveData

class SelectedBranchIdLiveData(private val preferences: Preferences) : LiveData<String?>(), Preferences.Listener {

    override fun onActive() {
        preferences.addListener(this)
        // Refresh on activation so a change made while inactive still reaches new observers.
        update()
    }

    override fun onInactive() {
        preferences.removeListener(this)
    }

    override fun onChange(preferences: Preferences, key: String) {
        if (key == "SELECTED_BRANCH_ID") {
            update()
        }
    }

    private fun update() {
        value = preferences.selectedBranchId
    }
}
