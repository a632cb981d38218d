/*
 * Shows the imprint content. onCreate obtains ImprintViewModel from the inherited factory, and
 * onCreateView binds that model to an inflated layout.
 */
package com.evrovia.scantouch.imprint

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.evrovia.scantouch.AppFragment
import com.evrovia.scantouch.databinding.ImprintFragmentBinding

class ImprintFragment : AppFragment<ImprintFragmentBinding, ImprintViewModel>() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Scoped to the fragment, so this is a separate instance from the one the activity creates.
    model =
      ViewModelProvider(this, factory).get(ImprintViewModel::class.java)

  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // attachToRoot is false because the fragment manager attaches the returned view to the
    // container itself.
    val binding = ImprintFragmentBinding.inflate(inflater, container, false)
    binding.lifecycleOwner = this
    binding.model = model
    this.binding = binding

    return binding.root
  }

  companion object {
    const val TAG = "ImprintFragment"
    fun newInstance(): ImprintFragment {
      val fragment = ImprintFragment()
      fragment.arguments = Bundle.EMPTY
      return fragment
    }
  }
}
