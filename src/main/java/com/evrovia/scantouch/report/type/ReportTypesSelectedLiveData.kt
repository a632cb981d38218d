/*
 * Publishes the provider's selected types, meaning the types minus the filtered ones, and
 * recomputes them when either source emits while observed.
 */
package com.evrovia.scantouch.report.type

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.evrovia.scantouch.report.ReportType

class ReportTypesSelectedLiveData(
    private val provider: ReportTypesProvider,
    private val typesData: LiveData<List<ReportType>>,
    private val filteredTypesData: LiveData<List<ReportType>>
) : MediatorLiveData<List<ReportType>>() {

    init {
        // Takes a value at once if both sources already hold one.
        update()
    }

    override fun onActive() {
        super.onActive()
        addSource(typesData) { update() }
        addSource(filteredTypesData) { update() }
    }

    override fun onInactive() {
        super.onInactive()
        removeSource(typesData)
        removeSource(filteredTypesData)
    }

    private fun update() {
        // Nothing is published until both sources have a value, so the last result stays in place
        // meanwhile.
        val types = typesData.value ?: return
        val filtered = filteredTypesData.value ?: return
        value = provider.getReportTypesSelected(types, filtered)
    }
}
