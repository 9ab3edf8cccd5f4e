/*
 * Defines an abstract, chainable builder for one notification message together with the integer
 * codes it uses. A caller picks a MESSAGE_TYPE_ code for setType, fills optional text fields such
 * as contact, content, title, app name and phone number, and sets vibration; every setter returns
 * the Message, so the calls form one expression. TEXT_TYPE_ and TEXT_ENCODE_ codes label kinds of
 * text and their encoding, and three source-retained IntDef annotations list the legal values of
 * each code family for lint.
 */
package com.hihonor.btapi.component.notification;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class Message {
    /**
     * Message type codes run without gaps from 1 to 59; the two that follow jump to 126 and 127,
     * so they cannot be found by counting up from the last contiguous code.
     */
    public static final int MESSAGE_TYPE_INCOMING_CALL = 1;
    public static final int MESSAGE_TYPE_SHORT_MESSAGE = 2;
    public static final int MESSAGE_TYPE_WX_MESSAGE = 3;
    public static final int MESSAGE_TYPE_LONG_SITTING = 4;
    public static final int MESSAGE_TYPE_SYSTEM_AFFAIR = 5;
    public static final int MESSAGE_TYPE_AFFAIR_ALARM = 6;
    public static final int MESSAGE_TYPE_FLIGHT = 7;
    public static final int MESSAGE_TYPE_HIGH_RAIL = 8;
    public static final int MESSAGE_TYPE_FATIGUE = 9;
    public static final int MESSAGE_TYPE_WEATHER = 10;
    public static final int MESSAGE_TYPE_QQ_MESSAGE = 11;
    public static final int MESSAGE_TYPE_CALL_HANG_UP = 12;
    public static final int MESSAGE_TYPE_CALL_ANSWER = 13;
    public static final int MESSAGE_TYPE_MISSED_CALL = 14;
    public static final int MESSAGE_TYPE_EMAIL = 15;
    public static final int MESSAGE_TYPE_MUTE_INCOMING_CALL = 16;
    public static final int MESSAGE_TYPE_FIND_MOBILE_APP = 17;
    public static final int MESSAGE_TYPE_CAMERA_MODE = 18;
    public static final int MESSAGE_TYPE_TAKE_PICTURE = 19;
    public static final int MESSAGE_TYPE_SCENE_INTELLIGENT_EXPAND = 20;
    public static final int MESSAGE_TYPE_INTELLIGENCE_FLIGHT = 21;
    public static final int MESSAGE_TYPE_INTELLIGENCE_RAIL = 22;
    public static final int MESSAGE_TYPE_INTELLIGENCE_TIRED = 23;
    public static final int MESSAGE_TYPE_INTELLIGENCE_WEATHER = 24;
    public static final int MESSAGE_TYPE_INTELLIGENCE_HOTEL = 25;
    public static final int MESSAGE_TYPE_WHATSAPP = 26;
    public static final int MESSAGE_TYPE_FACEBOOK_KATANA = 27;
    public static final int MESSAGE_TYPE_TWITTER = 28;
    public static final int MESSAGE_TYPE_FACEBOOK_ORCA = 29;
    public static final int MESSAGE_TYPE_GOOGLE_ANDROID = 30;
    public static final int MESSAGE_TYPE_NETLIX_MEDIACLIENT = 31;
    public static final int MESSAGE_TYPE_NAVER_LINE = 32;
    public static final int MESSAGE_TYPE_INSTAGRAM = 33;
    public static final int MESSAGE_TYPE_SNAPCHAT = 34;
    public static final int MESSAGE_TYPE_NIKEPLUS = 35;
    public static final int MESSAGE_TYPE_STRAVA = 36;
    public static final int MESSAGE_TYPE_ENDOMONDO = 37;
    public static final int MESSAGE_TYPE_SYNERGY_DISCONNECT = 38;
    public static final int MESSAGE_TYPE_MENSTRUATION_BEGIN = 39;
    public static final int MESSAGE_TYPE_MENSTRUATION_STOP = 40;
    public static final int MESSAGE_TYPE_PREGNANCY_BEGIN = 41;
    public static final int MESSAGE_TYPE_PREGNANCY_STOP = 42;
    public static final int MESSAGE_TYPE_PREGNANCY_ENABLE = 43;
    public static final int MESSAGE_TYPE_AIR_PRESSURE_WARNING = 44;
    public static final int MESSAGE_TYPE_TELEGRAM = 45;
    public static final int MESSAGE_TYPE_KAKAO = 46;
    public static final int MESSAGE_TYPE_HEALTH = 47;
    public static final int MESSAGE_TYPE_HEALTH_HEALTHY_LIVING = 48;
    public static final int MESSAGE_TYPE_WEAR_ENGINE = 49;
    public static final int MESSAGE_TYPE_OUTGOING_CALL = 50;
    public static final int MESSAGE_TYPE_CALENDAR = 51;
    public static final int MESSAGE_TYPE_NOTEPAD = 52;
    public static final int MESSAGE_TYPE_UMETRIP_FLIGHT = 53;
    public static final int MESSAGE_TYPE_YOYO = 54;
    public static final int MESSAGE_TYPE_YOYO_SCHEDULE = 55;
    public static final int MESSAGE_TYPE_YOYO_EXPRESS = 56;
    public static final int MESSAGE_TYPE_YOYO_BREATH = 57;
    public static final int MESSAGE_TYPE_YOYO_STAND = 58;
    public static final int MESSAGE_TYPE_YOYO_ACTIVITY = 59;
    /**
     * The reject and unknown codes sit apart at 126 and 127, well above the 1 to 59 run, so a type
     * added after 59 can take 60 onward without clashing with them.
     */
    public static final int MESSAGE_TYPE_REJECT_CALL = 126;
    public static final int MESSAGE_TYPE_UNKNOWN = 127;

    /**
     * Text type codes run from 0 to 7, with 0 named unspecified, while message type and encoding
     * codes begin at 1, so zero is a named value only in this family.
     */
    public static final int TEXT_TYPE_UNSPECIFIED = 0;
    public static final int TEXT_TYPE_MESSAGE_CONTENT = 1;
    public static final int TEXT_TYPE_CONTACT = 2;
    public static final int TEXT_TYPE_TITLE = 3;
    public static final int TEXT_TYPE_APP_NAME = 4;
    //黄页类型
    public static final int TEXT_TYPE_YELLOW_PAGE = 5;
    //号码标记
    public static final int TEXT_TYPE_PHONE_MARK = 6;
    //号码
    public static final int TEXT_TYPE_PHONE = 7;

    /**
     * Only two encodings are defined, UCS-2 at 1 and UTF-8 at 2; no constant takes 0.
     */
    public static final int TEXT_ENCODE_UCS2 = 1;
    public static final int TEXT_ENCODE_UTF8 = 2;

    /**
     * Takes a plain int with no IntDef on it, so lint does not limit the argument; the caller
     * should pass one of the MESSAGE_TYPE_ codes above.
     */
    public abstract Message setType(int type);

    /**
     * Each opt and set method returns a Message, which allows a chain such as
     * setType(MESSAGE_TYPE_INCOMING_CALL).optContact(name).optPhoneNumber(number).setVibrate(true)
     * to build a call alert in one expression.
     */
    public abstract Message optId(int resId);

    public abstract Message optContact(String resId);

    public abstract Message optContent(String value);

    public abstract Message optPhoneNumber(String value);

    public abstract Message optTitle(String value);

    public abstract Message optAppName(String value);

    public abstract Message optSourcePackage(String value);

    public abstract Message setVibrate(boolean value);

    /**
     * Lists all 61 message type codes; without flag = true, lint accepts exactly one of them where
     * the annotation is used and rejects OR-ed combinations. Any new MESSAGE_TYPE_ constant must
     * be added here too, or lint flags it as an unknown value.
     */
    @IntDef(value = {
            MESSAGE_TYPE_INCOMING_CALL,
            MESSAGE_TYPE_SHORT_MESSAGE,
            MESSAGE_TYPE_WX_MESSAGE,
            MESSAGE_TYPE_LONG_SITTING,
            MESSAGE_TYPE_SYSTEM_AFFAIR,
            MESSAGE_TYPE_AFFAIR_ALARM,
            MESSAGE_TYPE_FLIGHT,
            MESSAGE_TYPE_HIGH_RAIL,
            MESSAGE_TYPE_FATIGUE,
            MESSAGE_TYPE_WEATHER,
            MESSAGE_TYPE_QQ_MESSAGE,
            MESSAGE_TYPE_CALL_HANG_UP,
            MESSAGE_TYPE_CALL_ANSWER,
            MESSAGE_TYPE_MISSED_CALL,
            MESSAGE_TYPE_EMAIL,
            MESSAGE_TYPE_MUTE_INCOMING_CALL,
            MESSAGE_TYPE_FIND_MOBILE_APP,
            MESSAGE_TYPE_CAMERA_MODE,
            MESSAGE_TYPE_TAKE_PICTURE,
            MESSAGE_TYPE_SCENE_INTELLIGENT_EXPAND,
            MESSAGE_TYPE_INTELLIGENCE_FLIGHT,
            MESSAGE_TYPE_INTELLIGENCE_RAIL,
            MESSAGE_TYPE_INTELLIGENCE_TIRED,
            MESSAGE_TYPE_INTELLIGENCE_WEATHER,
            MESSAGE_TYPE_INTELLIGENCE_HOTEL,
            MESSAGE_TYPE_WHATSAPP,
            MESSAGE_TYPE_FACEBOOK_KATANA,
            MESSAGE_TYPE_TWITTER,
            MESSAGE_TYPE_FACEBOOK_ORCA,
            MESSAGE_TYPE_GOOGLE_ANDROID,
            MESSAGE_TYPE_NETLIX_MEDIACLIENT,
            MESSAGE_TYPE_NAVER_LINE,
            MESSAGE_TYPE_INSTAGRAM,
            MESSAGE_TYPE_SNAPCHAT,
            MESSAGE_TYPE_NIKEPLUS,
            MESSAGE_TYPE_STRAVA,
            MESSAGE_TYPE_ENDOMONDO,
            MESSAGE_TYPE_SYNERGY_DISCONNECT,
            MESSAGE_TYPE_MENSTRUATION_BEGIN,
            MESSAGE_TYPE_MENSTRUATION_STOP,
            MESSAGE_TYPE_PREGNANCY_BEGIN,
            MESSAGE_TYPE_PREGNANCY_STOP,
            MESSAGE_TYPE_PREGNANCY_ENABLE,
            MESSAGE_TYPE_AIR_PRESSURE_WARNING,
            MESSAGE_TYPE_TELEGRAM,
            MESSAGE_TYPE_KAKAO,
            MESSAGE_TYPE_HEALTH,
            MESSAGE_TYPE_HEALTH_HEALTHY_LIVING,
            MESSAGE_TYPE_WEAR_ENGINE,
            MESSAGE_TYPE_OUTGOING_CALL,
            MESSAGE_TYPE_CALENDAR,
            MESSAGE_TYPE_NOTEPAD,
            MESSAGE_TYPE_UMETRIP_FLIGHT,
            MESSAGE_TYPE_YOYO,
            MESSAGE_TYPE_YOYO_SCHEDULE,
            MESSAGE_TYPE_YOYO_EXPRESS,
            MESSAGE_TYPE_YOYO_BREATH,
            MESSAGE_TYPE_YOYO_STAND,
            MESSAGE_TYPE_YOYO_ACTIVITY,
            MESSAGE_TYPE_REJECT_CALL,
            MESSAGE_TYPE_UNKNOWN
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface MessageTypeDef {
    }

    /**
     * Covers all eight text type codes, 0 to 7, including the yellow page, phone mark and phone
     * kinds; like the other two annotations it is kept only in source, so it costs nothing at run
     * time and cannot be read by reflection.
     */
    @IntDef(value = {
            TEXT_TYPE_UNSPECIFIED,
            TEXT_TYPE_MESSAGE_CONTENT,
            TEXT_TYPE_CONTACT,
            TEXT_TYPE_TITLE,
            TEXT_TYPE_APP_NAME,
            TEXT_TYPE_YELLOW_PAGE,
            TEXT_TYPE_PHONE_MARK,
            TEXT_TYPE_PHONE
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface TextTypeDef {
    }

    /**
     * Limits an annotated int to the two encoding codes, so lint reports a value such as 0 or 3.
     */
    @IntDef(value = {TEXT_ENCODE_UCS2, TEXT_ENCODE_UTF8})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TextEncodeDef {
    }
}
