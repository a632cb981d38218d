/*
 * Hosts the branch list screen. It reads the instant-mode flag from its intent, sets up the view
 * model and the data-bound layout, and adds the list fragment on first creation. The fragment
 * reports back through its Listener. A chosen branch goes back to the caller as RESULT_OK with its
 * id under BRANCH_ID. A login demand goes back as RESULT_CODE_LOGIN_REQUIRED. In both cases the
 * activity then finishes.
 */
package com.evrovia.scantouch.branch.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evrovia.scantouch.AppActivity
import com.evrovia.scantouch.R
import com.evrovia.scantouch.databinding.BranchListActivityBinding
import com.evrovia.scantouch.room.Branch
import com.evrovia.scantouch.utils.WindowUtils

class BranchListActivity : AppActivity<BranchListActivityBinding, BranchListViewModel>(), BranchListFragment.Listener {
    companion object {
        private const val KEY_IS_INSTANT_MODE = "IS_INSTANT_MODE"

        /**
         * Custom result code, distinct from RESULT_OK (-1) and RESULT_CANCELED (0), so the caller
         * can tell a login demand from a choice or a cancel.
         */
        const val RESULT_CODE_LOGIN_REQUIRED = 1

        fun newIntent(context: Context, isInstantMode: Boolean = false): Intent {
            val intent = Intent(context, BranchListActivity::class.java)
            intent.putExtra(KEY_IS_INSTANT_MODE, isInstantMode)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val isInstantMode = intent.getBooleanExtra(KEY_IS_INSTANT_MODE, false)

        // Scoped to this activity. The fragment asks the same provider through requireActivity(),
        // so both share one instance.
        model = ViewModelProvider(this, factory).get(BranchListViewModel::class.java)

        binding = DataBindingUtil.setContentView(this, R.layout.branch_list_activity)
        binding.lifecycleOwner = this
        binding.model = model

        WindowUtils.inset(binding.toolbar).paddingTop().apply()

        setSupportActionBar(binding.toolbar)
        // Leaving through the navigation button sets no result, so the caller receives
        // RESULT_CANCELED.
        binding.toolbar.setNavigationOnClickListener { finish() }

        // After recreation the fragment manager restores the existing fragment. Adding it again
        // here would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.container_layout,BranchListFragment.newInstance(isInstantMode), BranchListFragment.TAG)
                .commit()
        }
    }

    override fun onClick(fragment: BranchListFragment, branch: Branch) {
        val result = Intent().also { it.putExtra("BRANCH_ID", branch.id) }
        setResult(RESULT_OK, result)
        finish()
    }

    override fun onLoginRequired(fragment: BranchListFragment) {
        setLoginRequiredResult()
        finish()
    }

    private fun setLoginRequiredResult() {
        setResult(RESULT_CODE_LOGIN_REQUIRED)
    }
}
