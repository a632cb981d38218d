/*
 * An exception that carries an integer reason why an article sync cannot go ahead.
 */
package com.evrovia.scantouch.article.sync

class ArticleSyncCheckException(val type: Int) : Exception() {
    companion object {
        private const val serialVersionUID: Long = 2865555201106976418
        /**
         * ArticleSyncChecker.isSyncEligible throws each of these three type codes.
         */
        const val TYPE_NO_BRANCH_SELECTED = 1
        const val TYPE_NO_NETWORK = 2
        const val TYPE_THRESHOLD_EXCEEDED = 3
    }
}
