/*
 * Coordinate systems of track points with stored int ids; withId maps an unknown id to GPS.
 */
package com.caldatro.hayloufun.sport.bean

/**
 * 轨迹点的坐标系：GPS 原始坐标 (WGS-84)，高德 (GCJ-02)，谷歌地图
 */
enum class CoordType(val id: Int) {
    GPS(0),
    GAODE(1),
    GOOGLE(2)
}

object CoordTypeUtil {
    @JvmStatic
    fun withId(id: Int): CoordType = CoordType.values().firstOrNull { it.id == id } ?: CoordType.GPS
}
