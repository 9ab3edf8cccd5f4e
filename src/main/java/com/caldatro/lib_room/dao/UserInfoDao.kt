/*
 * Room DAO that saves user profiles with replace-on-conflict and reads the whole USER_INFO table,
 * once or as LiveData.
 */
package com.caldatro.lib_room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.caldatro.lib_room.table.UserInfoTable

@Dao
interface UserInfoDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: UserInfoTable)

    @Query("SELECT * FROM USER_INFO")
    fun getAllUserInfo(): List<UserInfoTable>

    /**
     * Re-runs the query whenever USER_INFO changes.
     */
    @Query("SELECT * FROM USER_INFO")
    fun getAllUserInfoLiveDate(): LiveData<List<UserInfoTable>>
}
