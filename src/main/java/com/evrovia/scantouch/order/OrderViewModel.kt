package com.evrovia.scantouch.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evrovia.scantouch.database.Preferences
import com.evrovia.scantouch.report.ReportException
import com.evrovia.scantouch.report.ReportFinisher
import com.evrovia.scantouch.room.Report
import com.evrovia.scantouch.room.ReportOrder
import com.evrovia.support.data.SingleLiveEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The order form edits the ReportOrder instance held by orderData in place; it is written to the
 * database on save, on send and when a scanned number is set.
 */
class OrderViewModel(
    private val repository: OrderRepository,
    private val preferences: Preferences,
    private val finisher: ReportFinisher
) : ViewModel() {
    private var initialized = false

    val reportData: LiveData<Report?> = repository.reportData
    val orderData: LiveData<ReportOrder?> = repository.orderData

    val infoClickEvent = SingleLiveEvent<Report?>()
    val customerNumberClickEvent = SingleLiveEvent<Void?>()
    val articleNumberClickEvent = SingleLiveEvent<Void?>()
    val saveReportEvent = SingleLiveEvent<Report>()
    val sendReportEvent = SingleLiveEvent<Report>()
    val errorEvent = SingleLiveEvent<Exception?>()

    val isSendOnFinishEnabled: Boolean
        get() = preferences.isSendOnFinishEnabled

    fun init(report: Report?) {
        if (initialized) {
            return
        }
        initialized = true
        repository.setReport(report)
    }

    fun onInfoClick() {
        infoClickEvent.value = reportData.value
    }

    fun onCustomerNumberClick() {
        customerNumberClickEvent.value = null
    }

    fun onArticleNumberClick() {
        articleNumberClickEvent.value = null
    }

    /**
     * Saved at once, so orderData emits the order again and the form shows the number.
     */
    fun setCustomerNumber(customerNumber: String?) {
        val order = orderData.value ?: return
        order.customerNumber = customerNumber
        update(order)
    }

    fun setArticleNumber(articleNumber: String?) {
        val order = orderData.value ?: return
        order.articleNumber = articleNumber
        update(order)
    }

    fun saveReport() {
        val report = reportData.value
        val order = orderData.value
        if (report == null || order == null) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            repository.update(order)
            saveReportEvent.postValue(report)
        }
    }

    /**
     * The order is saved before finishing, so the upload reads the edited order; a refused
     * order stays saved and the report stays open.
     */
    fun sendReport() {
        val report = reportData.value
        val order = orderData.value
        if (report == null || order == null) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            repository.update(order)
            try {
                finisher.finish(report, order)
                sendReportEvent.postValue(report)
            } catch (e: ReportException) {
                errorEvent.postValue(e)
            }
        }
    }

    private fun update(order: ReportOrder) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.update(order)
        }
    }
}
