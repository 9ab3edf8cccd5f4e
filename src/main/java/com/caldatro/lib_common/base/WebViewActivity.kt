/*
 * Hosts a web page in a WebView and links it to native features. openUrlWithParams builds the
 * start URL with common query parameters. The first finished page on the H5 host gets device, app
 * and login values written into its sessionStorage, and JsBridge is exposed to the page as
 * android. Page calls into JsBridge store the names of JavaScript callback functions in fields and
 * start work on CommonFileViewmodel: form submit, image or video upload, and log upload. The
 * LiveData observers registered in init then evaluate those callbacks with the results. Photo
 * uploads go through the select-photo dialog, a permission check and the camera or picker, then
 * save and Luban compression before upload.
 */
package com.caldatro.lib_common.base

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.LocaleList
import android.os.Looper
import android.provider.MediaStore
import android.text.TextUtils
import android.text.format.DateFormat
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels

import by.kirich1409.viewbindingdelegate.viewBinding

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.constant.MemoryConstants
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.StringUtils
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.XXPermissions
import com.caldatro.lib_common.bean.ImageUploadInfo
import com.caldatro.lib_common.bean.SubmitInfo
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.bean.WebAppAndDeviceLogState
import com.caldatro.lib_common.bean.WebSubmitCompleteInfo
import com.caldatro.lib_common.databinding.BaseActivityWebViewBinding
import com.caldatro.lib_common.databinding.CommonDialogSelectPhotoBinding
import com.caldatro.lib_common.ktx.FileUriUtils
import com.caldatro.lib_common.ktx.formatOneDecimal
import com.caldatro.lib_common.ktx.setGone
import com.caldatro.lib_common.ktx.setVisible
import com.caldatro.lib_common.net.CommonFileViewmodel
import com.caldatro.lib_common.permission.CameraPermissionInterceptor
import com.caldatro.lib_common.permission.SdcardPermissionInterceptor
import com.caldatro.lib_common.utils.AppConfig
import com.caldatro.lib_common.utils.DeviceInfoProvider
import com.caldatro.lib_common.utils.LanguageUtils
import com.caldatro.lib_common.utils.RegionUtils
import com.caldatro.lib_common.utils.UriPathUtils
import com.caldatro.lib_service.ILoganProvider
import com.brarivia.lib_base.ext.showToast
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.SpUtils
import com.brarivia.lib_base.utils.TokenStorage
import com.brarivia.lib_base.utils.appScope
import com.caldatro.haylou.utils.LogUtil2 as LogUtil
import app.help.HelpUrls
import resource.DrawableIds
import app.resource.LayoutIds
import app.resource.StringResources
import com.caldatro.haylou.utils.AppContextHolder
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Calendar
import java.util.Locale

/**
 * Open so subclasses can override initTitle, initData and toBgPermissionActivity; the layout id
 * goes to BaseActivity and mBinding binds to it.
 */
open class WebViewActivity : BaseActivity(LayoutIds.base_activity_web_view) {

    //拍照保存的图片路径
    internal var imagePath: String? = null
    /**
     * Built from imagePath in openCamera and handed to the camera as EXTRA_OUTPUT; cameraLauncher
     * later uploads from it.
     */
    private var imageUri: Uri? = null


    @Suppress("unused")
    private val titles: ArrayList<String> = ArrayList()

    //返回时是否回传结果
    private var needBack = false

    //是否已向H5写入参数
    private var isSaveParams = false

    /**
     * Created on first use and reused for every later request passed through checkPermission.
     */
    internal val mCameraPermissionInterceptor by lazy {
        CameraPermissionInterceptor()
    }
    internal val mStoragePermissionInterceptor by lazy {
        SdcardPermissionInterceptor()
    }

    /**
     * The left title button works like the back key: it steps back through WebView history first
     * and closes the activity only when there is none, reporting RESULT_OK when the launching
     * intent set needBack.
     */
    open fun initTitle() {
        mBinding.titleBar.setOnLeftClickListener { v ->
            LogUtil.debug(TAG, mBinding.webView.originalUrl)
            if (mBinding.webView.canGoBack()) {
                mBinding.webView.goBack()
            } else {
                if (needBack) {
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    finish()
                }
            }
        }
    }

    /**
     * Bound on first access from the activity's view and used from init onward.
     */
    val mBinding: BaseActivityWebViewBinding by viewBinding(BaseActivityWebViewBinding::bind)

    /**
     * Order matters: injection first, then the observers, and only then initData, which loads the
     * page, so any result the page triggers already has an observer to reach it.
     */
    override fun init() {
        ActivityInjector().inject(this)
        initInternalObserver()
        initData()
    }

    //将接口结果回调给H5
    private fun initInternalObserver() {
        // Result of JsBridge.uploadLog: on success the data is read as a map of string lists and
        // passed to uploadLogCallback; on failure uploadLogErrorCallback is called.
        mFileViewmodel.uploadLogState.observe(this) { state ->
            if (state.isSuccess) {
                @Suppress("UNCHECKED_CAST")
                uploadLogCallback2JS(state.data as Map<String, List<String>>)
            } else {
                uploadLogErrorCallback2JS()
            }
        }
        // Result of commitQA. JSONObject.quote turns the JSON into one JavaScript string literal,
        // so {"a":1} arrives as "{\"a\":1}". It is passed to the function whose name httpRequest
        // stored in mSuccessCallback.
        mFileViewmodel.commitResult.observe(this) {
            val json = GsonUtils.toJson(it)
            val jsDemo = "$mSuccessCallback(${JSONObject.quote(json)})"
            LogUtil.debug(TAG, "mCommitResult jsDemo=$jsDemo")
            mBinding.webView.evaluateJavascript(jsDemo) { }
        }
        // Errors from the view model reach the page the same way, through the fail callback name
        // from the latest httpRequest.
        mFileViewmodel.httpError.observe(this) {
            val json = GsonUtils.toJson(it)
            val jsDemo = "$mFailCallback(${JSONObject.quote(json)})"
            LogUtil.debug(TAG, "mCommitErrorResult jsDemo=$jsDemo")
            mBinding.webView.evaluateJavascript(jsDemo) { }
        }
        // The uploaded file URL is wrapped as {"fileUrl": url} and passed, inside single quotes,
        // to the success callback named by uploadImage.
        mFileViewmodel.imageUrl.observe(this) {
            val data = GsonUtils.toJson(mapOf("fileUrl" to it))
            LogUtil.debug(TAG, "mImageUploadResult data=$data")
            val jsDemo = "$mImageUploadSuccessCallback('$data')"
            mBinding.webView.evaluateJavascript(jsDemo) { }
        }
        // The reply flag requested in initData toggles the red dot on the title bar.
        mFileViewmodel.hasReply.observe(this) {
            mBinding.titleBar.showOrHideRedPoint(it)
        }
    }

    /**
     * Shared by the observers above and by JsBridge; every server call the page asks for goes
     * through it.
     */
    internal val mFileViewmodel: CommonFileViewmodel by viewModels()

    /**
     * These hold names of JavaScript functions, not code. Each httpRequest overwrites them, so
     * results of an earlier request still in flight go to the newer callbacks. They stay empty
     * until the page first calls httpRequest.
     */
    var mSuccessCallback = ""
    var mFailCallback = ""

    /**
     * Set by uploadImage; the success name is read by the imageUrl observer.
     */
    var mImageUploadSuccessCallback = ""
    var mImageUploadFailCallback = ""

    /**
     * Cap on how many items photoLauncher takes from a multi-select. It is 4 until uploadImage
     * supplies maxCount.
     */
    var mMaxUploadCount = 4

    //选择照片弹窗
    private val selectPhotoDialog by lazy {
        // Built on the first JsBridge.uploadImage and reused afterwards; shown at the bottom at
        // full width. Each option asks for its permissions first and dismisses the dialog once the
        // answer arrives, granted or not.
        BaseDialogFragment<CommonDialogSelectPhotoBinding>(
            LayoutIds.common_dialog_select_photo,
            false,
            config = {
                gravity = Gravity.BOTTOM
                width = ViewGroup.LayoutParams.MATCH_PARENT
            },
            initView = { dialog ->
                tvCamera.setOnClickListener {
                    // The camera option needs only CAMERA; openCamera runs only when the request
                    // comes back granted.
                    checkPermission(
                        mCameraPermissionInterceptor,
                        arrayOf<String>(Manifest.permission.CAMERA)
                    ) { agree ->
                        if (agree) {
                            openCamera()
                        }
                        dialog.dismiss()
                    }
                }
                tvPhoto.setOnClickListener {
                    val permission: Array<String>
                    // From Android 13 (TIRAMISU) image and video read permissions are requested;
                    // older versions use the read/write storage pair.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        permission = arrayOf(
                            Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.READ_MEDIA_VIDEO
                        )
                    } else {
                        permission = arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    }
                    checkPermission(
                        mStoragePermissionInterceptor,
                        permission
                    ) { agree ->
                        if (agree) {
                            openAlbum()
                        }
                        dialog.dismiss()
                    }
                }
                tvCancel.setOnClickListener {
                    dialog.dismiss()
                }
            })
    }

    /**
     * Wraps an XXPermissions request with the given interceptor. block receives the library's
     * all-granted flag from its granted callback, so a partial grant passes false.
     */
    private fun checkPermission(
        interceptor: IPermissionInterceptor,
        permission: Array<String>,
        block: (Boolean) -> Unit
    ) {
        XXPermissions.with(this)
            .permission(permission)
            .interceptor(
                interceptor
            )
            .unchecked()
            .request { _, agree -> block(agree) }

    }


    /**
     * Handles the picker result. A multi-select arrives as clipData, and items from index
     * mMaxUploadCount on are skipped: with a cap of 4 and 6 picks, only items 0 to 3 are saved,
     * each with its index in the file name. A single pick arrives as data and is routed by the
     * text of its URI.
     */
    private val photoLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let {
                    val clipData = it.clipData
                    if (clipData != null) {
                        for (i in 0 until clipData.itemCount) {
                            // Every index after the first skipped one is also past the cap, so
                            // continue acts like break here.
                            if (i >= mMaxUploadCount) {
                                continue
                            }
                            val item = clipData.getItemAt(i).uri
                            saveAndUploadPicture(item, i)
                        }
                    } else {
                        val uri = it.data
                        uri?.let {
                            LogUtil.info("photoLauncher ${uri}")
                            // A URI whose text contains image, .jpg or .png is treated as a
                            // picture; anything else, video or not, goes to saveAndUploadVideo.
                            if (uri.toString().contains("image") ||
                                uri.toString().contains(".jpg") ||
                                uri.toString().contains(".png")
                            ) {
                                saveAndUploadPicture(uri)
                            } else if (uri.toString().contains("video") ||
                                uri.toString().contains(".mp4")
                            ) {
                                saveAndUploadVideo(uri)
                            } else {
                                saveAndUploadVideo(uri)
                            }
                        }

                    }
                }

            }
        }

    /**
     * On RESULT_OK the photo is already in the file openCamera named. A non-null imagePath shows
     * that openCamera ran, and imageUri is the source to upload. Exceptions are only printed.
     */
    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                try {
                    imagePath?.let {
                        saveAndUploadPicture(imageUri!!)
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }

    /**
     * Opens the system picker for images and videos; the result comes back to photoLauncher.
     */
    internal fun openAlbum() {
        val intent = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        intent.type = "image/* video/*"
        photoLauncher.launch(intent)
    }

    /**
     * Names a new JPEG in the app's external Pictures directory after the current time and keeps
     * both its path and its URI in fields for cameraLauncher. The camera app is asked to write to
     * that file through EXTRA_OUTPUT.
     */
    internal fun openCamera() {
        val dir: String? = this.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.path
        val fileName =
            "IMG_" + DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA))
                .toString() + ".jpg"
        imagePath = dir + File.separator + fileName
        imageUri = FileUriUtils.toUri(this@WebViewActivity, File(imagePath))
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        cameraLauncher.launch(intent)

    }

    //保存、压缩并上传图片
    private fun saveAndUploadPicture(imagePath: Uri, index: Int = 0) {
        try {
            showLoadingDialog("", false, true, (1000 * 60 * 3).toLong())
            // Decoding and file writing run on Dispatchers.IO inside appScope.
            appScope().launch(Dispatchers.IO) {
                try {
                val dir = this@WebViewActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.path + File.separator
                // The index keeps names apart when several picks are saved in the same second,
                // e.g. IMG0_ and IMG1_ prefixes.
                val fileName =
                    "IMG" + index + "_" + DateFormat.format(
                        "yyyyMMdd_hhmmss", Calendar.getInstance(
                            Locale.CHINA
                        )
                    ).toString() + ".png"
                val savePath = dir + fileName
                // The content stream is fully decoded into a bitmap, closed by use, and written as
                // JPEG to savePath, so Luban works from a plain file path.
                val fis = this@WebViewActivity.contentResolver.openInputStream(imagePath)!!
                val bitmapOrg = fis.use { BitmapFactory.decodeStream(it) }
                ImageUtils.save(bitmapOrg, savePath, Bitmap.CompressFormat.JPEG)
                // Luban leaves files under 100 KB as they are (ignoreBy is in KB) and writes
                // compressed output into the same directory.
                Luban.with(
                    this@WebViewActivity
                )
                    .load(savePath)
                    .ignoreBy(100)
                    .setTargetDir(dir)
                    .setCompressListener(object : OnNewCompressListener {
                        override fun onStart() {}
                        override fun onSuccess(source: String?, compressFile: File?) {
                            // If Luban produced a new file, the intermediate JPEG is deleted; if
                            // it returned savePath itself, as for a small input, that file is kept
                            // because it is the one uploaded.
                            if (compressFile?.absolutePath != savePath) {
                                FileUtils.delete(savePath)
                            }
                            // The camera original named by the field is deleted as well, unless it
                            // is the file being uploaded.
                            val originPath = this@WebViewActivity.imagePath
                            if (originPath != null && compressFile?.absolutePath != originPath) {
                                FileUtils.delete(originPath) // 原图
                            }
                            dismissLoading()
                            // The upload result reaches the page through the imageUrl observer.
                            compressFile?.let {
                                mFileViewmodel.uploadImageFile(it.absolutePath)
                            }
                        }

                        // If compression fails, a toast is shown and the dialog closed; nothing is
                        // uploaded.
                        override fun onError(e: String?, ex: Throwable?) {
                            val msg = AppContextHolder.context.getString(StringResources.common_picture_save_error)
                            msg.showToast()
                            dismissLoading()
                        }
                    }).launch()
                } catch (e: Exception) {
                    LogUtil.info("WebActivity--saveAndUploadPicture  exception=${e.localizedMessage}")
                    // Failures before Luban starts, such as a missing directory or a null stream,
                    // land here. This block runs on IO, so dismissLoading is posted to the main
                    // thread.
                    runOnUiThread { dismissLoading() }
                }
            }
        } catch (e: Exception) {
            LogUtil.info("WebActivity--saveAndUploadPicture  exception=${e.localizedMessage}")
        }

    }


    //上传视频
    private fun saveAndUploadVideo(imagePath: Uri) {

        // Resolves the URI to a file path through UriPathUtils and checks the file length. Only
        // sizes from 1 byte up to just below 30 * 1024 * 1024 = 31457280 bytes are uploaded. A
        // missing file (length 0) or a larger one shows the file-too-large toast instead.
        val fileName = UriPathUtils.getPath(this,imagePath)
        val file = File(fileName)
        val size = file.length()
        LogUtil.info("saveAndUploadVideo ${file.absolutePath}  len $size")
        val useTime = 1
        val min = 1024 * 1024 * 30L
        if(size < min && size >= useTime)
        {
            // On Wi-Fi the upload starts at once. Otherwise the user confirms after seeing the
            // size: 12582912 bytes becomes 12 MB through byte2MemorySize and is passed through
            // formatOneDecimal into the tip text.
            if(NetworkUtils.isWifiConnected())
            {
                mFileViewmodel.uploadImageFile(fileName, true)
            }else{
                val videoSize = ConvertUtils.byte2MemorySize(size, MemoryConstants.MB).toFloat()
                val mb = videoSize.formatOneDecimal()
                CommonDialog.CommonDialogBuilder(this).setContent(getString(StringResources.common_upload_video_tips, mb))
                    .setCancelText(getString(StringResources.common_cancel))
                    .setConfirmText(getString(StringResources.common_confirm))
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setOnCancelClickListener {}
                    .setOnConfirmClickListener {
                        mFileViewmodel.uploadImageFile(fileName, true)
                    }
                    .build().show()
            }
        }else{
            showToast(getString(StringResources.common_file_larger))
        }
    }

    /**
     * Called from JsBridge.setDocTitle on the main thread; puts the page title at the left of the
     * title bar.
     */
    private fun setWebTitle(title: String) {
        mBinding.titleBar.setTitle(title, ITitleBarLayout.POSITION.LEFT)
    }

    /**
     * Reads needBack and url from the launching intent and adds title bar extras for the feedback
     * page. It then configures the WebView and its clients and finally loads url, or an empty
     * string when the extra is missing.
     */
    open fun initData() {
        //初始化标题栏
        initTitle()
        //设置返回原因
        needBack = intent.getBooleanExtra("needBack", false)
        //处理url
        val url = intent.getStringExtra("url")
        LogUtil.debug(TAG, "url =  $url")
        if (url != null) {
            // On the feedback types page the title bar gets a history icon. Tapping it hides the
            // icon, clears the red dot and loads the history list with appId and lang as query
            // parameters. The reply check runs once here to set the dot.
            if (url.contains(HelpUrls.feedbackTypesListUrl())) {
                mBinding.titleBar.setRightIcon(DrawableIds.ic_nav_historyicon_history)
                mBinding.titleBar.setOnRightClickListener { v ->
                    mBinding.titleBar.rightIcon.setGone()
                    //红点取消
                    mBinding.titleBar.showOrHideRedPoint(false)
                    val params2: MutableMap<String, Any> = java.util.HashMap()
                    params2["appId"] = DeviceInfoProvider.instance.getAppFlavor()
                    val sysLanguage: String = LanguageUtils.getSysLanguage()
                    params2["lang"] = sysLanguage
                    mBinding.webView.loadUrl(HelpUrls.feedbackHistoryListUrl() + "?" + buildQueryString(params2))
                }
                mFileViewmodel.queryIsHaveReply()
            }
        }

        val webSettings = mBinding.webView.settings
        // JavaScript must be on for both the bridge and the sessionStorage writes in saveParams.
        webSettings.javaScriptEnabled = true
        webSettings.setGeolocationEnabled(false)

        //解决webview中js调用java对象的方法出现漏洞
        //设置js接口
        mBinding.webView.removeJavascriptInterface("searchBoxJavaBridge_")
        mBinding.webView.removeJavascriptInterface("accessibility")
        mBinding.webView.removeJavascriptInterface("accessibilityTraversal")
        //js和java互相调用的通道
        //里面的调用都是在子线程中调用的
        mBinding.webView.addJavascriptInterface(JsBridge(this@WebViewActivity), "android")

        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.loadsImagesAutomatically = true
        webSettings.setAllowFileAccess(false)
        webSettings.setAllowContentAccess(false)
        webSettings.setSavePassword(false)
        webSettings.setAllowFileAccessFromFileURLs(true)
        webSettings.setAllowUniversalAccessFromFileURLs(true)
        webSettings.setAllowFileAccessFromFileURLs(true)
        webSettings.setAllowUniversalAccessFromFileURLs(true)

        mBinding.webView.webViewClient = object : WebViewClient() {
            // Runs for each finished page. The history icon shows only on the feedback types page.
            // The first finished page on the H5 host triggers saveParams, and isSaveParams keeps
            // this to once per activity, so later pages are not written again.
            override fun onPageFinished(
                view: WebView,
                url: String
            ) {
                LogUtil.debug(TAG, url)
                if (url.contains(HelpUrls.feedbackTypesListUrl())) {
                    mBinding.titleBar.rightIcon.setVisible()
                } else {
                    mBinding.titleBar.rightIcon.setGone()
                }
                if (!isSaveParams && isH5DomainUrl(url)) {
                    isSaveParams = true
                    saveParams()
                }

            }

            // Navigation stays inside the WebView when the target host matches the H5 domain or
            // the host of the starting url, compared without case. Any other link goes to the
            // system through ACTION_VIEW; if no app opens it, the failure is only logged.
            // Returning true in every case means same-host links load through loadUrl, never on
            // their own.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                val startHost = Uri.parse(intent.getStringExtra("url") ?: "").host
                if (isH5DomainUrl(url) || (startHost != null && startHost.equals(Uri.parse(url).host, ignoreCase = true))) {
                    view.loadUrl(url)
                } else {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    } catch (e: Exception) {
                        LogUtil.info("WebActivity--open external url exception=${e.localizedMessage}")
                    }
                }
                return true
            }

        }

        mBinding.webView.webChromeClient = object : WebChromeClient() {
            // The bar hides at 100 and shows below it. Within a load, progress only moves forward;
            // once it has reached 100, any value is taken so a new load can start low. At 60 a
            // report of 40 is ignored; at 100 a report of 10 is shown.
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                if (newProgress >= 100) {
                    mBinding.progressBar.visibility = View.GONE
                } else {
                    mBinding.progressBar.visibility = View.VISIBLE
                }

                if (newProgress >= mBinding.progressBar.progress || mBinding.progressBar.progress >= 100) {
                    mBinding.progressBar.progress = newProgress
                }
            }
        }

        // 允许数据存储
        mBinding.webView.settings.setDomStorageEnabled(true)
        // Remote debugging of page contents is on exactly when AppConfig reports it is
        // initialized.
        WebView.setWebContentsDebuggingEnabled(AppConfig.instance.isInitialized())

        mBinding.webView.loadUrl(url ?: "")
    }

    /**
     * Compares hosts, not whole URLs, without case. If the configured domain has no parseable
     * host, as with a bare name without a scheme, the whole string is used as the host. An empty
     * domain host or a URL without a host gives false.
     */
    private fun isH5DomainUrl(url: String): Boolean {
        val domain = HelpUrls.h5Domain().toString()
        val domainHost = Uri.parse(domain).host ?: domain
        val pageHost = Uri.parse(url).host
        return !TextUtils.isEmpty(domainHost) && pageHost != null && pageHost.equals(domainHost, ignoreCase = true)
    }

    /**
     * The WebView is torn down after super.onDestroy through clearWebView, which returns without
     * doing anything off the main thread.
     */
    override fun onDestroy() {
        super.onDestroy()
        val myWebView: WebView = mBinding.webView
        clearWebView(myWebView)
    }

    /**
     * Back steps through WebView history first; only when there is none does default handling
     * apply. This path never sets RESULT_OK for needBack, unlike the title bar button.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val myWebView: WebView = mBinding.webView
        val myKeyCode = keyCode
        val myEvent = event
        if (myKeyCode == KeyEvent.KEYCODE_BACK) {
            if (myWebView.canGoBack()) {
                myWebView.goBack()
                return true
            }
        }
        return super.onKeyDown(myKeyCode, myEvent)
    }

    /**
     * Gathers phone, app, login and watch details and writes each into the page's sessionStorage.
     * All writes go in one evaluateJavascript call made of comma-separated setItem calls. Watch
     * values come from WatchDataHelper, and if reading them throws, the empty defaults stay. Empty
     * deviceCode, projectNo and versionNo then fall back to values kept in SpUtils.LocalStorage.
     */
    fun saveParams() {
        val phoneSystemVersion = "SDK" + Build.VERSION.SDK_INT
        val phoneBrand = Build.BRAND
        val appVersion = AppUtils.getAppVersionName()
        val accessToken = TokenStorage.accessToken()
        val refreshToken = TokenStorage.refreshToken()
        val oemId = DeviceInfoProvider.instance.getAppCode()

        var macAddress: String? = ""
        var versionNo: String = ""
        var deviceCode: String = ""
        var projectNo: String = ""
        var serialNumber: String = ""

        try {
            deviceCode = WatchDataHelper.watchData.watchFwInfo.getBoundedDeviceCode()
            versionNo = WatchDataHelper.watchData.watchFwInfo.fwVersion
            projectNo = WatchDataHelper.watchData.watchFwInfo.getBoundedProjectNo()
            serialNumber = WatchDataHelper.watchData.watchFwInfo.serialNumber
            macAddress = WatchDataHelper.curDeviceAddressObServer.value as String?
        }catch (e:Exception){
            e.printStackTrace()
        }
        val domain = HelpUrls.h5Domain()

        if(TextUtils.isEmpty(deviceCode)){
            deviceCode = SpUtils.LocalStorage.getString("fb_device_code", deviceCode).toString()
        }
        if(TextUtils.isEmpty(projectNo)){
            projectNo = SpUtils.LocalStorage.getString("fb_device_projectNo", projectNo).toString()
        }
        if(TextUtils.isEmpty(versionNo)){
            versionNo = SpUtils.LocalStorage.getString("fb_device_connect_tag", versionNo).toString()
        }

      val   jsDemo = "window.sessionStorage.setItem(\"serialNumber\", '" + serialNumber + "')," +
                "window.sessionStorage.setItem(\"macAddress\", '" + macAddress + "')," +
                "window.sessionStorage.setItem(\"phoneSystemVersion\", '" + phoneSystemVersion + "')," +
                "window.sessionStorage.setItem(\"phoneBrand\", '" + phoneBrand + "')," +
                "window.sessionStorage.setItem(\"appVersion\", '" + appVersion + "')," +
                "window.sessionStorage.setItem(\"deviceCode\", '" + deviceCode + "')," +
                "window.sessionStorage.setItem(\"versionNo\", '" + versionNo + "')," +
                "window.sessionStorage.setItem(\"deviceType\", 'watch')," +
                "window.sessionStorage.setItem(\"projectNo\", '" + projectNo + "')," +
                "window.sessionStorage.setItem(\"oemId\", '" + oemId + "')," +
                "window.sessionStorage.setItem(\"accessToken\", '" + accessToken + "')," +
                "window.sessionStorage.setItem(\"refreshToken\", '" + refreshToken + "')," +
                "window.sessionStorage.setItem(\"domain\", '" + domain + "')"

        // Posted to the main thread, where WebView calls must run; the script result is ignored.
        runOnUiThread {
            mBinding.webView.evaluateJavascript(
                jsDemo
            ) { }
        }

    }


    /**
     * Sends the upload result map, as JSON inside single quotes, to the page's global
     * uploadLogCallback.
     */
    private fun uploadLogCallback2JS(data: Map<String, List<String>>) {
        val dataStr = GsonUtils.toJson(data)
        val call = "uploadLogCallback('$dataStr')"
        runOnUiThread {
            mBinding.webView.evaluateJavascript(
                call
            ) { info -> LogUtil.debug(TAG, "uploadLogCallback2JS $info") }
        }

    }

    /**
     * The javascript: prefix is read by the engine as a statement label, so the call to
     * uploadLogErrorCallback still runs.
     */
    private fun uploadLogErrorCallback2JS() {
        val call = "javascript:uploadLogErrorCallback()"
        runOnUiThread {
            mBinding.webView.evaluateJavascript(
                call
            ) { info -> LogUtil.debug(TAG, "uploadLogErrorCallback2JS $info") }
        }

    }

    /**
     * Called by JsBridge.toBgPermissionSet; does nothing in this class, and subclasses can
     * override it.
     */
    open fun toBgPermissionActivity() {


    }

    /**
     * Exposed to the page as window.android. Methods that touch views post that work with
     * runOnUiThread. As an inner class it reaches the activity's fields directly, besides through
     * webViewActivity.
     */
    inner class JsBridge(val webViewActivity: WebViewActivity) {
        /**
         * Submits the feedback form. It stores the callback names, uploads logs through the
         * ARouter provider and appends that result to the contact answer. The rewritten payload
         * then goes to commitQA, whose outcome reaches the page through the commitResult or
         * httpError observer.
         */
        @JavascriptInterface
        @Throws(JSONException::class)
        fun httpRequest(data: String) {
            val info = GsonUtils.fromJson(data, SubmitInfo::class.java)
            LogUtil.info("chromium JavascriptInterface httpRequest ${info.payload}}")
            mSuccessCallback = info.successCallback
            mFailCallback = info.failCallback
            //日志
            val provider = ARouter.getInstance().navigation(ILoganProvider::class.java)
            val logUrlResult = provider?.uploadLoganToService()

            val jsonString = GsonUtils.toJson(info.payload)
            val payload = JSONObject(jsonString)
            val qaList = payload.optJSONArray("qaList")
            if (qaList != null) { 
                for (i in 0 until qaList.length()) {
                    val question = qaList.optJSONObject(i)
                    // For the CONTACT_INFO question, the first answer is taken out and added back
                    // at the end with a fixed key and type and the log result appended: an
                    // answerContent of abc becomes "abc 【result】 ". With an empty answers array, a
                    // fresh object is added.
                    if (question.optString("questionKey") == "CONTACT_INFO") {

                        val answers = question.optJSONArray("answers") ?: JSONArray()
                        var log0: JSONObject
                        if (answers.length() > 0) {
                            log0 = answers.optJSONObject(0)
                        } else {
                            log0 = JSONObject()
                        }
                        if (answers.length() > 0) {
                            answers.remove(0)
                        }

                        log0.put("answerKey", "CONTACT_INFO_ANSWER")
                        log0.put("answerType", "ESSAY")
                        log0.put(
                            "answerContent",
                            log0.optString("answerContent") + " 【${logUrlResult}】 "
                        )
                        answers.put(log0)
                    }

                }

            }

            // Converted back through Gson so commitQA gets a generic structure instead of org.json
            // types.
            val newData = GsonUtils.fromJson(payload.toString(), Any::class.java)

            mFileViewmodel.commitQA(newData)

        }

        /**
         * Lets the page set the red dot itself, the same effect as the hasReply observer.
         */
        @JavascriptInterface
        fun queryIsHaveReply(hasReply: Boolean) {
            LogUtil.info("queryIsHaveReply ====== $hasReply")
            runOnUiThread { mBinding.titleBar.showOrHideRedPoint(hasReply) }
        }

        /**
         * Skipped while the activity is finishing or destroyed; a null title sets empty text.
         */
        @JavascriptInterface
        fun setDocTitle(title: String?) {
            if (webViewActivity.isDestroyed || webViewActivity.isFinishing) {
                return
            }

            runOnUiThread { webViewActivity.setWebTitle(title ?: "") }

        }




        /**
         * Parses message into WebSubmitCompleteInfo. Then, on the main thread, it closes the
         * loading dialog, shows the message as a toast and finishes the activity when closePage is
         * true.
         */
        @JavascriptInterface
        fun submitComplete(message: String?) {
            LogUtil.info("chromium JavascriptInterface submitComplete $message ")
            val info = GsonUtils.fromJson(message, WebSubmitCompleteInfo::class.java)
            val msg = info.message
            val closePage = info.closePage
            runOnUiThread {
                dismissLoading()
                showToast(msg, true, DrawableIds.shape_black_corners15)
                if (closePage) {
                    finish()
                }
            }
        }

        /**
         * Forwards to the overridable toBgPermissionActivity; the message is not used.
         */
        @JavascriptInterface
        fun toBgPermissionSet(message: String?) {
            webViewActivity.toBgPermissionActivity()
        }

        //@success function() 图片上传成功方法，返回参数 JsonObject(fileUrl)
        @JavascriptInterface
        fun uploadImage(imageUploadInfo: String) {
            // Stores the callback names and maxCount from the page, then shows the select-photo
            // dialog. If parsing fails, the previous values stay (the default cap of 4 or the last
            // settings) and the dialog is shown anyway.
            LogUtil.info("chromium JavascriptInterface uploadImage " + imageUploadInfo)
            try {
                val info = GsonUtils.fromJson(imageUploadInfo, ImageUploadInfo::class.java)
                mImageUploadSuccessCallback = info.success
                mImageUploadFailCallback = info.error
                mMaxUploadCount = info.maxCount.toInt()
            } catch (e: Exception) {
                LogUtil.info("WebActivity--js:uploadImage exception=${e.localizedMessage}")
            }

            val dialog = selectPhotoDialog
            dialog.showDialog(supportFragmentManager)
        }


        /**
         * Reads the appLog and deviceLog flags and shows a loading dialog for up to 180000 ms
         * before starting uploadFile. The result returns through the uploadLogState observer to
         * uploadLogCallback or uploadLogErrorCallback.
         */
        @JavascriptInterface
        fun uploadLog(isUploadLog: String?) {
            val info = GsonUtils.fromJson(isUploadLog, WebAppAndDeviceLogState::class.java)
            val appLog = info.appLog
            val deviceLog = info.deviceLog
            LogUtil.info("chromium JavascriptInterface uploadLog $isUploadLog ")
            runOnUiThread {
                showLoadingDialog("", false, true, 180000L)
                mFileViewmodel.uploadFile(appLog, deviceLog)
            }
        }


    }

    companion object {
        private const val TAG = "WebViewActivity"

         /**
          * Joins entries as key=value pairs separated by &, in the map's iteration order. Values
          * whose text is empty are skipped, and values are URL-encoded as UTF-8; keys are not.
          * Example: appId to a and lang to "en b" gives appId=a&lang=en+b. substring(1) drops the
          * leading &, so at least one non-empty value is needed.
          */
         fun buildQueryString(params: Map<String, Any>): String {
            val keys: Iterator<String> = params.keys.iterator()
            val paramStr: java.lang.StringBuilder = java.lang.StringBuilder()
            while (keys.hasNext()) {
                val key = keys.next()
                var value: String = params[key].toString()
                if (StringUtils.isEmpty(value)) {
                    continue
                }
                // Every Java platform supports UTF-8, so the catch below is not reached in
                // practice.
                try {
                    value = URLEncoder.encode(value, "utf-8")
                } catch (e: UnsupportedEncodingException) {
                }
                paramStr.append("&").append(key).append("=").append(value)
            }
            return paramStr.substring(1)
        }

        /**
         * Returns at once for a null view or when not on the main thread. Otherwise it blanks the
         * page, stops loading, drops pending handler messages and removes the view from its
         * parent. It then clears the clients and history and destroys the view; removing it from
         * its parent first is what WebView expects before destroy.
         */
        private fun clearWebView(webView: WebView?) {
            if (webView == null) return
            if (Looper.myLooper() != Looper.getMainLooper()) return
            webView.loadUrl("about:blank")
            webView.stopLoading()
            webView.handler?.removeCallbacksAndMessages(null)
            webView.removeAllViews()
            (webView.parent as ViewGroup).removeView(webView)
            webView.webChromeClient = null
            webView.webViewClient = WebViewClient()
            webView.tag = null
            webView.clearHistory()
            webView.destroy()
        }

        /**
         * Same as openUrlWithParams with no extra parameters.
         */
        @JvmOverloads
        fun openUrl(activity: Context?, title: String?, url: String) {
            this.openUrlWithParams(activity, title, url)
        }

        /** As openUrlWithParams; each parameter goes to the page as its text. */
        @JvmOverloads
        fun start(activity: Context?, title: String?, url: String, params: Map<String, Any?> = HashMap()) =
            openUrlWithParams(activity, title, url, params.mapValues { it.value.toString() })

        /**
         * Builds the URL as url?query from the common parameters and starts WebViewActivity with
         * it and the title as extras. Caller params are added last, so a key such as lang from the
         * caller replaces the common one. With a null context nothing is started.
         */
        @JvmOverloads
        fun openUrlWithParams(
            activity: Context?,
            title: String?,
            url: String,
            params: Map<String, Any> = HashMap()
        ) {
            // Language comes from the context's first configured locale, or from LanguageUtils
            // when there is no context. Chinese in region TW or HK becomes tw: zh with region HK
            // gives lang=tw, while zh with any other region stays zh.
            val locales: LocaleList? = activity?.resources?.configuration?.locales
            var language: String? = if (locales == null) {
                LanguageUtils.getSysLanguage()
            } else {
                locales.get(0).language
            }
            if (language.equals("ZH", ignoreCase = true)) {
                val region =
                    RegionUtils.getRegion()
                if (!TextUtils.isEmpty(region) && (region.equals("TW", ignoreCase = true) || region.equals("HK", ignoreCase = true))) {
                    language = "tw"
                }
            }
            val commonParams = HashMap<String, Any>()

            val deviceInfoProvider = DeviceInfoProvider.instance
            // timeMillis makes each built URL different. The backup API host is sent as flavor and
            // also decides isShow: 0 when it contains WearSyncGoogle, otherwise 1.
            commonParams["appId"] = deviceInfoProvider.getAppFlavor()
            commonParams["buildCode"] = deviceInfoProvider.getAppVersionCode()
            commonParams["lang"] = language!!
            commonParams["phoneModel"] = deviceInfoProvider.getModel2()
            commonParams["timeMillis"] = System.currentTimeMillis()
            commonParams["flavor"] = AppConfig.instance.getApiHostBackup()
            if ((AppConfig.instance.getApiHostBackup()).contains("WearSyncGoogle")) {
                commonParams["isShow"] = "0"
            } else {
                commonParams["isShow"] = "1"
            }

            commonParams.putAll(params)

            val sb = StringBuilder()
            sb.append(url).append("?").append(buildQueryString(commonParams))
            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("url", sb.toString())
            LogUtil.info("openUrl $sb ")
            activity?.startActivity(intent)
        }

    }

}
