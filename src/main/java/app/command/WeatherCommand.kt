/*
 * Holds a city name and a non-null list of WeatherInfo entries under its own command id.
 */
package app.command

import com.brarivia.protocol.base.Command
import com.brarivia.protocol.data.bean.WeatherInfo

class WeatherCommand(
    val city: String,
    val weatherList: List<WeatherInfo>
) : Command() {

    override fun getCmdId(): Int {
        return 0x20026
    }

}
