package com.evrovia.scantouch.order

import com.evrovia.scantouch.room.ReportOrder

class OrderValidator {

    /**
     * No order (every report type but ORDER) is valid. An order needs a customer name and an
     * article number, and every ticked notify channel needs its contact: the phone for phone,
     * WhatsApp and SMS, the e-mail for e-mail.
     */
    fun isValid(order: ReportOrder?): Boolean {
        if (order == null) {
            return true
        }

        if (order.customerName.isNullOrBlank() || order.articleNumber.isNullOrBlank()) {
            return false
        }

        if ((order.isPhoneEnabled || order.isWhatsappEnabled || order.isSmsEnabled) && order.phone.isNullOrBlank()) {
            return false
        }

        if (order.isEmailEnabled && order.email.isNullOrBlank()) {
            return false
        }

        return true
    }
}
