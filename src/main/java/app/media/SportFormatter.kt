/*
 * Turns raw workout numbers into display strings and merges workout results into a
 * SportRunningData record. Pace, speed and pace-time output follow the distance-unit setting;
 * formatPace and formatSpeed read it from GeoUtils, and formatPaceTime reads it from CommonUtil.
 * applySportDatas takes values from the SportData with the latest end time, and applySportTable
 * takes them from a stored SportTable. Both overwrite a field only when the incoming value is
 * positive, or above 40 for heart rates, so zeros never erase values already held. saveSportData
 * goes the other way: it builds a SportTable from the record and passes it to CommonUtil.
 */
package app.media

import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.hayloufun.sport.bean.SportRunningData
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.averageTruncated
import com.caldatro.lib_common.ktx.formatDecimal
import com.caldatro.lib_common.ktx.formatTwoDecimalsRoundedOf
import com.caldatro.lib_common.utils.ContextHolder
import com.caldatro.lib_common.utils.GeoUtils
import com.caldatro.lib_room.table.SportTable
import com.brarivia.lib_base.utils.SportValueFormatter
import com.brarivia.protocol.data.bean.SportData
import res.StringRes2
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.collections.toIntArray
import kotlin.math.abs

/**
 * Formats sport values for display and moves data between [SportData],
 * [SportTable] and [SportRunningData]. Values are shown in km or miles
 * depending on the unit setting.
 */
object SportFormatter {

    /**
     * Returns "--" for non-positive values, otherwise the pace converted to
     * the current distance unit.
     */
    fun formatPace(mpsPace: Double): String {
        // The result is 3600 divided by mpsPace. For mpsPace 2.0 the kilometre branch formats
        // 1800, and the mile branch formats 1800 × 0.6213712 ≈ 1118.47.
        if (mpsPace <= 0) return "--"
        return if (GeoUtils.instance.isKilometerUnit()) {
            "${((1 / mpsPace) * 3600).formatTwoDecimalsRoundedOf()}"
        } else {
            "${((1 / mpsPace) * 3600 * 0.6213712f).formatTwoDecimalsRoundedOf()}"
        }
    }

    /**
     * Time per km or per mile, formatted by secondsToMs. Returns "--" when
     * time or distance is not positive.
     */
    fun formatPaceTime(timeInSeconds: Long, distanceInKm: Float): String {
        if (timeInSeconds <= 0) return "--"
        if (distanceInKm <= 0) return "--"
        return if (CommonUtil.isDistanceUnitOne()) {
            // The division is rounded HALF_UP to two decimals, and toInt then drops the fraction.
            // For 1800 s over 5 km the result is 360.00, so secondsToMs gets 360.
            val result = BigDecimal.valueOf(timeInSeconds)
                .divide(BigDecimal.valueOf(distanceInKm.toDouble()), 2, RoundingMode.HALF_UP)
            SportValueFormatter.secondsToMs(result.toInt())
        } else {
            // Converts the km distance to miles before dividing. For 1800 s over 5 km this gives
            // 3.106856 miles, 1800 / 3.106856 ≈ 579.36, so secondsToMs gets 579.
            val miles = BigDecimal.valueOf(0.6213712)
                .multiply(BigDecimal.valueOf(distanceInKm.toDouble()))
            val result = BigDecimal.valueOf(timeInSeconds)
                .divide(miles, 2, RoundingMode.HALF_UP)
            SportValueFormatter.secondsToMs(result.toInt())
        }
    }

    /**
     * Distance per hour in km or miles. [distanceInKm] is in km
     */
    fun formatSpeed(seconds: Long, distanceInKm: Float): String {
        // Only seconds is checked here, so a zero or negative distance still produces a number.
        // For 1800 s and 5 km the hours are 0.5, giving 10 in km units or about 6.21 in miles.
        if (seconds <= 0) return "--"
        return if (GeoUtils.instance.isKilometerUnit()) {
            "${(distanceInKm / (seconds.toDouble() / 3600)).formatDecimal()}"
        } else {
            "${(distanceInKm * 0.6213712f / (seconds.toDouble() / 3600)).formatDecimal()}"
        }
    }

    /**
     * Duration formatted by secondsToMs. Returns "--'--''" for non-positive values
     */
    fun formatDuration(seconds: Int): String =
        if (seconds <= 0) "--'--''" else SportValueFormatter.secondsToMs(seconds)

    /**
     * Time formatted by secondsToMs. Returns "--'--''" for non-positive values
     */
    fun formatClock(seconds: Int): String =
        if (seconds <= 0) "--'--''" else SportValueFormatter.secondsToMs(seconds)

    /**
     * Style codes 1 to 4 each map to a named stroke. Every other value, including 0 and negatives,
     * falls through to medley.
     */
    fun swimStrokeName(style: Int): String = when (style) {
        1 -> ContextHolder.getStringById(StringRes2.sport_swim_breaststroke)
        2 -> ContextHolder.getStringById(StringRes2.sport_swim_free_style)
        3 -> ContextHolder.getStringById(StringRes2.sport_swim_butterfly)
        4 -> ContextHolder.getStringById(StringRes2.sport_swim_backstroke)
        else -> ContextHolder.getStringById(StringRes2.sport_swim_medley)
    }

    /**
     * Copy the positive fields of the [SportData] with the latest end time into
     * [sportRunningData] and recompute the averages. Mutates and returns [sportRunningData]
     */
    fun applySportDatas(
        sportDatas: List<SportData>,
        sportRunningData: SportRunningData
    ): SportRunningData {
        // An empty list returns the record untouched. If end times tie, maxByOrNull keeps the
        // first of the tied entries.
        val sportData = sportDatas.maxByOrNull { it.endTime } ?: return sportRunningData
        if (sportData.trippedCount > 0)
            sportRunningData.trippedCount = sportData.trippedCount
        if (sportData.longestStreak > 0)
            sportRunningData.longestStreak = sportData.longestStreak
        if (sportData.epoc > 0)
            sportRunningData.epoc = sportData.epoc
        if (sportData.maxMet > 0)
            sportRunningData.maxMet = sportData.maxMet
        if (sportData.steps > 0)
            sportRunningData.totalSteps = sportData.steps
        if (sportData.cal > 0)
            sportRunningData.totalKcal = sportData.cal
        if (sportData.duration > 0)
            sportRunningData.duration = sportData.duration.toLong()
        if (sportData.distance > 0)
            // The incoming distance is divided by 1000 before it is stored, so 5000 becomes 5.0.
            // applySportTable copies its distance without this scaling.
            sportRunningData.totalDistance = sportData.distance / 1000f
        if (sportData.speed > 0)
            sportRunningData.sportRealSpeed = sportData.speed.toFloat()
        sportData.heartArray?.let {
            // The samples are copied into a new list, so the record no longer shares the source
            // array. A null heartArray leaves the existing hrs in place.
            sportRunningData.hrs = CopyOnWriteArrayList<Int>().also { list ->
                list.addAll(it.toMutableList())
            }
        }
        // Heart-rate fields are copied only above 40; a reading of 40 or less leaves the current
        // value as it is.
        if (sportData.avrHeartRate > 40)
            sportRunningData.avrHeartRate = sportData.avrHeartRate
        if (sportData.maxHeartRate > 40)
            sportRunningData.maxHeartRate = sportData.maxHeartRate
        if (sportData.minHeartRate > 40)
            sportRunningData.minHeartRate = sportData.minHeartRate
        // Both averages are rebuilt from the merged lists with zero and negative samples skipped.
        // A snapshot is taken first so the filter works on a fixed copy.
        sportRunningData.avgHeart = sportRunningData.hrs.toMutableList().filter { it > 0 }.averageTruncated()
        sportRunningData.avgJump = sportRunningData.jumpSpeedList.toMutableList().filter { it > 0 }.averageTruncated()
        return sportRunningData
    }

    /**
     * Copy the positive fields of [SportTable] into [sportRunningData]
     * when the start times are within 15 seconds. Mutates and returns [sportRunningData]
     */
    fun applySportTable(
        sportData: SportTable?,
        sportRunningData: SportRunningData
    ): SportRunningData {
        // A null table returns the record unchanged.
        if (sportData != null) {
            // Date.time is in milliseconds, so dividing by 1000 compares seconds. For a record
            // start of 1000, a table start of 1012000 ms (1012 s) differs by 12 and is accepted,
            // while 1016000 ms differs by 16 and is skipped. The !! throws if the table's
            // startTime is null.
            if (abs(sportRunningData.startTime - (sportData.startTime!!.time / 1000)) <= 15) {
                // On a match, both start and end times are replaced by the table's values. The
                // endTime !! throws if that Date is null.
                sportRunningData.startTime = sportData.startTime!!.time / 1000
                sportRunningData.endTime = sportData.endTime!!.time / 1000
                if (sportData.steps > 0)
                    sportRunningData.totalSteps = sportData.steps
                if (sportData.trippedCount > 0)
                    sportRunningData.trippedCount = sportData.trippedCount
                if (sportData.longestStreak > 0)
                    sportRunningData.longestStreak = sportData.longestStreak
                if (sportData.epoc > 0)
                    sportRunningData.epoc = sportData.epoc
                if (sportData.maxMet > 0)
                    sportRunningData.maxMet = sportData.maxMet
                if (sportData.cal > 0)
                    sportRunningData.totalKcal = sportData.cal
                if (sportData.duration > 0)
                    sportRunningData.duration = sportData.duration.toLong()
                if (sportData.distance > 0f)
                    sportRunningData.totalDistance = sportData.distance
                if (sportData.speed > 0)
                    // The table's speed field is written into pace; saveSportData does the reverse
                    // mapping. Unlike applySportDatas, this method does not recompute avgHeart or
                    // avgJump.
                    sportRunningData.pace = sportData.speed
                sportData.heartrate?.let {
                    sportRunningData.hrs = CopyOnWriteArrayList<Int>().also { list ->
                        list.addAll(it.toMutableList())
                    }
                }
                if (sportData.avrHeartRate > 40)
                    sportRunningData.avrHeartRate = sportData.avrHeartRate
                if (sportData.maxHeartRate > 40)
                    sportRunningData.maxHeartRate = sportData.maxHeartRate
                if (sportData.minHeartRate > 40)
                    sportRunningData.minHeartRate = sportData.minHeartRate
            }
        }
        return sportRunningData
    }

    /**
     * Build a [SportTable] from [sportRunningData] and hand it to CommonUtil
     */
    fun saveSportData(sportRunningData: SportRunningData, isUpdate: Boolean) {
        val sportData = SportTable()
        // Record times are in seconds and are multiplied by 1000L to build millisecond Dates. The
        // Long multiplier also keeps the product from overflowing.
        sportData.startTime = Date(sportRunningData.startTime * 1000L)
        sportData.endTime = Date(sportRunningData.endTime * 1000L)
        sportData.duration = sportRunningData.duration.toInt()
        sportData.steps = sportRunningData.totalSteps
        sportData.cal = sportRunningData.totalKcal
        sportData.type = sportRunningData.sportType
        sportData.speed = sportRunningData.pace
        sportData.coordType = sportRunningData.coordType
        sportData.distance = sportRunningData.totalDistance
        sportData.points = sportRunningData.points
        sportData.heartrate = sportRunningData.hrs.toIntArray()
        // The stored averages are computed here from the lists, ignoring zero samples, rather than
        // copied from the record's own average fields.
        sportData.avgHeart = sportRunningData.hrs.toMutableList().filter { it > 0 }.averageTruncated()
        sportData.avgJump = sportRunningData.jumpSpeedList.toMutableList().filter { it > 0 }.averageTruncated()
        sportData.avgStep = sportRunningData.avgStep
        sportData.avgTrashFrequency = sportRunningData.avgTrashFrequency
        sportData.dataSource = sportRunningData.dataSource
        sportData.trippedCount = sportRunningData.trippedCount
        sportData.longestStreak = sportRunningData.longestStreak
        sportData.trashFrequencyArray = sportRunningData.trashFrequencyList.toIntArray()
        sportData.stepFrequencyArray = sportRunningData.stepFrequencyList.toIntArray()
        sportData.jumpSpeedArray = sportRunningData.jumpSpeedList.toIntArray()
        sportData.swimEfficiencyArray = sportRunningData.swimEfficiencyList.toIntArray()
        sportData.spaceArray = sportRunningData.sportSpeeds.toIntArray()
        sportData.speedArray = sportRunningData.sportSpeeds.toIntArray()
        // When no device address has been observed, an empty string is stored.
        sportData.bleAddress = WatchDataHelper.curDeviceAddressObServer.value ?: ""
        sportData.isUpdate = isUpdate
        // The value comes first and the type second, so any code that reads target back must split
        // it in that order.
        sportData.target = ValueJoiner.join(
            arrayOf(
                sportRunningData.targetValue.toString(),
                sportRunningData.targetType.toString()
            )
        )
        // isUpdate is both stored on the table and passed as an argument, and the save call runs
        // only after every field has been filled.
        CommonUtil.saveSportTable(sportData, isUpdate)
    }
}
