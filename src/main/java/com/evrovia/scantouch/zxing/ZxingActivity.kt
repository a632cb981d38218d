/*
 * Opens a camera barcode scanner that decodes a single code and returns its text to the caller.
 * newIntent builds the launch intent with an optional bundle. The activity keeps that bundle and
 * returns it unchanged with the result, so the caller can link a scan to its request;
 * getSuccessResult reads both back as a ZxingResult. onCreate binds the layout and model, arms one
 * decode with this activity as the callback, and sets the decoder factory. The camera runs only
 * between onResume and onPause.
 */
package com.evrovia.scantouch.zxing

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.google.zxing.DecodeHintType
import com.google.zxing.ResultPoint
import com.evrovia.scantouch.AppActivity
import com.evrovia.scantouch.R
import com.evrovia.scantouch.databinding.ZxingActivityBinding
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.DefaultDecoderFactory

import java.util.HashMap

class ZxingActivity : AppActivity<ZxingActivityBinding, ZxingActivityModel>(), BarcodeCallback {

    companion object {
        private const val KEY_DATA = "DATA"
        private const val KEY_BUNDLE = "BUNDLE"
        /**
         * Differs from RESULT_OK (-1) and RESULT_CANCELED (0), so callers must compare resultCode
         * against this value.
         */
        const val RESULT_SUCCESS = 1

        fun newIntent(context: Context, bundle: Bundle? = null): Intent {
            val intent = Intent(context, ZxingActivity::class.java)
            intent.putExtra(KEY_BUNDLE, bundle)
            return intent
        }

        fun getSuccessResult(intent: Intent): ZxingResult {
            val data = intent.getStringExtra(KEY_DATA)
            val bundle = intent.getBundleExtra(KEY_BUNDLE)
            return ZxingResult(data, bundle)
        }
    }

    private var bundle: Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge(SystemBarStyle.dark(Color.TRANSPARENT))

        bundle = intent.getBundleExtra(KEY_BUNDLE)
        model = ViewModelProvider(this, factory)[ZxingActivityModel::class.java]
        binding = DataBindingUtil.setContentView(this, R.layout.zxing_activity)
        binding.lifecycleOwner = this
        binding.model = model

        binding.barcodeView.decodeSingle(this)

        val hints: MutableMap<DecodeHintType, Any> = HashMap()
        // Readers that honor this hint accept only codes whose decoded length is 4.
        hints[DecodeHintType.ALLOWED_LENGTHS] = intArrayOf(4)
        val decoderFactory = DefaultDecoderFactory(null, hints, null, 0)
        binding.barcodeView.decoderFactory = decoderFactory
    }

    override fun onResume() {
        super.onResume()
        binding.barcodeView.resume()
    }

    override fun onPause() {
        super.onPause()
        binding.barcodeView.pause()
    }

    /**
     * decodeSingle delivers at most one result, which is handed back here before the activity
     * closes.
     */
    override fun barcodeResult(result: BarcodeResult) {
        val intent = Intent()
            .putExtra(KEY_DATA, result.text)
            .putExtra(KEY_BUNDLE, bundle)
        setResult(RESULT_SUCCESS, intent)
        finish()
    }

    override fun possibleResultPoints(points: List<ResultPoint>) {}
}
