/*
 * Wraps one report with its orders and entries as a list row. It exposes the flags and formatted
 * strings the row layout binds to and forwards the row's clicks to a Listener. Selection and
 * upload state are fixed at construction, so a change in either needs a new item. Equality ignores
 * that state and compares only the wrapped entry, which in turn compares only its report.
 */
package com.evrovia.scantouch.report.list

import com.evrovia.scantouch.R
import com.evrovia.scantouch.report.ReportInfo
import com.evrovia.scantouch.report.ReportType
import com.evrovia.scantouch.room.Report
import com.evrovia.scantouch.room.ReportEntry
import com.evrovia.scantouch.room.ReportOrder
import com.evrovia.scantouch.room.ReportTypeSetting
import com.evrovia.scantouch.utils.toLocalizedDate
import com.evrovia.scantouch.utils.toLocalizedTime
import com.evrovia.scantouch.utils.toOffsetDateTime
import com.evrovia.support.data.DataItem

import org.threeten.bp.format.FormatStyle

class ReportListItem(
    private val entry: ReportListEntry,
    override val setting: ReportTypeSetting?,
    val numberOfEntries: Long,
    private val isUploading: Boolean,
    private val isSelecting: Boolean,
    val isSelected: Boolean
) : DataItem(), ReportInfo {

    /**
     * Stays null until set; the click handlers then do nothing, though onLongClick still returns
     * true.
     */
    var listener: Listener? = null

    override fun getLayoutId(): Int = R.layout.report_list_item

    override val report: Report
        get() = entry.report

    override val entries: List<ReportEntry>
        get() = entry.entries

    /**
     * Only the first order is exposed, and a report with no orders yields null.
     */
    override val order: ReportOrder?
        get() = if (entry.orders.isNotEmpty()) entry.orders[0] else null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ReportListItem
        if (entry != other.entry) return false
        return true
    }

    override fun hashCode(): Int = entry.hashCode()

    val type: ReportType?
        get() = report.reportType

    /**
     * During selection, finished reports are disabled; outside selection every row is enabled. For
     * example, selecting with a finished report gives false.
     */
    val isEnabled: Boolean
        get() = !isSelecting || !isFinished

    val isEditable: Boolean
        get() = report.isEditable

    val isFinished: Boolean
        get() = report.isFinished

    val isOrderEnabled: Boolean
        get() = entry.orders.isNotEmpty()

    val isLongClickable: Boolean
        get() = report.isEditable

    val isEditableAndSelecting: Boolean
        get() = isEditable && isSelecting

    val isTypeLabelVisible: Boolean
        get() = !isSelecting

    /**
     * Date and time both come from startDate, with the short style for the date and the medium
     * style for the time.
     */
    val startDate: String?
        get() = entry.report.startDate.toOffsetDateTime().toLocalizedDate(FormatStyle.SHORT)

    val startTime: String?
        get() = entry.report.startDate.toOffsetDateTime().toLocalizedTime(FormatStyle.MEDIUM)

    val uploadIndicatorColor: Int
        get() = when {
            report.isUploaded -> R.color.green_500
            isUploading -> R.color.yellow_500
            else -> R.color.red_500
        }

    fun onClick() {
        listener?.onClick(this)
    }

    fun onLongClick(): Boolean {
        listener?.onLongClick(this)
        // Returns true so the long press is consumed even when no listener is set.
        return true
    }

    fun onDeleteClick() {
        listener?.onDeleteClick(this)
    }

    fun onSelectClick() {
        listener?.onSelectClick(this)
    }

    interface Listener {
        fun onClick(item: ReportListItem)
        fun onLongClick(item: ReportListItem)
        fun onDeleteClick(item: ReportListItem)
        fun onSelectClick(item: ReportListItem)
    }
}
