/*
 * Names the errors a report header can have, each carrying in messageId the string resource id of
 * its message.
 */
package com.evrovia.scantouch.report.header

import com.evrovia.scantouch.R

enum class ReportHeaderError(val messageId: Int) {
    FIELDS_NOT_FILLED_OUT(R.string.configure_report_error_message),
    SPECIFIED_QUANTITY_TOO_LOW(R.string.configure_report_error_message_specified_quantity_too_low),
    STORE_NUMBER_ALREADY_EXISTS(R.string.configure_report_error_message_store_number_already_exists)
}
