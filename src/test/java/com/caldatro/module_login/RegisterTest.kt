/*
 * Drives e-mail registration through RegisterActivity and VerificationCodeActivity, then the
 * code-help path. The region goes back to the register screen by hand as a Country JSON extra, and
 * the register tap must start the code screen. Codes are read from the server's account area by
 * address. The wrong code is chosen so it cannot match the mailed one. The looper clock is then
 * advanced past the resend countdown, and the newest code completes the account.
 */
package com.caldatro.module_login

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import app.res.StringResources
import app.res.ViewIds
import com.blankj.utilcode.util.GsonUtils
import com.caldatro.module_login.view.activity.PersonalInfoPhotoActivity
import com.caldatro.module_login.view.activity.RegisterActivity
import com.caldatro.module_login.view.activity.VerificationCodeActivity
import com.caldatro.module_login.view.activity.VerificationCodeHelpActivity
import com.caldatro.module_login.wight.countrySelect.Country
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * Register by e-mail: the code goes to the address, a wrong code shows its message, a new code can
 * be asked for after the countdown, the right one creates the account; "didn't get the code" opens
 * the help page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class RegisterTest {

    @Test
    fun registerWithTheMailedCode() {
        LoginTestSupport.pickRegion()
        val register = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        register.findViewById<TextView>(ViewIds.tvSelectRegion).performClick()
        // The picker is started for result, and that start is also held in the plain started list.
        // It is popped there too, or the later nextStartedActivity would return the picker instead
        // of the code screen.
        val pick = shadowOf(register).nextStartedActivityForResult
        shadowOf(register).nextStartedActivity // the same start, as the plain list holds it
        // US is taken from Country's list and sent back as JSON under "country", the extra the
        // screen reads.
        val us = Country.getAll(register, null).first { it.locale == "US" }
        shadowOf(register).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putExtra("country", GsonUtils.toJson(us)))
        register.findViewById<EditText>(ViewIds.edtEmail).setText("neo@example.com")
        register.findViewById<EditText>(ViewIds.edtPsd).setText("abc123")
        // The agreement box is ticked before the register tap.
        register.findViewById<android.view.View>(ViewIds.img_agree).performClick()
        register.findViewById<TextView>(ViewIds.tvRegister).performClick()
        LoginTestSupport.waitUntil("the code screen") { shadowOf(register).peekNextStartedActivity() != null }
        val toCode = shadowOf(register).nextStartedActivity
        assertEquals(VerificationCodeActivity::class.java.name, toCode.component?.className)
        // The code the server sent is read straight from its account area; it must exist after the
        // register tap.
        val firstCode = LoginTestSupport.accounts.lastCode("neo@example.com")
        assertNotNull(firstCode)

        val codeScreen = Robolectric.buildActivity(VerificationCodeActivity::class.java, toCode).setup().get()
        val input = codeScreen.findViewById<EditText>(ViewIds.separatedEditText)
        val error = codeScreen.findViewById<TextView>(ViewIds.tvTitleErrorTips)
        // The wrong code always differs from the real one: 111111, unless the mailed code is
        // 111111, then 222222. No button is tapped, so the six-digit entry alone must trigger the
        // check.
        input.setText(if (firstCode == "111111") "222222" else "111111")
        LoginTestSupport.waitUntil("the wrong-code message") { error.text.isNotEmpty() }
        assertEquals(codeScreen.getString(StringResources.log_http_100001021), error.text.toString())
        assertEquals(android.view.View.VISIBLE, error.visibility)

        val regain = codeScreen.findViewById<TextView>(ViewIds.tvRegain)
        // The main looper's clock moves 61 s ahead so the resend countdown ends and the resend
        // view is enabled again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertTrue(regain.isEnabled)
        regain.performClick()
        // The view turning disabled again marks that a new code was requested; lastCode then
        // returns that newer code.
        LoginTestSupport.waitUntil("the new code") { !regain.isEnabled }
        input.setText(LoginTestSupport.accounts.lastCode("neo@example.com"))
        LoginTestSupport.waitUntil("the account") { codeScreen.isFinishing }

        assertNotNull(LoginTestSupport.accounts.findByMail("neo@example.com"))
        assertEquals(PersonalInfoPhotoActivity::class.java.name, shadowOf(codeScreen).nextStartedActivity.component?.className)
    }

    @Test
    fun cannotReceiveTheCodeOpensTheHelpPage() {
        LoginTestSupport.pickRegion()
        // The code screen is built directly from an intent carrying sign type, address and SMS
        // type extras.
        val intent = Intent().putExtra("signType", "MAIL").putExtra("mail", "x@example.com").putExtra("smsType", "REG_MAIL")
        val codeScreen = Robolectric.buildActivity(VerificationCodeActivity::class.java, intent).setup().get()
        codeScreen.findViewById<TextView>(ViewIds.tvVerificationCode).performClick()
        val help = shadowOf(codeScreen).nextStartedActivity
        assertEquals(VerificationCodeHelpActivity::class.java.name, help.component?.className)
        val helpScreen = Robolectric.buildActivity(VerificationCodeHelpActivity::class.java, help).setup().get()
        helpScreen.findViewById<TextView>(ViewIds.tvHelpItem3).performClick()
        val page = shadowOf(helpScreen).nextStartedActivity
        // The help item must open a web page whose url extra starts with the server's H5 base plus
        // the feedback types page.
        assertTrue(page.getStringExtra("url")!!.startsWith(LoginTestSupport.server.url().trimEnd('/') + "/template/feedback/types-list.html"))
    }
}
