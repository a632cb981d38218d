/*
 * Recomputes the provider's report types for the current user each time the user LiveData emits,
 * but only while this has active observers.
 */
package com.evrovia.scantouch.report.type

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.evrovia.scantouch.report.ReportType
import com.evrovia.scantouch.room.User

class ReportTypesLiveData(
    private val provider: ReportTypesProvider,
    private val user: LiveData<User?>
) : MediatorLiveData<List<ReportType>>() {

    override fun onActive() {
        super.onActive()
        addSource(user) { update() }
    }

    override fun onInactive() {
        super.onInactive()
        removeSource(user)
    }

    /**
     * A null user yields the configuration's full list unfiltered.
     */
    private fun update() = user.value.let { value = provider.getReportTypes(it) }

}
