/*
 * A test screen for the watch's BLE commands. Each button maps to a label and a lambda that runs
 * one WatchControlHelper call. Tapping a button looks up the current helper and collects that
 * call's Flow on the lifecycle scope. Each emitted value, or the failure message, is appended as
 * one line to the text log.
 */
package com.caldatro.haylou.ui

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.res.strings.LayoutIds
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.protocol.business.bean.request.UpdateSportRequest
import com.brarivia.protocol.business.watch.WatchControlHelper
import com.brarivia.protocol.data.SportState
import com.brarivia.protocol.data.bean.DeviceParams
import com.brarivia.protocol.data.bean.UserInfo
import com.caldatro.haylou.databinding.AtcitivyTestEventBinding
import com.caldatro.haylou.ext.bleRequest
import com.caldatro.haylou.ext.currentWatchControlHelper
import com.caldatro.haylou.manager.UserInfoManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * The BLE test bench: each button sends one command to the current watch, and every reply (or
 * failure) is appended to the log at the top of the page.
 */
class TestBleEventActivity : BaseActivity(LayoutIds.atcitivy_test_event) {
    private lateinit var binding: AtcitivyTestEventBinding

    override fun init() {
        // The binding is attached to the view BaseActivity already inflated from the layout id:
        // the first child of the content frame. It is not inflated a second time, so binding has
        // to be set before any listener or log call uses it.
        binding = AtcitivyTestEventBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        // Each entry pairs a button with a label and a command. The label is used only in log
        // lines, for example "setHeartWarning(50, 180) -> <value>".
        commands().forEach { (button, command) ->
            button.setOnClickListener { send(command.first, command.second) }
        }
    }

    /**
     * The lambdas take the helper as a parameter instead of capturing it. The watch is looked up
     * again on every tap, so a button pressed after the watch changes talks to the new one.
     */
    private fun commands(): Map<View, Pair<String, (WatchControlHelper) -> Flow<Any?>>> = with(binding) {
        mapOf(
            btGetDeviceInfo to ("getDeviceInfo" to { it.getDeviceInfo() }),
            btGetBatterValue to ("getDeviceBattery" to { it.getDeviceBattery() }),
            btFindDevice to ("phoneFindDeviceStart" to { it.phoneFindDeviceStart() }),
            btSetTimeFormat to ("setTimeFormat(24h)" to { it.setTimeFormat(true) }),
            btSetAlarm to ("syncWatchAlarmList" to { it.syncWatchAlarmList() }),
            btQueryDistrub to ("onNoDisturbModel" to { it.onNoDisturbModel() }),
            btReadConfig to ("getWatchFunConfigure" to { it.getWatchFunConfigure() }),
            btSyncMtu to ("getMtuSize" to { it.getMtuSize() }),
            btGetHeartData to ("getNewestHeartrate" to { it.getNewestHeartrate() }),
            btGetWatchLogo to ("getPlateConfigInfo" to { it.getPlateConfigInfo() }),
            btSetDeviceSn to ("getDeviceSn" to { it.getDeviceSn() }),
            btSetMetric to ("setMetricInch" to { it.setMetricInch(DeviceParams()) }),
            btSetScreenLight to ("setBrightTime" to { it.setBrightTime(DeviceParams()) }),
            btSetHrWarning to ("setHeartWarning(50, 180)" to { it.setHeartWarning(50, 180) }),
            btSetMinHeart to ("setLowestRemind(50)" to { it.setLowestRemind(true, 50) }),
            btSetMaxHeart to ("setHighestRemind(180)" to { it.setHighestRemind(true, 180) }),
            btSportStart to ("updateSportState(START)" to { it.updateSportState(UpdateSportRequest(SportState.START, 1)) }),
            btSportPause to ("updateSportState(PAUSE)" to { it.updateSportState(UpdateSportRequest(SportState.PAUSE, 1)) }),
            btSportContinue to ("updateSportState(CONTINUE)" to { it.updateSportState(UpdateSportRequest(SportState.CONTINUE, 1)) }),
            btSportStop to ("updateSportState(STOP)" to { it.updateSportState(UpdateSportRequest(SportState.STOP, 1)) }),
            btSport to ("queryWatchSportState" to { it.queryWatchSportState() }),
            btnBond to ("createBond" to { it.createBond() }),
            btnUnbond to ("removeBond" to { it.removeBond() }),
            btBind to ("bindDevice" to { it.bindDevice(currentUser()) }),
            btRest to ("resetDevice" to { it.resetDevice() })
        )
    }

    /**
     * A missing user or a null userId becomes id 0, so bindDevice still gets a UserInfo.
     */
    private fun currentUser(): UserInfo {
        val user = UserInfoManager.getInstance().loadUserInfo()
        return UserInfo(user?.userId?.toInt() ?: 0)
    }

    private fun send(name: String, command: (WatchControlHelper) -> Flow<Any?>) {
        val helper = currentWatchControlHelper()
        // Without a current watch, the tap only logs "<name>: no watch" and launches nothing.
        if (helper == null) {
            log("$name: no watch")
            return
        }
        // Collection runs in lifecycleScope, so a reply that is still pending when the activity is
        // destroyed is cancelled and never reaches the log.
        lifecycleScope.launch {
            // The command is invoked inside bleRequest. Any error that reaches the downstream
            // catch is logged as "<name> failed: <message>" rather than thrown, so one failing
            // command doesn't end the screen.
            bleRequest(isCatchErrorByUser = true) { command(helper) }
                .catch { log("$name failed: ${it.message}") }
                .collect { log("$name -> $it") }
        }
    }

    /**
     * Each entry ends with a newline, so successive replies stack line by line in the TextView.
     */
    private fun log(line: String) {
        binding.layoutTestIo.tvIoLog.append(line + "\n")
    }

    companion object {
        @JvmStatic
        fun startBy(context: Context) {
            context.startActivity(Intent(context, TestBleEventActivity::class.java))
        }
    }
}
