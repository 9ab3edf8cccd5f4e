/*
 * Command carrying a required SportState and six required Int metrics, under id 131112, with two
 * more values set after construction.
 */
package app.command

import com.brarivia.protocol.base.Command
import com.brarivia.protocol.data.SportState

class SportDataCommand(
        // 运动状态
         var sportState: SportState,
        //运动类型
         var sportType: Int,
        //运动持续时间
         var dur: Int,
        //卡路里
         var cal: Int,
        //距离
         var distance: Int,
        //速度
         var speed: Int,
        //步数
         var step: Int
) : Command() {

     var pace = 0//配速 默认为0
     /**
      * Like pace, avgHeartRate is outside the constructor and stays 0 unless a caller assigns it.
      */
     var avgHeartRate=0

    override fun getCmdId() = 131112
}
