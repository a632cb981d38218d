/*
 * Gives Room access to users: insert, update, and lookup either by user id or by tenant and remote
 * id.
 */
package com.evrovia.scantouch.room

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface UserDao {

    /**
     * A user whose id already exists is left unchanged.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(user: User)

    @Update
    suspend fun update(user: User)

    @Query("SELECT * FROM user_table WHERE user_id = :id")
    fun getUserData(id: String?) : LiveData<User?>

    /**
     * Returns null when no user has this id, and a null id matches no user.
     */
    @Query("SELECT * FROM user_table WHERE user_id = :id")
    suspend fun getUser(id: String?) : User?

    @Query("SELECT * FROM user_table WHERE user_tenant_id = :tenant AND user_remote_id = :remoteId")
    suspend fun getUser(tenant: String, remoteId: Long) : User?
}
