/*
 * Watch pushes reach the app as calls on a subclass of this class. Every hook, including
 * onReceiverResultData from OnReceiverDataCallback, has an empty body, so a subclass compiles
 * without overriding anything and can be passed wherever an OnReceiverDataCallback is taken.
 */
package com.brarivia.protocol.callback

import command.CmdResult
import com.brarivia.protocol.data.SportTarget
import com.brarivia.protocol.data.bean.DialInfo
import com.brarivia.protocol.data.bean.MsgReplyBean
import com.brarivia.protocol.data.bean.RealHeart
import com.brarivia.protocol.data.bean.RealSpo2
import com.brarivia.protocol.data.bean.RealStepData
import com.brarivia.protocol.data.bean.RealStress
import com.brarivia.protocol.data.bean.SportData
import com.brarivia.protocol.data.bean.WatchSportData
import com.brarivia.protocol.data.bean.WomenHealthConfig

/**
 * What the watch pushes to the app: real-time health values, workout data, music and camera
 * keys, find-phone, and every other result. A receiver overrides the ones it follows; the rest do
 * nothing.
 */
abstract class DeviceResponseCallback : OnReceiverDataCallback {

    open fun onStepDataChanged(stepData: RealStepData) {}

    open fun onHeartDataChange(isWatchMeasureData: Boolean, realHeart: RealHeart) {}

    open fun onSpo2DataChanged(realSpo2: RealSpo2) {}

    open fun onStressDataChanged(realStress: RealStress) {}

    open fun onSportDataChanged(sportData: WatchSportData) {}

    open fun onReceiverWatchSportData(data: List<SportData>) {}

    open fun onReceiverWatchWomanData(data: WomenHealthConfig) {}

    open fun onRevMsgReplyMsg(msgReplyBean: MsgReplyBean) {}

    open fun onEndPhoneCall() {}

    /**
     * musicCode carries a MusicOperator code, from 1 for PLAY to 8 for SYNC_MUSIC_TO_DEVICE.
     */
    open fun onMusicDataChange(musicCode: Int) {}

    open fun onFindPhone(isRing: Boolean) {}

    open fun takePhoto() {}

    open fun endTakePhoto() {}

    open fun enterCamera() {}

    open fun onWatchfaceIdChange(watchfaceId: DialInfo) {}

    open fun onSportTargetChange(target: SportTarget) {}

    open fun onPowerModelChange(powerSavingModel: Int) {}

    /**
     * data is nullable, so an override must check it before use.
     */
    open fun deviceBatteryReport(errorCode: Int, data: Any?) {}

    open fun deviceStartResponse() {}

    open fun deviceCloseResponse() {}

    open fun deviceCloseResponseByTimeout() {}

    /**
     * The interface method is given an empty body here, so a subclass overrides it only when it
     * wants raw results.
     */
    override fun onReceiverResultData(result: CmdResult) {}
}
