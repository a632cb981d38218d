/*
 * Exposes the setting for the type and user passed to init as LiveData that follows database
 * changes, with a generated default standing in until a row is saved. Changing typeData or
 * userData reselects the database query. settingData then combines the saved row with the same
 * type and user through the provider, and upsert writes its current value back.
 */
package com.evrovia.scantouch.report.type.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evrovia.scantouch.report.ReportType
import com.evrovia.scantouch.room.AppDatabase
import com.evrovia.scantouch.room.ReportTypeSetting
import com.evrovia.scantouch.room.User
import com.evrovia.scantouch.utils.Transformations2

class ReportTypeSettingRepository(
    private val provider: ReportTypeSettingProvider,
    private val database: AppDatabase,
) {
    val typeData = MutableLiveData<ReportType?>()

    private val userData = MutableLiveData<User?>()

    private val currentSettingData: LiveData<ReportTypeSetting?> =
        Transformations2.switchMapLatest(typeData, userData) { type, user ->
            val userId = user?.id
            if (userId != null) {
                database.reportTypeSettingDao().getReportTypeSettingData(type?.identifier, userId)
            } else {
                database.reportTypeSettingDao().getReportTypeSettingData(type?.identifier)
            }
        }

    val settingData: LiveData<ReportTypeSetting> =
        Transformations2.mapLatest(currentSettingData, typeData, userData) { saved, type, user ->
            provider.getDefaultReportTypeSetting(saved, type, user)
        }

    val numberOfUnfinishedReportsData = database.reportDao().getNumberOfUnfinishedReportsData()

    fun init(type: ReportType?, user: User?) {
        typeData.value = type
        userData.value = user
    }

    suspend fun upsert() {
        // Returns without writing while settingData has no value yet. When the value is a
        // generated default, this call is the one that first persists it.
        val setting = settingData.value ?: return
        database.reportTypeSettingDao().upsert(setting)
    }
}
