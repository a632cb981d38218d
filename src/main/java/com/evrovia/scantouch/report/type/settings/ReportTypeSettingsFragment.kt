/*
 * Shows the report type settings form and starts the shared view model with the type and user from
 * its arguments. It takes the view model from the host activity's scope, so the activity's binding
 * and this fragment's binding show the same state. Each event on overlayClickData becomes an error
 * message dialog.
 */
package com.evrovia.scantouch.report.type.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.evrovia.scantouch.AppFragment
import com.evrovia.scantouch.R
import com.evrovia.scantouch.databinding.ReportTypeSettingsFragmentBinding
import com.evrovia.scantouch.report.ReportType
import com.evrovia.scantouch.room.User
import com.evrovia.support.fragment.MessageFragment

class ReportTypeSettingsFragment : AppFragment<ReportTypeSettingsFragmentBinding, ReportTypeSettingsViewModel>(),
    MessageFragment.Listener {

    companion object {
        const val TAG = "ReportTypeSettingsFragment"

        fun newInstance(type: ReportType, user: User?): ReportTypeSettingsFragment {
            return ReportTypeSettingsFragment().apply {
                // The activity's intent carries the type's ordinal, but these arguments hold the
                // ReportType itself as a Serializable, and the user may be null.
                arguments = bundleOf(
                    "REPORT_TYPE" to type,
                    "USER" to user,
                )
            }
        }
    }

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)

        val type = requireArguments().getSerializable("REPORT_TYPE") as ReportType?
        val user = requireArguments().getSerializable("USER") as User?

        model = ViewModelProvider(requireActivity(), factory).get(ReportTypeSettingsViewModel::class.java)
        // Using the fragment as the lifecycle owner removes this observer when the fragment is
        // destroyed, so no dialog is requested afterwards.
        model.overlayClickData.observe(this) {
            onOverlayClick()
        }
        // Runs on every creation, including recreation; the view model takes the first only.
        model.init(type, user)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View? {
        binding = ReportTypeSettingsFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.model = model
        return binding.root
    }

    private fun onOverlayClick() {
        // The dialog goes to the child fragment manager, so it is tied to this fragment rather
        // than to the activity.
        MessageFragment.Builder()
            .message(R.string.error_message_open_reports)
            .positive(R.string.error_action_positive)
            .show(childFragmentManager)
    }
}
