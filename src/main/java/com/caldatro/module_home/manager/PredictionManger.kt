/*
 * Turns stored menstrual-cycle records into per-day calendar states and hint strings, edits runs
 * of daily period records, and exchanges the whole record set with a connected watch.
 * getPredictionHomeList and getPredictionMap first copy either the smart or the default cycle and
 * period lengths into DataManger. They then load all PhysiologyTable rows once and pass them, with
 * the latest record's time from WomanDbManger, to getPredictionDayState for each day; results are
 * posted to LiveData from an IO coroutine. getPredictionHint and the day-state prediction read
 * those DataManger lengths without setting them, so they see whatever was last stored there. Edit
 * methods delete and reinsert whole runs of rows in fixed 86400000 ms steps, adjust DataManger's
 * menstrual-end flag, and post UpdateWomanDate on EventBus.
 */
package com.caldatro.module_home.manager

import androidx.lifecycle.MutableLiveData
import app.resources.StringResources
import com.blankj.utilcode.util.Utils
import com.caldatro.AppDatabase
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.ext.bleRequest
import com.caldatro.haylou.ext.currentWatchControlHelper
import com.caldatro.haylou.utils.AppLogger
import com.caldatro.lib_common.ktx.gMT8Millis
import com.caldatro.lib_common.ktx.startOfDayCtt
import com.caldatro.lib_common.utils.DateConverter
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_room.table.PhysiologyTable
import com.caldatro.module_home.bean.UpdateWomanDate
import com.caldatro.module_home.bean.WomanHealthDateBean
import com.brarivia.lib_base.utils.appScope
import com.brarivia.lib_base.utils.logTag
import com.brarivia.protocol.callback.DeviceResponseCallback
import com.brarivia.protocol.data.bean.WomenHealthConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import util.DayCalculator
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.ChronoUnit
import java.util.Date
import kotlin.LazyThreadSafetyMode
import kotlin.math.abs

/**
 * Process-wide manager reached through the companion's lazy instance; it holds two LiveData
 * outputs and a lazily built watch callback, while record data lives in WomanDbManger and settings
 * in DataManger.
 */
class PredictionManger {

    companion object {
        /**
         * The getter's JVM name is changed because its default name, getInstance, would clash on
         * the JVM with the getInstance() function declared below.
         */
        @get:JvmName("lazyInstance")
        val instance: PredictionManger by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            PredictionManger()
        }

        /**
         * Java-style accessor returning the same synchronized lazy singleton as instance.
         */
        fun getInstance(): PredictionManger = instance
    }

    /**
     * Receives the list built by getPredictionHomeList through postValue, so observers get it on
     * the main thread; an empty list means no record exists yet.
     */
    val predictionList = MutableLiveData<List<WomanHealthDateBean>>()


    /**
     * Builds states for `days` consecutive days starting at localDate (seven by default) in a
     * background coroutine and posts them to predictionList; the call itself returns immediately.
     */
    fun getPredictionHomeList(localDate: LocalDate, days: Int = 7) {
        appScope.launch (Dispatchers.IO){
            DataManger.getInstance().let {
                // The cycle and period lengths chosen here are stored in DataManger and later read
                // by getPredictionDayState and getPredictionHint, so this refresh has to come
                // before the per-day loop.
                if (it.isIntelligentPrediction()) {
                    it.setCycleDays(it.getSmartCycleDays())
                    it.setPeriodDays(it.getSmartPeriodDays())
                    LogUtil.debugWithTag(
                        logTag(),
                        "智能推测经期 yes phyCycle=${it.getCycleDays()}  menstrualPeriod=${it.getPeriodDays()}"
                    )
                } else {

                    it.setCycleDays(it.getDefaultCycleDays())
                    it.setPeriodDays(it.getDefaultPeriodDays())
                    LogUtil.debugWithTag(
                        logTag(),
                        "智能推测经期 no phyCycle=${it.getCycleDays()}  menstrualPeriod=${it.getPeriodDays()}"
                    )
                }
            }
            val list = arrayListOf<WomanHealthDateBean>()
            // Time of the record WomanDbManger.getLatest returns; getPredictionDayState splits
            // days into those before this instant and the rest.
            val latelyDateDb = WomanDbManger.getInstance().getLatest()?.currentDate?.time
            // With no record there is nothing to predict from, so an empty list is posted rather
            // than leaving observers with an old value.
            if (latelyDateDb == null) {
                predictionList.postValue(ArrayList())
            } else {
                // All rows are loaded once and reused for every day instead of querying per day.
                val physiologyData = AppDatabase.getInstance().physiologyDao().loadAllData()
                (0..<days).map { b ->
                    val localDate = localDate.plusDays(b.toLong())
                    // The inner localDate shadows the parameter; for b = 0..days-1 it is the start
                    // day plus b, so days 7 yields the start day and the six after it. A day whose
                    // map has no entry under its ISO string is skipped, so the list can hold fewer
                    // than `days` items.
                    getPredictionDayState(localDate, latelyDateDb, physiologyData)[localDate.toString()]?.let {
                        list.add(it)
                    }
                }
                predictionList.postValue(list)
            }
        }
    }
   /**
    * Picks the hint shown for one selected day. A recorded period day (state 1) gets a
    * day-of-period or last-day text. A day with no record that lies after the latest record gets a
    * prediction built from the stored cycle length. Every other case keeps the default more-data
    * text; the one empty-string return happens when getLatest or getLatestPeriodStart gives null
    * inside the first-cycle branch.
    */
   fun getPredictionHint(selectTime: Long): String {
        // Default text, kept by every path that does not pick a more specific one.
        var serverText:String=Utils.getApp().getString(StringResources.home_woman_record_more_data)
       // getRecordOn decides between the recorded branch and the predicted branch; a record with
       // any state other than 1 leaves the default text.
       WomanDbManger.getInstance().getRecordOn(selectTime).let {
           if (it != null) {
               if (it.currentState == 1) {
                   val physiologyBean = WomanDbManger.getInstance().getPeriodStartOf(selectTime)
                   val endPhysiologyBean = WomanDbManger.getInstance().getPeriodEndOf(selectTime)
                   // Both ends of the run containing the day are needed; if either is missing the
                   // default text stays.
                   if (physiologyBean != null && endPhysiologyBean != null) {
                       // Run length counted inclusively: a start and end that daysBetween reports
                       // as 4 apart give mensDur 5.
                       val mensDur = DayCalculator.daysBetween(
                           physiologyBean.currentDate.time,
                           endPhysiologyBean.currentDate.time
                       ) + 1

                       // Distance from the selected day to the run's end; zero means the selected
                       // day is the last day of the run.
                       val end2TodayDur = DayCalculator.daysBetween(
                           DayCalculator.startOfDayDate(selectTime).time,
                           endPhysiologyBean.currentDate.time
                       )
                       // Compared at day granularity, so a later hour of today still counts as
                       // today and picks the past-tense wording.
                       val isFuture = selectTime.startOfDayCtt() > Date().time.startOfDayCtt()
                       if (end2TodayDur == 0) {
                           serverText =
                               if (isFuture) Utils.getApp()
                                   .getString(StringResources.home_woman_forecast_period_last_day)
                               else Utils.getApp()
                                   .getString(StringResources.home_woman_prediction_last_day)
                       } else {
                           // The format argument is mensDur - end2TodayDur, so mensDur 5 and
                           // end2TodayDur 2 give 3. Only the future wording is wrapped; any
                           // exception from that getString falls back to the default text.
                           serverText = if (isFuture) {
                               try {
                                   Utils.getApp().getString(
                                       StringResources.home_woman_forecast_period_day_nadal, (mensDur - end2TodayDur))
                               } catch (e: Exception) {
                                   Utils.getApp().getString(StringResources.home_woman_record_more_data)
                               }
                           } else Utils.getApp().getString(
                               StringResources.home_woman_prediction_day_nadal, (mensDur - end2TodayDur))

                       }
                   }
               }
           } else {
               // No record at all leaves no base for a prediction, so the default text is returned
               // straight away.
               val latelyDate =
                   WomanDbManger.getInstance().getLatest() ?: return serverText
               LogUtil.debugWithTag(logTag(), "latelyDate $latelyDate")
               //不为空才做处理
               if (selectTime > latelyDate.currentDate.time) {
                   // Only days after the latest record reach here; the record at or before the
                   // selected day is the base the cycle position is measured from.
                   val physiologyBean =
                       WomanDbManger.getInstance().getRecordAtOrBefore(selectTime)
                   if (physiologyBean != null) {
                       val dataManger = DataManger.getInstance()
                       val phyCycle = dataManger.getCycleDays()
                       // Position within the cycle, from 1 to phyCycle for a positive cycle
                       // length. With phyCycle 28, a 30-day gap gives a remainder of 2 and
                       // position 26, while a 28-day gap gives 0 and position 28. The abs keeps
                       // the remainder non-negative whichever way daysBetween signs the gap.
                       val start2TodayDur =
                           phyCycle - abs(
                               DayCalculator.daysBetween(
                                   selectTime,
                                   physiologyBean.currentDate.time
                               ) % phyCycle
                           )
                       // Complement of start2TodayDur, from 0 to phyCycle - 1; with phyCycle 28
                       // and position 26 it is 2, and the period branch below treats it as a
                       // zero-based day of the predicted period.
                       val start2TodayDurRemain = phyCycle - start2TodayDur
                       val llDate = WomanDbManger.getInstance().getLatest()!!
                       // Splits days after the latest record into those less than one cycle length
                       // after it and those further on; the two halves use different ovulation and
                       // start formulas.
                       if (DayCalculator.daysBetween(
                               llDate.currentDate.time,
                               selectTime.startOfDayCtt()
                           ) < dataManger.getCycleDays()
                       ) {
                           val lll = WomanDbManger.getInstance().getLatest()
                           val lPhysiologyBean =
                               WomanDbManger.getInstance().getLatestPeriodStart()
                           // Inside this branch a missing latest record or latest period start
                           // ends the method with an empty string, not the default text.
                           if (lPhysiologyBean == null || lll == null) {
                               return ""
                           }
                           // Gap between the latest record and the latest period start, used below
                           // to shorten the ovulation countdown.
                           val TIME = DayCalculator.daysBetween(
                               lll.currentDate.time,
                               lPhysiologyBean.currentDate.time
                           )

                           //如果在排卵期内
                           if (start2TodayDur in 10..19) {
                               // Within positions 10..19, 14 gets the ovulation-day text and 10
                               // the end-of-window text. Otherwise the countdown is phyCycle -
                               // TIME - start2TodayDur when phyCycle < TIME + 20, else 20 -
                               // start2TodayDur; with phyCycle 28, TIME 5 and position 12, 28 is
                               // not below 25, so the argument is 8.
                               serverText  = if (start2TodayDur == 14) {
                                   Utils.getApp()
                                       .getString(StringResources.home_woman_ovulation_day)
                               } else if (start2TodayDur == 10) {
                                   Utils.getApp()
                                       .getString(StringResources.home_woman_ovulatory_period_end)
                               }else if (phyCycle < TIME + 20) {
                                   Utils.getApp().getString(
                                       StringResources.home_woman_ovulatory_period_forecast_day_nadal, (phyCycle - TIME - start2TodayDur)
                                   )
                               } else Utils.getApp().getString(
                                   StringResources.home_woman_ovulatory_period_forecast_day_nadal, (20 - start2TodayDur)
                               )

                           } else if (WomanDbManger.getInstance()
                                   .getRecordAfter(selectTime) == null
                           ) {
                               // 之后没有记录时 显示推测开始的提示
                               if (start2TodayDur <= 9) {
                                   // Positions up to 9 pass start2TodayDur itself; positions above
                                   // 19 pass start2TodayDur - 19, so position 25 gives 6.
                                   serverText = Utils.getApp().getString(
                                       StringResources.home_woman_prediction_forecast_start, start2TodayDur
                                   )
                               } else serverText = Utils.getApp().getString(
                                   StringResources.home_woman_ovulatory_period_forecast_start, start2TodayDur - 19
                               )

                           } else {
                               //第一排期时
                               serverText = Utils.getApp().getString(StringResources.home_woman_record_more_data)
                           }
                       } else {
                           // 下一个排期
                           //如果在经期内
                           if (start2TodayDurRemain >= 0 && start2TodayDurRemain < dataManger.getPeriodDays()) {
                               // start2TodayDurRemain lies inside the period when it is
                               // 0..periodDays-1. With periodDays 5, remainder 4 gives the
                               // last-day text and remainder 2 gives the day-of-period text with
                               // argument 3.
                               serverText = if (dataManger.getPeriodDays() == start2TodayDurRemain + 1) {
                                   Utils.getApp()
                                       .getString(StringResources.home_woman_forecast_period_last_day)
                               } else  Utils.getApp().getString(
                                   StringResources.home_woman_forecast_period_day_nadal,
                                   (start2TodayDurRemain + 1)
                               )
                           } else if (start2TodayDur in 10..19) {
                               // Same ovulation positions as in the first-cycle branch, but the
                               // short-cycle test uses the period length instead of TIME.
                               serverText = if (start2TodayDur == 14) {
                                   Utils.getApp()
                                       .getString(StringResources.home_woman_ovulation_day)
                               } else if (start2TodayDur == 10) {
                                   Utils.getApp()
                                       .getString(StringResources.home_woman_ovulatory_period_end)
                               }else if (phyCycle < dataManger.getPeriodDays() + 20) {
                                   // For phyCycle below periodDays + 20 the argument is phyCycle -
                                   // periodDays - start2TodayDur + 1, so phyCycle 24, periodDays 5
                                   // and position 12 give 8. Longer cycles use 20 -
                                   // start2TodayDur.
                                   Utils.getApp().getString(
                                       StringResources.home_woman_ovulatory_period_forecast_day_nadal,
                                       (phyCycle - dataManger.getPeriodDays() - start2TodayDur + 1),
                                   )
                               } else Utils.getApp().getString(
                                   StringResources.home_woman_ovulatory_period_forecast_day_nadal,
                                   (20 - start2TodayDur),
                               )

                           } else if (WomanDbManger.getInstance()
                                   .getRecordAfter(selectTime) == null
                           ) {
                               // 之后没有记录时 显示推测开始的提示
                               if (start2TodayDur <= 9) {
                                   // Same start hints as in the first-cycle branch: a position up
                                   // to 9 passes itself, a higher position passes itself minus 19.
                                   serverText = Utils.getApp().getString(
                                       StringResources.home_woman_prediction_forecast_start,
                                       start2TodayDur
                                   )
                               } else serverText = Utils.getApp().getString(
                                   StringResources.home_woman_ovulatory_period_forecast_start,
                                   start2TodayDur - 19
                               )

                           } else {
                               //第二排期时
                               serverText = Utils.getApp().getString(StringResources.home_woman_record_more_data)
                           }
                       }
                   } else {
                       // No record at or before the selected day leaves nothing to measure the
                       // cycle position from.
                       serverText = Utils.getApp().getString(StringResources.home_woman_record_more_data)
                   }
               } else {
                   // Days not later than the latest record's time that have no record of their own
                   // get the default text.
                   serverText = Utils.getApp().getString(StringResources.home_woman_record_more_data)
               }
           }
       }
       return serverText
    }


    /**
     * Backing field for predictionMapLiveData; keys are the ISO date strings of the days.
     */
    private var predictionMap = MutableLiveData<HashMap<String, WomanHealthDateBean>>()
    /**
     * Exposes the same MutableLiveData instance, so callers can also post to it.
     */
    val predictionMapLiveData: MutableLiveData<HashMap<String, WomanHealthDateBean>>
        get() = predictionMap

    /**
     * Background wrapper around getPredictionMap; the map, possibly empty, is posted when the
     * computation finishes.
     */
    fun getPredictionMonths(startMonth: YearMonth, endMonth: YearMonth) {
        appScope.launch(Dispatchers.IO) {
            predictionMapLiveData.postValue(getPredictionMap(startMonth, endMonth))
        }
    }

    /**
     * Computes a state for every day from the first of startMonth through the last of endMonth and
     * merges the single-entry maps. It runs on the calling thread, reads the database, and
     * overwrites DataManger's current cycle and period lengths even when it then returns an empty
     * map.
     */
    fun getPredictionMap(startMonth: YearMonth, endMonth: YearMonth):HashMap<String, WomanHealthDateBean>{
        DataManger.getInstance().let {
            if (it.isIntelligentPrediction()) {
                it.setCycleDays(it.getSmartCycleDays())
                it.setPeriodDays(it.getSmartPeriodDays())
                LogUtil.debugWithTag(
                    logTag(),
                    "getPredictionMa智能推测经期 yes phyCycle=${it.getCycleDays()}  menstrualPeriod=${it.getPeriodDays()}"
                )
            } else {
                it.setCycleDays(it.getDefaultCycleDays())
                it.setPeriodDays(it.getDefaultPeriodDays())
                LogUtil.debugWithTag(
                    logTag(),
                    "getPredictionMa智能推测经期 no phyCycle=${it.getCycleDays()}  menstrualPeriod=${it.getPeriodDays()}"
                )
            }
        }
        val map = HashMap<String, WomanHealthDateBean>()
        val latelyDate = WomanDbManger.getInstance().getLatest()
        val latelyDateDb = latelyDate?.currentDate?.time
        // Inclusive day count: for one 30-day month, between gives 29 and the +1 makes 30
        // iterations. An endMonth before startMonth gives zero or less, and the loop does not run.
        val monthDays = ChronoUnit.DAYS.between(
            startMonth.atDay(1),
            endMonth.atEndOfMonth()
        ) + 1

        // With no latest record an empty map is returned, after the DataManger lengths have
        // already been updated.
        if (latelyDateDb == null) return  HashMap()
        val physiologyData = AppDatabase.getInstance().physiologyDao().loadAllData()
        // monthDays is a Long, so j is a Long and feeds plusDays directly.
        for (j in 0..<monthDays) {
            val localDate = startMonth.atDay(1).plusDays(j)
            // Each call returns at most the key for its own day, so no day's entry overwrites
            // another's.
            map.putAll(
                getPredictionDayState(localDate, latelyDateDb, physiologyData)
            )
        }
        //添加信息
        LogUtil.debugWithTag(
            logTag(),
            "智能推测经期 getPredictionMa1 startMonth$startMonth size: $monthDays map:$map "
        )
        return  map
    }
    //获取某日的推测信息
    fun getPredictionDayState(localDate: LocalDate, latelyDateDb: Long, states: List<PhysiologyTable>): Map<String, WomanHealthDateBean> {
        // Returns a map with at most one entry, keyed by localDate.toString(). A stored row whose
        // time equals the start of that day wins in both branches: state 0 maps to 2, states 1 to
        // 4 map to themselves, other states give no entry. Days before the latest record without a
        // row get 2. Later days without a row are predicted: 6, 5 and 7 mark the first, middle and
        // last predicted period day, 4 the ovulation day, 3 other fertile-window days, 2 all else.
        LogUtil.debugWithTag(logTag(), "getPredictionDayState  localDate $localDate   latelyDate=$latelyDateDb ")
        val retMap = HashMap<String, WomanHealthDateBean>()
        val localDateTimeLong =DateConverter.toDate(localDate).time
        LogUtil.debugWithTag(logTag(), "getPredictionDayState localDate $localDate  localDateTimeLong $localDateTimeLong ")
        val startDateTime = DayCalculator.startOfDayDate(localDateTimeLong)
        // The match needs exact millisecond equality with the start of the day, so a row stored at
        // any other time of that day is not found.
        val datePhysiologyBean = states.firstOrNull { it.currentDate.time == startDateTime.time }

        // Strictly greater, so a day whose time equals latelyDateDb goes to the prediction branch,
        // though its own row still decides its state there.
        if (latelyDateDb > localDateTimeLong) {//最新日期 大于 当前计算的日期
            LogUtil.debugWithTag(logTag(),"getPredictionDayState localDateTimeLong $localDateTimeLong datePhysiologyBean $datePhysiologyBean" )
            //说明有记录
            if (datePhysiologyBean != null) {
                if (datePhysiologyBean.currentState == 0) {
                    retMap[localDate.toString()] = WomanHealthDateBean(localDate, 2)
                } else if(datePhysiologyBean.currentState == 1){
                    retMap[localDate.toString()] = WomanHealthDateBean(localDate, 1)
                }else if(datePhysiologyBean.currentState == 2){
                    retMap[localDate.toString()] = WomanHealthDateBean(localDate, 2)
                } else if(datePhysiologyBean.currentState == 3){
                    retMap[localDate.toString()] = WomanHealthDateBean(localDate, 3)
                }else if(datePhysiologyBean.currentState == 4){
                    retMap[localDate.toString()] = WomanHealthDateBean(localDate, 4)
                }
                LogUtil.debugWithTag(
                    logTag(),
                    "getPredictionDayState localDate 111$localDate  currentState ${datePhysiologyBean.currentState} localDateTimeLong: $localDateTimeLong"
                )
            }else {
                // A past day with no row is shown as 2 and is never predicted.
                retMap[localDate.toString()] = WomanHealthDateBean(localDate, 2)
            }
        } else { // 只计算未来日期
            if (datePhysiologyBean != null) {
                if (datePhysiologyBean.currentState == 0) {
                    retMap[localDate.toString()] = WomanHealthDateBean(localDate, 2)
                } else if(datePhysiologyBean.currentState == 1){
                    retMap[localDate.toString()] = WomanHealthDateBean(localDate, 1)
                }else if(datePhysiologyBean.currentState == 2){
                    retMap[localDate.toString()] = WomanHealthDateBean(localDate, 2)
                }else if(datePhysiologyBean.currentState == 3){
                    retMap[localDate.toString()] = WomanHealthDateBean(localDate, 3)
                }else if(datePhysiologyBean.currentState == 4){
                    retMap[localDate.toString()] = WomanHealthDateBean(localDate, 4)
                }
                LogUtil.debugWithTag(
                    logTag(),
                    "getPredictionDayState localDate 222$localDate  currentState ${datePhysiologyBean.currentState} "
                )
            }else {
                // Prediction works on the start-of-day time; NewlyTime is the period start that
                // DayCalculator.nextPeriodStart derives from this day, the latest record and the
                // cycle length, and every later check is relative to it.
                val localStartDb = localDateTimeLong.startOfDayCtt()
                //看看是否属于经期
                val NewlyTime = DayCalculator.nextPeriodStart(
                    localStartDb,
                    latelyDateDb,
                    DataManger.getInstance().getCycleDays()
                )
                LogUtil.debugWithTag(
                    logTag(),
                    "getPredictionDayState localDate $localDate NewlyTime:$NewlyTime   localDateTimeLong:${localDateTimeLong.startOfDayCtt()}"
                )
                // Inside a predicted period the period states are used only when the day is at
                // least one cycle length after the latest record; nearer days fall through to the
                // fertile-window checks as if they were outside a period.
                if (DayCalculator.isWithinPeriod(
                        localDateTimeLong.startOfDayCtt(),
                        NewlyTime,
                        DataManger.getInstance().getPeriodDays()
                    )
                ) {
                    //推测周期2
                    if (DayCalculator.daysBetween(latelyDateDb,localDateTimeLong.startOfDayCtt()) >= DataManger.getInstance().getCycleDays()) {
                        // Offset from NewlyTime. With periodDays 5, offset 0 gives 6, offsets 1 to
                        // 3 give 5, and offset 4 gives 7; any other offset adds no entry. With
                        // periodDays 1, offset 0 meets the first test and gives 6.
                        val start2TodayDur =
                            DayCalculator.daysBetween(NewlyTime, localDateTimeLong.startOfDayCtt())
                        if (start2TodayDur == 0) {
                            retMap[localDate.toString()] = WomanHealthDateBean(localDate, 6)
                        } else if (start2TodayDur > 0 && start2TodayDur < DataManger.getInstance().getPeriodDays() -1) {
                            retMap[localDate.toString()] = WomanHealthDateBean(localDate, 5)
                        } else if (start2TodayDur == DataManger.getInstance().getPeriodDays() -1) {
                            retMap[localDate.toString()] = WomanHealthDateBean(localDate, 7)
                        }
                    } else {

                        //看看是否属于易孕期
                        if (DayCalculator.isInFertileWindow(localDateTimeLong.startOfDayCtt(),
                                NewlyTime,
                                DataManger.getInstance().getCycleDays()
                            )
                        ) {
                            //看看是否属于排卵日
                            if (DayCalculator.isOvulationDay(
                                    localDateTimeLong.startOfDayCtt(),
                                    NewlyTime,
                                    DataManger.getInstance().getCycleDays()
                                )
                            ) {
                                retMap[localDate.toString()] = WomanHealthDateBean(localDate, 4)
                            } else {
                                retMap[localDate.toString()] = WomanHealthDateBean(localDate, 3)
                            }
                        } else {
                            retMap[localDate.toString()] = WomanHealthDateBean(localDate, 2)
                        }
                    }
                } else {
                    //看看是否属于易孕期
                    if (DayCalculator.isInFertileWindow(localDateTimeLong.startOfDayCtt(),
                            NewlyTime,
                            DataManger.getInstance().getCycleDays()
                        )
                    ) {
                        //看看是否属于排卵日
                        if (DayCalculator.isOvulationDay(localDateTimeLong.startOfDayCtt(),
                                NewlyTime,
                                DataManger.getInstance().getCycleDays()
                            )
                        ) {
                            // Outside a predicted period the same fertile-window and ovulation
                            // tests apply, giving 4, 3 or 2.
                            retMap[localDate.toString()] = WomanHealthDateBean(localDate, 4)
                        } else {
                            retMap[localDate.toString()] = WomanHealthDateBean(localDate, 3)
                        }
                    } else {
                        retMap[localDate.toString()] = WomanHealthDateBean(localDate, 2)
                    }
                }
            }
        }
        return retMap
    }

    //判断哪天是否是经期
    fun isMenstrualDay(selectTime: Long): Boolean {
        // True only when getRecordOn finds a row and its state is 1; no row gives false.
        return WomanDbManger.getInstance().getRecordOn(selectTime)?.let {
            (1 == it.currentState)
        } ?: false
    }

    //删除经期开始记录
    fun deletePeriodStart(startTime: Long) {
        // Removes the run beginning at startTime. The day start and the latest time are both read
        // before anything is deleted. Without a record from getRecordBefore only the single row at
        // the day start is removed; otherwise every day from the start through that record's time
        // is deleted. Subscribers can see UpdateWomanDate more than once, since the delete helpers
        // post it too.
        val startTimeDb = DayCalculator.startOfDayDate(startTime).time
        val latestDate = WomanDbManger.getInstance().getLatest()?.currentDate?.time
        var physiologyBean = WomanDbManger.getInstance().getRecordBefore(startTime)
        if (physiologyBean == null) {
            deleteRecordByTime(startTimeDb)
        } else {
            deletePeriodData(startTimeDb, physiologyBean.currentDate.time)
            AppLogger.info(logTag(),"delPeriodStart 开始 startTimeDb $startTimeDb  endTime ${physiologyBean.currentDate.time}")
        }

        // If the deleted start matches the latest record before deletion, the menstrual-end flag
        // is cleared.
        if (latestDate !=null && startTimeDb == latestDate){
            LogUtil.debugWithTag(logTag(),"delPeriodStart 删除了本条经期 设置本次经期 回去isMenstrualEnd")
            DataManger.getInstance().setMenstrualEnd(false)
        }
        EventBus.getDefault().post(UpdateWomanDate())
    }


    //删除记录
    fun deleteRecordByTime(startTimeDb: Long) {
        // Deletes the single row at that time and tells subscribers to refresh.
        WomanDbManger.getInstance().deleteRecord(startTimeDb)
        EventBus.getDefault().post(UpdateWomanDate())
    }
    //删除记录
    fun deletePeriodData(startTimeDb: Long, endTimeDb: Long) {
        // Deletes one row per 86400000 ms step from startTimeDb while the step is not past
        // endTimeDb. For ends 2 days apart, menstrual is 3: rows at +0, +1 and +2 days go, then
        // step 3 is past the end. The return leaves the whole method, not only the loop, so the
        // post after the loop runs only when no step passes endTimeDb.
        val menstrual = DayCalculator.daysBetween(startTimeDb, endTimeDb) + 1
        LogUtil.debugWithTag(logTag(),"删除经期 delPeriodData startTime $startTimeDb endTime $endTimeDb size:$menstrual")
        for (b in  0..menstrual) {
            val newTime = startTimeDb + 86400000L * b
            if (newTime > endTimeDb){
                return
            }
            LogUtil.debugWithTag(logTag(),"删除经期 delPeriodData newTime $newTime")
            WomanDbManger.getInstance().deleteRecord(newTime)
        }
        EventBus.getDefault().post(UpdateWomanDate())
    }


    //设置时间 动态修改
    fun changeStartDate(newTime: Long, oldTime: Long) {
        // Moves the start of a run from oldTime to newTime; nothing is edited unless both a latest
        // record and getRecordBefore(oldTime) exist. When oldTime falls on the latest record's day
        // and today lies from that start up to but not including the run end, the run is rebuilt
        // from the new start. Otherwise the span from the new start to the run end is inserted.
        // updateNowPeriodData and the event post run in every case.
        val readNowTime = DayCalculator.startOfDayDate(newTime).time
        WomanDbManger.getInstance().getLatest()?.let { physiology ->
            WomanDbManger.getInstance().getRecordBefore(oldTime)?.let { bevoer ->
                LogUtil.debugWithTag(logTag(),"changeStart newTime: $newTime oldTime: $oldTime physiology:${physiology.currentDate.time}")
                val today = DateConverter.toDate(LocalDate.now()).time.startOfDayCtt()
                //更改的经期时间是当前经期
                if (physiology.currentDate.time == DayCalculator.startOfDayDate(oldTime).time
                    && today >= physiology.currentDate.time && today < bevoer.currentDate.time
                ) {
                    // Clears from the new start to the old end before reinserting, so rows of the
                    // old run in that span are gone first.
                    deletePeriodData(readNowTime,bevoer.currentDate.time)
                    LogUtil.debugWithTag(logTag(),"changeStart daysBetween ${DayCalculator.daysBetween(readNowTime,today)}  menstrualDuration ${DataManger.getInstance().getPeriodDays()}")
                    // With periodDays 5, a new start 8 days before today exceeds 6 and the run
                    // extends through today; a start 4 days before gives exactly 5 rows.
                    if (DayCalculator.daysBetween(readNowTime,today) > DataManger.getInstance().getPeriodDays() + 1)  {//当前经期时间可以增加到今天
                        insertPeriodRange(readNowTime,today)
                    }else { //否则按照正好的时间推半
                        insertPeriodRecords(readNowTime,DataManger.getInstance().getPeriodDays())
                    }
                } else { //经期无影响
                    insertPeriodRange(readNowTime,bevoer.currentDate.time)
                }
            }
        }
        updateNowPeriodData()
        EventBus.getDefault().post(UpdateWomanDate())
    }

    /**
     * Reshapes the current run so that it fits today. The run is taken from the latest record to
     * the record getRecordBefore returns for it. Nothing changes when either is missing, when the
     * menstrual-end flag is set, or when today is outside that span. Otherwise the span is deleted
     * and rewritten: through today if today is past the usual length, else with exactly the period
     * length. With periodDays 5, today 6 days after the start gives rows through today, while
     * today 2 days after gives 5 rows.
     */
    fun updateNowPeriodData() {
        WomanDbManger.getInstance().getLatest()?.let { tableData ->
            tableData.currentDate?.let {
                val startDateDb = tableData.currentDate.time
                WomanDbManger.getInstance().getRecordBefore(startDateDb)?.let { data ->
                    val endDateDb = data.currentDate?.time ?: return@let
                    val today = LocalDate.now()
                    val todayTimeDb =
                        DateConverter.toDate(today).time.startOfDayCtt()
                    val start2TodayDur = DayCalculator.daysBetween(startDateDb,todayTimeDb)
                    val menstrualDuration = DataManger.getInstance().getPeriodDays()
                    // Once the flag is set the current run is never reshaped here; the return
                    // below leaves the whole method.
                    if (DataManger.getInstance().isMenstrualEnd()){
                        LogUtil.debugWithTag(logTag(),"updateNowPeriodData 有设置过结束不修改记录 :${DataManger.getInstance().isMenstrualEnd()}")
                        return
                    }
                    if (startDateDb <= todayTimeDb && todayTimeDb <= endDateDb) {
                        LogUtil.debugWithTag(logTag(),"updateNowPeriodData  今天在这个经期记录内 start2TodayDur$start2TodayDur nowDur$menstrualDuration")
                        deletePeriodData(startDateDb,endDateDb)
                        if (start2TodayDur > menstrualDuration - 1) {
                            //本次经期状态1
                            LogUtil.debugWithTag(logTag(),"updateNowPeriodData  当前经期太少 startDateDb$startDateDb todayTimeDb$todayTimeDb")
                            insertPeriodRange(startDateDb, todayTimeDb)
                        } else {

                            insertPeriodRecords(startDateDb,menstrualDuration)
                        }
                    }
                }
            }
        }
    }
    //创建经期
    fun insertPeriodRecords(startTimeDb: Long,menstrualDuration : Int) {
        //本次经期状态1
        for (intDay in 0..<menstrualDuration) {
            // Writes menstrualDuration rows with state 1, one per 86400000 ms step from
            // startTimeDb; indexOfPeriod counts from 0, the first row is marked as start and the
            // last as end. A duration of 1 writes one row marked as both, and zero or less writes
            // none.
            val indexPhy = PhysiologyTable()
            indexPhy.currentDate.time = startTimeDb + intDay * 86400000L
            indexPhy.currentState = 1
            indexPhy.indexOfPeriod = intDay
            indexPhy.isPeriodStart = (intDay == 0)
            indexPhy.isPeriodEnd = (intDay ==  menstrualDuration -1)
            WomanDbManger.getInstance().insertRecord(indexPhy)
        }
    }

    //创建经期
    fun insertPeriodRange(startTimeDb: Long,endTimeDb: Long) {
        // Converts an inclusive span to a count: a start and end that daysBetween reports as 3
        // apart give 4 rows.
        val menstrual = DayCalculator.daysBetween(startTimeDb, endTimeDb) + 1
        insertPeriodRecords(startTimeDb,menstrual)
    }

    //设置经期开始
    fun setPeriodStart(
        time: Long,
        sizes : Int = if (DataManger.getInstance().isIntelligentPrediction()) {
            // The default is evaluated on each call, so it follows the current smart setting;
            // getPeriodDays returns whatever value was last stored in DataManger.
            DataManger.getInstance().getSmartPeriodDays()
        } else {
            DataManger.getInstance().getPeriodDays()
        }
    ) {


        // Rows are written from the start of the selected day, while the recency check below
        // measures from the raw time.
        val finalTime =DayCalculator.startOfDayDate(time).time
        AppLogger.info(logTag(),"settingStart 设置经期开始  finalTime $finalTime  sizes $sizes")

        setPeriodStartDb(finalTime,sizes)

        // When the new run, counted from the raw time, still reaches today, the menstrual-end flag
        // is cleared so that updateNowPeriodData may reshape the run again.
        if (DayCalculator.daysBetween(time, DateConverter.toDate(LocalDate.now()).time) <  sizes) {
            DataManger.getInstance().setMenstrualEnd(false)
            LogUtil.debugWithTag(logTag(),"settingStart 开始设置结束 isMenstrualEnd:${DataManger.getInstance().isMenstrualEnd()}")
        }
    }

    fun setPeriodStartDb(timeDb: Long,sizes: Int) {
        AppLogger.debug(logTag(),"settingStartDb   timeDb:$timeDb  sizes:$sizes")
        // Removes the whole run that already covers timeDb, as bounded by getPeriodStartOf and
        // getPeriodEndOf; nothing is removed unless both ends are found.
        if (WomanDbManger.getInstance().getPeriodRecordOn(timeDb) != null) {

            val l = WomanDbManger.getInstance().getPeriodStartOf(timeDb)
            val pPhysiologyBean = WomanDbManger.getInstance().getPeriodEndOf(timeDb)
            if (l != null && pPhysiologyBean != null) {
                deletePeriodData(l.currentDate.time, pPhysiologyBean.currentDate.time)
            }

        }
        //查看结束

        if (WomanDbManger.getInstance().getPeriodRecordOn(timeDb + 86400000L * sizes) != null) {

            // Probes the first day after the new run, timeDb plus sizes days; with sizes 5 that is
            // the sixth day, and a run covering it is removed whole. Runs that touch neither
            // probed day are left as they are.
            val l = WomanDbManger.getInstance().getPeriodStartOf(timeDb+ 86400000L * sizes)
            val pPhysiologyBean = WomanDbManger.getInstance().getPeriodEndOf(timeDb+ 86400000L * sizes)
            if (l != null && pPhysiologyBean != null) {
                deletePeriodData(l.currentDate.time, pPhysiologyBean.currentDate.time)
            }
        }

        // The new rows are inserted only after both probes, so the deletions cannot remove them.
        insertPeriodRecords(timeDb,sizes)

        EventBus.getDefault().post(UpdateWomanDate())
    }
    //设置排期结束 设置根据当前日期自动截取
    fun setPeriodEnd(selectTime: Long) {
        // Ends the run containing selectTime on that day. The start comes from
        // getRecordAtOrBefore. The old end is one day before the record from getRecordAfter, or,
        // when there is none, the time of the record from getRecordBefore. That span is deleted
        // and then rewritten from the start through the selected day.
        val startPhysiologyBean = WomanDbManger.getInstance().getRecordAtOrBefore(selectTime)
        //之后的记录
        val nowPhysiologyByDay = WomanDbManger.getInstance().getRecordAfter(selectTime)
        //之前的记录
        val nextPhysiologyBean = WomanDbManger.getInstance().getRecordBefore(selectTime)
        // Subtracting 86400000 ms keeps the following record's own day out of the deletion.
        var endTime = nowPhysiologyByDay?.currentDate?.time?.let {
            it - 86400000
        }
        if (endTime == null){
            endTime = nextPhysiologyBean?.currentDate?.time
        }
        if (startPhysiologyBean != null && endTime!=null) {
            //删除退一天的经期记录
            deletePeriodData(
                startPhysiologyBean.currentDate.time,
                endTime
            )
            LogUtil.debugWithTag(logTag(),"settingEnd startPhysiologyBean: $startPhysiologyBean endTime: $endTime")
        }
        val finalTime =DayCalculator.startOfDayDate(selectTime).time
        // Without a record at or before the day nothing is inserted and no event is posted here.
        startPhysiologyBean?.let {
            val startPeriodTime = startPhysiologyBean.currentDate.time
            insertPeriodRange(startPeriodTime, finalTime)
            LogUtil.debugWithTag(logTag(),"settingEnd startPeriodTime: $startPeriodTime newTime: $finalTime")
            EventBus.getDefault().post(UpdateWomanDate())
        }

        // Exact equality with today's start-of-day time: only then is the flag set, which stops
        // updateNowPeriodData from reshaping this run; for any other value updateNowPeriodData
        // runs instead.
        if (selectTime == DateConverter.toDate(LocalDate.now()).time) {
            DataManger.getInstance().setMenstrualEnd(true)
            LogUtil.debugWithTag(logTag(),"settingEnd isMenstrualEnd:${DataManger.getInstance().isMenstrualEnd()}")
        } else {
            updateNowPeriodData()
        }
    }

    /**
     * Nested, not inner, so it holds no reference to the manager; each config the watch pushes to
     * it is saved through WomanDbManger.
     */
    class WatchWomanDataReceiver : DeviceResponseCallback() {
        override fun onReceiverWatchWomanData(data: WomenHealthConfig) {
            super.onReceiverWatchWomanData(data)
            AppLogger.info(
                logTag(),
                "同步女性健康1 接收WatchWomanDataReceiver WomenHealthConfig: " + data.record
            )
            WomanDbManger.getInstance().saveWomenHealthConfig(data)
        }
    }

    /**
     * One receiver per manager, built on first use, so every addWatchDataReceiver call passes the
     * same object.
     */
    private val watchWomanDataReceiver: WatchWomanDataReceiver by lazy {
        WatchWomanDataReceiver()
    }

    /**
     * 添加到设备
     */
    fun addWatchDataReceiver() {
        // Any null in the service or connection chain makes the call do nothing, and the receiver
        // is then not registered.
        val mWatchControl = HyApplication.mApp.watchBleComService
            ?.watchControlHelper?.getBleConnectionValue()
        LogUtil.debugWithTag(
            logTag(),
            "addWatchDataReceiver mWatchControl:$mWatchControl"
        )
        mWatchControl?.addReceiverCallback(watchWomanDataReceiver)
    }



    /**
     * 获取 手表与手机间 历史月经周期
     */
    fun getWomenHealthConfig2Device() {
        // Asks the watch for its config on appScope and handles each non-null reply. A reply with
        // both startPeriod and periodDays at zero is not saved; the phone's own data is sent to
        // the watch instead. This flow has no catch, unlike the one in the send method.
        appScope.launch {

            val womenHealthConfig =
                bleRequest {
                    currentWatchControlHelper()?.getWomenHealthConfig()
                }
            womenHealthConfig.filterNotNull().collect {
                AppLogger.info(
                    logTag(),
                    "同步女性健康1  主动接收 getWomenHealthConfig2Device:$it "
                )
                if (it.startPeriod == 0 && it.periodDays == 0){
                    setWomenHealthConfig2Device(false)
                }else {
                    WomanDbManger.getInstance().saveWomenHealthConfig(it)
                }

            }
        }
    }


    /**
     * 将手机端记录同步到 手表
     */
    fun setWomenHealthConfig2Device(isRequestByDevice : Boolean = false) {
        // Sends the phone's records and settings to the watch. Both modes fill the same base
        // fields and flags; the smart mode adds the mNow fields and the other mode the mNon
        // fields. isRequestByDevice is passed to setWomenHealthConfig unchanged.
        appScope.launch {

            val womenHealthConfig =
                bleRequest {
                    // 构造同步 手表的 月经潜迟信息
                    val womenHealthConfig = WomenHealthConfig()
                    val dataManger = DataManger.getInstance()
                    if (dataManger.isIntelligentPrediction()) {
                        womenHealthConfig.apply {
                            startPeriod =
                                (gMT8Millis(dataManger.getStartTime()) / 1000).toInt()//开始经期时间戳
                            periodDays =
                                dataManger.getDefaultPeriodDays().toInt()//经期天数
                            allDays = dataManger.getDefaultCycleDays().toInt()//周期天数
                            // Every stored row from getAllRecords, so each sync carries the full
                            // history.
                            record = WomanDbManger.getInstance().getAllRecords()
                            // 智能模式下手动调整的信息
                            mNowStartPeriod = dataManger.getNowStartPeriod() //当前月经  推测 手动调整经期开始时间戳
                            mNowPeriodDays = dataManger.getNowPeriodDays().toInt() //手动调整当前经期天数天数
                            mNowAllDays = dataManger.getNowAllDays().toInt() //手动调整当前周期天数
                            intelligentPrediction = true
                            periodEnd = dataManger.getPeriodEnd()
                            periodStart = dataManger.getPeriodStart()
                            pregnancyEnd = dataManger.getPregnancyEnd()
                            pregnancyStart = dataManger.getPregnancyStart()
                            menstrualEnd = dataManger.isMenstrualEnd()
                        }

                    } else {
                        womenHealthConfig.apply {
                            // Same seconds conversion as in the smart branch.
                            startPeriod =
                                (gMT8Millis(dataManger.getStartTime()) / 1000).toInt() //开始经期时间戳
                            periodDays =
                                dataManger.getDefaultPeriodDays().toInt() //经期天数
                            allDays = dataManger.getDefaultCycleDays().toInt() //周期天数
                            record = WomanDbManger.getInstance().getAllRecords()
                            // 非智能模式下手动调整的信息
                            mNonStartPeriod =
                                dataManger.getNonStartPeriod() //非月经/备孕 推测 手动调整经期开始时间戳
                            mNonPeriodDays = dataManger.getNonPeriodDays().toInt() //手动调整经期天数
                            mNonAllDays = dataManger.getNonAllDays().toInt() //手动调整周期天数
                            intelligentPrediction = false
                            periodEnd = dataManger.getPeriodEnd()
                            periodStart = dataManger.getPeriodStart()
                            pregnancyEnd = dataManger.getPregnancyEnd()
                            pregnancyStart = dataManger.getPregnancyStart()
                            menstrualEnd = dataManger.isMenstrualEnd()
                        }
                    }
                    AppLogger.info(
                        logTag(),
                        "同步女性健康1 同步发送 synWomenHealthConfig2Device:womenHealthConfig:$womenHealthConfig "
                    )
                    currentWatchControlHelper()?.setWomenHealthConfig(womenHealthConfig,isRequestByDevice)
                }
            // Without a watch the request fails ("not connected"); the records stay on the phone.
            womenHealthConfig.catch { }.filterNotNull().collect {
                AppLogger.info(
                    logTag(),
                    "同步女性健康1  同步接收 synWomenHealthConfig2Device:$it  "
                )
            }
        }
    }

}
