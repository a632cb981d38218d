/*
 * Room access to the reports table: list and count queries as LiveData or suspend calls, and
 * writes that pick reports by lifecycle state, where finished means endDate is set and unsent
 * means finished with no uploadDate.
 */
package com.evrovia.scantouch.room

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.evrovia.scantouch.report.list.ReportListEntry

@Dao
interface ReportDao {

    /**
     * Each row adds amount, the sum of report_entry_amount over entries whose report_entry_report
     * is the report id; SUM over no rows gives NULL. Newest startDate comes first, with ties
     * ordered by id.
     */
    @Transaction
    @Query("SELECT "+
            "reports.*, "+
            "(SELECT SUM(report_entry_amount) FROM report_entry_table WHERE reports.id = report_entry_table.report_entry_report) AS amount "+
            "FROM reports "+
            "WHERE type IN (:types) "+
            "ORDER BY startDate DESC, id ASC")
    fun getReportListEntriesData(types: List<String>): LiveData<List<ReportListEntry>>

    @Query("SELECT COUNT(*) FROM reports WHERE endDate IS NULL")
    fun getNumberOfUnfinishedReportsData(): LiveData<Long>

    /**
     * Counts the unfinished reports of one branch.
     */
    @Query("SELECT COUNT(*) FROM reports WHERE branch = :branchId AND endDate IS NULL")
    fun getNumberOfUnfinishedReportsData(branchId: String?): LiveData<Long>

    /**
     * Same condition as getUnsentFinishedReports and deleteUnsentReports, so the count matches
     * what those read and remove.
     */
    @Query("SELECT COUNT(*) FROM reports WHERE endDate IS NOT NULL AND uploadDate IS NULL")
    suspend fun getNumberOfUnsentReports(): Long

    @Query("SELECT COUNT(*) FROM reports WHERE branch = :branch AND store = :store")
    suspend fun getReportAmount(branch: String, store: String): Long

    /**
     * Reports of every user are removed; their entries and orders go with them (cascade).
     */
    @Query("DELETE FROM reports WHERE uploadDate IS NOT NULL")
    suspend fun deleteUploadedReports()

    @Query("DELETE FROM reports WHERE endDate IS NOT NULL AND uploadDate IS NULL")
    suspend fun deleteUnsentReports()

    /**
     * Only the listed columns are read; the remaining fields are not filled from the row.
     */
    @Query("SELECT id, type, branch, fromBranch, toBranch, supplier, startDate, endDate, uploadDate FROM reports WHERE endDate IS NOT NULL AND uploadDate IS NULL ORDER BY id ASC")
    suspend fun getUnsentFinishedReports(): List<Report>

    @Query("SELECT * FROM reports WHERE id = :id")
    fun getReportData(id: String): LiveData<Report>

    /**
     * Null when no report has this id.
     */
    @Query("SELECT * FROM reports WHERE id = :id")
    suspend fun getReport(id: String?): Report?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(report: Report)

    @Update
    suspend fun update(reports: List<Report>)

    @Update
    suspend fun update(report: Report)

    @Delete
    suspend fun delete(report: Report)
}
