/*
 * Declares an ARouter provider that requests the app's latest women data.
 */
package com.caldatro.lib_service

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

interface IWomenService : IProvider {
    fun requestAppWomenLatestData()

    // 初始化
    override fun init(context: Context?)
}
