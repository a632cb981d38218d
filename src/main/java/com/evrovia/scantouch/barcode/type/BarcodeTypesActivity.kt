/*
 * Hosts the barcode type settings screen. It takes an optional user from the intent, binds the
 * layout to the view model, and makes the toolbar's navigation button close the screen. On first
 * creation it adds a fragment that carries the user. The fragment, not the activity, calls init on
 * the view model they share.
 */
package com.evrovia.scantouch.barcode.type

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evrovia.scantouch.AppActivity
import com.evrovia.scantouch.R
import com.evrovia.scantouch.databinding.BarcodeTypesActivityBinding
import com.evrovia.scantouch.room.User
import com.evrovia.scantouch.utils.WindowUtils

class BarcodeTypesActivity : AppActivity<BarcodeTypesActivityBinding, BarcodeTypesViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key "USER" matches the one written by newIntent; the cast yields null when no user
        // was passed.
        val user = intent.getSerializableExtra("USER") as User?
        model =
            ViewModelProvider(this, factory).get(BarcodeTypesViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.barcode_types_activity)
        binding.lifecycleOwner = this
        binding.model = model
        setSupportActionBar(binding.toolbar)
        WindowUtils.inset(binding.toolbar)
            .paddingTop()
            .apply()
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        // After recreation the fragment manager restores the fragment itself; adding it again here
        // would put a second copy in the container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.container_layout,
                    BarcodeTypesFragment.newInstance(user),
                    BarcodeTypesFragment.TAG
                )
                .commit()
        }
    }

    companion object {

        fun newIntent(context: Context, user: User?): Intent =
            Intent(context, BarcodeTypesActivity::class.java)
                .putExtra("USER", user)
    }
}
