/*
 * Wraps one report type as a list item whose clicks go to an optional listener.
 */
package com.evrovia.scantouch.report.type

import com.evrovia.scantouch.R
import com.evrovia.scantouch.report.ReportType
import com.evrovia.support.data.DataItem

class ReportTypeItem(val type: ReportType) : DataItem() {

    interface Listener {
        fun onClick(item: ReportTypeItem)
    }

    var listener: Listener? = null

    /**
     * Returns Unit and does nothing when no listener is set.
     */
    fun onClick() = listener?.onClick(this) ?: Unit

    override fun getLayoutId(): Int = R.layout.report_type_item
}
