/*
 * Manages the entries of a report in the Room database. It changes entry amounts and prices,
 * deletes reports and entries, and turns a scanned barcode into a new or updated entry. A scan
 * goes through the public addReportEntry overloads into a private pipeline. That pipeline
 * validates the format, rewrites the EAN using the matching barcode type setting, and looks up the
 * article in the article database that openDatabase and closeDatabase open and close. It then runs
 * the article, double-scan and retail-price checks. Each optional step is skipped when its Done
 * flag on the Scan is set, and a failed check throws ScanException carrying the scan.
 */
package com.evrovia.scantouch.report

import com.evrovia.scantouch.barcode.BarcodeValidator
import com.evrovia.scantouch.database.ArticleDatabase
import com.evrovia.scantouch.database.Preferences
import com.evrovia.scantouch.database.RemoteArticle
import com.evrovia.scantouch.room.AppDatabase
import com.evrovia.scantouch.room.BarcodeTypeSetting
import com.evrovia.scantouch.room.Branch
import com.evrovia.scantouch.room.Report
import com.evrovia.scantouch.room.ReportEntry
import com.evrovia.scantouch.room.ReportTypeSetting
import com.evrovia.scantouch.scan.BarcodeType
import com.evrovia.scantouch.scan.Scan
import com.evrovia.scantouch.scan.ScanException
import com.evrovia.scantouch.scan.ScanExceptionType
import com.evrovia.scantouch.upload_type.UploadType
import com.evrovia.scantouch.utils.nowOffsetDateTime
import com.evrovia.scantouch.utils.removeLastChar
import com.evrovia.scantouch.utils.removeLeadingZeros
import java.util.UUID
import kotlin.math.min

class ReportManager(
    private val database: AppDatabase,
    private val articleDatabase: ArticleDatabase,
    private val preferences: Preferences,
    private val validator: BarcodeValidator
) {
    companion object {
        /**
         * Upper bound for an entry amount: increaseAmount stops at it, and setAmount clamps to it.
         */
        private const val MAX_AMOUNT = 9999
    }

    fun openDatabase() {
        articleDatabase.open()
    }

    fun closeDatabase() {
        articleDatabase.close()
    }

    suspend fun delete(dbReport: Report?) {
        dbReport ?: return
        database.reportDao().delete(dbReport)
    }

    /**
     * Adds one and persists. At 9999 the entry is left unchanged and nothing is written.
     */
    suspend fun increaseAmount(entry: ReportEntry) {
        val newAmount: Int = entry.amount + 1
        if (newAmount <= MAX_AMOUNT) {
            entry.amount = newAmount
            database.reportEntryDao().update(entry)
        }
    }

    /**
     * Returns false without writing when the amount would reach 0. For example, amount 1 gives 0,
     * so the entry stays at 1.
     */
    suspend fun decreaseAmount(entry: ReportEntry): Boolean {
        val newAmount = entry.amount - 1
        if (newAmount > 0) {
            entry.amount = newAmount
            database.reportEntryDao().update(entry)
            return true
        }
        return false
    }

    /**
     * Null or empty input counts as success and changes nothing. Non-numeric or Int-overflowing
     * input becomes MAX_AMOUNT, and "12000" is clamped to 9999. "0" or "-3" returns false and
     * leaves the entry untouched.
     */
    suspend fun setAmount(entry: ReportEntry, input: String?): Boolean {
        if (input.isNullOrEmpty()) return true

        val parsedInt = input.toIntOrNull() ?: MAX_AMOUNT
        val newAmount = min(parsedInt, MAX_AMOUNT)

        if (newAmount > 0) {
            entry.amount = newAmount
            database.reportEntryDao().update(entry)
            return true
        }
        return false
    }

    suspend fun delete(entry: ReportEntry) {
        database.reportEntryDao().delete(entry)
    }

    suspend fun setReportEntryRetailPrice(entry: ReportEntry?, price: Float) {
        entry?.let {
            it.retailPrice = price
            database.reportEntryDao().update(it)
        }
    }

    suspend fun addReportEntry(
        report: Report?,
        branch: Branch?,
        ean: String?,
        type: BarcodeType?,
        setting: ReportTypeSetting?,
        barcodeTypeSettings: List<BarcodeTypeSetting>?
    ) {
        // The Scan gets a null report id when report is null.
        val scan = Scan(report?.id, ean, type)
        addReportEntry(branch, scan, setting, barcodeTypeSettings)
    }

    /**
     * Add an entry to an [Report].
     *
     * This method tries to add a [ReportEntry] to a [Report].
     */
    suspend fun addReportEntry(
        branch: Branch?,
        scan: Scan,
        setting: ReportTypeSetting?,
        barcodeTypeSettings: List<BarcodeTypeSetting>?
    ) {
        // Only the branch's upload type is passed on. In findArticle it decides whether the
        // identifier that did not match is cleared.
        addReportEntry(scan, branch?.type, setting, barcodeTypeSettings)
    }

    private suspend fun addReportEntry(
        scan: Scan?,
        uploadType: UploadType?,
        reportTypeSetting: ReportTypeSetting?,
        barcodeTypeSettings: List<BarcodeTypeSetting>?
    ) {
        if (scan == null) {
            return
        }

        var barcodeTypeSetting: BarcodeTypeSetting?
        val reportId: String? = scan.reportId
        val barcodeType: BarcodeType? = scan.type
        val report = database.reportDao().getReport(scan.reportId)
        // A report must exist for the scan: if getReport returns null, !! throws
        // NullPointerException before any check runs.
        val reportType = report!!.reportType

        // Runs on every call, since no Done flag guards it.
        if (validator.isValidFormat(scan.ean, barcodeType, barcodeTypeSettings).not()) {
            throw ScanException(ScanExceptionType.INVALID_BARCODE_TYPE, scan)
        }

        // If no setting matches the barcode type identifier, the leading zero, checksum and
        // double-scan steps are all skipped.
        barcodeTypeSetting = barcodeTypeSettings?.firstOrNull { it.barcodeTypeId == barcodeType?.identifier }
        // The zero is prepended before the checksum is trimmed, so "1234567" becomes "01234567"
        // and then "0123456". The Done flags stop a resubmitted Scan from gaining another zero or
        // losing another character.
        if (!scan.isAddLeadingZeroDone) {
            barcodeTypeSetting?.let {
                if (it.isAddLeadingZeroEnabled) {
                    scan.ean = "0" + scan.ean
                    scan.isAddLeadingZeroDone = true
                }
            }
        }
        if (!scan.isChecksumIgnoreDone) {
            barcodeTypeSetting?.let {
                if (it.isChecksumIgnoredEnabled) {
                    scan.ean = scan.ean.removeLastChar()
                    scan.isChecksumIgnoreDone = true
                }
            }
        }
        // The lookup uses the rewritten EAN. The article's retail price is taken only while the
        // price check is not yet done.
        val article = findArticle(scan.ean, uploadType)
        if (!scan.isRetailPriceCheckDone && article != null) {
            scan.price = article.retailPrice
        }
        // Missing articles fail only when the preference is on and the flag is unset.
        if (!scan.isArticleCheckDone && preferences.isArticleCheckEnabled && article == null) {
            throw ScanException(ScanExceptionType.ARTICLE_NOT_FOUND, scan)
        }
        // Requires both the type-level and the setting-level double-scan flags. Any existing entry
        // with this EAN in the report counts as a double scan.
        if (!scan.isDoubleScanCheckDone) {
            barcodeTypeSetting?.let {
                if (barcodeType != null) {
                    if (barcodeType.isDoubleCheckSettingEnabled && barcodeTypeSetting!!.isDoubleScanCheckEnabled) {
                        if (isDoubleScan(reportId, scan.ean)) {
                            throw ScanException(ScanExceptionType.DOUBLE_SCAN, scan)
                        }
                    }
                }
            }
        }
        // The existing entry's stored price overrides the article price taken above.
        val reportEntry: ReportEntry? = database.reportEntryDao().getReportEntry(report.id, scan.ean)

        reportEntry?.let {
            if (!scan.isRetailPriceCheckDone && it.retailPrice != null) {
                scan.price = it.retailPrice!!
            }
        }

        // When the setting is on and the flag is unset, this throws whether or not a price was
        // found above.
        if (!scan.isRetailPriceCheckDone) {
            if (reportTypeSetting?.isRetailPriceCheckEnabled == true) {
                throw ScanException(ScanExceptionType.RETAIL_PRICE, scan)
            }
        }
        // Price-change reports keep one entry per EAN. A repeat scan writes nothing, but only
        // after the checks above have passed.
        if (reportType == ReportType.PRICECHANGE) {
            if (reportEntry != null)
                return
        }

        // With summarizing on, an existing entry gets the new date and price and one more in
        // amount. At MAX_AMOUNT, increaseAmount writes nothing, so the date and price are not
        // stored either. Without summarizing, a second entry with the same EAN is inserted.
        if (reportTypeSetting?.isSummarizeMultipleScansEnabled == true) {
            reportEntry?.let {
                // Case: Single barcode
                // Report: SUMMARIZABLE
                // Entry already exists inside report
                it.date = nowOffsetDateTime().toString()
                it.retailPrice = scan.price
                increaseAmount(reportEntry)
                return
            }
        }
        addReportEntry(scan, article)
    }

    /**
     * Creates a fresh entry with a random UUID, amount 1 and the current time as a string. Name,
     * labelId and refNumber stay null when no article was found.
     */
    private suspend fun addReportEntry(scan: Scan, article: RemoteArticle?) {
        val reportEntry = ReportEntry()
        reportEntry.id = UUID.randomUUID().toString()
        reportEntry.reportId = scan.reportId
        reportEntry.name = article?.articleName
        reportEntry.ean = scan.ean
        reportEntry.labelId = article?.labelId
        reportEntry.refNumber = article?.refNumber
        reportEntry.retailPrice = scan.price
        reportEntry.amount = 1
        reportEntry.date = nowOffsetDateTime().toString()
        database.reportEntryDao().insert(reportEntry)
    }

    /**
     * Both the raw and the zero-stripped EAN are passed to each query. Under EXCLUSIVE, the
     * returned article keeps only the identifier that matched, and the other one is cleared.
     */
    private fun findArticle(ean: String?, uploadType: UploadType?): RemoteArticle? {
        // first check LabelId, afterwards the refNumber
        val normalizedEan = ean.removeLeadingZeros()
        var remoteArticle = articleDatabase.getRemoteArticleByLabelId(ean, normalizedEan)
        if (remoteArticle != null) {
            if (uploadType == UploadType.EXCLUSIVE) {
                remoteArticle.refNumber = null
            }
        } else {
            remoteArticle = articleDatabase.getRemoteArticleByRefNumber(ean, normalizedEan)
            if (remoteArticle != null) {
                if (uploadType == UploadType.EXCLUSIVE) {
                    remoteArticle.labelId = null
                }
            }
        }
        return remoteArticle
    }

    /**
     * True when the report already holds at least one entry with this EAN.
     */
    private suspend fun isDoubleScan(reportId: String?, itemNumber: String?): Boolean {
        val reportEntryCount = database.reportEntryDao().getNumberOfReportEntries(reportId, itemNumber)
        return reportEntryCount > 0
    }

}
