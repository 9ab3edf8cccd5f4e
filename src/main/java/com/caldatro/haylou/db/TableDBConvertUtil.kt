/*
 * Copies records field by field: one function rebuilds a SleepDataTable from another, and two
 * functions map UserInfo to UserInfoTable and back. Both user functions pass the same list of
 * named fields, so a round trip carries only the fields listed here.
 */
package com.caldatro.haylou.db

import com.caldatro.haylou.bean.UserInfo
import com.caldatro.lib_room.table.SleepDataTable
import com.caldatro.lib_room.table.UserInfoTable

object TableDBConvertUtil {


    /**
     * 睡眠 数据库转 数据库睡眠数据
     */
    fun sleepTable2Table(table: SleepDataTable): SleepDataTable {
        // The arguments are positional, so their order must match the SleepDataTable constructor's
        // parameter order. Swapping two fields of the same type would still compile and silently
        // move the values.
        return SleepDataTable(
            table.recordDate,
            table.bleAddress,
            table.startTime,
            table.endTime,
            table.totalMinutes,
            table.lightSleepMinutes,
            table.deepSleepMinutes,
            table.awakeSleepMinutes,
            table.awakeTimes,
            table.items,
            table.remSleepMinutes,
            table.sleepScore
        )
    }


    /**
     * Named arguments guard against order mistakes. Any field added here must also be added to
     * userInfoTable2Entity to survive a round trip.
     */
    fun userInfoEntity2Table(entity: UserInfo): UserInfoTable {
        return UserInfoTable(
            _id = entity._id,
            userId = entity.userId,
            countryCode = entity.countryCode,
            countryName = entity.countryName,
            userPhone = entity.userPhone,
            password = entity.password,
            nickName = entity.nickName,
            deviceType = entity.deviceType,
            avatar = entity.avatar,
            sex = entity.sex,
            heartRate = entity.heartRate,
            level = entity.level,
            psy = entity.psy,
            saO2 = entity.saO2,
            sleep = entity.sleep,
            waistLine = entity.waistLine,
            hipLine = entity.hipLine,
            smsCode = entity.smsCode,
            stepTarget = entity.stepTarget,
            kcalTarget = entity.kcalTarget,
            sportTimeTarget = entity.sportTimeTarget,
            weight = entity.weight,
            initWeight = entity.initWeight,
            targetWeight = entity.targetWeight,
            stature = entity.stature,
            birth = entity.birth,
            age = entity.age,
            loginType = entity.loginType,
            identifier = entity.identifier,
            sleepTarget = entity.sleepTarget
        )
    }

    /**
     * Reverse of userInfoEntity2Table with the same field list. A field missing from either side
     * does not pass through a table round trip.
     */
    fun userInfoTable2Entity(entity: UserInfoTable): UserInfo {
        return UserInfo(
            _id = entity._id,
            userId = entity.userId,
            countryCode = entity.countryCode,
            countryName = entity.countryName,
            userPhone = entity.userPhone,
            password = entity.password,
            nickName = entity.nickName,
            deviceType = entity.deviceType,
            avatar = entity.avatar,
            sex = entity.sex,
            heartRate = entity.heartRate,
            level = entity.level,
            psy = entity.psy,
            saO2 = entity.saO2,
            sleep = entity.sleep,
            waistLine = entity.waistLine,
            hipLine = entity.hipLine,
            smsCode = entity.smsCode,
            stepTarget = entity.stepTarget,
            kcalTarget = entity.kcalTarget,
            sportTimeTarget = entity.sportTimeTarget,
            weight = entity.weight,
            initWeight = entity.initWeight,
            targetWeight = entity.targetWeight,
            stature = entity.stature,
            birth = entity.birth,
            age = entity.age,
            loginType = entity.loginType,
            identifier = entity.identifier,
            sleepTarget = entity.sleepTarget
        )
    }
}
