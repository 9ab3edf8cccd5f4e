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
import com.caldatro.module_device.util.UriUtil
import com.caldatro.module_device.util.ext.checkEntity
import com.caldatro.module_device.util.ext.loadOtaData
import com.caldatro.ota.data.EABleOtaEntity
import com.caldatro.ota.data.HuaWoOtaEntity
import com.lxj.xpopup.core.BasePopupView
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.ui.dialog.LoadingDialog
import com.brarivia.protocol.business.watch.WatchControlHelper
import com.brarivia.protocol.haylou.util.HaylouSPUtil
import logging.Logger
import popup.XPopupHelper
import kotlinx.coroutines.flow.b_2
import kotlinx.coroutines.j0_2
import kotlinx.coroutines.launch
import java.io.File

class TestBleTaskActivity : BaseActivity(R.layout.device_activity_task_test) {
    private val mBinder by viewBinding(DeviceActivityTaskTestBinding::bind)
    /**
     * Request code for the file picker, matched in onActivityResult.
     */
    private val PICKFILE_RESULT_CODE = 1
    private val mTestBleViewModel by viewModels<TestBleTaskViewModel>()

    /**
     * Resolved once on first access; if the service or its helper is missing then, the null is
     * cached for the whole activity and OTA treats the device as non-Dongxin.
     */
    private val mWatchControl: WatchControlHelper? by lazy {
        HyApplication.mApp.watchBleComService?.controlHelper as? WatchControlHelper
    }

    fun getUriFromFile(context: Context?, file: File?): Uri? {
        if (context == null || file == null) {
            throw NullPointerException()
        }
        // The authority is the package name plus ".fileprovider" and must match a provider
        // declared with that authority, or getUriForFile throws. A null context or file throws
        // NullPointerException before that.
        val uri: Uri = FileProvider.getUriForFile(context.applicationContext, context.packageName + ".fileprovider", file)
        return uri
    }

    override fun init() {
        initListener()

    }

    private fun initListener() {
        mBinder.btnPullDeviceLog.setOnClickListener {
            Logger.debug("拉取设备事件指令")
            (ARouter.getInstance().navigation(IUploadFileService::class.java)).pullDeviceLog {
            }
        }
        mBinder.btnSendDxPlate.setOnClickListener {
            // externalCacheDir is null when external storage is unavailable, and the !! then
            // throws on the click.
            val file = File("${externalCacheDir!!.path}${File.separator}dxPlate.bin")
            lifecycleScope.launch(j0_2.c()) {
                runListener2(file)
            }
        }
        mBinder.btnMuteSystem.setOnClickListener {
            val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
            audioManager.adjustStreamVolume(
                AudioManager.STREAM_SYSTEM,
                AudioManager.ADJUST_MUTE,
                AudioManager.FLAG_SHOW_UI
            )
        }

        mBinder.btnTest4.setOnClickListener {
            lifecycleScope.launch {
                runListener4()
            }
        }

        mBinder.btnTest5.setOnClickListener {
            lifecycleScope.launch {
                runListener5()
            }
        }
        mBinder.btnTest6.setOnClickListener {
            // Text is read on the click so the coroutine works on the values present at tap time.
            val firstInput = mBinder.etFirstInput.text.toString()
            val secondInput = mBinder.etSecondInput.text.toString()
            lifecycleScope.launch {
                runListener6(firstInput, secondInput)
            }
        }
        mBinder.btnSendMenu.setOnClickListener {
            // nothing to send until a menu has been loaded
            if (menuArray == null) {
                return@setOnClickListener
            }
            lifecycleScope.launch {
                runListener7()
            }
        }
        mBinder.btnTest8.setOnClickListener {
            lifecycleScope.launch {
                runListener8()
            }
        }
        mBinder.btnTest9.setOnClickListener {
            lifecycleScope.launch {
                runListener9()
            }
        }
        mBinder.btnTest10.setOnClickListener {
        }
        mBinder.btnTest11.setOnClickListener {
        }
        mBinder.btnTest12.setOnClickListener {
        }
        mBinder.btnTest13.setOnClickListener {
            lifecycleScope.launch {
                runListener13()
            }
        }
        mBinder.btnTest14.setOnClickListener {
        }
        mTestBleViewModel.getWeatherData().observe(this, { it ->
            it?.let {
                mBinder.tvWeather.text = it.toString()
            }
        })

        mBinder.btnQueryWeather.setOnClickListener {
            val input = mBinder.etLatLng.text.toString().trim()
            if (TextUtils.isEmpty(input)) {
                ToastUtils.showLong("请输入经纬度")
                return@setOnClickListener
            }

            try {
                val split = input.split(",")
                // Input is two comma-separated numbers with the second passed first, e.g.
                // "113.9,22.5" calls requestWeather(22.5, 113.9). A missing comma or a non-number
                // throws, and the catch below shows it as a toast.
                mTestBleViewModel.requestWeather(split[1].toDouble(), split[0].toDouble())
            } catch (e: Exception) {
                ToastUtils.showLong("异常:${e.message}")
            }
        }


        mBinder.btnTest15.setOnClickListener {
        }
        mBinder.btnTest16.setOnClickListener {
        }
        mBinder.btnTest17.setOnClickListener {
        }
        mBinder.btnTest18.setOnClickListener {
        }
        mBinder.btnTest19.setOnClickListener {
        }
        mBinder.btnTest21.setOnClickListener {
            lifecycleScope.launch {
                runListener21()
            }
        }
        mBinder.btnTest22.setOnClickListener {
            lifecycleScope.launch {
                runListener22()
            }
        }
        mBinder.btnTest23.setOnClickListener {
            lifecycleScope.launch {
                runListener23()
            }
        }
        mBinder.btnTest24.setOnClickListener {
            lifecycleScope.launch {
                runListener24()
            }
        }
        mBinder.btnTest25.setOnClickListener {
            lifecycleScope.launch {
                runListener25()
            }
        }
        mBinder.btnTest26.setOnClickListener {
            lifecycleScope.launch {
                runListener26()
            }
        }
        mBinder.btnTest27.setOnClickListener {
            lifecycleScope.launch {
                runListener27()
            }
        }
        mBinder.btnTest28.setOnClickListener {
            lifecycleScope.launch {
                runListener28()
            }
        }
        mBinder.btnTest29.setOnClickListener {
            lifecycleScope.launch {
                runListener29()
            }
        }
        mBinder.btnTest30.setOnClickListener {
            lifecycleScope.launch {
                runListener30()
            }
        }
        mBinder.btnTest31.setOnClickListener {
            lifecycleScope.launch {
                runListener31()
            }
        }
        mBinder.btnTest32.setOnClickListener {
            lifecycleScope.launch {
                runListener32()
            }
        }
        mBinder.btnSendCurrentIndex.setOnClickListener {
            val cur=CommonUtil.getCurrentIndex()
            HyApplication.mApp.watchBleComService?.controlHelper?.sendCurrentIndex(cur)
        }

        mBinder.btnTest35.setOnClickListener {
            lifecycleScope.launch {
                runListener35()
            }
        }
        mBinder.btnTest36.setOnClickListener {
            lifecycleScope.launch {
                runListener36()
            }
        }
        mBinder.btnTest37.setOnClickListener {
            lifecycleScope.launch {
                runListener37()
            }
        }
        //启动ota升级
        mBinder.btnOta.setOnClickListener {
            // Dongxin devices look for dx.zip and others for huawoota.zip in the external cache
            // dir. When that file is absent the picker opens, and onActivityResult sends the
            // chosen file down the same branch.
            if (mWatchControl is DongxinControlHelper) { //兼容东信升级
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

    fun getContact() {
        lifecycleScope.launch {
            b_2.e(mWatchControl!!.getContactFlow()) {
            }
                .collect {
                }
        }
    }

    /**
     * Returns false only when the file is absent, so the caller can fall back to the picker; a
     * null argument becomes File("null"). OTA mode is set on the helper before the path and the
     * stored device address go to checkEntity.
     */
    private fun dongxinOta(ota: String?): Boolean {
        val file = File(ota.toString())
        if (!file.exists()) {
            return false
        }

        val entity = EABleOtaEntity()
        mWatchControl?.setOtaMode(true)
        checkEntity(entity, file.absolutePath, HaylouSPUtil.getInstance().getDeviceAddress())
        showOtaDialog("Ota...")

        return true
    }

    /**
     * A missing path or a directory shows a toast and returns false. True means the data list was
     * handed to BluetoothSDK and progress arrives through the callback below.
     */
    private fun huawoOta(ota: String?): Boolean {
        val file = File(ota.toString())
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
        entity.loadOtaData(absolutePath)

        BluetoothSDK.ota(entity.otaDataList, object : OtaCallback {
            override fun onReady() {
                Logger.info("Huawo ota onReady")
            }

            // Each progress tick reuses the open dialog and only replaces its text, because
            // showOtaDialog builds a dialog only when none is held.
            override fun onUpload(progress: Float) {
                Log.e("ys_ble", "Huawo ota onUpload $progress")
                showOtaDialog("progress $progress")
            }

            // Success and failure both dismiss, so the next OTA starts with a fresh dialog.
            override fun onSuccess() {
                Logger.info("Huawo ota onSuccess ")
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
     * The first call builds and shows the popup. Later calls only change the tip text until
     * dismissOtaDialog clears both fields.
     */
    private fun showOtaDialog(msg: String) {
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog(R.drawable.base_ic_refresh, this, msg)
            otaDialog = XPopupHelper.XPopupBuilder(this)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .asCustom(mLoadingDialog)
            otaDialog?.show()
        } else {
            mLoadingDialog?.setTipsText(msg)
        }
    }

    private fun dismissOtaDialog() {
        mLoadingDialog?.dismiss()
        otaDialog?.dismiss()
        // Both references are cleared so the next showOtaDialog creates a new popup instead of
        // updating a dismissed one.
        otaDialog = null
        mLoadingDialog = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            PICKFILE_RESULT_CODE -> {
                if (resultCode == RESULT_OK) {
                    val fileUri = data!!.data

                    // A null path reaches the OTA methods as the literal file name "null", which
                    // they report as not found. The picker is not reopened from here because the
                    // boolean result is ignored.
                    val path = UriUtil.getPath(this, fileUri)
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
     * The send-menu button ignores taps while this is null.
     */
    var menuArray: ByteArray? = null
}
