/*
 * Builds a BasePopWindow for the photo-select layout on a plain Activity, opens it under an anchor
 * view and checks what its init lambda received. The lambda runs with the binding as receiver and
 * the popup as argument, so it sees both.
 */
package com.caldatro.lib_common

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupWindow
import app.resource.LayoutIds
import com.blankj.utilcode.util.Utils
import com.caldatro.lib_common.base.BasePopWindow
import com.caldatro.lib_common.databinding.CommonDialogSelectPhotoBinding
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A screen's drop-down menu: filled once from its binding, opened under the title icon. */
@RunWith(RobolectricTestRunner::class)
class PopWindowTest {

    @Test
    fun menuIsFilledOnceAndOpensUnderItsAnchor() {
        Utils.init(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val anchor = View(activity)
        // The anchor sits in the content hierarchy with a 100×100 size so the popup has a place to
        // drop down from.
        activity.setContentView(FrameLayout(activity).apply { addView(anchor, 100, 100) })
        var filled: CommonDialogSelectPhotoBinding? = null
        var window: PopupWindow? = null

        // Inside the lambda this is the binding; both captures are compared by identity below.
        val pop = BasePopWindow<CommonDialogSelectPhotoBinding>(LayoutIds.common_dialog_select_photo, activity) { w: PopupWindow ->
            filled = this
            window = w
        }
        pop.showAtDropDownLeft(anchor)
        shadowOf(Looper.getMainLooper()).idle()

        assertSame(pop.binding, filled)
        // The popup passed to the lambda is expected to be the BasePopWindow itself.
        assertSame(pop, window)
        assertTrue(pop.isShowing)
    }
}
