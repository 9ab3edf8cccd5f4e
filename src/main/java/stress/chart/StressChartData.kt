/*
 * One stress chart point: average, minimum and maximum values at a given time.
 */
package stress.chart

import java.util.Date

data class StressChartData (
    val avg: Int = 0,
    val min: Int = 0,
    val max: Int = 0,
    val time: Date
)
