/*
 * Converts sport records between four shapes: SportData from the watch protocol, the SportTable
 * database row, the SportRunningData display model and the SportRecordResponse service record.
 * Every path keeps the goal as a single "value-type" string, which buildTargetString writes and
 * splitTarget reads back. Times are Date objects in the table but whole seconds in the display and
 * response models, so each direction multiplies or divides by 1000. toRunningData has no direct
 * route: it calls toSportTable and then tableToRunningData, so both steps shape device data before
 * it is shown.
 */
package app.media

import com.caldatro.hayloufun.sport.bean.CoordType
import com.caldatro.hayloufun.sport.bean.SportRunningData
import com.caldatro.hayloufun.sport.data.SportTypeManager
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.parseFloatSafe
import com.caldatro.lib_common.ktx.parseIntSafe
import com.caldatro.lib_room.table.LatlngPoint
import com.caldatro.lib_room.table.SportTable
import com.caldatro.lib_service.bean.SportRecordResponse
import com.brarivia.lib_base.utils.toDate
import com.brarivia.protocol.data.bean.SportData
import logging.Logger
import java.util.Date
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 运动数据转换器
 * 负责实体间的转换逻辑
 */
object SportDataConverter {

    /**
     * 解析目标字符串
     * @param target 目标字符串，格式：targetValue-targetType
     * @return 目标值和目标类型的数组
     */
    fun splitTarget(target: String): Array<String> =
        try {
            // "3000-2" gives ["3000", "2"]; a string with more dashes gives more parts, and
            // callers read only indexes 0 and 1.
            target.split("-").toTypedArray()
        } catch (e: Exception) {
            // The fallback is a zero value with a zero type, the same pair that buildTargetString
            // writes as "0-0".
            arrayOf("0", "0")
        }

    /**
     * 构建目标字符串
     * @param target 目标值和目标类型的数组
     * @return 目标字符串，格式：targetValue-targetType
     */
    fun buildTargetString(target: Array<String>): String =
        if (target.size > 1) {
            "${target[0]}-${target[1]}"
        } else {
            "0-0"
        }

    /**
     * 运动数据转数据库实体
     */
    fun toSportTable(sportData: SportData): SportTable {
        // Fields are set on a new SportTable inside apply, so the caller gets a fresh row that no
        // other code holds.
        return SportTable().apply {
            startTime = sportData.startTime.toDate()
            endTime = sportData.endTime.toDate()
            duration = sportData.duration
            steps = sportData.steps
            cal = sportData.cal
            type = sportData.type
            speed = sportData.speed
            epoc = sportData.epoc
            maxMet = sportData.maxMet
            trippedCount = sportData.trippedCount
            longestStreak = sportData.longestStreak
            // Distance is divided by 1000 only on this path, so 5230 becomes 5.23. The response
            // and display paths copy distance unchanged.
            distance = sportData.distance / 1000f
            swimStyle = sportData.swimStyle
            swolf = sportData.swolf
            tripTimes = sportData.tripTimes
            paddleCount = sportData.paddleCount
            paddleSpeed = sportData.paddleSpeed
            avgCadence = sportData.avgCadence
            avgStep = sportData.avgStep
            avgJump = sportData.avgJump
            avgTrashFrequency = sportData.avgTrashFrequency
            avgHeart = sportData.avgHeart
            heartrate = sportData.heartArray

            jumpSpeedArray = sportData.jumpSpeedArray
            trashFrequencyArray = sportData.trashFrequencyArray
            stepFrequencyArray = sportData.stepFrequencyArray
            swimEfficiencyArray = sportData.swimEfficiencyArray
            // Each protocol point is copied into a LatlngPoint, and the next line fixes coordType
            // to GPS for all of them.
            points = sportData.latlngPoints.map { LatlngPoint(it.latitude, it.longitude) }
            coordType = CoordType.GPS.id
            // The address is read from the device that is current when the conversion runs, not
            // from the SportData itself.
            bleAddress = WatchDataHelper.curDeviceAddressObServer.value
            // Rows built from watch data always get dataSource 0. Rows built from service records
            // take dataSource from the response.
            dataSource = 0

            // Only target types 1, 2 and 3 set target. Any other type leaves the field as
            // SportTable starts it, and later readers treat a null target as "0-0".
            when (sportData.targetType) {
                // For type 1 the value is divided by 100000 before it is stored. Types 2 and 3
                // keep the raw value.
                1 -> target = buildTargetString(arrayOf("${sportData.targetValue / 100000}", "1"))
                2 -> target = buildTargetString(arrayOf("${sportData.targetValue}", "2"))
                3 -> target = buildTargetString(arrayOf("${sportData.targetValue}" , "3"))
                else -> {}
            }
        }
    }

    /**
     * 运动数据转跑步数据
     */
    fun toRunningData(sportData: SportData): SportRunningData {
        // The table step runs first, so its distance scaling, target handling and current-device
        // address all reach the display model.
        return tableToRunningData(toSportTable(sportData))
    }

    /**
     * 数据库实体转历史记录响应
     */
    fun toRecordResponse(sportTable: SportTable): SportRecordResponse {
        // A null target falls back to "0-0", so index 1 exists for the targetType read below.
        val target = splitTarget(sportTable.target ?: "0-0")
        // The first five arguments are passed by position as empty strings and nulls. Both endTime
        // and recordTime come from the row's end time, divided from milliseconds to seconds:
        // 1700000000123 becomes 1700000000. A missing Date becomes 0.
        return SportRecordResponse(
            "", "", "", null, null,
            endTime = (sportTable.endTime?.time ?: 0L) / 1000,
            totalSteps = sportTable.steps,
            totalDistance = sportTable.distance,
            totalKcal = sportTable.cal.toString(),
            duration = sportTable.duration,
            startTime = (sportTable.startTime?.time ?: 0L) / 1000,
            recordTime = (sportTable.endTime?.time ?: 0L) / 1000,
            avgSpeed = sportTable.speed,
            sportType = sportTable.type,
            targetType = target[1].parseIntSafe(),
            targetValue = target[0].parseFloatSafe().toString(),
            swimStyle = sportTable.swimStyle,
            coordType = sportTable.coordType,
            swolf = sportTable.swolf,
            tripTimes = sportTable.tripTimes,
            paddleCount = sportTable.paddleCount,
            paddleSpeed = sportTable.paddleSpeed,
            maxMet = sportTable.maxMet,
            trippedCount = sportTable.trippedCount,
            longestStreak = sportTable.longestStreak,
            dataSource = sportTable.dataSource ?: 0,
        )
    }

    /**
     * 数据库实体列表转跑步数据列表
     */
    fun toRunningDataList(entityList: List<SportTable>?): List<SportRunningData> {
        // A null list gives an empty result. Otherwise the order of the input rows is kept one for
        // one.
        val result = ArrayList<SportRunningData>()
        entityList?.forEach { entity ->
            result.add(tableToRunningData(entity))
        }
        return result
    }

    /**
     * 运动数据库转运动展示数据
     */
    fun tableToRunningData(entity: SportTable): SportRunningData {
        val sportData = SportRunningData()

        // 时间转换，单位为秒
        sportData.startTime = entity.startTime!!.time / 1000
        // The row must have both start and end times, because the !! on these lines throws
        // NullPointerException when either is null. recordTime repeats the end time.
        sportData.endTime = entity.endTime!!.time / 1000
        sportData.recordTime = entity.endTime!!.time / 1000
        // The log shows the three second values after conversion.
        Logger.log("sportStartTime:${sportData.startTime}" + "  endTime" + sportData.endTime + " recordTime ${sportData.recordTime}")
        
        // 基本数据
        sportData.duration = entity.duration.toLong()
        sportData.totalSteps = entity.steps
        sportData.totalKcal = entity.cal
        sportData.sportType = entity.type
        // Pace is 10000 divided by speed, and it is set only for positive speed, so a speed of 0
        // leaves pace at its default. toSportTableFromRunning applies the same 10000 division to
        // get speed back from pace.
        if (entity.speed > 0) {
            sportData.pace = 10000 / entity.speed
        }
        
        sportData.epoc = entity.epoc
        sportData.maxMet = entity.maxMet
        sportData.totalDistance = entity.distance
        sportData.longestStreak = entity.longestStreak
        sportData.trippedCount = entity.trippedCount
        
        // 使用SportTypeManager根据sportType获取对应的superType
        sportData.superType = SportTypeManager.getMainTypeByType(sportData.sportType)
        
        // 集合数据
        sportData.hrs = CopyOnWriteArrayList<Int>().apply { addAll(entity.heartrate?.toList() ?: emptyList()) }
        // Each array is copied into a new CopyOnWriteArrayList, so the display lists do not share
        // storage with the row. A null array gives an empty list.
        sportData.trashFrequencyList = CopyOnWriteArrayList<Int>().apply { addAll(entity.trashFrequencyArray?.toList() ?: emptyList()) }
        sportData.stepFrequencyList = CopyOnWriteArrayList<Int>().apply { addAll(entity.stepFrequencyArray?.toList() ?: emptyList()) }
        sportData.jumpSpeedList = CopyOnWriteArrayList<Int>().apply { addAll(entity.jumpSpeedArray?.toList() ?: emptyList()) }
        sportData.swimEfficiencyList = CopyOnWriteArrayList<Int>().apply { addAll(entity.swimEfficiencyArray?.toList() ?: emptyList()) }
        sportData.sportSpeeds = CopyOnWriteArrayList<Int>().apply { addAll(entity.speedArray?.toList() ?: emptyList()) }
        sportData.sportSpace = CopyOnWriteArrayList<Int>().apply { addAll(entity.spaceArray?.toList() ?: emptyList()) }
        sportData.avrHeartRate = entity.avrHeartRate
        sportData.maxHeartRate = entity.maxHeartRate
       
        // 转换坐标点，经纬度保留6位小数
        sportData.lngAndLats = entity.points?.map {  arrayOf(String.format(Locale.ENGLISH, "%.6f", it.longitude), String.format(Locale.ENGLISH, "%.6f", it.latitude)) }?.toMutableList() ?: mutableListOf()
        
        sportData.coordType = entity.coordType
        // A stored address is preferred. The current device address is used only when the row has
        // none.
        sportData.bleAddress = entity.bleAddress ?: WatchDataHelper.curDeviceAddressObServer.value
        // A null dataSource reads as 0, matching what toSportTable writes for watch data.
        sportData.dataSource = entity.dataSource ?: 0
        
        // 解析目标信息
        val target = splitTarget(entity.target ?: "0-0")
        // Index 0 is the value and index 1 is the type, the same order buildTargetString writes.
        sportData.targetValue = target[0].parseFloatSafe()
        sportData.targetType = target[1].parseIntSafe()

        // 游泳信息
        sportData.swimStyle = entity.swimStyle
        sportData.swolf = entity.swolf
        sportData.tripTimes = entity.tripTimes
        sportData.paddleCount = entity.paddleCount
        sportData.paddleSpeed = entity.paddleSpeed

        // 平均数据
        sportData.avgCadence = entity.avgCadence
        sportData.avgStep = entity.avgStep
        sportData.avgJump = entity.avgJump
        sportData.avgTrashFrequency = entity.avgTrashFrequency
        sportData.avgHeart = entity.avgHeart

        return sportData
    }

    /**
     * 运动记录响应转数据库实体
     */
    fun toSportTableFromRecord(sportRecordResponse: SportRecordResponse, noAllData: Boolean): SportTable {
        val sportTable = SportTable()
        // Response times are in seconds and Date takes milliseconds, so 1700000000 becomes
        // 1700000000000.
        sportTable.startTime = Date(sportRecordResponse.startTime * 1000)
        sportTable.bleAddress = ""
        sportTable.endTime = Date(sportRecordResponse.endTime * 1000)
        sportTable.duration = sportRecordResponse.duration
        sportTable.type = sportRecordResponse.sportType

        sportTable.steps = sportRecordResponse.totalSteps
        // toInt on the kcal text throws NumberFormatException unless the text is a whole number.
        // "12.5" fails, while the text written by toRecordResponse from an Int converts back.
        sportTable.cal = sportRecordResponse.totalKcal.toInt()
        sportTable.speed = sportRecordResponse.avgSpeed
        // Distance is copied as-is, with none of the division by 1000 applied to watch data.
        sportTable.distance = sportRecordResponse.totalDistance
        sportTable.sportcounter = 0

        sportTable.swimStyle = sportRecordResponse.swimStyle
        sportTable.swolf = sportRecordResponse.swolf
        sportTable.tripTimes = sportRecordResponse.tripTimes
        sportTable.paddleCount = sportRecordResponse.paddleCount
        sportTable.paddleSpeed = sportRecordResponse.paddleSpeed
        sportTable.trippedCount = sportRecordResponse.trippedCount
        sportTable.longestStreak = sportRecordResponse.longestStreak
        sportTable.maxMet = sportRecordResponse.maxMet
        // The target is rebuilt from the response fields. A targetValue of "5.0" with type 1 gives
        // "5.0-1", which splitTarget reads back as value and type.
        sportTable.target = buildTargetString(arrayOf("${sportRecordResponse.targetValue}", "${sportRecordResponse.targetType}"))

        sportTable.coordType = sportRecordResponse.coordType

        // 点位数据尚未加载
        sportTable.pointsIsLoad = false

        // Every row built from a response gets isUpdate set to true. isNoAllData comes from the
        // caller.
        sportTable.isUpdate = true
        sportTable.isNoAllData = noAllData
        sportTable.dataSource = sportRecordResponse.dataSource
        return sportTable
    }

    /**
     * 运动展示数据转数据库实体
     */
    fun toSportTableFromRunning(sportRunningData: SportRunningData, isUpdate: Boolean = true, isNoAllData: Boolean = false): SportTable {
        // Arguments go to SportTable by position, so their order must match its constructor. Speed
        // is rebuilt as 10000 divided by pace, or 0 when pace is not positive. The target string
        // is built inline in the same value-type form, and each display list is copied into an
        // IntArray.
        return SportTable(
            Date(sportRunningData.startTime * 1000), "", Date(sportRunningData.endTime * 1000),
            sportRunningData.duration.toInt(), sportRunningData.sportType,
            sportRunningData.totalSteps, sportRunningData.totalKcal,
            if (sportRunningData.pace > 0) 10000 / sportRunningData.pace else 0,
            "${sportRunningData.targetValue}-${sportRunningData.targetType}",
            sportRunningData.totalDistance, sportRunningData.hearRateInterval,
            sportRunningData.avrHeartRate, sportRunningData.maxHeartRate,
            sportRunningData.minHeartRate, 0,
            sportRunningData.swimStyle,
            sportRunningData.swolf,
            sportRunningData.tripTimes,
            sportRunningData.paddleCount,
            sportRunningData.paddleSpeed,
            sportRunningData.avgCadence,
            sportRunningData.avgStep,
            sportRunningData.avgJump,
            sportRunningData.avgTrashFrequency,
            sportRunningData.avgHeart,
            sportRunningData.trippedCount,
            sportRunningData.longestStreak,
            sportRunningData.epoc,
            sportRunningData.maxMet,
            sportRunningData.hrs.toIntArray(),
            sportRunningData.sportSpeeds.toIntArray(),
            sportRunningData.sportSpace.toIntArray(),
            sportRunningData.trashFrequencyList.toIntArray(),
            sportRunningData.stepFrequencyList.toIntArray(),
            sportRunningData.jumpSpeedList.toIntArray(),
            sportRunningData.swimEfficiencyList.toIntArray(),
            sportRunningData.points,
            sportRunningData.coordType,
            false, isUpdate, isNoAllData,
            sportRunningData.dataSource
        )
    }
}
