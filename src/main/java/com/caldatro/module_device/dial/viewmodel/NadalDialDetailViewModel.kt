/*
 * Applies, deletes and checks watch faces on the connected watch through the dial helper of the
 * current watch controller. The dial helper is looked up again on each call, and results go back
 * through LiveData, callbacks or a Flow.
 */
package com.caldatro.module_device.dial.viewmodel

import android.app.Application
import com.caldatro.haylou.ext.currentWatchControlHelper
import com.caldatro.haylou.service.watch.nadal.NadalWatchControlHelper
import com.caldatro.haylou.service.watch.nadal.utils.NadalPlateHelper
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.module_device.entity.DialDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class NadalDialDetailViewModel(application: Application) : DialDetailViewModel(application) {
    /**
     * Runs on IO. A false result or a missing helper both post true to plateExistLiveData; only a
     * true result posts success and records the plate id as the current face.
     */
    private fun applyDial(dialDetail: DialDetail): Job = launchJob(dispatcher = Dispatchers.IO) {
        if (getDeviceUtils()?.applyPlate(dialDetail.plateId) == true) {
            syncSuccessLiveData.postValue(true)
            WatchDataHelper.currentWatchFaceIdObserver.value = dialDetail.plateId
        } else {
            plateExistLiveData.postValue(true)
        }
    }

    /**
     * Preset dials are switched by plate id alone; any other dial takes the file-sync path.
     */
    override fun updateDial(dialDetail: DialDetail, isPreDial: Boolean) = launchJob {
        if (isPreDial) {
            applyDial(dialDetail)
        } else {
            synDialFile()
        }
    }

    override fun deleteDialPlate(
        dialDetail: DialDetail?,
        success: () -> Unit,
        failure: (() -> Unit)?
    ) = launchJob(dispatcher = Dispatchers.IO) {
        // A null dialDetail, or no helper (the inner run then yields null), falls through to the
        // elvis branch and reports failure.
        dialDetail?.run {
            getDeviceUtils()?.run {
                val result = deletePlate(plateId)
                if (result) {
                    success()
                } else {
                    failure?.invoke()
                }
            }
        } ?: run {
            failure?.invoke()
        }
    }

    /**
     * The current helper must be a NadalWatchControlHelper; any other type throws
     * ClassCastException.
     */
    private fun getDeviceUtils(): NadalPlateHelper? =
        currentWatchControlHelper()?.let { (it as NadalWatchControlHelper).getDialHelper() }

    // Queries the watch off the main thread, showing a loading state until the result arrives.
    override fun isSupportDelete(plateId: String): Flow<Boolean> = flow {
        // With no helper this emits false.
        emit(getDeviceUtils()?.isCustomPlate(plateId) ?: false)
    }.flowOn(Dispatchers.IO)
        .onStart { startLoading(500L) }
        .catch { stopLoading() }
        .onCompletion { stopLoading() }
        .flowOn(Dispatchers.Main)
}
