/*
 * Command 0x10017 that holds a city, a list of weather entries and two feature flags that default
 * to false, while getData returns an empty byte array.
 */
package command

import com.brarivia.protocol.base.Command
import com.brarivia.protocol.data.bean.WeatherInfo

/**
 * 同步天气指令
 */
class WeatherSyncCommand(
    val city: String,
    val weatherList: List<WeatherInfo>,
    val isSupportHumidity: Boolean = false, //设置是否支持设置湿度
    val isSupportUteWeatherCity: Boolean = false
) : Command() {
    override fun getCmdId(): Int = 0x10017

    override fun getData(): ByteArray {
        return byteArrayOf()
    }

}
