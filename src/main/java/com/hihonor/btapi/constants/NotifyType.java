package com.hihonor.btapi.constants;

/**
 * Bluetooth Actively Report the Type List
 */
public final class NotifyType {
    /**
     * App Start or stop music control
     */
    public static final int MUSIC_APP_STATUS = 0x2501;

    /**
     * App Music operation control
     */
    public static final int MUSIC_DEVICE_CONTROL = 0x2503;

    /**
     * app music phone info notify
     */
    public static final int MUSIC_DEVICE_FILE_INFO = 0x2509;

    /**
     * HTTP request
     */
    public static final int HTTP_REQUEST = 0x3801;

    /**
     * HTTP confirm and retransmission
     */
    public static final int HTTP_CONFIRM_AND_RE_TRANS = 0x3802;

    /**
     * HTTP request cancelled
     */
    public static final int HTTP_REQUEST_CANCEL = 0x3803;

    /**
     * Socket connection
     */
    public static final int SOCKET_CONNECT = 0x3701;

    /**
     * Socket data sending
     */
    public static final int SOCKET_SEND_DATA = 0x3702;

    /**
     * Socket data has arrived
     */
    public static final int SOCKET_RECEIVE_DATA = 0x3703;

    /**
     * Socket closes connection
     */
    public static final int SOCKET_CLOSE_CONNECT = 0x3704;

    /**
     * Contact synchronization policy type
     */
    public static final int CONTACT_SYNC_TYPE = 0x0305;

    /**
     * Atmospheric pressure required
     */
    public static final int ATMOS_PRESSURE_REQUIRED = 0x0F03;

    /**
     * weather data required
     */
    public static final int WEATHER_DATA_REQUIRED = 0x0F04;

    /**
     * Handset information notification
     */
    public static final int HANDSET_INFO_NOTIFY = 0x0110;

    /**
     * Equipment battery reporting
     */
    public static final int DEVICE_BATTERY_REPORT = 0x0108;

    /**
     * incoming call action notification
     */
    public static final int INCOMING_CALL_OPERATION = 0x0401;

    /**
     * Remote reject incoming call
     */
    public static final int INCOMING_CALL_REJECT = 0x0402;

    /**
     * GPS Equipment parameters
     */
    public static final int GPS_DEVICE_PARAM = 0x1802;

    /**
     * GPS network parameters
     */
    public static final int GPS_NETWORK_PARAM = 0x1806;

    /**
     * Camera control
     */
    public static final int CAMERA_CONTROL = 0x0129;

    /**
     * Check app permission
     */
    public static final int CHECK_APP_PERMISSION = 0x0138;

    /**
     * Screen auto light
     */
    public static final int SCREEN_AUTO_LIGHT = 0x0143;

    /**
     * Find wear state
     */
    public static final int FIND_WEAR_STATE = 0x0145;

    /**
     * Health and Synergy Gets function support feature
     */
    public static final int GET_SYNERGY_NOTIFY_FEATURE = 0x2102;

    /**
     * Device file list modification notification sent by the device
     */
    public static final int DEVICE_FILE_NOTIFY = 0x2C07;

    /**
     * APPS Perform Progress notifications
     */

    public static final int APP_OPERATION_PROGRESS = 0x2A02;


    /**
     * Request files on the device
     */
    public static final int FILE_UPLOAD_REQUIRED = 0x2801;

    /**
     * Device query app Dial list
     */
    public static final int APP_ICON_LIST_CONFIG = 0xD104;

    /**
     * App notify device application dial plate
     */
    public static final int APP_ICON_CONFIG = 0xD105;

    /**
     * Get device private key
     */
    public static final int GET_PRIVATE_KEY = 0xD201;

    /**
     * ESIM certification
     */
    public static final int ESIM_AUTHENTICATION = 0x1D02;

    /**
     * ESIM Result of downloading and installing overcard file
     */
    public static final int ESIM_ADD_PROFILE_RESULT = 0x1D05;

    /**
     * ESIM Confirm the final result of downloading the card
     */
    public static final int ESIM_CONFIRM_RESULT = 0x1D04;

    /**
     * ESIM notification of deleting card
     */
    public static final int ESIM_DELETE_PROFILE_NOTIFY = 0x1D09;

    /**
     * Electronic card activation
     */
    public static final int ELECTRONIC_CARD_ACTIVATION = 0x1A03;

    /**
     * Initiate a firmware upgrade request
     */
    public static final int DEVICE_CHECK_UPGRADE_REQUEST = 0x090F;

    /**
     * Notification of OTA upgrade download network
     */
    public static final int OTA_GET_DOWNLOAD_NETWORK = 0x0910;

    /**
     * OTA Upgrade confirmation download or download
     */
    public static final int OTA_CONFIRM_DOWNLOAD = 0x0911;

    /**
     * Device event report
     */
    public static final int DEVICE_EVENT_REPORT = 0xA0B;

    /**
     * Device reset notification
     */
    public static final int DEVICE_RESET_NOTIFY = 0x3C04;

    /**
     * Fitness data update
     */
    public static final int FITNESS_DATA_UPDATE = 0x070F;

    /**
     * Device Find My Mobile request
     */
    public static final int FIND_MY_PHONE = 0x0B01;

    /**
     * Ephemeris data request
     */
    public static final int EPHEMERIS_REQUIRED = 0x1F01;

    /**
     * File manager request
     */
    public static final int FILE_MANAGER_REQUIRED = 0x1C01;

    /**
     * Voice assistant operation notification
     */
    public static final int VOICE_OPERATOR_NOTIFY = 0x3101;

    /**
     * Voice assistant content notification
     */
    public static final int VOICE_CONTENT_NOTIFY = 0x3102;

    /**
     * Workout operation report
     */
    public static final int WORKOUT_OPERATOR_REPORT = 0x1702;

    /**
     * Report the exercise summary
     */
    public static final int WORKOUT_SUMMARY_REPORT = 0x1709;

    /**
     * Report real-time exercise date
     */
    public static final int WORKOUT_REAL_TIME_DATE_REPORT = 0x1711;


    /**
     * Heart rate report
     */
    public static final int HEART_RATE_REPORT = 0x1903;

    /**
     * Heart rate RRI report
     */
    public static final int HEART_RATE_RRI_REPORT = 0x1905;

    /**
     * Get published menstrual cycle data
     */
    public static final int GET_MENSTRUAL_CYCLE_DATA = 0x3203;

    /**
     * Obtain the device to notify APP menstrual cycle usage modification times
     */
    public static final int GET_APP_MENSTRUAL_MODIFY_TIME = 0x3202;

    /**
     * Menstrual data request frame
     */
    public static final int GET_MENSTRUAL_REQUEST_FRAME = 0x3206;

    /**
     * Menstrual report frame data
     */
    public static final int GET_MENSTRUAL_REPORT_FRAME_DATA = 0x3207;

    /**
     * Menstrual report frame number
     */
    public static final int GET_MENSTRUAL_REPORT_FRAME_NUM = 0x3208;

    /**
     * ECG atrial single data notification
     */
    public static final int ECG_ATRIAL_SINGLE_DATA_NOTIFY = 0x2305;

    /**
     * Wear Engine message notification
     */
    public static final int WEAR_ENGINE_MESSAGE_NOTIFY = 0x3502;

    /**
     * Phone network status
     */
    public static final int PHONE_NET_STATUS = 0x3705;

    /**
     * Phone state request
     */
    public static final int PHONE_STATE_REQUEST = 0x072A;


    /**
     * Websocket connection is initiated to the header
     */
    public static final int WEB_SOCKET_CONNECT = 0x3901;

    /**
     * Headset unifies the data sent across the channels to the mobile phone
     */
    public static final int WEB_SOCKET_SEND = 0x3902;

    /**
     * Phone notifies the header to close the connection specified by the type
     */
    public static final int WEB_SOCKET_CLOSE = 0x3905;

    /**
     * Headphone informs the handset that the data sent to the classic display has been passed up
     */
    public static final int WEB_SOCKET_DATA_CONFIRM = 0x3904;

    /**
     * Wear Engine point to point message
     */
    public static final int WEAR_ENGINE_P2P_MESSAGE = 0x3401;

    /**
     * Watch face device report
     */
    public static final int GET_WATCH_FACE_DEVICE_REPORT = 0x2705;

    /**
     * One touch ability
     */
    public static final int GET_ONE_TOUCH_ABILITY = 0x270C;

    /**
     * Wear Engine template message notification
     */
    public static final int WEAR_ENGINE_NOTIFY_TEMPLATE = 0x3503;


    /**
     * Modem log reporting
     */
    public static final int MODEM_LOG_REPORT = 0xA11;

    /**
     * Support capability query
     */
    public static final int QUERY_SUPPORT_CAPABILITY = 0x0197;

    /**
     * Register Command Permission ID
     */
    public static class CommandId {
        /**
         * Support capability query
         */
        private static final int RESPONSE_SUPPORT_CAPABILITY = 0x97;

        /**
         * Get device private key data
         */
        private static final int RESPONSE_GET_PRIVATE_KEY = 0x01;

        /**
         * Device find my phone request
         */
        private static final int COMMAND_ID_FIND_MY_PHONE = 0x01;

        /**
         * Wear Engine P2P message
         */
        private static final int COMMAND_ID_P2P_MESSAGE = 0x01;

        /**
         * HTTP Initiate HTTP Request
         */
        private static final int COMMAND_ID_HTTP_REQUEST = 0x01;

        /**
         * Socket connection
         */
        private static final int COMMAND_ID_SOCKET_CONNECT = 0x01;

        /**
         * Web socket connection
         */
        private static final int COMMAND_ID_WEB_SOCKET_CONNECT = 0x01;

        /**
         * Device file general synchronization require
         */
        private static final int COMMAND_ID_FILE_UPLOAD_REQUIRED = 0x01;

        /**
         * Voice assistant operation notification
         */
        private static final int COMMAND_ID_VOICE_OPERATOR_NOTIFY = 0x01;

        /**
         * Phone incoming call action notification
         */
        private static final int COMMAND_ID_INCOMING_CALL_OPERATION = 0x01;

        /**
         * App Music request status control
         */
        private static final int COMMAND_ID_MUSIC_APP_STATUS = 0x01;

        /**
         * MSDP data sending
         */
        private static final int COMMAND_ID_MSDP_SEND_DATA = 0x02;

        /**
         * HTTP confirms and re-transmits request
         */
        private static final int COMMAND_ID_HTTP_CONFIRM_AND_RE_TRANS = 0x02;

        /**
         * Socket sends data
         */
        private static final int COMMAND_ID_SOCKET_SEND_DATA = 0x02;

        /**
         * Socket data has arrived
         */
        private static final int COMMAND_ID_SOCKET_RECEIVE = 0x03;

        /**
         * Web socket sends data
         */
        private static final int COMMAND_ID_WEB_SOCKET_SEND = 0x02;

        /**
         * Actively report the data of Wear Engine message
         */
        private static final int COMMAND_ID_WEAR_ENGINE_MESSAGE = 0x02;

        /**
         * Voice assistant content notification
         */
        private static final int COMMAND_ID_VOICE_CONTENT_NOTIFY = 0x02;

        /**
         * Workout operation report
         */
        private static final int COMMAND_ID_WORKOUT_OPERATOR_REPORT = 0x02;

        /**
         * Report the exercise summary data
         */
        private static final int COMMAND_ID_WORKOUT_SUMMARY_REPORT = 0x09;

        /**
         * ESIM certification
         */
        private static final int COMMAND_ID_ESIM_AUTHENTICATION = 0x02;

        /**
         * Check app permission
         */
        private static final int COMMAND_ID_CHECK_APP_PERMISSION = 0x38;

        /**
         * Handset information notification
         */
        private static final int COMMAND_ID_HANDSET_INFO_NOTIFY = 0x10;

        /**
         * Request files on the device
         */
        private static final int COMMAND_ID_FILE_MANAGER_REQUIRED = 0x01;

        /**
         * Request ephemeris data
         */
        private static final int COMMAND_ID_EPHEMERIS_REQUIRED = 0x01;

        /**
         * Screen auto light
         */
        private static final int COMMAND_ID_SCREEN_AUTO_LIGHT = 0x43;

        /**
         * Find wear state
         */
        private static final int COMMAND_ID_FIND_WEAR_STATE = 0x45;

        /**
         * GPS network parameters
         */
        private static final int COMMAND_ID_GPS_NETWORK_PARAM = 0x06;

        /**
         * GPS device parameters
         */
        private static final int COMMAND_ID_GET_GPS_DEVICE_PARAM = 0x02;

        /**
         * Camera control
         */
        private static final int COMMAND_ID_CAMERA_CONTROL = 0x29;

        /**
         * Contact synchronization type
         */
        private static final int COMMAND_ID_CONTACT_SYNC_TYPE = 0x05;

        /**
         * Weather data request
         */
        private static final int COMMAND_ID_WEATHER_DATA_REQUIRED = 0x04;

        /**
         * Atmospheric pressure required
         */
        private static final int COMMAND_ID_ATMOSPHERE_PRESSURE_REQUIRED = 0x03;

        /**
         * Equipment battery reporting
         */
        private static final int COMMAND_ID_DEVICE_BATTERY_REPORT = 0x08;

        /**
         * Feature support feature acquisition
         */
        private static final int COMMAND_ID_GET_SYNERGY_NOTIFY_FEATURE = 0x02;

        /**
         * Device file list modification notification
         */
        private static final int COMMAND_ID_DEVICE_FILE_NOTIFY = 0x07;

        /**
         * Application of operation progress notification
         */
        private static final int COMMAND_ID_APP_OPERATION_PROGRESS = 0x02;

        /**
         * Equipment query app Icon Dial list
         */
        private static final int COMMAND_ID_APP_ICON_LIST_CONFIG = 0x04;

        /**
         * App Inform the device of the app's icon order
         */
        private static final int COMMAND_ID_APP_ICON_CONFIG = 0x05;

        /**
         * ESIM Result of the download of the card
         */
        private static final int COMMAND_ID_ESIM_ADD_PROFILE_RESULT = 0x05;

        /**
         * ESIM Confirm the final result of downloading the card
         */
        private static final int COMMAND_ID_ESIM_CONFIRM_RESULT = 0x04;

        /**
         * ESIM profile deletion notification
         */
        private static final int COMMAND_ID_ESIM_DELETE_PROFILE_NOTIFY = 0x09;

        /**
         * Electronic card activation
         */
        private static final int COMMAND_ID_ELECTRONIC_CARD_ACTIVATION = 0x03;

        /**
         * Start firmware upgrades
         */
        private static final int COMMAND_ID_DEVICE_CHECK_UPGRADE_REQUEST = 0x0F;

        /**
         * OTA Get downloaded network
         */
        private static final int COMMAND_ID_OTA_GET_DOWNLOAD_NETWORK = 0x10;

        /**
         * OTA Confirm the download or download state
         */
        private static final int COMMAND_ID_OTA_CONFIRM_DOWNLOAD = 0x11;

        /**
         * Device event notification
         */
        private static final int COMMAND_ID_DEVICE_EVENT_REPORT = 0x0B;

        /**
         * Device reset notification
         */
        private static final int COMMAND_ID_DEVICE_RESET_NOTIFY = 0x04;

        /**
         * Fitness data update
         */
        private static final int COMMAND_ID_FITNESS_DATA_UPDATE = 0x0F;

        /**
         * Heart rate report
         */
        private static final int COMMAND_ID_HEART_RATE_REPORT = 0x03;

        /**
         * Heart rate RRI report
         */
        private static final int COMMAND_ID_HEART_RATE_RRI_REPORT = 0x05;

        /**
         * App menstrual data modification time
         */
        private static final int COMMAND_ID_GET_APP_MENSTRUAL_MODIFY_TIME = 0x02;

        /**
         * Menstrual data request frame number
         */
        private static final int COMMAND_ID_GET_MENSTRUAL_REQUEST_FRAME_NUM = 0x06;

        /**
         * Menstrual report frame data
         */
        private static final int COMMAND_ID_GET_MENSTRUAL_REPORT_FRAME_DATA = 0x07;

        /**
         * Menstrual report frame number
         */
        private static final int COMMAND_ID_GET_MENSTRUAL_REPORT_FRAME_NUM = 0x08;

        /**
         * Get published menstrual cycle data
         */
        private static final int COMMAND_ID_GET_GET_MENSTRUAL_CYCLE_DATA = 0x03;

        /**
         * Information incoming call reject
         */
        private static final int COMMAND_ID_INCOMING_CALL_REJECT = 0x02;

        /**
         * One touch ability
         */
        private static final int COMMAND_ID_GET_ONE_TOUCH_ABILITY = 0x0C;

        /**
         * ECG atrial single data notification
         */
        private static final int COMMAND_ID_ATRIAL_SINGLE_DATA_NOTIFY = 0x05;

        /**
         * Wear Engine template notification
         */
        private static final int COMMAND_ID_WEAR_ENGINE_NOTIFY_TEMPLATE = 0x03;

        /**
         * Cancel the HTTP request
         */
        private static final int COMMAND_ID_HTTP_REQUEST_CANCEL = 0x03;

        /**
         * Headphone informs the handset that the data has been passed up
         */
        private static final int COMMAND_ID_WEB_SOCKET_DATA_CONFIRM = 0x04;

        /**
         * Watch face device report
         */
        private static final int COMMAND_ID_GET_WATCH_FACE_DEVICE_REPORT = 0x05;

        /**
         * Web socket closes connection
         */
        private static final int COMMAND_ID_WEB_SOCKET_CLOSE = 0x05;

        /**
         * Device music control
         */
        private static final int COMMAND_ID_MUSIC_DEVICE_CONTROL = 0x03;

        /**
         * Close connection
         */
        private static final int COMMAND_ID_SOCKET_CLOSE_CONNECT = 0x04;

        /**
         * Phone network status
         */
        private static final int COMMAND_ID_PHONE_NET_STATUS = 0x05;

        /**
         * Phone state request
         */
        private static final int COMMAND_ID_PHONE_STATE_REQUEST = 0x2A;

        /**
         * Modem Log Reporting
         */
        private static final int COMMAND_ID_MODEM_LOG_REPORT = 0x11;

        /**
         * Music device file information
         */
        private static final int COMMAND_ID_MUSIC_DEVICE_FILE_INFO = 0x09;
    }

    private NotifyType() {
    }

}
