/*
 * Null-tolerant helpers; "000" loses every zero, and an empty string is returned unchanged.
 */
package com.evrovia.scantouch.utils

fun String?.removeLeadingZeros(): String? {
    return this?.replaceFirst(Regex("^0*"), "")
}

fun String?.removeLastChar() : String? {
    return if (this.isNullOrEmpty()) this else substring(0, length - 1)
}
