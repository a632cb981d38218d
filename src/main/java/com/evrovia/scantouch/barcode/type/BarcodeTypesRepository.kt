/*
 * Supplies the barcode type settings for one user, or for no user. init sets the user, and the DAO
 * query is chosen from that user. The query result is then combined with the user by the settings
 * provider to build the full list. upsert writes a single setting back through the DAO.
 */
package com.evrovia.scantouch.barcode.type

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.evrovia.scantouch.barcode.type.setting.BarcodeTypeSettingsProvider
import com.evrovia.scantouch.room.AppDatabase
import com.evrovia.scantouch.room.BarcodeTypeSetting
import com.evrovia.scantouch.room.User
import com.evrovia.scantouch.utils.Transformations2

class BarcodeTypesRepository(
    private val provider: BarcodeTypeSettingsProvider,
    private val database: AppDatabase
) {

    private val userData = MutableLiveData<User?>()

    /**
     * A null user selects the DAO query without a user id.
     */
    private val userSettingsData = userData.switchMap { user ->
        if (user != null) {
            database.barcodeTypeSettingDao().getBarcodeTypeSettingsData(user.id)
        } else {
            database.barcodeTypeSettingDao().getBarcodeTypeSettingsData()
        }
    }
    val settingsData = Transformations2.mapLatest(userSettingsData, userData) { settings, user ->
        provider.getAllBarcodeTypeSettings(settings, user)
    }

    /**
     * Nothing flows through settingsData until this is called, because userData starts with no
     * value.
     */
    fun init(user: User?) {
        userData.value = user
    }

    /**
     * Suspends; the view model calls it on the IO dispatcher.
     */
    suspend fun upsert(barcodeTypeSetting: BarcodeTypeSetting) {
        database.barcodeTypeSettingDao().upsert(barcodeTypeSetting)
    }
}
