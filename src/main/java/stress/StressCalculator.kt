package stress

import app.resources.StringResources
import com.blankj.utilcode.util.Utils
import com.caldatro.module_home.R
import com.caldatro.module_home.bean.StressDetailsBean

/**
 * Stress levels: 1 relaxed (1-29), 2 normal (30-59), 3 medium (60-79), 4 high (80-99); 0 no
 * reading.
 */
object StressCalculator {

    fun getLevel(pressure: Int): Int = when {
        pressure <= 0 -> 0
        pressure < 30 -> 1
        pressure < 60 -> 2
        pressure < 80 -> 3
        else -> 4
    }

    fun getLevelText(pressure: Int): String = when (getLevel(pressure)) {
        0 -> ""
        1 -> Utils.getApp().getString(StringResources.home_stress_relax)
        2 -> Utils.getApp().getString(R.string.home_stress_level_normal)
        3 -> Utils.getApp().getString(R.string.home_stress_level_medium)
        else -> Utils.getApp().getString(R.string.home_stress_level_high)
    }

    /**
     * The share (percent) of readings in each of the four levels over the entries: their single
     * readings, or each entry's average when it carries none.
     */
    fun getLevelPercents(list: List<StressDetailsBean.StressDetailsList>): List<Double> {
        val values = list.flatMap { entry ->
            val items = entry.items.orEmpty().map { it.pressure }.filter { it > 0 }
            if (items.isNotEmpty()) items else listOf(entry.avgPressure).filter { it > 0 }
        }
        if (values.isEmpty()) return listOf(0.0, 0.0, 0.0, 0.0)
        return (1..4).map { level -> values.count { getLevel(it) == level } * 100.0 / values.size }
    }
}
