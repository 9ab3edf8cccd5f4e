/*
 * Drives the e-mail login screen against the local server that LoginTestSupport reaches. First it
 * stores a region whose domains point at that server and registers an account through the server's
 * own calls. Then it types into the real LoginActivity views. A wrong password must fill the
 * error-tips view with the server's error string. The right password, on the same activity
 * instance, must store a token and the account, finish the screen and start the next one.
 */
package com.caldatro.module_login

import android.widget.EditText
import android.widget.TextView
import app.res.StringResources
import app.res.ViewIds
import com.brarivia.lib_base.utils.SpUtils
import com.brarivia.lib_base.utils.TokenStorage
import com.caldatro.module_login.view.activity.LoginActivity
import com.caldatro.module_login.view.activity.PersonalInfoPhotoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Log in with e-mail and password: a wrong password shows its message, the right one logs in. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LoginActivityTest {

    @Test
    fun wrongPasswordShowsItsMessageThenTheRightOneLogsIn() {
        // Both setup calls run before the activity is built, so the stored domains already name
        // this server and the account already exists when the login is sent.
        LoginTestSupport.pickRegion()
        LoginTestSupport.existingAccount("ann@example.com", "abc123")
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val account = activity.findViewById<EditText>(ViewIds.edtAccount)
        val password = activity.findViewById<EditText>(ViewIds.edtPsd)
        val login = activity.findViewById<TextView>(ViewIds.tvLogin)
        val tips = activity.findViewById<TextView>(ViewIds.tvLoginErrorTips)

        account.setText("ann@example.com")
        password.setText("wrong1")
        login.performClick()
        // The error comes back asynchronously; waitUntil idles the main looper every 20 ms for up
        // to 15 s and fails the test if the tips stay empty.
        LoginTestSupport.waitUntil("the error") { tips.text.isNotEmpty() }
        assertEquals(activity.getString(StringResources.log_http_100001004), tips.text.toString())

        password.setText("abc123")
        login.performClick()
        // Finishing is the sign of a successful login; the token and the stored account are
        // checked only after it.
        LoginTestSupport.waitUntil("the next screen") { activity.isFinishing }
        assertTrue(TokenStorage.accessToken().isNotEmpty())
        assertEquals("ann@example.com", SpUtils.getString("account"))
        // A new account has no nickname yet, so it goes on to set one.
        assertEquals(PersonalInfoPhotoActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
