package com.brarivia.protocol.data.bean

/**
 * The watch's screen for watch faces: width and height (px) and screen type; for a face, its
 * folder, id and type name.
 */
data class WatchFaceInfo(var width: Int = 0, var height: Int = 0, var type: Int = 0) {
    var dirName: String = ""
    var plateId: String = ""
    var typeStr: String = ""
}
