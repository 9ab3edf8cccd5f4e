/*
 * Suspending callback taking background height, width and an optional bitmap; its body leaves all
 * three unused.
 */
package com.caldatro.module_home.view.fragment

import android.graphics.Bitmap

class CombineTransform : suspend (Int, Int, Bitmap?) -> Unit {
    override suspend fun invoke(bgImageHeight: Int, bgImageWidth: Int, bitmap: Bitmap?) {
    }
}
