/*
 * Lists integer identifiers for the types of packet the class comment describes as reported, each
 * as a public constant written in hex. The class is final and holds only constants, so it carries
 * no state and no call order matters. The nested CommandId class is empty and adds no members.
 */
package com.yc.nadalsdk.constants;

/**
 * 上报数据包类型
 */
public final class NotifyType {

    /**
     * 手机网路状态
     */
    public static final int PHONE_NET_STATUS = 0x3705;

    /**
     * 上报心率
     */
    public static final int HEART_RATE_REPORT = 0x1903;

    /**
     * 上报心率变异性
     */
    public static final int HEART_RATE_RRI_REPORT = 0x1905;

    /**
     * Values are not grouped by declaration order, and related types are spread across the class.
     * Before adding a constant, search the whole class for its value, because two equal int
     * constants cannot be told apart by value.
     */
    public static final int DEVICE_BATTERY_REPORT = 0x0108;

    public static final int APP_OPERATION_PROGRESS = 0x2a02;

    public static final int FITNESS_DATA_UPDATE = 0x070f;

    public static final int INCOMING_CALL_REJECT = 0x0402;

    public static final int PHONE_STATE_REQUEST = 0x072a;

    public static final int CAMERA_CONTROL = 0x0129;

    public static final int GET_PRIVATE_KEY = 0xd201;
    public static final int GET_SYNERGY_NOTIFY_FEATURE = 0x2102;

    public static final int HANDSET_INFO_NOTIFY = 0x0110;

    public static final int CONTACT_SYNC_TYPE = 0x0305;

    public static final int DEVICE_PAIRED_STATE_NOTIFY = 0x025c;

    public static final int FIND_MY_PHONE = 0x0b01;

    public static final int QUERY_SUPPORT_CAPABILITY = 0x0197;

    public static final int CHECK_APP_PERMISSION = 0x0138;
    public static final int FIND_WEAR_STATE = 0x0145;

    public static final int SCREEN_AUTO_LIGHT = 0x0143;
    /**
     * 设备通过软件更新请求
     */
    public static final int DEVICE_CHECK_UPGRADE_REQUEST = 0x090f;

    /**
     * OTA_CONFIRM_DOWNLOAD (0x0911) is declared before OTA_GET_DOWNLOAD_NETWORK (0x0910), so
     * source order and numeric order differ even within this pair.
     */
    public static final int OTA_CONFIRM_DOWNLOAD = 0x0911;
    /**
     * App 发起获取设备 升级url
     */
    public static final int OTA_GET_DOWNLOAD_NETWORK = 0x0910;

    public static final int INCOMING_CALL_OPERATION = 0x0401;

    public static final int APP_ICON_LIST_CONFIG = 0xd104;
    public static final int APP_ICON_CONFIG = 0xd105;

    public static final int MODEM_LOG_REPORT = 0x0a11;

    public static final int DEVICE_EVENT_REPORT = 0x0a0b;

    /**
     * 设备重置上报
     */
    public static final int DEVICE_RESET_NOTIFY = 0x3c04;

    /**
     * 运动操作上报
     */
    public static final int WORKOUT_OPERATOR_REPORT = 0x1702;
    public static final int WORKOUT_SUMMARY_REPORT = 0x1709;

    public static final int WORKOUT_MANAGE_DATE_REPORT = 0x170a;
    public static final int WORKOUT_REAL_TIME_DATE_REPORT = 0x1711;

    public static final int VOICE_CONTENT_NOTIFY = 0x3102;

    public static final int VOICE_OPERATOR_NOTIFY = 0x3101;

    /**
     * 加载连接
     */
    public static final int SOCKET_CONNECT = 0x3701;
    /**
     * 发送数据
     */
    public static final int SOCKET_SEND_DATA = 0x3702;
    /**
     * 接受数据
     */
    public static final int SOCKET_RECEIVE_DATA = 0x3703;
    /**
     * The socket constants run 0x3701 to 0x3704 in sequence. PHONE_NET_STATUS, at the top of the
     * class, is 0x3705 and continues the same run.
     */
    public static final int SOCKET_CLOSE_CONNECT = 0x3704;
    public static final int ECG_ATRIAL_SINGLE_DATA_NOTIFY = 0x2305;

    /**
     * The literals mix upper- and lower-case hex digits (0x1C01 and 0x0F03 beside 0x1f01). Case
     * has no effect on the value in Java.
     */
    public static final int FILE_MANAGER_REQUIRED = 0x1C01;

    public static final int ATMOS_PRESSURE_REQUIRED = 0x0F03;
    public static final int WEATHER_DATA_REQUIRED = 0x0F04;
    public static final int EPHEMERIS_REQUIRED = 0x1f01;

    public static final int FILE_UPLOAD_REQUIRED = 0x2801;

    public static final int ELECTRONIC_CARD_ACTIVATION = 0x1a03;

    public static final int WEAR_ENGINE_P2P_MESSAGE = 0x3401;
    public static final int WEAR_ENGINE_MESSAGE_NOTIFY = 0x3502;
    public static final int WEAR_ENGINE_NOTIFY_TEMPLATE = 0x3503;

    // HTTP通知
    public static final int HTTP_REQUEST = 0x3801;
    public static final int HTTP_CONFIRM_AND_RE_TRANS = 0x3802;
    public static final int HTTP_REQUEST_CANCEL = 0x3803;

    // ESIM通知
    public static final int ESIM_AUTHENTICATION = 0x1d02;
    public static final int ESIM_CONFIRM_RESULT = 0x1d04;
    public static final int ESIM_ADD_PROFILE_RESULT = 0x1d05;
    public static final int ESIM_DELETE_PROFILE_NOTIFY = 0x1d09;

    // WEB_SOCKET
    public static final int WEB_SOCKET_CONNECT = 0x3901;
    /**
     * WEB_SOCKET_DATA_CONFIRM (0x3904) comes after WEB_SOCKET_CLOSE (0x3905) in the source, and no
     * constant in this class takes 0x3903.
     */
    public static final int WEB_SOCKET_SEND = 0x3902;
    public static final int WEB_SOCKET_CLOSE = 0x3905;
    public static final int WEB_SOCKET_DATA_CONFIRM = 0x3904;

    public static final int GPS_NETWORK_PARAM = 0x1806;

    public static final int GPS_DEVICE_PARAM = 0x1802;

    public static final int DEVICE_FILE_NOTIFY = 0x2c07;

    /**
     * one_touch 能力
     */
    public static final int GET_ONE_TOUCH_ABILITY = 0x270c;

    public static final int MUSIC_APP_STATUS = 0x2501;

    public static final int MUSIC_DEVICE_FILE_INFO = 0x2509;
    public static final int MUSIC_DEVICE_CONTROL = 0x2503;
    /**
     * 获取手表表盘响应
     */
    public static final int GET_WATCH_FACE_DEVICE_REPORT = 0x2705;

    public static final int GET_APP_MENSTRUAL_MODIFY_TIME = 0x3202;
    public static final int GET_MENSTRUAL_CYCLE_DATA = 0x3203;
    public static final int GET_MENSTRUAL_REQUEST_FRAME = 0x3206;

    /**
     * The menstrual-data constants use 0x3202, 0x3203 and 0x3206 to 0x3208. Neither 0x3204 nor
     * 0x3205 is declared in this class.
     */
    public static final int GET_MENSTRUAL_REPORT_FRAME_DATA = 0x3207;

    public static final int GET_MENSTRUAL_REPORT_FRAME_NUM = 0x3208;

    /**
     * Empty nested class with no fields or methods. It can be instantiated as NotifyType.CommandId
     * but carries no values.
     */
    public static class CommandId {

    }
}
