/*
 * Holds one boolean per watch capability. It is filled either field by field after the no-argument
 * constructor, or by position through the varargs constructor. Readers may use the public fields
 * or the is* getters, which return the same fields. The varargs order is the contract with whoever
 * builds it: index 0 is supportRemoteCamera and index 41 is hiddenTimeFormatMenu. Adding or moving
 * a field therefore shifts the index of every flag after it.
 */
package com.brarivia.protocol.config;

/**
 * What the connected watch supports (support* flags) and which settings menus the app hides for it
 * (hidden* flags). The app reads the flags to show or hide features; all start false.
 */
public class WatchConfig {

    /**
     * Index 0 in the varargs constructor.
     */
    public boolean supportRemoteCamera;
    public boolean supportFindDevice;
    public boolean supportSportTargetSetting;
    public boolean supportScientificSleep;
    public boolean supportAutoHeart;
    public boolean supportHeartWarning;
    public boolean supportSpo2;
    public boolean supportAllDaySpo2;
    public boolean supportSpo2Warning;
    public boolean supportSyncAlarmInfo;
    public boolean supportOnceAlarm;
    public boolean supportMultiLanguage;
    public boolean supportWeather;
    /**
     * Index 13 in the varargs constructor; supportGpsDataUpdate follows at 14.
     */
    public boolean supportGps;
    public boolean supportGpsDataUpdate;
    public boolean supportPressureCheck;
    public boolean supportOnlinePlate;
    public boolean supportDiyDial;
    public boolean supportVoiceAssistant;
    public boolean supportWomenHealth;
    public boolean supportWeChat;
    public boolean supportWatchMenuSetting;
    public boolean supportWatchLanguageSetting;
    public boolean supportTodoListSetting;
    public boolean supportTemperatureCheck;
    public boolean supportSport;
    public boolean supportNightBO;
    /**
     * Index 27 in the varargs constructor.
     */
    public boolean supportNfc;
    public boolean supportMedicineReminder;
    public boolean supportLanguagePackageUpdate;
    public boolean supportGlobalClockReminder;
    public boolean supportDrinkReminder;
    public boolean supportDailySport;
    public boolean supportBTCall;
    public boolean supportAliPay;
    public boolean supportActiveByHour;
    public boolean supportDevicePowerSave;
    /**
     * Index 37, between the support* and hidden* groups, even though its name breaks the support*
     * prefix.
     */
    public boolean alarmSupportMultiple;
    /**
     * Indices 38 to 41 are the hidden* flags. For these, true hides a settings menu rather than
     * enabling a feature, so their sense is the reverse of the support* flags.
     */
    public boolean hiddenBrightMenu;
    public boolean hiddenNoDisturbMenu;
    public boolean hiddenRaiseUpMenu;
    public boolean hiddenTimeFormatMenu;

    /**
     * Leaves every flag false, for callers that set the public fields one by one.
     */
    public WatchConfig() {
    }

    /**
     * Sets the flags in the order they are declared above; values past the last flag are not kept.
     */
    public WatchConfig(boolean... flags) {
        // Sized to the 42 declared flags. A shorter argument leaves the remaining entries at
        // Java's default of false. For example, WatchConfig(true, true) sets only
        // supportRemoteCamera and supportFindDevice.
        boolean[] values = new boolean[42];
        // Math.min keeps arraycopy within both arrays: 50 arguments copy only the first 42, and 3
        // arguments copy 3. A null array throws NullPointerException at flags.length.
        System.arraycopy(flags, 0, values, 0, Math.min(flags.length, values.length));
        // Each field reads the index equal to its place in the declaration list, so this block and
        // the field list must stay in the same order.
        supportRemoteCamera = values[0];
        supportFindDevice = values[1];
        supportSportTargetSetting = values[2];
        supportScientificSleep = values[3];
        supportAutoHeart = values[4];
        supportHeartWarning = values[5];
        supportSpo2 = values[6];
        supportAllDaySpo2 = values[7];
        supportSpo2Warning = values[8];
        supportSyncAlarmInfo = values[9];
        supportOnceAlarm = values[10];
        supportMultiLanguage = values[11];
        supportWeather = values[12];
        supportGps = values[13];
        supportGpsDataUpdate = values[14];
        supportPressureCheck = values[15];
        supportOnlinePlate = values[16];
        supportDiyDial = values[17];
        supportVoiceAssistant = values[18];
        supportWomenHealth = values[19];
        supportWeChat = values[20];
        supportWatchMenuSetting = values[21];
        supportWatchLanguageSetting = values[22];
        supportTodoListSetting = values[23];
        supportTemperatureCheck = values[24];
        supportSport = values[25];
        supportNightBO = values[26];
        supportNfc = values[27];
        supportMedicineReminder = values[28];
        supportLanguagePackageUpdate = values[29];
        supportGlobalClockReminder = values[30];
        supportDrinkReminder = values[31];
        supportDailySport = values[32];
        supportBTCall = values[33];
        supportAliPay = values[34];
        supportActiveByHour = values[35];
        supportDevicePowerSave = values[36];
        // alarmSupportMultiple is read from index 37, the same way as the support* flags.
        alarmSupportMultiple = values[37];
        // From here on, true means the app hides the matching menu.
        hiddenBrightMenu = values[38];
        hiddenNoDisturbMenu = values[39];
        hiddenRaiseUpMenu = values[40];
        hiddenTimeFormatMenu = values[41];
    }

    /**
     * Each getter returns its field with no conversion, so reading the public field gives the same
     * value.
     */
    public boolean isSupportRemoteCamera() {
        return supportRemoteCamera;
    }

    public boolean isSupportFindDevice() {
        return supportFindDevice;
    }

    public boolean isSupportSportTargetSetting() {
        return supportSportTargetSetting;
    }

    public boolean isSupportScientificSleep() {
        return supportScientificSleep;
    }

    public boolean isSupportAutoHeart() {
        return supportAutoHeart;
    }

    public boolean isSupportHeartWarning() {
        return supportHeartWarning;
    }

    public boolean isSupportSpo2() {
        return supportSpo2;
    }

    public boolean isSupportAllDaySpo2() {
        return supportAllDaySpo2;
    }

    public boolean isSupportSpo2Warning() {
        return supportSpo2Warning;
    }

    public boolean isSupportSyncAlarmInfo() {
        return supportSyncAlarmInfo;
    }

    public boolean isSupportOnceAlarm() {
        return supportOnceAlarm;
    }

    public boolean isSupportMultiLanguage() {
        return supportMultiLanguage;
    }

    public boolean isSupportWeather() {
        return supportWeather;
    }

    public boolean isSupportGps() {
        return supportGps;
    }

    public boolean isSupportGpsDataUpdate() {
        return supportGpsDataUpdate;
    }

    public boolean isSupportPressureCheck() {
        return supportPressureCheck;
    }

    public boolean isSupportOnlinePlate() {
        return supportOnlinePlate;
    }

    public boolean isSupportDiyDial() {
        return supportDiyDial;
    }

    public boolean isSupportVoiceAssistant() {
        return supportVoiceAssistant;
    }

    public boolean isSupportWomenHealth() {
        return supportWomenHealth;
    }

    public boolean isSupportWeChat() {
        return supportWeChat;
    }

    public boolean isSupportWatchMenuSetting() {
        return supportWatchMenuSetting;
    }

    public boolean isSupportWatchLanguageSetting() {
        return supportWatchLanguageSetting;
    }

    public boolean isSupportTodoListSetting() {
        return supportTodoListSetting;
    }

    public boolean isSupportTemperatureCheck() {
        return supportTemperatureCheck;
    }

    public boolean isSupportSport() {
        return supportSport;
    }

    public boolean isSupportNightBO() {
        return supportNightBO;
    }

    public boolean isSupportNfc() {
        return supportNfc;
    }

    public boolean isSupportMedicineReminder() {
        return supportMedicineReminder;
    }

    public boolean isSupportLanguagePackageUpdate() {
        return supportLanguagePackageUpdate;
    }

    public boolean isSupportGlobalClockReminder() {
        return supportGlobalClockReminder;
    }

    public boolean isSupportDrinkReminder() {
        return supportDrinkReminder;
    }

    public boolean isSupportDailySport() {
        return supportDailySport;
    }

    public boolean isSupportBTCall() {
        return supportBTCall;
    }

    public boolean isSupportAliPay() {
        return supportAliPay;
    }

    public boolean isSupportActiveByHour() {
        return supportActiveByHour;
    }

    public boolean isSupportDevicePowerSave() {
        return supportDevicePowerSave;
    }

    /**
     * Getter for the one flag without a support or hidden prefix.
     */
    public boolean isAlarmSupportMultiple() {
        return alarmSupportMultiple;
    }

    /**
     * True means the brightness menu is hidden, not supported.
     */
    public boolean isHiddenBrightMenu() {
        return hiddenBrightMenu;
    }

    public boolean isHiddenNoDisturbMenu() {
        return hiddenNoDisturbMenu;
    }

    public boolean isHiddenRaiseUpMenu() {
        return hiddenRaiseUpMenu;
    }

    /**
     * Last flag, index 41; any varargs values beyond it were dropped by the constructor.
     */
    public boolean isHiddenTimeFormatMenu() {
        return hiddenTimeFormatMenu;
    }
}
