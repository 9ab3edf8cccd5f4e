/*
 * Satellite navigation systems keyed by numeric id; NONE uses id 0 and an empty name.
 */
package com.caldatro.module_home.repository

enum class NavSys(val id: Int, val navSysName: String) {
    GPS(1, "GPS"),
    GALILEO(2, "Galileo"),
    QZSS(3, "QZSS"),
    GLONASS(4, "GLONASS"),
    BEIDOU(5, "BeiDou"),
    NONE(0, "");
}
