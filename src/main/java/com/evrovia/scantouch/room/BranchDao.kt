/*
 * Room access to the branches table: reads all branches or one, upserts, and clears the table.
 */
package com.evrovia.scantouch.room

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface BranchDao {

    @Query("SELECT * FROM branches ORDER BY id ASC")
    suspend fun getBranches(): List<Branch>

    /**
     * Emits null while no branch has this id; a null id matches no row, since id = NULL is never
     * true in SQL.
     */
    @Query("SELECT * FROM branches WHERE id = :id")
    fun getBranchData(id: String?): LiveData<Branch>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(branches: List<Branch>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(branch: Branch)

    @Query("DELETE FROM branches")
    suspend fun deleteAll()
}
