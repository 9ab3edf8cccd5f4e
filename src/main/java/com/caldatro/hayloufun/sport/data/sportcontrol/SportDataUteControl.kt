/*
 * Fills the running record's calories and steps, and fetches the watch's own records of a workout.
 * mergeData reads from two sources. When the watch is connected, steps come from the watch and
 * calories are computed from them or from distance. Otherwise both come from the phone step
 * counter. getWatchHistorySportData waits, then launches watchHistorySportDataBlock in the view
 * model's scope. That block builds the request through WatchHistoryFlowSource, wraps it with
 * bleRequest and collects the result with WatchHistoryCollector, which reports back through
 * mDataListerer.
 */
package com.caldatro.hayloufun.sport.data.sportcontrol

import android.os.Handler
import android.os.Looper
import com.caldatro.haylou.app.HyApplication
import com.caldatro.hayloufun.sport.bean.SportRunningData
import com.caldatro.hayloufun.sport.data.SportCache
import com.caldatro.lib_common.utils.LogUtil
import com.brarivia.lib_base.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class SportDataUteControl(viewModel: BaseViewModel) :
    SportBaseDataControl(viewModel) {

    override fun mergeData() {
        if (HyApplication.mApp.isWatchConnected) {
            // Sport type 3 takes calories from the running record's distance rather than from the
            // watch's step count.
            if (SportCache.sportType != 3) {
                sportRunningData.totalKcal = sportMobileDataControl.getCalorie(mWatchSportData.step).toInt()
                sportRunningData.totalSteps = mWatchSportData.step
            } else {
                // Uses the default coefficient type 1 of getCalorieByDistance.
                sportRunningData.totalKcal = sportMobileDataControl.getCalorieByDistance(sportRunningData.totalDistance)
                    .toInt()
                sportRunningData.totalSteps = mWatchSportData.step
            }
        } else {
            sportRunningData.totalKcal = sportMobileDataControl.mTotalCal.toInt()
            sportRunningData.totalSteps = sportMobileDataControl.steps
        }
    }

    override fun getWatchHistorySportData(sportRunningData: SportRunningData) {
        // The caller's thread must have a Looper, or the non-null assertion throws; the request
        // starts 3000 ms later on that thread.
        Handler(Looper.myLooper()!!).postDelayed({
            viewModel?.launch {
                watchHistorySportDataBlock(this@SportDataUteControl, sportRunningData)
            }
        }, 3000)
    }

    /**
     * The first flowOn moves only the doRequest flow to IO. The last flowOn runs onStart, catch
     * and onCompletion on Main, so the loading calls touch the UI there.
     */
    suspend fun <T> bleRequest(
        needShowLoadingDialog: Boolean = false,
        sportRunningData: SportRunningData,
        doRequest: suspend () -> Flow<T>
    ) = doRequest()
        .flowOn(Dispatchers.IO)
        .onStart {
            if (needShowLoadingDialog) {
                viewModel?.showLoading()
            }
            LogUtil.debugWithTag("module_sport_tag", "onStart========")
        }
        .catch {
            // catch swallows the error, so collect returns normally. The listener still gets the
            // record as it was passed in, unmerged.
            viewModel?.stopLoading()
            mDataListerer?.onSportMergeFinish(sportRunningData)
            LogUtil.debugWithTag("module_sport_tag", "catch error is ${it.message}")
        }
        .onCompletion {
            // onCompletion runs after success and after a caught error, so stopLoading can run
            // twice on failure.
            viewModel?.stopLoading()
            LogUtil.debugWithTag("module_sport_tag", "onCompletion========")
        }
        .flowOn(Dispatchers.Main)
}

/** Asks the watch for the records of this workout and merges them in (the block the delayed request runs). */
private suspend fun watchHistorySportDataBlock(control: SportDataUteControl, sportRunningData: SportRunningData) {
    // Without a helper, nothing is requested and the listener is never called.
    val helper = control.mControlHelper ?: return
    control.bleRequest(false, sportRunningData, WatchHistoryFlowSource(helper, sportRunningData))
        .collect(WatchHistoryCollector(control, sportRunningData))
}
