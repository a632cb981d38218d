package com.evrovia.scantouch.pin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.evrovia.scantouch.R
import com.evrovia.support.data.SingleLiveEvent

/**
 * Entry state of the PIN screen. With a valid PIN given the entry is checked against it; without
 * one a new PIN is entered twice, the second time to confirm it.
 */
class PinViewModel(private val validator: PinValidator) : ViewModel() {
    /**
     * Makes init run once; later calls, such as from a recreated screen, keep the current entry
     * and any first new PIN still awaiting confirmation.
     */
    private var initialized = false

    /**
     * The PIN to check the entry against; null while a new PIN is being set.
     */
    private var pin: String? = null

    /**
     * First entry of a new PIN, waiting for its confirmation.
     */
    private var newPin: String? = null

    val digitsData = MutableLiveData("")
    val titleIdData = MutableLiveData<Int>()
    val errorIdData = MutableLiveData<Int?>()

    /**
     * Carries the new PIN once it was entered the same way twice.
     */
    val pinSetEvent = SingleLiveEvent<String>()

    /**
     * Fires when the entry matched the given PIN; the null payload carries nothing.
     */
    val pinConfirmedEvent = SingleLiveEvent<Void?>()

    fun init(pin: String?) {
        if (initialized) {
            return
        }
        initialized = true

        // A PIN the validator rejects is not kept, so the screen goes on to set a new one instead
        // of checking against it.
        if (validator.isPinValid(pin)) {
            this.pin = pin
            titleIdData.value = R.string.pin_title_enter
        } else {
            titleIdData.value = R.string.pin_title_new
        }
    }

    fun onDigitClick(digit: String) {
        val digits = digitsData.value ?: ""
        // Taps past PIN_LENGTH digits are dropped rather than lengthening the entry.
        if (digits.length >= PinValidator.PIN_LENGTH) {
            return
        }
        // Any accepted digit clears the error left by the previous entry.
        errorIdData.value = null

        val entered = digits + digit
        digitsData.value = entered
        if (entered.length == PinValidator.PIN_LENGTH) {
            onPinEntered(entered)
        }
    }

    fun onBackClick() {
        val digits = digitsData.value
        if (!digits.isNullOrEmpty()) {
            digitsData.value = digits.dropLast(1)
        }
    }

    private fun onPinEntered(entered: String) {
        // Every complete entry empties the bullets again, whatever its outcome.
        digitsData.value = ""

        // Local copies let the when below smart-cast the two mutable properties to non-null
        // String.
        val pin = pin
        val newPin = newPin
        when {
            pin != null -> {
                if (entered == pin) {
                    pinConfirmedEvent.value = null
                } else {
                    errorIdData.value = R.string.pin_error_wrong
                }
            }
            newPin == null -> {
                this.newPin = entered
                titleIdData.value = R.string.pin_title_confirm
            }
            entered == newPin -> pinSetEvent.value = entered
            else -> {
                // A confirmation that differs starts the new PIN over.
                this.newPin = null
                titleIdData.value = R.string.pin_title_new
                errorIdData.value = R.string.pin_error_mismatch
            }
        }
    }
}
