package com.caldatro.haylou.service.watch.nadal

import android.graphics.Bitmap
import com.hihonor.btapi.component.notification.AppIconListConfig
import java.nio.ByteBuffer
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun NadalWatchControlHelper.produceAppIconList(appList: Map<String, Bitmap>): Flow<String> =
    callbackFlow {
        val infos = mutableListOf<AppIconListConfig.PackageInfo>()
        appList.forEach {
            // The buffer is sized to the bitmap's byteCount so that copyPixelsToBuffer has room
            // for every pixel.
            val buffer: ByteBuffer = ByteBuffer.allocate(it.value.byteCount)
            it.value.copyPixelsToBuffer(buffer)
            val packageInfo = AppIconListConfig.PackageInfo()
            packageInfo.appPackageName = it.key
            packageInfo.appIconHeight = it.value.height
            packageInfo.appIconWidth = it.value.width
            packageInfo.colorFormat = 2
            packageInfo.bitMap = buffer.array()
            infos.add(packageInfo)
        }
        // Collectors get one empty string and then completion, whatever the bitmaps hold.
        trySend("")
        close()
        awaitClose {  }
    }
