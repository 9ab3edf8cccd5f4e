/*
 * Process-wide mutable sport settings; both helpers read sportType when they are constructed.
 */
package com.caldatro.hayloufun.sport.data

import com.caldatro.hayloufun.sport.bean.SportRunningData
import com.caldatro.hayloufun.sport.bean.SportTargetSettingBean

object SportCache {
   var sportTargetType: SportTargetSettingBean = SportTargetSettingBean("0","0")
    var sportType = 1
    var sportScene = 1
    var country = "China"
    var sportRunningData : SportRunningData? = null
}
