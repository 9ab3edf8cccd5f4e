package com.caldatro.hayloufun.repository

import com.brarivia.lib_base.base.BaseRepository

class AppRepository : BaseRepository(){
    /**
     * Lazy, so ApiServiceHost and its service are first created when this repository first uses
     * it.
     */
    val mService: ApiService by lazy { ApiServiceHost.service }
}
