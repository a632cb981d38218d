package com.evrovia.scantouch

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.evrovia.scantouch.login.LoginFragment
import com.evrovia.scantouch.report.list.ReportListFragment
import com.evrovia.scantouch.standin.BackOfficeServer
import com.evrovia.scantouch.standin.StandIns
import com.evrovia.support.fragment.MessageFragment
import com.google.mlkit.common.sdkinternal.MlKitContext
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
        /**
         * Defaults for both registerAccount and typeLogin, so signIn registers and logs in with
         * the same pair.
         */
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
        // On a device the manifest's ML Kit provider starts ML Kit with the app; Robolectric starts
        // no manifest provider (and keeps ML Kit's static state across tests).
        MlKitContext.initializeIfNeeded(app)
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
    fun waitFor(what: String = "condition", timeoutMs: Long = 30_000, condition: () -> Boolean) {
        // Uses wall-clock time, not the looper's clock, because the awaited work runs on real
        // threads.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // Idling before the check lets a condition met by already posted work return without
            // sleeping.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            // Checked after the condition, so a condition met at the deadline still passes.
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            // Gives background threads time to post to the main looper.
            Thread.sleep(20)
        }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Registers an account on the stand-in (a subscription only when [subscribed]); [plan] is its licence. */
    fun registerAccount(tenant: String = TENANT, code: String = CODE, subscribed: Boolean = true, plan: String = "pro") {
        server.registerAccount(tenant, code, 7, "Doe", "Jane", "jane@example.org", plan)
        // The subscription is tied to the ANDROID_ID set in startStandIns, so it covers this
        // device.
        if (subscribed) server.setSubscription(tenant, code, StandIns.DEVICE_ANDROID_ID, 1)
    }

    /** Types tenant and code into the login screen and taps "Log in". */
    fun typeLogin(activity: MainActivity, tenant: String = TENANT, code: String = CODE) {
        // !! fails the test when the login screen is not shown.
        val root = activity.supportFragmentManager.findFragmentByTag(LoginFragment.TAG)!!.requireView()
        // Empty fields are found by their hint, which viewWithText also matches.
        viewWithText(root, "Client name").setText(tenant)
        viewWithText(root, "Activation code").setText(code)
        click(viewWithText(root, "Log in"))
    }

    /** Registers an account, launches the app and signs in from the login screen. */
    fun signIn(subscribed: Boolean = true, plan: String = "pro"): MainActivity {
        registerAccount(subscribed = subscribed, plan = plan)
        val activity = launch().get()
        typeLogin(activity)
        waitFor("report list") { activity.supportFragmentManager.findFragmentByTag(ReportListFragment.TAG) != null }
        return activity
    }

    /** Launches the app and continues without an account (lite mode) to the report list. */
    fun liteMode(): MainActivity {
        val activity = launch().get()
        click(viewWithText(activity.supportFragmentManager.findFragmentByTag(LoginFragment.TAG)!!.requireView(), "Continue without login"))
        waitFor("report list") { activity.supportFragmentManager.findFragmentByTag(ReportListFragment.TAG) != null }
        return activity
    }

    /** The shown view under [root] whose text (or hint) is [text]. */
    fun viewWithText(root: View, text: String): TextView =
        findViews(root).filterIsInstance<TextView>().firstOrNull {
            // Text matches ignoring case, so "LOG IN" matches "Log in". The hint must match
            // exactly.
            it.isShown && (it.text.toString().equals(text, true) || it.hint?.toString() == text)
        } ?: throw AssertionError("no view shows \"$text\"")

    fun findViews(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { findViews(g.getChildAt(it)) } } ?: emptyList())

    fun click(view: View) {
        view.performClick()
        idle()
    }

    /**
     * Opens the drawer of [activity] and returns the row that shows [text]. The drawer is opened
     * without its slide animation, which runs only while views are drawn (Robolectric draws none).
     */
    fun drawerRow(activity: MainActivity, text: String): View {
        val drawer = activity.findViewById<View>(R.id.navigation_layout)
        activity.findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(drawer, false)
        // single fails when the drawer holds no RecyclerView or more than one.
        val list = findViews(drawer).filterIsInstance<RecyclerView>().single()
        waitFor("drawer row \"$text\"") {
            // Lays every row out, also those below the fold (a test cannot scroll to them).
            list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            // The bottom is the top plus the full measured height, so every row is laid out.
            list.layout(list.left, list.top, list.right, list.top + list.measuredHeight)
            // runCatching turns the AssertionError into false, so waitFor keeps polling.
            runCatching { viewWithText(drawer, text) }.isSuccess
        }
        return rowOf(viewWithText(drawer, text))
    }

    /** Opens the drawer of [activity] and taps the row that shows [text]. */
    fun clickDrawerItem(activity: MainActivity, text: String) = click(drawerRow(activity, text))

    /** Taps the shown view under [root] that shows [text], or the row around it that takes taps. */
    fun clickText(root: View, text: String) = click(rowOf(viewWithText(root, text)))

    /**
     * Climbs parents until it reaches a clickable view. Passing the root throws
     * ClassCastException, because the root's parent is not a View.
     */
    private fun rowOf(view: View): View = if (view.isClickable) view else rowOf(view.parent as View)

    /** The messages of the MessageFragment dialogs shown in [fm] or in its fragments' child managers. */
    fun shownMessages(fm: FragmentManager): List<String> =
        fm.fragments.filterIsInstance<MessageFragment>().mapNotNull { f ->
            f.dialog?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()
        } + fm.fragments.flatMap { shownMessages(it.childFragmentManager) }

    /** Starts the activity that [from] started last, as the system would. */
    fun <T : Activity> startNext(from: Activity, type: Class<T>): ActivityController<T> {
        // nextStartedActivity removes the intent it returns, so each call sees the next start.
        val intent = checkNotNull(shadowOf(from).nextStartedActivity) { "no activity started" }
        check(intent.component?.className == type.name) { "started ${intent.component?.className}, not ${type.name}" }
        return Robolectric.buildActivity(type, intent).setup().also { idle() }
    }

    /** Hands the result [started] finished with back to [caller], which had started it for a result. */
    fun returnResult(started: Activity, caller: Activity) {
        // The result is matched by the started intent, which must be the one the caller passed to
        // startActivityForResult.
        shadowOf(caller).receiveResult(started.intent, shadowOf(started).resultCode, shadowOf(started).resultIntent)
        idle()
    }

    /** Taps [pin]'s digits on the keypad of a PinActivity. */
    fun enterPin(pinActivity: Activity, pin: String) =
        pin.forEach { click(viewWithText(pinActivity.findViewById(R.id.pin_view), it.toString())) }
}
