package com.caldatro.hayloufun.test

import android.app.Activity
import android.view.View
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * What the debug screens' tests find on a screen (their watch is linked by
 * [com.caldatro.haylou.service.watch.WatchLinkRule]): the screen a tap opened, the view that shows a text.
 */
object LinkedWatch {
    /** The screen that the last startActivity asked for, opened. */
    fun <T : Activity> opened(type: Class<T>): T {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        check(intent.component?.className == type.name) { "opened $intent" }
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The button (or other view) of a screen that shows this text. */
    fun labelled(activity: Activity, text: String): View {
        val found = ArrayList<View>()
        activity.window.decorView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        return found.first { (it as? TextView)?.text?.toString() == text }
    }
}
