/*
 * An exception whose ReportExceptionType tells callers which kind of report failure occurred.
 */
package com.evrovia.scantouch.report

class ReportException(val type: ReportExceptionType) : Exception() {
    companion object {
        private const val serialVersionUID: Long = 3750998065944756119L
    }
}
