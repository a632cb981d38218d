package com.evrovia.scantouch.pin

/**
 * Decides whether a stored PIN counts as set. The keypad has no confirm key, so a PIN is entered
 * as exactly PIN_LENGTH digits; any other value, null included, counts as no PIN.
 */
class PinValidator {

    fun isPinValid(pin: String?): Boolean {
        return pin != null && pin.length == PIN_LENGTH && pin.all { it in '0'..'9' }
    }

    companion object {
        const val PIN_LENGTH = 4
    }
}
