/*
 * Gives Room access to report orders: insert, update, and reads by report id, either observed or
 * fetched once.
 */
package com.evrovia.scantouch.room

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface ReportOrderDao {

    /**
     * An order whose id already exists is ignored instead of replacing the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(order: ReportOrder)

    @Update
    suspend fun update(order: ReportOrder)

    /**
     * Emits null while the report has no order.
     */
    @Query("SELECT * FROM report_order_table WHERE report_order_report = :reportId")
    fun getOrderData(reportId: String): LiveData<ReportOrder?>

    @Query("SELECT * FROM report_order_table WHERE report_order_report = :reportId")
    suspend fun getOrders(reportId: String): List<ReportOrder>
}
