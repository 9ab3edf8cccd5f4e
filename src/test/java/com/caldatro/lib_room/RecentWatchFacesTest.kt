/*
 * Tests the recent watch-face DAO, which keeps a list of recently used faces per project and
 * deletes the preview and background files of DIY faces when their rows go. Each test opens a
 * fresh database behind an inline task executor, so reads and writes finish before the next
 * statement. Faces come from plate(), which writes both of a face's files, so their removal can be
 * checked with exists(). The trimming insert caps all faces at maxRecent and DIY faces at
 * diyMaxRecent, dropping the faces with the lowest updateTime first.
 */
package com.caldatro.lib_room

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import com.blankj.utilcode.util.Utils
import com.caldatro.AppDatabase
import com.caldatro.lib_room.table.OtherConfig
import com.caldatro.lib_room.table.RecentDialPlate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class RecentWatchFacesTest {
    /**
     * A getter, so each use reaches the database opened in openDatabase.
     */
    private val dao get() = AppDatabase.getInstance().recentDialPlateDao

    @Before
    fun openDatabase() {
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
        Utils.init(RuntimeEnvironment.getApplication())
        AppDatabase.initDatabase("dials")
    }

    @After
    fun closeDatabase() {
        AppDatabase.closeDatabase()
        ArchTaskExecutor.getInstance().setDelegate(null)
    }

    /**
     * Writing the file makes exists() true until the DAO deletes it.
     */
    private fun file(name: String) =
        File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeText(name) }

    /** A plate as the dial screens build it; a DIY one (type 1) owns a background and a preview file. */
    private fun plate(id: String, type: Int, updateTime: Long, project: String = "P1") = RecentDialPlate(
        projectNo = project, dialPlateId = id, type = type, dialPlateName = "face $id",
        dialPrewIcon = file("$id-$updateTime-icon.png").path, dialPlateFile = "$id.bin", dialPlateSize = 4096,
        updateTime = updateTime, otherConfig = OtherConfig(0xFFFFFF, file("$id-$updateTime-bg.png").path)
    )

    /**
     * A face's two files: the preview icon and the background kept in otherConfig.
     */
    private fun filesOf(plate: RecentDialPlate) = listOf(File(plate.dialPrewIcon), File(plate.otherConfig!!.dialPlateBg))

    @Test
    fun recentFacesAreListedNewestFirstPerProject() {
        val market = plate("A1B2", 0, 100)
        val diy = plate("diy1", 1, 200)
        dao.insertRecentDialPlate(market)
        dao.insertRecentDialPlate(diy)
        // A face under project P2 checks that queries and deletes stay within one project.
        dao.insertRecentDialPlate(plate("C3", 0, 300, project = "P2"))

        // The dial screen looks a face up by its lower-cased id.
        assertEquals(market, dao.getRecentDialPlate("P1", "a1b2"))
        // The newest DIY face of P1 is the one with type 1.
        assertEquals(diy, dao.getNewCustomDialPlate("P1"))
        // The Flow lists faces by updateTime, newest first: 200 before 100.
        assertEquals(listOf("diy1", "A1B2"), runBlocking { dao.getAllRecentDialPlateFlow("P1").first() }.map { it.dialPlateId })
        assertEquals(listOf(diy), dao.getRecentDiyDialPlate("P1"))

        // Clears only P1; the P2 face is still counted.
        dao.deleteAllByProjectNo("P1")
        assertEquals(listOf<RecentDialPlate>(), dao.getAllRecentDialPlate("P1"))
        assertEquals(1, dao.getRecentDialPlateCount("P2"))
    }

    @Test
    fun deletingFacesRemovesTheFilesOfDiyOnesOnly() {
        val market = plate("m1", 0, 100)
        val diy = plate("diy1", 1, 200)
        dao.insertRecentDialPlate(market, diy)

        // delete takes several faces in one call, as insertRecentDialPlate did.
        dao.delete(market, diy)

        assertEquals(0, dao.getRecentDialPlateCount("P1"))
        filesOf(diy).forEach { assertFalse(it.path, it.exists()) }
        // A market face's files are kept even though its row is gone.
        filesOf(market).forEach { assertTrue(it.path, it.exists()) }
    }

    @Test
    fun recordingAFaceTrimsTheOldestAndCleansUpDiyFiles() {
        val oldDiy = plate("DIY1", 1, 1)
        dao.insertRecentDialPlate(arrayOf(oldDiy), maxRecent = 10, diyMaxRecent = 2)
        // The same face again, with new files: the old ones go.
        val sameDiy = plate("diy1", 1, 2)
        // "DIY1" and "diy1" are the same face: afterwards one row, "diy1", remains, and the older
        // row's files are gone.
        dao.insertRecentDialPlate(arrayOf(sameDiy), maxRecent = 10, diyMaxRecent = 2)
        filesOf(oldDiy).forEach { assertFalse(it.path, it.exists()) }
        assertEquals(listOf("diy1"), dao.getAllRecentDialPlate("P1").map { it.dialPlateId })

        val diy2 = plate("diy2", 1, 3)
        val diy3 = plate("diy3", 1, 4)
        dao.insertRecentDialPlate(arrayOf(diy2), maxRecent = 10, diyMaxRecent = 2)
        dao.insertRecentDialPlate(arrayOf(diy3), maxRecent = 10, diyMaxRecent = 2)
        // Three DIY faces against a limit of two: the least recently used one and its files go.
        assertEquals(listOf("diy3", "diy2"), dao.getRecentDiyDialPlate("P1").map { it.dialPlateId })
        // sameDiy, with updateTime 2, was the least recently used of the three DIY faces.
        filesOf(sameDiy).forEach { assertFalse(it.path, it.exists()) }
        filesOf(diy2).forEach { assertTrue(it.path, it.exists()) }

        (5L..13L).forEach { dao.insertRecentDialPlate(arrayOf(plate("M$it", 0, it)), maxRecent = 10, diyMaxRecent = 2) }
        // Eleven faces against a limit of ten: the oldest one (diy2) goes, with its files.
        assertEquals(10, dao.getRecentDialPlateCount("P1"))
        // After nine more market faces there are eleven rows; diy2 (updateTime 3) is now the
        // oldest, so it goes and diy3 stays.
        assertEquals(listOf("diy3"), dao.getRecentDiyDialPlate("P1").map { it.dialPlateId })
        filesOf(diy2).forEach { assertFalse(it.path, it.exists()) }
        // "M13" comes back as "m13" and first, because ids are stored lower-cased and it has the
        // highest updateTime, 13.
        assertEquals("m13", dao.getAllRecentDialPlate("P1").first().dialPlateId)
    }
}
