/*
 * onCreate wires up the model's LiveData, the toolbar button, a back-stack listener and the add
 * button. On a fresh start it then adds the drawer fragment and shows login or the list; on
 * recreation it only works out the add button and the navigation flag again. Child fragments call
 * back through the listener interfaces, and those calls lead to showLogin, showHome,
 * showNewReportFragment and openReport. These helpers keep the add button, the model's navigation
 * flag and the back stack in step with the fragment in the container. The report, settings and
 * settings-PIN screens are started for a result, and onActivityResult sends each request code to
 * its own handler.
 */
package com.evrovia.scantouch

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.evrovia.scantouch.api.ApiException
import com.evrovia.scantouch.article.sync.ArticleSyncCheckException
import com.evrovia.scantouch.databinding.MainActivityBinding
import com.evrovia.scantouch.imprint.ImprintActivity
import com.evrovia.scantouch.login.LoginFragment
import com.evrovia.scantouch.main.MainViewModel
import com.evrovia.scantouch.navigation.NavigationFragment
import com.evrovia.scantouch.navigation.NavigationType
import com.evrovia.scantouch.pin.PinActivity
import com.evrovia.scantouch.report.ReportActivity
import com.evrovia.scantouch.report.ReportType
import com.evrovia.scantouch.report.header.ReportHeaderFragment
import com.evrovia.scantouch.report.list.ReportListFragment
import com.evrovia.scantouch.report.type.ReportTypesFragment
import com.evrovia.scantouch.report.type.settings.ReportTypeSettingsActivity
import com.evrovia.scantouch.room.Report
import com.evrovia.scantouch.room.User
import com.evrovia.scantouch.settings.SettingsActivity
import com.evrovia.support.fragment.MessageFragment

/**
 * Launcher: shows the login screen while a login is required, otherwise the report list, with the
 * drawer beside it. New reports are set up here (type, then header) and opened in ReportActivity.
 */
class MainActivity : AppActivity<MainActivityBinding, MainViewModel>(),
    LoginFragment.Listener, NavigationFragment.Listener, ReportListFragment.Listener,
    ReportTypesFragment.Listener, ReportHeaderFragment.Listener {

    companion object {
        /**
         * Request codes let onActivityResult tell which started activity a result belongs to.
         */
        private const val REQUEST_CODE_REPORT = 1
        private const val REQUEST_CODE_SETTINGS = 2
        private const val REQUEST_CODE_SETTINGS_PIN = 3
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The model is scoped to this activity, so it outlives a rotation and its state is still
        // there in the restore branch below.
        model = ViewModelProvider(this, factory).get(MainViewModel::class.java)
        // Kept observed so its value is current whenever a screen is started with the user.
        model.userData.observe(this) { }
        // A null report from the event opens nothing.
        model.reportEvent.observe(this) { report: Report? -> if (report != null) openReport(report) }
        // ApiException values posted here are shown as a dialog by onSyncError.
        model.errorEvent.observe(this) { onSyncError(it) }

        binding = DataBindingUtil.setContentView(this, R.layout.main_activity)
        // Needed so LiveData used in the layout updates the views.
        binding.lifecycleOwner = this
        binding.model = model
        setSupportActionBar(binding.toolbar)
        // The button opens the drawer only where it is unlocked (not while login is shown).
        binding.toolbar.setNavigationOnClickListener {
            if (binding.drawerLayout.getDrawerLockMode(binding.navigationLayout) == DrawerLayout.LOCK_MODE_UNLOCKED) {
                binding.drawerLayout.openDrawer(binding.navigationLayout)
            }
        }
        // "New report" shows only with the report list: back from the new-report screens, not to login.
        supportFragmentManager.addOnBackStackChangedListener {
            if (supportFragmentManager.backStackEntryCount == 0 && model.navigationVisible.value == true) {
                binding.addButton.visibility = View.VISIBLE
            }
        }
        binding.addButton.setOnClickListener { onNewReportClick() }

        // On recreation the fragment manager restores the drawer and container fragments itself;
        // adding them again here would duplicate them.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.navigation_layout, NavigationFragment.newInstance(), NavigationFragment.TAG)
                .commit()

            if (model.isLoginRequired) {
                // Both extras must be present to open login with tenant and code; if either is
                // missing, the plain login screen is shown.
                val tenant = intent.getStringExtra(AppContract.KEY_TENANT)
                val code = intent.getStringExtra(AppContract.KEY_CODE)
                showLogin(
                    if (tenant != null && code != null) LoginFragment.newInstance(tenant, code)
                    else LoginFragment.newInstance()
                )
            } else {
                showHome()
                // Reopens the report that was open when the app was left.
                model.init()
            }
        } else {
            // The add-button visibility and the navigation flag are not restored, so they are
            // worked out again. Example: rotating on the type picker finds no login tag and one
            // back-stack entry, so navigation stays visible but the button stays hidden.
            val isHome = supportFragmentManager.findFragmentByTag(LoginFragment.TAG) == null
            model.setNavigationVisible(isHome)
            binding.addButton.visibility =
                if (isHome && supportFragmentManager.backStackEntryCount == 0) View.VISIBLE else View.GONE
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for any other request code are ignored.
        when (requestCode) {
            REQUEST_CODE_REPORT -> onReportActivityResult(resultCode, data)
            REQUEST_CODE_SETTINGS -> onSettingsActivityResult(resultCode)
            REQUEST_CODE_SETTINGS_PIN -> onSettingsPinActivityResult(resultCode)
        }
    }

    private fun onReportActivityResult(resultCode: Int, data: Intent?) {
        when (resultCode) {
            // The saved or sent report comes back so a further report can start from a copy of its
            // header.
            ReportActivity.RESULT_CODE_SCAN_ADDITIONAL_STOCK -> {
                // A missing extra gives null, and then no header screen is shown.
                val report = data?.getSerializableExtra(AppContract.KEY_REPORT) as Report?
                if (report != null) {
                    showNewReportFragment(ReportHeaderFragment.newInstance(report, model.userData.value, true),
                        ReportHeaderFragment.TAG)
                }
            }
            ReportActivity.RESULT_CODE_LOGIN_REQUIRED -> onLoginRequired()
        }
    }

    private fun onSettingsActivityResult(resultCode: Int) {
        // Every other result, a cancel included, starts a sync.
        if (resultCode == SettingsActivity.RESULT_CODE_LOGIN_REQUIRED) {
            onLoginRequired()
        } else {
            // The selected branch or the article check may have changed.
            sync()
        }
    }

    private fun onSettingsPinActivityResult(resultCode: Int) {
        // Reset on every result, cancel included, so the settings entry can ask for the PIN again.
        model.isCheckingPin = false
        if (resultCode == PinActivity.RESULT_CODE_PIN_CONFIRMED) {
            // Settings open only after the PIN is confirmed.
            startSettingsActivity()
        }
    }

    // LoginFragment.Listener

    override fun onContinue(fragment: LoginFragment) {
        showHome()
    }

    /**
     * The user argument is not used here; both login outcomes lead to the list.
     */
    override fun onLoginSuccess(fragment: LoginFragment, user: User) {
        showHome()
    }

    // NavigationFragment.Listener

    override fun onNavigationTypeSelected(fragment: NavigationFragment, type: NavigationType) {
        // The drawer closes first, so the screen or dialog started next is not covered by it.
        binding.drawerLayout.closeDrawer(binding.navigationLayout)
        onNavigationType(type)
    }

    // ReportListFragment.Listener

    override fun onReportClick(fragment: ReportListFragment, report: Report) {
        openReport(report)
    }

    override fun onLoginRequired(fragment: ReportListFragment) {
        onLoginRequired()
    }

    // ReportTypesFragment.Listener

    override fun onClick(fragment: ReportTypesFragment, type: ReportType) {
        // The header screen goes on the back stack above the type picker, so back returns to the
        // picker.
        showNewReportFragment(ReportHeaderFragment.newInstance(type, model.userData.value), ReportHeaderFragment.TAG)
    }

    // ReportHeaderFragment.Listener

    override fun onReportConfirmed(fragment: ReportHeaderFragment, report: Report) {
        // Back to the list, so closing the report returns there.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        openReport(report)
    }

    override fun onLoginRequired(fragment: ReportHeaderFragment) {
        onLoginRequired()
    }

    /**
     * Starts a new report: the type picker, or straight the header when only one type is available.
     */
    private fun onNewReportClick() {
        val type: ReportType? = model.singleReportType
        if (type != null) {
            showNewReportFragment(ReportHeaderFragment.newInstance(type, model.userData.value), ReportHeaderFragment.TAG)
        } else {
            showNewReportFragment(ReportTypesFragment.newInstance(model.userData.value), ReportTypesFragment.TAG)
        }
    }

    private fun onNavigationType(type: NavigationType) {
        when (type) {
            // Choosing login from the drawer takes the same path as a login-required result.
            NavigationType.LOGIN -> onLoginRequired()
            NavigationType.LOGOUT -> {
                model.logout()
                // The login screen appears only when the model still requires login after logout;
                // otherwise the current screen stays.
                if (model.isLoginRequired) showLogin(LoginFragment.newInstance())
            }
            NavigationType.GENERAL -> onSettingsClick()
            NavigationType.REDISTRIBUTION, NavigationType.STOCKTAKING, NavigationType.ARRIVAL,
            NavigationType.PRICECHANGE, NavigationType.RETOUR -> {
                // The report type whose navigationType matches is used; with no match, nothing is
                // started.
                val reportType = ReportType.values().firstOrNull { it.navigationType == type } ?: return
                // Started without a request code, so its closing reaches no handler here.
                startActivity(ReportTypeSettingsActivity.newIntent(this, reportType, model.userData.value))
            }
            NavigationType.IMPRINT -> startActivity(ImprintActivity.newIntent(this))
            else -> {}
        }
    }

    /**
     * Settings open behind the settings PIN when one is set.
     */
    private fun onSettingsClick() {
        // Blocks a second PIN screen while one is open, for example on a double tap;
        // onSettingsPinActivityResult clears the flag.
        if (model.isCheckingPin) return
        val pin = model.settingsPin
        // A PIN that is set but fails isPinValid is skipped, and settings open directly.
        if (pin != null && model.isPinValid(pin)) {
            model.isCheckingPin = true
            startActivityForResult(PinActivity.newIntent(this, pin), REQUEST_CODE_SETTINGS_PIN)
        } else {
            startSettingsActivity()
        }
    }

    private fun startSettingsActivity() {
        startActivityForResult(SettingsActivity.newIntent(this, model.userData.value), REQUEST_CODE_SETTINGS)
    }

    /**
     * Leaving lite mode also drops the active user, so the login screen is shown.
     */
    private fun onLoginRequired() {
        model.disableLiteMode()
        showLogin(LoginFragment.newInstance())
    }

    private fun showLogin(fragment: LoginFragment) {
        // Navigation, the add button and the drawer are all put away, so only login can be used
        // from here.
        model.setNavigationVisible(false)
        binding.addButton.visibility = View.GONE
        binding.drawerLayout.closeDrawer(binding.navigationLayout)
        // Clearing the back stack first drops any new-report screens, so back from login cannot
        // return to them.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        supportFragmentManager.beginTransaction()
            .replace(R.id.container_layout, fragment, LoginFragment.TAG)
            .commit()
    }

    private fun showHome() {
        // The list is not put on the back stack, so it replaces login with no way back to it.
        model.setNavigationVisible(true)
        binding.addButton.visibility = View.VISIBLE
        supportFragmentManager.beginTransaction()
            .replace(R.id.container_layout, ReportListFragment.newInstance(), ReportListFragment.TAG)
            .commit()
        // A sync is tried each time the list is shown, after login or on a fresh start.
        sync()
    }

    /**
     * The new-report screens go on the back stack above the list.
     */
    private fun showNewReportFragment(fragment: Fragment, tag: String) {
        // The back-stack listener in onCreate shows the button again once this stack is emptied.
        binding.addButton.visibility = View.GONE
        supportFragmentManager.beginTransaction()
            .replace(R.id.container_layout, fragment, tag)
            .addToBackStack(null)
            .commit()
    }

    private fun openReport(report: Report) {
        // The report is recorded as active in the model before ReportActivity starts.
        model.setActiveReport(report)
        startActivityForResult(ReportActivity.newIntent(this, report), REQUEST_CODE_REPORT)
    }

    private fun sync() {
        try {
            // A sync runs only when the model allows it; an ArticleSyncCheckException from the
            // eligibility check or from sync is caught here and becomes the dialog below.
            if (model.isSyncEligible) model.sync()
        } catch (e: ArticleSyncCheckException) {
            // Example: TYPE_NO_BRANCH_SELECTED gives the no-branch message, while any type not
            // listed falls back to the network message.
            val messageId = when (e.type) {
                ArticleSyncCheckException.TYPE_NO_BRANCH_SELECTED -> R.string.configure_report_error_message_no_branch_selected
                ArticleSyncCheckException.TYPE_THRESHOLD_EXCEEDED -> R.string.error_message_connection
                else -> R.string.error_message_network
            }
            MessageFragment.Builder().title(R.string.error_title)
                .message(messageId)
                .positive(R.string.error_action_positive)
                .show(supportFragmentManager)
        }
    }

    private fun onSyncError(e: ApiException) {
        // The exception supplies its own title, message and button string ids.
        MessageFragment.Builder().title(e.titleId)
            .message(e.messageId)
            .positive(e.positiveId)
            .show(supportFragmentManager)
    }
}
