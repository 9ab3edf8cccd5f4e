/*
 * Calls the listener's onOffsetChanged directly with chosen offsets on an empty AppBarLayout, with
 * no real scrolling. Each onStateChanged call is recorded. An offset of 0 counts as expanded, and
 * an offset past minus totalScrollRange counts as collapsed. A state that repeats the current one
 * is not reported again.
 */
package com.brarivia.lib_base

import android.view.ContextThemeWrapper
import com.brarivia.lib_base.utils.listener.AppBarStateChangeListener
import com.google.android.material.appbar.AppBarLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The home screen's header: it is told once when the app bar opens fully and once when it closes. */
@RunWith(RobolectricTestRunner::class)
class AppBarStateTest {

    @Test
    fun eachStateIsToldOnceWhenTheBarReachesIt() {
        // AppBarLayout must be built with a Material Components theme, so the application context
        // is wrapped in one.
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light
        )
        val bar = AppBarLayout(context)
        val states = mutableListOf<AppBarStateChangeListener.State>()
        val listener = object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                states += state
            }
        }

        listener.onOffsetChanged(bar, 0)
        // A second 0 repeats EXPANDED and produces no callback.
        listener.onOffsetChanged(bar, 0)
        // The bar has no children, so its totalScrollRange is 0 and this offset is -1.
        listener.onOffsetChanged(bar, -bar.totalScrollRange - 1)
        // Going back to 0 reports EXPANDED again.
        listener.onOffsetChanged(bar, 0)

        assertEquals(
            listOf(
                AppBarStateChangeListener.State.EXPANDED,
                AppBarStateChangeListener.State.COLLAPSED,
                AppBarStateChangeListener.State.EXPANDED
            ),
            states
        )
    }
}
