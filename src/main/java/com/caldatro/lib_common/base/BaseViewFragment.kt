/*
 * Inflates a subclass's data-binding layout, nests its root inside a shared base container, then
 * binds a view model and defers the display hooks until the view is resumed. onCreateView must run
 * first, because it sets the lateinit binding that onActivityCreated reads. onActivityCreated
 * resolves a model (the subclass one, or a fragment-scoped BaseViewModel), binds it, reports it
 * through onViewModelBound, and queues onFragmentDisplayed followed by initData.
 */
package com.caldatro.lib_common.base

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.resource.BindingVariables
import app.resource.DialogIdRes
import app.resource.LayoutIds
import com.blankj.utilcode.util.LogUtils
import com.brarivia.lib_base.base.BaseViewModel

abstract class BaseViewFragment<T : ViewDataBinding> : Fragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: T
    var mActivity: Activity?=null
    var contentLayout: LinearLayout? = null

    open fun getBindingVariableId() = BindingVariables.viewModel

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun onFragmentDisplayed()

    abstract fun initData()
    open fun getViewModel(): ViewModel? {
        return null
    }

    open fun onViewModelBound(viewModel:BaseViewModel) {}
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        try {
            // A null from getViewModel falls back to a BaseViewModel scoped to this fragment, so
            // the binding variable still receives a model.
            var viewModel = getViewModel()
            if (viewModel == null) {
                viewModel = ViewModelProvider(this).get(BaseViewModel::class.java)
            }
            binding.setVariable(getBindingVariableId(), viewModel)
            if (viewModel is BaseViewModel) {
                onViewModelBound(viewModel)
            }
            binding.setLifecycleOwner(this)
            // Heavier setup runs once the view is resumed
            viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                LogUtils.d("Displayed-----")
                onFragmentDisplayed()
                initData()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        mActivity = getActivity()
        LogUtils.d("Displayed-----")
        return setContentView()
    }

    open fun setContentView(): View? {
        // The returned view is the base layout, not binding.root; if the content id is not found,
        // contentLayout is null and the binding root is never attached.
        val view= LayoutInflater.from(getActivity()).inflate(LayoutIds.fragment_base,null)
        contentLayout=view.findViewById(DialogIdRes.content)
        contentLayout?.addView(binding.root)
        return view
    }
}
