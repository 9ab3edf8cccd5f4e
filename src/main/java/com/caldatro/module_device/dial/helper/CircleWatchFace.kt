/*
 * Loads, caches and hands out the bitmaps for a round watch face, and keeps the user's face
 * settings. loadResources copies three PNG assets into a folder under the external cache
 * directory, but only when that folder is missing. It then decodes them and builds 240x240 dot
 * previews and white and black hand bitmaps. initWatchConfig runs that load; getDefaultStyleBitmap
 * also runs it whenever plateReady is false. The change methods update fontColor, styleId and
 * bgBitmap, and some post a bitmap to prewBitmapLiveData. release recycles the decoded ring
 * bitmaps and clears plateReady, so the next style request reloads them.
 */
package com.caldatro.module_device.dial.helper

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.text.TextUtils
import androidx.annotation.ColorInt
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.FileUtils
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.ext.copyAssetFile
import com.caldatro.lib_room.table.OtherConfig
import com.caldatro.module_device.DrawableIds
import com.brarivia.protocol.data.bean.WatchFaceInfo
import java.io.File

/**
 * 圆形表盘, 实现了IDiyWatchFace接口
 */
class CircleWatchFace(
    val application: Application,
    var prewBitmapLiveData: MutableLiveData<Bitmap>,
    private val childFold: String = "dongxin",
) : IDiyWatchFace {
    /**
     * Set only by initWatchConfig; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var watchFaceInfo: WatchFaceInfo  //表盘
    private var dirName: String? = null // 表盘名
    private var styleId = 0 // 表盘样式
    private var fontColor = Color.WHITE  // 字体颜色
    /**
     * loadResources points this at the same object as circleBgBitmap, not a copy.
     */
    private var previewBitmap: Bitmap? = null // 预览图片
    private var bgBitmap: Bitmap? = null // 背景图片
    private var circleBgBitmap: Bitmap? = null // 圆环背景图片
    private var circleTextBitmap: Bitmap? = null // 圆环+文字的预览图片
    private var circlePointBitmap: Bitmap? = null // 圆环+指针的预览图片
    /**
     * Stays null until loadResources runs, so defaultBgPath returns the text "null" before then.
     */
    private var circleBgPath: String? = null // 表盘保存的路径
    private var whitePointBitmap: Bitmap? = null // 白点预览, 尺寸240
    private var blackPointBitmap: Bitmap? = null // 黑点预览, 尺寸240
    /**
     * Index 0 is the hour hand, 1 the minute hand and 2 the second hand; blackArrowList holds the
     * tinted copy of each at the same index.
     */
    private var whiteArrowList = ArrayList<Bitmap>()  // 白色指针，顺序为时分秒
    private var blackArrowList = ArrayList<Bitmap>()  // 黑色指针，顺序为时分秒
    /**
     * Becomes true only as the last step of loadResources, and release sets it back to false.
     */
    private var plateReady = false  // 表盘资源是否准备好了
    /**
     * Read once at construction, so later changes in storage state are not seen.
     */
    private var cacheDir: String = application.externalCacheDir?.absolutePath ?: ""



    /**
     * 将bitmap着色的方法
     *
     * @param color 需要着色的颜色
     */
    fun tintBitmap(
        bitmap: Bitmap,
        color: Int,
    ): Bitmap {
        //创建和原图同样大小的图片
        val newBitmap =
            Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        // SRC_ATOP keeps each source pixel's alpha and replaces its colour, so a hand's shape
        // survives. For example, an opaque white pixel becomes opaque black, and a transparent
        // pixel stays transparent.
        val canvas = Canvas(newBitmap)
        //创建矩形
        val src =
            Rect(0, 0, bitmap.width, bitmap.height)
        // Source and destination rectangles are the same size, so the bitmap is drawn 1:1 with no
        // scaling.
        val dst =
            Rect(0, 0, bitmap.width, bitmap.height)

        //创建画笔
        val paint = Paint()
        paint.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        //通过画布绘制
        canvas.drawBitmap(bitmap, src, dst, paint)

        //返回新的改变了颜色的图片
        return newBitmap
    }


    /**
     * 异步生成圆形表盘
     */
    override fun asyncGeneratePlateBin(success: (ByteArray) -> Unit, fail: (Int) -> Unit) {
        // The interface default body is empty.
        super.asyncGeneratePlateBin(success, fail)
        // With no custom background set, the default ring image is used.
        if (bgBitmap == null) {
            bgBitmap = circleBgBitmap
        }
        // Output is always 240x240, so the background is stretched to fit; a 466x466 image, for
        // example, is scaled down on both axes.
        val resultBitmap = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(resultBitmap)

        // The `!!` throws if bgBitmap is still null, for example before loadResources has decoded
        // circleBgBitmap.
        val drawBg = bgBitmap!!.copy(Bitmap.Config.ARGB_8888, true)!!

        canvas.drawBitmap(
            drawBg,
            Rect(0, 0, bgBitmap!!.width, bgBitmap!!.height),
            Rect(0, 0, 240, 240),
            Paint()
        )
    }

    // 加载本地资源
    fun loadResources() {
        // Only the folder's existence is checked, so once it exists the assets are not copied
        // again, even from an earlier run.
        val dialFile = File(cacheDir, "dial${File.separator}$childFold${File.separator}")
        if (!dialFile.exists()) {
            // copy 生成
            FileUtils.createOrExistsDir(dialFile)
            copyAssetFile(
                HyApplication.getContext(),
                "dial/dongxin/circle_bg.png",
                dialFile.absolutePath + "/circle_bg.png"
            )
            copyAssetFile(
                HyApplication.getContext(),
                "dial/dongxin/circle_text_pre.png",
                dialFile.absolutePath + "/circle_text_pre.png"
            )
            copyAssetFile(
                HyApplication.getContext(),
                "dial/dongxin/circle_point_pre.png",
                dialFile.absolutePath + "/circle_point_pre.png"
            )
        }

        // Each decode runs only while its field is null, so repeat calls reuse the bitmaps until
        // release clears them.
        if (circleBgBitmap == null) {
            circleBgBitmap = BitmapFactory.decodeFile(dialFile.absolutePath + "/circle_bg.png")
        }
        if (circleTextBitmap == null) {
            circleTextBitmap =
                BitmapFactory.decodeFile(dialFile.absolutePath + "/circle_text_pre.png")
        }
        if (circlePointBitmap == null) {
            circlePointBitmap =
                BitmapFactory.decodeFile(dialFile.absolutePath + "/circle_point_pre.png")
        }
        previewBitmap = circleBgBitmap
        circleBgPath = dialFile.absolutePath + "/circle_bg.png"

        // 固态白点

        val options = BitmapFactory.Options()
        // With inScaled off, the drawable is decoded at its stored pixel size, with no density
        // scaling.
        options.inScaled = false
        val bitmap =
            BitmapFactory.decodeResource(
                HyApplication.getContext().resources,
                DrawableIds.device_dx_whitepoint_preview, options
            )
        // Redrawn into a fixed 240x240 bitmap, stretching the source on both axes to that size.
        val resultBitmap = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(resultBitmap)
        canvas.drawBitmap(
            bitmap,
            Rect(0, 0, bitmap.width, bitmap.height),
            Rect(0, 0, 240, 240),
            Paint()
        )
        whitePointBitmap = resultBitmap

        // 固态黑点
        val options1 = BitmapFactory.Options()
        options1.inScaled = false
        val bitmap1 = BitmapFactory.decodeResource(
            HyApplication.getContext().resources,
            DrawableIds.device_dx_blackpoint_preview, options1
        )
        val resultBitmap1 = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888)
        val canvas1 = Canvas(resultBitmap1)
        canvas1.drawBitmap(
            bitmap1,
            Rect(0, 0, bitmap1.width, bitmap1.height),
            Rect(0, 0, 240, 240),
            Paint()
        )
        blackPointBitmap = resultBitmap1

        // 黑白指针
        whiteArrowList.clear()
        blackArrowList.clear()
        val optionsHour = BitmapFactory.Options()
        optionsHour.inScaled = false
        whiteArrowList.add(
            BitmapFactory.decodeResource(
                HyApplication.getContext().resources,
                DrawableIds.device_dx_whitepoint_hour, optionsHour
            )
        )

        val optionsMinute = BitmapFactory.Options()
        optionsMinute.inScaled = false
        whiteArrowList.add(
            BitmapFactory.decodeResource(
                HyApplication.getContext().resources,
                DrawableIds.device_dx_whitepoint_minute, optionsMinute
            )
        )

        val optionsSecond = BitmapFactory.Options()
        optionsSecond.inScaled = false
        whiteArrowList.add(
            BitmapFactory.decodeResource(
                HyApplication.getContext().resources,
                DrawableIds.device_dx_whitepoint_second, optionsSecond
            )
        )

        // 染色

        blackArrowList.add(tintBitmap(whiteArrowList[0], Color.BLACK))
        // The black hands come from tinting the white ones, not from separate resources.
        blackArrowList.add(tintBitmap(whiteArrowList[1], Color.BLACK))
        blackArrowList.add(tintBitmap(whiteArrowList[2], Color.BLACK))

        // If any step above throws, the flag stays false and the next getDefaultStyleBitmap call
        // retries the load.
        plateReady = true  // 表盘准备好了

    }

    // 按样式画预览图
    fun refreshPreview() {

    }

    // 配置修改
    override fun changeConfig(otherConfig: OtherConfig, postPrew: Boolean) {
        // Passing false to both calls avoids two preview updates; at most one happens below.
        changeFontColor(otherConfig.fontColor, false)
        changeWatchBg(otherConfig.dialPlateBg, false)
        if (postPrew) {
            refreshPreview()
        }
    }

    override fun changeFontColor(@ColorInt fontColor: Int, postPrew: Boolean) {
        this.fontColor = fontColor
        if (postPrew) {
            refreshPreview()
        }
    }

    override fun changeWatchBg(bgPath: String, postPrew: Boolean) {
        // An empty path keeps the current background.
        if (!TextUtils.isEmpty(bgPath)) {
            // decodeFile returns null when the file cannot be decoded, and that null replaces the
            // previous background.
            bgBitmap = BitmapFactory.decodeFile(bgPath)
        }

        if (postPrew) {
            // postValue hands the bitmap to the main thread, so this can be called from a
            // background thread.
            prewBitmapLiveData.postValue(bgBitmap)
        }
    }

    override fun changeWatchNoneBg(bgPath: String, postPrew: Boolean) {
        if (!TextUtils.isEmpty(bgPath)) {
            bgBitmap = BitmapFactory.decodeFile(bgPath)
        }

        if (postPrew) {
            refreshPreview()
        }
    }

    override fun changeWatchStyle(styleId: Int) {
        this.styleId = styleId
        // Changing style resets the background to the default ring image.
        bgBitmap = circleBgBitmap
    }

    override fun defaultBgPath(): String {
        return circleBgPath.toString()
    }

    override fun getDefaultStyleBitmap(styleId: Int): Bitmap? {
        // This reloads the bitmaps lazily after release or before the first init.
        if (!plateReady) {
            loadResources()
        }
        // Style 0 returns the text preview and style 1 the pointer preview; any other id returns
        // null.
        if (styleId == 0) {
            return circleTextBitmap
        } else if (styleId == 1) {
            return circlePointBitmap
        }
        return null
    }

    override fun getDialBinByte(): ByteArray {

        return byteArrayOf()
    }

    override fun initWatchConfig(watchFaceInfoP: WatchFaceInfo) {
        watchFaceInfo = watchFaceInfoP
        dirName = watchFaceInfoP.dirName
        loadResources()
    }

    override fun release() {
        super.release()
        previewBitmap?.recycle()
        previewBitmap = null
        // A background that points at the default ring is dropped here, because that bitmap is
        // recycled below; a custom background is kept.
        if (bgBitmap === circleBgBitmap) {
            bgBitmap = null
        }
        circleBgBitmap?.recycle()
        circleBgBitmap = null
        circleTextBitmap?.recycle()
        circleTextBitmap = null
        circlePointBitmap?.recycle()
        circlePointBitmap = null
        plateReady = false
    }

    override fun restoreDefaultPreview(defaultColor: Int) {
        fontColor = defaultColor
        if (styleId == 0) {
            refreshPreview()
        }
        // For style 1, the stored pointer preview is posted as is.
        if (styleId == 1) {
            prewBitmapLiveData.postValue(circlePointBitmap)
        }


    }


    companion object {

    }


}
