/*
 * Keeps a user's profile, goals and login details as a Room entity in USER_INFO. The primary key
 * is the nullable _id, while USER_ID is an ordinary column, so the schema does not stop two rows
 * from sharing a USER_ID. WEIGHT, STATURE, STEP_TARGET and the other body measures are stored as
 * text, while INIT_WEIGHT, TARGET_WEIGHT and KCAL_TARGET are Int, so any numeric use of the text
 * columns needs parsing first. All thirty columns have defaults, which gives the class a
 * no-argument constructor.
 */
package com.caldatro.lib_room.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 用户信息表
 */
@Entity(tableName = UserInfoTable.TABLE_NAME)
data class UserInfoTable(
    @PrimaryKey
    @ColumnInfo(name = "_id") var _id: Long? = null,
    @ColumnInfo(name = "USER_ID") var userId: Long = 0,
    @ColumnInfo(name = "COUNTRY_CODE") var countryCode: String? = null,
    @ColumnInfo(name = "COUNTRY_NAME") var countryName: String? = null,
    @ColumnInfo(name = "USER_PHONE") var userPhone: String? = null,
    @ColumnInfo(name = "PASSWORD") var password: String? = null,
    @ColumnInfo(name = "NICK_NAME") var nickName: String? = null,
    @ColumnInfo(name = "DEVICE_TYPE") var deviceType: String? = null,
    @ColumnInfo(name = "AVATAR") var avatar: String? = null,
    @ColumnInfo(name = "SEX") var sex: Int = 0,
    @ColumnInfo(name = "HEART_RATE") var heartRate: String? = null,
    @ColumnInfo(name = "LEVEL") var level: String? = null,
    @ColumnInfo(name = "PSY") var psy: String? = null,
    @ColumnInfo(name = "SA_O2") var saO2: String? = null,
    @ColumnInfo(name = "SLEEP") var sleep: String? = null,
    @ColumnInfo(name = "WAIST_LINE") var waistLine: String? = null,
    @ColumnInfo(name = "HIP_LINE") var hipLine: String? = null,
    @ColumnInfo(name = "SMS_CODE") var smsCode: String? = null,
    @ColumnInfo(name = "STEP_TARGET") var stepTarget: String? = null,
    @ColumnInfo(name = "KCAL_TARGET") var kcalTarget: Int = 0,
    @ColumnInfo(name = "SPORT_TIME_TARGET") var sportTimeTarget: Int = 0,
    @ColumnInfo(name = "WEIGHT") var weight: String? = null,
    @ColumnInfo(name = "INIT_WEIGHT") var initWeight: Int = 0,
    @ColumnInfo(name = "TARGET_WEIGHT") var targetWeight: Int = 0,
    @ColumnInfo(name = "STATURE") var stature: String? = null,
    @ColumnInfo(name = "BIRTH") var birth: String? = null,
    @ColumnInfo(name = "AGE") var age: Int = 0,
    @ColumnInfo(name = "LOGIN_TYPE") var loginType: String? = null,
    @ColumnInfo(name = "IDENTIFIER") var identifier: String? = null,
    @ColumnInfo(name = "SLEEP_TARGET") var sleepTarget: Float = 0f,
) {
    // TABLE_NAME feeds the @Entity annotation, so it has to stay a compile-time constant.
    companion object {
        const val TABLE_NAME = "USER_INFO"
    }
}
