/*
 * Android test screen for a watch connection. Most public methods pass straight to
 * TestBaseDataViewModel, and the status text shows whatever that view model posts to deviceData.
 * Three actions run here instead: a simulated OTA progress bar driven by a coroutine, gathering
 * installed-app icons on a background thread, and feeding a fixed list of sample messages through
 * NadalMsgNotifyIntervalCheckUtils. The binding gets this activity as a variable, so the layout
 * can reach these public methods.
 */
package com.caldatro.hayloufun.test

import android.graphics.Bitmap
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.LogUtils
import com.caldatro.haylou.service.watch.nadal.bean.NadalMsgEntity
import com.caldatro.haylou.service.watch.nadal.utils.NadalMsgNotifyIntervalCheckUtils
import com.caldatro.haylou.utils.AppInfoUtils
import com.caldatro.hayloufun.databinding.TestActivityBaseDataBinding
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.nadai.R
import com.brarivia.protocol.data.MsgType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TestBaseDataActivity : BaseActivity(R.layout.test_activity_base_data) {

    /**
     * Bound to the view of the layout id given to BaseActivity, so it is only usable once that
     * view exists, as it is by init().
     */
    private val mBinding by viewBinding(TestActivityBaseDataBinding::bind)

    private val mViewModel: TestBaseDataViewModel by viewModels()

    /**
     * Holds the running OTA simulation. Launching it in lifecycleScope means the loop is cancelled
     * when the activity is destroyed.
     */
    private var otaJob: Job? = null

    override fun init() {
        mBinding.apply {
            this.activity = this@TestBaseDataActivity
            tvStatus.apply {
                //间接得到字符串文本变化数据
                mViewModel.deviceData.observe(this@TestBaseDataActivity) {
                    // The observer is tied to this activity's lifecycle, so updates stop once it
                    // is destroyed.
                    text = it
                }
            }
            otaProgressView.apply {
                showBorder = false
                // The view starts in state 2, and ota() switches it to 3 when progress reaches
                // 100.
                state = 2
                currentText = getString(R.string.device_ota_update_btn_update)
                textColor = ContextCompat.getColor(this@TestBaseDataActivity, R.color.white)
                setOnClickListener {
                    // A click launches a new progress loop only when none is running.
                    if (otaJob?.isActive == true) return@setOnClickListener
                    // The loop waits on IO, and ota() moves to Main for each view update.
                    otaJob = lifecycleScope.launch(Dispatchers.IO) {
                        ota()
                    }
                }
            }
        }
    }

    fun getCommand() {
        mViewModel.getDeviceInfo()
    }

    fun setDateTime() {
    }

    fun getDeviceBattery() {
        mViewModel.getDeviceBattery()
    }

    /**
     * 设置时间格式
     */
    fun setDateTimeFormat() {
        mViewModel.setTimeFormat()
    }

    fun notifyMissedCall() {
        // Missed-call handling is exercised locally through the interval checker rather than
        // through the view model.
        checkInterval()
    }

    fun getMessageConvention() {
        mViewModel.getMessageConvention()
    }

    fun setNotificationConfig() {
        mViewModel.setNotificationConfig()
    }

    fun setAlarmList() {
        mViewModel.setAlarmList()
    }

    fun getAlarmList() {
        mViewModel.getAlarmList()
    }

    fun getService() {
        mViewModel.getWatchFunConfigure()
    }

    fun setWeather() {
        mViewModel.setWeather()
    }

    fun setAppIconList() {
        // Icons are read and converted to bitmaps off the main thread, then sent to the view model
        // in one call.
        this.lifecycleScope.launch(Dispatchers.IO) {
            val map = mutableMapOf<String, Bitmap>()
            for (application in AppInfoUtils.getInstalledAppList()) {
                LogUtils.e(application.packageName)
                val bitmap = application.appIcon!!.toBitmap()
                // Keyed by package name, so a repeated package keeps only its last bitmap.
                map[application.packageName] = bitmap
            }
            mViewModel.setAppIconList(map)
        }
    }

    fun phoneFindDeviceStart() {
        mViewModel.phoneFindDeviceStart()
    }

    fun phoneFindDeviceStop() {
        mViewModel.phoneFindDeviceStop()
    }

    /**
     * 模拟升级进度：每200毫秒加1，到100时切换为完成状态
     */
    private suspend fun ota() {
        var progress = 0f
        // Runs for 0 through 100 inclusive, which is 101 updates 200 ms apart, about 20.2 s in
        // total. Adding whole numbers to a Float stays exact here, so the check against 100f
        // matches.
        while (progress <= 100f) {
            delay(200)
            withContext(Dispatchers.Main) {
                mBinding.otaProgressView.apply {
                    setProgress(progress)
                    // The Float is formatted as-is, so the text reads "37.0%" rather than "37%".
                    currentText = "${progress}%"
                    if (progress == 100f) {
                        state = 3
                    }
                }
            }
            progress += 1f
        }
    }

    fun sendMsgToDevice() {
        mViewModel.sendMsgToDevice()
    }


    private fun checkInterval() {
        // Ten sample messages of mixed types, each carrying two time strings, the package name and
        // a numbered title and message.
        val list = ArrayList<NadalMsgEntity>().apply {
            add(NadalMsgEntity("17:09:49:043", "16:48:43:243", MsgType.CALL_IN, "com.sushi", "第1条title", "第1条msg"))
            add(NadalMsgEntity("17:09:49:072", "16:51:29:417", MsgType.CALL_REJECT, "com.sushi", "第2条title", "第2条msg"))
            add(NadalMsgEntity("17:09:49:079", "16:52:13:745", MsgType.CLOCK, "com.hihonor.deskclock", "第3条title", "第3条msg"))
            add(NadalMsgEntity("17:09:49:096", "16:59:11:731", MsgType.CALENDAR, "com.sushi", "第4条title", "第4条msg"))
            add(NadalMsgEntity("17:09:49:097", "17:00:58:081", MsgType.WECHAT, "com.sushi", "第5条title", "第5条msg"))
            add(NadalMsgEntity("17:09:49:099", "17:01:27:225", MsgType.WECHAT, "com.sushi", "第6条title", "第6条msg"))
            add(NadalMsgEntity("17:09:49:109", "17:02:28:225", MsgType.WECHAT, "com.sushi", "第7条title", "第7条msg"))
            add(NadalMsgEntity("17:09:49:119", "17:03:30:225", MsgType.CALL_IN, "com.sushi", "第8条title", "第8条msg"))
            add(NadalMsgEntity("17:09:49:129", "17:03:40:225", MsgType.CALL_REJECT, "com.sushi", "第9条title", "第9条msg"))
            add(NadalMsgEntity("17:09:49:139", "17:03:50:225", MsgType.WECHAT, "com.sushi", "第10条title", "第10条msg"))
        }
        val checkUtils = NadalMsgNotifyIntervalCheckUtils(
            20 * 1000L,
            10
        )
        // The timeout callback only logs the list the checker hands back.
        checkUtils.setTimeoutCallback(object :
            NadalMsgNotifyIntervalCheckUtils.TimeoutCallback {
            override fun onTimeoutResult(msgList: List<NadalMsgEntity>) {
                LogUtils.e("onTimeoutResult", "$msgList")
            }
        })
        // Messages are dispatched in list order. The lambda logs each message that the checker
        // passes on as normal delivery.
        for (nadalMsgEntity in list) {
            checkUtils.dispatchMsg(nadalMsgEntity) {
                LogUtils.e(
                    "NadalMsgNotifyIntervalCheckUtils.checkInterval",
                    "正常下发数据 $it"
                )
            }
        }
    }
}
