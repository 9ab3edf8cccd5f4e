package com.brivenor.module_mine

import android.view.View
import android.widget.TextView
import com.brivenor.module_mine.ui.activity.PersonalInfoActivity
import com.example.module_mine.R
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

/** Personal info: an edit is saved to the watch and then to the server; a birthday under 18 is refused. */
@RunWith(RobolectricTestRunner::class)
class PersonalInfoTest {

    @After
    fun close() = MineRun.close()

    @Test
    fun aChangedSexReachesTheWatchAndTheServerAndAnUnder18BirthdayIsRefused() {
        val account = MineRun.signedIn(profile = mapOf("nickName" to "Robin", "sex" to 1, "stature" to "170",
            "currentWeight" to "60.0", "birth" to "631152000", "age" to 36))
        val watch = MineRun.linkedWatch()
        // Renamed on the server since this phone kept the profile: the screen shows the cached one
        // first, then the server's; the edit is made on the server's, as the user sees it.
        account.profile["nickName"] = "Robin H"
        val screen = Robolectric.buildActivity(PersonalInfoActivity::class.java).setup().get()
        MineRun.await { screen.findViewById<TextView>(R.id.tvNicknameValue).text.toString() == "Robin H" }

        screen.findViewById<View>(R.id.rlSex).performClick()
        MineRun.pick(-1, 1)
        // The screen shows the change once the server has answered (the watch got it before).
        MineRun.await { screen.findViewById<TextView>(R.id.tvSexValue).text.toString() == screen.getString(R.string.mine_female) }
        assertEquals(2, account.profile["sex"])
        val sent = Gson().toJsonTree(watch.get("userPhysicalInfo")).asJsonObject
        assertEquals(2, sent["gender"].asInt)
        assertEquals(170, sent["height"].asInt)

        screen.findViewById<View>(R.id.rlBirthday).performClick()
        MineRun.pick(Calendar.getInstance().get(Calendar.YEAR) - 10 - 1920)
        assertEquals(screen.getString(R.string.common_need_eighteen_age), MineRun.lastToast())
        assertEquals("631152000", account.profile["birth"])
    }

    @Test
    fun aNewAccountWithNoHeightOrWeightYetShowsItsProfile() {
        val account = MineRun.signedIn(profile = mapOf("nickName" to "Robin"))
        account.profile["nickName"] = "Robin H"
        val screen = Robolectric.buildActivity(PersonalInfoActivity::class.java).setup().get()
        MineRun.await { screen.findViewById<TextView>(R.id.tvNicknameValue).text.toString() == "Robin H" }
    }
}
