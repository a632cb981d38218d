package com.evrovia.scantouch.report.header

/**
 * Класс исключения при проверке заголовка отчета
 */
class ReportHeaderValidationException(
    val error: ReportHeaderError,
) : Exception() {

    companion object {

        /**
         * Fixed serial id keeps the serialised form stable.
         */
        private const val serialVersionUID = 5656977301289660872L

    }

}
