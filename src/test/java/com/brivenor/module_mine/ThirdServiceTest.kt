/*
 * Tests the third-party service screens. Today's stored step total is written to the Google Fit
 * history only after a sign-in account with write scopes is present. The Google Fit permission
 * part reappears with its rationale after the activity is recreated. The WeChat-sport QR code
 * encodes the account and is saved as an image through the media store. `Gallery` is registered
 * under the media store authority, so the saved bytes land in memory where the test can inspect
 * them.
 */
package com.brivenor.module_mine

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import appserver.AppServer
import com.brivenor.module_mine.ui.activity.SyncToGoogleFitActivity
import com.brivenor.module_mine.ui.activity.SyncToWechatActivity
import com.brivenor.module_mine.ui.activity.ThirdServiceActivity
import com.caldatro.AppDatabase
import com.caldatro.haylou.utils.DateUtils
import com.caldatro.lib_room.table.StepDataTable
import com.example.module_mine.R
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.zbn
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import java.io.ByteArrayOutputStream
import java.util.Calendar
import java.util.concurrent.TimeUnit

/** Third-party services: today's steps to Google Fit, the WeChat-sport QR code. */
@RunWith(RobolectricTestRunner::class)
class ThirdServiceTest {

    @After
    fun close() = MineRun.close()

    @Test
    fun todaysStepsGoToGoogleFitOnceTheUserAllowedIt() {
        MineRun.signedIn()
        // The row is dated with the app's own date format for now, so the screen finds 5432 as
        // today's total.
        AppDatabase.getInstance().getStepDataDao().insert(StepDataTable(recordDate = DateUtils.formatTimeForDate(System.currentTimeMillis()),
            totalSteps = 5432, items = null, kcalItems = null, sportTimeItems = null, activeItems = null, distanceItems = null))
        // With activity recognition already granted, a tap on the bind button goes straight to the
        // Google sign-in step.
        shadowOf(MineRun.app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        val services = Robolectric.buildActivity(ThirdServiceActivity::class.java).setup().get()
        services.findViewById<View>(R.id.itemviewGoogle).performClick()
        val screen = Robolectric.buildActivity(SyncToGoogleFitActivity::class.java, shadowOf(services).nextStartedActivity).setup().get()
        zbn.zbc(screen).zbd()
        // The history size is recorded before any tap, so the later comparison counts only writes
        // made by this test.
        val written = Fitness.getHistoryClient(screen, null).history().size

        // Not yet allowed: Google's consent is asked for and nothing is written.
        screen.findViewById<View>(R.id.tvBind).performClick()
        // Without a stored account, the tap starts the consent flow under the screen's request
        // code.
        assertEquals(SyncToGoogleFitActivity.REQUEST_CODE, shadowOf(screen).nextStartedActivityForResult.requestCode)
        // The history size is unchanged, so nothing was written while consent was missing.
        assertEquals(written, Fitness.getHistoryClient(screen, null).history().size)

        // The user allows it (what Google's consent screen stores), then syncs.
        val scopes = FitnessOptions.builder().addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_WRITE)
            .addDataType(DataType.AGGREGATE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_WRITE).build().impliedScopes!!.toSet()
        // The account carries exactly the scopes that the step write options imply, which is what
        // the screen checks before it writes.
        val account = GoogleSignInAccount.zaa("1", null, "fit@example.com", "Fit", null, null, null, Long.MAX_VALUE / 1000, "1", scopes)
        // Once the account is stored, the same tap that asked for consent before now syncs.
        zbn.zbc(screen).zbe(GoogleSignInOptions.DEFAULT_SIGN_IN, account)
        screen.findViewById<View>(R.id.tvBind).performClick()

        // The newest history entry holds one data point, the day's total.
        val point = Fitness.getHistoryClient(screen, null).history().last().dataPoints.single()
        assertEquals(5432, point.getIntValue(Field.FIELD_STEPS))
        val midnight = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        // The point begins at local midnight today, so the whole day's 5432 steps are written as a
        // single interval.
        assertEquals(midnight.timeInMillis, point.getStartTime(TimeUnit.MILLISECONDS))
    }

    @Test
    fun theGoogleFitPartComesBackWhenItsScreenIsRecreated() {
        // Making the rationale apply ensures the recreated part shows its reason instead of asking
        // silently.
        shadowOf(MineRun.app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.ACTIVITY_RECOGNITION, true)
        val controller = Robolectric.buildActivity(SyncToGoogleFitActivity::class.java).setup()
        // `setFragment` is private and is called reflectively, so the part exists before the
        // recreation.
        SyncToGoogleFitActivity::class.java.getDeclaredMethod("setFragment").apply { isAccessible = true }.invoke(controller.get())
        MineRun.idle()

        // After a rotation the system builds the part again; it asks anew, its reason shown over the screen.
        controller.recreate()
        // Idling lets the rebuilt part ask again and post its snackbar.
        MineRun.idle()
        // The rationale appears in a Material snackbar, found by the library's text id.
        val reason = controller.get().findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        assertEquals(controller.get().getString(R.string.mine_permission_rationale), reason.text.toString())
    }

    /** The phone's picture gallery (its media store): keeps what an app saves in it. */
    class Gallery : ContentProvider() {
        /**
         * Each inserted row's values are copied, in insert order.
         */
        val saved = mutableListOf<ContentValues>()
        /**
         * Holds one byte buffer per inserted item URI, which receives what the app writes to that
         * item.
         */
        val images = mutableMapOf<Uri, ByteArrayOutputStream>()

        /**
         * The item URI is the collection URI plus the row count, so the first save gets "/1".
         * Registering the buffer with the shadow resolver sends the app's output stream into it.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            saved.add(ContentValues(values))
            val item = Uri.withAppendedPath(uri, saved.size.toString())
            images[item] = ByteArrayOutputStream()
            shadowOf(MineRun.app.contentResolver).registerOutputStream(item, images[item])
            return item
        }

        /**
         * Any update reports one row changed.
         */
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 1
        override fun onCreate() = true
        /**
         * Queries return no cursor, so only inserts and writes can be checked.
         */
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    }

    @Test
    fun theWechatSportQrCodeCarriesTheAccountsTicketAndIsSaved() {
        val gallery = Gallery()
        // The provider has to be registered before the screen saves, or the media store insert
        // would not reach it.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, gallery)
        val account = MineRun.signedIn()
        // The watch is linked under this name, and the WeChat row is expected to be visible after
        // that.
        MineRun.linkedWatch("LS05s")
        val services = Robolectric.buildActivity(ThirdServiceActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, services.findViewById<View>(R.id.itemviewWechat).visibility)
        services.findViewById<View>(R.id.itemviewWechat).performClick()
        val screen = Robolectric.buildActivity(SyncToWechatActivity::class.java, shadowOf(services).nextStartedActivity).setup().get()
        val image = screen.findViewById<ImageView>(R.id.ivQrcode)
        // The code image is set asynchronously, so the test waits until the view holds a bitmap.
        MineRun.await { image.drawable is BitmapDrawable }

        val bitmap = (image.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // Read as the plain code image it is: the finder search misses about 1 in 100 codes drawn with
        // the image's narrow white edge (on the screen the page's white surrounds it).
        val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))),
            mapOf(DecodeHintType.PURE_BARCODE to true)).text
        // The decoded text has to start with "wxsport:", then the account's user id, then another
        // colon.
        assertTrue(text.startsWith("wxsport:" + account.userId + ":"))

        screen.findViewById<View>(R.id.tvSave).performClick()
        assertEquals(screen.getString(R.string.save_succ), MineRun.lastToast())
        // Exactly one image was saved.
        val jpeg = gallery.images.values.single().toByteArray()
        // The first two bytes are the JPEG start-of-image marker, so the image was saved as a
        // JPEG.
        assertEquals(0xFF.toByte(), jpeg[0])
        assertEquals(0xD8.toByte(), jpeg[1])
    }
}
