/*
 * Turns a binary GPS track file into a list of timestamped positions. parseGpsFile reads a fixed
 * header holding a start time and a starting longitude and latitude, then fixed-size records that
 * each give a time offset, a heading and two offsets. It converts the offsets to a distance with
 * planarDistance and moves the previous point by that distance along the heading with
 * destinationPoint, so each point builds on the one before it. The byte helpers decode
 * little-endian floating-point values, and the geometry uses an Earth radius of 6378137 metres.
 */
package com.caldatro.haylou.service.watch.nadal.utils

import com.caldatro.haylou.service.watch.nadal.bean.GpsData
import com.caldatro.lib_common.utils.LogUtil
import com.brarivia.lib_base.utils.logTag
import okio.BufferedSource
import okio.Source
import okio.buffer
import okio.source
import java.io.File
import java.io.IOException
import kotlin.math.pow
import kotlin.math.sqrt

object GpsParser {

    /**
     * Reads the first 8 bytes as a little-endian IEEE 754 double, so arr[6] = 0xF0, arr[7] = 0x3F
     * and all other bytes 0 give 1.0. An array with fewer than 8 bytes throws.
     */
    fun bytesToDouble(arr: ByteArray): Double {
        var value: Long = 0
        for (i in 0..7) {
            value = value or ((arr[i].toLong() and 0xffL) shl (8 * i))
        }
        return java.lang.Double.longBitsToDouble(value)
    }


    /**
     * 计算平面距离公式
     */
    fun planarDistance(lonDistance: Double, latDistance: Double): Double {
        val earthRadius = 6378137.0
        // The radius divides out again at the end, so the result is just the Euclidean length of
        // the two offsets; for example, 3 and 4 give 5.
        val a = lonDistance / earthRadius
        val b = latDistance / earthRadius
        val c = Math.sqrt(Math.pow(a, 2.0) + Math.pow(b, 2.0))
        return earthRadius * c
    }

    /**
     * Moves a point along a great circle by distance metres on a bearing in degrees from north,
     * and returns the new latitude and longitude in degrees.
     */
    fun destinationPoint(latitude: Double, longitude: Double, distance: Double, bearing: Double): Pair<Double, Double> {
        val earthRadius = 6378137.0
        val lat = Math.toRadians(latitude)
        val lng = Math.toRadians(longitude)
        val angle = Math.toRadians(bearing)

        val newLat = Math.asin(Math.sin(lat) * Math.cos(distance / earthRadius) +
                Math.cos(lat) * Math.sin(distance / earthRadius) * Math.cos(angle))
        val newLng = lng + Math.atan2(Math.sin(angle) * Math.sin(distance / earthRadius) * Math.cos(lat),
            Math.cos(distance / earthRadius) - Math.sin(lat) * Math.sin(newLat))

        return Pair(Math.toDegrees(newLat), Math.toDegrees(newLng))
    }


    /**
     * Returns the great-circle distance in metres between two points given in degrees.
     */
    fun haversineDistance(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val earthRadius = 6378137.0 // Earth's radius in meters

        val lat1Rad = Math.toRadians(lat1)
        val lat2Rad = Math.toRadians(lat2)
        val deltaLat = lat1Rad - lat2Rad
        val deltaLng = Math.toRadians(lng1) - Math.toRadians(lng2)

        val a = Math.sin(deltaLat / 2).pow(2) +
                Math.cos(lat1Rad) * Math.cos(lat2Rad) *
                Math.sin(deltaLng / 2).pow(2)

        val c = 2 * Math.asin(sqrt(a))
        return earthRadius * c
    }

    fun bytesToFloat(byteArray: ByteArray): Float {
        // The bytes are in little-endian order, so 00 00 80 3F give 0x3F800000, which is 1.0f.
        val intBits = byteArray[3].toInt() and 0xFF shl 24 or
                (byteArray[2].toInt() and 0xFF shl 16) or
                (byteArray[1].toInt() and 0xFF shl 8) or
                (byteArray[0].toInt() and 0xFF)
        return java.lang.Float.intBitsToFloat(intBits)
    }

    public fun parseGpsFile(file: File?): List<GpsData>? {
        var source: BufferedSource? = null
        return try {
            // A null file fails here. The exception is caught below and null is returned.
            source = file!!.source().buffer()
            val contentLength = source.readLongLe()
            LogUtil.debugWithTag(logTag(this), "Parse gps :contentLength $contentLength")
            val sportInfo = source.readByteArray(24)
            val dataType = source.readByte()
            var gpsDataList = mutableListOf<GpsData>()
            val startTime = source.readIntLe()
            LogUtil.debugWithTag(logTag(this), "Parse gps 1:startTime $startTime")
            var lng = bytesToDouble(source.readByteArray(8))
            var lat = bytesToDouble(source.readByteArray(8))
            LogUtil.debugWithTag(logTag(this), "Parse gps 1:lng " + lng + "  == " + lat)
            val otherdata = source.readByteArray(9)

            // The header read so far takes 8 + 24 + 1 + 4 + 8 + 8 + 9 = 62 bytes, which this
            // subtraction removes from the stored length.
            val dataByteLength = contentLength - 32 - 30
            LogUtil.debugWithTag(logTag(this), "Parse gps 1:dataByteLength $dataByteLength")
            // Each record is 2 + 2 + 4 + 4 + 3 = 15 bytes, and a partial trailing record is
            // dropped, so a stored length of 92 leaves 30 bytes and 2 records.
            val dataSize = dataByteLength / 15
            LogUtil.debugWithTag(logTag(this), "Parse gps 1:dataSize $dataSize")
            // No records gives null rather than an empty list. The finally block still closes the
            // source.
            if (dataSize <= 0) {
                return null
            }
            var timeStamp = startTime
            for (step in 0 until dataSize) {
                // Offsets are signed shorts added to a running total, so each offset is relative
                // to the previous record's time.
                val timeOffset = source.readShortLe()
                timeStamp += timeOffset
                // Heading is stored in hundredths of a degree, unsigned, so 9000 gives 90.0 and
                // 35000 gives 350.0.
                val head = (source.readShortLe().toInt() and 0xFFFF) / 100.0
                LogUtil.debugWithTag(logTag(this), "Parse gps 1:bearing $head")
                val lngOffset = bytesToFloat(source.readByteArray(4))
                val latOffset = bytesToFloat(source.readByteArray(4))
                val otherData = source.readByteArray(3)
                // Only the magnitude of the two offsets is used; the direction comes from the
                // heading.
                val distance = planarDistance(lngOffset.toDouble(), latOffset.toDouble())

                val gpsData = GpsData()
                gpsData.timeStamp = timeStamp.toLong()
                // The point moves from the previous one, so the first record starts from the
                // header position and any error carries into later points.
                val point = destinationPoint(lat, lng, distance, head)
                lat = point.first
                gpsData.latitude = lat
                lng = point.second
                gpsData.longitude = lng
                gpsDataList.add(gpsData)
                LogUtil.debugWithTag(
                    logTag(this),
                    "Parse gps 1 bearing:$head dis$distance lngOffset:$lngOffset latOffset:$latOffset data: $gpsData"
                )
            }
            LogUtil.debugWithTag(logTag(this), "Parse gps 1:list $gpsDataList")
            return gpsDataList
        } catch (e: Throwable) {
            LogUtil.error(logTag(this), "Parse gps :" + e.message)
            null
        } finally {
            closeQuietly(source)
        }
    }

    /**
     * Only an IOException from close is caught and logged.
     */
    fun closeQuietly(closeable: Source?) {
        if (closeable != null) {
            try {
                closeable.close()
            } catch (ex: IOException) {
                LogUtil.error(logTag(this), "safeClose: ex $ex")
            }
        }
    }
}
