/*
 * Loads branches for the list screen and returns them with any error in a BranchListResult.
 * Online, it asks the synchronizer for the active user's branches. Offline, it reads the cached
 * branches from the database and attaches a network-error ApiException, so the screen can show
 * data and warn at the same time.
 */
package com.evrovia.scantouch.branch.list

import com.evrovia.scantouch.api.ApiException
import com.evrovia.scantouch.branch.sync.BranchSynchronizer
import com.evrovia.scantouch.database.Preferences
import com.evrovia.scantouch.room.AppDatabase
import com.evrovia.scantouch.room.Branch
import com.evrovia.support.helper.Networker

class BranchListProvider(
    private val networker: Networker,
    private val database: AppDatabase,
    private val preferences: Preferences,
    private val synchronizer: BranchSynchronizer
) {

    suspend fun getResult(): BranchListResult {
        try {
            val branches: List<Branch>
            val exception: ApiException?

            if (networker.isNetworkAvailable()) {
                val userId = preferences.activeUserId
                branches = synchronizer.getBranches(userId)
                exception = null
            } else {
                // Offline: cached branches are returned together with an error marker
                branches = database.branchDao().getBranches()
                exception = ApiException(ApiException.CODE_NETWORK_ERROR, null)
            }

            return BranchListResult(branches, exception)
        } catch (exception: ApiException) {
            // An ApiException from either path gives an empty list with that exception. Exceptions
            // of other types are not caught and propagate to the caller.
            return BranchListResult(emptyList(), exception)
        }
    }
}
