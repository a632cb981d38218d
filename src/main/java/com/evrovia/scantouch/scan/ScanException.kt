/*
 * Carries the ScanExceptionType of a failed scan and, when the caller passes it, the Scan
 * involved; the one-argument constructor leaves scan null.
 */
package com.evrovia.scantouch.scan

/**
 * Representation of exceptions during the scan process.
 */
class ScanException : Exception {

    val type: ScanExceptionType

    val scan: Scan?

    constructor(type: ScanExceptionType) {
        this.type = type
        this.scan = null
    }

    constructor(type: ScanExceptionType, scan: Scan?) {
        this.type = type
        this.scan = scan
    }


    companion object {

        private const val serialVersionUID: Long = -8983302354848520621L

    }

}
