/*
 * Shows the branch list and turns view model events into host callbacks or dialogs. In onCreate it
 * gets the activity-scoped view model, observes branch clicks, report-opening errors and API
 * errors, and then passes the instant-mode argument to the model. A tapped branch is forwarded to
 * the host Listener. Errors appear as MessageFragment dialogs, and each dialog's request code
 * decides what happens when its result arrives. Only the unauthorized case acts on it, by asking
 * the host for a login.
 */
package com.evrovia.scantouch.branch.list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.evrovia.scantouch.AppFragment
import com.evrovia.scantouch.R
import com.evrovia.scantouch.api.ApiException
import com.evrovia.scantouch.databinding.BranchListFragmentBinding
import com.evrovia.scantouch.room.Branch
import com.evrovia.support.fragment.MessageFragment
import java.net.HttpURLConnection

class BranchListFragment : AppFragment<BranchListFragmentBinding, BranchListViewModel>(), MessageFragment.Listener {
    companion object {
        const val TAG = "BranchListFragment"

        /**
         * These tag the dialogs so that onDialogResult can tell them apart.
         */
        private const val REQUEST_CODE_OPEN_REPORTS = 1
        private const val REQUEST_CODE_ERROR = 2
        private const val REQUEST_CODE_ERROR_NOT_AUTHORIZED = 3

        private const val KEY_IS_INSTANT_MODE = "IS_INSTANT_MODE"

        fun newInstance(isInstantMode: Boolean): BranchListFragment {
            val fragment = BranchListFragment()
            // Kept in the arguments so the flag survives recreation of the fragment.
            fragment.arguments = bundleOf(KEY_IS_INSTANT_MODE to isInstantMode)
            return fragment
        }
    }

    interface Listener {
        fun onClick(fragment: BranchListFragment, branch: Branch)
        fun onLoginRequired(fragment: BranchListFragment)
    }

    private var listener: Listener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement Listener. Any other context makes this cast throw a
        // ClassCastException.
        listener = context as Listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        val isInstantMode = requireArguments().getBoolean(KEY_IS_INSTANT_MODE)
        // Same instance that BranchListActivity holds, since both use the activity's store.
        model = ViewModelProvider(requireActivity(), factory).get(BranchListViewModel::class.java)

        model.branchClickEvent.observe(this) { branch -> onBranchClick(branch) }
        model.openReportsErrorEvent.observe(this) { onOpenReportsError() }
        model.errorEvent.observe(this) { exception -> onError(exception) }

        // Runs on every onCreate, including after recreation, after the observers are in place.
        model.setInstantMode(isInstantMode)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BranchListFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.model = model
        return binding.root
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.branches_menu, menu)

        // The refresh item is shown or hidden by refreshableData. The observer is registered each
        // time the menu is created, in place of the previous menu's.
        menu.findItem(R.id.refresh_menu_item)?.let { item ->
            model.refreshableData.removeObservers(this)
            model.refreshableData.observe(this) { isRefreshable -> item.isVisible = isRefreshable }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Refresh is consumed here. Other items fall back to the default handling.
            R.id.refresh_menu_item -> onRefreshClick()
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun onRefreshClick(): Boolean {
        model.refresh()
        return true
    }

    /**
     * resultCode is ignored. The report and general error dialogs need no follow-up, and the
     * unauthorized one hands control to the host.
     */
    override fun onDialogResult(fragment: MessageFragment, requestCode: Int, resultCode: Int) {
        when (requestCode) {
            REQUEST_CODE_OPEN_REPORTS -> {
            }

            REQUEST_CODE_ERROR -> {
            }

            REQUEST_CODE_ERROR_NOT_AUTHORIZED -> {
                listener?.onLoginRequired(this)
            }
        }
    }

    private fun onBranchClick(branch: Branch) {
        listener?.onClick(this, branch)
    }

    private fun onOpenReportsError() {
        MessageFragment.Builder()
            .message(R.string.error_message_open_reports)
            .positive(R.string.error_action_positive)
            .requestCode(REQUEST_CODE_OPEN_REPORTS)
            .show(childFragmentManager)
    }

    private fun onError(exception: ApiException) {
        // HTTP 401 picks the dialog that leads to login. Any other code gets the plain error
        // dialog.
        val requestCode = when (exception.code) {
            HttpURLConnection.HTTP_UNAUTHORIZED -> REQUEST_CODE_ERROR_NOT_AUTHORIZED
            else -> REQUEST_CODE_ERROR
        }
        MessageFragment.Builder()
            .title(R.string.error_title)
            .message(exception.branchesMessageId)
            .positive(R.string.error_action_positive)
            .requestCode(requestCode)
            .show(childFragmentManager)
    }
}
