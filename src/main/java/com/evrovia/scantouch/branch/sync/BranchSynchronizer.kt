/*
 * Fetches the branches for a stored user's tenant from the API and replaces the local branch table
 * with them, returning what was fetched.
 */
package com.evrovia.scantouch.branch.sync

import com.evrovia.scantouch.api.ApiException
import com.evrovia.scantouch.api.ScanTouchApi
import com.evrovia.scantouch.api.ScanTouchApiInnerHandler
import com.evrovia.scantouch.room.AppDatabase
import com.evrovia.scantouch.room.Branch

class BranchSynchronizer(
    private val database: AppDatabase,
    private val api: ScanTouchApi,
    private val handler: ScanTouchApiInnerHandler
) {

    @Throws(ApiException::class)
    suspend fun getBranches(userId: String): List<Branch> {
        // An unknown user returns an empty list without calling the API or touching the table.
        val user = database.userDao().getUser(userId) ?: return emptyList()
        val call = api.getBranches(user.tenant)
        val infoResponse = handler.getBody(call, true)
        val branches = infoResponse?.branches
        with(database) {
            // Deletion runs only after getBody returns, so an exception leaves the table
            // unchanged, while a null body leaves it empty.
            branchDao().deleteAll()
            branches?.let { branchDao().insert(it) }
        }
        return branches ?: emptyList()
    }

}
