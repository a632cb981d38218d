/*
 * Upload failure, where isResolvable tells callers whether a later retry may succeed.
 */
package com.evrovia.scantouch.report.upload

class ReportUploadException(val isResolvable: Boolean) : Exception() {

    companion object {
        private const val serialVersionUID = -8594539500979128607L
    }
}
