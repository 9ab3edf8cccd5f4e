/*
 * Drives the account-and-security screens through their clicks against the test server, starting
 * from a freshly signed-in account. The first test changes the bound e-mail with a code the server
 * sent, the second changes the password, and the third deletes the account. Screens are reached as
 * the app reaches them: the `next` helper reads the intent the previous screen started and builds
 * the activity from it. Server-side results are read back from the account object that
 * `MineRun.signedIn` returns.
 */
package com.brivenor.module_mine

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import appserver.AccountArea
import appserver.MineArea
import com.brarivia.lib_base.utils.SpUtils
import com.brivenor.module_mine.ui.activity.AccountAndSecurityActivity
import com.brivenor.module_mine.ui.activity.BindPhoneVerifyCodeActivity
import com.brivenor.module_mine.ui.activity.ChangePwdActivity
import com.brivenor.module_mine.ui.activity.LogoutAccountActivity
import com.brivenor.module_mine.ui.activity.SettingActivity
import com.caldatro.module_login.wight.separatededittext.SeparatedEditText
import com.example.module_mine.R
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Account and security: the bound e-mail changed by a code, the password changed, the account deleted. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {

    /**
     * Every test here signs in a new account and may link a watch, so this cleanup has to run
     * after each one or the next test inherits the old link and database.
     */
    @After
    fun close() = MineRun.close()

    /** The screen the given one starts next, created as the app does. */
    private fun <T : android.app.Activity> next(from: android.app.Activity, type: Class<T>): T {
        // Reading `nextStartedActivity` consumes that intent, so a second call on the same screen
        // sees only a later start.
        val intent: Intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        // The screen is built from the captured intent so that any extras the caller put on it
        // reach the new activity.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun theBindInfoIsShownAndTheEmailIsChangedWithTheCodeSentToTheNewAddress() {
        // The returned account reflects the server's copy, which is what the final assertion on
        // `mail` checks.
        val account = MineRun.signedIn()
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.rl_account).performClick()
        val security = next(settings, AccountAndSecurityActivity::class.java)
        val emailRow = security.findViewById<ViewGroup>(R.id.itemview_email)
        // The third child of the e-mail row shows the change-e-mail text only once the bind info
        // has loaded, so tapping before then could hit the row in its other state.
        MineRun.await { (emailRow.getChildAt(2) as TextView).text.toString() == security.getString(R.string.mine_change_email) }

        emailRow.performClick()
        val change = next(security, BindPhoneVerifyCodeActivity::class.java)
        // Building the new address from the user id keeps it unique per run, so `lastCode` finds
        // only the code sent for this change.
        val newMail = "new" + account.userId + "@example.com"
        change.findViewById<EditText>(R.id.edtEmail).setText(newMail)
        change.findViewById<View>(R.id.tvVerificationCode).performClick()
        val accounts = MineRun.server().area(AccountArea::class.java)
        // The code is sent asynchronously, so the looper runs until the server has stored one for
        // the new address.
        MineRun.await { accounts.lastCode(newMail) != null }
        // Nothing is tapped after the code is filled in, so the success toast awaited next must
        // follow from the complete code alone.
        change.findViewById<SeparatedEditText>(R.id.separatedEditText).setText(accounts.lastCode(newMail))

        MineRun.await { MineRun.lastToast() == change.getString(R.string.mine_change_email_success) }
        assertEquals(newMail, account.mail)
    }

    @Test
    fun aWrongOldPasswordIsReportedAndTheRightOneChangesIt() {
        val account = MineRun.signedIn(password = "abc123")
        val screen = Robolectric.buildActivity(ChangePwdActivity::class.java).setup().get()
        fun submit(old: String) {
            screen.findViewById<EditText>(R.id.edtOldPsd).setText(old)
            screen.findViewById<EditText>(R.id.edtPsd).setText("xyz789")
            screen.findViewById<EditText>(R.id.edtRePsd).setText("xyz789")
            screen.findViewById<View>(R.id.tvComplete).performClick()
        }

        submit("wrong1")
        // A wrong old password yields the library's error toast, and the server's password stays
        // "abc123".
        MineRun.await { MineRun.lastToast() == screen.getString(com.brarivia.lib_base.utils.R.string.net_error_old_password_was_entered_incorrectly) }
        assertEquals("abc123", account.password)

        submit("abc123")
        // Success is observed as the screen finishing, after which the server holds the new
        // password "xyz789".
        MineRun.await { screen.isFinishing }
        assertEquals("xyz789", account.password)
    }

    @Test
    fun deletingTheAccountRemovesItResetsTheWatchGoalsAndSignsOut() {
        // A step target of 12000 is set first, so the later goal of 8000 on the watch can only
        // come from the reset and not from the old profile.
        val account = MineRun.signedIn(profile = mapOf("stepTarget" to "12000"))
        val watch = MineRun.linkedWatch()
        // The login route is resolved before deletion, so the class name compared below matches
        // the screen the app opens on sign-out.
        val login = MineRun.loginScreen()
        val security = Robolectric.buildActivity(AccountAndSecurityActivity::class.java).setup().get()
        security.findViewById<View>(R.id.item_logout).performClick()
        // The confirm dialog stands between the tap and the delete screen, so it has to be
        // accepted before `next` can find the started activity.
        MineRun.confirmDialog()
        val screen = next(security, LogoutAccountActivity::class.java)

        screen.findViewById<View>(R.id.btn_logout).performClick()
        // The sign-out start is issued on the application context, so the test waits on the
        // application's shadow rather than the screen's.
        MineRun.await { shadowOf(MineRun.app).peekNextStartedActivity() != null }

        assertTrue(MineRun.server().area(MineArea::class.java).isDeleted(account))
        assertEquals(login, shadowOf(MineRun.app).nextStartedActivity.component!!.className)
        assertEquals("", SpUtils.getString("accessToken"))
        MineRun.await { watch.has("motionGoal") && Gson().toJsonTree(watch.get("motionGoal")).asJsonObject["goalStep"].asInt == 8000 }
    }
}
