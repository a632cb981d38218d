/*
 * Wraps a branch for display in the branch_item layout, together with its selection flags and a
 * click hook that forwards to an optional listener.
 */
package com.evrovia.scantouch.branch

import com.evrovia.scantouch.R
import com.evrovia.scantouch.room.Branch
import com.evrovia.support.data.DataItem

class BranchItem(
    val branch: Branch,
    val isSelected: Boolean,
    val isSelectable: Boolean
) : DataItem() {

    interface Listener {
        fun onClick(item: BranchItem)
    }

    var listener: Listener? = null

    /**
     * Hash and equality use only the branch. So two items for the same branch are equal even when
     * isSelected or isSelectable differ.
     */
    override fun hashCode(): Int {
        return branch.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BranchItem

        if (branch != other.branch) return false

        return true
    }

    override fun getLayoutId() = R.layout.branch_item

    /**
     * Does nothing while no listener is set.
     */
    fun onClick() {
        listener?.onClick(this)
    }
}
