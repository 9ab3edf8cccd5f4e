/*
 * Extends DiyWatchFaceInfo with a mutable DiyWatchFaceSender reference, which stays null until
 * set, and an image face name string.
 */
package com.caldatro.haylou.service.watch.nadal.bean

import com.caldatro.haylou.service.watch.nadal.utils.DiyWatchFaceSender
import com.brarivia.protocol.business.bean.DiyWatchFaceInfo

class NadalDiyWatchFaceInfo(plateId: String) : DiyWatchFaceInfo(plateId) {
    var nadalDiyPlateHelper: DiyWatchFaceSender? = null

    var imageFaceName: String = ""
}
