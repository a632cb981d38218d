/*
 * Hosts the imprint screen. It binds ImprintViewModel to the layout, uses the toolbar as the
 * action bar with top inset padding and a navigation click that finishes the activity, and adds
 * ImprintFragment to the container.
 */
package com.evrovia.scantouch.imprint

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evrovia.scantouch.AppActivity
import com.evrovia.scantouch.R
import com.evrovia.scantouch.databinding.ImprintActivityBinding
import com.evrovia.scantouch.utils.WindowUtils

class ImprintActivity : AppActivity<ImprintActivityBinding, ImprintViewModel>() {


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    model =
      ViewModelProvider(this, factory).get(ImprintViewModel::class.java)

    val binding = DataBindingUtil.setContentView<ImprintActivityBinding>(
        this,
        R.layout.imprint_activity
    )
    // Without a lifecycle owner, LiveData bindings in the layout would not update.
    binding.lifecycleOwner = this
    binding.model = model
    this.binding = binding

    setSupportActionBar(binding.toolbar)

    WindowUtils.inset(binding.toolbar)
        .paddingTop()
        .apply()

    binding.toolbar.setNavigationOnClickListener {
      finish()
    }


    // On recreation the fragment manager restores the fragment itself, so adding it again would
    // stack a duplicate.
    if (savedInstanceState == null) {
      supportFragmentManager
          .beginTransaction()
          .add(
              R.id.container_layout,
              ImprintFragment.newInstance(),
              ImprintFragment.TAG
          )
          .commit()
    }
  }

  companion object {
    /**
     * Starts this screen; the intent carries no extras.
     */
    fun newIntent(context: Context): Intent {
      return Intent(context, ImprintActivity::class.java)
    }
  }
}
