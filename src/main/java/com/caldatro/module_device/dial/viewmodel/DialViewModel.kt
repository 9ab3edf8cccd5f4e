package com.caldatro.module_device.dial.viewmodel

import android.app.Application
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.base.BaseServiceProvider
import com.brarivia.lib_base.entity.ApiLsResponse
import com.brarivia.lib_base.utils.SpUtils
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.ProjectInfoHelper
import com.caldatro.module_device.entity.DialDetail
import com.caldatro.module_device.entity.ListDialReq
import com.caldatro.module_device.entity.SeriesDials
import com.caldatro.module_device.repository.DeviceServiceProvider
import logging.Logger
import okhttp3.OkHttpClient
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The online face catalogue of the bound watch's project: every face, and the faces by series.
 * Both return null when the request fails (the catalogue then shows its error row).
 */
class DialViewModel(application: Application) : BaseViewModel(application) {

    /** One series as the server lists it. */
    data class DialSeries(val seriesName: String?, val plateType: String?, val plateList: List<DialDetail>?)

    interface DialSeriesService {
        @POST("app/watch/plateSeriesList")
        suspend fun getPlateSeriesList(
            @Body map: Map<String, String>,
            @Header("lang") lang: String = CommonUtil.getLanguageTag()
        ): ApiLsResponse<List<DialSeries>>
    }

    private object SeriesServiceProvider : BaseServiceProvider() {
        override fun handleBuilder(builder: OkHttpClient.Builder) {
        }
    }

    /** Every face of the project, the catalogue's "all faces" strip. */
    suspend fun getAllDialList(): List<DialDetail>? = getDialList("")

    /** The faces of one plate type ("" for all of them). */
    suspend fun getDialList(plateType: String): List<DialDetail>? {
        return try {
            val projectNo = ProjectInfoHelper.getProjectNo()
            val response = DeviceServiceProvider.getDeviceService()
                .getPlateList(ListDialReq(projectNo = projectNo, plateType = plateType, pageSize = 100))
            if (response.isSuccess) response.data?.onEach { it.projectNo = projectNo } ?: emptyList() else null
        } catch (e: Exception) {
            Logger.error(tag, "getDialList error:$e")
            null
        }
    }

    /** The series rows of the catalogue, each with its faces. */
    suspend fun getSeriesItems(): MutableList<Any>? {
        return try {
            val projectNo = ProjectInfoHelper.getProjectNo()
            val response = SeriesServiceProvider.getService(
                DialSeriesService::class.java, SpUtils.LocalStorage.getString("country_domain")
            ).getPlateSeriesList(mapOf("projectNo" to projectNo))
            if (!response.isSuccess) return null
            response.data.orEmpty().mapTo(mutableListOf<Any>()) { series ->
                SeriesDials(
                    series.seriesName ?: "",
                    series.plateType ?: "",
                    series.plateList.orEmpty().onEach { it.projectNo = projectNo }
                )
            }
        } catch (e: Exception) {
            Logger.error(tag, "getSeriesItems error:$e")
            null
        }
    }
}
