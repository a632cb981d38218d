package com.evrovia.scantouch

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.evrovia.scantouch.login.LoginFragment
import com.evrovia.scantouch.report.list.ReportListFragment
import com.evrovia.scantouch.standin.BackOfficeServer
import com.evrovia.scantouch.standin.StandIns
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * Base of the app's tests: the back-office stand-in on 127.0.0.1, a device ANDROID_ID and
 * WorkManager (started by androidx.startup on a device) before each test; the app is started
 * from its launcher as a user would.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
abstract class AppTest {

    companion object {
        const val TENANT = "shop"
        const val CODE = "CODE-1"
    }

    lateinit var server: BackOfficeServer

    val app: AppApplication get() = ApplicationProvider.getApplicationContext()

    @Before
    fun startStandIns() {
        server = StandIns.startBackend()
        StandIns.giveDeviceAndroidId()
        StandIns.initWorkManager()
    }

    @After
    fun stopStandIns() {
        StandIns.stopBackend(server)
        // The app installs EventBus' default instance at each start; Robolectric keeps static
        // state across tests, so the next test's start must find none.
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
    }

    /** Starts the launcher activity, as tapping the app's icon does. */
    fun launch(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java).setup().also { idle() }

    /** Runs the main looper until [condition] holds (background work runs on other threads). */
    fun waitFor(what: String = "condition", timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Registers an account on the stand-in (a subscription only when [subscribed]). */
    fun registerAccount(tenant: String = TENANT, code: String = CODE, subscribed: Boolean = true) {
        server.registerAccount(tenant, code, 7, "Doe", "Jane", "jane@example.org", "pro")
        if (subscribed) server.setSubscription(tenant, code, StandIns.DEVICE_ANDROID_ID, 1)
    }

    /** Types tenant and code into the login screen and taps "Log in". */
    fun typeLogin(activity: MainActivity, tenant: String = TENANT, code: String = CODE) {
        val root = activity.supportFragmentManager.findFragmentByTag(LoginFragment.TAG)!!.requireView()
        viewWithText(root, "Client name").setText(tenant)
        viewWithText(root, "Activation code").setText(code)
        click(viewWithText(root, "Log in"))
    }

    /** Registers an account, launches the app and signs in from the login screen. */
    fun signIn(subscribed: Boolean = true): MainActivity {
        registerAccount(subscribed = subscribed)
        val activity = launch().get()
        typeLogin(activity)
        waitFor("report list") { activity.supportFragmentManager.findFragmentByTag(ReportListFragment.TAG) != null }
        return activity
    }

    /** The shown view under [root] whose text (or hint) is [text]. */
    fun viewWithText(root: View, text: String): TextView =
        findViews(root).filterIsInstance<TextView>().firstOrNull {
            it.isShown && (it.text.toString().equals(text, true) || it.hint?.toString() == text)
        } ?: throw AssertionError("no view shows \"$text\"")

    fun findViews(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { findViews(g.getChildAt(it)) } } ?: emptyList())

    fun click(view: View) {
        view.performClick()
        idle()
    }
}
