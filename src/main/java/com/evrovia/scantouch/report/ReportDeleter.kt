/*
 * Deletes all uploaded reports, with an optional check against the report PIN first.
 */
package com.evrovia.scantouch.report

import com.evrovia.scantouch.database.Preferences
import com.evrovia.scantouch.pin.PinRequiredException
import com.evrovia.scantouch.pin.PinValidator
import com.evrovia.scantouch.room.AppDatabase

class ReportDeleter(private val preferences: Preferences,
                    private val database: AppDatabase,
                    private val validator: PinValidator) {

    @Throws(PinRequiredException::class)
    suspend fun deleteUploadedReportsWithPinCheck() {
        // If a report PIN is set and the validator accepts it, nothing is deleted and
        // PinRequiredException carries that PIN.
        preferences.reportPin?.let {
            if (validator.isPinValid(it)) {
                throw PinRequiredException(it)
            }
        }

        deleteUploadedReports()
    }

    suspend fun deleteUploadedReports() {
        database.reportDao().deleteUploadedReports()
    }
}
