package sporttarget

import com.brarivia.lib_base.utils.SpUtils
import com.caldatro.hayloufun.sport.bean.SportTargetSettingBean
import com.caldatro.hayloufun.sport.data.SportCache

/**
 * The sport targets back to their defaults: no target chosen, and the distance, time, kcal and
 * count pages show their preset values again (they do so while nothing is stored).
 */
object SportTargetDefaults {

    fun applyDefaults() {
        listOf("sport_key_target_distance", "sport_key_target_time", "sport_key_target_cal", "sport_key_target_num")
            .forEach { SpUtils.remove(it) }
        SportCache.sportTargetType = SportTargetSettingBean("0", "0")
    }
}
