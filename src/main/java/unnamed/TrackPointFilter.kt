/*
 * Smooths a GPS track by walking consecutive pairs of recorded points. Points too close to their
 * predecessor are dropped, and points too far from it are replaced with the midpoint of the pair.
 */
package unnamed

import com.blankj.utilcode.util.LogUtils
import com.caldatro.haylou.service.watch.nadal.utils.GpsParser
import com.caldatro.lib_room.table.LatlngPoint

object TrackPointFilter {
    /**
     * The midpoint is the plain average of the latitudes and of the longitudes.
     */
    fun midpoint(point: LatlngPoint, referencePoint: LatlngPoint): LatlngPoint {
        return LatlngPoint((point.latitude + referencePoint.latitude) / 2.0, (point.longitude + referencePoint.longitude) / 2.0)
    }

    /**
     * 1. 遍历轨迹点 list
     * 2. 计算相邻两点的 [距离]
     * 3. 如果 距离 大于 maxDistance, 取前一个点与当前点的中点作为新点; 如果 距离 小于 mixDistance, 该点将被舍弃
     * 4. 将符合要求的点放入新 list
     * @param trackPoints :: 原始轨迹点
     * @param maxDistance :: 最大距离（超出时以中点代替），默认为 10
     * @param mixDistance :: 最小距离（小于将被舍弃），默认为 0.5
     */
    fun filterTrackPoints(trackPoints: MutableList<LatlngPoint>, maxDistance: Double = 10.0, mixDistance: Double = 0.5): MutableList<LatlngPoint> {
        val filteredTrackPoints: MutableList<LatlngPoint> = mutableListOf()

        if (trackPoints.isEmpty()) return filteredTrackPoints

        // 重要点: 第一个点不需要计算，所以直接添加第一个点
        filteredTrackPoints.add(trackPoints[0])

        for (index in 1..< trackPoints.size) {
            val referencePoint = trackPoints[index]
            val sourcePoint = trackPoints[index - 1]

            // Distance is always measured against the original previous point, not the last point
            // kept, so a dropped point still serves as the reference for the next one.
            val distance = GpsParser.haversineDistance(referencePoint.latitude, referencePoint.longitude, sourcePoint.latitude, sourcePoint.longitude)
            LogUtils.d("gpsdev", "calculateDistance  Distance $distance")
            // A point that is too far is not kept itself. With the defaults, a gap of 12 adds the
            // midpoint, 0.3 adds nothing and 5 adds the point.
            if (distance > maxDistance) {
                // 找到并插入中点
                filteredTrackPoints.add(midpoint(sourcePoint, referencePoint))
            } else {
                if (distance < mixDistance) continue
                filteredTrackPoints.add(referencePoint)
            }
        }
        LogUtils.d("gpsdev", "filteredTrackPoints $filteredTrackPoints")

        return filteredTrackPoints
    }

}
