package com.evrovia.scantouch.order

import androidx.lifecycle.LiveData
import com.evrovia.scantouch.report.ReportRepository
import com.evrovia.scantouch.room.AppDatabase
import com.evrovia.scantouch.room.Report
import com.evrovia.scantouch.room.ReportOrder
import com.evrovia.scantouch.utils.switchMapLatest

class OrderRepository(
    private val reportRepository: ReportRepository,
    private val database: AppDatabase
) {

    val reportData: LiveData<Report?> = reportRepository.reportData

    /**
     * The order of the report set through setReport.
     */
    val orderData: LiveData<ReportOrder?> = reportRepository.reportIdData.switchMapLatest {
        database.reportOrderDao().getOrderData(it)
    }

    fun setReport(report: Report?) {
        reportRepository.setReport(report)
    }

    suspend fun update(order: ReportOrder) {
        database.reportOrderDao().update(order)
    }
}
