/*
 * Static helpers for the phone app's paired watch, tied together by the bound-device record that
 * the watch BLE service holds. getCurrentModel turns that record's type and pid into a model name
 * through the deviceTypeNames and productModels maps, and most model checks, id builders and the
 * calorie and distance helpers start from that name. The health-data readers and writers go
 * through LocalDataSource or the Room DAOs; most catch and print exceptions, so a failed read
 * yields null and a failed write is dropped. Language, country and firmware helpers read the app
 * locale, the SIM and AppPreferences, and clearLocalData resets those preference keys when a
 * device is dropped.
 */
package com.caldatro.haylou.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.Telephony;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;

import com.caldatro.AppDatabase;
import com.caldatro.haylou.app.HyApplication;
import com.caldatro.haylou.bean.UserInfo;
import com.caldatro.haylou.db.LocalDataSource;
import com.caldatro.haylou.manager.UserInfoManager;
import com.caldatro.haylou.service.watch.WatchComService;
import com.caldatro.lib_common.bean.WatchDataHelper;
import com.caldatro.lib_room.table.BoundedDeviceTable;
import com.caldatro.lib_room.table.SleepDataTable;
import com.caldatro.lib_room.table.Spo2Table;
import com.caldatro.lib_room.table.SportTable;
import com.caldatro.lib_room.table.StepDataTable;
import com.caldatro.lib_room.table.StressTable;
import com.brarivia.lib_base.utils.LsLog;
import com.brarivia.lib_base.utils.SpUtils;
import com.brarivia.protocol.haylou.util.HaylouSPUtil;

import locale.AppLocale;
import logging.Logger;
import preferences.AppPreferences;
import app.resources.CalendarArrayRes;
import app.res.strings.DrawableIds;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.annotation.Nullable;

public class CommonUtil {
    public static String TAG = "CommonUtil";

    /**
     * The index of the current hour in a day's hourly items (0-23).
     */
    public static int getCurrentIndex() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    /**
     * @param time Spo2 时间
     * @return Spo2 数据
     */
    @Nullable
    public static Spo2Table getSpo2Table(Date time) {
        // Stays null when the query throws, so callers see a failed read and a missing day the
        // same way.
        Spo2Table spo2Bean = null;
        try {
            spo2Bean = LocalDataSource.INSTANCE.getSpo2DataByDate(time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return spo2Bean;
    }

    /**
     * Looks up a day's steps by its date string; a thrown exception is printed and yields null,
     * like the Date overload below.
     */
    public static StepDataTable getStepDataTable(String cur_date) {
        StepDataTable stepBean = null;
        try {
            stepBean = LocalDataSource.INSTANCE.getStepDataByDateStr(cur_date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return stepBean;
    }

    @Nullable
    public static StepDataTable getStepDataTable(Date date) {
        StepDataTable stepDataTable = null;
        try {
            stepDataTable = LocalDataSource.INSTANCE.getStepDataByDate(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return stepDataTable;
    }


    /**
     * @param date Stress 时间
     * @return Stress 数据
     */
    @Nullable
    public static StressTable getStressTable(Date date) {
        StressTable stressBean = null;
        try {
            stressBean = LocalDataSource.INSTANCE.getStressDataByDate(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return stressBean;
    }

    /**
     *  获取系统语言
     **/

    /** What a third-party sign-in keeps with its credential: the area (ISO region) code the token refresh sends. */
    public static String getLoginExtra() {
        return AppPreferences.getString("area_code", Locale.getDefault().getCountry());
    }

    public static String getSysLanguage() {
        String sysLang = Locale.getDefault().getLanguage();
        LsLog.INSTANCE.debug("CommonUtil","getSysLanguage sysLang : " +sysLang);
        if (TextUtils.isEmpty(sysLang)) {
            return "en";
        }
        return sysLang;
    }

    public static Bitmap getViewBitmap(View view) {
        if (view == null) {
            return null;
        }
        // The drawing cache must be on before buildDrawingCache, or getDrawingCache has nothing to
        // return.
        view.setDrawingCacheEnabled(true);
        // UNSPECIFIED in both directions lets the view take its own wanted size, so a view not yet
        // laid out on screen still gets a non-zero width and height to draw at.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        // The result is built from the drawing cache, so the caller gets a bitmap made from it
        // rather than the cache object itself.
        return Bitmap.createBitmap(bitmap);
    }

    public static void insertBoundedDevice(BoundedDeviceTable bean) {
        // A row without an address is skipped, since the other lookups here identify the bound
        // device by its address.
        if (bean == null) return;
        if (bean.getAddress() == null) return;
        try {
            AppDatabase.Companion.getInstance().getBoundedDeviceDao().insert(bean);
            LogUtil2.info(TAG, "插入数据库" + bean.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null table or a failed insert is printed and dropped; nothing is reported to the caller.
     */
    public static void insertSleepData(SleepDataTable table) {
        try {
            AppDatabase.Companion.getInstance().getSleepDataDao().insert(table);
            LogUtil2.info(TAG, "插入数据库" + table.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void insertSpo2List(List<Spo2Table> spo2List) {
        // A null or empty list is skipped before any database work.
        if (spo2List == null || spo2List.isEmpty()) return;
        try {
            AppDatabase.Companion.getInstance().getSpo2Dao().insertList(spo2List);
            LogUtil2.info(TAG, "插入数据库 list" + spo2List.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void insertSpo2(Spo2Table spo2Table) {
        if (spo2Table == null) return;
        if (spo2Table.getRecordDate() == null) return;
        try {
            AppDatabase.Companion.getInstance().getSpo2Dao().insert(spo2Table);
            LogUtil2.info(TAG, "插入数据库" + spo2Table.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void insertSportList(List<SportTable> beans) {
        // Only null is skipped here; an empty list still reaches the DAO.
        if (beans == null) return;
        try {
            AppDatabase.Companion.getInstance().getSportDao().insert(beans);
            LogUtil2.info(TAG, "插入数据库" + beans.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void insertSport(SportTable bean, boolean isRealTime) {
        if (bean == null) return;
        try {
            // Synced (non-real-time) workouts are de-duplicated: if a stored row has the same
            // start and end milliseconds, the new one is dropped, so syncing the same history
            // twice adds nothing. Real-time workouts are inserted without this check.
            if (!isRealTime) {
                List<SportTable> sportTables =
                        AppDatabase.Companion.getInstance().getSportDao().getSportDataEqStartEndDate(bean.getStartTime().getTime(), bean.getEndTime().getTime());
                if (sportTables != null && !sportTables.isEmpty()) {
                    Logger.warn("存在数据，不插入运动数据 endTime：" + bean.getEndTime());
                    return;
                }
            }
            AppDatabase.Companion.getInstance().getSportDao().insert(bean);
            Logger.info(TAG, "插入数据库" + bean);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /** Stores a workout (a row with the same start time is replaced); isUpdate: already uploaded. */
    public static void saveSportTable(SportTable bean, boolean isUpdate) {
        // No try/catch here, unlike the insert helpers above, so a database error reaches the
        // caller.
        bean.setUpdate(isUpdate);
        AppDatabase.Companion.getInstance().getSportDao().insert(bean);
    }

    public static void updateSportTables(List<SportTable> beans) {
        // The DAO gets a fresh ArrayList holding the same elements as the caller's list.
        AppDatabase.Companion.getInstance().getSportDao().update(new java.util.ArrayList<>(beans));
    }

    public static void insertStepData(StepDataTable bean) {
        if (bean == null) return;
        // A row without a record date is skipped, since the date is what getStepDataTable looks it
        // up by.
        if (bean.getRecordDate() == null) return;

        try {
            AppDatabase.Companion.getInstance().getStepDataDao().insert(bean);
            AppLogger.logger.debug(TAG, "插入数据库" + bean);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /** The bound watch is an LS05s, whose NFC chip module differs from the LS04's. */
    public static boolean isLs05sModule() {
        // Exact, case-sensitive match; an unknown or empty model gives false.
        return "LS05s".equals(getCurrentModel());
    }

    /** Women's health (cycle tracking) is offered to a signed-in woman (sex 2). */
    public static boolean isWomenHealthEnabled() {
        UserInfo userInfo = UserInfoManager.Companion.getInstance().loadUserInfo();
        // A missing user profile gives false, so the feature stays hidden until the profile is
        // loaded.
        return userInfo != null && userInfo.getSex() == 2;
    }

    /**
     * The bound watch's photo face is drawn by the app and sent as a whole face file: the
     * HuaWo and Dongxin platforms (a Nadal watch composes it itself).
     */
    public static boolean isDiyDialEnabled() {
        Object helper = com.caldatro.haylou.ext.ControlHelperKt.currentWatchControlHelper();
        return helper instanceof com.caldatro.haylou.service.watch.huawo.HuaWoWatchControlHelper
                || helper instanceof com.caldatro.haylou.service.watch.dongxin.DongxinControlHelper;
    }

    /** The bound watch updates through the HuaWo platform (its control helper). */
    public static boolean isHuaWoPlatform() {
        return com.caldatro.haylou.ext.ControlHelperKt.currentWatchControlHelper()
                instanceof com.caldatro.haylou.service.watch.huawo.HuaWoWatchControlHelper;
    }

    /** The bound watch is a Dongxin watch (its control helper). */
    public static boolean isDongxinDevice() {
        return com.caldatro.haylou.ext.ControlHelperKt.currentWatchControlHelper()
                instanceof com.caldatro.haylou.service.watch.dongxin.DongxinControlHelper;
    }

    /**
     * The bound watch updates through the SiFli platform: known once a SiFli update left it in
     * its DFU mode (the flag the firmware screen keeps).
     */
    public static boolean isSifliPlatform() {
        return AppPreferences.getBoolean("sifli_duf_mode", false);
    }

    /**
     * Whether a face preview is drawn scaled down into its background picture (a band picture whose
     * screen is smaller than the picture): no watch of this app has such a picture.
     */
    public static boolean needScalePreview() {
        return false;
    }

    /** The EA (EABle) platform: no watch of this app links through its SDK. */
    public static boolean isEaPlatform() {
        return false;
    }

    /**
     * The bound watch's project: its number, device code and project id (the project number, as
     * ProjectInfoHelper.getProjectId gives it), or null before a watch has connected.
     */
    public static String[] getProjectInfo() {
        // A watch's project number is stored once it has connected; empty means none has, and
        // callers get null.
        String projectNo = SpUtils.LocalStorage.INSTANCE.getString("fb_device_projectNo", "");
        if (TextUtils.isEmpty(projectNo)) {
            return null;
        }
        // The first and third entries are both the project number; the device code falls back to
        // an empty string.
        return new String[]{projectNo, SpUtils.LocalStorage.INSTANCE.getString("fb_device_code", ""), projectNo};
    }

    /** The bound watch's model and firmware version, or null while either is unknown. */
    public static String[] getDeviceModelAndVersion() {
        String model = getCurrentModel();
        // A null or empty firmware version makes the whole result null, as does an empty model.
        String version = WatchDataHelper.INSTANCE.getWatchData().getWatchFwInfo().getFwVersion();
        if (TextUtils.isEmpty(model) || TextUtils.isEmpty(version)) {
            return null;
        }
        return new String[]{model, version};
    }

    public static boolean isCurrentModelSpecial() {
        return isSpecialModel(getCurrentModel());
    }

    /**
     * Case-sensitive match against seven model names; for these models getWeightedCalories and
     * getWeightedDistance return the watch's own value unchanged.
     */
    public static boolean isSpecialModel(String model) {
        if (TextUtils.isEmpty(model)) return false;

        return model.equals("LS05s") || model.equals("LS02-GPS") || model.equals("LS09A") || model.equals("LS09B") || model.equals("LS10") || model.equals("LS11") || model.equals("LS12") ? true : false;
    }

    public static boolean isH001() {
        String model = getCurrentModel();
        // Unlike isSpecialModel and isModelB, this check and isLS16 ignore case.
        return "H001".equalsIgnoreCase(model);
    }

    public static boolean isLS11Model() {
        String model = CommonUtil.getCurrentModel();
        // Matches both LS11 variants from productModels (pid 18 and pid 132).
        return TextUtils.equals(model, "LS11") || TextUtils.equals(model, "LS11_OP");
    }

    public static boolean isLS16() {
        String model = getCurrentModel();
        return "LS16".equalsIgnoreCase(model);
    }

    public static boolean isDistanceUnitOne() {
        // Compares the watch's stored distance-unit setting with 1; any other value gives false.
        return WatchDataHelper.INSTANCE.getWatchData().getDistanceUnit() == 1;
    }

    public static boolean isR001() {
        String model = CommonUtil.getCurrentModel();
        return TextUtils.equals(model, "R001");
    }

    /**
     * 是否按蓝牙名称自动过滤蓝牙搜索
     * @return 返回值为false 表示特殊机型，不自动过滤蓝牙搜索
     */
    public static boolean isBluetoothScanAllowed() {
        // Both the manufacturer and the brand must match before the two listed phone model codes
        // are checked; every other phone gets true.
        if (Build.MANUFACTURER.equals("Xiaomi") && Build.BRAND.equals("Xiaomi")) {
            if (Build.MODEL.equals("M2011K2G") || Build.MODEL.equals("M2102K1G")) {
                LogUtil2.info("wl","xiaomi--特殊机型，不自动过滤蓝牙搜索");
                return false;
            }
        }
        return true;
    }

    public static boolean isSupported()
    {
        return true;
    }


    public static boolean isModelB() {
        String model = getCurrentModel();
        if (TextUtils.isEmpty(model)) return false;

        // Exact match against nine model names; an empty or unknown model gives false.
        return model.equals("LS04") || model.equals("LS10") || model.equals("LS05s") ||
                model.equals("LS09A") || model.equals("LS12")|| model.equals("LS09B") ||
                model.equals("LS05") || model.equals("LS13") || model.equals("LS16") ? true : false;
    }

    /**
     * Trailing zeros are trimmed only when a dot sits after the first character: "12.500" becomes
     * "12.5" and "12.00" becomes "12." and then "12", while "100" is left as it is.
     */
    public static String formatDecimal(String s) {
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");
            s = s.replaceAll("[.]$", "");
        }
        return s;
    }

    /**
     * Keys are a device-type name from deviceTypeNames joined with the device pid, so type 2 with
     * pid 4 gives "Watch4" and the model "LS04"; a pair not listed gives null from
     * getBindDeviceModel.
     */
    public static Map<String, String> productModels = new HashMap() {{
        put("Watch2", "LS02");
        put("Watch4", "LS04");
        put("Watch5", "LS05");
        put("Watch6", "LS05s");
        put("Watch8", "LS02-GPS");
        put("Watch9", "LS09A");
        put("Watch10", "LS09B");
        put("Watch17", "LS10");
        put("Watch18", "LS11");
        put("Watch19", "LS12");
        put("Watch20", "LS13");
        put("Watch132", "LS11_OP");
        put("Watch136", "LS05");
        put("Watch137", "LS16");
        put("Watch144", "R001");
        put("Watch145", "S001");
        put("Watch204", "H001");
        put("Watch205", "BOLT");

        put("TWS2", "T16");
        put("TWS3", "T17");
        put("TWS1", "T19");
        put("TWS4", "GT1 XR");
    }};

    /**
     * Device pictures, keyed the same way as productModels; model keys without an entry get null
     * from get.
     */
    public static Map<String, Integer> productImages = new HashMap() {{
        put("Watch2", DrawableIds.img_wristwatch_02);
        put("Watch4", DrawableIds.img_wristwatch_04);
        put("Watch5", DrawableIds.img_wristwatch_05);
        put("Watch6", DrawableIds.img_wristwatch_05s);
        put("Watch8", DrawableIds.img_wristwatch_02);
        put("Watch9", DrawableIds.img_wristwatch_09a);
        put("Watch10", DrawableIds.img_wristwatch_09b);
        put("Watch17", DrawableIds.img_wristwatch_10);
        put("Watch18", DrawableIds.img_wristwatch_11);
        put("Watch19", DrawableIds.img_wristwatch_12);
        put("TWS2", com.caldatro.module_device.DrawableIds.devicesearcht16_btn_earphone);
        put("TWS3", com.caldatro.module_device.DrawableIds.devicesearcht17_btn_earphone);
        put("TWS1", com.caldatro.module_device.DrawableIds.devicesearch_btn_earphone);
        put("TWS4", com.caldatro.module_device.DrawableIds.devicesearch_gt1xr_btn_earphone);
        put("Weight1", DrawableIds.img_fat_weight_01);
    }};

    /**
     * Default watch-face backgrounds keyed by model name, the value getCurrentModel returns; LS11
     * and LS12 share one picture, as do LS05 and LS02-GPS.
     */
    public static Map<String, Integer> watchBackgrounds = new HashMap() {{
        put("LS04", DrawableIds.bg_watch_04_default);
        put("LS05", DrawableIds.bg_watch_05_default);
        put("LS05s", DrawableIds.bg_watch_05s_default);
        put("LS02-GPS", DrawableIds.bg_watch_05_default);
        put("LS09A", DrawableIds.bg_watch_09a_default);
        put("LS09B", DrawableIds.bg_watch_09b_default);
        put("LS10", DrawableIds.bg_watch_10_default);
        put("LS11", DrawableIds.bg_watch_12_default);
        put("LS12", DrawableIds.bg_watch_12_default);
    }};

    /**
     * The bound device's numeric type becomes the prefix of a productModels key; any other number
     * gives null, and getCurrentModel then gives null.
     */
    public static Map<Integer, String> deviceTypeNames = new HashMap() {{
        put(1, "TWS");
        put(2, "Watch");
        put(3, "Weight");
    }};

    /**
     * Names shown for a device, keyed like productModels; not every key there has an entry here.
     */
    public static Map<String, String> watchDisplayNames = new HashMap() {{
        put("Watch2", "LS02");
        put("Watch4", "Haylou RS3");
        put("Watch5", "Haylou Solar");
        put("Watch6", "Haylou RT");
        put("Watch8", "LS02_GPS");
        put("Watch9", "Haylou GS");
        put("Watch10", "Haylou GST");
        put("Watch17", "Haylou RT2");
        put("Watch18", "Haylou RS4 Plus");
        put("Watch19", "LS12");
        put("Weight1", "Haylou HS01B");
    }};

    /**
     * Keyed by short language codes; "tw" is the code getLanguageTag gives for Chinese in Taiwan
     * or Hong Kong.
     */
    public static Map<String, String> localeCodes = new HashMap() {{
        put("zh", "zh_CN");
        put("en", "en_US");
        put("ko", "ko_KR");
        put("pt", "pt_PT");
        put("ru", "ru_RU");
        put("ja", "ja_JP");
        put("uk", "uk_UA");
        put("tw", "zh_TW");
        put("it", "it_IT");
    }};

    /**
     * Calling codes keyed by upper-case two-letter codes.
     */
    public static Map<String, String> countryPhoneCodes = new HashMap() {{
        put("DE", "+49");
        put("EN", "+44");
        put("ES", "+34");
        put("FR", "+33");
        put("IT", "+39");
        put("JA", "+81");
        put("KO", "+82");
        put("PL", "+48");
        put("PT", "+351");
        put("RU", "+7");
        put("TR", "+90");
        put("UK", "+380");
        put("TW", "+886");
        put("ZH", "+86");
    }};

    /**
     * Both a bare language and language_COUNTRY keys map to one id, so getLanguageId can try the
     * exact locale first and then the language alone; several Chinese, French, German and Arabic
     * variants share an id.
     */
    public static Map<String, Integer> languageIds = new HashMap() {{
        put("en", 1);
        put("zh", 2);
        put("zh_CN", 2);
        put("zh_TW", 3);
        put("zh_HK", 3);
        put("es", 4);
        put("es_ES", 4);
        put("ru", 5);
        put("ru_RU", 5);
        put("ko", 6);
        put("ko_KR", 6);
        put("fr", 7);
        put("fr_BE", 7);
        put("fr_CA", 7);
        put("fr_FR", 7);
        put("fr_CH", 7);
        put("de", 8);
        put("de_AT", 8);
        put("de_LI", 8);
        put("de_CH", 8);
        put("in", 9);
        put("in_ID", 9);
        put("pl", 10);
        put("pl_PL", 10);
        put("it", 11);
        put("it_IT", 11);
        put("it_CH", 11);
        put("ja", 12);
        put("ja_JP", 12);
        put("th", 13);
        put("th_TH", 13);
        put("ar", 14);
        put("ar_EG", 14);
        put("ar_IL", 14);
        put("vi", 15);
        put("vi_VN", 15);
        put("pt", 16);
        put("pt_PT", 16);
        put("nl", 17);
        put("nl_BE", 17);
        put("nl_NL", 17);
        put("tr", 18);
        put("tr_TR", 18);
        put("uk", 19);
        put("uk_UA", 19);
        put("iw", 20);
        put("iw_IL", 20);
        put("pt_BR", 21);
        put("ro_RO", 22);
        put("cs_CZ", 23);
        put("el_GR", 24);//希腊语
    }};

    /**
     * Maps firmware version strings to model names; two versions map to the same name.
     */
    public static Map<String, String> firmwareModels = new HashMap() {{
        put("1.5.7", "T16");
        put("1.5.8", "T16");
        put("1.5.2", "T16_V152");
    }};

    public static String padToTwoDigits(String s) {
        // Null or empty gives an empty string; a one-character value such as hex "a" becomes "0a",
        // and longer values pass through unchanged.
        if (TextUtils.isEmpty(s)) return "";

        if (s.length() < 2)
            return "0" + s;

        return s;
    }

    public static String getBindDeviceModel(String bindDeviceType, int bindDevicePid) {
        LogUtil2.info(TAG, "getBindDeviceModel , pid: " + bindDevicePid);

        // An unknown device type arrives here as null and gives null without a map lookup.
        if (TextUtils.isEmpty(bindDeviceType)) return null;

        String model = bindDeviceType + bindDevicePid;
        return productModels.get(model);
    }

    public static String getCurrentModel() {
        WatchComService mService = HyApplication.mApp.getWatchBleComService();
        // An empty string means no service or no bound device; a bound device whose type or pid is
        // not in the maps gives null instead.
        if (mService == null) {
            return "";
        }
        BoundedDeviceTable dev = mService.getBoundedDevice();
        if (dev == null) return "";
        return getBindDeviceModel(getBindDeviceType(dev.getType()), dev.getPid());
    }

    public static int getBoundedPid() {
        WatchComService mService = HyApplication.mApp.getWatchBleComService();
        if (mService == null) {
            // 0 stands for no service or no bound device.
            return 0;
        }
        BoundedDeviceTable dev = mService.getBoundedDevice();
        if (dev == null) return 0;
        return dev.getPid();
    }

    public static String getBoundedAddress() {
        WatchComService mService = HyApplication.mApp.getWatchBleComService();
        String address = "";
        if (mService != null) {
            BoundedDeviceTable dev = mService.getBoundedDevice();
            if (dev != null) {
                // Whatever the stored row holds is returned, and "" when there is no service or
                // device.
                address = dev.getAddress();
            }
        }
        return address;
    }

    public static String getBoundedName() {
        WatchComService mService = HyApplication.mApp.getWatchBleComService();
        String address = "";
        if (mService != null) {
            BoundedDeviceTable dev = mService.getBoundedDevice();
            if (dev != null) {
                // The local is named address but holds the device name; "" when there is no
                // service or device.
                address = dev.getName();
            }
        }
        return address;
    }

    public static String getBindDeviceType(int bindDeviceType) {
        LogUtil2.info(TAG, "getBindDeviceType , type: " + bindDeviceType);
        return deviceTypeNames.get(bindDeviceType);
    }

    public static int getBoundedType() {
        WatchComService mService = HyApplication.mApp.getWatchBleComService();
        // 0 stands for no service or no bound device, and is not a key of deviceTypeNames.
        int type = 0;
        if (mService != null) {
            BoundedDeviceTable dev = mService.getBoundedDevice();
            if (dev != null) {
                type = dev.getType();
            }
        }
        return type;
    }

    public static BoundedDeviceTable getBoundedDevice() {
        // Null both when the BLE service is not running and when it holds no bound device.
        if (HyApplication.mApp.getWatchBleComService() == null) {
            return null;
        }
        return HyApplication.mApp.getWatchBleComService().getBoundedDevice();
    }

    public static String getDeviceKey() {
        WatchComService mService = HyApplication.mApp.getWatchBleComService();
        if (mService != null) {
            BoundedDeviceTable bindDeviceInfo = mService.getBoundedDevice();
            if (bindDeviceInfo != null) {
                // Type and pid become two-digit lower-case hex joined by an underscore: type 2 and
                // pid 10 give "02_0a".
                String type = padToTwoDigits(Integer.toHexString(bindDeviceInfo.getType()));
                String pid = padToTwoDigits(Integer.toHexString(bindDeviceInfo.getPid()));
                return type + "_" + pid;
            }
        }
        // Without a live service record, the first stored device of type 2 (Watch in
        // deviceTypeNames) is used, and its address is returned rather than a type_pid key; with
        // none stored, a fixed all-ff address is returned.
        List<BoundedDeviceTable> list = AppDatabase.Companion.getInstance().getBoundedDeviceDao().getBoundDeviceByType(2);
        if (list != null && list.size() > 0) {
            return list.get(0).getAddress();
        }
        return "ff:ff:ff:ff:ff:ff";
    }

    public static String getDeviceId() {
        WatchComService mService = HyApplication.mApp.getWatchBleComService();
        if (mService != null) {
            BoundedDeviceTable bindDeviceInfo = mService.getBoundedDevice();
            if (bindDeviceInfo != null) {
                // The live bound device gives a full id as built by buildDeviceId; the fallbacks
                // below match getDeviceKey's.
                return buildDeviceId(bindDeviceInfo.getType(), bindDeviceInfo.getPid(), bindDeviceInfo.getAddress());
            }
        }
        List<BoundedDeviceTable> list = AppDatabase.Companion.getInstance().getBoundedDeviceDao().getBoundDeviceByType(2);
        if (list != null && list.size() > 0) {
            return list.get(0).getAddress();
        }
        return "ff:ff:ff:ff:ff:ff";
    }

    public static String buildDeviceId(int bindDeviceType, int bindDevicePid, String address) {
        String type = padToTwoDigits(Integer.toHexString(bindDeviceType));
        String pid = padToTwoDigits(Integer.toHexString(bindDevicePid));
        // Type 2, pid 10 and address A give "02_0a#A"; the part before "#" matches what
        // getDeviceKey returns for the same device.
        return type + "_" + pid + "#" + address;
    }

    public static String getCountry() {
        // Reads the country of the app's chosen locale, which getCountryCode falls back to and
        // getLanguageTag checks.
        String country = AppLocale.getLocale(HyApplication.mApp).getCountry();

        return country;
    }

    /**
     * 获取 国别码  来自手机Sim卡
     */
    public static String getCountryCode() {

        TelephonyManager telManager = (TelephonyManager) HyApplication.mApp.getSystemService(Context.TELEPHONY_SERVICE);
        // The SIM's ISO country code, upper-cased; with no SIM it may be empty, and that case is
        // handled after the loop.
        String CountryID = telManager.getSimCountryIso().toUpperCase();
        String[] rl = HyApplication.mApp.getResources().getStringArray(CalendarArrayRes.country_codes);
        String CountryZipCode = "";
        for (int i = 0; i < rl.length; i++) {
            // Each entry of the country_codes array is comma-separated with the ISO code in its
            // second field; the first field of the matching entry goes only into the log below.
            String[] g = rl[i].split(",");
            if (g[1].trim().equals(CountryID.trim())) {
                CountryZipCode = g[0];
                break;
            }
        }
        LogUtil2.debug(TAG, "CountryID--->>>%s  CountryZipCode=%s", CountryID, CountryZipCode);
        // The returned value is always an ISO country code: the SIM's, or the app locale's country
        // when the SIM gives none.
        if (TextUtils.isEmpty(CountryID)) {
            // SIM的国别码为空
            // 去获取国别码  来自 系统
            CountryID = CommonUtil.getCountry();
        }
        return CountryID;
    }

    /**
     * 语言编码
     */
    public static String getLanguageTag() {
        String code = CommonUtil.getSysLanguage();
        // Only Chinese is split by region; every other language code is returned as getSysLanguage
        // gives it, for example "en" or "ja".
        if (code.equalsIgnoreCase("ZH")) {
            String country = CommonUtil.getCountry();
            if (!TextUtils.isEmpty(country) && country.equalsIgnoreCase("TW") || country.equalsIgnoreCase("HK")) {
                code = "tw";
            }
        }
        return code;
    }

    /**
     * 语言编号，先按 语言_国家 查找，再按语言查找，默认 1
     */
    public static int getLanguageId() {
        String language = AppLocale.getLocale(HyApplication.mApp).getLanguage();
        int languageId = 1;
        if (!TextUtils.isEmpty(language)) {
            // A zh locale in TW gives the key "zh_TW" and id 3; fr in LU has no exact key, so "fr"
            // gives 7; a language with neither key, such as "sv", keeps the default 1.
            String key = language + "_" + AppLocale.getLocale(HyApplication.mApp).getCountry();
            if (languageIds.containsKey(key))
                languageId = languageIds.get(key);
            else if (languageIds.containsKey(language))
                languageId = languageIds.get(language);
        }
        return languageId;
    }

    public static int getLanguageIdFor(String key) {
        int languageId = 1;
        if (TextUtils.isEmpty(key))
            return languageId;
        // Exact key only, with no fallback to the bare language: "fr_LU" gives 1 here while
        // getLanguageId would give 7.
        if (languageIds.containsKey(key))
            languageId = languageIds.get(key);
        return languageId;
    }

    public static String getWatchFirmwareVersion() {
        // Same preference key that getFirmwareParts reads and clearLocalData removes.
        return AppPreferences.getString("watch_firmware_version", "");
    }

    public static int sumArray(int count, int[] array) {
        // Sums every element of the array; an empty array gives 0.
        int sum = 0;
        for (int i : array) {
            sum += i;
        }
        return sum;
    }

    /**
     * 特殊机型直接返回 calories；cfg 超过 24 项时按奇偶位分别累加后计算
     */
    public static float getWeightedCalories(float calories, int type, int[] cfg) {
        if (isCurrentModelSpecial()) {
            return calories;
        }

        // A non-positive type yields 0 before the user profile is read.
        if (type <= 0) {
            return 0;
        }

        UserInfo userInfo = UserInfoManager.Companion.getInstance().loadUserInfo();
        // Height comes from the profile and is parsed as an integer, so a stature that is not a
        // plain number throws NumberFormatException out of this method; without a profile the
        // stored default height and a male user are assumed.
        int height = userInfo != null ? Integer.parseInt(userInfo.getStature()) : AppPreferences.getDefaultStature();
        boolean isMale = userInfo == null || userInfo.getSex() == 1;

        int size = cfg.length;
        float oneRes;
        // With 24 or fewer hourly slots the calories come from type alone and the cfg entries are
        // not summed.
        if (size <= 24) {
            oneRes = NumberUtils.calcCalories(type, height, isMale, 0, false);
        } else {
            //间隔取值
            int oneLength = 0;
            int twoLength = 0;
            // Longer arrays interleave two series: even indexes go into the first sum and odd
            // indexes into the second, so cfg {100, 20, 300, 40, ...} gives 400 and 60 so far.
            for (int i = 0; i < size; i++) {
                if (i % 2 == 0) {
                    oneLength += cfg[i];
                } else {
                    twoLength += cfg[i];
                }
            }
            oneRes = NumberUtils.calcCalories(oneLength, height, isMale, 0, false);
            // The two sums are computed with a different fourth argument (0 for even slots, 1 for
            // odd), then added and rounded to two decimals.
            float twoRes = NumberUtils.calcCalories(twoLength, height, isMale, 1, false);
            oneRes = NumberUtils.round(oneRes + twoRes, 2);
        }
        return oneRes;
    }


    /**
     * 特殊机型直接返回 scrDis；cfg 超过 24 项时按奇偶位分别累加后计算
     */
    public static float getWeightedDistance(float scrDis, int type, int[] cfg) {
        if (isCurrentModelSpecial()) {
            return scrDis;
        }

        if (type <= 0) {
            return 0;
        }
        UserInfo userInfo = UserInfoManager.Companion.getInstance().loadUserInfo();
        // Profile height and weight are used when a profile exists; otherwise the stored defaults
        // and a male user. A non-numeric stature throws here, as in getWeightedCalories.
        int height = userInfo != null ? Integer.parseInt(userInfo.getStature()) : AppPreferences.getDefaultStature();
        int weight = userInfo != null ? (int) NumberUtils.parseWeight(userInfo.getWeight()) : AppPreferences.getDefaultWeight();
        boolean isMale = userInfo == null || userInfo.getSex() == 1;

        float oneRes;
        // Stays 0 on the short path, so the result there is the single calcDistance value.
        float twoRes = 0;
        int size = cfg.length;

        // Same split as getWeightedCalories: 24 or fewer slots use type directly, longer arrays
        // add an even-index and an odd-index distance, here without rounding.
        if (size <= 24) {
            oneRes = NumberUtils.calcDistance(type, height, weight, isMale, 0);
        } else {
            //间隔取值
            int oneLength = 0;
            int twoLength = 0;
            for (int i = 0; i < size; i++) {
                if (i % 2 == 0) {
                    oneLength += cfg[i];
                } else {
                    twoLength += cfg[i];
                }
            }
            oneRes = NumberUtils.calcDistance(oneLength, height, weight, isMale, 0);
            twoRes = NumberUtils.calcDistance(twoLength, height, weight, isMale, 1);
        }
        return oneRes + twoRes;
    }

    public static String[] getFirmwareParts() {
        String[] parts = new String[3];

        String model = getCurrentModel();
        // Null is returned when there is no known model or no stored firmware version.
        if (TextUtils.isEmpty(model)) {
            return null;
        }

        String deviceVersion = AppPreferences.getString("watch_firmware_version", "");
        if (TextUtils.isEmpty(deviceVersion)) {
            return null;
        }


        // For these three models the version is cut at its last "V": "ABC1.0V2" gives "ABC1.0" and
        // "V2". A version without any "V" throws StringIndexOutOfBoundsException.
        if (model.equals("LS02") || model.equals("LS04") || model.equals("LS05")) {
            String ver = deviceVersion.substring(0, deviceVersion.lastIndexOf("V"));
            String subver = deviceVersion.substring(deviceVersion.lastIndexOf("V"));
            parts[0] = ver;
            parts[1] = subver;
            parts[2] = "";

        } else if (model.equals("LS05s")) {
            // LS05s reports a fixed label instead of its model name; the third part is the third
            // dot-separated field, so "1.2.3" gives "3".
            parts[0] = "LS-05S";
            parts[1] = deviceVersion;
            parts[2] = deviceVersion.split("\\.")[2];
        } else {
            parts[0] = model;
            parts[1] = deviceVersion;
            // A version with fewer than three dot-separated fields throws
            // ArrayIndexOutOfBoundsException here.
            parts[2] = deviceVersion.split("\\.")[2];
        }
        return parts;
    }

    public static int[] getUpdateDate(String key) {
        int[] period = new int[3];
        // Each key has its own stored date text of three dash-separated numbers; a non-numeric
        // part throws NumberFormatException.
        String dateText = AppPreferences.getString("watch_update_data_date" + key, "");
        if (!TextUtils.isEmpty(dateText)) {
            String[] dates = dateText.split("-");
            period[0] = Integer.parseInt(dates[0]);
            period[1] = Integer.parseInt(dates[1]);
            period[2] = Integer.parseInt(dates[2]);
        } else {
            // With no stored date, the date seven days back is used, so a first sync reaches back
            // one week.
            int cnt = 7;
            int[] date = DateUtils2.getDateBeforeDays(cnt);
            period[0] = date[0];
            period[1] = date[1];
            period[2] = date[2];
        }
        return period;
    }

    @Nullable
    public static SleepDataTable getSleepDataTable(Date sleepTime) {
        SleepDataTable sleepBean = null;
        try {
            // Exceptions are printed and give null, matching the other health-data readers above.
            sleepBean = LocalDataSource.INSTANCE.getSleepDataByDate(sleepTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sleepBean;
    }

    public static void clearLocalData(boolean containsDatabase) {
        AppPreferences.remove("watch_complete_reminder");
        AppPreferences.remove("watch_heartrate_check");
        AppPreferences.remove("time_format");
        AppPreferences.remove("watch_enable_screen_when_wristup");
        AppPreferences.remove("watch_device_lost_warning");
        AppPreferences.remove("watch_call_reminder");
        AppPreferences.remove("watch_find_phone");
        AppPreferences.remove("watch_control_music");
        AppPreferences.remove("watch_language");
        AppPreferences.remove("watch_metric_system");
        AppPreferences.remove("watch_screen_bright_dur");
        AppPreferences.remove("weather_timestamp");
        AppPreferences.remove("show_default_clock");
        AppPreferences.remove("watch_recent_heartrate");
        AppPreferences.remove("bind_device_info2");
        AppPreferences.remove("watch_batt");
        AppPreferences.remove("watch_firmware_version");
        AppPreferences.remove("haylou_watch_language");
        AppPreferences.remove("haylou_watch_last_language");
        AppPreferences.remove("haylou_watch_language_version");
        AppPreferences.remove("latest_sync_watch_time");
        AppPreferences.remove("watch_sport_stpes");
        AppPreferences.remove("watch_sport_km");
        AppPreferences.remove("watch_sport_kcal");
        AppPreferences.remove("weight_unread_msg_count");
        AppPreferences.remove("weight_device_height_unit");
        AppPreferences.remove("weight_device_weight_unit");
        AppPreferences.remove("clock_max_support_count");
        AppPreferences.remove("watch_warning_hr_high");
        AppPreferences.remove("watch_warning_hr_low");
        AppPreferences.remove("watch_warning_spo2_low");
        AppPreferences.remove("watch_warning_night_spo2");
        AppPreferences.remove("ota_state");

        // The DFU flag is set to false rather than removed, so isSifliPlatform reads false
        // afterwards either way.
        AppPreferences.putBoolean("sifli_duf_mode", false);
        AppPreferences.remove("haylou_watch_language_version");
        // HaylouSPUtil's stored value is reset to 0 along with the language-version key above.
        HaylouSPUtil.Companion.getInstance().putInt(0);

        SpUtils.LocalStorage.INSTANCE.remove("key_show_my_dial_tip");

        // Only reminder and notification tables are wiped; the health-data tables this class
        // writes (steps, sleep, Spo2, sport, bound devices) are left as they are.
        if (containsDatabase) {
            AppDatabase.Companion databaseHelper = AppDatabase.Companion;
            databaseHelper.getInstance().getAlarmDao().deleteAllData();
            databaseHelper.getInstance().getStandReminderDao().deleteAllData();
            databaseHelper.getInstance().getMsgNotifyDao().deleteAllData();
            databaseHelper.getInstance().getNoDisturbModeDao().deleteAllData();
        }
    }

    /**
     * Whether the phone's own missed-call notifications are kept from the watch: while the
     * incoming-call reminder is on, the app reports missed calls to the watch itself.
     */
    public static boolean isWatchFilterEnabled() {
        return WatchDataHelper.INSTANCE.getWatchData().getInCallReminderEnable();
    }

    public static String getSmsPackage() {
        try {
            // The system's default SMS app; if that call throws, the app that handles an "smsto:"
            // intent is used instead.
            return Telephony.Sms.getDefaultSmsPackage(HyApplication.getContext());
        } catch (Exception e) {
            e.printStackTrace();

            Uri smsToUri = Uri.parse("smsto:");
            Intent sendIntent = new Intent(Intent.ACTION_SENDTO, smsToUri);
            ResolveInfo resolveInfo = HyApplication.getContext().getPackageManager().resolveActivity(sendIntent, PackageManager.MATCH_DEFAULT_ONLY);
            if (resolveInfo != null && resolveInfo.activityInfo != null)
                return resolveInfo.activityInfo.packageName;

            // Used only when no activity resolves the smsto intent.
            return "com.android.mms";
        }
    }

    /** Whether the watch tells REM sleep apart: its latest stored night holds REM minutes. */
    public static boolean isSupportRem() {
        SleepDataTable latest = AppDatabase.Companion.getInstance().getSleepDataDao().getSleepLatestData();
        // No stored night, or one with 0 REM minutes, gives false.
        return latest != null && latest.getRemSleepMinutes() > 0;
    }

    /** Whether workouts recorded on the phone are still waiting for the server. */
    public static boolean needSyncLocalSport() {
        List<SportTable> pending = AppDatabase.Companion.getInstance().getSportDao().getSportDataByLatestNoUpload();
        // A null result from the DAO counts as nothing pending.
        return pending != null && !pending.isEmpty();
    }
}
