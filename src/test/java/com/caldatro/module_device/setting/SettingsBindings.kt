package com.caldatro.module_device.setting

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding
import com.caldatro.module_device.R
import com.caldatro.module_device.databinding.*

/**
 * Until the module's DataBinderMapperImpl joins the build (the device part brings it in), the app
 * mapper knows none of module_device's layouts: this hands it the settings screens' ones, each to
 * its generated *BindingImpl, as that mapper does.
 */
object SettingsBindings : DataBinderMapper() {
    private val impls: Map<Int, (DataBindingComponent?, View) -> ViewDataBinding> = mapOf(
        R.layout.device_alarm_list to ::DeviceAlarmListBindingImpl,
        R.layout.device_layout_empty_alarm to ::DeviceLayoutEmptyAlarmBindingImpl,
        R.layout.device_add_alarm to ::DeviceAddAlarmBindingImpl,
        R.layout.device_fragment_alarm_12h to ::DeviceFragmentAlarm12hBindingImpl,
        R.layout.device_fragment_alarm_24h to ::DeviceFragmentAlarm24hBindingImpl,
        R.layout.device_hr_auto_monitor to ::DeviceHrAutoMonitorBindingImpl,
        R.layout.device_all_day_po_monitor to ::DeviceAllDayPoMonitorBindingImpl,
        R.layout.device_all_day_pressure_monitor to ::DeviceAllDayPressureMonitorBindingImpl,
        R.layout.device_activity_sport_hr_monitor to ::DeviceActivitySportHrMonitorBindingImpl,
        R.layout.device_find_device to ::DeviceFindDeviceBindingImpl,
        R.layout.device_host to ::DeviceHostBindingImpl,
        R.layout.device_incoming_call to ::DeviceIncomingCallBindingImpl,
        R.layout.device_brighten_screen_time to ::DeviceBrightenScreenTimeBindingImpl,
    )
    private var added = false

    fun register() {
        if (added) return
        val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        (field.get(null) as MergedDataBinderMapper).addMapper(this)
        added = true
    }

    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        if (view.tag == null) null else impls[layoutId]?.invoke(component, view)

    override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>, layoutId: Int): ViewDataBinding? = null

    override fun getLayoutId(tag: String?): Int = 0

    override fun convertBrIdToString(id: Int): String? = null
}
