/*
 * Base helper that builds CmdConfigure objects whose result callback routes a finished command's
 * CmdResult either to handleResult, together with a value callback and parser, or into a coroutine
 * channel via ProducerCallback. Each createCommonConfigure call makes a fresh configure with its
 * own callback. The onStart, onStop and release hooks are empty for subclasses to override.
 */
package com.brarivia.protocol.business

import android.util.Log
import callback.ValueCallback
import com.brarivia.protocol.config.CmdConfigure
import com.brarivia.protocol.exception.ResultFailureException
import com.brarivia.protocol.task.ResultCallback
import command.CmdResult
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope
import parser.DefaultValueParser
import parser.ValueParser

/**
 * @Description:ble 业务帮助类
 *
 */
abstract class BusinessHelper {

    /**
     * 处理指令执行结果
     *
     * @param result 指令结果
     * @param callback 值回调
     * @param parser 值解析器
     */
    fun <T> handleResult(
        result: CmdResult,
        callback: ValueCallback<T>?,
        parser: ValueParser<T>?
    ) {
        try {
            if (result.isFailure()) {
                val e = result.exception
                val errorCode: Int = result.errorCode
                if (e is ResultFailureException) {
                    val resultCode = e.resultCode
                }
            }
        } catch (e: Exception) {
        }
    }

    open fun onStart() {}

    open fun onStop() {}

    open fun release() {}

    fun <T> createCommonConfigure(
        callback: ValueCallback<T>? = null,
        parser: ValueParser<T>? = DefaultValueParser()
    ): CmdConfigure {
        val configure = CmdConfigure()
        configure.resultCallback = object : ResultCallback {
            override fun onTaskResultCallback(result: CmdResult) {
                // The qualified this is needed because plain this here is the anonymous
                // ResultCallback.
                this@BusinessHelper.handleResult(
                    result,
                    callback, parser
                )
            }
        }
        return configure
    }

    @ExperimentalCoroutinesApi
    fun <T> createCommonConfigure(
        producerScope: ProducerScope<T>,
        isCloseOnSuccess: Boolean = true
    ): CmdConfigure {
        val configure = CmdConfigure()
        configure.resultCallback = ProducerCallback(producerScope, isCloseOnSuccess)
        return configure
    }

    /**
     * 频道回调
     */
    class ProducerCallback<T>(
        private val scope: ProducerScope<T>,
        private val isCloseOnSuccess: Boolean
    ) :
        ResultCallback {
        override fun onTaskResultCallback(result: CmdResult) {
            Log.d("ControlHelper", "result = " + result.data)
            // A failure closes the channel with the result's exception, so the collector sees that
            // error; trySend does not suspend inside this callback.
            if (result.isFailure()) {
                scope.close(result.exception)
            } else {
                scope.trySend(result.data as T)
                if (isCloseOnSuccess) {
                    scope.close()
                }
            }
        }
    }
}
