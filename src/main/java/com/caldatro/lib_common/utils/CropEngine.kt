package com.caldatro.lib_common.utils

import android.content.Context
import android.net.Uri
import androidx.fragment.app.Fragment
import com.luck.picture.lib.engine.CropFileEngine
import com.yalantis.ucrop.UCrop

/**
 * The picture selector's crop step: the picked picture goes through uCrop with the given options,
 * and the result comes back to the selector's fragment under requestCode.
 */
class CropEngine(private val options: UCrop.Options) : CropFileEngine {
    override fun onStartCrop(
        fragment: Fragment,
        srcUri: Uri,
        destinationUri: Uri,
        dataSource: ArrayList<String>,
        requestCode: Int
    ) {
        UCrop.of(srcUri, destinationUri, dataSource).withOptions(options)
            .start(fragment.requireActivity(), fragment, requestCode)
    }
}

/** The crop settings of the profile pictures: a square. */
object UCropOptionsBuilder {
    @JvmStatic
    fun buildOptions(context: Context): UCrop.Options = UCrop.Options().apply { withAspectRatio(1f, 1f) }
}
