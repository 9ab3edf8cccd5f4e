/*
 * Shared pieces for the AMap and Google map screens. It holds the callback types for map load and
 * screenshot, and it builds marker options from a bitmap for either map.
 */
package com.caldatro.hayloufun.sport.map.control

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.MarkerOptions

/**
 * 地图控制的公共部分：回调接口，起终点标记
 */
object BaseMapControl {

    interface OnMapLoadListener {
        fun onMapLoadComplete()
    }

    fun interface OnMapScreenshotListener {
        fun onMapScreenshotComplete(bitmap: Bitmap?)
    }

    @JvmStatic
    fun drawableToBitmap(drawable: Drawable?): Bitmap? {
        drawable ?: return null
        // A BitmapDrawable's own bitmap is returned as it is, not copied.
        if (drawable is BitmapDrawable && drawable.bitmap != null) return drawable.bitmap
        // Drawables without an intrinsic size report -1, so each side is raised to at least 1
        // pixel; a ColorDrawable, for example, becomes a 1x1 bitmap.
        val width = drawable.intrinsicWidth.coerceAtLeast(1)
        val height = drawable.intrinsicHeight.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        return bitmap
    }

    @JvmStatic
    fun createAMapMarkerOptions(latLng: com.amap.api.maps.model.LatLng, bitmap: Bitmap?): MarkerOptions {
        // The 0.5, 0.5 anchor centres the icon on the point. With a null bitmap no icon is set, so
        // the map's default marker is used.
        val options = MarkerOptions().position(latLng).anchor(0.5f, 0.5f)
        bitmap?.let { options.icon(BitmapDescriptorFactory.fromBitmap(it)) }
        return options
    }

    @JvmStatic
    fun createGoogleMarkerOptions(
        latLng: com.google.android.gms.maps.model.LatLng,
        bitmap: Bitmap?
    ): com.google.android.gms.maps.model.MarkerOptions {
        val options = com.google.android.gms.maps.model.MarkerOptions().position(latLng).anchor(0.5f, 0.5f)
        bitmap?.let { options.icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(it)) }
        return options
    }
}
