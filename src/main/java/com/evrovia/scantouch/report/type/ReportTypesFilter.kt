/*
 * Holds a toggled list of report types and calls each registered listener, in registration order,
 * after every toggle. The exposed list is the same mutable instance, not a copy.
 */
package com.evrovia.scantouch.report.type

import com.evrovia.scantouch.report.ReportType

class ReportTypesFilter {
    interface Listener {
        fun onFilterUpdate(filter: ReportTypesFilter)
    }

    private val mutableTypesFiltered = mutableListOf<ReportType>()
    val typesFiltered: List<ReportType> get() = mutableTypesFiltered

    private val listeners: MutableList<Listener> = mutableListOf()

    fun toggle(type: ReportType) {
        // Toggling the same type twice restores the list, but listeners are still called both
        // times.
        if (mutableTypesFiltered.contains(type))
            mutableTypesFiltered.remove(type)
        else
            mutableTypesFiltered.add(type)
        notifyChange()
    }

    fun addListener(listener: Listener) {
        if (!listeners.contains(listener))
            listeners.add(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    private fun notifyChange() {
        for (listener in listeners)
            listener.onFilterUpdate(this)
    }

}
