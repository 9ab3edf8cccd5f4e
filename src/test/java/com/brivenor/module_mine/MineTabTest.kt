/*
 * Opens the Mine tab fragment inside a bare host activity for an account with a known nickname and
 * step target, then checks the profile card text. It then taps each menu row in turn and checks
 * which activity class each tap starts.
 */
package com.brivenor.module_mine

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.brivenor.module_mine.ui.activity.AboutUsActivity
import com.brivenor.module_mine.ui.activity.MyTargetActivity
import com.brivenor.module_mine.ui.activity.PersonalInfoActivity
import com.brivenor.module_mine.ui.activity.SettingActivity
import com.brivenor.module_mine.ui.fragment.MineFragment
import com.caldatro.lib_common.base.WebViewActivity
import com.example.module_mine.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Mine tab: the signed-in user's card and the menu that leads to the mine screens. */
@RunWith(RobolectricTestRunner::class)
class MineTabTest {

    @After
    fun close() = MineRun.close()

    @Test
    fun theTabShowsTheProfileCardAndItsMenuOpensEachScreen() {
        MineRun.signedIn(profile = mapOf("nickName" to "Robin", "sex" to 1, "stepTarget" to "9000"))
        // A plain AppCompatActivity is enough as the host, because the test needs only a fragment
        // manager and a content view.
        val home = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tab = MineFragment()
        // `commitNow` attaches the fragment synchronously, so `requireView` on the next line
        // already has a view.
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        val view = tab.requireView()

        assertEquals("Robin", view.findViewById<TextView>(R.id.tvNickname).text.toString())
        // The target line is the profile's stepTarget followed by a space and the step unit.
        assertEquals("9000 " + home.getString(R.string.mine_unit_step), view.findViewById<TextView>(R.id.tvTarget).text.toString())
        val menu = mapOf(
            R.id.rlUserInfo to PersonalInfoActivity::class.java, R.id.rlMyTarget to MyTargetActivity::class.java,
            R.id.rlFeedback to WebViewActivity::class.java, R.id.rlSetting to SettingActivity::class.java,
            R.id.rlAbout to AboutUsActivity::class.java
        )
        // `mapOf` keeps insertion order, and each `nextStartedActivity` read consumes one intent,
        // so every row is checked against only the start its own click caused.
        for ((row, screen) in menu) {
            view.findViewById<View>(row).performClick()
            assertEquals(screen.name, shadowOf(home).nextStartedActivity.component!!.className)
        }
    }
}
