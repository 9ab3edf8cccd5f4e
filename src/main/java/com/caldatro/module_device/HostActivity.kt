/*
 * Hosts a single fragment chosen at runtime by class name, with a title bar and a BLE error view
 * supplied to BleStateActivity. The start overloads pack the fragment name, an optional title and
 * an optional argument bundle into the intent. init reads them back, creates the fragment
 * reflectively, applies an optional background color from the bundle and places the fragment in
 * the content container.
 */
package com.caldatro.module_device

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.LogUtils
import com.caldatro.lib_common.base.BleStateActivity
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.module_device.databinding.DeviceHostBinding

class HostActivity : BleStateActivity(LayoutRes2.device_host) {

    companion object {

        const val TAG = "HostActivity"

        const val WATCH_CONFIG = "watch_config"

        const val ARGS = "args"

        const val TITLE = "title"

        const val FRAGMENT_NAME = "fragment_path"

        const val BG_COLOR_ID = "bg_color_id"

        @JvmStatic
        fun start(context: Context, fragmentName: String?) {
            start(context, fragmentName, "", null)
        }

        @JvmStatic
        fun start(context: Context, fragmentName: String?, title: String) {
            start(context, fragmentName, title, null)
        }

        @JvmStatic
        fun start(context: Context, fragmentName: String?, title: String, args: Bundle?) {
            val i = Intent(context, HostActivity::class.java)
                .putExtra(FRAGMENT_NAME, fragmentName)
                .putExtra(ARGS, args)
            // A blank title is left out, so init falls back to an empty string.
            if (title.isNotBlank()) {
                i.putExtra(TITLE, title)
            }
            context.startActivity(i)
        }

        /**
         * 在Bundle中携带Fragment背景色资源ID，配合[start]使用。
         */
        fun buildBgColorArgs(@ColorRes colorId: Int): Bundle = Bundle().also {
            it.putInt(HostActivity.BG_COLOR_ID, colorId)
        }

    }

    private val mBinding by viewBinding(DeviceHostBinding::class.java, CreateMethod.BIND) {}

    override fun getBleErrorView(): View = mBinding.includeBleError

    override fun init() {
        super.init()
        val fragmentName = intent.getStringExtra(FRAGMENT_NAME)
        val title = intent.getStringExtra(TITLE) ?: ""
        LogUtils.d(TAG, "$fragmentName init()")
        // Without a fragment name there is nothing to host, so init throws.
        if (fragmentName == null) {
            throw RuntimeException("layoutId is 0 ")
        }

        mBinding.titleBar.setTitle(title, ITitleBarLayout.POSITION.LEFT)
        // Needs a Fragment subclass with a public no-argument constructor; an unknown name throws
        // ClassNotFoundException and a non-Fragment class throws ClassCastException.
        val fragment = Class.forName(fragmentName).newInstance() as Fragment
        val args = intent.getBundleExtra(ARGS)
        if (args != null) {
            val bgColorId = args.getInt(BG_COLOR_ID, 0)
            // 0 is the default for a missing key and means the layout background is kept.
            if (bgColorId != 0) {
                mBinding.root.setBackgroundColor(getColor(bgColorId))
            }
        }
        // The fragment receives the same bundle, BG_COLOR_ID included, or null when no bundle was
        // passed.
        fragment.arguments = args
        supportFragmentManager
            .beginTransaction()
            .replace(IdRes2.content, fragment)
            .commit()
        mBinding.titleBar.setOnLeftClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }
}
