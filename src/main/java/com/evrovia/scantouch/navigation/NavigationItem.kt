/*
 * Drawer entry for one navigation type, optionally showing an extra text such as a version name;
 * clicks go to an attached listener.
 */
package com.evrovia.scantouch.navigation

import com.evrovia.scantouch.R
import com.evrovia.support.data.DataItem

class NavigationItem(val type: NavigationType, val text: String? = null) : DataItem() {

    interface Listener {

        fun onClick(item: NavigationItem)
    }

    var listener: Listener? = null

    /**
     * Matches on type alone, so the optional text never affects equality or the hash.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        this.javaClass != other?.javaClass -> false
        else -> {
            other as NavigationItem
            type == other.type
        }
    }

    override fun hashCode(): Int = type.hashCode()

    override fun getLayoutId(): Int = R.layout.navigation_item

    fun onClick() {
        listener?.onClick(this)
    }
}
