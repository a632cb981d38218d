package com.evrovia.scantouch.pin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evrovia.scantouch.AppActivity
import com.evrovia.scantouch.R
import com.evrovia.scantouch.databinding.PinActivityBinding
import com.evrovia.scantouch.utils.WindowUtils

/**
 * Asks for a PIN. With a valid PIN given, the entry must match it and the result is
 * RESULT_CODE_PIN_CONFIRMED with the request's bundle under "BUNDLE" and no "PIN". Otherwise a
 * new PIN is entered and confirmed, and the result is RESULT_CODE_PIN_SET with it under "PIN".
 * Leaving the screen gives RESULT_CANCELED.
 */
class PinActivity : AppActivity<PinActivityBinding, PinViewModel>(), PinView.Listener {

    companion object {
        const val RESULT_CODE_PIN_SET = 1
        const val RESULT_CODE_PIN_CONFIRMED = 2

        private const val EXTRA_PIN = "PIN"
        private const val EXTRA_BUNDLE = "BUNDLE"

        /**
         * The bundle is returned unchanged with a confirmed PIN, so the caller knows what the
         * PIN was asked for.
         */
        fun newIntent(context: Context, pin: String?, bundle: Bundle? = null): Intent {
            val intent = Intent(context, PinActivity::class.java)
            intent.putExtra(EXTRA_PIN, pin)
            intent.putExtra(EXTRA_BUNDLE, bundle)
            return intent
        }
    }

    private var bundle: Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val pin = intent.getStringExtra(EXTRA_PIN)
        bundle = intent.getBundleExtra(EXTRA_BUNDLE)

        model = ViewModelProvider(this, factory).get(PinViewModel::class.java)
        model.pinSetEvent.observe(this) { onPinSet(it) }
        model.pinConfirmedEvent.observe(this) { onPinConfirmed() }
        model.init(pin)

        binding = DataBindingUtil.setContentView(this, R.layout.pin_activity)
        binding.lifecycleOwner = this
        binding.model = model

        setSupportActionBar(binding.toolbar)
        WindowUtils.inset(binding.toolbar).paddingTop().apply()
        binding.toolbar.setNavigationOnClickListener { finish() }

        binding.pinView.setListener(this)
        model.titleIdData.observe(this) { binding.pinView.setTitle(it) }
        model.errorIdData.observe(this) { binding.pinView.setError(it) }
        model.digitsData.observe(this) { binding.pinView.setCount(it?.length ?: 0) }
    }

    override fun onDigitClick(view: PinView, digit: String) {
        model.onDigitClick(digit)
    }

    override fun onBackClick(view: PinView) {
        model.onBackClick()
    }

    private fun onPinSet(pin: String) {
        val intent = Intent()
        intent.putExtra(EXTRA_PIN, pin)
        setResult(RESULT_CODE_PIN_SET, intent)
        finish()
    }

    private fun onPinConfirmed() {
        val intent = Intent()
        intent.putExtra(EXTRA_BUNDLE, bundle)
        setResult(RESULT_CODE_PIN_CONFIRMED, intent)
        finish()
    }
}
