/*
 * Binds a list of items to a RecyclerView through a DataAdapter, attaching one on first use. The
 * last bound list is kept in the view tag so that the next binding can compare first entries
 * before scrolling.
 */
package com.evrovia.scantouch.report

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evrovia.scantouch.report.entry.ReportEntryItem
import com.evrovia.support.data.DataAdapter
import com.evrovia.support.data.DataItem

@BindingAdapter("reportItems", "scrollToTop", requireAll = false)
fun RecyclerView.setReportItems(data: List<DataItem>?, scrollToTop: Boolean) {
    val adapter = (adapter as? DataAdapter) ?: DataAdapter().also {
        this.adapter = it
    }

    // Scroll to the top only when the first entry changed to one with a different date
    val oldItems = tag as? List<*>
    val scrollTop = scrollToTop && data?.firstOrNull() is ReportEntryItem
            && oldItems?.firstOrNull() is ReportEntryItem
            && (data.firstOrNull() as ReportEntryItem).entry.date !=
            (oldItems.firstOrNull() as ReportEntryItem).entry.date
    adapter.submitList(data ?: listOf()) {
        if (scrollTop) {
            // The scroll runs in the submitList callback, after the new list is committed. It is
            // then posted slightly later so the layout can catch up.
            postDelayed( { smoothScrollToPosition(0) }, 64)
        }
    }

    // This must follow the comparison above, because it replaces the list that the comparison
    // reads.
    tag = data
}
