/*
 * Handles device work for the bound watch: battery sync, pulling and uploading server config, dial
 * thumbnails, device code and model strings, and refreshing the device model list. A dial image
 * comes from the recent-dial database row if present, otherwise from getDialDetail, which asks the
 * server, falls back to a local cache keyed by lowercased projectNo_plateId, and writes back
 * whatever it resolved. updateDeviceInfoList stores the "DeviceList" cache that
 * getBoundedDeviceModel reads, so the model lookup yields an empty string until that refresh has
 * stored a list. Failures are mostly caught and turned into false, null or no action.
 */
package com.caldatro.module_device.impl

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.caldatro.AppDatabase
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.JsonUtils
import com.caldatro.haylou.utils.ProjectInfoHelper
import com.caldatro.lib_common.bean.SyncDeviceConfigData
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.saveCache
import com.caldatro.lib_common.ktx.padLeft
import com.caldatro.lib_service.IDeviceProvider
import com.caldatro.module_device.entity.DeviceModelCache
import com.caldatro.module_device.entity.DialDetail
import com.caldatro.module_device.entity.DialInfoGetReq
import com.caldatro.module_device.entity.toDialDetail
import com.caldatro.module_device.repository.DeviceServiceProvider
import com.caldatro.module_device.util.DeviceBatteryHelper
import com.brarivia.lib_base.utils.SpUtils
import com.brarivia.lib_base.utils.appScope
import com.brarivia.lib_base.utils.logTag
import app.devicesync.DeviceConfigSync
import logging.Logger
import com.caldatro.haylou.utils.AppContextHolder
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Registered under this ARouter path so callers can obtain this IDeviceProvider by path.
 */
@Route(path = "/device/deviceProvider")
class DeviceProviderImpl : IDeviceProvider {
    /**
     * Nothing is set up here, so the other methods need no prior init call.
     */
    override fun init(context: Context?) { }

    override fun syncDeviceBatteryInfo() {
        Logger.d("DeviceProviderImpl", "syncDeviceBatteryInfo")
        // Launched on appScope, so this returns at once and the caller gets no result or error
        // from the battery sync.
        appScope.launch { DeviceBatteryHelper.syncDeviceBattery() }
    }

    /**
     * Yields true only when the server returned config data and it was applied; each empty-value
     * guard and any exception yields false.
     */
    override suspend fun syncDeviceConfigData() =
        try {
            if (TextUtils.isEmpty(WatchDataHelper.curDeviceAddressObServer.value)) {
                Logger.i("同步服务器设备配置项", "mac is null")
                false
            } else {
                if (TextUtils.isEmpty(ProjectInfoHelper.bleAddress())) {
                    Logger.i("同步服务器设备配置项", "getBleAddress is null")
                    false
                } else {
                    // The BLE address is split on '#', and the first part is the device code only
                    // when a '#' exists: "ABC#xyz" gives "ABC", while "ABC" alone gives an empty
                    // code and the sync stops below.
                    val addressList = ProjectInfoHelper.bleAddress().split("#")
                    val deviceCode = if (addressList.size > 1) addressList.first() else ""

                    if (TextUtils.isEmpty(deviceCode)) {
                        Logger.i("同步服务器设备配置项", "deviceCode is null")
                        false
                    } else {
                        val ret = DeviceServiceProvider.getDeviceService().syncDeviceConfigData(
                            mutableMapOf(
                                "appId" to "YOUR_APP_ID",
                                "oemId" to "YOUR_OEM_ID",
                                "mac" to WatchDataHelper.curDeviceAddressObServer.value,
                                "deviceCode" to deviceCode
                            )
                        )
                        Logger.i("同步服务器设备配置项", "data : ${ret.data}")
                        // A response whose data is null yields false and applies nothing.
                        ret.data?.run {
                            DeviceConfigSync.applySyncConfig(this)
                            true
                        } ?: false
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }

    override suspend fun getDialPlateBitmap(
        type: Int,
        plateId: String
    ): Bitmap? {
        // Any exception, including a failed image load, is logged and gives null.
        return try {
            Logger.v(logTag(), "getDialPlateBitmap type:${type}, plateId:$plateId")
            val projectNo: String = ProjectInfoHelper.boundProjectNo()
            var dialDetail: DialDetail? = null

            // The plateId is lowercased for this lookup, and a stored recent dial takes priority
            // over any network request.
            val recentDialPlateEntity =
                AppDatabase.getInstance().recentDialPlateDao().getRecentDialPlate(
                        projectNo,
                        plateId.lowercase()
                    )

            if (recentDialPlateEntity != null) {
                dialDetail = recentDialPlateEntity.toDialDetail()
            }

            if (dialDetail == null) {
                dialDetail = getDialDetail(projectNo, type, plateId)
            }
            // submit().get() blocks the current thread until Glide has the bitmap; a null detail
            // or icon URL returns null without loading.
            if (dialDetail?.iconUrl!=null)Glide.with(AppContextHolder.context)
                .asBitmap()
                .load(dialDetail.iconUrl!!)
                .submit()
                .get()
            else null
        } catch (e: Exception) {
            Logger.v(logTag(), "getDialPlateBitmap from server error:$e")
            null
        }

    }

    /**
     * Joins type and pid in lowercase hex, each passed through padLeft(2): type 26 and pid 171
     * give "1a_ab"; with no bound device the result is empty.
     */
    override fun getBoundedDeviceCode(): String {
        val bindDevice = HyApplication.mApp.watchBleComService?.boundedDevice
        return if (bindDevice != null) {
            val modelId = bindDevice.type
            val pid = bindDevice.pid
            val modelIdHex = modelId.toString(16).padLeft(2)
            val pidHex = pid.toString(16).padLeft(2)
            "${modelIdHex}_$pidHex"
        } else {
            ""
        }
    }

    override fun getBoundedDeviceModel(): String {
        val bindDevice = HyApplication.mApp.watchBleComService?.boundedDevice
        return if (bindDevice != null) {
            val modelId = bindDevice.type
            val pid = bindDevice.pid
            // Reads the model list that updateDeviceInfoList last stored under "DeviceList".
            val cacheData = SpUtils.LocalStorage.getObject(
                "DeviceList",
                DeviceModelCache::class.java
            )
            // Only the first group whose deviceType equals "WATCH", ignoring case, is searched.
            val devicesList =
                cacheData?.deviceModelList?.find { it.deviceType.equals("WATCH", true) }?.list
            // Each deviceCode is split on '_' and both parts parsed as hex, so "1a_ab" matches
            // type 26 and pid 171; no match gives an empty string.
            devicesList?.find {
                modelId == it.deviceCode.split("_")[0].toInt(16) && pid == it.deviceCode.split("_")[1].toInt(
                    16
                )
            }?.deviceModel ?: ""
        } else {
            ""
        }
    }

    override fun getBoundedProjectNo() = ProjectInfoHelper.boundProjectNo()

    /**
     * The JSON string is parsed into SyncDeviceConfigData before upload; parse and network errors
     * are only printed, so the caller gets no signal.
     */
    override suspend fun uploadDeviceConfigData(uploadData: String) {
        try {
            val data = Gson().fromJson(uploadData, SyncDeviceConfigData::class.java)
            Logger.i("上传设备配置项给服务器", uploadData)
            DeviceServiceProvider.getDeviceService().uploadDeviceConfigData(data)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /*获取配置错误，从缓存获取*/
    private suspend fun getDialDetail(projectNo: String, type: Int, plateId: String): DialDetail? {
        // Type 1 is fetched through the dialDetail endpoint using the plate id as eigenvalue;
        // every other type goes through getDeviceInfo.
        var dialDetail: DialDetail? = null
        try {
            Logger.w(logTag(), "getDialDetail from service, type is $type, plateId is $plateId")
            dialDetail = if (type != 1) {
                val dialInfoGetReq = DialInfoGetReq(projectNo, plateId)
                DeviceServiceProvider.getDeviceService()
                    .getDeviceInfo(dialInfoGetReq)
                    .data
                    ?.apply {
                        // The response is stamped with type 0 and the project number so the cached
                        // copy carries them.
                        this.type = 0
                        this.projectNo = projectNo
                    }
            } else {
                // The request also carries the system language alongside the project number and
                // plate id.
                val mutableMapOf = mutableMapOf(
                    "plateType" to "",
                    "eigenvalue" to plateId,
                    "projectNo" to projectNo, "language"
                    to CommonUtil.getSysLanguage()
                )
                DeviceServiceProvider.getDeviceService()
                    .dialDetail(mutableMapOf).data
            }
            Logger.w(logTag(), "getDialDetail from service response:${JsonUtils.toJson(dialDetail)}")

        } catch (e: Exception) {
            Logger.w(logTag(), "getDialDetail from service error:$e")
            // Any request failure falls back to the cached detail, which is null when nothing was
            // cached or it cannot be parsed.
            dialDetail = getDialDetailCache(projectNo, plateId)
            Logger.w(logTag(), "getDialDetail from cache:$dialDetail")
        } finally {
            // Runs after both success and fallback, so whatever non-null detail was resolved, even
            // one just read from the cache, is written back; a successful call with null data
            // leaves the existing entry unchanged.
            dialDetail?.run {
                Logger.w(this@DeviceProviderImpl.logTag(), "getDialDetail saveDialDetailCache")
                saveDialDetailCache(projectNo, plateId, this)
            }
        }

        return dialDetail
    }

    private fun getDialDetailCache(projectNo: String, plateId: String): DialDetail? {
        return try {
            // The key is lowercased with Locale.US so it matches the key written by
            // saveDialDetailCache regardless of the device locale.
            GsonUtils.fromJson(
                SpUtils.LocalStorage.getString("${projectNo}_$plateId".lowercase(Locale.US)),
                DialDetail::class.java
            )
        } catch (e: Exception) {
            null
        }
    }

    private fun saveDialDetailCache(
        projectNo: String,
        plateId: String,
        dialDetail: DialDetail
    ) {
        try {
            Logger.w(logTag(), "saveDialDetailCache dialDetail:$dialDetail")
            // Stored as JSON under the same lowercased projectNo_plateId key that
            // getDialDetailCache reads.
            SpUtils.LocalStorage.put(
                "${projectNo}_$plateId".lowercase(Locale.US),
                GsonUtils.toJson(dialDetail)
            )
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.w(logTag(), "saveDialDetailCache error:$e")
        }
    }

    override suspend fun updateDeviceInfoList() {
        try {
            val req = mutableMapOf(
                "appId" to "YOUR_APP_ID",
                "oemId" to "YOUR_OEM_ID"
            )
            val response = DeviceServiceProvider.getDeviceService().getBindDeviceList(req)

            val list = response?.data
            // An empty or missing list keeps the previous "DeviceList" cache and skips the icon
            // update.
            if (list.isNullOrEmpty()) return

            SpUtils.LocalStorage.put(
                "DeviceList",
                DeviceModelCache(list)
            )

            // Without a last connected MAC or a bound-device row for it, the refresh ends after
            // caching the list.
            val mac = SpUtils.LocalStorage.getString("last_connect_mac") ?: return
            val boundDevice = AppDatabase.getInstance()
                .boundedDeviceDao
                .getBoundDeviceByMac1(mac) ?: return

            list.forEach { model ->
                 if (model.deviceType == "WATCH") {
                     model.list.forEach { detail ->
                         val splitList = detail.deviceCode.split("_")
                         // A leading "0x" is removed before hex parsing, so "0x1a_0xab" and
                         // "1a_ab" both give modelId 26 and pid 171.
                         val modelId = splitList[0].replace("0x", "").toInt(16)
                         val pid = splitList[1].replace("0x", "").toInt(16)

                         if (boundDevice.type == modelId && boundDevice.pid == pid) {
                             WatchDataHelper.watchInfoData.apply {
                                 watchIcon.largeIconUrl = detail.deviceImg2.orEmpty()
                                 watchIcon.smallIconUrl = detail.deviceImg1.orEmpty()
                                 // A shape of "SQUARE" maps to 1, and any other value, including
                                 // null, maps to 0.
                                 watchShapeType = if (detail.deviceShape == "SQUARE") {
                                     1
                                 } else {
                                     0
                                 }
                                 saveCache()
                             }.also {
                                 // Emitted after saveCache, so listeners see the data that
                                 // was just cached.
                                 WatchDataHelper.watchInfoChange.emit("")
                             }
                         }
                     }
                 }
             }
        } catch (e: Exception) {
            // Errors, including malformed device codes in the list, are printed and end the
            // refresh early.
            e.printStackTrace()
        }
    }
}
