/*
 * Declares an ARouter provider that updates step, calorie and sport-time targets, each passed as a
 * string.
 */
package com.caldatro.lib_service

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

interface IUserInfo : IProvider {
    fun updateTargetUserInfo(stepTarget: String, kcalTarget: String, sportTimeTarget: String)

    override fun init(context: Context?)
}
