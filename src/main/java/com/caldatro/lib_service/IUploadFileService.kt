/*
 * Declares an ARouter provider that pulls device logs and reports whether collection succeeded
 * through a callback.
 */
package com.caldatro.lib_service

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

interface IUploadFileService : IProvider {
    override fun init(context: Context?)

    fun pullDeviceLog(callback: (collectState: Boolean) -> Unit)
}
