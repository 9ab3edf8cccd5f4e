/*
 * Maps this module's data-binding layout resource ids to binding objects, and answers the reverse
 * lookups asked of a DataBinderMapper. A layout id is first turned into a dense index from 1 to 99
 * through layoutIndexMap. getDataBinder splits that index into two ranges and hands it to one of
 * two factory methods, and each of those checks the root view's tag against an expected string
 * before constructing the matching binding class. getLayoutId goes the other way, from a tag
 * string to a layout id, through InnerLayoutIdLookup, and convertBrIdToString turns a
 * bindable-property id into its name through InnerBrLookup. The constants, the tables and the two
 * switch statements are each written out separately, so they must be kept in step by hand;
 * collectDependencies supplies the two further mappers that go with this one.
 */
package com.caldatro.module_device;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldatro.module_device.databinding.DeviceAboutDeviceBindingImpl;
import com.caldatro.module_device.databinding.DeviceActivityAddClockCityBindingImpl;
import com.caldatro.module_device.databinding.DeviceActivityAddReminderBindingImpl;
import com.caldatro.module_device.databinding.DeviceActivityBgRunSettingBindingImpl;
import com.caldatro.module_device.databinding.DeviceActivityBindBindingImpl;
import com.caldatro.module_device.databinding.DeviceActivityContactBindingImpl;
import com.caldatro.module_device.databinding.DeviceActivityDialBindingImpl;
import com.caldatro.module_device.databinding.DeviceActivityGroupListBindingImpl;
import com.caldatro.module_device.databinding.DeviceActivityMessageNotifInstructionBindingImpl;
import com.caldatro.module_device.databinding.DeviceActivityOtaUpdateBindingImpl;
import com.caldatro.module_device.databinding.DeviceActivityRemoteCameraBindingImpl;
import com.caldatro.module_device.databinding.DeviceActivityScanQrCodeBindingImpl;
import com.caldatro.module_device.databinding.DeviceActivitySettingBindingImpl;
import com.caldatro.module_device.databinding.DeviceActivitySportHrMonitorBindingImpl;
import com.caldatro.module_device.databinding.DeviceActivityStableSettingBindingImpl;
import com.caldatro.module_device.databinding.DeviceActivityTaskTestBindingImpl;
import com.caldatro.module_device.databinding.DeviceActivityTodoListBindingImpl;
import com.caldatro.module_device.databinding.DeviceActivityWatchFirstAidKitBindingImpl;
import com.caldatro.module_device.databinding.DeviceActivityWaterReminderBindingImpl;
import com.caldatro.module_device.databinding.DeviceActivityWorldClockBindingImpl;
import com.caldatro.module_device.databinding.DeviceAddAlarmBindingImpl;
import com.caldatro.module_device.databinding.DeviceAddMedicineReminderBindingImpl;
import com.caldatro.module_device.databinding.DeviceAddTodoBindingImpl;
import com.caldatro.module_device.databinding.DeviceAddTodoContentBindingImpl;
import com.caldatro.module_device.databinding.DeviceAlarmListBindingImpl;
import com.caldatro.module_device.databinding.DeviceAllDayPoMonitorBindingImpl;
import com.caldatro.module_device.databinding.DeviceAllDayPressureMonitorBindingImpl;
import com.caldatro.module_device.databinding.DeviceBrightenScreenTimeBindingImpl;
import com.caldatro.module_device.databinding.DeviceBtCallBindingImpl;
import com.caldatro.module_device.databinding.DeviceCalendarDayItemBindingImpl;
import com.caldatro.module_device.databinding.DeviceCalendarHeaderItemBindingImpl;
import com.caldatro.module_device.databinding.DeviceCalendarWeekTitleBindingImpl;
import com.caldatro.module_device.databinding.DeviceCodeCaptureBindingImpl;
import com.caldatro.module_device.databinding.DeviceConfigBindingImpl;
import com.caldatro.module_device.databinding.DeviceDialDetailsBindingImpl;
import com.caldatro.module_device.databinding.DeviceDialListBindingImpl;
import com.caldatro.module_device.databinding.DeviceDiyDialBindingImpl;
import com.caldatro.module_device.databinding.DeviceDoNotDisturbBindingImpl;
import com.caldatro.module_device.databinding.DeviceDrinkReminderListBindingImpl;
import com.caldatro.module_device.databinding.DeviceErrorDelegateBindingImpl;
import com.caldatro.module_device.databinding.DeviceFindDeviceBindingImpl;
import com.caldatro.module_device.databinding.DeviceFirstMenuSortBindingImpl;
import com.caldatro.module_device.databinding.DeviceFragmentAlarm12hBindingImpl;
import com.caldatro.module_device.databinding.DeviceFragmentAlarm24hBindingImpl;
import com.caldatro.module_device.databinding.DeviceFragmentAppNotificationSettingBindingImpl;
import com.caldatro.module_device.databinding.DeviceFragmentBindBindingImpl;
import com.caldatro.module_device.databinding.DeviceFragmentBindLoadingBindingImpl;
import com.caldatro.module_device.databinding.DeviceFragmentCallSettingBindingImpl;
import com.caldatro.module_device.databinding.DeviceFragmentCommonDataSettingBindingImpl;
import com.caldatro.module_device.databinding.DeviceFragmentDataSettingBindingImpl;
import com.caldatro.module_device.databinding.DeviceFragmentDialCenterBindingImpl;
import com.caldatro.module_device.databinding.DeviceFragmentLangSettingBindingImpl;
import com.caldatro.module_device.databinding.DeviceFragmentLs11DataSettingBindingImpl;
import com.caldatro.module_device.databinding.DeviceFragmentMsgSettingBindingImpl;
import com.caldatro.module_device.databinding.DeviceFragmentMyDialBindingImpl;
import com.caldatro.module_device.databinding.DeviceFragmentMyNadalDialBindingImpl;
import com.caldatro.module_device.databinding.DeviceFragmentScanQrCodeBindingImpl;
import com.caldatro.module_device.databinding.DeviceFragmentSearchFailBindingImpl;
import com.caldatro.module_device.databinding.DeviceFragmentSearchIngBindingImpl;
import com.caldatro.module_device.databinding.DeviceFragmentSearchSuccessBindingImpl;
import com.caldatro.module_device.databinding.DeviceFragmentSettingGuideBindingImpl;
import com.caldatro.module_device.databinding.DeviceFragmentWeatherSettingBindingImpl;
import com.caldatro.module_device.databinding.DeviceHealthMonitorBindingImpl;
import com.caldatro.module_device.databinding.DeviceHostBindingImpl;
import com.caldatro.module_device.databinding.DeviceHrAutoMonitorBindingImpl;
import com.caldatro.module_device.databinding.DeviceHuawoDiyDialBindingImpl;
import com.caldatro.module_device.databinding.DeviceIncludeDialCenterBindingImpl;
import com.caldatro.module_device.databinding.DeviceIncludeMoreToolsBindingImpl;
import com.caldatro.module_device.databinding.DeviceIncludeNoContactsBindingImpl;
import com.caldatro.module_device.databinding.DeviceIncludeSettingOtherBindingImpl;
import com.caldatro.module_device.databinding.DeviceIncludeShowContactsBindingImpl;
import com.caldatro.module_device.databinding.DeviceIncludeTitleBindingImpl;
import com.caldatro.module_device.databinding.DeviceIncomingCallBindingImpl;
import com.caldatro.module_device.databinding.DeviceItemDiyPlateColorBindingImpl;
import com.caldatro.module_device.databinding.DeviceLabBindingImpl;
import com.caldatro.module_device.databinding.DeviceLanguageListBindingImpl;
import com.caldatro.module_device.databinding.DeviceLayoutEmptyAlarmBindingImpl;
import com.caldatro.module_device.databinding.DeviceLayoutEmptyToDoBindingImpl;
import com.caldatro.module_device.databinding.DeviceLongSitRemindBindingImpl;
import com.caldatro.module_device.databinding.DeviceMedicineReminderListBindingImpl;
import com.caldatro.module_device.databinding.DeviceMergeNoPermissionBindingImpl;
import com.caldatro.module_device.databinding.DeviceMsgNotifyBindingImpl;
import com.caldatro.module_device.databinding.DeviceNadalDialDetailsBindingImpl;
import com.caldatro.module_device.databinding.DeviceNadalDiyDialBindingImpl;
import com.caldatro.module_device.databinding.DeviceNetworkErrorBindingImpl;
import com.caldatro.module_device.databinding.DeviceNetworkUnavailableDelegateBindingImpl;
import com.caldatro.module_device.databinding.DeviceNoDataBindingImpl;
import com.caldatro.module_device.databinding.DeviceNoDataDelegateBindingImpl;
import com.caldatro.module_device.databinding.DeviceNoPermissionBindingImpl;
import com.caldatro.module_device.databinding.DeviceOtaUpgradeRemindBindingImpl;
import com.caldatro.module_device.databinding.DevicePhoneSetBindingImpl;
import com.caldatro.module_device.databinding.DeviceSearchBindingImpl;
import com.caldatro.module_device.databinding.DeviceSettingBindingImpl;
import com.caldatro.module_device.databinding.DeviceSettingCardBindingImpl;
import com.caldatro.module_device.databinding.DeviceSettingConnectStateBindingImpl;
import com.caldatro.module_device.databinding.DeviceSynLanguageBindingImpl;
import com.caldatro.module_device.databinding.DeviceSynWeatherBindingImpl;
import com.caldatro.module_device.databinding.DeviceToDoActivityBindingImpl;
import com.caldatro.module_device.databinding.DeviceTodoEditTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Unknown layout ids give null and unknown tags give 0. An id this class does map, paired with a
 * view whose tag is missing or differs from the expected string, throws instead. A lookup miss and
 * a mis-tagged view therefore behave differently.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Indices start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold,
     * and getDataBinder reads 0 as "not a layout of this mapper". A layout given index 0 could
     * never be reached.
     */
    private static final int LAYOUT_DEVICEABOUTDEVICE = 1;

    /**
     * The values follow the alphabetical order of the layout names and run from 1 to 99 without
     * gaps. The switches match on the value itself, and the grouping in getDataBinder divides the
     * value, so each constant's number decides which factory method must hold its case.
     */
    private static final int LAYOUT_DEVICEACTIVITYADDCLOCKCITY = 2;

    private static final int LAYOUT_DEVICEACTIVITYADDREMINDER = 3;

    private static final int LAYOUT_DEVICEACTIVITYBGRUNSETTING = 4;

    private static final int LAYOUT_DEVICEACTIVITYBIND = 5;

    private static final int LAYOUT_DEVICEACTIVITYCONTACT = 6;

    private static final int LAYOUT_DEVICEACTIVITYDIAL = 7;

    private static final int LAYOUT_DEVICEACTIVITYGROUPLIST = 8;

    private static final int LAYOUT_DEVICEACTIVITYMESSAGENOTIFINSTRUCTION = 9;

    private static final int LAYOUT_DEVICEACTIVITYOTAUPDATE = 10;

    private static final int LAYOUT_DEVICEACTIVITYREMOTECAMERA = 11;

    private static final int LAYOUT_DEVICEACTIVITYSCANQRCODE = 12;

    private static final int LAYOUT_DEVICEACTIVITYSETTING = 13;

    private static final int LAYOUT_DEVICEACTIVITYSPORTHRMONITOR = 14;

    private static final int LAYOUT_DEVICEACTIVITYSTABLESETTING = 15;

    private static final int LAYOUT_DEVICEACTIVITYTASKTEST = 16;

    private static final int LAYOUT_DEVICEACTIVITYTODOLIST = 17;

    private static final int LAYOUT_DEVICEACTIVITYWATCHFIRSTAIDKIT = 18;

    private static final int LAYOUT_DEVICEACTIVITYWATERREMINDER = 19;

    private static final int LAYOUT_DEVICEACTIVITYWORLDCLOCK = 20;

    /**
     * Index 21 still belongs to the first group: (21 - 1) / 50 = 0, so its case sits in
     * createFirstGroupBinding.
     */
    private static final int LAYOUT_DEVICEADDALARM = 21;

    private static final int LAYOUT_DEVICEADDMEDICINEREMINDER = 22;

    private static final int LAYOUT_DEVICEADDTODO = 23;

    private static final int LAYOUT_DEVICEADDTODOCONTENT = 24;

    private static final int LAYOUT_DEVICEALARMLIST = 25;

    private static final int LAYOUT_DEVICEALLDAYPOMONITOR = 26;

    private static final int LAYOUT_DEVICEALLDAYPRESSUREMONITOR = 27;

    private static final int LAYOUT_DEVICEBRIGHTENSCREENTIME = 28;

    private static final int LAYOUT_DEVICEBTCALL = 29;

    private static final int LAYOUT_DEVICECALENDARDAYITEM = 30;

    private static final int LAYOUT_DEVICECALENDARHEADERITEM = 31;

    private static final int LAYOUT_DEVICECALENDARWEEKTITLE = 32;

    private static final int LAYOUT_DEVICECODECAPTURE = 33;

    private static final int LAYOUT_DEVICECONFIG = 34;

    private static final int LAYOUT_DEVICEDIALDETAILS = 35;

    private static final int LAYOUT_DEVICEDIALLIST = 36;

    private static final int LAYOUT_DEVICEDIYDIAL = 37;

    private static final int LAYOUT_DEVICEDONOTDISTURB = 38;

    private static final int LAYOUT_DEVICEDRINKREMINDERLIST = 39;

    private static final int LAYOUT_DEVICEERRORDELEGATE = 40;

    private static final int LAYOUT_DEVICEFINDDEVICE = 41;

    private static final int LAYOUT_DEVICEFIRSTMENUSORT = 42;

    /**
     * The constant ends in an upper-case H, while the resource, the tag string and the binding
     * class use 12h. Only the numeric value takes part in matching, so the spelling difference has
     * no effect.
     */
    private static final int LAYOUT_DEVICEFRAGMENTALARM12H = 43;

    private static final int LAYOUT_DEVICEFRAGMENTALARM24H = 44;

    private static final int LAYOUT_DEVICEFRAGMENTAPPNOTIFICATIONSETTING = 45;

    private static final int LAYOUT_DEVICEFRAGMENTBIND = 46;

    private static final int LAYOUT_DEVICEFRAGMENTBINDLOADING = 47;

    private static final int LAYOUT_DEVICEFRAGMENTCALLSETTING = 48;

    private static final int LAYOUT_DEVICEFRAGMENTCOMMONDATASETTING = 49;

    /**
     * Index 50 is the last one the first factory handles: (50 - 1) / 50 = 0. If renumbering pushed
     * this layout to 51, getDataBinder would route it to createSecondGroupBinding, whose switch
     * has no such case, and the caller would get null instead of a binding.
     */
    private static final int LAYOUT_DEVICEFRAGMENTDATASETTING = 50;

    /**
     * First index of the second range: (51 - 1) / 50 = 1. This constant and every later one up to
     * 99 must have its case in createSecondGroupBinding.
     */
    private static final int LAYOUT_DEVICEFRAGMENTDIALCENTER = 51;

    private static final int LAYOUT_DEVICEFRAGMENTLANGSETTING = 52;

    /**
     * The name is used exactly as the resource spells it; the tag string and the binding class
     * carry the same ls11 part.
     */
    private static final int LAYOUT_DEVICEFRAGMENTLS11DATASETTING = 53;

    private static final int LAYOUT_DEVICEFRAGMENTMSGSETTING = 54;

    private static final int LAYOUT_DEVICEFRAGMENTMYDIAL = 55;

    private static final int LAYOUT_DEVICEFRAGMENTMYNADALDIAL = 56;

    private static final int LAYOUT_DEVICEFRAGMENTSCANQRCODE = 57;

    private static final int LAYOUT_DEVICEFRAGMENTSEARCHFAIL = 58;

    /**
     * The constant joins search and ing, while the resource, the tag string
     * "layout/device_fragment_search_ing_0" and the class DeviceFragmentSearchIngBindingImpl keep
     * them apart. Each of these must be written as it stands here when the tables are edited.
     */
    private static final int LAYOUT_DEVICEFRAGMENTSEARCHING = 59;

    private static final int LAYOUT_DEVICEFRAGMENTSEARCHSUCCESS = 60;

    private static final int LAYOUT_DEVICEFRAGMENTSETTINGGUIDE = 61;

    private static final int LAYOUT_DEVICEFRAGMENTWEATHERSETTING = 62;

    private static final int LAYOUT_DEVICEHEALTHMONITOR = 63;

    /**
     * Index 64 falls in the second group, since (64 - 1) / 50 = 1.
     */
    private static final int LAYOUT_DEVICEHOST = 64;

    private static final int LAYOUT_DEVICEHRAUTOMONITOR = 65;

    private static final int LAYOUT_DEVICEHUAWODIYDIAL = 66;

    private static final int LAYOUT_DEVICEINCLUDEDIALCENTER = 67;

    private static final int LAYOUT_DEVICEINCLUDEMORETOOLS = 68;

    private static final int LAYOUT_DEVICEINCLUDENOCONTACTS = 69;

    private static final int LAYOUT_DEVICEINCLUDESETTINGOTHER = 70;

    private static final int LAYOUT_DEVICEINCLUDESHOWCONTACTS = 71;

    private static final int LAYOUT_DEVICEINCLUDETITLE = 72;

    private static final int LAYOUT_DEVICEINCOMINGCALL = 73;

    private static final int LAYOUT_DEVICEITEMDIYPLATECOLOR = 74;

    private static final int LAYOUT_DEVICELAB = 75;

    private static final int LAYOUT_DEVICELANGUAGELIST = 76;

    private static final int LAYOUT_DEVICELAYOUTEMPTYALARM = 77;

    private static final int LAYOUT_DEVICELAYOUTEMPTYTODO = 78;

    private static final int LAYOUT_DEVICELONGSITREMIND = 79;

    private static final int LAYOUT_DEVICEMEDICINEREMINDERLIST = 80;

    private static final int LAYOUT_DEVICEMERGENOPERMISSION = 81;

    private static final int LAYOUT_DEVICEMSGNOTIFY = 82;

    private static final int LAYOUT_DEVICENADALDIALDETAILS = 83;

    private static final int LAYOUT_DEVICENADALDIYDIAL = 84;

    private static final int LAYOUT_DEVICENETWORKERROR = 85;

    private static final int LAYOUT_DEVICENETWORKUNAVAILABLEDELEGATE = 86;

    private static final int LAYOUT_DEVICENODATA = 87;

    private static final int LAYOUT_DEVICENODATADELEGATE = 88;

    private static final int LAYOUT_DEVICENOPERMISSION = 89;

    private static final int LAYOUT_DEVICEOTAUPGRADEREMIND = 90;

    private static final int LAYOUT_DEVICEPHONESET = 91;

    private static final int LAYOUT_DEVICESEARCH = 92;

    private static final int LAYOUT_DEVICESETTING = 93;

    private static final int LAYOUT_DEVICESETTINGCARD = 94;

    private static final int LAYOUT_DEVICESETTINGCONNECTSTATE = 95;

    private static final int LAYOUT_DEVICESYNLANGUAGE = 96;

    private static final int LAYOUT_DEVICESYNWEATHER = 97;

    private static final int LAYOUT_DEVICETODOACTIVITY = 98;

    /**
     * Highest index, 99: (99 - 1) / 50 = 1, still the second group. A new index of 100 would also
     * compute to 1. From 101 on the group would be 2, which getDataBinder's switch does not
     * handle, so that layout would get a null binding without any error.
     */
    private static final int LAYOUT_DEVICETODOEDITTITLE = 99;

    /**
     * Keys are R.layout resource ids and values are the LAYOUT_ indices above. The shown code
     * writes to it only inside the static block. The array is filled through a local variable and
     * stored in this field only at the end of that block.
     */
    public static final SparseIntArray layoutIndexMap;

    static {
        // Capacity 99 equals the number of put calls below, one per layout, so the array needs no
        // growth while it is filled.
        SparseIntArray sparseIntArray = new SparseIntArray(99);
        // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of
        // these calls does not affect lookups. If two calls used the same resource id, the later
        // call would replace the earlier index and the earlier layout would resolve to the wrong
        // case.
        sparseIntArray.put(R.layout.device_about_device, LAYOUT_DEVICEABOUTDEVICE);
        sparseIntArray.put(R.layout.device_activity_add_clock_city, LAYOUT_DEVICEACTIVITYADDCLOCKCITY);
        sparseIntArray.put(R.layout.device_activity_add_reminder, LAYOUT_DEVICEACTIVITYADDREMINDER);
        sparseIntArray.put(R.layout.device_activity_bg_run_setting, LAYOUT_DEVICEACTIVITYBGRUNSETTING);
        sparseIntArray.put(R.layout.device_activity_bind, LAYOUT_DEVICEACTIVITYBIND);
        sparseIntArray.put(R.layout.device_activity_contact, LAYOUT_DEVICEACTIVITYCONTACT);
        sparseIntArray.put(R.layout.device_activity_dial, LAYOUT_DEVICEACTIVITYDIAL);
        sparseIntArray.put(R.layout.device_activity_group_list, LAYOUT_DEVICEACTIVITYGROUPLIST);
        sparseIntArray.put(R.layout.device_activity_message_notif_instruction, LAYOUT_DEVICEACTIVITYMESSAGENOTIFINSTRUCTION);
        sparseIntArray.put(R.layout.device_activity_ota_update, LAYOUT_DEVICEACTIVITYOTAUPDATE);
        sparseIntArray.put(R.layout.device_activity_remote_camera, LAYOUT_DEVICEACTIVITYREMOTECAMERA);
        sparseIntArray.put(R.layout.device_activity_scan_qr_code, LAYOUT_DEVICEACTIVITYSCANQRCODE);
        sparseIntArray.put(R.layout.device_activity_setting, LAYOUT_DEVICEACTIVITYSETTING);
        sparseIntArray.put(R.layout.device_activity_sport_hr_monitor, LAYOUT_DEVICEACTIVITYSPORTHRMONITOR);
        sparseIntArray.put(R.layout.device_activity_stable_setting, LAYOUT_DEVICEACTIVITYSTABLESETTING);
        sparseIntArray.put(R.layout.device_activity_task_test, LAYOUT_DEVICEACTIVITYTASKTEST);
        sparseIntArray.put(R.layout.device_activity_todo_list, LAYOUT_DEVICEACTIVITYTODOLIST);
        sparseIntArray.put(R.layout.device_activity_watch_first_aid_kit, LAYOUT_DEVICEACTIVITYWATCHFIRSTAIDKIT);
        sparseIntArray.put(R.layout.device_activity_water_reminder, LAYOUT_DEVICEACTIVITYWATERREMINDER);
        sparseIntArray.put(R.layout.device_activity_world_clock, LAYOUT_DEVICEACTIVITYWORLDCLOCK);
        sparseIntArray.put(R.layout.device_add_alarm, LAYOUT_DEVICEADDALARM);
        sparseIntArray.put(R.layout.device_add_medicine_reminder, LAYOUT_DEVICEADDMEDICINEREMINDER);
        sparseIntArray.put(R.layout.device_add_todo, LAYOUT_DEVICEADDTODO);
        sparseIntArray.put(R.layout.device_add_todo_content, LAYOUT_DEVICEADDTODOCONTENT);
        sparseIntArray.put(R.layout.device_alarm_list, LAYOUT_DEVICEALARMLIST);
        sparseIntArray.put(R.layout.device_all_day_po_monitor, LAYOUT_DEVICEALLDAYPOMONITOR);
        sparseIntArray.put(R.layout.device_all_day_pressure_monitor, LAYOUT_DEVICEALLDAYPRESSUREMONITOR);
        sparseIntArray.put(R.layout.device_brighten_screen_time, LAYOUT_DEVICEBRIGHTENSCREENTIME);
        sparseIntArray.put(R.layout.device_bt_call, LAYOUT_DEVICEBTCALL);
        sparseIntArray.put(R.layout.device_calendar_day_item, LAYOUT_DEVICECALENDARDAYITEM);
        sparseIntArray.put(R.layout.device_calendar_header_item, LAYOUT_DEVICECALENDARHEADERITEM);
        sparseIntArray.put(R.layout.device_calendar_week_title, LAYOUT_DEVICECALENDARWEEKTITLE);
        sparseIntArray.put(R.layout.device_code_capture, LAYOUT_DEVICECODECAPTURE);
        sparseIntArray.put(R.layout.device_config, LAYOUT_DEVICECONFIG);
        sparseIntArray.put(R.layout.device_dial_details, LAYOUT_DEVICEDIALDETAILS);
        sparseIntArray.put(R.layout.device_dial_list, LAYOUT_DEVICEDIALLIST);
        sparseIntArray.put(R.layout.device_diy_dial, LAYOUT_DEVICEDIYDIAL);
        sparseIntArray.put(R.layout.device_do_not_disturb, LAYOUT_DEVICEDONOTDISTURB);
        sparseIntArray.put(R.layout.device_drink_reminder_list, LAYOUT_DEVICEDRINKREMINDERLIST);
        sparseIntArray.put(R.layout.device_error_delegate, LAYOUT_DEVICEERRORDELEGATE);
        sparseIntArray.put(R.layout.device_find_device, LAYOUT_DEVICEFINDDEVICE);
        sparseIntArray.put(R.layout.device_first_menu_sort, LAYOUT_DEVICEFIRSTMENUSORT);
        // Maps to index 43, handled in the first group like every entry up to the data-setting
        // layout at 50.
        sparseIntArray.put(R.layout.device_fragment_alarm_12h, LAYOUT_DEVICEFRAGMENTALARM12H);
        sparseIntArray.put(R.layout.device_fragment_alarm_24h, LAYOUT_DEVICEFRAGMENTALARM24H);
        sparseIntArray.put(R.layout.device_fragment_app_notification_setting, LAYOUT_DEVICEFRAGMENTAPPNOTIFICATIONSETTING);
        sparseIntArray.put(R.layout.device_fragment_bind, LAYOUT_DEVICEFRAGMENTBIND);
        sparseIntArray.put(R.layout.device_fragment_bind_loading, LAYOUT_DEVICEFRAGMENTBINDLOADING);
        sparseIntArray.put(R.layout.device_fragment_call_setting, LAYOUT_DEVICEFRAGMENTCALLSETTING);
        sparseIntArray.put(R.layout.device_fragment_common_data_setting, LAYOUT_DEVICEFRAGMENTCOMMONDATASETTING);
        sparseIntArray.put(R.layout.device_fragment_data_setting, LAYOUT_DEVICEFRAGMENTDATASETTING);
        // Entry for index 51, the boundary: from this put onward, each layout's case is in the
        // second factory method.
        sparseIntArray.put(R.layout.device_fragment_dial_center, LAYOUT_DEVICEFRAGMENTDIALCENTER);
        sparseIntArray.put(R.layout.device_fragment_lang_setting, LAYOUT_DEVICEFRAGMENTLANGSETTING);
        sparseIntArray.put(R.layout.device_fragment_ls11_data_setting, LAYOUT_DEVICEFRAGMENTLS11DATASETTING);
        sparseIntArray.put(R.layout.device_fragment_msg_setting, LAYOUT_DEVICEFRAGMENTMSGSETTING);
        sparseIntArray.put(R.layout.device_fragment_my_dial, LAYOUT_DEVICEFRAGMENTMYDIAL);
        sparseIntArray.put(R.layout.device_fragment_my_nadal_dial, LAYOUT_DEVICEFRAGMENTMYNADALDIAL);
        sparseIntArray.put(R.layout.device_fragment_scan_qr_code, LAYOUT_DEVICEFRAGMENTSCANQRCODE);
        sparseIntArray.put(R.layout.device_fragment_search_fail, LAYOUT_DEVICEFRAGMENTSEARCHFAIL);
        // Uses the resource name with its underscore, search_ing, even though the constant it maps
        // to drops it.
        sparseIntArray.put(R.layout.device_fragment_search_ing, LAYOUT_DEVICEFRAGMENTSEARCHING);
        sparseIntArray.put(R.layout.device_fragment_search_success, LAYOUT_DEVICEFRAGMENTSEARCHSUCCESS);
        sparseIntArray.put(R.layout.device_fragment_setting_guide, LAYOUT_DEVICEFRAGMENTSETTINGGUIDE);
        sparseIntArray.put(R.layout.device_fragment_weather_setting, LAYOUT_DEVICEFRAGMENTWEATHERSETTING);
        sparseIntArray.put(R.layout.device_health_monitor, LAYOUT_DEVICEHEALTHMONITOR);
        sparseIntArray.put(R.layout.device_host, LAYOUT_DEVICEHOST);
        sparseIntArray.put(R.layout.device_hr_auto_monitor, LAYOUT_DEVICEHRAUTOMONITOR);
        sparseIntArray.put(R.layout.device_huawo_diy_dial, LAYOUT_DEVICEHUAWODIYDIAL);
        sparseIntArray.put(R.layout.device_include_dial_center, LAYOUT_DEVICEINCLUDEDIALCENTER);
        sparseIntArray.put(R.layout.device_include_more_tools, LAYOUT_DEVICEINCLUDEMORETOOLS);
        sparseIntArray.put(R.layout.device_include_no_contacts, LAYOUT_DEVICEINCLUDENOCONTACTS);
        sparseIntArray.put(R.layout.device_include_setting_other, LAYOUT_DEVICEINCLUDESETTINGOTHER);
        sparseIntArray.put(R.layout.device_include_show_contacts, LAYOUT_DEVICEINCLUDESHOWCONTACTS);
        sparseIntArray.put(R.layout.device_include_title, LAYOUT_DEVICEINCLUDETITLE);
        sparseIntArray.put(R.layout.device_incoming_call, LAYOUT_DEVICEINCOMINGCALL);
        sparseIntArray.put(R.layout.device_item_diy_plate_color, LAYOUT_DEVICEITEMDIYPLATECOLOR);
        sparseIntArray.put(R.layout.device_lab, LAYOUT_DEVICELAB);
        sparseIntArray.put(R.layout.device_language_list, LAYOUT_DEVICELANGUAGELIST);
        sparseIntArray.put(R.layout.device_layout_empty_alarm, LAYOUT_DEVICELAYOUTEMPTYALARM);
        sparseIntArray.put(R.layout.device_layout_empty_to_do, LAYOUT_DEVICELAYOUTEMPTYTODO);
        sparseIntArray.put(R.layout.device_long_sit_remind, LAYOUT_DEVICELONGSITREMIND);
        sparseIntArray.put(R.layout.device_medicine_reminder_list, LAYOUT_DEVICEMEDICINEREMINDERLIST);
        sparseIntArray.put(R.layout.device_merge_no_permission, LAYOUT_DEVICEMERGENOPERMISSION);
        sparseIntArray.put(R.layout.device_msg_notify, LAYOUT_DEVICEMSGNOTIFY);
        sparseIntArray.put(R.layout.device_nadal_dial_details, LAYOUT_DEVICENADALDIALDETAILS);
        sparseIntArray.put(R.layout.device_nadal_diy_dial, LAYOUT_DEVICENADALDIYDIAL);
        sparseIntArray.put(R.layout.device_network_error, LAYOUT_DEVICENETWORKERROR);
        sparseIntArray.put(R.layout.device_network_unavailable_delegate, LAYOUT_DEVICENETWORKUNAVAILABLEDELEGATE);
        sparseIntArray.put(R.layout.device_no_data, LAYOUT_DEVICENODATA);
        sparseIntArray.put(R.layout.device_no_data_delegate, LAYOUT_DEVICENODATADELEGATE);
        sparseIntArray.put(R.layout.device_no_permission, LAYOUT_DEVICENOPERMISSION);
        sparseIntArray.put(R.layout.device_ota_upgrade_remind, LAYOUT_DEVICEOTAUPGRADEREMIND);
        sparseIntArray.put(R.layout.device_phone_set, LAYOUT_DEVICEPHONESET);
        sparseIntArray.put(R.layout.device_search, LAYOUT_DEVICESEARCH);
        sparseIntArray.put(R.layout.device_setting, LAYOUT_DEVICESETTING);
        sparseIntArray.put(R.layout.device_setting_card, LAYOUT_DEVICESETTINGCARD);
        sparseIntArray.put(R.layout.device_setting_connect_state, LAYOUT_DEVICESETTINGCONNECTSTATE);
        sparseIntArray.put(R.layout.device_syn_language, LAYOUT_DEVICESYNLANGUAGE);
        sparseIntArray.put(R.layout.device_syn_weather, LAYOUT_DEVICESYNWEATHER);
        sparseIntArray.put(R.layout.device_to_do_activity, LAYOUT_DEVICETODOACTIVITY);
        // Last entry, index 99. Any layout added later needs a put here as well as a constant, a
        // case in the right factory, and a key in InnerLayoutIdLookup.
        sparseIntArray.put(R.layout.device_todo_edit_title, LAYOUT_DEVICETODOEDITTITLE);
        // Stored only after all 99 entries are in place.
        layoutIndexMap = sparseIntArray;
    }

    /**
     * Builds a new list on each call, holding two new mapper instances in a fixed order: the
     * adapters library's mapper first, then the common layer's. Nothing is cached between calls.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Of the packages this module depends on, only the data-binding adapters library and the
        // common layer have a mapper in this build; the app-level mapper joins the modules' mappers.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        // The capacity of 2 set above fits exactly these two additions.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.caldatro.lib_common.DataBinderMapperImpl());
        return result;
    }

    /**
     * Resolves a binding whose layout has a single root view. For example, with
     * R.layout.device_host as layoutId, layoutIndexMap yields 64, the group is (64 - 1) / 50 = 1,
     * and createSecondGroupBinding builds a DeviceHostBindingImpl if the view's tag is
     * "layout/device_host_0". A layoutId not in the map yields 0, and the method returns null
     * without reading the view at all.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
                                         int layoutId) {
        // A missing key comes back as 0, which is why a single > 0 test below separates this
        // mapper's layouts from all others.
        int localizedLayoutId = layoutIndexMap.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read before a factory is chosen. An untagged view under any known layout
            // then fails here with a RuntimeException, rather than with the
            // IllegalArgumentException the factories raise for a wrong tag.
            final Object tag = view.getTag();
            if(tag == null) {
                // Thrown only for a layout id this mapper maps, paired with a view that has no
                // tag. A foreign layout id never reaches this check.
                throw new RuntimeException("view must have a tag");
            }
            // Layout indices are split into groups of 50, one factory method per group.
            switch((localizedLayoutId - 1) / 50) {
                // Indices 1 to 50 come here. For example, index 50 gives 49 / 50 = 0.
                case 0: {
                    return createFirstGroupBinding(component, view, localizedLayoutId, tag);
                }
                // Indices 51 to 99 come here. Integer division drops the remainder, so 99 gives 98
                // / 50 = 1.
                case 1: {
                    return createSecondGroupBinding(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached for layout ids the map does not hold, and for any index whose group value has no
        // case in the switch above.
        return null;
    }

    /**
     * Builds the binding for indices 1 to 50. Each case compares the tag with one exact string and
     * calls equals on the literal, so a tag of another type, such as an Integer, compares unequal
     * and reaches the throw. The method is public, so it can be called without going through
     * getDataBinder. In that case nothing has checked the tag for null: a null tag also fails
     * equals, and the method throws IllegalArgumentException reporting null.
     */
    public final ViewDataBinding createFirstGroupBinding(DataBindingComponent component, View view,
                                                         int localizedLayoutId, Object tag) {
        // localizedLayoutId is the dense index from layoutIndexMap, not a resource id. An R.layout
        // value passed straight in would match no case, or the wrong one, and the result would be
        // null or an unrelated binding.
        switch(localizedLayoutId) {
            // Index 1. With R.layout.device_about_device as input, layoutIndexMap returns 1, the
            // group is (1 - 1) / 50 = 0, and this case runs.
            case  LAYOUT_DEVICEABOUTDEVICE: {
                if ("layout/device_about_device_0".equals(tag)) {
                    // The constructor receives the component and the root view as given. Which
                    // binding class is built depends only on this case, so each case's constant,
                    // tag and class must all name the same layout.
                    return new DeviceAboutDeviceBindingImpl(component, view);
                }
                // The message names the layout and echoes the tag that was received, so a failure
                // shows both the expected layout and the tag the view actually carried.
                throw new IllegalArgumentException("The tag for device_about_device is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEACTIVITYADDCLOCKCITY: {
                if ("layout/device_activity_add_clock_city_0".equals(tag)) {
                    return new DeviceActivityAddClockCityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_activity_add_clock_city is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEACTIVITYADDREMINDER: {
                if ("layout/device_activity_add_reminder_0".equals(tag)) {
                    return new DeviceActivityAddReminderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_activity_add_reminder is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEACTIVITYBGRUNSETTING: {
                if ("layout/device_activity_bg_run_setting_0".equals(tag)) {
                    return new DeviceActivityBgRunSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_activity_bg_run_setting is invalid. Received: " + tag);
            }
            // This case accepts only "layout/device_activity_bind_0". A view tagged for
            // device_fragment_bind, index 46, fails here even though the two names share most of
            // their words.
            case  LAYOUT_DEVICEACTIVITYBIND: {
                if ("layout/device_activity_bind_0".equals(tag)) {
                    return new DeviceActivityBindBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_activity_bind is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEACTIVITYCONTACT: {
                if ("layout/device_activity_contact_0".equals(tag)) {
                    return new DeviceActivityContactBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_activity_contact is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEACTIVITYDIAL: {
                if ("layout/device_activity_dial_0".equals(tag)) {
                    return new DeviceActivityDialBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_activity_dial is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEACTIVITYGROUPLIST: {
                if ("layout/device_activity_group_list_0".equals(tag)) {
                    return new DeviceActivityGroupListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_activity_group_list is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEACTIVITYMESSAGENOTIFINSTRUCTION: {
                if ("layout/device_activity_message_notif_instruction_0".equals(tag)) {
                    return new DeviceActivityMessageNotifInstructionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_activity_message_notif_instruction is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEACTIVITYOTAUPDATE: {
                if ("layout/device_activity_ota_update_0".equals(tag)) {
                    return new DeviceActivityOtaUpdateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_activity_ota_update is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEACTIVITYREMOTECAMERA: {
                if ("layout/device_activity_remote_camera_0".equals(tag)) {
                    return new DeviceActivityRemoteCameraBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_activity_remote_camera is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEACTIVITYSCANQRCODE: {
                if ("layout/device_activity_scan_qr_code_0".equals(tag)) {
                    return new DeviceActivityScanQrCodeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_activity_scan_qr_code is invalid. Received: " + tag);
            }
            // The activity-setting layout, index 13, is distinct from device_setting at 93. Each
            // has its own tag and class, and they are handled in different groups.
            case  LAYOUT_DEVICEACTIVITYSETTING: {
                if ("layout/device_activity_setting_0".equals(tag)) {
                    return new DeviceActivitySettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_activity_setting is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEACTIVITYSPORTHRMONITOR: {
                if ("layout/device_activity_sport_hr_monitor_0".equals(tag)) {
                    return new DeviceActivitySportHrMonitorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_activity_sport_hr_monitor is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEACTIVITYSTABLESETTING: {
                if ("layout/device_activity_stable_setting_0".equals(tag)) {
                    return new DeviceActivityStableSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_activity_stable_setting is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEACTIVITYTASKTEST: {
                if ("layout/device_activity_task_test_0".equals(tag)) {
                    return new DeviceActivityTaskTestBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_activity_task_test is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEACTIVITYTODOLIST: {
                if ("layout/device_activity_todo_list_0".equals(tag)) {
                    return new DeviceActivityTodoListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_activity_todo_list is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEACTIVITYWATCHFIRSTAIDKIT: {
                if ("layout/device_activity_watch_first_aid_kit_0".equals(tag)) {
                    return new DeviceActivityWatchFirstAidKitBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_activity_watch_first_aid_kit is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEACTIVITYWATERREMINDER: {
                if ("layout/device_activity_water_reminder_0".equals(tag)) {
                    return new DeviceActivityWaterReminderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_activity_water_reminder is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEACTIVITYWORLDCLOCK: {
                if ("layout/device_activity_world_clock_0".equals(tag)) {
                    return new DeviceActivityWorldClockBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_activity_world_clock is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEADDALARM: {
                if ("layout/device_add_alarm_0".equals(tag)) {
                    return new DeviceAddAlarmBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_add_alarm is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEADDMEDICINEREMINDER: {
                if ("layout/device_add_medicine_reminder_0".equals(tag)) {
                    return new DeviceAddMedicineReminderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_add_medicine_reminder is invalid. Received: " + tag);
            }
            // equals is an exact comparison, not a prefix test. A view tagged
            // "layout/device_add_todo_content_0" does not pass here; it belongs to the next case.
            case  LAYOUT_DEVICEADDTODO: {
                if ("layout/device_add_todo_0".equals(tag)) {
                    return new DeviceAddTodoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_add_todo is invalid. Received: " + tag);
            }
            // Index 24, the longer sibling of the add_todo layout, with its own tag and its own
            // binding class.
            case  LAYOUT_DEVICEADDTODOCONTENT: {
                if ("layout/device_add_todo_content_0".equals(tag)) {
                    return new DeviceAddTodoContentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_add_todo_content is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEALARMLIST: {
                if ("layout/device_alarm_list_0".equals(tag)) {
                    return new DeviceAlarmListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_alarm_list is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEALLDAYPOMONITOR: {
                if ("layout/device_all_day_po_monitor_0".equals(tag)) {
                    return new DeviceAllDayPoMonitorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_all_day_po_monitor is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEALLDAYPRESSUREMONITOR: {
                if ("layout/device_all_day_pressure_monitor_0".equals(tag)) {
                    return new DeviceAllDayPressureMonitorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_all_day_pressure_monitor is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEBRIGHTENSCREENTIME: {
                if ("layout/device_brighten_screen_time_0".equals(tag)) {
                    return new DeviceBrightenScreenTimeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_brighten_screen_time is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEBTCALL: {
                if ("layout/device_bt_call_0".equals(tag)) {
                    return new DeviceBtCallBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_bt_call is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICECALENDARDAYITEM: {
                if ("layout/device_calendar_day_item_0".equals(tag)) {
                    return new DeviceCalendarDayItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_calendar_day_item is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICECALENDARHEADERITEM: {
                if ("layout/device_calendar_header_item_0".equals(tag)) {
                    return new DeviceCalendarHeaderItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_calendar_header_item is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICECALENDARWEEKTITLE: {
                if ("layout/device_calendar_week_title_0".equals(tag)) {
                    return new DeviceCalendarWeekTitleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_calendar_week_title is invalid. Received: " + tag);
            }
            // Index 33. As in every case, the tag check runs before construction, so a mismatched
            // view never reaches the binding constructor.
            case  LAYOUT_DEVICECODECAPTURE: {
                if ("layout/device_code_capture_0".equals(tag)) {
                    return new DeviceCodeCaptureBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_code_capture is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICECONFIG: {
                if ("layout/device_config_0".equals(tag)) {
                    return new DeviceConfigBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_config is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEDIALDETAILS: {
                if ("layout/device_dial_details_0".equals(tag)) {
                    return new DeviceDialDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_dial_details is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEDIALLIST: {
                if ("layout/device_dial_list_0".equals(tag)) {
                    return new DeviceDialListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_dial_list is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEDIYDIAL: {
                if ("layout/device_diy_dial_0".equals(tag)) {
                    return new DeviceDiyDialBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_diy_dial is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEDONOTDISTURB: {
                if ("layout/device_do_not_disturb_0".equals(tag)) {
                    return new DeviceDoNotDisturbBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_do_not_disturb is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEDRINKREMINDERLIST: {
                if ("layout/device_drink_reminder_list_0".equals(tag)) {
                    return new DeviceDrinkReminderListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_drink_reminder_list is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEERRORDELEGATE: {
                if ("layout/device_error_delegate_0".equals(tag)) {
                    return new DeviceErrorDelegateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_error_delegate is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEFINDDEVICE: {
                if ("layout/device_find_device_0".equals(tag)) {
                    return new DeviceFindDeviceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_find_device is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEFIRSTMENUSORT: {
                if ("layout/device_first_menu_sort_0".equals(tag)) {
                    return new DeviceFirstMenuSortBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_first_menu_sort is invalid. Received: " + tag);
            }
            // The 12-hour and 24-hour alarm layouts, indices 43 and 44, are separate cases. A view
            // tagged for one cannot be bound through the other's layout id.
            case  LAYOUT_DEVICEFRAGMENTALARM12H: {
                if ("layout/device_fragment_alarm_12h_0".equals(tag)) {
                    return new DeviceFragmentAlarm12hBindingImpl(component, view);
                }
                // Reports device_fragment_alarm_12h by its resource spelling, not the constant's
                // upper-case H.
                throw new IllegalArgumentException("The tag for device_fragment_alarm_12h is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEFRAGMENTALARM24H: {
                if ("layout/device_fragment_alarm_24h_0".equals(tag)) {
                    return new DeviceFragmentAlarm24hBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_fragment_alarm_24h is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEFRAGMENTAPPNOTIFICATIONSETTING: {
                if ("layout/device_fragment_app_notification_setting_0".equals(tag)) {
                    return new DeviceFragmentAppNotificationSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_fragment_app_notification_setting is invalid. Received: " + tag);
            }
            // Index 46. Its tag "layout/device_fragment_bind_0" is the only one accepted; the
            // device_fragment_bind_loading layout at 47 has its own case below.
            case  LAYOUT_DEVICEFRAGMENTBIND: {
                if ("layout/device_fragment_bind_0".equals(tag)) {
                    return new DeviceFragmentBindBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_fragment_bind is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEFRAGMENTBINDLOADING: {
                if ("layout/device_fragment_bind_loading_0".equals(tag)) {
                    return new DeviceFragmentBindLoadingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_fragment_bind_loading is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEFRAGMENTCALLSETTING: {
                if ("layout/device_fragment_call_setting_0".equals(tag)) {
                    return new DeviceFragmentCallSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_fragment_call_setting is invalid. Received: " + tag);
            }
            // Index 49. It is kept apart from the data-setting layout at 50 only by exact tag
            // comparison, since one tag string is not a prefix match for the other.
            case  LAYOUT_DEVICEFRAGMENTCOMMONDATASETTING: {
                if ("layout/device_fragment_common_data_setting_0".equals(tag)) {
                    return new DeviceFragmentCommonDataSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_fragment_common_data_setting is invalid. Received: " + tag);
            }
            // Index 50, the last case this method holds. A layout given index 51 must go to the
            // second factory instead.
            case  LAYOUT_DEVICEFRAGMENTDATASETTING: {
                if ("layout/device_fragment_data_setting_0".equals(tag)) {
                    return new DeviceFragmentDataSettingBindingImpl(component, view);
                }
                // Last throw of this group. After it, control leaves the switch only through the
                // null return below.
                throw new IllegalArgumentException("The tag for device_fragment_data_setting is invalid. Received: " + tag);
            }
        }
        // Reached only for an index with no case in this switch. Through getDataBinder that does
        // not happen, because only 1 to 50 are routed here and all fifty have cases. It can happen
        // when the method is called directly with another value.
        return null;
    }

    /**
     * Builds the binding for indices 51 to 99, checking tags in the same way as the first factory.
     * Its 49 cases cover every index getDataBinder sends here, so through that route it returns
     * null only if an index of 100 is added later without a case.
     */
    public final ViewDataBinding createSecondGroupBinding(DataBindingComponent component, View view,
                                                          int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            // Index 51. For R.layout.device_fragment_dial_center, layoutIndexMap gives 51, (51 -
            // 1) / 50 = 1, and this is the first case of the second group.
            case  LAYOUT_DEVICEFRAGMENTDIALCENTER: {
                if ("layout/device_fragment_dial_center_0".equals(tag)) {
                    return new DeviceFragmentDialCenterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_fragment_dial_center is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEFRAGMENTLANGSETTING: {
                if ("layout/device_fragment_lang_setting_0".equals(tag)) {
                    return new DeviceFragmentLangSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_fragment_lang_setting is invalid. Received: " + tag);
            }
            // Index 53. The ls11 part is kept as written in the constant, the tag and the class.
            case  LAYOUT_DEVICEFRAGMENTLS11DATASETTING: {
                if ("layout/device_fragment_ls11_data_setting_0".equals(tag)) {
                    return new DeviceFragmentLs11DataSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_fragment_ls11_data_setting is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEFRAGMENTMSGSETTING: {
                if ("layout/device_fragment_msg_setting_0".equals(tag)) {
                    return new DeviceFragmentMsgSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_fragment_msg_setting is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEFRAGMENTMYDIAL: {
                if ("layout/device_fragment_my_dial_0".equals(tag)) {
                    return new DeviceFragmentMyDialBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_fragment_my_dial is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEFRAGMENTMYNADALDIAL: {
                if ("layout/device_fragment_my_nadal_dial_0".equals(tag)) {
                    return new DeviceFragmentMyNadalDialBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_fragment_my_nadal_dial is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEFRAGMENTSCANQRCODE: {
                if ("layout/device_fragment_scan_qr_code_0".equals(tag)) {
                    return new DeviceFragmentScanQrCodeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_fragment_scan_qr_code is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEFRAGMENTSEARCHFAIL: {
                if ("layout/device_fragment_search_fail_0".equals(tag)) {
                    return new DeviceFragmentSearchFailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_fragment_search_fail is invalid. Received: " + tag);
            }
            // The constant is written as SEARCHING, but the accepted tag is
            // "layout/device_fragment_search_ing_0". Editing either one to match the other would
            // break the lookup.
            case  LAYOUT_DEVICEFRAGMENTSEARCHING: {
                if ("layout/device_fragment_search_ing_0".equals(tag)) {
                    return new DeviceFragmentSearchIngBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_fragment_search_ing is invalid. Received: " + tag);
            }
            // Index 60. The search fail, in-progress and success layouts each have their own case
            // and tag, and they do not share a binding class.
            case  LAYOUT_DEVICEFRAGMENTSEARCHSUCCESS: {
                if ("layout/device_fragment_search_success_0".equals(tag)) {
                    return new DeviceFragmentSearchSuccessBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_fragment_search_success is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEFRAGMENTSETTINGGUIDE: {
                if ("layout/device_fragment_setting_guide_0".equals(tag)) {
                    return new DeviceFragmentSettingGuideBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_fragment_setting_guide is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEFRAGMENTWEATHERSETTING: {
                if ("layout/device_fragment_weather_setting_0".equals(tag)) {
                    return new DeviceFragmentWeatherSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_fragment_weather_setting is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEHEALTHMONITOR: {
                if ("layout/device_health_monitor_0".equals(tag)) {
                    return new DeviceHealthMonitorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_health_monitor is invalid. Received: " + tag);
            }
            // Index 64, the worked example in getDataBinder: resource id to 64, group 1, then this
            // tag check.
            case  LAYOUT_DEVICEHOST: {
                if ("layout/device_host_0".equals(tag)) {
                    return new DeviceHostBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_host is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEHRAUTOMONITOR: {
                if ("layout/device_hr_auto_monitor_0".equals(tag)) {
                    return new DeviceHrAutoMonitorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_hr_auto_monitor is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEHUAWODIYDIAL: {
                if ("layout/device_huawo_diy_dial_0".equals(tag)) {
                    return new DeviceHuawoDiyDialBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_huawo_diy_dial is invalid. Received: " + tag);
            }
            // This include layout, index 67, is separate from the fragment dial-center layout at
            // 51. Their tags differ in the include versus fragment part, so neither view passes
            // the other's check.
            case  LAYOUT_DEVICEINCLUDEDIALCENTER: {
                if ("layout/device_include_dial_center_0".equals(tag)) {
                    return new DeviceIncludeDialCenterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_include_dial_center is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEINCLUDEMORETOOLS: {
                if ("layout/device_include_more_tools_0".equals(tag)) {
                    return new DeviceIncludeMoreToolsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_include_more_tools is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEINCLUDENOCONTACTS: {
                if ("layout/device_include_no_contacts_0".equals(tag)) {
                    return new DeviceIncludeNoContactsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_include_no_contacts is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEINCLUDESETTINGOTHER: {
                if ("layout/device_include_setting_other_0".equals(tag)) {
                    return new DeviceIncludeSettingOtherBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_include_setting_other is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEINCLUDESHOWCONTACTS: {
                if ("layout/device_include_show_contacts_0".equals(tag)) {
                    return new DeviceIncludeShowContactsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_include_show_contacts is invalid. Received: " + tag);
            }
            // Index 72. Like the other include layouts, it is matched and built through the same
            // tag check as full screens; the mapper treats them the same.
            case  LAYOUT_DEVICEINCLUDETITLE: {
                if ("layout/device_include_title_0".equals(tag)) {
                    return new DeviceIncludeTitleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_include_title is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEINCOMINGCALL: {
                if ("layout/device_incoming_call_0".equals(tag)) {
                    return new DeviceIncomingCallBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_incoming_call is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEITEMDIYPLATECOLOR: {
                if ("layout/device_item_diy_plate_color_0".equals(tag)) {
                    return new DeviceItemDiyPlateColorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_item_diy_plate_color is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICELAB: {
                if ("layout/device_lab_0".equals(tag)) {
                    return new DeviceLabBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_lab is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICELANGUAGELIST: {
                if ("layout/device_language_list_0".equals(tag)) {
                    return new DeviceLanguageListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_language_list is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICELAYOUTEMPTYALARM: {
                if ("layout/device_layout_empty_alarm_0".equals(tag)) {
                    return new DeviceLayoutEmptyAlarmBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_layout_empty_alarm is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICELAYOUTEMPTYTODO: {
                if ("layout/device_layout_empty_to_do_0".equals(tag)) {
                    return new DeviceLayoutEmptyToDoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_layout_empty_to_do is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICELONGSITREMIND: {
                if ("layout/device_long_sit_remind_0".equals(tag)) {
                    return new DeviceLongSitRemindBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_long_sit_remind is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEMEDICINEREMINDERLIST: {
                if ("layout/device_medicine_reminder_list_0".equals(tag)) {
                    return new DeviceMedicineReminderListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_medicine_reminder_list is invalid. Received: " + tag);
            }
            // Index 81. The merge variant and the plain no-permission layout at 89 are kept apart
            // only by their exact tags.
            case  LAYOUT_DEVICEMERGENOPERMISSION: {
                if ("layout/device_merge_no_permission_0".equals(tag)) {
                    return new DeviceMergeNoPermissionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_merge_no_permission is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEMSGNOTIFY: {
                if ("layout/device_msg_notify_0".equals(tag)) {
                    return new DeviceMsgNotifyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_msg_notify is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICENADALDIALDETAILS: {
                if ("layout/device_nadal_dial_details_0".equals(tag)) {
                    return new DeviceNadalDialDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_nadal_dial_details is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICENADALDIYDIAL: {
                if ("layout/device_nadal_diy_dial_0".equals(tag)) {
                    return new DeviceNadalDiyDialBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_nadal_diy_dial is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICENETWORKERROR: {
                if ("layout/device_network_error_0".equals(tag)) {
                    return new DeviceNetworkErrorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_network_error is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICENETWORKUNAVAILABLEDELEGATE: {
                if ("layout/device_network_unavailable_delegate_0".equals(tag)) {
                    return new DeviceNetworkUnavailableDelegateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_network_unavailable_delegate is invalid. Received: " + tag);
            }
            // Index 87. It is matched exactly, so the no-data delegate layout at 88, whose tag
            // extends this one, does not pass here.
            case  LAYOUT_DEVICENODATA: {
                if ("layout/device_no_data_0".equals(tag)) {
                    return new DeviceNoDataBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_no_data is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICENODATADELEGATE: {
                if ("layout/device_no_data_delegate_0".equals(tag)) {
                    return new DeviceNoDataDelegateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_no_data_delegate is invalid. Received: " + tag);
            }
            // Index 89, the plain no-permission layout, separate from the merge variant at 81.
            case  LAYOUT_DEVICENOPERMISSION: {
                if ("layout/device_no_permission_0".equals(tag)) {
                    return new DeviceNoPermissionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_no_permission is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEOTAUPGRADEREMIND: {
                if ("layout/device_ota_upgrade_remind_0".equals(tag)) {
                    return new DeviceOtaUpgradeRemindBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_ota_upgrade_remind is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEPHONESET: {
                if ("layout/device_phone_set_0".equals(tag)) {
                    return new DevicePhoneSetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_phone_set is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICESEARCH: {
                if ("layout/device_search_0".equals(tag)) {
                    return new DeviceSearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_search is invalid. Received: " + tag);
            }
            // Index 93, device_setting, is neither device_activity_setting at 13 nor
            // device_setting_card at 94. Each needs its own exact tag.
            case  LAYOUT_DEVICESETTING: {
                if ("layout/device_setting_0".equals(tag)) {
                    return new DeviceSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_setting is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICESETTINGCARD: {
                if ("layout/device_setting_card_0".equals(tag)) {
                    return new DeviceSettingCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_setting_card is invalid. Received: " + tag);
            }
            // Index 95. Its tag "layout/device_setting_connect_state_0" also begins with the
            // device_setting name, but equals does not accept a longer string.
            case  LAYOUT_DEVICESETTINGCONNECTSTATE: {
                if ("layout/device_setting_connect_state_0".equals(tag)) {
                    return new DeviceSettingConnectStateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_setting_connect_state is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICESYNLANGUAGE: {
                if ("layout/device_syn_language_0".equals(tag)) {
                    return new DeviceSynLanguageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_syn_language is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICESYNWEATHER: {
                if ("layout/device_syn_weather_0".equals(tag)) {
                    return new DeviceSynWeatherBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_syn_weather is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICETODOACTIVITY: {
                if ("layout/device_to_do_activity_0".equals(tag)) {
                    return new DeviceToDoActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_to_do_activity is invalid. Received: " + tag);
            }
            // Index 99, the last case. (99 - 1) / 50 = 1 confirms it belongs in this method.
            case  LAYOUT_DEVICETODOEDITTITLE: {
                if ("layout/device_todo_edit_title_0".equals(tag)) {
                    return new DeviceTodoEditTitleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for device_todo_edit_title is invalid. Received: " + tag);
            }
        }
        // Through getDataBinder this is not reached, because every index from 51 to 99 has a case.
        // It is reached when the method is called directly with an index outside that range.
        return null;
    }

    /**
     * Overload for layouts inflated into several root views. It inspects only the first root's
     * tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
                                         int layoutId) {
        // Checked before views[0] is read, so a null or empty array returns null instead of
        // throwing NullPointerException or ArrayIndexOutOfBoundsException.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same lookup as the single-view overload: a layout id this mapper does not hold gives 0
        // and skips the tag check.
        int localizedLayoutId = layoutIndexMap.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only views[0] is examined; the tags of the other roots are not read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                // Thrown when layoutId belongs to this mapper and the first root carries no tag.
                throw new RuntimeException("view must have a tag");
            }
        }
        // Returned for every input that gets past the checks above, whether or not layoutId
        // belongs to this mapper.
        return null;
    }

    /**
     * The reverse of the factories' tag check. For "layout/device_lab_0" it returns
     * R.layout.device_lab, which layoutIndexMap then turns into index 75. Both a null tag and a
     * string absent from the table give 0, so a caller cannot tell those two cases apart.
     */
    @Override
    public int getLayoutId(String tag) {
        // A HashMap would accept null as a key and simply miss, giving the same 0. The early
        // return only skips the lookup.
        if (tag == null) {
            return 0;
        }
        // Matching is exact string equality, so a tag that differs in case or in its suffix
        // misses. The result is boxed and may be null, which is why the next line tests it before
        // unboxing; calling intValue on a miss would throw NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    /**
     * For localId 10 it returns "viewModel". Ids outside 0 to 11 give null, because
     * SparseArray.get returns null for a missing key and the value is passed on unchanged.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Names of the bindable properties, indexed by their numeric ids. The ids run from 0 to 11
     * without gaps, the names are in alphabetical order with "_all" first, and the capacity of 12
     * equals the number of entries.
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(12);

        static {
            // Id 0 is "_all", the name data binding reserves for all properties together rather
            // than for any single one.
            sKeys.put(0, "_all");
            // "binding", "viewModel" and "vm" are separate names with separate ids. A layout
            // variable matches only the spelling it was declared with.
            sKeys.put(1, "binding");
            sKeys.put(2, "isEditModel");
            sKeys.put(3, "isRecentEmpty");
            sKeys.put(4, "isfood");
            // Id 5, "item", is what convertBrIdToString(5) returns. The ids are positions in this
            // list, so inserting a name in the middle would shift every later id.
            sKeys.put(5, "item");
            sKeys.put(6, "mContext");
            sKeys.put(7, "oldItem");
            sKeys.put(8, "position");
            sKeys.put(9, "select");
            // "viewModel" at 10 and "vm" at 11 are kept as two distinct entries, one per spelling.
            sKeys.put(10, "viewModel");
            sKeys.put(11, "vm");
        }
    }

    /**
     * The inverse of the factories' tag checks. Every key is the string one case compares against,
     * and every value is the R.layout id that layoutIndexMap sends to that case. For any entry,
     * getLayoutId(tag) followed by getDataBinder with that id reaches the case expecting the same
     * tag.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(99);

        static {
            // For this entry, getLayoutId("layout/device_about_device_0") gives
            // R.layout.device_about_device, layoutIndexMap turns that into 1, and
            // createFirstGroupBinding accepts the same tag.
            sKeys.put("layout/device_about_device_0", R.layout.device_about_device);
            sKeys.put("layout/device_activity_add_clock_city_0", R.layout.device_activity_add_clock_city);
            sKeys.put("layout/device_activity_add_reminder_0", R.layout.device_activity_add_reminder);
            sKeys.put("layout/device_activity_bg_run_setting_0", R.layout.device_activity_bg_run_setting);
            sKeys.put("layout/device_activity_bind_0", R.layout.device_activity_bind);
            sKeys.put("layout/device_activity_contact_0", R.layout.device_activity_contact);
            sKeys.put("layout/device_activity_dial_0", R.layout.device_activity_dial);
            sKeys.put("layout/device_activity_group_list_0", R.layout.device_activity_group_list);
            sKeys.put("layout/device_activity_message_notif_instruction_0", R.layout.device_activity_message_notif_instruction);
            sKeys.put("layout/device_activity_ota_update_0", R.layout.device_activity_ota_update);
            sKeys.put("layout/device_activity_remote_camera_0", R.layout.device_activity_remote_camera);
            sKeys.put("layout/device_activity_scan_qr_code_0", R.layout.device_activity_scan_qr_code);
            sKeys.put("layout/device_activity_setting_0", R.layout.device_activity_setting);
            sKeys.put("layout/device_activity_sport_hr_monitor_0", R.layout.device_activity_sport_hr_monitor);
            sKeys.put("layout/device_activity_stable_setting_0", R.layout.device_activity_stable_setting);
            sKeys.put("layout/device_activity_task_test_0", R.layout.device_activity_task_test);
            sKeys.put("layout/device_activity_todo_list_0", R.layout.device_activity_todo_list);
            sKeys.put("layout/device_activity_watch_first_aid_kit_0", R.layout.device_activity_watch_first_aid_kit);
            sKeys.put("layout/device_activity_water_reminder_0", R.layout.device_activity_water_reminder);
            sKeys.put("layout/device_activity_world_clock_0", R.layout.device_activity_world_clock);
            sKeys.put("layout/device_add_alarm_0", R.layout.device_add_alarm);
            sKeys.put("layout/device_add_medicine_reminder_0", R.layout.device_add_medicine_reminder);
            sKeys.put("layout/device_add_todo_0", R.layout.device_add_todo);
            sKeys.put("layout/device_add_todo_content_0", R.layout.device_add_todo_content);
            sKeys.put("layout/device_alarm_list_0", R.layout.device_alarm_list);
            sKeys.put("layout/device_all_day_po_monitor_0", R.layout.device_all_day_po_monitor);
            sKeys.put("layout/device_all_day_pressure_monitor_0", R.layout.device_all_day_pressure_monitor);
            sKeys.put("layout/device_brighten_screen_time_0", R.layout.device_brighten_screen_time);
            sKeys.put("layout/device_bt_call_0", R.layout.device_bt_call);
            sKeys.put("layout/device_calendar_day_item_0", R.layout.device_calendar_day_item);
            sKeys.put("layout/device_calendar_header_item_0", R.layout.device_calendar_header_item);
            sKeys.put("layout/device_calendar_week_title_0", R.layout.device_calendar_week_title);
            sKeys.put("layout/device_code_capture_0", R.layout.device_code_capture);
            sKeys.put("layout/device_config_0", R.layout.device_config);
            sKeys.put("layout/device_dial_details_0", R.layout.device_dial_details);
            sKeys.put("layout/device_dial_list_0", R.layout.device_dial_list);
            sKeys.put("layout/device_diy_dial_0", R.layout.device_diy_dial);
            sKeys.put("layout/device_do_not_disturb_0", R.layout.device_do_not_disturb);
            sKeys.put("layout/device_drink_reminder_list_0", R.layout.device_drink_reminder_list);
            sKeys.put("layout/device_error_delegate_0", R.layout.device_error_delegate);
            sKeys.put("layout/device_find_device_0", R.layout.device_find_device);
            sKeys.put("layout/device_first_menu_sort_0", R.layout.device_first_menu_sort);
            sKeys.put("layout/device_fragment_alarm_12h_0", R.layout.device_fragment_alarm_12h);
            sKeys.put("layout/device_fragment_alarm_24h_0", R.layout.device_fragment_alarm_24h);
            sKeys.put("layout/device_fragment_app_notification_setting_0", R.layout.device_fragment_app_notification_setting);
            sKeys.put("layout/device_fragment_bind_0", R.layout.device_fragment_bind);
            sKeys.put("layout/device_fragment_bind_loading_0", R.layout.device_fragment_bind_loading);
            sKeys.put("layout/device_fragment_call_setting_0", R.layout.device_fragment_call_setting);
            sKeys.put("layout/device_fragment_common_data_setting_0", R.layout.device_fragment_common_data_setting);
            // The entry for index 50, the last layout of the first group. The key's spelling must
            // stay identical to the literal in that case.
            sKeys.put("layout/device_fragment_data_setting_0", R.layout.device_fragment_data_setting);
            // The entry for index 51, the first layout handled by createSecondGroupBinding.
            // Grouping does not matter in this table, which is keyed by string.
            sKeys.put("layout/device_fragment_dial_center_0", R.layout.device_fragment_dial_center);
            sKeys.put("layout/device_fragment_lang_setting_0", R.layout.device_fragment_lang_setting);
            sKeys.put("layout/device_fragment_ls11_data_setting_0", R.layout.device_fragment_ls11_data_setting);
            sKeys.put("layout/device_fragment_msg_setting_0", R.layout.device_fragment_msg_setting);
            sKeys.put("layout/device_fragment_my_dial_0", R.layout.device_fragment_my_dial);
            sKeys.put("layout/device_fragment_my_nadal_dial_0", R.layout.device_fragment_my_nadal_dial);
            sKeys.put("layout/device_fragment_scan_qr_code_0", R.layout.device_fragment_scan_qr_code);
            sKeys.put("layout/device_fragment_search_fail_0", R.layout.device_fragment_search_fail);
            // The key keeps the underscore in search_ing, matching the factory's literal rather
            // than the constant's spelling.
            sKeys.put("layout/device_fragment_search_ing_0", R.layout.device_fragment_search_ing);
            sKeys.put("layout/device_fragment_search_success_0", R.layout.device_fragment_search_success);
            sKeys.put("layout/device_fragment_setting_guide_0", R.layout.device_fragment_setting_guide);
            sKeys.put("layout/device_fragment_weather_setting_0", R.layout.device_fragment_weather_setting);
            sKeys.put("layout/device_health_monitor_0", R.layout.device_health_monitor);
            sKeys.put("layout/device_host_0", R.layout.device_host);
            sKeys.put("layout/device_hr_auto_monitor_0", R.layout.device_hr_auto_monitor);
            sKeys.put("layout/device_huawo_diy_dial_0", R.layout.device_huawo_diy_dial);
            sKeys.put("layout/device_include_dial_center_0", R.layout.device_include_dial_center);
            sKeys.put("layout/device_include_more_tools_0", R.layout.device_include_more_tools);
            sKeys.put("layout/device_include_no_contacts_0", R.layout.device_include_no_contacts);
            sKeys.put("layout/device_include_setting_other_0", R.layout.device_include_setting_other);
            sKeys.put("layout/device_include_show_contacts_0", R.layout.device_include_show_contacts);
            sKeys.put("layout/device_include_title_0", R.layout.device_include_title);
            sKeys.put("layout/device_incoming_call_0", R.layout.device_incoming_call);
            sKeys.put("layout/device_item_diy_plate_color_0", R.layout.device_item_diy_plate_color);
            sKeys.put("layout/device_lab_0", R.layout.device_lab);
            sKeys.put("layout/device_language_list_0", R.layout.device_language_list);
            sKeys.put("layout/device_layout_empty_alarm_0", R.layout.device_layout_empty_alarm);
            sKeys.put("layout/device_layout_empty_to_do_0", R.layout.device_layout_empty_to_do);
            sKeys.put("layout/device_long_sit_remind_0", R.layout.device_long_sit_remind);
            sKeys.put("layout/device_medicine_reminder_list_0", R.layout.device_medicine_reminder_list);
            sKeys.put("layout/device_merge_no_permission_0", R.layout.device_merge_no_permission);
            sKeys.put("layout/device_msg_notify_0", R.layout.device_msg_notify);
            sKeys.put("layout/device_nadal_dial_details_0", R.layout.device_nadal_dial_details);
            sKeys.put("layout/device_nadal_diy_dial_0", R.layout.device_nadal_diy_dial);
            sKeys.put("layout/device_network_error_0", R.layout.device_network_error);
            sKeys.put("layout/device_network_unavailable_delegate_0", R.layout.device_network_unavailable_delegate);
            sKeys.put("layout/device_no_data_0", R.layout.device_no_data);
            sKeys.put("layout/device_no_data_delegate_0", R.layout.device_no_data_delegate);
            sKeys.put("layout/device_no_permission_0", R.layout.device_no_permission);
            sKeys.put("layout/device_ota_upgrade_remind_0", R.layout.device_ota_upgrade_remind);
            sKeys.put("layout/device_phone_set_0", R.layout.device_phone_set);
            sKeys.put("layout/device_search_0", R.layout.device_search);
            sKeys.put("layout/device_setting_0", R.layout.device_setting);
            sKeys.put("layout/device_setting_card_0", R.layout.device_setting_card);
            sKeys.put("layout/device_setting_connect_state_0", R.layout.device_setting_connect_state);
            sKeys.put("layout/device_syn_language_0", R.layout.device_syn_language);
            sKeys.put("layout/device_syn_weather_0", R.layout.device_syn_weather);
            sKeys.put("layout/device_to_do_activity_0", R.layout.device_to_do_activity);
            // A new layout needs an entry here as well as its put in layoutIndexMap, its LAYOUT_
            // constant and its case in the right factory. Without this entry, getLayoutId returns
            // 0 for its tag while getDataBinder still works for its id.
            sKeys.put("layout/device_todo_edit_title_0", R.layout.device_todo_edit_title);
        }
    }
}
