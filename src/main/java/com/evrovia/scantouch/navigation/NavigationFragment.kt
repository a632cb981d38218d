/*
 * Hosts the navigation drawer list: it builds the view model, binds it to the inflated layout, and
 * forwards each navigation type the model emits to the host activity.
 */
package com.evrovia.scantouch.navigation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evrovia.scantouch.AppFragment
import com.evrovia.scantouch.databinding.NavigationFragmentBinding
import com.evrovia.scantouch.utils.WindowUtils

class NavigationFragment: AppFragment<NavigationFragmentBinding, NavigationViewModel>() {

    companion object {

        const val TAG: String = "NavigationFragment"

        fun newInstance(): NavigationFragment {
            val result = NavigationFragment()
            result.arguments = Bundle.EMPTY
            return result
        }
    }

    interface Listener {

        fun onNavigationTypeSelected(fragment: NavigationFragment, type: NavigationType)
    }

    private var listener: Listener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host context must implement Listener; otherwise this cast throws a
        // ClassCastException on attach.
        listener = context as Listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The model is created here, before onCreateView, which reads it for the binding.
        model = ViewModelProvider(this, factory).get(NavigationViewModel::class.java)
        // Observed with the fragment itself as owner, so events arrive only while it is started;
        // the value is asserted non-null.
        model.navigationTypeSelectedData.observe(this, Observer { onNavigationItemClick(it!!) })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = NavigationFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.model = model
        // Window insets pad the list at top and bottom and the inset layout at the top.
        WindowUtils.inset(binding.recyclerView).paddingVertical().apply()
        WindowUtils.inset(binding.insetLayout).paddingTop().apply()
        return binding.root
    }

    private fun onNavigationItemClick(type: NavigationType) {
        listener?.onNavigationTypeSelected(this, type)
    }
}
