/*
 * Enumerates the states of a watch's BLE link, from no connection, user cancel and failure,
 * through connecting, system bonding and verification, to initialized, data reading and idle, each
 * with an integer code.
 */
package com.brarivia.protocol.base

/**
 * Codes rise strictly in declaration order and no two are equal, so a code maps back to at most
 * one state; CONNECTED and every state after it use codes of 278528 or more.
 */
enum class WatchBleState(val code: Int) {

    /**
     * 默认状态，断开连接
     */
    NONE(0),

    /**
     * 断开连接
     * 表示是主动断开
     */
    CONNECT_USER_CANCEL(262144),

    /**
     * 连接错误
     * ，无法连接到设备（距离太近或者距离远或其他环境因素）
     */
    CONNECT_FAILED(266240),


    /**
     * 被动断开
     * 所有非主动断开的情况都属于被动断开，如距离太远，超过蓝牙连接范围，
     */
    DISCONNECTED(270336),

    /**
     * 连接中
     * 只是表示获取到设备，并尝试连接，但仍未连接成功
     */
    CONNECTING(274432),


    /**
     * 已连接，等待BLE相关流程确认中
     * 比如配对，在设置界面有弹窗确认
     * 扫描界面没有弹窗
     */
    CONNECTING_CONFIRM(274433),


    /**
     * 已连接
     * 当连接成功后，会自动马上设置BLE相关信息（创建多条BLE数据通信链路）
     * 当BLE相关信息设置完成后，会进入下面其他正式连接配对流程
     */
    CONNECTED(278528),


    /**
     * 配对中
     * 只是表示系统级的配对中，更详细的配对表示不同厂家的手表在连接后会去获取一些信息，如设备信息和电量信息
     */
    CREATE_BOND(278529),

    /**
     * 已连接，用户取消验证
     *
     */
    CONNECTED_VERIFY_CANCEL(278545),


    /**
     * 已连接，认证中
     *
     */
    CONNECTED_VERIFY_START(278546),

    /**
     * 已连接，认证中，等待用户确认
     *
     */
    CONNECTED_VERIFY_CONFIRM(278547),

    /**
     * 已连接，认证超时
     *
     */
    CONNECTED_VERIFY_TIMEOUT(278548),


    /**
     * 已连接，认证成功
     *
     */
    CONNECTED_VERIFY_SUCC(278549),

    /**
     * 已连接，可以获取电量信息
     */
    GET_BATT_UPDATED(278550),

    /**
     * 已连接，可以获取设备信息，如获取设备版本,蓝牙名称...
     */
    GET_VER_UPDATED(278551),


    /**
     * 已连接，BLE初始化成功
     */
    BLE_INIT_SUCCESS(278552),


    /**
     * 已连接，设备初始化成功
     */
    DEVICE_INIT_SUCCESS(278553),

    /**
     * 已连接，恢复出厂设置
     */
    CONNECTED_VERIFY_RESET(278784),
    /**
     * 已连接，读取数据
     *
     */
    CONNECTED_READING_DATA(278785),

    /**
     * 空闲，没有读取数据
     */
    CONNECTED_IDLE(278786),
    ;
}
