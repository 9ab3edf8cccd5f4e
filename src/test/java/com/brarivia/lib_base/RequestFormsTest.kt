/*
 * Tests three request forms and the token store. BaseViewModel.launchRequest passes a failed reply
 * on to its block, while request does not call its block for the same reply. launchAndCollect, in
 * both its top-level and its extension form, sorts replies into onSuccess or onFailed.
 * TokenManager stores tokens that TokenStorage reads back, and clear leaves empty strings.
 */
package com.brarivia.lib_base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.blankj.utilcode.util.Utils
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.entity.ApiFailedResponse
import com.brarivia.lib_base.entity.ApiLsResponse
import com.brarivia.lib_base.entity.ApiSuccessResponse
import com.brarivia.lib_base.utils.TokenManager
import com.brarivia.lib_base.utils.TokenStorage
import com.brarivia.lib_base.utils.launchAndCollect
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The request forms the screens and view models use, and the sign-in tokens they store. */
@RunWith(RobolectricTestRunner::class)
class RequestFormsTest {

    /**
     * A lifecycle owner that is already RESUMED, so any collection tied to its lifecycle is active
     * from the start.
     */
    private class Owner : LifecycleOwner {
        private val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle(): Lifecycle = registry
    }

    @Before
    fun setUp() {
        // Utils needs the application before the view model and the token store are used.
        Utils.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun launchRequestHandsOnAFailedReplyThatRequestDrops() {
        val viewModel = BaseViewModel(RuntimeEnvironment.getApplication())
        val wrongPassword = ApiFailedResponse<String>(1002, "wrong password")
        var seen: ApiLsResponse<String>? = null
        var requestSaw = false

        // Both forms are checked directly after the calls, with no dispatcher advanced.
        viewModel.launchRequest(false, { wrongPassword }) { seen = it }
        viewModel.request(false, { wrongPassword }) { requestSaw = true }

        assertEquals(1002, seen?.errorCode)
        assertEquals("wrong password", seen?.errorMsg)
        assertEquals(false, seen?.isSuccess())
        // request passes a failed reply to nothing, so its block never runs.
        assertEquals(false, requestSaw)
    }

    @Test
    fun launchAndCollectSortsRepliesIntoTheScreensCallbacks() {
        val owner = Owner()
        var failed: Pair<Int?, String?>? = null
        // data starts non-null, so the assertNull below proves that the second call's onSuccess
        // ran with the null body.
        var data: String? = "unset"

        // A failed reply runs only onFailed, with its code and message.
        launchAndCollect(owner, false, { ApiFailedResponse<String>(1001, "unknown account") }) {
            onSuccess { data = it }
            onFailed { code, msg -> failed = code to msg }
        }
        // The extension form takes the callbacks through property assignment and delivers the
        // success body, which is null here.
        owner.launchAndCollect(false, { ApiSuccessResponse<String>(null) }, { onSuccess = { data = it } })

        assertEquals(1001 to "unknown account", failed)
        assertNull(data)
    }

    @Test
    fun signingOutDropsTheTokensThatSigningInStored() {
        TokenManager.setAccessToken("access-1")
        TokenManager.setRefreshToken("refresh-1")
        assertEquals("access-1", TokenStorage.accessToken())
        assertEquals("refresh-1", TokenStorage.refreshToken())

        TokenManager.clear()
        // After clear both tokens read back as empty strings, not null.
        assertEquals("", TokenStorage.accessToken())
        assertEquals("", TokenStorage.refreshToken())
    }
}
