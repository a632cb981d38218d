/*
 * Sums the amount of every given entry into a Long; an empty list gives zero.
 */
package com.evrovia.scantouch.report.entry

import com.evrovia.scantouch.room.ReportEntry

class ReportEntryCounter {
    fun getAmount(entries: List<ReportEntry>): Long = entries.map { it.amount }.sum().toLong()
}
