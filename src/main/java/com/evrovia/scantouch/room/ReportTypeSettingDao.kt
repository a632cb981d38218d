package com.evrovia.scantouch.room

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ReportTypeSettingDao {

    /**
     * REPLACE deletes the conflicting row and inserts the new one, so fields left at their
     * defaults overwrite stored values.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(setting: ReportTypeSetting)

    /**
     * Only one row per report type and user is returned, though the table does not enforce that
     * pair as unique.
     */
    @Query("SELECT * FROM report_type_setting_table WHERE report_type_setting_report_type = :reportTypeId AND report_type_setting_user = :userId LIMIT 1")
    suspend fun getReportTypeSetting(reportTypeId: String, userId: String)  : ReportTypeSetting?

    @Query("SELECT * FROM report_type_setting_table WHERE report_type_setting_report_type = :reportTypeId AND report_type_setting_user = :userId LIMIT 1")
    fun getReportTypeSettingData(reportTypeId: String, userId: String)  : LiveData<ReportTypeSetting?>

    @Query("SELECT * FROM report_type_setting_table WHERE report_type_setting_user = :userId")
    fun getReportTypeSettingsData(userId: String) : LiveData<List<ReportTypeSetting>>

    /**
     * Without a user filter, any user's setting for this type may come back.
     */
    @Query("SELECT * FROM report_type_setting_table WHERE report_type_setting_report_type = :reportTypeId LIMIT 1")
    suspend fun getReportTypeSetting(reportTypeId: String)  : ReportTypeSetting?

    @Query("SELECT * FROM report_type_setting_table WHERE report_type_setting_report_type = :reportTypeId LIMIT 1")
    fun getReportTypeSettingData(reportTypeId: String)  : LiveData<ReportTypeSetting?>

    @Query("SELECT * FROM report_type_setting_table")
    fun getReportTypeSettingsData() : LiveData<List<ReportTypeSetting>>
}
