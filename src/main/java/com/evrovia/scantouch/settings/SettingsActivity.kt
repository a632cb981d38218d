/*
 * Hosts the settings screen by reading an optional User from the launching intent, binding the
 * activity-scoped SettingsViewModel to the layout and adding SettingsFragment on first creation
 * only. When the fragment reports that login is required, the activity finishes with
 * RESULT_CODE_LOGIN_REQUIRED so that the caller can react to it.
 */
package com.evrovia.scantouch.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evrovia.scantouch.AppActivity
import com.evrovia.scantouch.R
import com.evrovia.scantouch.databinding.SettingsActivityBinding
import com.evrovia.scantouch.room.User
import com.evrovia.scantouch.utils.WindowUtils

class SettingsActivity : AppActivity<SettingsActivityBinding, SettingsViewModel>(),
    SettingsFragment.Listener {

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)

        // The extra may be missing or null, and a null user is passed on to
        // SettingsFragment.newInstance unchanged.
        val user = intent.getSerializableExtra(EXTRA_USER) as User?
        model = ViewModelProvider(this, factory).get(SettingsViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.settings_activity)
        binding.lifecycleOwner = this
        binding.model = model

        setSupportActionBar(binding.toolbar)
        WindowUtils.inset(binding.toolbar).paddingTop().apply()
        binding.toolbar.setNavigationOnClickListener { finish() }

        // After recreation the fragment manager restores the existing fragment, so adding another
        // here would put a second copy into container_layout.
        if (state == null) {
            val fragment = SettingsFragment.newInstance(user)
            supportFragmentManager.beginTransaction()
                .add(R.id.container_layout, fragment, SettingsFragment.TAG)
                .commit()
        }
    }

    override fun onLoginRequired(fragment: SettingsFragment) {
        setLoginRequiredResult()
        finish()
    }

    private fun setLoginRequiredResult() {
        setResult(RESULT_CODE_LOGIN_REQUIRED)
    }

    companion object {

        const val RESULT_CODE_LOGIN_REQUIRED = 1

        private const val EXTRA_USER = "USER"

        fun newIntent(context: Context, user: User?): Intent {
            val intent = Intent(context, SettingsActivity::class.java)
            intent.putExtra(EXTRA_USER, user)
            return intent
        }
    }
}
