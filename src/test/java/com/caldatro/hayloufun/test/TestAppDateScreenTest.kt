/*
 * Seeds a server domain and two tokens in SpUtils, opens the domain screen through its kit, and
 * taps region buttons, each of which ends in a process exit. tapAndExit catches that exit with a
 * SecurityManager whose checkExit throws, asserts the throw, and removes the manager again in
 * every case.
 */
package com.caldatro.hayloufun.test

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.brarivia.lib_base.utils.SpUtils
import com.brarivia.nadai.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.security.Permission

/** The server-domain screen, opened from the debug panel: a new domain drops the tokens and the app exits. */
@RunWith(RobolectricTestRunner::class)
class TestAppDateScreenTest {

    /** Taps the view labelled text; the app's exit that follows is stopped and reported instead. */
    private fun tapAndExit(screen: FragmentActivity, text: String) {
        System.setSecurityManager(object : SecurityManager() {
            // Left empty so that installing the manager, and every other permission check, goes
            // through.
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
        })
        try {
            assertThrows(SecurityException::class.java) { LinkedWatch.labelled(screen, text).performClick() }
        } finally {
            // Reset in finally, so a failed assertion does not leave exits blocked for later
            // tests.
            System.setSecurityManager(null)
        }
    }

    @Test
    fun theDomainIsSwitchedAndTheTokensDropped() {
        SpUtils.putString("country_domain", "http://127.0.0.1:8080/")
        SpUtils.putString("accessToken", "token-7")
        SpUtils.putString("refreshToken", "refresh-7")
        TestAppEventKit().onClickWithReturn(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())
        val screen = LinkedWatch.opened(TestAppDateActivity::class.java)
        assertEquals("获取的域名：http://127.0.0.1:8080/", screen.findViewById<TextView>(R.id.tvCountryDomain).text.toString())

        tapAndExit(screen, "HK")
        assertEquals(listOf("https://app-hk.example/", "", ""),
            listOf("country_domain", "accessToken", "refreshToken").map { SpUtils.getString(it) })

        // The token is set again so that the next tap can show it is dropped a second time.
        SpUtils.putString("accessToken", "token-8")
        tapAndExit(screen, "Dev")
        // Dev stores a config key instead, and empties the domain as well as the token.
        assertEquals(listOf("urlConfig_dev", "", ""),
            listOf("urlConfigKey", "country_domain", "accessToken").map { SpUtils.getString(it) })
    }
}
