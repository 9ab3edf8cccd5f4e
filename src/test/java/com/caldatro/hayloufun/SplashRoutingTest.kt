package com.caldatro.hayloufun

import android.app.Activity
import android.os.Looper
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.exception.NoRouteFoundException
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.brarivia.lib_base.utils.SpUtils
import com.brarivia.lib_base.utils.net.MmkvKey
import com.caldatro.haylou.app.GeneratedRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The launcher screen routes by stored state: first run to consent, no token to login, token to home. */
@RunWith(RobolectricTestRunner::class)
class SplashRoutingTest {

    /** Stand-ins for target screens whose part is not in the build yet. */
    class ConsentScreen : Activity()
    class LoginScreen : Activity()
    class HomeScreen : Activity()

    private val app get() = RuntimeEnvironment.getApplication()

    /** The class ARouter opens for [path]; a route not in the build is pointed at a stand-in screen. */
    private fun target(path: String, standIn: Class<out Activity>): String {
        try {
            val postcard = ARouter.getInstance().build(path)
            LogisticsCenter.completion(postcard)
            return postcard.destination.name
        } catch (e: NoRouteFoundException) {
            val warehouse = Class.forName("com.alibaba.android.arouter.core.Warehouse")
            @Suppress("UNCHECKED_CAST")
            val routes = warehouse.getDeclaredField("routes").apply { isAccessible = true }.get(null) as MutableMap<String, RouteMeta>
            routes[path] = RouteMeta.build(RouteType.ACTIVITY, standIn, path, path.split('/')[1], null, -1, Int.MIN_VALUE)
            return standIn.name
        }
    }

    private fun openedBySplash(): String? {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // The splash waits two seconds (a coroutine delay, on real time) before it routes.
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(app).nextStartedActivity?.let { return it.component?.className }
            Thread.sleep(100)
        }
        return null
    }

    @Test
    fun splashRoutesByStoredState() {
        Utils.init(app)
        GeneratedRoutes.register()
        ARouter.init(app)
        // ARouter keeps the context of its first init; this test's application receives the screens.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, app)
        val consent = target("/login/ProtocolActivity", ConsentScreen::class.java)
        val login = target("/login/LoginActivity", LoginScreen::class.java)
        val home = target("/app/HomeActivity", HomeScreen::class.java)
        assertTrue(setOf(consent, login, home).size == 3)

        assertEquals(consent, openedBySplash())

        SpUtils.putBoolean("notFirstInstall", true)
        assertEquals(login, openedBySplash())

        SpUtils.putString(MmkvKey.ACCESS_TOKEN, "token-1")
        assertEquals(home, openedBySplash())
    }
}
