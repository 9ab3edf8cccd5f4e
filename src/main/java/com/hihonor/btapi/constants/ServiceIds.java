/*
 * Assigns a distinct int id to each service type, written in a mix of hex and decimal. No two
 * constants share a value, and every value fits in one unsigned byte, the largest being 210.
 * Several NotifyType values carry one of these ids in their high byte, as HTTP_REQUEST 0x3801 does
 * with HTTP_PROXY 0x38.
 */
package com.hihonor.btapi.constants;

/**
 * Service type
 */
public final class ServiceIds {
    public static final int DEVICE_MANAGE = 0x01;

    public static final int NOTIFICATION = 2;

    public static final int CONTACT_PERSON = 3;

    public static final int CALL = 4;

    public static final int ALARM = 8;

    public static final int FITNESS = 7;

    public static final int OTA = 9;

    public static final int WEATHER = 0x0F;

    public static final int ACCOUNT = 0x1A;

    public static final int MAINTENANCE = 10;

    public static final int LOST = 11;

    public static final int FONT = 12;

    /**
     * 209 is 0xD1, the high byte of APP_ICON_LIST_CONFIG 0xD104.
     */
    public static final int SYNERGY = 209;

    public static final int ESIM = 0x1D;

    public static final int FILE_MANAGER = 0x1C;

    public static final int EPHEMERIS = 0x1F;

    public static final int STRESS = 0x20;

    public static final int MID_WARE = 0x21;

    public static final int ECG = 0x23;

    public static final int WORKOUT = 0x17;

    public static final int THIRD_PARTY_APPLICATION_SERVICE = 210;

    public static final int LOCATION = 0x18;

    public static final int HEART_RATE = 0x19;

    /**
     * 37 is 0x25, the high byte of MUSIC_APP_STATUS 0x2501.
     */
    public static final int MUSIC = 37;

    public static final int FILE_UPLOAD = 0x28;

    public static final int APPLICATION = 0x2A;

    public static final int WATCH_FACE = 0x27;

    public static final int MENSTRUAL = 0x32;

    public static final int VOICE_ASSISTANT = 0x31;

    public static final int HONOR_ACCOUNT = 0x3C;

    public static final int P2P = 0x34;

    public static final int WEAR_ENGINE_MESSAGE = 0x35;

    public static final int WEB_SOCKET_PROXY = 0x39;

    public static final int HTTP_PROXY = 0x38;

    public static final int SOCKET_NETWORK = 0x37;

    public static final int PHD_KIT = 0x30;

    public static final int SLEEP_APNEA = 45;

    /**
     * 44 is 0x2C, the high byte of DEVICE_FILE_NOTIFY 0x2C07.
     */
    public static final int COMMON_FILE = 44;

    private ServiceIds() {
    }

}
