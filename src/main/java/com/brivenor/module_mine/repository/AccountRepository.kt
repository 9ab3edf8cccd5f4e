/*
 * Passes account calls such as registration, binding, logout, verification mail or SMS and
 * password change straight to MineApiService, each inside the inherited request wrapper, with
 * caller-built parameter maps sent unchanged. The service is created once per instance against the
 * stored country_domain base URL.
 */
package com.brivenor.module_mine.repository

import app.network.DefaultHttpConfig
import com.brivenor.module_mine.net.MineApiService
import com.brarivia.lib_base.base.BaseRepository
import com.brarivia.lib_base.utils.SpUtils

/**
 * 账号
 */
class AccountRepository : BaseRepository() {
    /**
     * Resolved when the repository is constructed, so a later change to country_domain only takes
     * effect in a newly created repository.
     */
    val apiService: MineApiService = DefaultHttpConfig.getService(
        serviceClass = MineApiService::class.java, baseUrl = SpUtils.getString("country_domain")
    )

    suspend fun register(params: Map<String, Any>) =
        request { apiService.customerRegister(params) }

    suspend fun preBindAccount(params: HashMap<String, Any>) =
        request { apiService.preBindAccount(params) }

    suspend fun bindAccount(params: HashMap<String, Any>) = request { apiService.bindAccount(params) }
    suspend fun unBindAccount(params: HashMap<String, Any>) =
        request { apiService.unBindAccount(params) }

    //获取账号绑定信息
    suspend fun getAccountBindInfo(params: HashMap<String, Any>) =
        request { apiService.getAccountBindInfo(params) }

    /**
     * Accepts null map values, unlike the other calls here.
     */
    suspend fun logout(params: HashMap<String, Any?>) = request { apiService.logout(params) }
    suspend fun customerSendMail(params: Map<String, Any>) =
        request { apiService.customerSendMail(params) }

    suspend fun customerSendSMS(params: Map<String, Any>) =
        request { apiService.customerSendSMS(params) }

    suspend fun changePwd(params: HashMap<String, Any>) = request { apiService.changePwd(params) }
}
