package com.caldatro.lib_common.utils

/** The picture selector's image engine under the name the watch-face screens use. */
typealias PictureImageEngine = GlideImageEngine
