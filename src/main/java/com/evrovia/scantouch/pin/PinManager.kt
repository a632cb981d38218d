package com.evrovia.scantouch.pin

import com.evrovia.scantouch.database.Preferences

class PinManager(
    private val preferences: Preferences,
    private val validator: PinValidator
) {

    val reportPin: String?
        get() = preferences.reportPin

    fun isValid(pin: String): Boolean {
        return validator.isPinValid(pin)
    }
}
