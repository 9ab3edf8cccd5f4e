package com.caldatro.module_home.bean

/**
 * EventBus event: the watch sent new period records, they are uploaded to the server.
 */
class UpdateDeviceData2Server
