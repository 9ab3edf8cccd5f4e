package com.caldatro.lib_room.dao

import androidx.room.Dao

/**
 * No caller reads or writes GPS_FILE through this DAO yet; the database still hands it out.
 */
@Dao
interface GpsFileDao
