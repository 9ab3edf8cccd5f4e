/*
 * Keeps a per-projectNo list of recently used dial plates in RecentDialPlateTable, along with the
 * on-disk images of custom (type 1) plates. The transactional insertRecentDialPlate lowercases IDs
 * and deletes the images of rows it is about to overwrite. It then inserts with replacement and
 * trims by updateTime: first the oldest custom plates, then the oldest plates overall. The delete
 * wrapper removes rows first and then the images of each removed custom plate, so files are only
 * touched for the plates passed in.
 */
package com.caldatro.lib_room.dao

import androidx.annotation.IntRange
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.caldatro.lib_room.table.RecentDialPlate
import kotlinx.coroutines.flow.Flow
import java.io.File
import java.util.Locale

@Dao
abstract class RecentDialPlateDao {

    @Delete
    abstract fun deleteDialPlate(vararg recentDialPlates: RecentDialPlate)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertRecentDialPlate(vararg recentDialPlates: RecentDialPlate): List<Long>

    /**
     * Counts only the type 1 rows of this project; used to cap custom plates.
     */
    @Query("SELECT COUNT(projectNo) FROM RecentDialPlateTable WHERE projectNo = :projectNo AND type = 1")
    abstract fun getRecentDiyCount(projectNo: String): Int

    @Query("SELECT COUNT(projectNo) FROM RecentDialPlateTable WHERE projectNo = :projectNo")
    abstract fun getRecentDialPlateCount(projectNo: String): Int

    /**
     * Oldest first by updateTime, so limit n returns the n least recently updated plates to evict.
     */
    @Query("SELECT * FROM RecentDialPlateTable WHERE projectNo = :projectNo ORDER BY updateTime ASC LIMIT :limit")
    abstract fun getOldDialPlate(projectNo: String, @IntRange(from = 1) limit: Int = 1): List<RecentDialPlate>

    /**
     * Only type 1 plates own files; it deletes the background path from otherConfig and the
     * preview icon, each only if it exists.
     */
    private fun deleteDiyDialPic(dialPlate: RecentDialPlate) {
        if (dialPlate.type == 1) {
            val dialPlateBg = File(dialPlate.otherConfig?.dialPlateBg ?: "")
            if (dialPlateBg.exists()) {
                dialPlateBg.delete()
            }
            val dialPlateIcon = File(dialPlate.dialPrewIcon)
            if (dialPlateIcon.exists()) {
                dialPlateIcon.delete()
            }
        }
    }

    @Query("SELECT * FROM RecentDialPlateTable WHERE type = 1 AND projectNo = :projectNo ORDER BY updateTime ASC LIMIT :limit")
    abstract fun getOldDiyDialPlate(projectNo: String, @IntRange(from = 1) limit: Int = 1): List<RecentDialPlate>

    @Query("SELECT * FROM RecentDialPlateTable WHERE type = 1 AND projectNo = :projectNo ORDER BY updateTime DESC  LIMIT 1")
    abstract fun getNewCustomDialPlate(projectNo: String): RecentDialPlate?

    @Query("SELECT * FROM RecentDialPlateTable WHERE projectNo = :projectNo AND dialPlateId = :dialId COLLATE NOCASE")
    abstract fun getRecentDialPlate(projectNo: String, dialId: String): RecentDialPlate?

    @Query("SELECT * FROM RecentDialPlateTable WHERE projectNo = :projectNo AND dialPlateId IN (:dialIdList)")
    abstract fun getRecentDialPlate(projectNo: String, dialIdList: List<String>): List<RecentDialPlate>

    @Query("SELECT * FROM RecentDialPlateTable WHERE type = 1 AND projectNo = :projectNo ORDER BY updateTime DESC")
    abstract fun getAllRecentCustomDialPlateFlow(projectNo: String): Flow<List<RecentDialPlate>>

    @Query("SELECT * FROM RecentDialPlateTable WHERE type = 1 AND projectNo = :projectNo ORDER BY updateTime DESC")
    abstract fun getRecentDiyDialPlate(projectNo: String): List<RecentDialPlate>


    @Query("SELECT * FROM RecentDialPlateTable WHERE projectNo = :projectNo ORDER BY updateTime DESC")
    abstract fun getAllRecentDialPlateFlow(projectNo: String): Flow<List<RecentDialPlate>>

    @Query("SELECT * FROM RecentDialPlateTable WHERE projectNo = :projectNo ORDER BY updateTime DESC")
    abstract fun getAllRecentDialPlate(projectNo: String): List<RecentDialPlate>

    @Query("DELETE FROM RecentDialPlateTable WHERE projectNo = (:projectNo)")
    abstract fun deleteAllByProjectNo(projectNo: String)

    @Query("DELETE FROM RecentDialPlateTable")
    abstract fun deleteAll()

    fun delete(vararg recentDialPlates: RecentDialPlate) {
        deleteDialPlate(*recentDialPlates)
        for (recentDialPlate in recentDialPlates) {
            // 删除DIY表盘后需要删除对应的背景图片和缩略图
            deleteDiyDialPic(recentDialPlate)
        }
    }

    @Transaction
    open fun insertRecentDialPlate(
        recentDialPlates: Array<RecentDialPlate>,
        @IntRange(from = 10) maxRecent: Int = 50,
        @IntRange(from = 2) diyMaxRecent: Int = 10
    ): List<Long> {
        // An empty array returns an empty list without touching the database; otherwise the first
        // plate's projectNo alone drives the lookups and trimming.
        val projectNo = recentDialPlates.firstOrNull()?.projectNo ?: return listOf()

        // Mutates the caller's objects so the stored IDs are lowercase.
        recentDialPlates.forEach {
            it.dialPlateId = it.dialPlateId.lowercase(Locale.ROOT)
        }
        getRecentDialPlate(projectNo, recentDialPlates.map {
            it.dialPlateId.lowercase(Locale.ROOT)
        }).forEach {
            // 删除相同表盘号的旧自定义表盘的背景图片和缩略图
            deleteDiyDialPic(it)
        }
        // The IN lookup has no NOCASE collation, so a second pass with uppercase IDs finds older
        // rows stored in that form before they are overwritten.
        getRecentDialPlate(projectNo, recentDialPlates.map {
            it.dialPlateId.uppercase(Locale.ROOT)
        }).forEach {
            deleteDiyDialPic(it)
        }

        val insertResult = insertRecentDialPlate(*recentDialPlates)

        // Example: with diyMaxRecent 10 and 12 custom rows after the insert, the 2 oldest custom
        // plates are deleted along with their images.
        val recentDiyCount = getRecentDiyCount(projectNo)
        if (recentDiyCount > diyMaxRecent) {
            getOldDiyDialPlate(projectNo, (recentDiyCount - diyMaxRecent)).also {
                delete(*it.toTypedArray())
            }
        }
        // Counted after the custom trim; with maxRecent 50 and 53 rows, the 3 least recently
        // updated plates of any type are removed.
        val count = getRecentDialPlateCount(projectNo)
        if (count > maxRecent) {
            getOldDialPlate(projectNo, (count - maxRecent)).also {
                delete(*it.toTypedArray())
            }
        }

        // The row IDs from the insert are returned even if trimming later removed one of those
        // rows.
        return insertResult
    }
}
