/*
 * Hosts the report type settings screen. It decodes the report type and user from its launch
 * intent, binds the view model to its layout, makes the toolbar's navigation button close the
 * screen, and adds ReportTypeSettingsFragment on first creation only. The fragment also gets its
 * view model from this activity's scope, so both work on the same instance.
 */
package com.evrovia.scantouch.report.type.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evrovia.scantouch.AppActivity
import com.evrovia.scantouch.R
import com.evrovia.scantouch.databinding.ReportTypeSettingsActivityBinding
import com.evrovia.scantouch.report.ReportType
import com.evrovia.scantouch.room.User
import com.evrovia.scantouch.utils.WindowUtils

class ReportTypeSettingsActivity : AppActivity<ReportTypeSettingsActivityBinding, ReportTypeSettingsViewModel>() {
    companion object {
        fun newIntent(context: Context, type: ReportType, user: User?): Intent {
            val intent = Intent(context, ReportTypeSettingsActivity::class.java)
            // The type travels as its ordinal, so the sender and the receiver rely on the same
            // order of ReportType's constants.
            intent.putExtra("REPORT_TYPE", type.ordinal)
            intent.putExtra("USER", user)
            return intent
        }
    }

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)

        // A missing extra falls back to 0, which selects the first ReportType constant.
        val type = ReportType.values()[intent.getIntExtra("REPORT_TYPE", 0)]
        val user = intent.getSerializableExtra("USER") as User?

        model = ViewModelProvider(this, factory).get(ReportTypeSettingsViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.report_type_settings_activity)
        binding.lifecycleOwner = this
        binding.model = model

        setSupportActionBar(binding.toolbar)
        WindowUtils.inset(binding.toolbar).paddingTop().apply()
        binding.toolbar.setNavigationOnClickListener { finish() }

        // After recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a second copy.
        if (state == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container_layout, ReportTypeSettingsFragment.newInstance(type, user), ReportTypeSettingsFragment.TAG)
                .commit()
        }
    }
}
