/*
 * Sends one locally stored report to the ScanTouch server and then records that it was sent.
 * upload loads the report and the active user, then picks the API call that matches the report
 * type. It builds the request body from the report's header fields plus rows read from the
 * database: its entries for most types, its order rows for orders. It hands the call to the
 * handler. Only after the handler returns does it update the user and then either delete the
 * report or stamp its upload date, so a failed send leaves the report without an upload date.
 * Failures surface as ReportUploadException, and API errors also notify the user.
 */
package com.evrovia.scantouch.report.upload

import com.evrovia.scantouch.api.ApiException
import com.evrovia.scantouch.api.ScanTouchApi
import com.evrovia.scantouch.api.ScanTouchApiInnerHandler
import com.evrovia.scantouch.database.Preferences
import com.evrovia.scantouch.json.Arrival
import com.evrovia.scantouch.json.ArrivalRequest
import com.evrovia.scantouch.json.CustomerOrder
import com.evrovia.scantouch.json.CustomerOrderItem
import com.evrovia.scantouch.json.CustomerOrderRequest
import com.evrovia.scantouch.json.GoodsReceipt
import com.evrovia.scantouch.json.GoodsReceiptRequest
import com.evrovia.scantouch.json.PriceChange
import com.evrovia.scantouch.json.PriceChangeRequest
import com.evrovia.scantouch.json.Rearrangement
import com.evrovia.scantouch.json.RearrangementRequest
import com.evrovia.scantouch.json.ReportItem
import com.evrovia.scantouch.json.Retour
import com.evrovia.scantouch.json.RetourRequest
import com.evrovia.scantouch.json.StockFlowAdjustment
import com.evrovia.scantouch.json.StockFlowAdjustmentRequest
import com.evrovia.scantouch.json.Stocktaking
import com.evrovia.scantouch.json.StocktakingRequest
import com.evrovia.scantouch.license.LicenseType
import com.evrovia.scantouch.notification.Notificator
import com.evrovia.scantouch.report.ReportType
import com.evrovia.scantouch.room.AppDatabase
import com.evrovia.scantouch.room.Report
import com.evrovia.scantouch.room.ReportEntry
import com.evrovia.scantouch.room.ReportOrder
import com.evrovia.scantouch.utils.nowOffsetDateTime

import okhttp3.ResponseBody

import retrofit2.Call

/**
 * Keeps no state between calls beyond its collaborators; everything that changes lives in the
 * database and preferences.
 */
class ReportUploader (
    private val api: ScanTouchApi,
    private val handler: ScanTouchApiInnerHandler,
    private val database: AppDatabase,
    private val preferences: Preferences,
    private val notificator: Notificator
) {
    /**
     * Returns quietly without contacting the server when no report is found for the id, the report
     * already has an upload date, there is no active user, or the report type has no matching
     * call.
     */
    suspend fun upload(reportId: String?) {
        try {
            val report = database.reportDao().getReport(reportId) ?: return
            if (report.uploadDate != null) return

            val user = database.userDao().getUser(preferences.activeUserId) ?: return
            val tenant = user.tenant
            val licenseType = user.licenseType
            val call = getCall(tenant, report, licenseType) ?: return
            // If getBody throws, none of the database writes below happen, so the report keeps its
            // null uploadDate.
            handler.getBody(call, true)

            database.userDao().update(user)

            upload(report)
        } catch (apiException: ApiException) {
            notificator.notifyUploadError(apiException)
            throw ReportUploadException(true)
        } catch (exception: Exception) {
            throw ReportUploadException(true)
        }
    }

    /**
     * Stamping the date instead of deleting makes the public upload stop at its uploadDate check
     * when the same report is passed again.
     */
    private suspend fun upload(report: Report) {
        if (preferences.isDeleteOnUploadEnabled) {
            database.reportDao().delete(report)
        } else {
            report.uploadDate = nowOffsetDateTime().toString()
            database.reportDao().update(report)
        }
    }

    /**
     * Types not listed yield null, which upload treats as nothing to send. Orders are the one case
     * built from ReportOrder rows rather than report entries, and the only one that ignores the
     * license type.
     */
    private suspend fun getCall(tenant: String?, report: Report, licenseType: LicenseType): Call<ResponseBody>? {
        return when (report.reportType) {
            ReportType.REDISTRIBUTION -> api.createRearrangement(tenant, getRearragementRequest(report, licenseType))
            ReportType.ARRIVAL -> api.createArrival(tenant, getArrivalRequest(report, licenseType))
            ReportType.STOCKTAKING -> api.createStocktaking(tenant, getStocktakingRequest(report, licenseType))
            ReportType.PRICECHANGE -> api.createPriceChange(tenant, getPriceChangeRequest(report, licenseType))
            ReportType.ADJUSTMENT -> api.createStockFlowAdjustment(tenant, getStockFlowAdjustmentRequest(report, licenseType))
            ReportType.RETOUR -> api.createRetour(tenant, getRetourRequest(report, licenseType))
            ReportType.ORDER -> api.createCustomerOrder(tenant, getCustomerOrderRequest(report))
            else -> null
        }
    }

    private suspend fun getRearragementRequest(report: Report, licenseType: LicenseType): RearrangementRequest {
        val rearrangement = getRearrangement(report, licenseType)
        return RearrangementRequest(rearrangement)
    }

    /**
     * Uses fromBranch and toBranch, where the other report types send a single branch.
     */
    private suspend fun getRearrangement(report: Report, licenseType: LicenseType): Rearrangement {
        val user = report.user
        val fromBranch = report.fromBranch
        val toBranch = report.toBranch
        val items = getReportItems(report, licenseType)

        return Rearrangement(user, fromBranch, toBranch, items)
    }

    private suspend fun getArrivalRequest(report: Report, licenseType: LicenseType): ArrivalRequest {
        val arrival = getArrival(report, licenseType)
        return ArrivalRequest(arrival)
    }

    private suspend fun getArrival(report: Report, licenseType: LicenseType): Arrival {
        val user = report.user
        val branch = report.branch
        val supplier = report.supplier
        val items = getReportItems(report, licenseType)

        return Arrival(user, branch, supplier, items)
    }

    private suspend fun getGoodsReceiptRequest(report: Report, licenseType: LicenseType): GoodsReceiptRequest {
        val goodsReceipt = getGoodsReceipt(report, licenseType)
        return GoodsReceiptRequest(goodsReceipt)
    }

    /**
     * Carries the arrival date and delivery note from the report header alongside the scanned
     * items.
     */
    private suspend fun getGoodsReceipt(report: Report, licenseType: LicenseType): GoodsReceipt {
        val user = report.user
        val branch = report.branch
        val arrivalDate = report.arrivalDate
        val deliveryNote = report.deliveryNote
        val items = getReportItems(report, licenseType)

        return GoodsReceipt(user, branch, arrivalDate, deliveryNote, items)
    }

    private suspend fun getStocktakingRequest(report: Report, licenseType: LicenseType): StocktakingRequest {
        val stocktaking = getStocktaking(report, licenseType)
        return StocktakingRequest(stocktaking)
    }

    private suspend fun getStocktaking(report: Report, licenseType: LicenseType): Stocktaking {
        val user = report.user
        val branch = report.branch
        val store = report.store
        val riskGroup = report.riskGroup
        val targetAmount = report.targetAmount
        val items = getReportItems(report, licenseType)

        // The last three values are passed by name, so they bind to those parameters whatever
        // their position in the Stocktaking constructor.
        return Stocktaking(user, branch, store, riskGroup = riskGroup, targetAmount = targetAmount, items = items)
    }

    private suspend fun getPriceChangeRequest(report: Report, licenseType: LicenseType): PriceChangeRequest {
        val priceChange = getPriceChange(report, licenseType)
        return PriceChangeRequest(priceChange)
    }

    private suspend fun getPriceChange(report: Report, licenseType: LicenseType): PriceChange {
        val user = report.user
        val branch = report.branch
        val validFrom = report.validFrom
        // A decimal comma reads as a dot, so "12,50" and "12.50" both yield 12.5f; a missing or
        // unparsable price becomes 0f.
        val newPrice = report.newPrice?.replace(',', '.')?.toFloatOrNull() ?: 0f
        val reason = report.reason
        val items = getReportItems(report, licenseType)

        return PriceChange(user, branch, validFrom, newPrice, reason, items)
    }

    private suspend fun getStockFlowAdjustmentRequest(report: Report, licenseType: LicenseType): StockFlowAdjustmentRequest {
        val stockFlowAdjustment = getStockFlowAdjustment(report, licenseType)
        return StockFlowAdjustmentRequest(stockFlowAdjustment)
    }

    /**
     * An adjustment carries no header data beyond user and branch, only the items.
     */
    private suspend fun getStockFlowAdjustment(report: Report, licenseType: LicenseType): StockFlowAdjustment {
        val user = report.user
        val branch = report.branch
        val items = getReportItems(report, licenseType)

        return StockFlowAdjustment(user, branch, items)
    }

    private suspend fun getRetourRequest(report: Report, licenseType: LicenseType): RetourRequest {
        val retour = getRetour(report, licenseType)
        return RetourRequest(retour)
    }

    /**
     * Built from the same fields as an arrival (user, branch and supplier) but sent to the retour
     * endpoint.
     */
    private suspend fun getRetour(report: Report, licenseType: LicenseType): Retour {
        val user = report.user
        val branch = report.branch
        val supplier = report.supplier
        val items = getReportItems(report, licenseType)

        return Retour(user, branch, supplier, items)
    }

    private suspend fun getCustomerOrderRequest(report: Report): CustomerOrderRequest {
        val order = getOrder(report)
        return CustomerOrderRequest(order)
    }

    /**
     * No license type reaches this path, so EAN formatting plays no part in orders.
     */
    private suspend fun getOrder(report: Report): CustomerOrder {
        val user = report.user
        val branch = report.branch
        val items = getCustomerOrderItems(report)

        return CustomerOrder(user, branch, items)
    }

    /**
     * Entries are read by report id in the order the DAO returns them. A report with no entries
     * still yields an empty list and is sent.
     */
    private suspend fun getReportItems(report: Report, licenseType: LicenseType): List<ReportItem> {
        val entryDao = database.reportEntryDao()
        val entries = entryDao.getReportEntries(report.id)
        return entries.map { getReportItem(it, licenseType) }
    }

    private fun getReportItem(entry: ReportEntry, licenseType: LicenseType): ReportItem {
        // The formatted EAN depends on the license type, which is why the type is passed down from
        // the user through every builder except the order ones.
        val ean = entry.getFormattedEan(licenseType)

        val labelId = entry.labelId
        val refNumber = entry.refNumber

        val amount = entry.amount
        val scannedAt = entry.date
        val name = entry.name

        // The EAN is only sent when neither a label id nor a reference number is set
        val number = if (labelId == null && refNumber == null) ean else labelId

        // The ean slot carries whichever identifier wins. Label "L1" with ref "R5" sends ean "L1"
        // and refNumber "R5". No label with ref "R5" sends a null ean and refNumber "R5". Neither
        // set sends the formatted EAN and a null refNumber.
        return ReportItem(amount, scannedAt, ean = number, refNumber = refNumber, name = name)
    }

    /**
     * Order rows come from their own DAO, keyed by the same report id, and map one to one onto
     * payload items.
     */
    private suspend fun getCustomerOrderItems(report: Report): List<CustomerOrderItem> {
        val dao = database.reportOrderDao()
        val orders = dao.getOrders(report.id)
        return orders.map { getCustomerOrderItem(it) }
    }

    /**
     * customerNumber from the local row is sent as customer_id.
     */
    private fun getCustomerOrderItem(order: ReportOrder): CustomerOrderItem {
        // Each field copies across by name; only the WhatsApp flag differs in casing between the
        // row (isWhatsappEnabled) and the payload (isWhatsAppEnabled).
        return CustomerOrderItem(
            customerName = order.customerName,
            customerNumber = order.customerNumber,
            articleNumber = order.articleNumber,
            articleName = order.articleName,
            phone = order.phone,
            email = order.email,
            isPhoneEnabled = order.isPhoneEnabled,
            isWhatsAppEnabled = order.isWhatsappEnabled,
            isSmsEnabled = order.isSmsEnabled,
            isEmailEnabled = order.isEmailEnabled,
            remarks = order.remarks
        )
    }
}
