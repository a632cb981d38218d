/*
 * Declares the Room database over seven entity tables; Room implements each abstract DAO getter,
 * so DAOs are reached only through a built instance.
 */
package com.evrovia.scantouch.room

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * Schema version 1; exportSchema off means no schema file is written.
 */
@Database(
    entities = [
        User::class,
        Branch::class,
        Report::class,
        ReportOrder::class,
        ReportEntry::class,
        ReportTypeSetting::class,
        BarcodeTypeSetting::class
    ],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase: RoomDatabase() {

    abstract fun userDao(): UserDao
    abstract fun branchDao(): BranchDao
    abstract fun reportDao(): ReportDao
    abstract fun reportOrderDao(): ReportOrderDao
    abstract fun reportEntryDao(): ReportEntryDao
    abstract fun reportTypeSettingDao(): ReportTypeSettingDao
    abstract fun barcodeTypeSettingDao(): BarcodeTypeSettingDao
}
