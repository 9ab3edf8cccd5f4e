package helper

import com.brarivia.lib_base.base.BaseServiceProvider
import com.caldatro.lib_room.table.HeartRateDataTable
import com.caldatro.lib_room.table.SleepDataTable
import com.caldatro.lib_room.table.Spo2Table
import com.caldatro.lib_room.table.StepDataTable
import com.caldatro.lib_room.table.StressTable
import com.google.gson.Gson
import okhttp3.OkHttpClient

/**
 * The home part's HTTP services, and the watch data the home screen uploads to the server
 * (deviceData/collectData): each kind joined into one JSON array of day entries, in the shape the
 * server answers the day queries with.
 */
object ArrayJoiner : BaseServiceProvider() {

    private val gson = Gson()

    override fun handleBuilder(builder: OkHttpClient.Builder) {
    }

    fun joinStepData(list: List<StepDataTable>): String = gson.toJson(list.map { HeartDataConverter.toStepDetailsList(it) })

    fun joinHeartRateData(list: List<HeartRateDataTable>?): String = gson.toJson(list.orEmpty().map { HeartDataConverter.toDayDetail(it) })

    fun joinSpo2Data(list: List<Spo2Table>): String = gson.toJson(list.map { HeartDataConverter.toSpo2DetailsList(it) })

    fun joinSleepData(list: List<SleepDataTable>): String = gson.toJson(list.map { HeartDataConverter.toSleepDetailsList(it) })

    fun joinStressData(list: List<StressTable>): String = gson.toJson(list.map { HeartDataConverter.toStressDetailsList(it) })
}
