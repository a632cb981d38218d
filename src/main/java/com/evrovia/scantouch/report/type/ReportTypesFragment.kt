/*
 * Shows the report types available to a user and passes a tapped type to the host. The user
 * travels in the arguments, is read in onCreate and given to the view model. The model's click
 * event is observed there and forwarded to the Listener that onAttach takes from the context.
 */
package com.evrovia.scantouch.report.type

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider

import com.evrovia.scantouch.AppFragment
import com.evrovia.scantouch.databinding.ReportTypesFragmentBinding
import com.evrovia.scantouch.report.ReportType
import com.evrovia.scantouch.room.User

class ReportTypesFragment : AppFragment<ReportTypesFragmentBinding, ReportTypesViewModel>() {

    companion object {
        const val TAG = "ReportTypesFragment"

        fun newInstance(user: User?): ReportTypesFragment {
            val fragment = ReportTypesFragment()
            // The user is stored under USER so that onCreate can read it back as a Serializable
            // with the same key.
            fragment.arguments = bundleOf("USER" to user)
            return fragment
        }
    }

    interface Listener {
        fun onClick(fragment: ReportTypesFragment, type: ReportType)
    }

    private var listener: Listener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement Listener, or this cast throws ClassCastException.
        listener = context as Listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val user = requireArguments().getSerializable(
            "USER"
        ) as User?
        model = ViewModelProvider(this, factory)[ReportTypesViewModel::class.java]
        // Uses the fragment itself as owner, so clicks are delivered while the fragment is
        // started, whatever the state of its view.
        model.reportTypeClickData.observe(this) {
            onReportTypeClick(it)
        }
        model.init(user = user)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ReportTypesFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.model = model
        return binding.root
    }

    private fun onReportTypeClick(type: ReportType) {
        listener?.onClick(this, type)
    }
}
