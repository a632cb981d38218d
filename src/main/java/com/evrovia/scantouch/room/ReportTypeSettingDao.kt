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
     * Only one row per report type and user exists: the pair is a unique index, so REPLACE in
     * upsert overwrites the row of that pair whatever its id.
     */
    @Query("SELECT * FROM report_type_setting_table WHERE report_type_setting_report_type = :reportTypeId AND report_type_setting_user = :userId LIMIT 1")
    suspend fun getReportTypeSetting(reportTypeId: String?, userId: String)  : ReportTypeSetting?

    @Query("SELECT * FROM report_type_setting_table WHERE report_type_setting_report_type = :reportTypeId AND report_type_setting_user = :userId LIMIT 1")
    fun getReportTypeSettingData(reportTypeId: String?, userId: String)  : LiveData<ReportTypeSetting?>

    @Query("SELECT * FROM report_type_setting_table WHERE report_type_setting_user = :userId")
    fun getReportTypeSettingsData(userId: String) : LiveData<List<ReportTypeSetting>>

    /**
     * The setting with no user (user column NULL) for this type.
     */
    @Query("SELECT * FROM report_type_setting_table WHERE report_type_setting_report_type = :reportTypeId AND report_type_setting_user IS NULL LIMIT 1")
    suspend fun getReportTypeSetting(reportTypeId: String?)  : ReportTypeSetting?

    @Query("SELECT * FROM report_type_setting_table WHERE report_type_setting_report_type = :reportTypeId AND report_type_setting_user IS NULL LIMIT 1")
    fun getReportTypeSettingData(reportTypeId: String?)  : LiveData<ReportTypeSetting?>

    @Query("SELECT * FROM report_type_setting_table WHERE report_type_setting_user IS NULL")
    fun getReportTypeSettingsData() : LiveData<List<ReportTypeSetting>>
}
