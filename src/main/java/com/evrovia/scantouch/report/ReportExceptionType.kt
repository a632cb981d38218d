/*
 * The kinds of report failure that ReportException carries to its callers.
 */
package com.evrovia.scantouch.report

enum class ReportExceptionType {
    USER_NOT_LOGGED_IN,
    DIFFERENT_QUANTITY,
    ORDER_INVALID
}
