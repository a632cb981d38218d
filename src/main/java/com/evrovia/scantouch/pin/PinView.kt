package com.evrovia.scantouch.pin

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.StringRes

import com.evrovia.scantouch.databinding.PinViewBinding

/**
 * PIN keypad: title, bullets, error text, digit keys 0 to 9 and a back key, inflated from the
 * pin_view merge layout into this vertical LinearLayout. Keys are only reported to the listener;
 * the entered digits are kept by the caller, which sets the number of filled bullets.
 */
class PinView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), View.OnClickListener {

    interface Listener {
        fun onDigitClick(view: PinView, digit: String)
        fun onBackClick(view: PinView)
    }

    private var listener: Listener? = null

    private val binding: PinViewBinding

    /**
     * Ordered so that a key's index is its digit.
     */
    private val digitViews: List<View>

    init {
        orientation = VERTICAL
        binding = PinViewBinding.inflate(LayoutInflater.from(context), this)
        digitViews = listOf(
            binding.zeroTextView,
            binding.oneTextView,
            binding.twoTextView,
            binding.threeTextView,
            binding.fourTextView,
            binding.fiveTextView,
            binding.sixTextView,
            binding.sevenTextView,
            binding.eightTextView,
            binding.nineTextView
        )
        for (view in digitViews) {
            view.setOnClickListener(this)
        }
        binding.backLayout.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        if (view === binding.backLayout) {
            listener?.onBackClick(this)
        } else {
            val digit = digitViews.indexOf(view)
            if (digit >= 0) {
                listener?.onDigitClick(this, digit.toString())
            }
        }
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun setTitle(@StringRes titleId: Int) {
        binding.titleTextView.setText(titleId)
    }

    /**
     * A null id hides the error; the view keeps its space so the keypad does not move.
     */
    fun setError(@StringRes errorId: Int?) {
        if (errorId != null) {
            binding.errorTextView.setText(errorId)
            binding.errorTextView.visibility = VISIBLE
        } else {
            binding.errorTextView.text = null
            binding.errorTextView.visibility = INVISIBLE
        }
    }

    fun setCount(count: Int) {
        binding.pinBulletView.setCount(count)
    }
}
