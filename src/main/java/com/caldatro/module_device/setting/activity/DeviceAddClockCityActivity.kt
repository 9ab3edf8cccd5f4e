/*
 * Lists world-clock cities taken from the system time-zone IDs and returns the one the user picks.
 * Each city name travels with its zone ID in a WorldClockBean. A tap on a row stores it in chosen
 * and shows its name in the title, and the add button puts both values into the result intent
 * under EXTRA_CITY and EXTRA_TIME_ZONE.
 */
package com.caldatro.module_device.setting.activity

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.module_device.R
import com.caldatro.module_device.databinding.DeviceActivityAddClockCityBinding
import com.caldatro.module_device.entity.WorldClockBean
import com.caldatro.module_device.setting.adapter.WorldClockAdapter
import com.brarivia.lib_base.ui.BaseActivity
import java.util.TimeZone

/**
 * Screen for adding a clock city; the back icon closes it. A tap picks a city of the time-zone
 * list (its name shows as the title) and the add action returns it to the world clock.
 */
class DeviceAddClockCityActivity : BaseActivity(R.layout.device_activity_add_clock_city){

    private val mBinding by viewBinding(DeviceActivityAddClockCityBinding::bind)
    private var chosen: WorldClockBean? = null

    override fun init() {
        // Keeps only IDs of the form Region/Name with no further slash. So "America/New_York"
        // becomes the city "New York", while "America/Argentina/Buenos_Aires" and IDs outside
        // these regions, such as "Etc/UTC", are dropped.
        val cities = TimeZone.getAvailableIDs().filter { it.matches(Regex("(Africa|America|Asia|Atlantic|Australia|Europe|Indian|Pacific)/[^/]+")) }
            .map { WorldClockBean(it.substringAfter('/').replace('_', ' '), it) }
        val title = findViewById<TextView>(R.id.tv_city_title)
        val adapter = WorldClockAdapter(cities.toMutableList())
        adapter.setOnItemClickListener { _, _, position ->
            chosen = cities[position]
            title.text = cities[position].city
        }
        findViewById<RecyclerView>(R.id.rv_city).apply {
            layoutManager = LinearLayoutManager(this@DeviceAddClockCityActivity)
            this.adapter = adapter
        }
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        mBinding.tvAdd.setOnClickListener {
            // If no row has been tapped yet, chosen is null and the add button does nothing.
            chosen?.let {
                setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_CITY, it.city).putExtra(EXTRA_TIME_ZONE, it.timeZoneId))
                finish()
            }
        }
    }

    companion object {
        const val EXTRA_CITY = "city"
        const val EXTRA_TIME_ZONE = "timeZoneId"
    }
}
