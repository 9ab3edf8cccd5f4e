/*
 * Builds the home screen list from ProviderMultiEntity items and hands each item to the provider
 * registered for its card kind. getItemType reads the kind from the item's multiType, and the base
 * adapter picks the provider whose itemViewType matches. Each provider takes its view type from
 * the constant passed to its constructor. So a card's constant, the multiType it carries and its
 * registration here must all agree, or the card has no provider to draw it.
 */
package com.caldatro.module_home.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.caldatro.module_home.adapter.provider.ConsumeItemProvider
import com.caldatro.module_home.adapter.provider.DayTaskItemProvider
import com.caldatro.module_home.adapter.provider.DeviceProvider
import com.caldatro.module_home.adapter.provider.EditSortItemProvider
import com.caldatro.module_home.adapter.provider.HealthRecordItemProvider
import com.caldatro.module_home.adapter.provider.HeartRateProvider
import com.caldatro.module_home.adapter.provider.MaxMetProvider
import com.caldatro.module_home.adapter.provider.SleepProvider
import com.caldatro.module_home.adapter.provider.Spo2Provider
import com.caldatro.module_home.adapter.provider.SportRecordProvider
import com.caldatro.module_home.adapter.provider.StepProvider
import com.caldatro.module_home.adapter.provider.StressProvider
import com.caldatro.module_home.adapter.provider.TextProvider
import com.caldatro.module_home.adapter.provider.WeightProvider
import com.caldatro.module_home.adapter.provider.WomanItemProvider
import com.caldatro.module_home.bean.ProviderMultiEntity

/**
 * The home screen's cards: each card kind (ProviderMultiEntity's type constants) has its provider.
 */
class HomeProviderMultiAdapter : BaseProviderMultiAdapter<ProviderMultiEntity>() {

    /**
     * Fifteen providers, one per card constant. Cards appear on screen in the order of the data
     * list, not in this registration order.
     */
    init {
        addItemProvider(TextProvider(ProviderMultiEntity.TEXT))
        addItemProvider(DayTaskItemProvider(ProviderMultiEntity.DAY_TASK))
        addItemProvider(HealthRecordItemProvider(ProviderMultiEntity.HEALTH_RECORD))
        addItemProvider(Spo2Provider(ProviderMultiEntity.BLOOD_OXYGEN))
        addItemProvider(ConsumeItemProvider(ProviderMultiEntity.CONSUME))
        addItemProvider(HeartRateProvider(ProviderMultiEntity.HEART))
        addItemProvider(SleepProvider(ProviderMultiEntity.SLEEP))
        addItemProvider(SportRecordProvider(ProviderMultiEntity.SPORT_RECORD))
        addItemProvider(StepProvider(ProviderMultiEntity.STEP))
        addItemProvider(WeightProvider(ProviderMultiEntity.WEIGHT))
        addItemProvider(DeviceProvider(ProviderMultiEntity.DEVICE))
        addItemProvider(WomanItemProvider(ProviderMultiEntity.WOMAN))
        addItemProvider(EditSortItemProvider(ProviderMultiEntity.EDIT))
        addItemProvider(StressProvider(ProviderMultiEntity.STRESS))
        addItemProvider(MaxMetProvider(ProviderMultiEntity.MAXMET))
    }

    /**
     * position indexes straight into the data list, so it must lie within its bounds; the kind
     * comes from multiType.itemType.
     */
    override fun getItemType(data: List<ProviderMultiEntity>, position: Int): Int = data[position].multiType.itemType
}
