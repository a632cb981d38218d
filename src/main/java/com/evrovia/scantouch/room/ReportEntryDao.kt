/*
 * Reads and writes report entries through Room. It returns one report's entries either as LiveData
 * that refreshes when the table changes or as a one-shot list inside a coroutine, and it can also
 * look entries up by report and EAN.
 */
package com.evrovia.scantouch.room

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface ReportEntryDao {

    /**
     * An entry whose id is already stored is skipped without error, so edits to an existing entry
     * must go through update.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(entry: ReportEntry)

    @Update
    suspend fun update(entry: ReportEntry)

    @Delete
    suspend fun delete(entry: ReportEntry)

    /**
     * A null reportId is compared with SQL "=" and so matches no row, which gives an empty list.
     */
    @Query("SELECT * FROM report_entry_table WHERE report_entry_report = :reportId")
    fun getReportEntriesData(reportId: String?): LiveData<List<ReportEntry>>

    @Query("SELECT * FROM report_entry_table WHERE report_entry_report = :reportId")
    suspend fun getReportEntries(reportId: String): List<ReportEntry>

    /**
     * Null when the report has no entry with this ean.
     */
    @Query("SELECT * FROM report_entry_table WHERE report_entry_report = :reportId AND report_entry_ean = :ean LIMIT 1")
    suspend fun getReportEntry(reportId: String?, ean: String?): ReportEntry?

    @Query("SELECT COUNT(*) FROM report_entry_table WHERE report_entry_report = :reportId AND report_entry_ean = :ean")
    suspend fun getNumberOfReportEntries(reportId: String?, ean: String?): Long
}
