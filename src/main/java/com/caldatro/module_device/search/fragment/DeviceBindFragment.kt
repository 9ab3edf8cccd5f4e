/*
 * Runs the watch pairing screen. It reads the device detail from a view model shared with the host
 * activity, starts a bind either by MAC address or by a parcelled device from the activity intent,
 * and redraws title, tip, icon and action button as bind-state values arrive. init() calls
 * initBindData, refreshBindIcon, initListener and initObserver in that order, so mBindDevice and
 * bindType are set before any state is handled. The single action button acts on its current
 * label, so the labels written by the state handlers also act as the screen's mode. The bind-state
 * observer is registered with observeForever and removed in onDestroy.
 */
package com.caldatro.module_device.search.fragment

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.LogUtils
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.service.watch.WatchConstant
import com.caldatro.haylou.service.watch.nadal.utils.NadalLanguageUtil
import com.blankj.utilcode.util.ColorUtils
import com.caldatro.lib_common.base.BleStateFragment
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.module_device.R
import com.caldatro.module_device.databinding.DeviceFragmentBindBinding
import com.caldatro.module_device.entity.BindType
import com.caldatro.module_device.entity.DeviceModelDetail
import com.caldatro.module_device.entity.isBandDevice
import com.caldatro.module_device.search.activity.DeviceGroupActivity
import com.caldatro.module_device.search.activity.DeviceSettingActivity
import com.caldatro.module_device.search.viewmodel.DeviceBindNadalViewModel
import app.help.HelpUrls
import com.bumptech.glide.Glide
import logging.Logger
import kotlin.math.abs

class DeviceBindFragment() : BleStateFragment(R.layout.device_fragment_bind) {
    private val mBinder: DeviceFragmentBindBinding by viewBinding(DeviceFragmentBindBinding::bind)
    private lateinit var mBindDevice: DeviceModelDetail
    private var isSquareShape: Boolean = false
    /**
     * Last bind state the observer accepted; 0 means none since the last reset, which lets the
     * observer drop repeats and an early cancel.
     */
    private var mLastBindState: Int = 0
    private val viewModel: DeviceBindNadalViewModel by activityViewModels()
    /**
     * These three values and showType record which screen (fail, start, success) is shown;
     * showType is read only by the debug log in the bind-state observer.
     */
    private val SHOW_TYPE_FAIL = 1
    private val SHOW_TYPE_START = 2
    private val SHOW_TYPE_SUCCESS = 3
    private var showType = 0
    /**
     * Starts as QR_SCANNER and becomes BLE_SCANNER in initBindData when the activity intent
     * carries a "device" parcel.
     */
    private var bindType = BindType.QR_SCANNER
    /**
     * Kept in a field so onDestroy can remove the same instance that was registered with
     * observeForever.
     */
    private var bindStateObserver: Observer<Int>? = null

    /**
     * The view model's binding is cancelled whatever the current state; only the BLE-scanner path
     * reopens DeviceGroupActivity before the activity finishes.
     */
    fun exitBind() {
        //不论在那个流程都需要取消绑定
        viewModel.cancelBinding()
        if (bindType == BindType.BLE_SCANNER) {
            DeviceGroupActivity.start(requireContext())
        }
        requireActivity().finish()
    }

    /**
     * 生成带“点击帮助”链接的失败提示，找不到链接文字时返回 null
     */
    private fun buildHelpLink(): SpannableString? {
        // Builds the failure tip with the help phrase turned into a tappable link, found by a
        // case-insensitive search; e.g. a phrase of length 4 found at index 10 gets a span over 10
        // to 14.
        val fullText = getString(R.string.device_bind_device_tip5)
        val linkText = getString(R.string.device_bind_device_click_help)
        var start = 0
        var end = 0
        if (fullText.contains(linkText, true)) {
            start = fullText.indexOf(linkText, 0, true)
            end = start + linkText.length
        }

        // Not found leaves start and end at 0, and an empty phrase gives start 0 and end 0, so
        // both return null and the caller falls back to the plain tip text.
        if (start < 0 || start == end) {
            return null
        }

        val spannableString = SpannableString(fullText)
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewActivity.openUrlWithParams(
                    requireContext(),
                    getString(R.string.common_help),
                    HelpUrls.pairingFailedHelpUrl()
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ColorUtils.getColor(R.color.color_3e9dfb) //设置颜色
                ds.isUnderlineText = false //去掉下划线
            }
        }, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the ClickableSpan would draw but never get taps; it is set
        // here while the caller assigns the text.
        mBinder.tvBindTip.movementMethod = LinkMovementMethod.getInstance()
        return spannableString
    }

    /**
     * Guards the lateinit field so the icon is drawn only once initBindData has set it.
     */
    private fun refreshBindIcon() {
        if (this::mBindDevice.isInitialized) {
            showBindIcon()
        }
    }

    fun startBind() {
        if (isBleEnable()) {
            // Reset to 0 so the CONNECTING value pushed next is not dropped as a repeat of the
            // previous attempt's state.
            mLastBindState = 0
            mBinder.tvBindCancel.visibility = View.INVISIBLE
            //在发起绑定时初始化状态
            viewModel.bindStateLiveData.value = WatchConstant.WatchBleState.CONNECTING
            when (bindType) {
                BindType.QR_SCANNER -> {
                    // With no "macAddress" extra nothing is sent and the screen stays on the start
                    // state.
                    val macAddress = requireActivity().intent.getStringExtra("macAddress")
                    macAddress?.let {
                        viewModel.bindDeviceByMac(macAddress)
                    }
                }

                BindType.BLE_SCANNER -> {
                    val device =
                        requireActivity().intent.getParcelableExtra<DeviceModelDetail>("device")
                    device?.let {
                        viewModel.bindDevice(it)
                    }
                }

                else -> {}
            }
        } else {
            // With Bluetooth off no state is pushed; only the enable-Bluetooth dialog is shown.
            showBleRequestDialog()
        }
    }

    private fun showBindIcon() {
        if (mBindDevice.isBandDevice()) {
            mBinder.ivBindDevice.setImageResource(R.drawable.device_svg_band_base)
        } else {
            mBinder.ivBindDevice.setImageResource(R.drawable.device_svg_bind_start)
        }
    }

    /**
     * Failure screen whose tip depends on Bluetooth: the help link when it is on, tip4 when it is
     * off; the icon is the same in both branches.
     */
    private fun showBleFail() {
        showType = SHOW_TYPE_FAIL
        mBinder.btnBindAction.visibility = View.VISIBLE
        mBinder.tvBindCancel.visibility = View.VISIBLE
        mBinder.tvBindTip.visibility = View.VISIBLE

        mBinder.tvBindTitle.setText(R.string.device_bind_device_fail)
        mBinder.btnBindAction.setText(R.string.device_bind_bind_again)
        if (isBleEnable()) {
            mBinder.tvBindTip.text = buildHelpLink() ?: getString(R.string.device_bind_device_tip5)
            if (this::mBindDevice.isInitialized) {
                // A system language containing "zh" in any case selects the Chinese artwork, any
                // other language the English one.
                mBinder.ivBindDevice.setImageResource(if (NadalLanguageUtil.getSysLanguage().contains("zh",true)) R.drawable.device_svg_bind_ble_fail else R.drawable.device_svg_bind_ble_fail_en)
            }
        } else {
            mBinder.tvBindTip.setText(R.string.device_bind_device_tip4)
            if (this::mBindDevice.isInitialized) {
                mBinder.ivBindDevice.setImageResource(if (NadalLanguageUtil.getSysLanguage().contains("zh",true)) R.drawable.device_svg_bind_ble_fail else R.drawable.device_svg_bind_ble_fail_en)
            }
        }
    }

    /**
     * Same layout as the Bluetooth failure screen but with the network-error tip; this icon is set
     * without checking mBindDevice.
     */
    private fun showNetErrorState() {
        showType = SHOW_TYPE_FAIL
        mBinder.btnBindAction.visibility = View.VISIBLE
        mBinder.tvBindCancel.visibility = View.VISIBLE
        mBinder.tvBindTip.visibility = View.VISIBLE

        mBinder.tvBindTitle.setText(R.string.device_bind_device_fail)
        mBinder.btnBindAction.setText(R.string.device_bind_bind_again)
        mBinder.tvBindTip.setText(R.string.net_error)
        mBinder.ivBindDevice.setImageResource(if (NadalLanguageUtil.getSysLanguage().contains("zh",true)) R.drawable.device_svg_bind_ble_fail else R.drawable.device_svg_bind_ble_fail_en)
    }

    private fun showBindSuccess() {
        showType = SHOW_TYPE_SUCCESS
        // The safe call skips the refresh when the watch service is null.
        HyApplication.mApp.watchBleComService?.refreshBoundedDbWatch()
        // The start drawable serves as the image when there is no URL, and as placeholder and
        // error image while the URL loads.
        val defFailIcon = R.drawable.device_svg_bind_start
        if (this::mBindDevice.isInitialized) {
            if (mBindDevice.deviceImg1.isNullOrEmpty()) {
                Glide.with(this).load(defFailIcon).into(mBinder.ivBindDevice)
            } else {
                //imgUrl
                Glide.with(this)
                    .load(mBindDevice.deviceImg1)
                    .placeholder(defFailIcon)
                    .error(defFailIcon)
                    .into(mBinder.ivBindDevice)
            }
        } else {
            Glide.with(this).load(defFailIcon).into(mBinder.ivBindDevice)
        }
    }

    override fun init() {
        super.init()
        initBindData()
        refreshBindIcon()
        initListener()
        initObserver()
    }

    private fun initBindData() {
        mLastBindState = 0
        // This throws if deviceDetailLiveData has no value yet, so it must be set before init() runs.
        mBindDevice = viewModel.deviceDetailLiveData.value!!
        isSquareShape = mBindDevice.deviceShape == "SQUARE"
        // The same "device" extra that startBind later parcels decides the bind type here.
        val bleDevice = requireActivity().intent.getParcelableExtra<DeviceModelDetail>("device")
        if (bleDevice != null) {
            bindType = BindType.BLE_SCANNER
        }
    }

    private fun initListener() {
        // The label decides the action: continue uploads the bind info, bind again restarts the
        // bind, cancel exits; any other label does nothing.
        mBinder.btnBindAction.setOnClickListener {
            val text = mBinder.btnBindAction.text
            when {
                text == getString(R.string.device_bind_continue) -> {
                    viewModel.uploadDeviceBindInfo()
                }

                text == getString(R.string.device_bind_bind_again) -> { //绑定失败时点击重新绑定，直接发起绑定流程
                    startBind()
                }

                text == getString(R.string.device_cancel) -> { //正在绑定时，点击取消
                    exitBind()
                }
            }
        }
        mBinder.tvBindCancel.setOnClickListener {
            exitBind()
        }
    }

    private fun initObserver() {
        // A successful upload result opens the device settings for the bound device and closes
        // this activity.
        viewModel.bindResultLiveData.observeState(this) {
            onSuccess {
                DeviceSettingActivity.start(requireContext(), mBindDevice)
                requireActivity().finish()
            }
        }

        // true shows the Bluetooth failure screen, false the network-error screen.
        viewModel.timeoutLiveData.observe(this) {
            if (it) {
                showBleFail()
            } else {
                showNetErrorState()
            }
        }

        bindStateObserver =
            Observer<Int> { state ->
                Logger.debug(
                    "DeviceBindActivity",
                    "state is " + Integer.toHexString(state) + " mLastBindState" + Integer.toHexString(
                        mLastBindState
                    ) + "  showType" + showType
                )
                // The checks below return before mLastBindState is updated, so a filtered state is
                // not remembered; states that pass but match no branch are still remembered.
                if (state == mLastBindState) {
                    return@Observer
                }
                // While the view model is not connecting, states at or below DISCONNECTED are
                // ignored, so a stale disconnect does not show a failure.
                if (!viewModel.connecting && state <= WatchConstant.WatchBleState.DISCONNECTED) {
                    return@Observer
                }
                if (state > WatchConstant.WatchBleState.CONNECTED_VERIFY_SUCC) return@Observer
                // A cancel arriving before any state has been accepted since the last reset is
                // ignored.
                if (state == WatchConstant.WatchBleState.CONNECTED_VERIFY_CANCEL && mLastBindState == 0) return@Observer
                // The watch is asking the user to confirm, so the tip and confirm artwork are
                // shown and the action button is hidden.
                if (state == WatchConstant.WatchBleState.CONNECTED_VERIFY_START) {
                    mBinder.tvBindTip.visibility = View.VISIBLE
                    mBinder.btnBindAction.visibility = View.INVISIBLE
                    mBinder.tvBindTip.setText(R.string.device_bind_device_tip2)
                    if (this::mBindDevice.isInitialized) {
                        val imgIcon =
                            if (NadalLanguageUtil.getSysLanguage().contains("zh",true)) R.drawable.device_svg_bind_confirm else R.drawable.device_svg_bind_confirm_en
                        mBinder.ivBindDevice.setImageResource(imgIcon)
                    }
                } else if (state == WatchConstant.WatchBleState.CONNECTED_VERIFY_RESET || state == WatchConstant.WatchBleState.CONNECTED_VERIFY_CONFIRM) {
                    mBinder.tvBindTip.visibility = View.INVISIBLE
                    mBinder.btnBindAction.visibility = View.INVISIBLE
                    mBinder.tvBindTitle.setText(R.string.device_bind_device_ing)
                    if (this::mBindDevice.isInitialized) {
                        mBinder.ivBindDevice.setImageResource(R.drawable.device_svg_bind_ing)
                    }
                } else if (state == WatchConstant.WatchBleState.CONNECTED_VERIFY_SUCC) {
                    // The button is relabelled continue, so the next tap uploads the bind info
                    // through initListener.
                    mBinder.btnBindAction.visibility = View.VISIBLE
                    mBinder.tvBindCancel.visibility = View.INVISIBLE
                    mBinder.tvBindTip.visibility = View.VISIBLE

                    mBinder.tvBindTitle.setText(R.string.device_bind_device_success)
                    mBinder.tvBindTip.setText(R.string.device_bind_device_tip3)
                    mBinder.btnBindAction.setText(R.string.device_bind_continue)
                    showBindSuccess()
                } else if (state == WatchConstant.WatchBleState.CONNECT_FAILED || state == WatchConstant.WatchBleState.DISCONNECTED) {
                    // The elapsed time since the scan started is logged with rebindPending; the
                    // failure screen is shown whatever the values.
                    val diff = abs(System.currentTimeMillis() - viewModel.scanStartTime)
                    val bleEnable = isBleEnable()
                    Logger.error("bound fail $diff ${viewModel.rebindPending}")
                    showBleFail()
                } else if (state == WatchConstant.WatchBleState.CONNECTED_VERIFY_TIMEOUT || state == WatchConstant.WatchBleState.CONNECTED_VERIFY_CANCEL) {
                    showBleFail()
                    viewModel.cancelBinding()
                } else if (state == WatchConstant.WatchBleState.CONNECTING || state == WatchConstant.WatchBleState.CONNECTED) {
                    showType = SHOW_TYPE_START
                    mBinder.tvBindTip.visibility = View.VISIBLE
                    mBinder.tvBindCancel.visibility = View.INVISIBLE
                    mBinder.btnBindAction.visibility = View.VISIBLE

                    mBinder.tvBindTitle.setText(R.string.device_bind_device_start)
                    mBinder.tvBindTip.setText(R.string.device_bind_device_tip1)
                    // Labelling the button cancel routes its next tap to exitBind.
                    mBinder.btnBindAction.setText(R.string.device_cancel)
                    if (this::mBindDevice.isInitialized) {
                        mBinder.ivBindDevice.setImageResource(R.drawable.device_svg_bind_start)
                    }
                }
                mLastBindState = state
            }
        // Registered without a lifecycle owner, so it gets every value set on bindStateLiveData
        // until onDestroy removes it.
        viewModel.bindStateLiveData.observeForever(bindStateObserver!!)
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.d("DeviceBindFragment", "onDestroy ===========")
        // Removal is needed because observeForever keeps the observer, and the fragment it
        // captures, attached to the activity-scoped LiveData.
        if (bindStateObserver != null) {
            viewModel.bindStateLiveData.removeObserver(bindStateObserver!!)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LogUtils.d("DeviceBindFragment", "onDestroyView ===========")
    }

}
