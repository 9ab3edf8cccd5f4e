package com.caldatro.hayloufun.test

import android.app.Application
import com.didichuxing.doraemonkit.DoKit
import com.didichuxing.doraemonkit.kit.AbstractKit
import com.didichuxing.doraemonkit.kit.Category

/**
 * The debug panel (DoKit) of a debuggable build, started with the app's kits in the two groups
 * their categories name: the test screens (Category.BIZ) and the tools (Category.TOOLS).
 */
object TestKits {

    fun kits(): List<AbstractKit> = listOf(
        TestBaseEventKit(), TestBleEventKit(), TestSportEventKit(), TestTrackEventKit(),
        TestDeviceEventKit(), TestFixBtBugEventKit(), TestSendLogEventKit(), TestAppEventKit()
    )

    @JvmStatic
    fun install(app: Application) {
        val groups = LinkedHashMap(kits().groupBy { if (it.category == Category.BIZ) "Test screens" else "Test tools" })
        // No usage reports go to the panel maker's server.
        DoKit.Builder(app).customKits(groups).disableUpload().build()
    }
}
