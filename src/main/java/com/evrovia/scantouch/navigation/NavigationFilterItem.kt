/*
 * Drawer entry for one report type in the filter section, with its selected state; clicks go to an
 * attached listener.
 */
package com.evrovia.scantouch.navigation

import com.evrovia.scantouch.R
import com.evrovia.scantouch.report.ReportType
import com.evrovia.support.data.DataItem

class NavigationFilterItem(val type: ReportType, val checked: Boolean) : DataItem() {

    interface Listener {

        fun onClick(item: NavigationFilterItem)
    }

    var listener: Listener? = null

    /**
     * Equality and hash use only the type, so two entries for the same type match even when their
     * checked state differs.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        this.javaClass != other?.javaClass -> false
        else -> {
            other as NavigationFilterItem
            type == other.type
        }
    }

    override fun hashCode(): Int = type.hashCode()

    override fun getLayoutId(): Int = R.layout.navigation_filter_item

    fun onClick() {
        listener?.onClick(this)
    }
}
