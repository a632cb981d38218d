/*
 * Checks a scanned format against the barcode type settings, then records the entry through the
 * report manager and beeps.
 */
package com.evrovia.scantouch.scan

import com.evrovia.scantouch.report.ReportManager
import com.evrovia.scantouch.room.BarcodeTypeSetting
import com.evrovia.scantouch.room.Branch
import com.evrovia.scantouch.room.Report
import com.evrovia.scantouch.room.ReportTypeSetting

class ScanHandler(private val checker: BarcodeFormatChecker, private val beeper: ScanBeeper, private val manager: ReportManager) {

    @Throws(ScanException::class)
    suspend fun handle(report: Report?, branch: Branch?, code: String?, format: Int, setting: ReportTypeSetting?, settings: List<BarcodeTypeSetting>?) {
        // A format that is disabled or unknown throws INVALID_BARCODE_TYPE before anything is
        // recorded or beeped.
        if (!checker.check(format, settings)) {
            throw ScanException(ScanExceptionType.INVALID_BARCODE_TYPE)
        } else {
            // check returns false when find gives null, so type is non-null on this branch.
            val type = checker.find(format)
            // The beep comes after addReportEntry, so if that call throws, no beep plays.
            manager.addReportEntry(report, branch, code, type, setting, settings)
            beeper.beep()
        }
    }

}
