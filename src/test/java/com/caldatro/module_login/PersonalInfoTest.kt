/*
 * Tests the two profile screens that follow a first login. Each test starts from an account that
 * the @Before method registers on the server, logs in through LoginViewModel and caches locally
 * through UserInfoManager. The photo-screen tests do four things: feed the avatar picker a result
 * through its private listener, check the uploaded URL and the nickname on the server and in the
 * local cache, check how a passed-in avatar is loaded, and check how the photo sheet behaves on
 * taps and recreation. The setting-screen test fills the onboarding form and compares every field
 * the server stored.
 */
package com.caldatro.module_login

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.res.ViewIds
import app.resource.DialogIdRes
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.caldatro.haylou.bean.UserInfo
import com.caldatro.haylou.manager.UserInfoManager
import com.caldatro.module_login.view.activity.PersonalInfoPhotoActivity
import com.caldatro.module_login.view.activity.PersonalInfoSettingActivity
import com.caldatro.module_login.viewmodel.LoginViewModel
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.DoubleUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** After the first login: nickname and avatar, then the onboarding profile and targets. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PersonalInfoTest {

    /**
     * This is a getter, so each read looks the account up again and sees what the server holds at
     * that moment; the !! fails the test if the account is missing.
     */
    private val profile get() = LoginTestSupport.accounts.findByMail("kim@example.com")!!.profile

    @Before
    fun loggedIn() {
        LoginTestSupport.pickRegion()
        LoginTestSupport.existingAccount("kim@example.com", "abc123")
        // The login goes through the view model, not a screen; the token must arrive before
        // reqCustomerGetInfo is called. The second wait ensures later UserInfoManager reads in the
        // tests find a cached UserInfo.
        val login = LoginViewModel(RuntimeEnvironment.getApplication())
        login.requestLogin("MAIL", "kim@example.com", "abc123", "device-1")
        LoginTestSupport.waitUntil("the token") { login.tokenResult.value?.isSuccess == true }
        login.reqCustomerGetInfo()
        LoginTestSupport.waitUntil("the profile") { UserInfoManager.getInstance().loadUserInfo() != null }
    }

    @Test
    fun nicknameAndAvatarAreSaved() {
        val activity = Robolectric.buildActivity(PersonalInfoPhotoActivity::class.java).setup().get()
        // The picked image is a four-byte temp file; the test checks only that its upload yields
        // an avatar URL under the server's files/ path, not the content.
        val picture = File.createTempFile("avatar", ".png").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        // The picker's result listener is a private field, read by reflection so the test can hand
        // it a result without opening the album; cutPath points it at the temp file.
        @Suppress("UNCHECKED_CAST")
        val picked = PersonalInfoPhotoActivity::class.java.getDeclaredField("onResultCallbackListener")
            .apply { isAccessible = true }.get(activity) as OnResultCallbackListener<LocalMedia>
        picked.onResult(arrayListOf(LocalMedia().apply { cutPath = picture.path }))
        // The wait returns once the server's avatar field is non-empty, so the upload has landed
        // before the URL prefix is checked.
        LoginTestSupport.waitUntil("the avatar") { (profile["avatar"] as String).isNotEmpty() }
        assertTrue((profile["avatar"] as String).startsWith(LoginTestSupport.server.url() + "files/"))

        activity.findViewById<EditText>(ViewIds.edtNick).setText("Kim")
        activity.findViewById<TextView>(ViewIds.btnSave).performClick()
        // peekNextStartedActivity leaves the started intent queued, so nextStartedActivity below
        // still finds it for the class and extra checks.
        LoginTestSupport.waitUntil("the next step") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals("Kim", profile["nickName"])
        assertEquals("Kim", UserInfoManager.getInstance().loadUserInfo()?.nickName)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PersonalInfoSettingActivity::class.java.name, next.component?.className)
        assertEquals("Kim", next.getStringExtra("nickName"))
    }

    @Test
    fun aPassedInAvatarPathIsShownFromItsFullUrl() {
        // The UserInfo passed in holds a relative avatar path; the screen must load it from a full
        // http URL that ends in that path.
        val activity = Robolectric.buildActivity(PersonalInfoPhotoActivity::class.java,
            Intent().putExtra(PersonalInfoPhotoActivity.USERINFO, UserInfo("Kim", "avatars/kim.png", 1))).setup().get()
        val shown = DrawableImageViewTarget(activity.findViewById(ViewIds.ivAvatar)).request.toString()
        // The request text is the failure message, so a mismatch shows what was actually loaded.
        assertTrue(shown, Regex("\\[model=http[^,]*/avatars/kim\\.png,").containsMatchIn(shown))
    }

    @Test
    fun albumOpensWhenOnlyPicturesMayBeRead() {
        // PictureSelector's double-tap guard keeps its last tap in a static field, by a clock each test starts again.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
        // Only the image-read permission is granted; the album must still open with it alone.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val activity = Robolectric.buildActivity(PersonalInfoPhotoActivity::class.java).setup().get()
        activity.findViewById<View>(ViewIds.ivAvatar).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails the test if the avatar tap shows no dialog fragment or more than one.
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        // The photo option belongs to the sheet's dialog, not the activity's layout, so it is
        // looked up through requireDialog.
        sheet.requireDialog().findViewById<View>(DialogIdRes.tvPhoto).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val album = shadowOf(activity).nextStartedActivity
        // The album is matched only by the picker library's package prefix; orEmpty turns a
        // missing start into a failed assertion instead of a null error.
        assertTrue(album?.component?.className.orEmpty().startsWith("com.luck.picture"))
    }

    /** The photo sheet, showing when the screen turns, is closed on the turned screen, and a tap opens it again. */
    @Test
    fun thePhotoSheetClosesWhenTheScreenTurnsAndOpensAgainOnATap() {
        // The controller is kept so that recreate can rebuild the activity the way a configuration
        // change does.
        val screen = Robolectric.buildActivity(PersonalInfoPhotoActivity::class.java).setup()
        screen.get().findViewById<View>(ViewIds.ivAvatar).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // recreate() gives a new activity instance; every later lookup goes through turned, not
        // the old one.
        val turned = screen.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(turned.supportFragmentManager.fragments.none { it is DialogFragment })
        turned.findViewById<View>(ViewIds.ivAvatar).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(turned.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single().requireDialog().isShowing)
    }

    @Test
    fun onboardingProfileAndTargetsAreSaved() {
        // The nickname arrives as the same intent extra the photo screen sends.
        val activity = Robolectric.buildActivity(PersonalInfoSettingActivity::class.java,
            Intent().putExtra("nickName", "Kim")).setup().get()
        activity.findViewById<RadioButton>(ViewIds.rbFemale).isChecked = true
        activity.findViewById<EditText>(ViewIds.edtHeight).setText("165")
        activity.findViewById<EditText>(ViewIds.edtWeight).setText("55.5")
        activity.findViewById<EditText>(ViewIds.edtStep).setText("10000")
        activity.findViewById<EditText>(ViewIds.edtKcal).setText("400")
        activity.findViewById<EditText>(ViewIds.edtDuration).setText("45")
        activity.findViewById<TextView>(ViewIds.tvFinish).performClick()
        // Finishing marks the save as done; the server fields are read only after it.
        LoginTestSupport.waitUntil("the save") { activity.isFinishing }

        // Female is stored as sex 2; height, weight and step target stay the strings typed, while
        // the kcal and duration targets are stored as numbers.
        assertEquals(2, profile["sex"])
        assertEquals("165", profile["stature"])
        assertEquals("55.5", profile["currentWeight"])
        assertEquals("10000", profile["stepTarget"])
        assertEquals(400, profile["kcalTarget"])
        assertEquals(45, profile["sportTimeTarget"])
        // No birth date is entered, yet the test expects 1 January 1990 00:00 in the default time
        // zone, in epoch seconds as a string (631152000 in UTC). The division by 1000 drops the
        // milliseconds that set() leaves from the current time.
        val birth = java.util.Calendar.getInstance().apply { set(1990, 0, 1, 0, 0, 0) }.timeInMillis / 1000
        assertEquals(birth.toString(), profile["birth"])
        // The local cache must carry the new step target too, as a string.
        assertEquals("10000", UserInfoManager.getInstance().loadUserInfo()?.stepTarget)
    }
}
