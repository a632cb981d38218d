package com.evrovia.scantouch.navigation

import com.evrovia.scantouch.R
import com.evrovia.support.data.DataItem

/**
 * Section header row of the drawer; identity is the group alone.
 */
class NavigationGroupItem(val group: NavigationGroup) : DataItem() {

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        this.javaClass != other?.javaClass -> false
        else -> {
            other as NavigationGroupItem
            group == other.group
        }
    }

    override fun hashCode(): Int = group.hashCode()

    override fun getLayoutId(): Int = R.layout.navigation_group_item
}
