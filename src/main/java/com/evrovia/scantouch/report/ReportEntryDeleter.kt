/*
 * Deletes a single report entry, with an optional check against the article PIN first.
 */
package com.evrovia.scantouch.report

import com.evrovia.scantouch.database.Preferences
import com.evrovia.scantouch.pin.PinRequiredException
import com.evrovia.scantouch.pin.PinValidator
import com.evrovia.scantouch.room.AppDatabase
import com.evrovia.scantouch.room.ReportEntry

class ReportEntryDeleter(private val preferences: Preferences,
                         private val database: AppDatabase,
                         private val validator: PinValidator) {

    @Throws(PinRequiredException::class)
    suspend fun deleteWithPinCheck(entry: ReportEntry) {
        // If an article PIN is set and the validator accepts it, the entry is kept and
        // PinRequiredException carries that PIN.
        preferences.articlePin?.let {
            if (validator.isPinValid(it)) {
                throw PinRequiredException(it)
            }
        }

        delete(entry)
    }

    suspend fun delete(entry: ReportEntry) {
        database.reportEntryDao().delete(entry)
    }
}
