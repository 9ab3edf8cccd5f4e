/*
 * Defines the integer reminder-type codes and the app package names they correspond to.
 * NotificationUtils.packageToType matches a package string against the PACKAGE_NAME constants and
 * returns the paired TYPE code. transform(MessageImpl) uses TYPE_SMS for message type 2.
 */
package com.yc.ute.impl.component.notification;

/**
 * 提醒类型
 */
public class RemindType {
    /**
     * Codes 1 to 63 run consecutively with no gaps or repeats, and TYPE_CALL is 0, so each code
     * stands for exactly one kind of source.
     */
    public static final int TYPE_QQ = 1;
    public static final int TYPE_WECHAT = 2;
    public static final int TYPE_SMS = 3;
    /**
     * Returned by packageToType's default branch for any package that has no case.
     */
    public static final int TYPE_OTHERS = 4;
    public static final int TYPE_FACEBOOK = 5;
    public static final int TYPE_TWITTER = 6;
    public static final int TYPE_WHATSAPP = 7;
    public static final int TYPE_SKYPE = 8;
    public static final int TYPE_FACEBOOK_MESSENGER = 9;
    public static final int TYPE_HANGOUTS = 10;
    public static final int TYPE_LINE = 11;
    public static final int TYPE_LINKEDIN = 12;
    public static final int TYPE_INSTAGRAM = 13;
    public static final int TYPE_VIBER = 14;
    public static final int TYPE_KAKAO_TALK = 15;
    public static final int TYPE_VKONTAKTE = 16;
    public static final int TYPE_SNAPCHAT = 17;
    public static final int TYPE_GOOGLE_PLUS = 18;
    public static final int TYPE_GMAIL = 19;
    public static final int TYPE_FLICKR = 20;
    public static final int TYPE_TUMBLR = 21;
    public static final int TYPE_PINTEREST = 22;
    public static final int TYPE_YOUTUBE = 23;
    public static final int TYPE_TELEGRAM = 24;
    public static final int TYPE_TRUECALLER = 25;
    public static final int TYPE_PAYTM = 26;
    public static final int TYPE_ZALO = 27;
    public static final int TYPE_IMO = 28;
    public static final int TYPE_MICROSOFT_TEAMS = 29;
    /**
     * From 30 through 61 no package constant is defined here, so packageToType never returns these
     * codes.
     */
    public static final int TYPE_OUTLOOK = 30;
    public static final int TYPE_SWIGGY = 31;
    public static final int TYPE_ZOMATO = 32;
    public static final int TYPE_GPAY = 33;
    public static final int TYPE_PHONEPE = 34;
    public static final int TYPE_HOTSTAR = 35;
    public static final int TYPE_PRIMEVIDEO = 36;
    public static final int TYPE_FLIPKART = 37;
    public static final int TYPE_AMAZON = 38;
    public static final int TYPE_MYNTRA = 39;
    public static final int TYPE_NOISEAPP = 40;
    public static final int TYPE_DAILYHUNT = 41;
    public static final int TYPE_INSHORTS = 42;
    public static final int TYPE_BOOKMYSHOW = 43;
    public static final int TYPE_CALENDAR = 44;
    public static final int TYPE_JIO_TV = 45;
    public static final int TYPE_MAKE_MY_TRIP = 46;
    public static final int TYPE_NETFLIX = 47;
    public static final int TYPE_OLA = 48;
    public static final int TYPE_REFLEX_APP = 49;
    public static final int TYPE_UBER = 50;
    public static final int TYPE_YT_MUSIC = 51;
    public static final int TYPE_WHATSAPP_BUSINESS = 52;
    public static final int TYPE_DUNZO = 53;
    public static final int TYPE_GAANA = 54;
    public static final int TYPE_GOOGLE_DRIVE = 55;
    public static final int TYPE_GOOGLECHAT = 56;
    public static final int TYPE_WYNK_MUSIC = 57;
    public static final int TYPE_YAHOO = 58;
    public static final int TYPE_TITAN_SMART_WORLD = 59;
    public static final int TYPE_SLACK = 60;
    public static final int TYPE_SPOTIFY = 61;
    /**
     * Codes 62 and 63 do have package constants and case labels, so they are reachable again after
     * the block of codes without packages.
     */
    public static final int TYPE_OK_RU = 62;
    public static final int TYPE_YANDEX = 63;
    /**
     * Neither packageToType nor transform returns 0.
     */
    public static final int TYPE_CALL = 0;

    /**
     * Each string is compared with String equality in packageToType, so a message's sourcePackage
     * must match it exactly, case and full spelling included.
     */
    public static final String PACKAGE_NAME_QQ = "com.tencent.mobileqq";
    public static final String PACKAGE_NAME_WECHAT = "com.tencent.mm";
    public static final String PACKAGE_NAME_FACEBOOK = "com.facebook.katana";
    public static final String PACKAGE_NAME_TWITTER = "com.twitter.android";
    public static final String PACKAGE_NAME_WHATSAPP = "com.whatsapp";
    /**
     * This value holds three package names joined by "||" in one string; it is not a case label,
     * so no sourcePackage is matched against it.
     */
    public static final String PACKAGE_NAME_SKYPE = "com.skype.rover || com.skype.raider || com.skype.insiders";
    public static final String PACKAGE_NAME_SKYPE_1 = "com.skype.rover";
    public static final String PACKAGE_NAME_SKYPE_2 = "com.skype.raider";
    public static final String PACKAGE_NAME_SKYPE_3 = "com.skype.insiders";
    public static final String PACKAGE_NAME_FACEBOOK_MESSENGER = "com.facebook.orca";
    public static final String PACKAGE_NAME_HANGOUTS = "com.google.android.talk";
    public static final String PACKAGE_NAME_LINE = "jp.naver.line.android";
    public static final String PACKAGE_NAME_LINKEDIN = "com.linkedin.android";
    public static final String PACKAGE_NAME_INSTAGRAM = "com.instagram.android";
    public static final String PACKAGE_NAME_VIBER = "com.viber.voip";
    public static final String PACKAGE_NAME_KAKAO_TALK = "com.kakao.talk";
    public static final String PACKAGE_NAME_VKONTAKTE = "com.vkontakte.android";
    public static final String PACKAGE_NAME_SNAPCHAT = "com.snapchat.android";
    public static final String PACKAGE_NAME_GOOGLE_PLUS = "com.google.android.apps.plus";
    public static final String PACKAGE_NAME_GMAIL = "com.google.android.gm";
    public static final String PACKAGE_NAME_FLICKR = "com.yahoo.mobile.client.android.flickr";
    public static final String PACKAGE_NAME_TUMBLR = "com.tumblr";
    public static final String PACKAGE_NAME_PINTEREST = "com.pinterest";
    public static final String PACKAGE_NAME_YouTube = "com.google.android.youtube";
    public static final String PACKAGE_NAME_TELEGRAM = "org.telegram.messenger";
    public static final String PACKAGE_NAME_TRUECALLER = "com.truecaller";
    public static final String PACKAGE_NAME_PAYTM = "net.one97.paytm";
    public static final String PACKAGE_NAME_ZALO = "com.zing.zalo";
    public static final String PACKAGE_NAME_IMO = "com.imo.android.imoim";
    public static final String PACKAGE_NAME_MICROSOFT_TEAMS = "com.microsoft.teams";
    public static final String PACKAGE_NAME_OK_RU = "ru.ok.android";
    public static final String PACKAGE_NAME_YANDEX = "ru.yandex.searchplugin";

}
