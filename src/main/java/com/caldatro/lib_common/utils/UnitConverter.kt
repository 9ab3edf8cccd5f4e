/*
 * Converts between metric and imperial values and reports the user's distance, weight, length and
 * temperature units, which are read from SpUtils. The distance and weight getters store a metric
 * default when nothing is saved yet. The *Name getters turn the stored key into a string through
 * ContextHolder.
 */
package com.caldatro.lib_common.utils

import com.brarivia.lib_base.utils.SpUtils

import resource.CommonResources

import java.math.BigDecimal
import java.util.Locale

import kotlin.math.roundToInt

object UnitConverter {
    // 长度转换系数
    private const val FEET_PER_CENTIMETER = 0.0328084f

    // 重量转换系数
    private const val POUND_PER_KG = 2.2046f

    // 距离转换系数
    private const val MILES_PER_KM = 0.6213712f

    // 温度转换
    fun celsiusToFahrenheit(celsius: Int): Int {
        // Int times 9, then float division: 37 gives 66.6 + 32 = 98.6, which rounds to 99. -40
        // stays -40.
        return (celsius * 9 / 5f + 32).roundToInt()
    }

    // 千克到磅
    fun kgToPounds(kg: Float): Float {
        // Uses the same factor as POUND_PER_KG, so poundsToKg(kgToPounds(x)) returns x up to float
        // rounding.
        return kg * 2.2046f
    }

    // 磅到千克
    fun poundsToKg(pound: Float): Float {
        return pound / POUND_PER_KG
    }

    // 厘米到英尺
    fun cmToFeet(cm: Float): Float {
        // 180 cm times 0.0328084 gives 5.905512 ft.
        return cm * FEET_PER_CENTIMETER
    }

    // 英尺到厘米
    fun feetToCm(ft: Float): Float {
        return ft / FEET_PER_CENTIMETER
    }

    // 公里到英里
    fun kmToMiles(km: Float): Float {
        return km * MILES_PER_KM
    }

    // 速度转换为英里每小时
    fun speedToMph(speed: Float): Float {
        // The input is taken as km/h and uses the distance factor, so 100 becomes 62.13712.
        return speed * MILES_PER_KM
    }

    // 英里转换为公里，并保留2位小数
    fun milesToKm(mi: Float): Float {
        // 10 mi divided by 0.6213712 is about 16.0934, which rounds to 16.09.
        return (mi / MILES_PER_KM).roundTo(2)
    }

    /**
     * 获取当前距离单位
     */
    val distanceUnit: String
        get() {
            // A missing or empty value counts as first use: unit_km is saved and returned.
            if (SpUtils.getString("key_unit_distance").isNullOrEmpty()) {
                SpUtils.put("key_unit_distance", "unit_km")
                return "unit_km"
            }
            // Any stored value other than unit_km, including unknown ones, reads as unit_mile.
            return if ("unit_km" == SpUtils.getString("key_unit_distance")) {
                "unit_km"
            } else {
                "unit_mile"
            }
        }

    val distanceUnitName: String
        get() {
        // Goes through the distanceUnit getter, so it may also save the default.
        return if(distanceUnit == "unit_km"){
            ContextHolder.getStringById(CommonResources.common_unit_km)
        }else{
            ContextHolder.getStringById(CommonResources.common_unit_mile)
        }
    }

    /**
     * 获取当前重量单位
     */
    val weightUnit: String
        get() {
            if (SpUtils.getString("key_unit_weight").isNullOrEmpty()) {
                SpUtils.put("key_unit_weight", "unit_kg")
                return "unit_kg"
            }
            // Same rule as for distance: anything other than unit_kg reads as unit_pound.
            return if ("unit_kg" == SpUtils.getString("key_unit_weight")) {
                "unit_kg"
            } else {
                "unit_pound"
            }
        }

    val weightUnitName: String
        get() {
            return if(weightUnit == "unit_kg"){
                ContextHolder.getStringById(CommonResources.common_unit_kg)
            }else{
                ContextHolder.getStringById(CommonResources.common_unit_pound)
            }
        }
    // The units as functions, as most screens call them.
    @JvmName("distanceUnitOf")
    fun getDistanceUnit(): String = distanceUnit

    @JvmName("distanceUnitNameOf")
    fun getDistanceUnitName(): String = distanceUnitName

    @JvmName("weightUnitOf")
    fun getWeightUnit(): String = weightUnit

    @JvmName("weightUnitNameOf")
    fun getWeightUnitName(): String = weightUnitName

    /**
     * 获取当前的长度单位名称
     */
    val lengthUnitName: String
        get() {
            // This follows GeoUtils.instance.isKilometerUnit, that is the stored distance unit.
            return if (GeoUtils.instance.isKilometerUnit()) {
                ContextHolder.getStringById(CommonResources.common_unit_cm)
            } else {
                ContextHolder.getStringById(CommonResources.common_unit_inch)
            }
        }

    /**
     * 获取当前的温度单位名称
     */
    val temperatureUnitName: String
        get() {
            // Arabic locales get separate _ar strings. Only an exact unit_fahrenheit selects
            // Fahrenheit, so a missing value shows Celsius, and unlike distance and weight, no
            // default is saved.
            return if (Locale.getDefault().language == "ar") {
                if ("unit_fahrenheit" == SpUtils.getString("key_unit_temperature")) {
                    ContextHolder.getStringById(CommonResources.common_unit_temp_fahrenheit_ar)
                } else {
                    ContextHolder.getStringById(CommonResources.common_unit_temp_centigrade_ar)
                }
            } else {
                if ("unit_fahrenheit" == SpUtils.getString("key_unit_temperature")) {
                    ContextHolder.getStringById(CommonResources.common_unit_temp_fahrenheit)
                } else {
                    ContextHolder.getStringById(CommonResources.common_unit_temp_centigrade)
                }
            }
        }

    /**
     * 对float保留n位小数
     *
     * @return float
     */
    fun Float.roundTo(decimalNum: Int): Float {
        // BigDecimal is built from the float's double value and rounded HALF_UP, so 16.093442f
        // becomes 16.09.
        return BigDecimal(this.toDouble()).setScale(decimalNum, BigDecimal.ROUND_HALF_UP).toFloat()
    }
}
