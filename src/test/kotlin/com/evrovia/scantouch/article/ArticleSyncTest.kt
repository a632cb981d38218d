/*
 * Tests the article download against a fake server. One test gives a branch one article and checks
 * that, after sign-in, the article can be found by label and by reference number. The other test
 * walks through three conditions that block the sync: no branch chosen, no network, and an ended
 * subscription. Each one must show its own message, and afterwards no article database may exist.
 * Each case sets up the server or the preferences first, then signs in or launches the main
 * screen, and then waits for a stored preference or a shown message.
 */
package com.evrovia.scantouch.article

import android.net.ConnectivityManager
import com.evrovia.scantouch.AppTest
import com.evrovia.scantouch.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File

class ArticleSyncTest : AppTest() {

    @Test
    fun articlesOfTheSelectedBranchAreDownloaded() {
        server.putBranch(TENANT, "B1", "all")
        server.putArticle(TENANT, "B1", "40012345678901234", "R-100", "Blue shirt", 19.99)
        server.setSettings(TENANT, mapOf("default_branch" to "B1", "article_check_enabled" to true))
        signIn()
        // The download counts as finished once syncedBranchId turns to B1, so the lookups below
        // run only after that.
        waitFor("article data") { app.preferences.syncedBranchId == "B1" }
        // The second key passed to the label lookup is the 17-character label with its last
        // character dropped.
        assertEquals("Blue shirt", app.articleDatabase.getRemoteArticleByLabelId("40012345678901234", "4001234567890123")!!.articleName)
        assertEquals("40012345678901234", app.articleDatabase.getRemoteArticleByRefNumber("R-100", "R-100")!!.labelId)
    }

    @Test
    fun ineligibleSyncIsReportedAndDownloadsNothing() {
        server.putBranch(TENANT, "B1", "all")
        server.setSettings(TENANT, mapOf("article_check_enabled" to true))
        // The server has no default_branch, so sign-in itself reports that no branch is set.
        expect(signIn(), "Please select your branch in the settings first.")

        // A branch chosen while offline, with no data of it yet.
        app.preferences.selectedBranchId = "B1"
        val network = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        // The active network is kept here so that the last case can restore it.
        val online = app.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        network.setActiveNetworkInfo(null)
        expect(launch().get(), "No network connection available.")

        // Offline with this branch's data, 13 hours old.
        app.preferences.syncedBranchId = "B1"
        // 13 * 3600 * 1000L is 46,800,000 ms, so the synced data is 13 hours old. The L makes the
        // multiplication Long.
        app.preferences.syncedBranchMillis = System.currentTimeMillis() - 13 * 3600 * 1000L
        expect(launch().get(), "The server could not be reached. Please check your internet connection.")

        // Online, but the subscription of this device has ended.
        network.setActiveNetworkInfo(online)
        server.removeSubscription(TENANT, CODE)
        expect(launch().get(), "Your license has been deactivated.")
        // None of the three launches created an articles.db file in the app's files directory.
        assertFalse(File(app.filesDir, "articles.db").exists())
    }

    /**
     * Waits until the message is among those shown through the activity's fragment manager. The
     * wait is labelled with the message in quotes.
     */
    private fun expect(main: MainActivity, message: String) =
        waitFor("\"$message\"") { message in shownMessages(main.supportFragmentManager) }
}
