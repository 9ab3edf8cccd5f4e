/*
 * Singleton service provider whose OkHttp builder hook leaves the builder unchanged.
 */
package app.network

import com.brarivia.lib_base.base.BaseServiceProvider
import okhttp3.OkHttpClient

object DefaultHttpConfig :BaseServiceProvider(){
    override fun handleBuilder(builder: OkHttpClient.Builder){
        //添加自己的设置
    }
}
