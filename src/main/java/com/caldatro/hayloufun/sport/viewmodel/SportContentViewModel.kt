/*
 * Totals each sport's local records into LiveData for the sport page, and asks the watch whether
 * it is in a workout. Each refresh call queries the database on the IO dispatcher for one sport
 * type, folds the rows into a SportRecordTotal and sets it, on the main thread, into that sport's
 * holder. The getters expose the same holders read-only. checkWatchStatus runs a Bluetooth query
 * and passes the state to a callback on the main thread.
 */
package com.caldatro.hayloufun.sport.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.caldatro.AppDatabase
import com.caldatro.haylou.ext.bleRequest
import com.caldatro.haylou.ext.currentWatchControlHelper
import com.caldatro.lib_service.bean.SportRecordTotal
import com.brarivia.lib_base.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 运动页各运动的累计数据 (户外跑 1，健走 2，骑行 3，室内跑 5，跳绳 21)，来自本地运动记录；
 * 开始运动前查询手表的运动状态
 */
class SportContentViewModel(application: Application) : BaseViewModel(application) {

    /**
     * One holder per sport, so refreshing one sport never touches another sport's value.
     */
    private val run = MutableLiveData<SportRecordTotal?>()
    private val walk = MutableLiveData<SportRecordTotal?>()
    private val ride = MutableLiveData<SportRecordTotal?>()
    private val roomRun = MutableLiveData<SportRecordTotal?>()
    private val rope = MutableLiveData<SportRecordTotal?>()

    fun runTotal(): LiveData<SportRecordTotal?> = run
    fun walkTotal(): LiveData<SportRecordTotal?> = walk
    fun rideTotal(): LiveData<SportRecordTotal?> = ride
    fun roomRunTotal(): LiveData<SportRecordTotal?> = roomRun
    fun ropeTotal(): LiveData<SportRecordTotal?> = rope

    fun refreshRun() = refresh(1, run)
    fun refreshWalk() = refresh(2, walk)
    fun refreshRide() = refresh(3, ride)
    fun refreshRoomRun() = refresh(5, roomRun)
    fun refreshRope() = refresh(21, rope)

    /**
     * An empty result still yields a SportRecordTotal with 0 sport times and maxDistance "0.0", so
     * observers get a value rather than null.
     */
    private fun refresh(sportType: Int, target: MutableLiveData<SportRecordTotal?>) {
        viewModelScope.launch {
            // Assigning .value after withContext returns puts the result on the main thread, which
            // setValue requires.
            target.value = withContext(Dispatchers.IO) {
                val list = AppDatabase.getInstance().getSportDao()
                    .getSportDataByTypeLatest(mutableListOf(sportType)) ?: emptyList()
                // Distances are summed as Double. For example, records of 2.5 and 3.0 give
                // totalDistance "5.5" and maxDistance "3.0".
                SportRecordTotal(
                    totalKcal = list.sumOf { it.cal }.toString(),
                    totalDistance = list.sumOf { it.distance.toDouble() }.toString(),
                    sportTimes = list.size,
                    duration = list.sumOf { it.duration },
                    maxDistance = (list.maxOfOrNull { it.distance } ?: 0f).toString(),
                    totalSteps = list.sumOf { it.steps },
                    maxLongestStreak = list.maxOfOrNull { it.longestStreak } ?: 0
                )
            }
        }
    }

    /**
     * 查询手表当前的运动状态，结果 (0 空闲，-10 手表正在运动) 在主线程交给 callback；查询失败按空闲处理
     */
    fun checkWatchStatus(callback: (Int) -> Unit) {
        // The query runs on IO and each callback switches to Main, so the callback may touch the
        // UI. A failed query and a null state are both reported as 0, so the caller treats them as
        // idle.
        viewModelScope.launch(Dispatchers.IO) {
            bleRequest(true) {
                currentWatchControlHelper()?.queryWatchSportState()
            }
                .catch { withContext(Dispatchers.Main) { callback(0) } }
                .collect { state -> withContext(Dispatchers.Main) { callback(state ?: 0) } }
        }
    }
}
