/*
 * Base activity that wraps the context with AppConfig's locale, resets a non-default font scale,
 * requests portrait except on API 26, makes the status bar transparent and drives a loading
 * dialog. onCreate runs keep-screen-on, preLoad, super.onCreate, orientation and status bar setup,
 * then the subclass's init, and finally subscribes to LoadingData events. Those events call
 * showLoading or dismissLoading, which share loadingDialog, lastShowTime and mDelayDismissJob: a
 * show may start a timed close job, and a dismiss cancels that job, hides the dialog and clears
 * it.
 */
package com.brarivia.lib_base.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.Display
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.BasePopupView
import com.brarivia.lib_base.base.AppConfig
import com.brarivia.lib_base.data.LoadingData
import com.brarivia.lib_base.ui.dialog.LoadingDialog
import com.brarivia.lib_base.utils.ContextWrapperUtils
import com.brarivia.lib_base.utils.LsLog
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import res.ResourceIds
import kotlin.math.abs

abstract class BaseActivity(@LayoutRes layoutId: Int) :
    AppCompatActivity(layoutId),
    /*主要定义show，hide等方法*/
    IUiView {

    private var isOpenDoubleClick: Boolean = false

    /**
     * Auto-close timer from delayCloseDialog; dismissLoading cancels it.
     */
    private var mDelayDismissJob: Job? = null

    /* 防重复点击 */
    private var lastClickTime = 0L

    lateinit var mContext: Context

    /**
     * Built lazily by showLoadingDialog and set back to null after each dismiss, so the next show
     * builds a new dialog with its own message.
     */
    var loadingDialog: BasePopupView? = null

    /**
     * Wall-clock time of the last show, which dismissLoading compares against.
     */
    var lastShowTime: Long = 0

    /**
     * This runs before super.onCreate, so the layout passed to the constructor is not yet set.
     */
    open fun preLoad() = Unit
    /**
     * Called after super.onCreate has set the content view and after mContext is assigned.
     */
    abstract fun init()

    val tag: String
        get() = javaClass.simpleName

    open fun isKeepScreenOn(): Boolean = false

    open fun setDoubleClickEnable(isOpen: Boolean) {
        isOpenDoubleClick = isOpen
    }


    /**
     * 双击判定
     *
     * @return 判定结果
     */
    open fun isDoubleClick(): Boolean {
        // A click within 500 ms of the last accepted click counts as a repeat: with lastClickTime
        // 1000, a click at 1300 returns true and leaves lastClickTime unchanged, while a click at
        // 1600 returns false and stores 1600.
        val clickTime = SystemClock.elapsedRealtime()
        if (clickTime - lastClickTime < 500L) return true
        lastClickTime = SystemClock.elapsedRealtime()
        return false
    }

    /**
     * 设置状态栏黑色字体图标，
     * 状态栏白色字体图标
     */
    fun Activity.setFullScreenBlack() {
        // Content draws under the status bar and LIGHT_STATUS_BAR makes its icons dark;
        // setFullScreenWhite leaves out that flag, which gives light icons.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = Color.TRANSPARENT

    }

    fun Activity.setFullScreenWhite() {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * 状态栏样式设置
     */
    open fun setStatusMode() = setFullScreenBlack()


    override fun onConfigurationChanged(newConfig: Configuration) {
        val fontScale = newConfig.fontScale
        // Reading resources goes through the getResources override, which resets a non-default
        // font scale.
        if (fontScale != 1f) {
            resources
        }
        super.onConfigurationChanged(newConfig)
        // On API 26 the method returns before any orientation request; on other versions a change
        // to landscape is turned back to portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            LogUtils.i("avoid calling setRequestedOrientation when Oreo.")
            return
        }
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            LsLog.log("onConfigurationChanged 当前屏幕方向 ${newConfig.orientation}")
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
    }

    override fun getResources(): Resources {
        val resources = super.getResources()
        // setToDefaults sets fontScale to 1, and updateConfiguration changes these Resources in
        // place, so later calls take the else branch.
        return if (resources.configuration.fontScale != 1f) {
            //非默认值
            val newConfig = Configuration().apply {
                setToDefaults() //设置成默认值
            }
            resources.updateConfiguration(newConfig, resources.displayMetrics)
            resources
        } else {
            resources
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        val mTempContext = newBase?.let {
            ContextWrapperUtils.wrap(newBase, AppConfig.locale())
        }
        super.attachBaseContext(mTempContext)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (isKeepScreenOn()) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
            )
        }
        if (AppConfig.isDebug())
            Log.i("className", "********" + this.localClassName + "*********")
        preLoad()
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            if (resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
        setStatusMode()
        mContext = this
        init()

        observeUi()
    }

    // 高刷设置
    @SuppressLint("ObsoleteSdkInt")
    private fun setHighRefreshRate() {
        // Modes are sorted by ascending refresh rate and the last one is chosen: with 60, 90 and
        // 120 Hz modes, the 120 Hz mode id is set.
        val modes = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            display?.supportedModes
        } else
            window.windowManager.defaultDisplay.supportedModes
        if (modes.isNullOrEmpty())
            return
        if (modes.size > 1) {
            modes.sortWith(compareBy<Display.Mode> { it.refreshRate })
        }
        val window = window
        val params = window.attributes
        params.preferredDisplayModeId = modes.last().modeId
        window.attributes = params
    }

    /**
     * Back press cannot dismiss this dialog, and it closes itself after mills.
     */
    override fun showLoadingAutoDismiss(msg: String, mills: Long) {
        showLoadingDialog(msg, false, true, mills)
    }

    fun showLoadingDialog(
        msg: String,
        cancelable: Boolean,
        isDelayClose: Boolean = true,
        delayTime: Long = 30000L
    ) {
        // A dialog that is already showing is left as it is and the new msg is ignored; an
        // existing hidden dialog is shown again with its old message.
        loadingDialog?.let {
            if (!it.isShow) {
                lastShowTime = System.currentTimeMillis()
                it.show()
                // 如果超时时间内没有关闭，则关闭
                if (isDelayClose)
                    delayCloseDialog(delayTime)

            }
        } ?: run {

            // Back press dismisses the dialog only when cancelable is true, and touches outside
            // never do.
            loadingDialog = XPopup.Builder(this)
                .dismissOnBackPressed(cancelable)
                .dismissOnTouchOutside(false)
                .asCustom(
                    LoadingDialog(
                        ResourceIds.base_ic_refresh, this,
                        msg
                    )
                )
            loadingDialog?.let {
                if (!it.isShow) {
                    lastShowTime = System.currentTimeMillis()
                    it.show()
                    // 如果超时时间内没有关闭，则关闭
                    if (isDelayClose)
                        delayCloseDialog(delayTime)
                }
            }
        }
    }


    override fun showLoading(msg: String, cancelable: Boolean, delayCloseTime: Long) {
        showLoadingDialog(msg, cancelable, true, delayCloseTime)
    }

    override fun dismissLoading() {
        lifecycleScope.launch(Dispatchers.Main) {
            // A dialog shown less than a second ago stays up 300 ms longer: shown at 0 and
            // dismissed at 400, it closes near 700, while a dismiss at 1500 skips the wait.
            if (abs(System.currentTimeMillis() - lastShowTime) < 1000) {
                delay(300L)
            }
            mDelayDismissJob?.cancel()
            loadingDialog?.let {
                if (it.isShow)
                    it.dismiss()
            }
            loadingDialog = null
        }
    }


    private fun observeUi() {
        LiveEventBus.get(LoadingData::class.java).observe(this) {
            if (it.isShow) {
                //处于 RESUMED 状态时才显示
                if (this.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    showLoading(it.msg ?: "", it.cancelable, it.delayCloseTime)
                }
            } else {
                dismissLoading()
            }
        }
    }

    /**
     * 延迟关闭弹窗
     */
    private fun delayCloseDialog(delayTime: Long = 30000L) {
        // The job is kept so that dismissLoading can cancel it, and lifecycleScope also cancels it
        // when the activity is destroyed.
        mDelayDismissJob = lifecycleScope.launch {
            delay(delayTime)
            loadingDialog?.let {
                if (it.isShow) {
                    it.dismiss()
                }
            }
            loadingDialog = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissLoading()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return super.dispatchTouchEvent(ev)
    }
}
