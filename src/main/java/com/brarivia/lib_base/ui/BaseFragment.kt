package com.brarivia.lib_base.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * The fragment counterpart of BaseActivity: its loading dialog goes through the host BaseActivity.
 * Subclasses set themselves up in the init hook, which they override under one of the names
 * below; all are called once the view exists.
 */
abstract class BaseFragment(@LayoutRes contentLayoutId: Int) : Fragment(contentLayoutId), IUiView {

    lateinit var mContext: Context

    open fun init() = Unit
    open fun initView() = Unit
    open fun initViews() = Unit
    open fun initialize() = Unit
    open fun setupViews() = Unit
    open fun onInitViews() = Unit
    open fun initPage() = Unit
    open fun initData() = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mContext = requireContext()
        init()
        initView()
        initViews()
        initialize()
        setupViews()
        onInitViews()
        initPage()
        initData()
    }

    /** The fragment's simple class name, as a log tag, under the names the subclasses use. */
    fun tag(): String = javaClass.simpleName

    val TAG: String
        get() = tag()

    @get:JvmName("logTagValue")
    val logTag: String
        get() = tag()

    fun logTag(): String = tag()

    fun getLogTag(): String = tag()

    override fun showLoadingAutoDismiss(msg: String, mills: Long) {
        (activity as? IUiView)?.showLoadingAutoDismiss(msg, mills)
    }

    override fun showLoading(msg: String, cancelable: Boolean, delayCloseTime: Long) {
        (activity as? IUiView)?.showLoading(msg, cancelable, delayCloseTime)
    }

    override fun dismissLoading() {
        (activity as? IUiView)?.dismissLoading()
    }
}
