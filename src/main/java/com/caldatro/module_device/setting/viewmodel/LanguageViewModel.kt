package com.caldatro.module_device.setting.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.utils.SpUtils
import com.caldatro.haylou.bean.WatchFirmwareBean
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.ProjectInfoHelper
import com.caldatro.module_device.entity.LanguageBean
import com.caldatro.module_device.entity.LanguageReq
import com.caldatro.module_device.entity.SyncLangState
import com.caldatro.module_device.repository.DeviceServiceProvider
import logging.Logger

/**
 * The watch languages the server offers for the project, and the sync of a language package to
 * the watch, run by UpdateLanguageViewModel (download, MD5 check, transfer) and followed here as
 * progress and state. A language whose package reached the watch is kept as the watch's language.
 */
class LanguageViewModel(application: Application) : BaseViewModel(application) {

    private val engine = UpdateLanguageViewModel(application)
    private val languages = MutableLiveData<List<LanguageBean>?>()
    private val syncLangState = MutableLiveData<SyncLangState>()
    private val progress = MutableLiveData<Int>()
    private var selected: LanguageBean? = null
    private var cancelled = false

    private val firmwareObserver = Observer<WatchFirmwareBean.Data> {
        syncLangState.value = SyncLangState.START
        engine.downloadFirmware(it)
    }
    private val progressObserver = Observer<String> { progress.value = it.toIntOrNull() ?: 0 }
    private val statusObserver = Observer<Int> { onStatus(it) }

    init {
        engine.firmwareLiveData.observeForever(firmwareObserver)
        engine.progressLiveData.observeForever(progressObserver)
        engine.statusLiveData.observeForever(statusObserver)
    }

    fun languageList(): LiveData<List<LanguageBean>?> = languages

    fun progress(): LiveData<Int> = progress

    fun syncState(): LiveData<SyncLangState> = syncLangState

    fun syncLangStateLiveData(): LiveData<SyncLangState> = syncLangState

    /** Asks the server for the languages; current asks only for the phone's language. */
    fun loadLanguages(current: Boolean = false) = launch {
        val req = LanguageReq(ProjectInfoHelper.getProjectNo(), if (current) CommonUtil.getSysLanguage() else "")
        languages.value = runCatching { DeviceServiceProvider.getDeviceService().getLanguageInfo(req).data }
            .onFailure { Logger.error(getTag(), "getLanguageInfo failed: ${it.message}") }
            .getOrNull()
    }

    /** Syncs the package of the chosen language to the watch. */
    fun selectLanguage(language: LanguageBean) {
        selected = language
        cancelled = false
        syncLangState.value = SyncLangState.START
        checkSingleLanguageUpdate(language.language, CommonUtil.getBoundedAddress(), engine)
    }

    /** Checks for a newer package of the watch's language (after a firmware update) and syncs it. */
    fun syncLanguage() {
        selected = null
        cancelled = false
        checkAllLanguageUpdate(false, CommonUtil.getBoundedAddress(), engine)
    }

    /** Stops following the sync; its end no longer counts. */
    fun cancelSync() {
        cancelled = true
    }

    private fun onStatus(status: Int) {
        if (cancelled) return
        when (status) {
            3, 4 -> syncLangState.value = SyncLangState.PROGRESS
            5 -> {
                selected?.let { SpUtils.LocalStorage.putString(LAST_LANGUAGE, it.language) }
                syncLangState.value = SyncLangState.SUCCESS
            }
            else -> syncLangState.value = SyncLangState.FAILURE
        }
    }

    override fun onCleared() {
        engine.firmwareLiveData.removeObserver(firmwareObserver)
        engine.progressLiveData.removeObserver(progressObserver)
        engine.statusLiveData.removeObserver(statusObserver)
        super.onCleared()
    }

    companion object {
        private const val LAST_LANGUAGE = "haylou_watch_last_language"
    }
}
