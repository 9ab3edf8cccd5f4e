package com.caldatro.haylou.service.watch.huawo

import com.brarivia.protocol.config.WatchConfig
import com.caldatro.haylou.service.watch.huawo.bean.HuaWoWatchConfig
import com.caldatro.haylou.utils.LogUtil2
import com.caldatro.lib_common.bean.WatchDataHelper
import com.huawo.sdk.bluetoothsdk.interfaces.callback.BoolCallback
import com.huawo.sdk.bluetoothsdk.interfaces.callback.ValueCallback
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel

/**
 * The firmware version read after connecting is kept with the watch's firmware info.
 */
internal fun firmwareVersionCallback() = object : ValueCallback<String>() {
    override fun onSuccess(value: String) {
        LogUtil2.info("HuaWo firmwareVersion $value")
        WatchDataHelper.watchData.watchFwInfo.fwVersion = value
    }

    override fun onFail(errorCode: Int) {
        LogUtil2.error("HuaWo getFirmwareVersion onFail $errorCode ")
    }
}

/**
 * The device type read after connecting is only logged.
 */
internal fun deviceTypeCallback() = object : ValueCallback<Int>() {
    override fun onSuccess(value: Int) {
        LogUtil2.info("HuaWo deviceType $value")
    }

    override fun onFail(errorCode: Int) {
        LogUtil2.error("HuaWo getDeviceType onFail $errorCode ")
    }
}

/**
 * Both outcomes of setting the watch's language are only logged, with the language.
 */
internal fun setLanguageCallback(language: String) = object : BoolCallback() {
    override fun onSuccess() {
        LogUtil2.info("HuaWo setLanguage $language succ")
    }

    override fun onFail(errorCode: Int) {
        LogUtil2.error("HuaWo setLanguage $language Fail $errorCode ")
    }
}

/**
 * Turns the watch's feature bits into its config, caches it on the helper (getWatchFunConfigure
 * answers from the cache until the next session), sends it and ends the flow; a failure ends the
 * flow with the SDK's code.
 */
internal fun deviceFeaturesCallback(
    helper: HuaWoWatchControlHelper,
    scope: ProducerScope<WatchConfig>,
    channel: SendChannel<WatchConfig>
) = object : ValueCallback<ByteArray>() {
    override fun onSuccess(value: ByteArray) {
        val config = HuaWoWatchConfig(value)
        helper.watchConfig = config
        channel.trySend(config)
        scope.close()
    }

    override fun onFail(errorCode: Int) {
        LogUtil2.error("HuaWo getDeviceFeatures onFail $errorCode ")
        scope.close(HuaWoWatchControlHelper.HuaWoException(errorCode))
    }
}
