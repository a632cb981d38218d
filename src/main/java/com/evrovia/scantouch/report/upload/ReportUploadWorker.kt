/*
 * Runs one report upload as WorkManager background work. getData builds the input holding the
 * report id, and doWork reads it back and passes it to the application's uploader on the IO
 * dispatcher. A completed upload ends the work as successful. A resolvable ReportUploadException
 * asks WorkManager to retry, and a non-resolvable one fails the work.
 */
package com.evrovia.scantouch.report.upload

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters

import com.evrovia.scantouch.AppApplication
import com.evrovia.scantouch.room.Report

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReportUploadWorker(context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            // Null if the input lacks the key, and it is passed to the uploader unchanged.
            val reportId = inputData.getString(KEY_REPORT_ID)
            try {
                // The application context must be the AppApplication, or this cast throws.
                val reportUploader = (applicationContext as AppApplication).reportUploader
                reportUploader.upload(reportId)
                Result.success()
            } catch (e: ReportUploadException) {
                // Retry reschedules the work under the request's backoff policy, while failure
                // stops it for good.
                if (e.isResolvable) Result.retry() else Result.failure()
            }
        }
    }

    companion object {
        private const val KEY_REPORT_ID = "REPORT_ID"

        fun getData(report: Report): Data {
            return Data.Builder()
                    .putString(KEY_REPORT_ID, report.id)
                    .build()
        }
    }
}
