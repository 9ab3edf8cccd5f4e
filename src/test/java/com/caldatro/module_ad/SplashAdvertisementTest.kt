/*
 * Runs AdvertisementStartUpActivity with an advertisement cached in SpUtils and checks which
 * screen it opens next. setUp initialises ARouter, looks up the activity class registered for
 * /app/HomeActivity and registers the test's HomeScreen there when no such route exists. It also
 * saves notFirstInstall as true. cacheAd writes a real PNG and stores the cached config with its
 * start and end times. Each test compares the next started activity with that home class.
 */
package com.caldatro.module_ad

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.exception.NoRouteFoundException
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.brarivia.lib_base.utils.SpUtils
import com.caldatro.haylou.R
import com.caldatro.haylou.app.GeneratedRoutes
import com.caldatro.lib_common.bean.AdvertisementConfigEntity
import com.caldatro.module_ad.ui.AdvertisementStartUpActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The splash advertisement: a cached ad in its window shows and leads home (with its link on "details"); an expired one is dropped. */
@RunWith(RobolectricTestRunner::class)
class SplashAdvertisementTest {

    /** Stands in for the home screen when its part is not in the build. */
    class HomeScreen : Activity()

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var home: String

    @Before
    fun setUp() {
        Utils.init(app)
        GeneratedRoutes.register()
        ARouter.init(app)
        // ARouter keeps the context of its first init; this test's application receives the screens.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, app)
        home = try {
            // LogisticsCenter.completion fills in the destination from the registered routes and
            // throws NoRouteFoundException for an unknown path.
            ARouter.getInstance().build("/app/HomeActivity").also { LogisticsCenter.completion(it) }.destination.name
        } catch (e: NoRouteFoundException) {
            val warehouse = Class.forName("com.alibaba.android.arouter.core.Warehouse")
            @Suppress("UNCHECKED_CAST")
            val routes = warehouse.getDeclaredField("routes").apply { isAccessible = true }.get(null) as MutableMap<String, RouteMeta>
            // Writing straight into Warehouse.routes makes later navigation to the path resolve to
            // HomeScreen.
            routes["/app/HomeActivity"] = RouteMeta.build(RouteType.ACTIVITY, HomeScreen::class.java, "/app/HomeActivity", "app", null, -1, Int.MIN_VALUE)
            HomeScreen::class.java.name
        }
        SpUtils.putBoolean("notFirstInstall", true)
    }

    private fun cacheAd(start: Long, end: Long, link: String) {
        val file = File(app.cacheDir, "ad.png")
        // An 8x8 bitmap compressed as PNG gives the cached ad a readable image file.
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        SpUtils.putObject("advertisementCache", AdvertisementConfigEntity(7, "image", "https://ads.example/a.png", file.path, link, start, end))
    }

    @Test
    fun anAdInItsWindowShowsAndItsDetailsLinkGoesHomeWithIt() {
        val now = System.currentTimeMillis()
        // The window runs from one minute before now to one minute after, so the ad is current.
        cacheAd(now - 60_000, now + 60_000, "https://ads.example/detail")

        // Not made visible: Robolectric's frame clock would run the five-second countdown at once.
        val screen = Robolectric.buildActivity(AdvertisementStartUpActivity::class.java).create().start().resume().get()
        assertFalse(screen.isFinishing)
        // Nothing has started yet: the screen stays and shows the ad.
        assertNull(shadowOf(app).nextStartedActivity)

        screen.findViewById<View>(R.id.tv_to_web_detail).performClick()

        val opened = shadowOf(app).nextStartedActivity
        assertEquals(home, opened.component?.className)
        // The ad's link reaches the home screen as the adWebUrl extra.
        assertEquals("https://ads.example/detail", opened.getStringExtra("adWebUrl"))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun anExpiredAdIsDroppedAndTheAppGoesStraightHome() {
        val now = System.currentTimeMillis()
        // The window ended a minute ago.
        cacheAd(now - 120_000, now - 60_000, "https://ads.example/detail")

        val screen = Robolectric.buildActivity(AdvertisementStartUpActivity::class.java).setup().get()

        assertEquals(home, shadowOf(app).nextStartedActivity.component?.className)
        assertTrue(screen.isFinishing)
        // The expired ad is removed from the cache as well as skipped.
        assertFalse(SpUtils.contains("advertisementCache"))
    }
}
