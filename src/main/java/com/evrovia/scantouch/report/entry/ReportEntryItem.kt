/*
 * Wraps a report entry as a list row and turns row taps and swipe-layout callbacks into calls on
 * an optional Listener. With no listener set, every event is dropped. When the swipe layout's drag
 * edge is Left, fully opening hands the row's amount EditText to onEditStart, and starting to
 * close calls onEditFinish. Both steps clear the amount text and set isFocused to match.
 */
package com.evrovia.scantouch.report.entry

import android.widget.EditText
import com.evrovia.scantouch.R
import com.evrovia.scantouch.room.Report
import com.evrovia.scantouch.room.ReportEntry
import com.evrovia.scantouch.room.ReportTypeSetting
import com.evrovia.scantouch.widgets.CustomSwipeLayout
import com.evrovia.support.data.DataItem

class ReportEntryItem(
    val entry: ReportEntry,
    val report: Report,
    val setting: ReportTypeSetting?,
    val ean: String?,
    val isSelected: Boolean,
    var amount: String = "",
    var isFocused: Boolean = false
) : DataItem(), CustomSwipeLayout.SwipeListener {

    override fun getLayoutId(): Int = R.layout.report_entry_item

    var listener: Listener? = null

    /**
     * Left swipe is allowed only on an editable report whose setting exists and has summarizing of
     * multiple scans enabled. A null setting gives false.
     */
    val isLeftSwipeable: Boolean
        get() = report.isEditable &&
                setting != null &&
                setting.isSummarizeMultipleScansEnabled

    fun onClick() {
        listener?.onClick(this)
    }

    fun onDecreaseClick() {
        listener?.onDecreaseClick(this)
    }

    fun onIncreaseClick() {
        listener?.onIncreaseClick(this)
    }

    fun onDeleteClick() {
        listener?.onDeleteClick(this)
    }

    /**
     * Selection is reported when any drag edge starts to open, not only the left one.
     */
    override fun onStartOpen(layout: CustomSwipeLayout) {
        listener?.onSelect(this)
    }

    override fun onClose(layout: CustomSwipeLayout) {}

    override fun onOpen(layout: CustomSwipeLayout) {
        if (layout.dragEdge == CustomSwipeLayout.DragEdge.Left) {
            // If the layout has no amount field, the edit never starts and amount and isFocused
            // keep their values.
            val amountEditText = layout.findViewById<EditText>(R.id.amount_edit_text)
            if (amountEditText != null) {
                listener?.onEditStart(this, amountEditText)
                // Amount is cleared only after the listener has run, so onEditStart still sees the
                // previous value.
                amount = ""
                isFocused = true
            }
        }
    }

    override fun onStartClose(layout: CustomSwipeLayout) {
        if (layout.dragEdge == CustomSwipeLayout.DragEdge.Left) {
            // onEditFinish runs before amount is cleared, so the listener can still read the typed
            // text from this item.
            listener?.onEditFinish(this)
            amount = ""
            isFocused = false
        }
    }

    override fun onHandRelease(layout: CustomSwipeLayout, xvel: Float, yvel: Float) {}

    override fun onUpdate(
        layout: CustomSwipeLayout,
        leftOffset: Int,
        topOffset: Int
    ) {
    }

    /**
     * Null and blank entry names both become null.
     */
    val name: String?
        get() = entry.name.takeUnless { it.isNullOrBlank() }

    val isClickable: Boolean
        get() = report.isEditable && setting != null && setting.isRetailPriceCheckEnabled

    interface Listener {

        fun onClick(item: ReportEntryItem)
        fun onDecreaseClick(item: ReportEntryItem)
        fun onIncreaseClick(item: ReportEntryItem)
        fun onDeleteClick(item: ReportEntryItem)

        fun onSelect(item: ReportEntryItem)

        fun onEditStart(item: ReportEntryItem, view: EditText)
        fun onEditFinish(item: ReportEntryItem)
    }

    /**
     * Equality and hash use only entry, so two items with the same entry but different selection,
     * focus or amount count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (javaClass != other?.javaClass)
            return false

        other as ReportEntryItem

        if (entry != other.entry)
            return false

        return true
    }

    override fun hashCode(): Int = entry.hashCode()
}
