package com.caldatro.haylou.service.watch.nadal.bean

/**
 * All fields are read-only, so use copy() to change one. Equality compares imageInfoList element
 * by element.
 */
data class NadalImageFaceInfo(
    /**
     * Maximum image count supported
     */
    val maxCount: Int,

    /**
     * Whether to intelligently adjust colors based on the image
     */
    val isSupportIntellectColor: Boolean,

    /**
     * Image type
     */
    val imageType: Int,

    /**
     * List of image information
     */
    val imageInfoList: List<ImageBgInfo>,

    /**
     * Position index
     */
    val positionIndex: Int,

    /**
     * Style index
     */
    val styleIndex: Int
) {

}
