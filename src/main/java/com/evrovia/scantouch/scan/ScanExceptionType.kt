package com.evrovia.scantouch.scan

/**
 * Set of possible types of the scan exception.
 */
enum class ScanExceptionType {

    /**
     * ScanHandler throws only INVALID_BARCODE_TYPE directly; other values come from callers of
     * ReportManager.
     */
    ARTICLE_NOT_FOUND,

    DOUBLE_SCAN,

    RETAIL_PRICE,

    INVALID_BARCODE_TYPE,

    ZERO_AMOUNT



}
