/*
 * Builds a preview of the watch as worn by scaling a dial picture onto a band background chosen
 * from the device serial number. Results are kept in a per-plate memory map, in one PNG file under
 * the external cache, and in the last-shown field. initData must run first: it creates the
 * directory and disk cache, reloads the saved PNG on IO, and then on Main starts collectors for
 * face-id and connection-state changes. Each change composes through getOnlineDialBitmap and posts
 * the result to WatchDataHelper.currentWatchBitmapObserver, while the public compose and save
 * methods build the same composite from images the caller supplies.
 */
package com.caldatro.haylou.service.watch.nadal.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import cache.DialDiskCache
import app.res.strings.DrawableIds
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.EncryptUtils
import com.bumptech.glide.Glide
import com.caldatro.haylou.ext.currentWatchControlHelper
import com.caldatro.haylou.service.watch.WatchConstant
import com.caldatro.haylou.service.watch.nadal.NadalWatchControlHelper
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.lastValue
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_service.IDeviceProvider
import com.brarivia.lib_base.utils.appScope
import com.brarivia.lib_base.utils.logTag
import me.jessyan.autosize.utils.AutoSizeUtils
import logging.Logger
import com.caldatro.haylou.utils.AppContextHolder
import fileutil.ensureDir
import fileutil.fileExists
import java.io.File
import java.io.FileOutputStream
import java.util.Collections
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

object NadalDeviceIconUtils {
    /**
     * Latest composite: getDialBitmap returns it, and getOnlineDialBitmap emits it again when no
     * dial image can be loaded.
     */
    private var currentDialBitmap: Bitmap? = null
    private var diskCache: DialDiskCache? = null

    /**
     * 硬件 → 底板背景图 id
     * 默认(未命中)使用黑色
     */
    private val bandBgResIds: Map<String, Int> = mutableMapOf(
        "5504AAJQ" to DrawableIds.nadal_pink_band_bg,
        "5504AAJU" to DrawableIds.nadal_pink_band_bg,
        "5504AASL" to DrawableIds.nadal_pink_band_bg,

        "5504AAJP" to DrawableIds.nadal_starlight_band_bg,
        "5504AAJT" to DrawableIds.nadal_starlight_band_bg,
        "5504AASK" to DrawableIds.nadal_starlight_band_bg,

        "5504AAJN" to DrawableIds.nadal_black_band_bg,
        "5504AAJS" to DrawableIds.nadal_black_band_bg,
        "5504AASJ" to DrawableIds.nadal_black_band_bg,

        "5504AAJR" to DrawableIds.nadal_blue_band_bg,
        "5504AAJV" to DrawableIds.nadal_blue_band_bg,
    )

    /**
     * Holds both the disk cache directory and the saved composite; the value is computed once,
     * when the object is first used.
     */
    private val dialDir =
        AppContextHolder.context.externalCacheDir.toString() + "/dial"
    /**
     * Only one composite is kept on disk: every saveDeviceBitmap overwrites it and
     * initDeviceBitmap reads it back at start.
     */
    private val iconPath = dialDir + "/nadalIcon.png"

    // key: plateid
    private val bitmapCache: MutableMap<String, Bitmap> = Collections.synchronizedMap(mutableMapOf())

    /**
     * Both jobs are kept so that initObserver can cancel the previous collectors, and a repeated
     * initData does not leave two collectors per flow.
     */
    private var faceIdJob: Job? = null
    private var connectStateJob: Job? = null

    /**
     * Any failure in the directory or cache setup is logged and swallowed; because it shares the
     * try, initDeviceBitmap then never runs and no observers are started.
     */
    fun initData() {
        try {
            val path = dialDir
            ensureDir(path) // 确保相应文件夹已经存在
            val cacheDir = File(path)
            diskCache = DialDiskCache(cacheDir) // 磁盘缓存
            // Runs after diskCache is assigned, so the flows started by the observers can already
            // use the disk cache.
            initDeviceBitmap()
        } catch (e: Exception) {
            Logger.info(logTag(), "NadalDeviceIconUtils initData error:$e")
        }
    }

    // 初始化时加载本地保存的设备图片
    private fun initDeviceBitmap() {
        // Decoding runs on IO; the finally block makes sure observers are still started on Main
        // even when the decode throws.
        appScope().launch(Dispatchers.IO) {
            try {
                LogUtil.debugWithTag(logTag(), "initDeviceBitmap start")
                // Clearing both the field and the per-plate map means a repeated init composes
                // every plate again instead of reusing old results.
                currentDialBitmap = null
                bitmapCache.clear()
                // BitmapFactory.decodeFile returns null for a file it cannot decode, so a damaged
                // file behaves like a missing one.
                currentDialBitmap = if (iconPath.fileExists()) {
                    BitmapFactory.decodeFile(iconPath)
                } else {
                    LogUtil.debugWithTag(logTag(), "mDeviceIconCache is not exist")
                    null
                }
            } catch (e: Exception) {
                Logger.info(logTag(), "initDeviceBitmap error:$e")
            } finally {
                LogUtil.debugWithTag(logTag(), "initDeviceBitmap currentDialBitmap:${currentDialBitmap}")
                // The observer is written only when a saved image was read, so a missing file
                // leaves its current value unchanged.
                withContext(Dispatchers.Main) {
                    initObserver()
                    currentDialBitmap?.let { bitmap ->
                        WatchDataHelper.currentWatchBitmapObserver.value = bitmap
                    }
                }
            }
        }
    }

    private fun initObserver() {
        faceIdJob?.cancel()
        connectStateJob?.cancel()
        faceIdJob = appScope().launch {
            // collect runs loadDeviceBitmap inline, so a new plate id is handled only after the
            // previous load has finished.
            WatchDataHelper.currentWatchFaceIdObserver.collect { plateId ->
                Logger.debug("watchFaceIdChange plateId is $plateId")
                loadDeviceBitmap(plateId)
            }
        }
        connectStateJob = appScope().launch {
            // 蓝牙连接空闲状态监听
            WatchDataHelper.connectStateObserver.collect { state ->
                if (state == WatchConstant.WatchBleState.CONNECTED_IDLE) {
                    // On reaching CONNECTED_IDLE, the current plate is reloaded only if it has no
                    // cached composite, for example because loadDialPlate returned null before
                    // BLE_INIT_SUCCESS and that fallback was never cached.
                    val plateId = WatchDataHelper.currentWatchFaceIdObserver.value
                    if(bitmapCache[plateId] == null) {
                        loadDeviceBitmap(plateId)
                    }
                }
            }
        }
    }

    /**
     * A failing flow is logged and emits nothing, so currentDialBitmap and the observer keep their
     * previous values.
     */
    private suspend fun loadDeviceBitmap(plateId: String) {
        getOnlineDialBitmap(plateId)
            .catch { e ->
                Logger.info(logTag(), "loadDeviceBitmap error: $e")
            }
            .collect { bitmap ->
                Logger.info(
                    logTag(),
                    "loadDeviceBitmap collect:$bitmap"
                )
                currentDialBitmap = bitmap
                WatchDataHelper.currentWatchBitmapObserver.value = bitmap
            }
    }

    // 自定义图片覆盖到手环底图上
    private fun overlayDialOnBack(backBitmap: Bitmap, dialBitmap: Bitmap): Bitmap {
        // The dial is stretched to exactly 42 by 72 dp in px, ignoring its own aspect ratio; at 3
        // px per dp that is 126 by 216.
        val (w, h) = getDialSizePx()
        val scaleDialBitmap = scaleBitmap(dialBitmap, w, h)
        // A mutable ARGB_8888 copy is needed because Canvas cannot draw on the immutable bitmap
        // that decodeResource returns.
        val result = backBitmap.copy(Bitmap.Config.ARGB_8888, true)

        val canvas = Canvas(result)
        val paint = Paint()
        paint.isAntiAlias = true
        paint.color = Color.RED
        paint.style = Paint.Style.STROKE

        // Centres the dial with integer division: a 300 by 500 background and a 126 by 216 dial
        // give left 87 and top 142.
        val left = (backBitmap.width - scaleDialBitmap.width) / 2
        val top = (backBitmap.height - scaleDialBitmap.height) / 2
        val rect = Rect(
            left,
            top,
            left + scaleDialBitmap.width,
            top + scaleDialBitmap.height
        )
        // Source and destination rects have the same size, so the dial is copied without further
        // scaling.
        canvas.drawBitmap(
            scaleDialBitmap, Rect(
                0, 0,
                scaleDialBitmap.width,
                scaleDialBitmap.height
            ), rect, paint
        )
        return result
    }

    /**
     * 保存设备图片缩略图
     */
    private fun saveDeviceBitmap(bitmap: Bitmap) {
        // Fire-and-forget on IO: the caller does not wait, and the PNG quality value is ignored
        // because PNG is lossless.
        appScope().launch(Dispatchers.IO) {
            try {
                Logger.info(
                    logTag(),
                    "saveDeviceBitmap start ====="
                )
                val stream = FileOutputStream(File(iconPath))
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                stream.flush()
                stream.close()
                Logger.info(
                    logTag(),
                    "saveDeviceBitmap end ====="
                )
            } catch (e: Exception) {
                Logger.info(logTag(), "saveDeviceBitmap error:$e")
            }
        }
    }

    /**
     * 保存在线表盘图
     */
    fun saveOnlineBitmapAndPost(plateId: String, frontBitmap: Bitmap): Job =
        appScope().launch(Dispatchers.IO) {
            // Updates only memory state and the saved file;
            // WatchDataHelper.currentWatchBitmapObserver is not written here.
            try {
                Logger.info(
                    logTag(),
                    "saveDeviceBitmap start ====="
                )

                val backBitmap = loadBandBackground()
                val result = overlayDialOnBack(backBitmap, frontBitmap)
                currentDialBitmap = result
                bitmapCache[plateId] = result
                // saveDeviceBitmap launches its own coroutine, so the returned Job can complete
                // before the PNG is on disk.
                saveDeviceBitmap(result)
            } catch (e: Exception) {
                Logger.info(logTag(), "saveDeviceBitmap error:$e")
            }
        }

    /**
     * 按目标宽高缩放 bitmap
     * @param srcBitmap 原Bitmap
     * @param dstWidth  目标宽度 px
     * @param dstHeight 目标高度 px
     * @return 缩放后Bitmap
     */
    fun scaleBitmap(srcBitmap: Bitmap, dstWidth: Int, dstHeight: Int): Bitmap {
        // Scales each axis separately, so aspect ratio is not kept: 200 by 400 to 126 by 216 gives
        // factors 0.63 and 0.54, and the last createBitmap argument turns on filtering.
        val srcWidth = srcBitmap.width
        val srcHeight = srcBitmap.height

        val matrix = Matrix()
        matrix.postScale(
            dstWidth.toFloat() / srcWidth,
            dstHeight.toFloat() / srcHeight
        )
        return Bitmap.createBitmap(
            srcBitmap,
            0, 0,
            srcWidth, srcHeight,
            matrix, true
        )
    }

    /**
     * The saved PNG stays on disk, so a later initData can show it again before any new composite
     * is made.
     */
    fun destroy() {
        Logger.info(logTag(),"====== destroy ======")
        bitmapCache.clear()
        diskCache?.close()
        currentDialBitmap = null
        diskCache = null
    }

    /**
     * Null until the saved file is read or a composite has been made.
     */
    fun getDialBitmap(): Bitmap? = currentDialBitmap

    /** The bundled default dial image, without the band. */
    fun getDefaultDialBitmap(): Bitmap =
        BitmapFactory.decodeResource(AppContextHolder.context.resources, DrawableIds.nadal_default_plate)

    /**
     * 获取带品牌方的表盘图片
     * @param plateId 表盘id
     * @param dialSmallIconUrl 表盘小图url
     * @return Flow<Bitmap> 表盘图片
     */
    suspend fun getDialBitmapWithBrand(plateId: String, dialSmallIconUrl: String): Flow<Bitmap> {
        // 内存缓存
        bitmapCache[plateId]?.let { bitmap ->
            return flowOf(bitmap)
        }

        // On a memory hit the URL is not used at all. On a miss, the map runs after the upstream
        // flowOn, so the background decode and overlay happen on the collector's dispatcher, not
        // on IO.
        return getDialBitmapWithFont(dialSmallIconUrl)
            .map { dialBitmap ->
                val backBitmap = loadBandBackground()
                val result = overlayDialOnBack(backBitmap, dialBitmap)
                bitmapCache[plateId] = result
                result
            }
    }

    /**
     * 获取不带品牌方的表盘图片
     * @param dialSmallIconUrl 表盘小图url
     * @return Flow<Bitmap> 表盘图片
     */
    suspend fun getDialBitmapWithFont(dialSmallIconUrl: String): Flow<Bitmap> = flow {
        // 磁盘缓存
        val key = EncryptUtils.encryptMD5ToString(dialSmallIconUrl).lowercase(Locale.getDefault())
        // The key is the lowercase MD5 hex of the URL; null or empty bytes count as a miss.
        val bytes = diskCache?.getBytes(key, dialSmallIconUrl)
        // Glide's submit().get() blocks; that is acceptable here only because flowOn moves this
        // block to IO. The downloaded image is not written to diskCache here.
        val target = if (bytes?.isNotEmpty() == true) {
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } else {
            // 从网络加载
            Glide.with(AppContextHolder.context)
                .asBitmap()
                .load(dialSmallIconUrl)
                .submit()
                .get()
        }
        emit(target)
    }.flowOn(Dispatchers.IO)

    // 获取和设备型号匹配的表带背景图片
    fun getBandBgResId(): Int = bandBgResIds[serialPrefix] ?: DrawableIds.nadal_black_band_bg

    // 表带背景图片
    private fun loadBandBackground(): Bitmap {
        // Decodes the resource again on every call; nothing is cached.
        val resId = getBandBgResId()
        return BitmapFactory.decodeResource(AppContextHolder.context.resources, resId)
    }

    /**
     * Returns null before BLE_INIT_SUCCESS or when no current dial is known. It returns the
     * default plate for an empty id or dial type 2, and otherwise asks IDeviceProvider, through
     * ARouter, for the watch's dial image.
     */
    private suspend fun loadDialPlate(plateId: String): Bitmap? {
        // Relies on connection states being ordered ints, where a smaller value means an earlier
        // stage.
        if (WatchDataHelper.connectStateObserver.lastValue() < WatchConstant.WatchBleState.BLE_INIT_SUCCESS) return null
        val originBitmap =
            BitmapFactory.decodeResource(AppContextHolder.context.resources, DrawableIds.nadal_default_plate)  // 默认小表盘图片
        if (plateId.isEmpty()) return originBitmap
        val dialInfo = currentWatchDialInfo?.getCurrentDial() ?: return null
        if (dialInfo.type == 2) return originBitmap
        Logger.info(logTag(), "plateId is $plateId, getDialPlateBitmap from server")
        return ARouter.getInstance().navigation(IDeviceProvider::class.java)
            .getDialPlateBitmap(dialInfo.type, dialInfo.dialId)
    }

    fun getDialSizePx(): IntArray {
        // 表盘在底图上的尺寸
        val w = AutoSizeUtils.dp2px(AppContextHolder.context, 42f)
        val h = AutoSizeUtils.dp2px(AppContextHolder.context, 72f)
        return intArrayOf(w, h)
    }

    /**
     * 合成并保存表盘图片
     */
    fun composeAndSaveDialBitmap(dialBitmap: Bitmap? = null, isCorner: Boolean = false, radius: Float = 0f) = composeDialBitmap(true, dialBitmap, isCorner, radius)

    /**
     * 合成带底板的表盘图片
     */
    fun composeDialBitmap(
        isSaveBitmap: Boolean,
        dialBitmap: Bitmap?,
        isCorner: Boolean,
        radius: Float
    ): Bitmap {
        // Builds the same composite as getOnlineDialBitmap, but neither currentDialBitmap nor the
        // per-plate map is updated.
        val resId = getBandBgResId()
        // 表盘底板图片
        val backBitmap =
            BitmapFactory.decodeResource(AppContextHolder.context.resources, resId)

        // 需要进行裁剪
        val croppedBitmap = if (dialBitmap != null && isCorner) {
            // roundCorners returns null on failure, which sends the code to the default plate
            // below instead of the caller's image.
            dialBitmap.roundCorners(radius)
        } else dialBitmap

        // 表盘图片
        val dialPlateBitmap = croppedBitmap ?: BitmapFactory.decodeResource(AppContextHolder.context.resources, DrawableIds.nadal_default_plate)
        val result = overlayDialOnBack(backBitmap, dialPlateBitmap)
        if (isSaveBitmap) {
            // When the flag is set, the file save runs in the background, and the composite is
            // returned before it is written.
            saveDeviceBitmap(result)
        }
        return result
    }

    /**
     * 获取手表表盘信息
     */
    private val currentWatchDialInfo: NadalPlateHelper?
        get() = currentWatchControlHelper()?.let { (it as NadalWatchControlHelper).getDialHelper() }

    /**
     * 获取手表表盘图片(底板图、表盘图合成一张)
     */
    private suspend fun getOnlineDialBitmap(plateId: String): Flow<Bitmap> = flow {
        // A cache hit still rewrites the saved file, so the PNG on disk matches the plate now
        // shown.
        bitmapCache[plateId]?.let { bitmap ->
            Logger.info(logTag(), "dialBitmap is already exit, bitmap:$bitmap")
            saveDeviceBitmap(bitmap)
            emit(bitmap)
            return@flow
        }

        val backBitmap = loadBandBackground()
        val dialBitmap = loadDialPlate(plateId)
        Logger.info(logTag(), "getOnlineDialBitmap plateId is $plateId, dialBitmap is $dialBitmap")
        when {
            // isBlank also catches an empty id, for which loadDialPlate returned the default
            // plate; the previously shown image is kept in that case. A composite made from the
            // default plate is neither cached nor saved.
            plateId.isBlank() || dialBitmap == null -> {
                if (currentDialBitmap != null) {
                    emit(currentDialBitmap!!)
                } else {
                    val defaultBitmap =
                        BitmapFactory.decodeResource(
                            AppContextHolder.context.resources,
                            DrawableIds.nadal_default_plate
                        )
                    val result = overlayDialOnBack(backBitmap, defaultBitmap)
                    emit(result)
                }
            }
            else -> {
                val result = overlayDialOnBack(backBitmap, dialBitmap)
                Logger.info(logTag(), "merge plateId is $plateId, bitmap is $result")
                // Only composites of a real dial image are cached under their plate id and saved
                // to the file.
                bitmapCache[plateId] = result
                saveDeviceBitmap(result)
                emit(result)
            }
        }
    }.flowOn(Dispatchers.IO)

    /**
     * 圆角矩形
     * @param roundPx 圆角半径(0 - 图片宽/2)
     */
    private fun Bitmap.roundCorners(
        roundPx: Float
    ): Bitmap? {
        // Any exception yields null instead of a bitmap.
        return try {
            val width = this.width
            val height = this.height
            // The new bitmap starts fully transparent, so the corners cut away stay see-through.
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            val paint = Paint()
            //要绘制的区域（直角矩形的左上角和右下角坐标）
            val dst = Rect(0, 0, this.width, this.height)
            // 圆角矩形的位置
            val rect = RectF(Rect(0, 0, this.width, this.height))
            paint.isAntiAlias = true
            // 先把画布画透明（颜色值为0）
            canvas.drawARGB(0, 0, 0, 0)
            paint.color = Color.BLACK
            // 先画一个圆角矩形
            canvas.drawRoundRect(rect, roundPx, roundPx, paint)
            // SRC_IN keeps the source pixels only where the black rounded rect was drawn; with
            // radius 0 the result is a plain copy.
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            // 画位图（矩形）底下层（圆角矩形）的交集(也就是利用圆角矩形带来的混合模式)
            canvas.drawBitmap(this, Rect(0, 0, this.width, this.height), dst, paint)
            bitmap
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 手表型号
     */
    private val serialPrefix: String
        get() = WatchDataHelper.watchData.watchFwInfo.serialNumber.run {
            // For example, a serial starting "5504AAJQ" selects the pink background. A serial
            // shorter than 8 characters gives "", which matches no key, so the black default is
            // used.
            if (length >= 8) substring(0, 8) else ""
        }
}
