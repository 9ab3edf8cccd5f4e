package com.caldatro.lib_common.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import kotlin.reflect.KFunction1

/**
 * A dialog of one data-binding layout: config sets its window (gravity, width ...), initView wires
 * its views. The binding comes from bind (the binding class's bind, as XBinding::bind) when given,
 * else from the data-binding mapper.
 */
open class BaseDialogFragment<VB : ViewDataBinding>(
    @LayoutRes private val layoutId: Int,
    private val cancelable: Boolean = true,
    private val bind: KFunction1<View, VB>? = null,
    private val config: WindowManager.LayoutParams.() -> Unit = {},
    private val initView: VB.(DialogFragment) -> Unit = {}
) : DialogFragment() {

    /** Without bind: the binding comes from the data-binding mapper. */
    constructor(
        @LayoutRes layoutId: Int,
        cancelable: Boolean,
        config: WindowManager.LayoutParams.() -> Unit,
        initView: VB.(DialogFragment) -> Unit
    ) : this(layoutId, cancelable, null, config, initView)

    /** With bind, and initView given the binding and the dialog as its two parameters. */
    constructor(
        @LayoutRes layoutId: Int,
        cancelable: Boolean,
        bind: KFunction1<View, VB>,
        initView: (VB, DialogFragment) -> Unit
    ) : this(layoutId, cancelable, bind, {}, { dialog -> initView(this, dialog) })

    /**
     * What the fragment manager makes when it restores a dialog that was showing (a rotation, a
     * restored process): the layout and the lambdas are not kept, so it shows nothing and closes.
     */
    constructor() : this(0)

    lateinit var binding: VB

    private var showPending = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showPending = false
        if (layoutId == 0) {
            showsDialog = false
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (layoutId == 0) return null
        val view = inflater.inflate(layoutId, container, false)
        binding = bind?.invoke(view) ?: DataBindingUtil.bind(view)!!
        isCancelable = cancelable
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.initView(this)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.attributes = window.attributes.apply(config)
        }
    }

    /** Shows the dialog unless it is already showing. */
    fun showDialog(manager: FragmentManager) {
        if (isAdded || showPending) return
        showPending = true
        show(manager, javaClass.simpleName)
    }
}
