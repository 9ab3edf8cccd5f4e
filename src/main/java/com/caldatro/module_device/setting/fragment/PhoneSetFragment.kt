/*
 * Fragment that bonds the phone with the connected watch over Bluetooth or removes that bond, and
 * redraws its screen from the result. A click first checks the last watch connection state. It
 * then either starts bonding, guarded by a 30 second timeout, or unbinds the device. Every outcome
 * (the bonding callbacks, the timeout, or the delayed step after an unbind) sets pairFailed and
 * calls refreshPairState. refreshPairState re-reads isBonded and rebuilds the views from isBonded
 * and pairFailed. The timeout runnable is posted on a handler bound to the main looper and is
 * removed in onDestroyView.
 */
package com.caldatro.module_device.setting.fragment

import android.graphics.drawable.AnimationDrawable
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.lifecycleScope
import bluetooth.BondHelper
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.service.watch.WatchBleBaseConnector
import com.caldatro.haylou.service.watch.WatchConstant
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.lastValue
import com.caldatro.module_device.R
import com.caldatro.module_device.databinding.DevicePhoneSetBinding
import com.brarivia.lib_base.ui.BaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger
import message.MessageUtils

@Deprecated("使用 DeviceRemoteCameraActivity")
class PhoneSetFragment : BaseFragment(R.layout.device_phone_set) {
    private var isConnected = false
    private var pairFailed = false
    private val mBinder by viewBinding(DevicePhoneSetBinding::bind)

    override fun initView() {
        mBinder.l.setImageResource(R.drawable.device_dot_loadding)
        // The cast throws if the drawable just set is not an AnimationDrawable; the kept reference
        // is started on a pairing click and stopped in each refresh.
        animation = mBinder.l.drawable as AnimationDrawable

    }

    /**
     * Built when the fragment is constructed, so that thread must have a looper or the non-null
     * assertion throws; posted runnables run on that looper.
     */
    private val handler = Handler(Looper.myLooper()!!)

    override fun initViews() {
        mBinder.f.setOnClickListener {
            // Connection states are compared by order, so any state at or above CONNECTED_IDLE
            // counts as connected.
            if (WatchDataHelper.connectStateObserver.lastValue() >= WatchConstant.WatchBleState.CONNECTED_IDLE) {
                // isConnected is the bonded flag cached by the last refreshPairState, not a live
                // query.
                if (!isConnected) {
                    mBinder.k.visibility = View.GONE
                    mBinder.l.visibility = View.VISIBLE
                    startPairing()
                    animation?.start()
                    // The click view stays disabled until refreshPairState re-enables it, which
                    // blocks repeated bonding requests while one is pending.
                    it.isEnabled = false
                } else
                    unpair()
            } else {
                MessageUtils.showMessage(
                    getString(R.string.ble_not_conn),
                    true
                )
            }
        }
        refreshPairState(true)
    }

    private fun startPairing() {
        mBinder.m.text = getString(R.string.device_ble_pairing)
        // The runnable is created once and reused; removing it before posting keeps at most one
        // pending timeout (30 * 1000 = 30000 ms).
        if (timeoutRunnable == null) {
            timeoutRunnable = Runnable {
                pairFailed = true
                refreshPairState()
            }
        }
        handler.removeCallbacks(timeoutRunnable!!)
        handler.postDelayed(timeoutRunnable!!, 30 * 1000)
        mBinder.j.visibility = View.INVISIBLE

        (HyApplication.getInstance().watchBleComService?.getmWatchBleControl() as? WatchBleBaseConnector)?.startBonding(
            { _, _ ->
                timeoutRunnable?.let { handler.removeCallbacks(it) }
                // Both callbacks cancel the timeout first so it cannot later overwrite their
                // result with a failure.
                pairFailed = true
                refreshPairState()
            }, { _ ->
                timeoutRunnable?.let { handler.removeCallbacks(it) }
                pairFailed = false
                refreshPairState()
            }
        )
    }

    private var animation: AnimationDrawable? = null
    private var timeoutRunnable: Runnable? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the pending timeout keeps it from refreshing views after the view is destroyed.
        timeoutRunnable?.let {
            handler.removeCallbacks(it)
        }
        timeoutRunnable = null
    }

    /**
     * 刷新配对状态
     * isFirst = true表明是第一次进入界面
     */
    private fun refreshPairState(isFirst: Boolean = false) {
        // A refresh arriving after the fragment left its activity returns without touching views.
        if (!isAdded) return
        if (this.isDetached) return
        if (!isFirst)
            mBinder.l.visibility = View.GONE
        mBinder.f.isEnabled = true
        animation?.stop()
        // A missing service or control yields false, so the screen then shows the unbonded state.
        isConnected =
          HyApplication.getInstance().watchBleComService?.getmWatchBleControl()?.isBonded()==true


        if (isConnected) {
            // Clearing the flag on success means a later unbind shows the initial state rather
            // than a failure.
            pairFailed = false
            mBinder.k.visibility = View.VISIBLE
            mBinder.k.setImageResource(R.drawable.device_svg_pair_confirm)
            mBinder.m.text = getString(R.string.device_ble_pair_succeed)
            mBinder.l.visibility = View.GONE
            mBinder.j.visibility = View.INVISIBLE
            mBinder.f.text = getText(R.string.device_ble_pair_relieve)
            mBinder.f.setBackgroundResource(R.drawable.device_shape_red_btn_bg)
        } else {
            mBinder.f.setBackgroundResource(R.drawable.common_selector_btn_bg)
            if (pairFailed) {
                mBinder.l.visibility = View.GONE
                mBinder.k.visibility = View.VISIBLE
                mBinder.k.setImageResource(R.drawable.device_svg_cancel_off)
                mBinder.f.text = getText(R.string.device_ble_pair_again)
                mBinder.m.text = getString(R.string.device_ble_pair_fail)
            } else {
                // Neither bonded nor failed: initial state with the pair action offered.
                mBinder.m.text = ""
                mBinder.k.visibility = View.GONE
                mBinder.l.visibility = View.VISIBLE
                mBinder.j.visibility = View.VISIBLE
                mBinder.f.text = getText(R.string.device_ble_pair)
            }
        }
    }

    /**
     * 移除配对、清除绑定信息
     */
    private fun unpair() {
        showLoading(cancelable = true)
        // Reset so the refresh after unbinding does not show a failure.
        pairFailed = false
        HyApplication.getInstance().watchBleComService?.getmWatchBleControl()?.bluetoothDevice
          ?.let(BondHelper::unbindDevice)
        Logger.info("移除配对 unbind")

        // The refresh waits 1000 ms, so isBonded is read one second after the unbind request
        // rather than at once.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(1000)
            MessageUtils.showMessage(
                      HyApplication.mApp.resources.getString(R.string.device_ble_unpair_tips),
                true
            )
            mBinder.k.visibility = View.GONE
            refreshPairState()
            dismissLoading()
        }
    }
}
