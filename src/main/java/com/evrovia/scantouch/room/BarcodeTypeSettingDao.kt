package com.evrovia.scantouch.room

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface BarcodeTypeSettingDao {

    /**
     * Observes settings of one user; the rows with no user are read by the overload below.
     */
    @Query("SELECT * FROM barcode_type_settings WHERE userId = :userId")
    fun getBarcodeTypeSettingsData(userId: String): LiveData<List<BarcodeTypeSetting>>

    /**
     * Rows with a null userId, ordered by id so the list order is stable across emissions.
     */
    @Query("SELECT * FROM barcode_type_settings WHERE userId IS NULL ORDER BY id ASC")
    fun getBarcodeTypeSettingsData(): LiveData<List<BarcodeTypeSetting>>

    /**
     * REPLACE deletes and reinserts a row with the same id or the same barcode type and user (a
     * unique index), so every field is overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(settings: List<BarcodeTypeSetting>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(setting: BarcodeTypeSetting)
}
