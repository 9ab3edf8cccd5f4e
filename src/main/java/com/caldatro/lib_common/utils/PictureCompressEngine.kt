package com.caldatro.lib_common.utils

import android.content.Context
import android.net.Uri
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File

/**
 * The picture selector's compressor: each picked picture goes through Luban (one of 100 KB or less
 * as it is, a bigger one scaled down into the cache) and its result path is handed back under the
 * source URI; when compressing fails the result is null and the selector keeps the original.
 */
class PictureCompressEngine : CompressFileEngine {
    override fun onStartCompress(context: Context, source: ArrayList<Uri>, call: OnKeyValueResultCallbackListener) {
        source.forEach { uri ->
            val key = uri.toString()
            Luban.with(context).load(UriPathUtils.getPath(context, uri)).ignoreBy(100)
                .setCompressListener(object : OnNewCompressListener {
                    override fun onStart() = Unit

                    override fun onSuccess(source: String, compressFile: File) {
                        call.onCallback(key, compressFile.absolutePath)
                    }

                    override fun onError(source: String, e: Throwable) {
                        call.onCallback(key, null)
                    }
                }).launch()
        }
    }
}
