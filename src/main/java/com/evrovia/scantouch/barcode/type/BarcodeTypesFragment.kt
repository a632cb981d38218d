/*
 * Body of the barcode type settings screen. It reads the optional user from its arguments and
 * fetches the view model scoped to its activity. It starts loading by calling init with that user,
 * then inflates a data-bound layout that observes the model.
 */
package com.evrovia.scantouch.barcode.type

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.evrovia.scantouch.AppFragment
import com.evrovia.scantouch.databinding.BarcodeTypesFragmentBinding
import com.evrovia.scantouch.room.User

class BarcodeTypesFragment : AppFragment<BarcodeTypesFragmentBinding, BarcodeTypesViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments are set by newInstance; a missing user comes back as null.
        val user = requireArguments().getSerializable("USER") as User?
        model =
            ViewModelProvider(requireActivity(), factory).get(BarcodeTypesViewModel::class.java)
        // This runs on every onCreate, including after recreation, so the user is pushed into the
        // repository again each time.
        model.init(user)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = BarcodeTypesFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.model = model
        return binding.root
    }

    companion object {

        const val TAG = "BarcodeTypesFragment"

        fun newInstance(user: User?): BarcodeTypesFragment {
            return BarcodeTypesFragment().apply {
                arguments = bundleOf(
                    "USER" to user
                )
            }
        }
    }
}
