/*
 * Hosts one report screen, receiving the report through the "REPORT" extra and returning it the
 * same way. The fragment is chosen by the report's type, and its listener callbacks end the
 * activity with a result code. Info clicks from the view model or the order fragment stack a
 * header fragment on the back stack. Confirming that header pops it again. Volume-down presses are
 * routed to the view model.
 */
package com.evrovia.scantouch.report

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evrovia.scantouch.AppActivity
import com.evrovia.scantouch.R
import com.evrovia.scantouch.databinding.ReportActivityBinding
import com.evrovia.scantouch.order.OrderFragment
import com.evrovia.scantouch.report.header.ReportHeaderFragment
import com.evrovia.scantouch.room.Report
import com.evrovia.scantouch.utils.WindowUtils

class ReportActivity : AppActivity<ReportActivityBinding, ReportViewModel>(),
    ReportFragment.Listener, OrderFragment.Listener, ReportHeaderFragment.Listener {

    companion object {
        /**
         * Both codes are offset from RESULT_FIRST_USER so they cannot clash with the standard
         * results. Only the first code carries a report extra.
         */
        const val RESULT_CODE_SCAN_ADDITIONAL_STOCK = Activity.RESULT_FIRST_USER + 0
        const val RESULT_CODE_LOGIN_REQUIRED = Activity.RESULT_FIRST_USER + 1

        fun newIntent(context: Context, report: Report): Intent {
            val intent = Intent(context, ReportActivity::class.java)
            // onCreate reads this back with getSerializableExtra under the same key.
            intent.putExtra("REPORT", report)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val report = intent.getSerializableExtra("REPORT") as Report?

        model = ViewModelProvider(this, factory).get(ReportViewModel::class.java)
        model.sendReportEvent.observe(this) { onSendReport(it!!) }
        model.infoClickEvent.observe(this) { onInfoClick(it!!) }

        // init receives the report even when it is null; the null check and finish come only
        // afterwards.
        model.init(report)

        if (report == null) {
            finish()
            return
        }

        binding = DataBindingUtil.setContentView(this, R.layout.report_activity)
        binding.lifecycleOwner = this
        binding.model = model

        setSupportActionBar(binding.toolbar)
        WindowUtils.inset(binding.toolbar)
            .paddingTop()
            .apply()

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        // After recreation the FragmentManager restores the fragment, so adding it again would
        // show two copies.
        if (savedInstanceState == null) {
            val type = report.reportType!!
            val fragment = type.getFragment(report)
            val tag = type.getTag()

            supportFragmentManager
                .beginTransaction()
                .add(R.id.container_layout, fragment, tag)
                .commit()
        }
    }

    override fun onPause() {
        super.onPause()

        // Clearing happens only when the activity is really closing, not when it is paused by
        // rotation or by being sent to the background.
        if (isFinishing) {
            model.clearCurrentReport()
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Both press and release of volume-down, with the repeat count, go to the model, and its
        // answer decides whether the key is consumed. Other actions of that key return false. All
        // other keys take the default path.
        return if (event.keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            when (event.action) {
                KeyEvent.ACTION_DOWN -> model.setVolumeDownButtonPressed(true, event.repeatCount)
                KeyEvent.ACTION_UP -> model.setVolumeDownButtonPressed(false, event.repeatCount)
                else -> false
            }
        } else {
            super.dispatchKeyEvent(event)
        }
    }

    private fun onSendReport(report: Report) {
        setResult(report)
        finish()
    }

    private fun onInfoClick(report: Report) {
        handleInfoClick(report)
    }

    override fun onSaveReport(fragment: ReportFragment, report: Report?) {
        setResult(report)
        finish()
    }

    override fun onDeleteReport(fragment: ReportFragment) {
        finish()
    }

    override fun onLoginRequired(fragment: ReportFragment) {
        setLoginRequiredResult()
        finish()
    }

    override fun onSaveClick(fragment: OrderFragment, report: Report) {
        setResult(report)
        finish()
    }

    override fun onSendClick(fragment: OrderFragment, report: Report) {
        setResult(report)
        finish()
    }

    override fun onInfoClick(fragment: OrderFragment, report: Report) {
        handleInfoClick(report)
    }

    override fun onLoginRequired(fragment: OrderFragment) {
        setLoginRequiredResult()
        finish()
    }

    override fun onReportConfirmed(fragment: ReportHeaderFragment, report: Report) {
        // handleInfoClick added the header with addToBackStack, so popping removes it and returns
        // to the report fragment.
        supportFragmentManager.popBackStack()
    }

    override fun onLoginRequired(fragment: ReportHeaderFragment) {
        setLoginRequiredResult()
        finish()
    }

    private fun handleInfoClick(report: Report) {
        // This may be null if the user data has not been loaded yet.
        val user = model.userData.value
        supportFragmentManager
            .beginTransaction()
            .add(
                R.id.container_layout,
                ReportHeaderFragment.newInstance(report, user, false),
                "ReportHeaderFragment"
            )
            .addToBackStack(null)
            .commit()
    }

    /**
     * Save and send both use the same result code, and the report may be null when it comes from
     * onSaveReport.
     */
    private fun setResult(report: Report?) {
        val intent = Intent()
        intent.putExtra("REPORT", report)
        setResult(RESULT_CODE_SCAN_ADDITIONAL_STOCK, intent)
    }

    private fun setLoginRequiredResult() {
        setResult(RESULT_CODE_LOGIN_REQUIRED)
    }
}
