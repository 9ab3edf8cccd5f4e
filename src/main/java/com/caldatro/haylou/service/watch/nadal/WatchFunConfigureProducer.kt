package com.caldatro.haylou.service.watch.nadal

import com.hihonor.btapi.component.setting.SupportCommandRequest
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.save
import com.brarivia.lib_base.utils.logTag
import com.brarivia.protocol.config.WatchConfig
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import com.caldatro.haylou.service.watch.nadal.BleLogUtil
import app.support.SupportCommandCatalog
import support.coverToWatchConfig

/**
 * 查询手表支持的服务与命令，转换为 WatchConfig 保存并发送
 */
internal suspend fun ProducerScope<WatchConfig>.produceWatchFunConfigure(
    helper: NadalWatchControlHelper,
) {
    val settingComponent = NadalWatchControlHelper.getSettingComponent(helper)
    if (settingComponent != null) {
        val supportCommandCatalog = SupportCommandCatalog()
        // Results are later matched to this id list by position, so both calls must return the ids
        // in the same order.
        val supportServiceResponse = settingComponent.querySupportService(supportCommandCatalog.supportServiceIds())
        BleLogUtil.log(logTag(), "querySupportService : ${supportServiceResponse.data}")
        if (supportServiceResponse.isSuccess) {
            // 获取支持的serviceId
            val supportServiceList = supportCommandCatalog.supportServiceIds().zip(supportServiceResponse.data).toMap()
                .filter {
                    it.value == 1
                }.keys.toMutableList()

            val commandEntities = supportCommandCatalog.toCommandEntities(supportServiceList)
            val supportCommandSets = commandEntities.map {
                SupportCommandRequest.CommandSet().apply {
                    serviceId = it.serviceId
                    commandList = it.commandList
                }
            }
            // With no supported command sets, no command query is made and nothing is sent.
            if (supportCommandSets.isNotEmpty()) {
                val supportCommandRequest = settingComponent.generateParams(SupportCommandRequest::class.java).apply {
                    commandSetList = supportCommandSets.toMutableList()
                }
                val response = settingComponent.querySupportCommand(supportCommandRequest)
                if (response.isSuccess) {
                    val commandSetResultList = response.data.commandSetResultList
                    commandSetResultList.forEach { commandSetResult ->
                        val indexList = commandSetResult.commandList.filter { it == 0 }
                        val entity = commandEntities.firstOrNull { it.serviceId == commandSetResult.serviceId }
                        entity?.let {
                            for (index in indexList) {
                                if (index > 0 && index < it.commandList.size) {
                                    it.commandList.removeAt(index)
                                }
                            }
                        }
                    }
                    // 获取支持的服务
                    val watchConfig = commandEntities.coverToWatchConfig(false)
                    // The config is stored and persisted before it is sent, so code reacting to
                    // the emitted value reads the same saved config.
                    WatchDataHelper.getWatchData().watchConfig = watchConfig
                    WatchDataHelper.getWatchData().save()
                    BleLogUtil.log(response.logTag(), "getWatchData 保存 $watchConfig")
                    trySend(watchConfig)
                }
            }
        }
    }
    // Every failure path reaches here without sending, so collectors just see the flow complete
    // with no value.
    close()
    awaitClose(WatchFunConfigureNoOpBlock)
}
