/*
 * Mirrors a ReportTypesFilter's current list as LiveData and listens to the filter only while it
 * has active observers.
 */
package com.evrovia.scantouch.report.type

import androidx.lifecycle.MediatorLiveData

import com.evrovia.scantouch.report.ReportType

class ReportTypesFilteredLiveData(
    private val filter: ReportTypesFilter
) : MediatorLiveData<List<ReportType>>(), ReportTypesFilter.Listener {

    init {
        // Seeds the value at construction so observers get the filter's list before any toggle.
        update()
    }

    override fun onActive() {
        super.onActive()
        filter.addListener(this)
    }

    override fun onInactive() {
        super.onInactive()
        filter.removeListener(this)
    }

    override fun onFilterUpdate(filter: ReportTypesFilter) = update()

    private fun update() {
        value = filter.typesFiltered
    }


}
