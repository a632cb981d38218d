package com.evrovia.scantouch.pin

/**
 * Thrown instead of deleting when a valid PIN is stored; carries that PIN for the PIN screen.
 */
class PinRequiredException(val pin: String) : Exception()
