/*
 * Decides whether the article data needs syncing by comparing the selected branch id with the
 * synced branch id, update stamp and sync time kept in Preferences. ArticleSynchronizer writes
 * those synced values after a download; this class only reads them.
 */
package com.evrovia.scantouch.article.sync

import com.evrovia.scantouch.database.Preferences
import com.evrovia.scantouch.room.Branch
import com.evrovia.support.helper.Networker

class ArticleSyncChecker(
        private val networker: Networker,
        private val preferences: Preferences
) {
    /**
     * This is true whenever the network is available, so with connectivity it never returns false.
     */
    val isSyncRequired: Boolean get() = isBranchDifferent || isExceedingThreshold || networker.isNetworkAvailable

    val isSyncEligible: Boolean
        @Throws(ArticleSyncCheckException::class)
        get() {
            if (!preferences.isArticleCheckEnabled || !preferences.hasActiveUserId()) {
                return false
            }
            if (preferences.selectedBranchId == null) {
                throw ArticleSyncCheckException(ArticleSyncCheckException.TYPE_NO_BRANCH_SELECTED)
            } else if (!networker.isNetworkAvailable) {
                if (isBranchDifferent) throw ArticleSyncCheckException(ArticleSyncCheckException.TYPE_NO_NETWORK)
                if (isExceedingThreshold) throw ArticleSyncCheckException(ArticleSyncCheckException.TYPE_THRESHOLD_EXCEEDED) else {
                    return false
                }
            }
            return true
        }

    fun isSyncRequired(branch: Branch): Boolean =
            branch.updatedAt != preferences.syncedBranchUpdatedAt || isBranchDifferent(branch.id)

    private val isBranchDifferent: Boolean get() = isBranchDifferent(preferences.selectedBranchId)

    private fun isBranchDifferent(branchId: String?): Boolean = branchId != preferences.syncedBranchId

    private val isExceedingThreshold: Boolean get() {
        // Example: synced at 0 ms and now at 43,200,001 ms exceeds 43,200,000, so the data counts
        // as stale; a cleared sync time of 0 is almost always stale.
        return System.currentTimeMillis() - preferences.syncedBranchMillis > THRESHOLD_MILLIS
    }

    companion object {
        private const val THRESHOLD_MILLIS = 1000L * 60 * 60 * 12
    }
}
