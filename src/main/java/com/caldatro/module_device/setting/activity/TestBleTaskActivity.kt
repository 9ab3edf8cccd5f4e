/*
 * An activity of test buttons, each sending one command to the connected watch over Bluetooth and
 * logging or showing the reply. Every click listener set up in initListener launches a
 * lifecycleScope coroutine that calls a runListener helper. Those helpers talk to mWatchControl,
 * often through bleRequest, and hand the resulting flow to a small collector object. OTA upgrade
 * picks its route from the runtime type of mWatchControl and falls back to a system file picker,
 * whose result re-enters the same route through onActivityResult. menuArray and the
 * otaDialog/mLoadingDialog pair are the state shared between calls.
 */
package com.caldatro.module_device.setting.activity

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.huawo.sdk.bluetoothsdk.BluetoothSDK
import com.huawo.sdk.bluetoothsdk.interfaces.ota.OtaCallback
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.service.watch.dongxin.DongxinControlHelper
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.lib_service.IUploadFileService
import com.caldatro.module_device.R
import com.caldatro.module_device.databinding.DeviceActivityTaskTestBinding
import com.blankj.utilcode.util.UriUtils
import com.caldatro.haylou.ext.bleRequest
import com.caldatro.haylou.manager.DeviceParamsMapper
import com.caldatro.haylou.manager.UserInfoManager
import com.caldatro.lib_common.ktx.parseFloatSafe
import com.caldatro.lib_common.ktx.parseIntSafe
import com.caldatro.lib_common.ktx.toIntOrZero
import com.caldatro.module_device.util.ext.checkEntity
import com.caldatro.module_device.util.ext.loadOtaData
import com.caldatro.ota.data.EABleOtaEntity
import com.caldatro.ota.data.HuaWoOtaEntity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.ui.dialog.LoadingDialog
import com.brarivia.protocol.business.bean.request.LongSitRequest
import com.brarivia.protocol.business.watch.WatchControlHelper
import com.brarivia.protocol.data.MsgType
import com.brarivia.protocol.data.SportTarget
import com.brarivia.protocol.data.bean.ContactInfo
import com.brarivia.protocol.data.bean.UserInfo
import com.brarivia.protocol.data.bean.WatchFaceInfo
import com.brarivia.protocol.haylou.util.HaylouSPUtil
import logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Date

class TestBleTaskActivity : BaseActivity(R.layout.device_activity_task_test) {
    private val mBinder by viewBinding(DeviceActivityTaskTestBinding::bind)
    /**
     * Request code for the file picker; onActivityResult matches it to pass the chosen file to the
     * OTA routine.
     */
    private val PICKFILE_RESULT_CODE = 1
    private val mTestBleViewModel by viewModels<TestBleTaskViewModel>()

    /**
     * Resolved once, on first access, and cached by lazy, including a null result; if the service
     * or its helper is absent at that moment, this stays null for the activity's lifetime and
     * every mWatchControl?. call below does nothing.
     */
    private val mWatchControl: WatchControlHelper? by lazy {
        HyApplication.mApp.watchBleComService?.watchControlHelper
    }

    /**
     * Throws NullPointerException for a null argument; the authority is the package name plus
     * ".fileprovider", and FileProvider rejects the call unless a provider with that authority
     * covers the file's directory.
     */
    fun getUriFromFile(context: Context?, file: File?): Uri? {
        if (context == null || file == null) {
            throw NullPointerException()
        }
        val uri: Uri = FileProvider.getUriForFile(context.applicationContext, context.packageName + ".fileprovider", file)
        return uri
    }

    override fun init() {
        initListener()

    }

    private fun initListener() {
        mBinder.btnGetData.setOnClickListener {
            Logger.debug("拉取设备事件指令")
            (ARouter.getInstance().navigation(IUploadFileService::class.java)).pullDeviceLog {
            }
        }
        mBinder.btnSendPlate.setOnClickListener {
            // The plate file has a fixed name in the external cache directory, which must be
            // available here because of the !! on externalCacheDir.
            val file = File("${externalCacheDir!!.path}${File.separator}dxPlate.bin")
            // Launched on Main; runListener2 moves the file read to the IO dispatcher itself.
            lifecycleScope.launch(Dispatchers.Main) {
                runListener2(file)
            }
        }
        mBinder.layout4Btn3.setOnClickListener {
            // A local device action, not a watch command: it mutes the system stream and shows the
            // volume UI.
            val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
            audioManager.adjustStreamVolume(
                AudioManager.STREAM_SYSTEM,
                AudioManager.ADJUST_MUTE,
                AudioManager.FLAG_SHOW_UI
            )
        }

        mBinder.btGetMtu.setOnClickListener {
            lifecycleScope.launch {
                runListener4()
            }
        }

        mBinder.btGetDeviceInfo.setOnClickListener {
            lifecycleScope.launch {
                runListener5()
            }
        }
        mBinder.btnSetHeart.setOnClickListener {
            // Both fields are read on the main thread at click time, so the coroutine works with
            // that snapshot of the text.
            val firstInput = mBinder.etHeartLow.text.toString()
            val secondInput = mBinder.etHeartHigh.text.toString()
            lifecycleScope.launch {
                runListener6(firstInput, secondInput)
            }
        }
        mBinder.layout1Btn1.setOnClickListener {
            // nothing to send until a menu has been loaded
            if (menuArray == null) {
                return@setOnClickListener
            }
            lifecycleScope.launch {
                runListener7()
            }
        }
        mBinder.layout1Btn2.setOnClickListener {
            lifecycleScope.launch {
                runListener8()
            }
        }
        mBinder.layout1Btn3.setOnClickListener {
            lifecycleScope.launch {
                runListener9()
            }
        }
        mBinder.btBind.setOnClickListener {
        }
        mBinder.btnLanguage.setOnClickListener {
        }
        mBinder.testCall.setOnClickListener {
        }
        mBinder.btSetLongSit.setOnClickListener {
            lifecycleScope.launch {
                runListener13()
            }
        }
        mBinder.layout1Btn4.setOnClickListener {
        }
        // Observed with the activity as lifecycle owner, so the weather text is updated only while
        // the activity is active; null values leave the text unchanged.
        mTestBleViewModel.getWeatherData().observe(this, { it ->
            it?.let {
                mBinder.tvWeather.text = it.toString()
            }
        })

        mBinder.btnWeather.setOnClickListener {
            val input = mBinder.etWeather.text.toString().trim()
            if (TextUtils.isEmpty(input)) {
                ToastUtils.showLong("请输入经纬度")
                return@setOnClickListener
            }

            try {
                // Expects two comma-separated numbers and passes the second one first, e.g.
                // "113.9,22.5" calls requestWeather(22.5, 113.9); a missing comma or non-numeric
                // part throws and ends in the catch below as a toast.
                val split = input.split(",")
                mTestBleViewModel.requestWeather(split[1].toDouble(), split[0].toDouble())
            } catch (e: Exception) {
                ToastUtils.showLong("异常:${e.message}")
            }
        }


        mBinder.layout2Btn1.setOnClickListener {
        }
        mBinder.layout2Btn2.setOnClickListener {
        }
        mBinder.layout2Btn3.setOnClickListener {
        }
        mBinder.layout2Btn4.setOnClickListener {
        }
        mBinder.layout3Btn1.setOnClickListener {
        }
        mBinder.btSetTime12format.setOnClickListener {
            lifecycleScope.launch {
                runListener21()
            }
        }
        mBinder.btSetTime24format.setOnClickListener {
            lifecycleScope.launch {
                runListener22()
            }
        }
        mBinder.btBrightTime.setOnClickListener {
            lifecycleScope.launch {
                runListener23()
            }
        }
        mBinder.btSportTarget.setOnClickListener {
            lifecycleScope.launch {
                runListener24()
            }
        }
        mBinder.btGetWatchHeart.setOnClickListener {
            lifecycleScope.launch {
                runListener25()
            }
        }
        mBinder.btCallIn.setOnClickListener {
            lifecycleScope.launch {
                runListener26()
            }
        }
        mBinder.btCallReject.setOnClickListener {
            lifecycleScope.launch {
                runListener27()
            }
        }
        mBinder.sendMsg.setOnClickListener {
            lifecycleScope.launch {
                runListener28()
            }
        }
        mBinder.layout3Btn2.setOnClickListener {
            lifecycleScope.launch {
                runListener29()
            }
        }
        mBinder.layout3Btn3.setOnClickListener {
            lifecycleScope.launch {
                runListener30()
            }
        }
        mBinder.layout3Btn4.setOnClickListener {
            lifecycleScope.launch {
                runListener31()
            }
        }
        mBinder.layout4Btn2.setOnClickListener {
            lifecycleScope.launch {
                runListener32()
            }
        }
        mBinder.layout4Btn1.setOnClickListener {
            // Goes through controlHelper, not mWatchControl, and is skipped silently when the
            // Bluetooth service is absent.
            val cur=CommonUtil.getCurrentIndex()
            HyApplication.mApp.watchBleComService?.controlHelper?.sendCurrentIndex(cur)
        }

        mBinder.btnCreateBond.setOnClickListener {
            lifecycleScope.launch {
                runListener35()
            }
        }
        mBinder.btnRemoveBond.setOnClickListener {
            lifecycleScope.launch {
                runListener36()
            }
        }
        mBinder.btnContactInfo.setOnClickListener {
            lifecycleScope.launch {
                runListener37()
            }
        }
        //启动ota升级
        mBinder.btnOta.setOnClickListener {
            // The route depends on the runtime type of mWatchControl; a null helper falls into the
            // else branch.
            if (mWatchControl is DongxinControlHelper) { //兼容东信升级
                // The path is checked first in the cache directory; only when no file is there
                // does the user pick one.
                if (!dongxinOta("${externalCacheDir!!.path}${File.separator}dx.zip")) {
                    pickFile()
                }
            } else {//兼容华沃内部升级
                val ota = "${externalCacheDir!!.path}${File.separator}huawoota.zip"
                if (!huawoOta(ota)) {
                    pickFile()
                }
            }
        }


    }

    /**
     * Collects syncContacts and discards each value; catch ends the flow quietly on error, and the
     * !! requires mWatchControl to be non-null.
     */
    fun getContact() {
        lifecycleScope.launch {
            mWatchControl!!.syncContacts().catch {
            }
                .collect {
                }
        }
    }

    /**
     * Returns false only when the file does not exist, which lets the caller open the picker;
     * otherwise starts the upgrade and returns true.
     */
    private fun dongxinOta(ota: String?): Boolean {
        // A null path turns into the text "null" here, so it is checked as a file of that name and
        // normally ends in the false return.
        val file = File(ota.toString())
        if (!file.exists()) {
            return false
        }

        val entity = EABleOtaEntity()
        // Any earlier dialog is closed first, because showOtaDialog only updates the text of an
        // existing dialog and a fresh one is wanted for this run.
        dismissOtaDialog()
        mWatchControl?.onOtaStateChanged(true)
        // checkEntity gets the file path together with the device address stored in HaylouSPUtil,
        // and the dialog appears only after it returns.
        entity.checkEntity(file.absolutePath, HaylouSPUtil.getInstance().getDeviceAddress())
        showOtaDialog("Ota...")

        return true
    }

    /**
     * Returns true as soon as the upload has been handed to BluetoothSDK.ota, not when it
     * finishes; the callbacks below report the outcome later.
     */
    private fun huawoOta(ota: String?): Boolean {
        val file = File(ota.toString())
        // A missing path shows a toast naming it and returns false, so the caller falls back to
        // the picker.
        if (!file.isFile) {
            ToastUtils.showLong("OTA文件${file.absolutePath}未找到")
            return false
        }

        if (!file.exists()) {
            return false
        }
        showOtaDialog("Ota...")
        val entity = HuaWoOtaEntity()
        val absolutePath = file.absolutePath
        // loadOtaData fills entity.otaDataList from the file, which is the data BluetoothSDK.ota
        // uploads.
        entity.loadOtaData(absolutePath)

        BluetoothSDK.ota(entity.otaDataList, object : OtaCallback {
            override fun onReady() {
                Logger.info("Huawo ota onReady")
            }

            override fun onUpload(progress: Float) {
                Log.e("ys_ble", "Huawo ota onUpload $progress")
                // Each progress event reuses the open dialog and only replaces its text, e.g. 42.5
                // shows "progress 42.5".
                showOtaDialog("progress $progress")
            }

            override fun onSuccess() {
                Logger.info("Huawo ota onSuccess ")
                // Success and failure both close the dialog; the failure code is only logged.
                dismissOtaDialog()
            }

            override fun onFail(errorCode: Int) {
                Logger.info("Huawo ota onFail $errorCode ")
                dismissOtaDialog()
            }

        })

        return true
    }

    private fun pickFile() {
        val intent = Intent("android.intent.action.GET_CONTENT")
        intent.type = "*/*"
        startActivityForResult(intent, PICKFILE_RESULT_CODE)
    }

    var otaDialog: BasePopupView? = null
    var mLoadingDialog: LoadingDialog? = null
    /**
     * mLoadingDialog doubles as the "dialog open" flag: the first call builds and shows it, later
     * calls only replace its text until dismissOtaDialog clears it.
     */
    private fun showOtaDialog(msg: String) {
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog(R.drawable.base_ic_refresh, this, msg)
            otaDialog = XPopup.Builder(this)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .asCustom(mLoadingDialog)
            otaDialog?.show()
        } else {
            mLoadingDialog?.setTipsText(msg)
        }
    }

    /**
     * Both references are cleared so the next showOtaDialog builds a new dialog instead of
     * updating a closed one.
     */
    private fun dismissOtaDialog() {
        mLoadingDialog?.dismiss()
        otaDialog?.dismiss()
        otaDialog = null
        mLoadingDialog = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            PICKFILE_RESULT_CODE -> {
                // Only a successful pick continues, and that result is expected to carry data,
                // because of the !!.
                if (resultCode == RESULT_OK) {
                    val fileUri = data!!.data

                    // uri2File can yield null, and a null path then flows into the OTA routine as
                    // described there.
                    val path = UriUtils.uri2File(fileUri)?.path
                    if (mWatchControl is DongxinControlHelper) { //兼容东信升级
                        dongxinOta(path)
                    } else {//兼容华沃升级
                        huawoOta(path)
                    }
                }
            }
            else -> {}
        }
    }


    /**
     * Shared between runListener8, which fills it from the watch, and runListener7, whose button
     * does nothing while it is null.
     */
    var menuArray: ByteArray? = null

    private suspend fun runListener2(file: File) {
        // When mWatchControl is null, the file is never read; a missing or unreadable file is
        // skipped.
        val control = mWatchControl ?: return
        // The file is read on the IO dispatcher; runCatching turns a read failure into null, which
        // ends the method.
        val bytes = withContext(Dispatchers.IO) { runCatching { file.readBytes() }.getOrNull() } ?: return
        control.sendPlateData("000", bytes, SendPlateLogCallback())
    }

    /**
     * The CoroutineScope receiver is the scope of the launching coroutine, handed to the collector
     * along with each reply.
     */
    private suspend fun CoroutineScope.runListener4() {
        mWatchControl?.getMtuSize()?.collect(IntLogCollector(this))
    }

    private suspend fun CoroutineScope.runListener5() {
        mWatchControl?.getDeviceInfo()?.collect(FwInfoCollector(this))
    }

    private suspend fun CoroutineScope.runListener6(low: String, high: String) {
        // Both fields go through parseIntSafe before being sent as the low and high heart-rate
        // limits.
        bleRequest<Any> {
            mWatchControl?.setHeartWarning(low.parseIntSafe(), high.parseIntSafe())
        }.collect(TextLogCollector(this))
    }

    private suspend fun CoroutineScope.runListener7() {
        // 设置菜单顺序，并记录返回结果
        bleRequest { mWatchControl?.setWatchMenuOrder(menuArray!!) }.collect(LogFlowCollector<Any?>(this))
    }

    private suspend fun CoroutineScope.runListener8() {
        // 查询设备菜单: the shown items replace menuArray, which runListener7 sends back.
        bleRequest { mWatchControl?.readWatchMenu() }.filterNotNull()
            .collect(MenuFlowCollector(this@TestBleTaskActivity, this))
    }

    private suspend fun CoroutineScope.runListener9() {
        bleRequest { mWatchControl?.setSwitchState(true) }.collect(ValueFlowCollector<Any?>(this))
    }

    private suspend fun CoroutineScope.runListener13() {
        mWatchControl?.setLongSitReminder(LongSitRequest())?.collect(LongSitReminderLogger(this))
    }

    private suspend fun CoroutineScope.runListener21() {
        mWatchControl?.setTimeFormat(false)?.collect(TimeFormatFalseLogger(this))
    }

    private suspend fun CoroutineScope.runListener22() {
        mWatchControl?.setTimeFormat(true)?.collect(TimeFormatTrueLogger(this))
    }

    private suspend fun CoroutineScope.runListener23() {
        // Starts from the current parameters built by DeviceParamsMapper and overrides only
        // brightTime, setting it to 5.
        val deviceParams = DeviceParamsMapper.toDeviceParams().apply { brightTime = 5 }
        mWatchControl?.setBrightTime(deviceParams)?.collect(BrightTimeLogger(this))
    }

    private suspend fun CoroutineScope.runListener24() {
        // Fixed test values; the watch receives the same target on every click.
        val target = SportTarget().apply {
            targetDistance = 3000
            targetCal = 1000
            targetSteps = 8000
            targetActiveDuration = 50
        }
        mWatchControl?.setSportTarget(target)?.collect(SportTargetLogger(this))
    }

    private suspend fun CoroutineScope.runListener25() {
        mWatchControl?.syncRealHeartData()?.collect(RealHeartLogger(this))
    }

    private suspend fun CoroutineScope.runListener26() {
        // runListener26 and runListener27 differ only in the first argument, true here and false
        // there, and in the collector used.
        mWatchControl?.updateMobCallStatus(true, "10000000000", "")?.collect(TrueFlowLogCollector(this))
    }

    private suspend fun CoroutineScope.runListener27() {
        mWatchControl?.updateMobCallStatus(false, "10000000000", "")?.collect(FalseFlowLogCollector(this))
    }

    private suspend fun CoroutineScope.runListener28() {
        // The content holds the current local time, so repeated sends carry different text.
        mWatchControl?.sendMsgToDevice(MsgType.WECHAT, "title", "这是内容：${Date().toLocaleString()}", "")
            ?.collect(MessageSendLogCollector(this))
    }

    private suspend fun CoroutineScope.runListener29() {
        // Null results are dropped by filterNotNull, so AlarmListCollector only sees a real alarm
        // list.
        bleRequest { mWatchControl?.syncWatchAlarmList() }.filterNotNull().collect(AlarmListCollector(this))
    }

    private suspend fun CoroutineScope.runListener30() {
        // Same command as runListener6, but with fixed limits 40 and 155 instead of the text
        // fields.
        bleRequest<Any> { mWatchControl?.setHeartWarning(40, 155) }.collect(ObjectLogCollector(this))
    }

    private suspend fun CoroutineScope.runListener31() {
        bleRequest<WatchFaceInfo> { mWatchControl?.getPlateConfigInfo() }.filterNotNull()
            .collect(WatchFaceLogCollector(this))
    }

    private suspend fun CoroutineScope.runListener32() {
        // 将本地用户信息转换为协议层的 UserInfo（转换结果未被使用）
        val info = UserInfoManager.getLazyInstance().loadUserInfo() ?: return
        UserInfo(info.userId.toInt()).apply {
            age = info.age
            sex = info.sex
            height = info.stature.toIntOrZero()
            // A null weight becomes an empty string before parsing; toInt truncates toward zero,
            // e.g. "65.8" becomes 65.
            weight = (info.weight ?: "").parseFloatSafe().toInt()
        }
    }

    private suspend fun CoroutineScope.runListener35() {
        // On error, catch passes the scope and the exception to BondErrorHandler and the flow then
        // ends without further values.
        mWatchControl?.createBond()?.catch { BondErrorHandler().handle(this, it) }
            ?.collect(BondLogCollector(this))
    }

    private suspend fun CoroutineScope.runListener36() {
        mWatchControl?.removeBond()?.collect(BondStateLogCollector(this))
    }

    /**
     * Not an extension on CoroutineScope; the collector receives the activity itself.
     */
    private suspend fun runListener37() {
        // Four contacts with ids "1" to "4"; the first three pass three extra integers, while the
        // fourth uses the constructor's defaults for them.
        val contacts = mutableListOf(
            ContactInfo("1", "紧急电话", "112", 255, 0, 0),
            ContactInfo("2", "中国移动", "10086", 0, 255, 0),
            ContactInfo("3", "测试一下", "10000", 0, 0, 255),
            ContactInfo("4", "测试二下", "10010"),
        )
        // Once the watch has them, the contacts are read back (getContact); errors are dropped.
        mWatchControl?.setContacts(contacts)?.catch { }?.collect(ContactRefreshCollector(this))
    }
}
