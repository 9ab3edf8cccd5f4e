package com.caldatro.haylou.manager

import com.caldatro.AppDatabase
import com.caldatro.haylou.db.DBManager
import com.caldatro.lib_room.table.UserInfoTable
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The signed-in user's profile, cached from the user table and mapped to the watch's parameters. */
@RunWith(RobolectricTestRunner::class)
class UserInfoManagerTest {

    /** The manager is one per process: a profile an earlier test cached is dropped first. */
    @Before
    fun dropCachedProfile() {
        UserInfoManager.getInstance().setUserInfo(null)
    }

    @After
    fun close() {
        AppDatabase.closeDatabase()
    }

    @Test
    fun theStoredProfileIsCachedAndBecomesTheWatchParameters() {
        DBManager.getInstance().init("42")
        AppDatabase.getInstance().getUserInfoDao().insert(
            UserInfoTable(userId = 42, sex = 2, age = 31, stature = "165", weight = "58.7", stepTarget = "10000"))

        val user = UserInfoManager.getInstance().loadUserInfo()!!
        assertEquals(42L, user.userId)
        assertEquals(10000, UserInfoManager.getInstance().getStepTarget())

        val params = user.toDeviceParams()!!
        assertEquals(165, params.height)
        assertEquals(58, params.weight)
        assertEquals(10000, params.stepTarget)
        assertEquals(2, params.sex)
        assertEquals(31, params.age)
        assertEquals(42, params.userId)
    }
}
