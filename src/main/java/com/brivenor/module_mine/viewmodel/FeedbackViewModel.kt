/*
 * Exposes feedback operations to the UI. Each method hands a repository call to the base request
 * helper, and only the list query publishes its response through feedbackInfo for observers.
 */
package com.brivenor.module_mine.viewmodel

import android.app.Application
import com.brivenor.module_mine.bean.FeedbackInfo
import com.brivenor.module_mine.repository.FeedbackRepository
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.observer.StateLiveData

class FeedbackViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Created on first access, so the repository exists only once a request actually runs.
     */
    private val repository: FeedbackRepository by lazy { FeedbackRepository() }

    // 原始反馈结果
    var feedbackInfo: StateLiveData<List<FeedbackInfo>> = StateLiveData()

    fun commitInfo(map: HashMap<String, Any?>) {
        request(true, {
            repository.submitQA(map)
        }, {
        })
    }

    fun getFeedbackInfo(map: HashMap<String, Any?>) {
        request(true, {
            repository.getFeedbackList(map)
        }, { response ->
            feedbackInfo.setValue(response)
        })
    }
}
