/*
 * Calls the toast helpers and the request-error handlers, then reads the text of the latest toast
 * from its custom view. A known error code shows its string resource, an unknown code shows the
 * server's message, an exception is matched to a message by its type, and an expired token shows
 * no toast.
 */
package com.brarivia.lib_base

import android.os.Looper
import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.brarivia.lib_base.entity.HttpError
import com.brarivia.lib_base.entity.handlingApiExceptions
import com.brarivia.lib_base.entity.handlingExceptions
import com.brarivia.lib_base.ext.showToast
import com.brarivia.lib_base.utils.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.SocketTimeoutException

/** Toasts, and what the user is told for a failed request. */
@RunWith(RobolectricTestRunner::class)
class NetAndToastTest {

    /**
     * A getter, so every use reads the application Robolectric set up for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Utils.init(app)
    }

    private fun lastToastText(): String? {
        // Toasts are shown through the main looper, so the looper is run before the shadow is
        // asked.
        shadowOf(Looper.getMainLooper()).idle()
        val toast = ShadowToast.getLatestToast() ?: return null
        // The text is read from the custom view's tv_content, not from the toast's own text. This
        // gives null when there is no view or no such child.
        return toast.view?.findViewById<TextView>(R.id.tv_content)?.text?.toString()
    }

    @Test
    fun toastShowsItsTextAndBlankTextShowsNone() {
        "   ".showToast()
        // A string of spaces only shows no toast at all.
        assertNull(lastToastText())
        showToast("Saved")
        assertEquals("Saved", lastToastText())
    }

    @Test
    fun requestFailuresShowTheirMessage() {
        // A known code shows its own resource string, and the passed message is ignored.
        handlingApiExceptions(HttpError.NOT_FOUND.code, "ignored")
        assertEquals(app.getString(R.string.net_error_not_found), lastToastText())

        // 12345 is not a known code, so the server's message is shown as it is.
        handlingApiExceptions(12345, "Quota reached")
        assertEquals("Quota reached", lastToastText())

        // A socket timeout is matched to the timeout string.
        handlingExceptions(SocketTimeoutException())
        assertEquals(app.getString(R.string.net_error_timeout), lastToastText())
    }

    @Test
    fun expiredTokenShowsNothing() {
        handlingApiExceptions(HttpError.LOGIN_TOKEN_TIMEOUT.code, "token expired")
        // Robolectric resets its shadows between tests, so null means this call showed nothing.
        assertNull(lastToastText())
    }
}
