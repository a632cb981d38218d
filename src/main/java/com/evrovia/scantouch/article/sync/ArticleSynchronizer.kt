/*
 * Downloads the article database for the active user's selected branch. It fetches branch info
 * first and returns early when the checker finds nothing has changed. The current call handles are
 * kept in fields so that cancel() can abort them, and the cancelled flag is checked between steps.
 * Once the flag is set nothing resets it, so this instance cannot sync again.
 */
package com.evrovia.scantouch.article.sync

import com.evrovia.scantouch.api.ApiException
import com.evrovia.scantouch.api.ScanTouchApi
import com.evrovia.scantouch.api.ScanTouchApiInnerHandler
import com.evrovia.scantouch.database.Preferences
import com.evrovia.scantouch.files.FilesManager
import com.evrovia.scantouch.json.BranchInfo
import com.evrovia.scantouch.room.AppDatabase
import com.evrovia.scantouch.room.Branch
import com.evrovia.scantouch.room.User
import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.Call

class ArticleSynchronizer(
        private val database: AppDatabase,
        private val preferences: Preferences,
        private val api: ScanTouchApi,
        private val handler: ScanTouchApiInnerHandler,
        private val checker: ArticleSyncChecker,
        private val manager: FilesManager
) {
    private var branchCall: Call<BranchInfo>? = null
    private var articlesCall: Call<ResponseBody>? = null
    private var cancelled = false

    @Throws(ApiException::class)
    suspend fun sync() {
        if (cancelled) return
        syncFromServer(preferences.activeUserId, preferences.selectedBranchId)
    }

    @Throws(ApiException::class)
    private suspend fun syncFromServer(userId: String?, branchId: String?) {
        try {
            // A missing user ends the sync silently, without an error.
            val user = database.userDao().getUser(userId) ?: return

            if (!checker.isSyncRequired) {
                return
            }

            val branch = getBranch(user, branchId) ?: throw ApiException(ApiException.CODE_BRANCH_NOT_AVAILABLE, null)
            database.branchDao().insert(branch)

            // If the branch is unchanged, only the sync time is refreshed, which restarts the
            // twelve-hour threshold.
            if (!checker.isSyncRequired(branch)) {
                preferences.syncedBranchMillis = System.currentTimeMillis()
                return
            }

            if (cancelled) return

            val articleCall = api.getArticles(user.tenant, branchId, true)
            articlesCall = articleCall
            val body = handler.getBody(articleCall!!, true)
            if (cancelled) return

            // The sync markers are cleared before the file is saved, so a failure during the save
            // leaves the checker seeing a different branch and a stale time, which forces a retry.
            preferences.syncedBranchId = null
            preferences.syncedBranchUpdatedAt = null
            preferences.syncedBranchMillis = 0
            body?.let { manager.saveArticlesDatabase(it.byteStream()) }
            preferences.syncedBranchId = branchId
            preferences.syncedBranchUpdatedAt = branch.updatedAt
            preferences.syncedBranchMillis = System.currentTimeMillis()
        } catch (e: IOException) {
            throw ApiException(e)
        }
    }

    fun cancel() {
        cancelled = true
        branchCall?.cancel().also { branchCall = null }
        articlesCall?.cancel().also { articlesCall = null }
    }

    @Throws(ApiException::class)
    private suspend fun getBranch(user: User, branchId: String?): Branch? {
        val branchCall = api.getBranch(user.tenant, branchId)
        this.branchCall = branchCall
        // A null body or a missing branch returns null, which syncFromServer turns into
        // CODE_BRANCH_NOT_AVAILABLE.
        return handler.getBody(branchCall!!, true)?.branch
    }
}
