/*
 * Routes Android data-binding requests for this module's layouts to the right binding class, and
 * translates between tag strings, layout resource ids and variable names. A layout resource id
 * from LayoutIds is first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. That
 * number picks one of two group methods, which check the root view's tag before building the
 * binding for that layout. getLayoutId goes the other way, from a tag string through
 * InnerLayoutIdLookup back to the resource id, and convertBrIdToString reads names from
 * InnerBrLookup. All tables are static and filled once in static initializers, so every instance
 * shares them, and collectDependencies returns one more mapper to consult.
 */
package com.caldatro.module_home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldatro.module_home.databinding.ActivityAppTestBindingImpl;
import com.caldatro.module_home.databinding.ActivityDailyDetailsBindingImpl;
import com.caldatro.module_home.databinding.ActivityEditCardBindingImpl;
import com.caldatro.module_home.databinding.ActivityEpocDetailsBindingImpl;
import com.caldatro.module_home.databinding.ActivityHeartDetailsBindingImpl;
import com.caldatro.module_home.databinding.ActivityHomeTestBindingImpl;
import com.caldatro.module_home.databinding.ActivitySelectMonthCalendarBindingImpl;
import com.caldatro.module_home.databinding.ActivitySelectMonthWomanCalendarBindingImpl;
import com.caldatro.module_home.databinding.ActivitySleepDetailsBindingImpl;
import com.caldatro.module_home.databinding.ActivitySpo2UnsupportDetailsBindingImpl;
import com.caldatro.module_home.databinding.ActivityWeightDetailsBindingImpl;
import com.caldatro.module_home.databinding.ActivityWomanHealthDetalisBindingImpl;
import com.caldatro.module_home.databinding.ActivityWomanHealthPeriodSettingBindingImpl;
import com.caldatro.module_home.databinding.ActivityWomanHealthSettingBindingImpl;
import com.caldatro.module_home.databinding.ActivityWomanHealthSymptomsBindingImpl;
import com.caldatro.module_home.databinding.ActivityWomanHealthWelcomeBindingImpl;
import com.caldatro.module_home.databinding.DailyManageFilterPopBindingImpl;
import com.caldatro.module_home.databinding.DailyManageFilterPopItemBindingImpl;
import com.caldatro.module_home.databinding.DialogSleepPicShareBindingImpl;
import com.caldatro.module_home.databinding.FragmentConsumeDetailsDayBindingImpl;
import com.caldatro.module_home.databinding.FragmentConsumeDetailsMonthBindingImpl;
import com.caldatro.module_home.databinding.FragmentConsumeDetailsWeekBindingImpl;
import com.caldatro.module_home.databinding.FragmentConsumeDetailsYearBindingImpl;
import com.caldatro.module_home.databinding.FragmentHeartDetailsDayBindingImpl;
import com.caldatro.module_home.databinding.FragmentHeartDetailsMonthBindingImpl;
import com.caldatro.module_home.databinding.FragmentHeartDetailsWeekBindingImpl;
import com.caldatro.module_home.databinding.FragmentHeartDetailsYearBindingImpl;
import com.caldatro.module_home.databinding.FragmentMaxMetDetailsDayBindingImpl;
import com.caldatro.module_home.databinding.FragmentMaxMetDetailsMonthBindingImpl;
import com.caldatro.module_home.databinding.FragmentMaxMetDetailsWeekBindingImpl;
import com.caldatro.module_home.databinding.FragmentMaxMetDetailsYearBindingImpl;
import com.caldatro.module_home.databinding.FragmentSleepDetailsDayBindingImpl;
import com.caldatro.module_home.databinding.FragmentSleepDetailsMonthBindingImpl;
import com.caldatro.module_home.databinding.FragmentSleepDetailsWeekBindingImpl;
import com.caldatro.module_home.databinding.FragmentSleepDetailsYearBindingImpl;
import com.caldatro.module_home.databinding.FragmentSpo2DetailsDayBindingImpl;
import com.caldatro.module_home.databinding.FragmentSpo2DetailsMonthBindingImpl;
import com.caldatro.module_home.databinding.FragmentSpo2DetailsWeekBindingImpl;
import com.caldatro.module_home.databinding.FragmentSpo2DetailsYearBindingImpl;
import com.caldatro.module_home.databinding.FragmentStepDetailsDayBindingImpl;
import com.caldatro.module_home.databinding.FragmentStepDetailsMonthBindingImpl;
import com.caldatro.module_home.databinding.FragmentStepDetailsWeekBindingImpl;
import com.caldatro.module_home.databinding.FragmentStepDetailsYearBindingImpl;
import com.caldatro.module_home.databinding.HomeActivityPrivacyPolicyWebBindingImpl;
import com.caldatro.module_home.databinding.HomeFragmentHomeBindingImpl;
import com.caldatro.module_home.databinding.ItemDayTaskViewBindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsConsumeTotalDayViewBindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsConsumeTotalYmwViewBindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsDailyActivitieConsumeViewBindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsDailyActivitieDetailsViewBindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsDailyActivitieDistanceViewBindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsDailyActivitieHealthTipsViewBindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsDailyActivitieStandingViewBindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsDailyActivitieStepViewBindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsDailyActivitieTimeViewBindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsHrmTotalYmwdViewBindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsSleepComparisonViewBindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsSleepMarkNapViewBindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsSleepMarkOnlyNapViewBindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsSleepMarkViewBindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsSleepNapViewBindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsSleepOnlyNapViewBindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsSleepScoreViewBindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsSpo2TotalDayViewBindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsSpo2TotalYmwViewBindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsStepTotalDayViewBindingImpl;
import com.caldatro.module_home.databinding.ItemDetailsStepTotalYmwViewBindingImpl;
import com.caldatro.module_home.databinding.ItemEditCard1BindingImpl;
import com.caldatro.module_home.databinding.ItemNapTextBindingImpl;
import com.caldatro.module_home.databinding.ItemSleepViewBindingImpl;
import com.caldatro.module_home.databinding.ItemTextViewBindingImpl;
import com.caldatro.module_home.databinding.ItemWomanSymptomDayBindingImpl;
import com.caldatro.module_home.databinding.ItemWomanSymptomsBindingImpl;
import com.caldatro.module_home.databinding.ItemWomanSymptomsListBindingImpl;
import com.caldatro.module_home.databinding.StressActivityUnsupportDetailsBindingImpl;
import com.caldatro.module_home.databinding.StressFragmentDetailsDayBindingImpl;
import com.caldatro.module_home.databinding.StressFragmentDetailsMonthBindingImpl;
import com.caldatro.module_home.databinding.StressFragmentDetailsWeekBindingImpl;
import com.caldatro.module_home.databinding.StressFragmentDetailsYearBindingImpl;
import com.caldatro.module_home.databinding.StressItemDetailsTotalDayViewBindingImpl;
import com.caldatro.module_home.databinding.StressItemRingBindingImpl;
import com.caldatro.module_home.databinding.ViewCalendarDayDailyItemBindingImpl;
import com.caldatro.module_home.databinding.ViewCalendarDayItemBindingImpl;
import com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBindingImpl;
import com.caldatro.module_home.databinding.ViewCalendarHeaderItemBindingImpl;
import com.caldatro.module_home.databinding.ViewCalendarWeekTitleBindingImpl;
import com.caldatro.module_home.databinding.ViewCalendarWomanDayItemBindingImpl;
import com.caldatro.module_home.databinding.ViewCalendarWomanFooterItemBindingImpl;
import com.caldatro.module_home.databinding.ViewCalendarWomanHeaderItemBindingImpl;
import com.caldatro.module_home.databinding.ViewCalendarWomanWeekTitleBindingImpl;
import com.caldatro.module_home.databinding.ViewEpocFooterItemBindingImpl;
import com.caldatro.module_home.databinding.ViewNotificationFirstRegisterViewBindingImpl;
import com.caldatro.module_home.databinding.ViewNotificationOpenViewBindingImpl;
import com.caldatro.module_home.databinding.ViewNotificationPersonalInfoViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.resources.LayoutIds;

/**
 * Instances hold no state of their own: every lookup goes through the static tables below, so any
 * number of instances answer the same way. Callers deal only in LayoutIds values and tag strings.
 * The local layout numbers are private and are used only to choose a group method and a case.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing
     * key, and getDataBinder treats 0 as a layout this module does not handle. The numbers run
     * from 1 to 94 with no gaps, and the per-50 grouping in getDataBinder depends on that.
     */
    private static final int LAYOUT_ACTIVITYAPPTEST = 1;

    private static final int LAYOUT_ACTIVITYDAILYDETAILS = 2;

    private static final int LAYOUT_ACTIVITYEDITCARD = 3;

    private static final int LAYOUT_ACTIVITYEPOCDETAILS = 4;

    private static final int LAYOUT_ACTIVITYHEARTDETAILS = 5;

    private static final int LAYOUT_ACTIVITYHOMETEST = 6;

    private static final int LAYOUT_ACTIVITYSELECTMONTHCALENDAR = 7;

    private static final int LAYOUT_ACTIVITYSELECTMONTHWOMANCALENDAR = 8;

    private static final int LAYOUT_ACTIVITYSLEEPDETAILS = 9;

    private static final int LAYOUT_ACTIVITYSPO2UNSUPPORTDETAILS = 10;

    private static final int LAYOUT_ACTIVITYWEIGHTDETAILS = 11;

    private static final int LAYOUT_ACTIVITYWOMANHEALTHDETALIS = 12;

    private static final int LAYOUT_ACTIVITYWOMANHEALTHPERIODSETTING = 13;

    private static final int LAYOUT_ACTIVITYWOMANHEALTHSETTING = 14;

    private static final int LAYOUT_ACTIVITYWOMANHEALTHSYMPTOMS = 15;

    private static final int LAYOUT_ACTIVITYWOMANHEALTHWELCOME = 16;

    private static final int LAYOUT_DAILYMANAGEFILTERPOP = 17;

    private static final int LAYOUT_DAILYMANAGEFILTERPOPITEM = 18;

    private static final int LAYOUT_DIALOGSLEEPPICSHARE = 19;

    /**
     * Locals 20 to 43 come in runs of four, one each for the day, month, week and year layouts of
     * a family. Every run lies wholly inside group one, so none of these layouts needs a case in
     * bindLayoutGroupTwo.
     */
    private static final int LAYOUT_FRAGMENTCONSUMEDETAILSDAY = 20;

    private static final int LAYOUT_FRAGMENTCONSUMEDETAILSMONTH = 21;

    private static final int LAYOUT_FRAGMENTCONSUMEDETAILSWEEK = 22;

    private static final int LAYOUT_FRAGMENTCONSUMEDETAILSYEAR = 23;

    private static final int LAYOUT_FRAGMENTHEARTDETAILSDAY = 24;

    private static final int LAYOUT_FRAGMENTHEARTDETAILSMONTH = 25;

    private static final int LAYOUT_FRAGMENTHEARTDETAILSWEEK = 26;

    private static final int LAYOUT_FRAGMENTHEARTDETAILSYEAR = 27;

    private static final int LAYOUT_FRAGMENTMAXMETDETAILSDAY = 28;

    private static final int LAYOUT_FRAGMENTMAXMETDETAILSMONTH = 29;

    private static final int LAYOUT_FRAGMENTMAXMETDETAILSWEEK = 30;

    private static final int LAYOUT_FRAGMENTMAXMETDETAILSYEAR = 31;

    private static final int LAYOUT_FRAGMENTSLEEPDETAILSDAY = 32;

    private static final int LAYOUT_FRAGMENTSLEEPDETAILSMONTH = 33;

    private static final int LAYOUT_FRAGMENTSLEEPDETAILSWEEK = 34;

    private static final int LAYOUT_FRAGMENTSLEEPDETAILSYEAR = 35;

    private static final int LAYOUT_FRAGMENTSPO2DETAILSDAY = 36;

    private static final int LAYOUT_FRAGMENTSPO2DETAILSMONTH = 37;

    private static final int LAYOUT_FRAGMENTSPO2DETAILSWEEK = 38;

    private static final int LAYOUT_FRAGMENTSPO2DETAILSYEAR = 39;

    private static final int LAYOUT_FRAGMENTSTEPDETAILSDAY = 40;

    private static final int LAYOUT_FRAGMENTSTEPDETAILSMONTH = 41;

    private static final int LAYOUT_FRAGMENTSTEPDETAILSWEEK = 42;

    private static final int LAYOUT_FRAGMENTSTEPDETAILSYEAR = 43;

    private static final int LAYOUT_HOMEACTIVITYPRIVACYPOLICYWEB = 44;

    private static final int LAYOUT_HOMEFRAGMENTHOME = 45;

    /**
     * Locals 46 to 50 are item layouts that still fall in group one, while the item layouts from
     * 51 on fall in group two, so the item family is split across both group methods.
     */
    private static final int LAYOUT_ITEMDAYTASKVIEW = 46;

    private static final int LAYOUT_ITEMDETAILSCONSUMETOTALDAYVIEW = 47;

    private static final int LAYOUT_ITEMDETAILSCONSUMETOTALYMWVIEW = 48;

    private static final int LAYOUT_ITEMDETAILSDAILYACTIVITIECONSUMEVIEW = 49;

    /**
     * 50 is the last number bindLayoutGroupOne receives, since (50 - 1) / 50 = 0. If a renumbering
     * pushes this layout past 50, its case must also move into bindLayoutGroupTwo, or
     * getDataBinder returns null for it.
     */
    private static final int LAYOUT_ITEMDETAILSDAILYACTIVITIEDETAILSVIEW = 50;

    /**
     * 51 is the first number sent to bindLayoutGroupTwo: (51 - 1) / 50 = 1.
     */
    private static final int LAYOUT_ITEMDETAILSDAILYACTIVITIEDISTANCEVIEW = 51;

    private static final int LAYOUT_ITEMDETAILSDAILYACTIVITIEHEALTHTIPSVIEW = 52;

    private static final int LAYOUT_ITEMDETAILSDAILYACTIVITIESTANDINGVIEW = 53;

    private static final int LAYOUT_ITEMDETAILSDAILYACTIVITIESTEPVIEW = 54;

    private static final int LAYOUT_ITEMDETAILSDAILYACTIVITIETIMEVIEW = 55;

    private static final int LAYOUT_ITEMDETAILSHRMTOTALYMWDVIEW = 56;

    private static final int LAYOUT_ITEMDETAILSSLEEPCOMPARISONVIEW = 57;

    private static final int LAYOUT_ITEMDETAILSSLEEPMARKNAPVIEW = 58;

    private static final int LAYOUT_ITEMDETAILSSLEEPMARKONLYNAPVIEW = 59;

    private static final int LAYOUT_ITEMDETAILSSLEEPMARKVIEW = 60;

    private static final int LAYOUT_ITEMDETAILSSLEEPNAPVIEW = 61;

    private static final int LAYOUT_ITEMDETAILSSLEEPONLYNAPVIEW = 62;

    private static final int LAYOUT_ITEMDETAILSSLEEPSCOREVIEW = 63;

    private static final int LAYOUT_ITEMDETAILSSPO2TOTALDAYVIEW = 64;

    private static final int LAYOUT_ITEMDETAILSSPO2TOTALYMWVIEW = 65;

    private static final int LAYOUT_ITEMDETAILSSTEPTOTALDAYVIEW = 66;

    private static final int LAYOUT_ITEMDETAILSSTEPTOTALYMWVIEW = 67;

    private static final int LAYOUT_ITEMEDITCARD1 = 68;

    private static final int LAYOUT_ITEMNAPTEXT = 69;

    private static final int LAYOUT_ITEMSLEEPVIEW = 70;

    private static final int LAYOUT_ITEMTEXTVIEW = 71;

    private static final int LAYOUT_ITEMWOMANSYMPTOMDAY = 72;

    private static final int LAYOUT_ITEMWOMANSYMPTOMS = 73;

    private static final int LAYOUT_ITEMWOMANSYMPTOMSLIST = 74;

    /**
     * Locals 75 to 94 all lie in group two: (75 - 1) / 50 = 1 and (94 - 1) / 50 = 1.
     */
    private static final int LAYOUT_STRESSACTIVITYUNSUPPORTDETAILS = 75;

    private static final int LAYOUT_STRESSFRAGMENTDETAILSDAY = 76;

    private static final int LAYOUT_STRESSFRAGMENTDETAILSMONTH = 77;

    private static final int LAYOUT_STRESSFRAGMENTDETAILSWEEK = 78;

    private static final int LAYOUT_STRESSFRAGMENTDETAILSYEAR = 79;

    private static final int LAYOUT_STRESSITEMDETAILSTOTALDAYVIEW = 80;

    private static final int LAYOUT_STRESSITEMRING = 81;

    private static final int LAYOUT_VIEWCALENDARDAYDAILYITEM = 82;

    private static final int LAYOUT_VIEWCALENDARDAYITEM = 83;

    private static final int LAYOUT_VIEWCALENDARDETAILSTOPTITLE = 84;

    private static final int LAYOUT_VIEWCALENDARHEADERITEM = 85;

    private static final int LAYOUT_VIEWCALENDARWEEKTITLE = 86;

    private static final int LAYOUT_VIEWCALENDARWOMANDAYITEM = 87;

    private static final int LAYOUT_VIEWCALENDARWOMANFOOTERITEM = 88;

    private static final int LAYOUT_VIEWCALENDARWOMANHEADERITEM = 89;

    private static final int LAYOUT_VIEWCALENDARWOMANWEEKTITLE = 90;

    private static final int LAYOUT_VIEWEPOCFOOTERITEM = 91;

    private static final int LAYOUT_VIEWNOTIFICATIONFIRSTREGISTERVIEW = 92;

    private static final int LAYOUT_VIEWNOTIFICATIONOPENVIEW = 93;

    /**
     * 94 is the highest local number and equals the count of layouts, which matches the initial
     * capacities of INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. A 101st layout would
     * give (101 - 1) / 50 = 2, which has no case in getDataBinder's switch, so it would end at the
     * final return null.
     */
    private static final int LAYOUT_VIEWNOTIFICATIONPERSONALINFOVIEW = 94;

    /**
     * Maps LayoutIds resource values to the local numbers 1 to 94. The field is public and
     * mutable, so anything that writes to it changes dispatch for every instance. The capacity 94
     * is only a sizing hint equal to the number of puts below; SparseIntArray grows if more
     * entries are added.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(94);

    static {
        // Each put pairs one LayoutIds field with its local constant. The pairing must agree with
        // the case that checks the same layout's tag; otherwise the view is compared against
        // another layout's tag and rejected. If two LayoutIds fields ever held the same value, the
        // later put would replace the earlier mapping.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_app_test, LAYOUT_ACTIVITYAPPTEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_daily_details, LAYOUT_ACTIVITYDAILYDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_edit_card, LAYOUT_ACTIVITYEDITCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_epoc_details, LAYOUT_ACTIVITYEPOCDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_heart_details, LAYOUT_ACTIVITYHEARTDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_home_test, LAYOUT_ACTIVITYHOMETEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_select_month_calendar, LAYOUT_ACTIVITYSELECTMONTHCALENDAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_select_month_woman_calendar, LAYOUT_ACTIVITYSELECTMONTHWOMANCALENDAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_sleep_details, LAYOUT_ACTIVITYSLEEPDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_spo2_unsupport_details, LAYOUT_ACTIVITYSPO2UNSUPPORTDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_weight_details, LAYOUT_ACTIVITYWEIGHTDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_woman_health_detalis, LAYOUT_ACTIVITYWOMANHEALTHDETALIS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_woman_health_period_setting, LAYOUT_ACTIVITYWOMANHEALTHPERIODSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_woman_health_setting, LAYOUT_ACTIVITYWOMANHEALTHSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_woman_health_symptoms, LAYOUT_ACTIVITYWOMANHEALTHSYMPTOMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_woman_health_welcome, LAYOUT_ACTIVITYWOMANHEALTHWELCOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.daily_manage_filter_pop, LAYOUT_DAILYMANAGEFILTERPOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.daily_manage_filter_pop_item, LAYOUT_DAILYMANAGEFILTERPOPITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_sleep_pic_share, LAYOUT_DIALOGSLEEPPICSHARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_consume_details_day, LAYOUT_FRAGMENTCONSUMEDETAILSDAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_consume_details_month, LAYOUT_FRAGMENTCONSUMEDETAILSMONTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_consume_details_week, LAYOUT_FRAGMENTCONSUMEDETAILSWEEK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_consume_details_year, LAYOUT_FRAGMENTCONSUMEDETAILSYEAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_heart_details_day, LAYOUT_FRAGMENTHEARTDETAILSDAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_heart_details_month, LAYOUT_FRAGMENTHEARTDETAILSMONTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_heart_details_week, LAYOUT_FRAGMENTHEARTDETAILSWEEK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_heart_details_year, LAYOUT_FRAGMENTHEARTDETAILSYEAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_max_met_details_day, LAYOUT_FRAGMENTMAXMETDETAILSDAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_max_met_details_month, LAYOUT_FRAGMENTMAXMETDETAILSMONTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_max_met_details_week, LAYOUT_FRAGMENTMAXMETDETAILSWEEK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_max_met_details_year, LAYOUT_FRAGMENTMAXMETDETAILSYEAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_sleep_details_day, LAYOUT_FRAGMENTSLEEPDETAILSDAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_sleep_details_month, LAYOUT_FRAGMENTSLEEPDETAILSMONTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_sleep_details_week, LAYOUT_FRAGMENTSLEEPDETAILSWEEK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_sleep_details_year, LAYOUT_FRAGMENTSLEEPDETAILSYEAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_spo2_details_day, LAYOUT_FRAGMENTSPO2DETAILSDAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_spo2_details_month, LAYOUT_FRAGMENTSPO2DETAILSMONTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_spo2_details_week, LAYOUT_FRAGMENTSPO2DETAILSWEEK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_spo2_details_year, LAYOUT_FRAGMENTSPO2DETAILSYEAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_step_details_day, LAYOUT_FRAGMENTSTEPDETAILSDAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_step_details_month, LAYOUT_FRAGMENTSTEPDETAILSMONTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_step_details_week, LAYOUT_FRAGMENTSTEPDETAILSWEEK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_step_details_year, LAYOUT_FRAGMENTSTEPDETAILSYEAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.home_activity_privacy_policy_web, LAYOUT_HOMEACTIVITYPRIVACYPOLICYWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.home_fragment_home, LAYOUT_HOMEFRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_day_task_view, LAYOUT_ITEMDAYTASKVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_details_consume_total_day_view, LAYOUT_ITEMDETAILSCONSUMETOTALDAYVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_details_consume_total_ymw_view, LAYOUT_ITEMDETAILSCONSUMETOTALYMWVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_details_daily_activitie_consume_view, LAYOUT_ITEMDETAILSDAILYACTIVITIECONSUMEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_details_daily_activitie_details_view, LAYOUT_ITEMDETAILSDAILYACTIVITIEDETAILSVIEW);
        // item_details_daily_activitie_distance_view maps to 51, the first local number passed to
        // bindLayoutGroupTwo.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_details_daily_activitie_distance_view, LAYOUT_ITEMDETAILSDAILYACTIVITIEDISTANCEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_details_daily_activitie_health_tips_view, LAYOUT_ITEMDETAILSDAILYACTIVITIEHEALTHTIPSVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_details_daily_activitie_standing_view, LAYOUT_ITEMDETAILSDAILYACTIVITIESTANDINGVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_details_daily_activitie_step_view, LAYOUT_ITEMDETAILSDAILYACTIVITIESTEPVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_details_daily_activitie_time_view, LAYOUT_ITEMDETAILSDAILYACTIVITIETIMEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_details_hrm_total_ymwd_view, LAYOUT_ITEMDETAILSHRMTOTALYMWDVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_details_sleep_comparison_view, LAYOUT_ITEMDETAILSSLEEPCOMPARISONVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_details_sleep_mark_nap_view, LAYOUT_ITEMDETAILSSLEEPMARKNAPVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_details_sleep_mark_only_nap_view, LAYOUT_ITEMDETAILSSLEEPMARKONLYNAPVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_details_sleep_mark_view, LAYOUT_ITEMDETAILSSLEEPMARKVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_details_sleep_nap_view, LAYOUT_ITEMDETAILSSLEEPNAPVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_details_sleep_only_nap_view, LAYOUT_ITEMDETAILSSLEEPONLYNAPVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_details_sleep_score_view, LAYOUT_ITEMDETAILSSLEEPSCOREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_details_spo2_total_day_view, LAYOUT_ITEMDETAILSSPO2TOTALDAYVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_details_spo2_total_ymw_view, LAYOUT_ITEMDETAILSSPO2TOTALYMWVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_details_step_total_day_view, LAYOUT_ITEMDETAILSSTEPTOTALDAYVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_details_step_total_ymw_view, LAYOUT_ITEMDETAILSSTEPTOTALYMWVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_edit_card_1, LAYOUT_ITEMEDITCARD1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_nap_text, LAYOUT_ITEMNAPTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_sleep_view, LAYOUT_ITEMSLEEPVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_text_view, LAYOUT_ITEMTEXTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_woman_symptom_day, LAYOUT_ITEMWOMANSYMPTOMDAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_woman_symptoms, LAYOUT_ITEMWOMANSYMPTOMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_woman_symptoms_list, LAYOUT_ITEMWOMANSYMPTOMSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.stress_activity_unsupport_details, LAYOUT_STRESSACTIVITYUNSUPPORTDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.stress_fragment_details_day, LAYOUT_STRESSFRAGMENTDETAILSDAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.stress_fragment_details_month, LAYOUT_STRESSFRAGMENTDETAILSMONTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.stress_fragment_details_week, LAYOUT_STRESSFRAGMENTDETAILSWEEK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.stress_fragment_details_year, LAYOUT_STRESSFRAGMENTDETAILSYEAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.stress_item_details_total_day_view, LAYOUT_STRESSITEMDETAILSTOTALDAYVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.stress_item_ring, LAYOUT_STRESSITEMRING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_calendar_day_daily_item, LAYOUT_VIEWCALENDARDAYDAILYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_calendar_day_item, LAYOUT_VIEWCALENDARDAYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_calendar_details_top_title, LAYOUT_VIEWCALENDARDETAILSTOPTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_calendar_header_item, LAYOUT_VIEWCALENDARHEADERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_calendar_week_title, LAYOUT_VIEWCALENDARWEEKTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_calendar_woman_day_item, LAYOUT_VIEWCALENDARWOMANDAYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_calendar_woman_footer_item, LAYOUT_VIEWCALENDARWOMANFOOTERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_calendar_woman_header_item, LAYOUT_VIEWCALENDARWOMANHEADERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_calendar_woman_week_title, LAYOUT_VIEWCALENDARWOMANWEEKTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_epoc_footer_item, LAYOUT_VIEWEPOCFOOTERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_notification_first_register_view, LAYOUT_VIEWNOTIFICATIONFIRSTREGISTERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_notification_open_view, LAYOUT_VIEWNOTIFICATIONOPENVIEW);
        // This is the last of 94 puts, and none of them stores 0. Any layout id not listed here
        // therefore reads back as 0 in getDataBinder and yields null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_notification_personal_info_view, LAYOUT_VIEWNOTIFICATIONPERSONALINFOVIEW);
    }

    /**
     * Entry point for a layout with a single root view. It converts layoutId to a local number,
     * rejects a known layout whose view has no tag, and lets the group method check the tag text
     * and build the binding. It returns null for layout ids missing from
     * INTERNAL_LAYOUT_ID_LOOKUP. For a listed layout whose tag is missing or wrong, it throws
     * instead of returning null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get yields 0 for an unknown key, and 0 never names a local layout here.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only positive numbers are dispatched. So the tag check below runs only for this module's
        // layouts, and a view without a tag from an unlisted layout just gets null.
        if(localizedLayoutId > 0) {
            // The root view's tag is the object the group methods compare with their literals,
            // such as "layout/item_nap_text_0".
            final Object tag = view.getTag();
            if(tag == null) {
                // Without a tag, the layout cannot be confirmed, so the method throws instead of
                // picking a binding class. The group methods are never reached from here with a
                // null tag.
                throw new RuntimeException("view must have a tag");
            }
            // layouts are split into groups of 50, one binding method per group
            int methodIndex = (localizedLayoutId - 1) / 50;
            // Local 46 gives (46 - 1) / 50 = 0 and goes to bindLayoutGroupOne; local 69 gives 68 /
            // 50 = 1 and goes to bindLayoutGroupTwo. The switch has no default, so an index of 2
            // or more leaves it and reaches the final return null.
            switch(methodIndex) {
                case 0: {
                    // Receives locals 1 to 50 with a non-null tag, so the group method only has to
                    // compare the tag's text.
                    return bindLayoutGroupOne(component, view, localizedLayoutId, tag);
                }
                case 1: {
                    // Receives locals 51 to 94, under the same non-null tag precondition.
                    return bindLayoutGroupTwo(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached for unlisted layout ids and for any group index without a case.
        return null;
    }

    /**
     * Overload for layouts whose binding spans several root views. For a listed layout it reads
     * only the first view's tag and ignores the others.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null even for a listed layout, before
        // INTERNAL_LAYOUT_ID_LOOKUP is read.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same lookup as in the single-view overload: 0 means the layout is not listed in
        // INTERNAL_LAYOUT_ID_LOOKUP.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Unlisted layouts skip the tag check and go straight to the null return.
        if(localizedLayoutId > 0) {
            // Index 0 always exists here, because a null or empty array returned earlier.
            final Object tag = views[0].getTag();
            if(tag == null) {
                // As in the single-view overload, a listed layout whose first root has no tag is
                // an error.
                throw new RuntimeException("view must have a tag");
            }
        }
        // After the tag check, every layout id ends here, so this overload returns null whenever
        // it does not throw.
        return null;
    }

    /**
     * Turns a tag string back into its LayoutIds value, the reverse of the lookup in
     * getDataBinder. A null tag and an unlisted tag both give 0, so 0 is the only not-found answer
     * and a caller cannot tell the two cases apart.
     */
    @Override
    public int getLayoutId(String tag) {
        // Returns 0 without reading the table. A HashMap.get(null) would also miss here, since no
        // null key is ever put, so the early return only skips that lookup.
        if (tag == null) {
            return 0;
        }
        // Example: "layout/stress_item_ring_0" yields LayoutIds.stress_item_ring. Passing that to
        // getDataBinder gives local 81, group (81 - 1) / 50 = 1, and a StressItemRingBindingImpl
        // when the view carries the same tag.
        final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The ternary avoids unboxing a null Integer, which would throw NullPointerException for a
        // missing key.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the variable name registered under a numeric id in InnerBrLookup. Ids outside 0 to 9
     * come back as null, because SparseArray.get returns null for missing keys, and no default
     * string is substituted.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // There is no range check before the lookup, so negative ids also just return null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Builds a new one-element list on each call, so a caller may change the list it gets without
     * affecting later calls.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Of the modules this one depends on, only the data-binding adapters library has a mapper
        // in this build; the app-level mapper joins the modules' mappers.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // A new adapters-library mapper is created on every call, and it is the only dependency
        // this method returns.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Handles local numbers 1 to 50. For each layout it compares the tag with one exact string
     * and, on a match, builds that layout's binding class from the given component and view, with
     * a new binding on every call. A non-matching tag throws IllegalArgumentException naming the
     * layout and the tag received, and a number outside 1 to 50 matches no case and returns null.
     * A direct caller skips getDataBinder's null-tag check, but "literal".equals(null) is false,
     * so a null tag still ends in the exception.
     */
    public final ViewDataBinding bindLayoutGroupOne(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        // The case labels are the same constants stored in INTERNAL_LAYOUT_ID_LOOKUP, so
        // renumbering there moves these cases with it, as long as each number stays on its side of
        // 50.
        switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYAPPTEST: {
        // Calling equals on the literal rather than on the tag means a null or non-String tag just
        // fails the match instead of throwing here.
        if ("layout/activity_app_test_0".equals(tag)) {
          return new ActivityAppTestBindingImpl(component, view);
        }
        // The message includes the received tag. For example, a view tagged
        // "layout/activity_home_test_0" passed with the activity_app_test id reports that string,
        // which shows the layout id and the view do not match.
        throw new IllegalArgumentException("The tag for activity_app_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDAILYDETAILS: {
        if ("layout/activity_daily_details_0".equals(tag)) {
          return new ActivityDailyDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_daily_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITCARD: {
        if ("layout/activity_edit_card_0".equals(tag)) {
          return new ActivityEditCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEPOCDETAILS: {
        if ("layout/activity_epoc_details_0".equals(tag)) {
          return new ActivityEpocDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_epoc_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHEARTDETAILS: {
        if ("layout/activity_heart_details_0".equals(tag)) {
          return new ActivityHeartDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_heart_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMETEST: {
        if ("layout/activity_home_test_0".equals(tag)) {
          return new ActivityHomeTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTMONTHCALENDAR: {
        if ("layout/activity_select_month_calendar_0".equals(tag)) {
          return new ActivitySelectMonthCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_month_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTMONTHWOMANCALENDAR: {
        if ("layout/activity_select_month_woman_calendar_0".equals(tag)) {
          return new ActivitySelectMonthWomanCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_month_woman_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSLEEPDETAILS: {
        if ("layout/activity_sleep_details_0".equals(tag)) {
          return new ActivitySleepDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sleep_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPO2UNSUPPORTDETAILS: {
        if ("layout/activity_spo2_unsupport_details_0".equals(tag)) {
          return new ActivitySpo2UnsupportDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_spo2_unsupport_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEIGHTDETAILS: {
        if ("layout/activity_weight_details_0".equals(tag)) {
          return new ActivityWeightDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weight_details is invalid. Received: " + tag);
      }
      // The tag repeats the layout name exactly as spelled in LayoutIds. Renaming the resource
      // means changing this literal, the error message and the key in InnerLayoutIdLookup
      // together.
      case  LAYOUT_ACTIVITYWOMANHEALTHDETALIS: {
        if ("layout/activity_woman_health_detalis_0".equals(tag)) {
          return new ActivityWomanHealthDetalisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_woman_health_detalis is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWOMANHEALTHPERIODSETTING: {
        if ("layout/activity_woman_health_period_setting_0".equals(tag)) {
          return new ActivityWomanHealthPeriodSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_woman_health_period_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWOMANHEALTHSETTING: {
        if ("layout/activity_woman_health_setting_0".equals(tag)) {
          return new ActivityWomanHealthSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_woman_health_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWOMANHEALTHSYMPTOMS: {
        if ("layout/activity_woman_health_symptoms_0".equals(tag)) {
          return new ActivityWomanHealthSymptomsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_woman_health_symptoms is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWOMANHEALTHWELCOME: {
        if ("layout/activity_woman_health_welcome_0".equals(tag)) {
          return new ActivityWomanHealthWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_woman_health_welcome is invalid. Received: " + tag);
      }
      // Each case tests the whole string, with no prefix or partial matching.
      // "layout/daily_manage_filter_pop_item_0" does not satisfy this case even though it begins
      // with this layout's name.
      case  LAYOUT_DAILYMANAGEFILTERPOP: {
        if ("layout/daily_manage_filter_pop_0".equals(tag)) {
          return new DailyManageFilterPopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for daily_manage_filter_pop is invalid. Received: " + tag);
      }
      case  LAYOUT_DAILYMANAGEFILTERPOPITEM: {
        if ("layout/daily_manage_filter_pop_item_0".equals(tag)) {
          return new DailyManageFilterPopItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for daily_manage_filter_pop_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSLEEPPICSHARE: {
        if ("layout/dialog_sleep_pic_share_0".equals(tag)) {
          return new DialogSleepPicShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sleep_pic_share is invalid. Received: " + tag);
      }
      // Locals 20 to 23 build four distinct binding classes. Each period layout needs its own case
      // and tag, since a tag from the month layout is rejected by the day case.
      case  LAYOUT_FRAGMENTCONSUMEDETAILSDAY: {
        if ("layout/fragment_consume_details_day_0".equals(tag)) {
          return new FragmentConsumeDetailsDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consume_details_day is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONSUMEDETAILSMONTH: {
        if ("layout/fragment_consume_details_month_0".equals(tag)) {
          return new FragmentConsumeDetailsMonthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consume_details_month is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONSUMEDETAILSWEEK: {
        if ("layout/fragment_consume_details_week_0".equals(tag)) {
          return new FragmentConsumeDetailsWeekBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consume_details_week is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONSUMEDETAILSYEAR: {
        if ("layout/fragment_consume_details_year_0".equals(tag)) {
          return new FragmentConsumeDetailsYearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consume_details_year is invalid. Received: " + tag);
      }
      // Local 24. The tags of the day, month, week and year variants differ only in the period
      // word, so a view from a sibling period layout fails here with IllegalArgumentException.
      case  LAYOUT_FRAGMENTHEARTDETAILSDAY: {
        if ("layout/fragment_heart_details_day_0".equals(tag)) {
          return new FragmentHeartDetailsDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_heart_details_day is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEARTDETAILSMONTH: {
        if ("layout/fragment_heart_details_month_0".equals(tag)) {
          return new FragmentHeartDetailsMonthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_heart_details_month is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEARTDETAILSWEEK: {
        if ("layout/fragment_heart_details_week_0".equals(tag)) {
          return new FragmentHeartDetailsWeekBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_heart_details_week is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEARTDETAILSYEAR: {
        if ("layout/fragment_heart_details_year_0".equals(tag)) {
          return new FragmentHeartDetailsYearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_heart_details_year is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAXMETDETAILSDAY: {
        if ("layout/fragment_max_met_details_day_0".equals(tag)) {
          return new FragmentMaxMetDetailsDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_max_met_details_day is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAXMETDETAILSMONTH: {
        if ("layout/fragment_max_met_details_month_0".equals(tag)) {
          return new FragmentMaxMetDetailsMonthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_max_met_details_month is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAXMETDETAILSWEEK: {
        if ("layout/fragment_max_met_details_week_0".equals(tag)) {
          return new FragmentMaxMetDetailsWeekBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_max_met_details_week is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAXMETDETAILSYEAR: {
        if ("layout/fragment_max_met_details_year_0".equals(tag)) {
          return new FragmentMaxMetDetailsYearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_max_met_details_year is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSLEEPDETAILSDAY: {
        if ("layout/fragment_sleep_details_day_0".equals(tag)) {
          return new FragmentSleepDetailsDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sleep_details_day is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSLEEPDETAILSMONTH: {
        if ("layout/fragment_sleep_details_month_0".equals(tag)) {
          return new FragmentSleepDetailsMonthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sleep_details_month is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSLEEPDETAILSWEEK: {
        if ("layout/fragment_sleep_details_week_0".equals(tag)) {
          return new FragmentSleepDetailsWeekBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sleep_details_week is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSLEEPDETAILSYEAR: {
        if ("layout/fragment_sleep_details_year_0".equals(tag)) {
          return new FragmentSleepDetailsYearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sleep_details_year is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPO2DETAILSDAY: {
        if ("layout/fragment_spo2_details_day_0".equals(tag)) {
          return new FragmentSpo2DetailsDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_spo2_details_day is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPO2DETAILSMONTH: {
        if ("layout/fragment_spo2_details_month_0".equals(tag)) {
          return new FragmentSpo2DetailsMonthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_spo2_details_month is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPO2DETAILSWEEK: {
        if ("layout/fragment_spo2_details_week_0".equals(tag)) {
          return new FragmentSpo2DetailsWeekBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_spo2_details_week is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPO2DETAILSYEAR: {
        if ("layout/fragment_spo2_details_year_0".equals(tag)) {
          return new FragmentSpo2DetailsYearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_spo2_details_year is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTEPDETAILSDAY: {
        if ("layout/fragment_step_details_day_0".equals(tag)) {
          return new FragmentStepDetailsDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_step_details_day is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTEPDETAILSMONTH: {
        if ("layout/fragment_step_details_month_0".equals(tag)) {
          return new FragmentStepDetailsMonthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_step_details_month is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTEPDETAILSWEEK: {
        if ("layout/fragment_step_details_week_0".equals(tag)) {
          return new FragmentStepDetailsWeekBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_step_details_week is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTEPDETAILSYEAR: {
        if ("layout/fragment_step_details_year_0".equals(tag)) {
          return new FragmentStepDetailsYearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_step_details_year is invalid. Received: " + tag);
      }
      // Local 44. As in every case, the constructor runs only after the exact tag match, so a view
      // with the wrong tag never reaches the binding constructor.
      case  LAYOUT_HOMEACTIVITYPRIVACYPOLICYWEB: {
        if ("layout/home_activity_privacy_policy_web_0".equals(tag)) {
          return new HomeActivityPrivacyPolicyWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_activity_privacy_policy_web is invalid. Received: " + tag);
      }
      // home_fragment_home is local 45, below the group boundary at 50.
      case  LAYOUT_HOMEFRAGMENTHOME: {
        if ("layout/home_fragment_home_0".equals(tag)) {
          return new HomeFragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDAYTASKVIEW: {
        if ("layout/item_day_task_view_0".equals(tag)) {
          return new ItemDayTaskViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_day_task_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILSCONSUMETOTALDAYVIEW: {
        if ("layout/item_details_consume_total_day_view_0".equals(tag)) {
          return new ItemDetailsConsumeTotalDayViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_details_consume_total_day_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILSCONSUMETOTALYMWVIEW: {
        if ("layout/item_details_consume_total_ymw_view_0".equals(tag)) {
          return new ItemDetailsConsumeTotalYmwViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_details_consume_total_ymw_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILSDAILYACTIVITIECONSUMEVIEW: {
        if ("layout/item_details_daily_activitie_consume_view_0".equals(tag)) {
          return new ItemDetailsDailyActivitieConsumeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_details_daily_activitie_consume_view is invalid. Received: " + tag);
      }
      // Local 50 is the last case getDataBinder can send here, since (50 - 1) / 50 = 0 while 51
      // already maps to group 1.
      case  LAYOUT_ITEMDETAILSDAILYACTIVITIEDETAILSVIEW: {
        if ("layout/item_details_daily_activitie_details_view_0".equals(tag)) {
          return new ItemDetailsDailyActivitieDetailsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_details_daily_activitie_details_view is invalid. Received: " + tag);
      }
        }
        // Reached only when the number has no case here, for example 51 or higher passed by a
        // direct caller; getDataBinder never sends those numbers to this method.
        return null;
    }

    /**
     * Handles local numbers 51 to 94 by the same rule as bindLayoutGroupOne: one exact tag per
     * layout, a new binding on a match, IllegalArgumentException on a mismatch, and null when the
     * number has no case. A direct call with a number from 1 to 50 returns null rather than a
     * binding, because those cases exist only in the other group method.
     */
    public final ViewDataBinding bindLayoutGroupTwo(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
      // Local 51, the first number dispatched here: (51 - 1) / 50 = 1.
      case  LAYOUT_ITEMDETAILSDAILYACTIVITIEDISTANCEVIEW: {
        if ("layout/item_details_daily_activitie_distance_view_0".equals(tag)) {
          return new ItemDetailsDailyActivitieDistanceViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_details_daily_activitie_distance_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILSDAILYACTIVITIEHEALTHTIPSVIEW: {
        if ("layout/item_details_daily_activitie_health_tips_view_0".equals(tag)) {
          return new ItemDetailsDailyActivitieHealthTipsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_details_daily_activitie_health_tips_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILSDAILYACTIVITIESTANDINGVIEW: {
        if ("layout/item_details_daily_activitie_standing_view_0".equals(tag)) {
          return new ItemDetailsDailyActivitieStandingViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_details_daily_activitie_standing_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILSDAILYACTIVITIESTEPVIEW: {
        if ("layout/item_details_daily_activitie_step_view_0".equals(tag)) {
          return new ItemDetailsDailyActivitieStepViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_details_daily_activitie_step_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILSDAILYACTIVITIETIMEVIEW: {
        if ("layout/item_details_daily_activitie_time_view_0".equals(tag)) {
          return new ItemDetailsDailyActivitieTimeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_details_daily_activitie_time_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILSHRMTOTALYMWDVIEW: {
        if ("layout/item_details_hrm_total_ymwd_view_0".equals(tag)) {
          return new ItemDetailsHrmTotalYmwdViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_details_hrm_total_ymwd_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILSSLEEPCOMPARISONVIEW: {
        if ("layout/item_details_sleep_comparison_view_0".equals(tag)) {
          return new ItemDetailsSleepComparisonViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_details_sleep_comparison_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILSSLEEPMARKNAPVIEW: {
        if ("layout/item_details_sleep_mark_nap_view_0".equals(tag)) {
          return new ItemDetailsSleepMarkNapViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_details_sleep_mark_nap_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILSSLEEPMARKONLYNAPVIEW: {
        if ("layout/item_details_sleep_mark_only_nap_view_0".equals(tag)) {
          return new ItemDetailsSleepMarkOnlyNapViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_details_sleep_mark_only_nap_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILSSLEEPMARKVIEW: {
        if ("layout/item_details_sleep_mark_view_0".equals(tag)) {
          return new ItemDetailsSleepMarkViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_details_sleep_mark_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILSSLEEPNAPVIEW: {
        if ("layout/item_details_sleep_nap_view_0".equals(tag)) {
          return new ItemDetailsSleepNapViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_details_sleep_nap_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILSSLEEPONLYNAPVIEW: {
        if ("layout/item_details_sleep_only_nap_view_0".equals(tag)) {
          return new ItemDetailsSleepOnlyNapViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_details_sleep_only_nap_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILSSLEEPSCOREVIEW: {
        if ("layout/item_details_sleep_score_view_0".equals(tag)) {
          return new ItemDetailsSleepScoreViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_details_sleep_score_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILSSPO2TOTALDAYVIEW: {
        if ("layout/item_details_spo2_total_day_view_0".equals(tag)) {
          return new ItemDetailsSpo2TotalDayViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_details_spo2_total_day_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILSSPO2TOTALYMWVIEW: {
        if ("layout/item_details_spo2_total_ymw_view_0".equals(tag)) {
          return new ItemDetailsSpo2TotalYmwViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_details_spo2_total_ymw_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILSSTEPTOTALDAYVIEW: {
        if ("layout/item_details_step_total_day_view_0".equals(tag)) {
          return new ItemDetailsStepTotalDayViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_details_step_total_day_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILSSTEPTOTALYMWVIEW: {
        if ("layout/item_details_step_total_ymw_view_0".equals(tag)) {
          return new ItemDetailsStepTotalYmwViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_details_step_total_ymw_view is invalid. Received: " + tag);
      }
      // This literal keeps the layout's own trailing _1 before the _0 ending, giving
      // "layout/item_edit_card_1_0", and both parts must be present for the match.
      case  LAYOUT_ITEMEDITCARD1: {
        if ("layout/item_edit_card_1_0".equals(tag)) {
          return new ItemEditCard1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_edit_card_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNAPTEXT: {
        if ("layout/item_nap_text_0".equals(tag)) {
          return new ItemNapTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nap_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSLEEPVIEW: {
        if ("layout/item_sleep_view_0".equals(tag)) {
          return new ItemSleepViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sleep_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEXTVIEW: {
        if ("layout/item_text_view_0".equals(tag)) {
          return new ItemTextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWOMANSYMPTOMDAY: {
        if ("layout/item_woman_symptom_day_0".equals(tag)) {
          return new ItemWomanSymptomDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_woman_symptom_day is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWOMANSYMPTOMS: {
        if ("layout/item_woman_symptoms_0".equals(tag)) {
          return new ItemWomanSymptomsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_woman_symptoms is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWOMANSYMPTOMSLIST: {
        if ("layout/item_woman_symptoms_list_0".equals(tag)) {
          return new ItemWomanSymptomsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_woman_symptoms_list is invalid. Received: " + tag);
      }
      case  LAYOUT_STRESSACTIVITYUNSUPPORTDETAILS: {
        if ("layout/stress_activity_unsupport_details_0".equals(tag)) {
          return new StressActivityUnsupportDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stress_activity_unsupport_details is invalid. Received: " + tag);
      }
      case  LAYOUT_STRESSFRAGMENTDETAILSDAY: {
        if ("layout/stress_fragment_details_day_0".equals(tag)) {
          return new StressFragmentDetailsDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stress_fragment_details_day is invalid. Received: " + tag);
      }
      case  LAYOUT_STRESSFRAGMENTDETAILSMONTH: {
        if ("layout/stress_fragment_details_month_0".equals(tag)) {
          return new StressFragmentDetailsMonthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stress_fragment_details_month is invalid. Received: " + tag);
      }
      case  LAYOUT_STRESSFRAGMENTDETAILSWEEK: {
        if ("layout/stress_fragment_details_week_0".equals(tag)) {
          return new StressFragmentDetailsWeekBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stress_fragment_details_week is invalid. Received: " + tag);
      }
      case  LAYOUT_STRESSFRAGMENTDETAILSYEAR: {
        if ("layout/stress_fragment_details_year_0".equals(tag)) {
          return new StressFragmentDetailsYearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stress_fragment_details_year is invalid. Received: " + tag);
      }
      // Local 80. The tag starts with stress, not item, and the match is on that exact text.
      case  LAYOUT_STRESSITEMDETAILSTOTALDAYVIEW: {
        if ("layout/stress_item_details_total_day_view_0".equals(tag)) {
          return new StressItemDetailsTotalDayViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stress_item_details_total_day_view is invalid. Received: " + tag);
      }
      case  LAYOUT_STRESSITEMRING: {
        if ("layout/stress_item_ring_0".equals(tag)) {
          return new StressItemRingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stress_item_ring is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCALENDARDAYDAILYITEM: {
        if ("layout/view_calendar_day_daily_item_0".equals(tag)) {
          return new ViewCalendarDayDailyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_calendar_day_daily_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCALENDARDAYITEM: {
        if ("layout/view_calendar_day_item_0".equals(tag)) {
          return new ViewCalendarDayItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_calendar_day_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCALENDARDETAILSTOPTITLE: {
        if ("layout/view_calendar_details_top_title_0".equals(tag)) {
          return new ViewCalendarDetailsTopTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_calendar_details_top_title is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCALENDARHEADERITEM: {
        if ("layout/view_calendar_header_item_0".equals(tag)) {
          return new ViewCalendarHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_calendar_header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCALENDARWEEKTITLE: {
        if ("layout/view_calendar_week_title_0".equals(tag)) {
          return new ViewCalendarWeekTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_calendar_week_title is invalid. Received: " + tag);
      }
      // Locals 87 to 90 have tags that differ from the plain calendar tags at 83, 85 and 86 by the
      // woman segment, and the exact match keeps the two sets apart.
      case  LAYOUT_VIEWCALENDARWOMANDAYITEM: {
        if ("layout/view_calendar_woman_day_item_0".equals(tag)) {
          return new ViewCalendarWomanDayItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_calendar_woman_day_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCALENDARWOMANFOOTERITEM: {
        if ("layout/view_calendar_woman_footer_item_0".equals(tag)) {
          return new ViewCalendarWomanFooterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_calendar_woman_footer_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCALENDARWOMANHEADERITEM: {
        if ("layout/view_calendar_woman_header_item_0".equals(tag)) {
          return new ViewCalendarWomanHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_calendar_woman_header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCALENDARWOMANWEEKTITLE: {
        if ("layout/view_calendar_woman_week_title_0".equals(tag)) {
          return new ViewCalendarWomanWeekTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_calendar_woman_week_title is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEPOCFOOTERITEM: {
        if ("layout/view_epoc_footer_item_0".equals(tag)) {
          return new ViewEpocFooterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_epoc_footer_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNOTIFICATIONFIRSTREGISTERVIEW: {
        if ("layout/view_notification_first_register_view_0".equals(tag)) {
          return new ViewNotificationFirstRegisterViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_notification_first_register_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNOTIFICATIONOPENVIEW: {
        if ("layout/view_notification_open_view_0".equals(tag)) {
          return new ViewNotificationOpenViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_notification_open_view is invalid. Received: " + tag);
      }
      // Local 94, the highest number in use; (94 - 1) / 50 = 1 keeps it in this method.
      case  LAYOUT_VIEWNOTIFICATIONPERSONALINFOVIEW: {
        if ("layout/view_notification_personal_info_view_0".equals(tag)) {
          return new ViewNotificationPersonalInfoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_notification_personal_info_view is invalid. Received: " + tag);
      }
        }
        // Reached for numbers without a case here, such as a local from 1 to 50 passed by a direct
        // caller.
        return null;
    }

    /**
     * Table from numeric variable ids to variable name strings, read only by convertBrIdToString.
     * The ids run from 0 to 9 with no gaps, and the capacity of 10 equals the number of entries.
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(10);

        static {
            // Id 0 has an entry, so convertBrIdToString(0) returns "_all" rather than null.
            sKeys.put(0, "_all");
            sKeys.put(1, "binding");
            sKeys.put(2, "isfood");
            sKeys.put(3, "item");
            sKeys.put(4, "mContext");
            sKeys.put(5, "oldItem");
            sKeys.put(6, "position");
            sKeys.put(7, "select");
            sKeys.put(8, "viewModel");
            // Id 9 is the highest key, so convertBrIdToString(10) finds no entry and returns null.
            sKeys.put(9, "vm");
        }
    }

    /**
     * Reverse table from exact tag strings to LayoutIds values, read only by getLayoutId. It must
     * hold the same 94 tags that the group methods compare with. If a tag is there but not here,
     * getLayoutId returns 0 for a view that getDataBinder would accept. The capacity of 94 gives
     * HashMap 128 buckets with a resize threshold of 96, so all 94 puts fit without rehashing.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(94);

        static {
            // Keys are full tag strings, with the "layout/" prefix and the "_0" ending, so
            // getLayoutId("activity_app_test") without them returns 0.
            sKeys.put("layout/activity_app_test_0", LayoutIds.activity_app_test);
            sKeys.put("layout/activity_daily_details_0", LayoutIds.activity_daily_details);
            sKeys.put("layout/activity_edit_card_0", LayoutIds.activity_edit_card);
            sKeys.put("layout/activity_epoc_details_0", LayoutIds.activity_epoc_details);
            sKeys.put("layout/activity_heart_details_0", LayoutIds.activity_heart_details);
            sKeys.put("layout/activity_home_test_0", LayoutIds.activity_home_test);
            sKeys.put("layout/activity_select_month_calendar_0", LayoutIds.activity_select_month_calendar);
            sKeys.put("layout/activity_select_month_woman_calendar_0", LayoutIds.activity_select_month_woman_calendar);
            sKeys.put("layout/activity_sleep_details_0", LayoutIds.activity_sleep_details);
            sKeys.put("layout/activity_spo2_unsupport_details_0", LayoutIds.activity_spo2_unsupport_details);
            sKeys.put("layout/activity_weight_details_0", LayoutIds.activity_weight_details);
            sKeys.put("layout/activity_woman_health_detalis_0", LayoutIds.activity_woman_health_detalis);
            sKeys.put("layout/activity_woman_health_period_setting_0", LayoutIds.activity_woman_health_period_setting);
            sKeys.put("layout/activity_woman_health_setting_0", LayoutIds.activity_woman_health_setting);
            sKeys.put("layout/activity_woman_health_symptoms_0", LayoutIds.activity_woman_health_symptoms);
            sKeys.put("layout/activity_woman_health_welcome_0", LayoutIds.activity_woman_health_welcome);
            sKeys.put("layout/daily_manage_filter_pop_0", LayoutIds.daily_manage_filter_pop);
            sKeys.put("layout/daily_manage_filter_pop_item_0", LayoutIds.daily_manage_filter_pop_item);
            sKeys.put("layout/dialog_sleep_pic_share_0", LayoutIds.dialog_sleep_pic_share);
            sKeys.put("layout/fragment_consume_details_day_0", LayoutIds.fragment_consume_details_day);
            sKeys.put("layout/fragment_consume_details_month_0", LayoutIds.fragment_consume_details_month);
            sKeys.put("layout/fragment_consume_details_week_0", LayoutIds.fragment_consume_details_week);
            sKeys.put("layout/fragment_consume_details_year_0", LayoutIds.fragment_consume_details_year);
            sKeys.put("layout/fragment_heart_details_day_0", LayoutIds.fragment_heart_details_day);
            sKeys.put("layout/fragment_heart_details_month_0", LayoutIds.fragment_heart_details_month);
            sKeys.put("layout/fragment_heart_details_week_0", LayoutIds.fragment_heart_details_week);
            sKeys.put("layout/fragment_heart_details_year_0", LayoutIds.fragment_heart_details_year);
            sKeys.put("layout/fragment_max_met_details_day_0", LayoutIds.fragment_max_met_details_day);
            sKeys.put("layout/fragment_max_met_details_month_0", LayoutIds.fragment_max_met_details_month);
            sKeys.put("layout/fragment_max_met_details_week_0", LayoutIds.fragment_max_met_details_week);
            // Every tag string here is distinct, so each of the 94 puts adds a new entry. A
            // repeated key would silently replace the earlier value.
            sKeys.put("layout/fragment_max_met_details_year_0", LayoutIds.fragment_max_met_details_year);
            sKeys.put("layout/fragment_sleep_details_day_0", LayoutIds.fragment_sleep_details_day);
            sKeys.put("layout/fragment_sleep_details_month_0", LayoutIds.fragment_sleep_details_month);
            sKeys.put("layout/fragment_sleep_details_week_0", LayoutIds.fragment_sleep_details_week);
            sKeys.put("layout/fragment_sleep_details_year_0", LayoutIds.fragment_sleep_details_year);
            sKeys.put("layout/fragment_spo2_details_day_0", LayoutIds.fragment_spo2_details_day);
            sKeys.put("layout/fragment_spo2_details_month_0", LayoutIds.fragment_spo2_details_month);
            sKeys.put("layout/fragment_spo2_details_week_0", LayoutIds.fragment_spo2_details_week);
            sKeys.put("layout/fragment_spo2_details_year_0", LayoutIds.fragment_spo2_details_year);
            sKeys.put("layout/fragment_step_details_day_0", LayoutIds.fragment_step_details_day);
            sKeys.put("layout/fragment_step_details_month_0", LayoutIds.fragment_step_details_month);
            sKeys.put("layout/fragment_step_details_week_0", LayoutIds.fragment_step_details_week);
            sKeys.put("layout/fragment_step_details_year_0", LayoutIds.fragment_step_details_year);
            sKeys.put("layout/home_activity_privacy_policy_web_0", LayoutIds.home_activity_privacy_policy_web);
            sKeys.put("layout/home_fragment_home_0", LayoutIds.home_fragment_home);
            sKeys.put("layout/item_day_task_view_0", LayoutIds.item_day_task_view);
            sKeys.put("layout/item_details_consume_total_day_view_0", LayoutIds.item_details_consume_total_day_view);
            sKeys.put("layout/item_details_consume_total_ymw_view_0", LayoutIds.item_details_consume_total_ymw_view);
            sKeys.put("layout/item_details_daily_activitie_consume_view_0", LayoutIds.item_details_daily_activitie_consume_view);
            sKeys.put("layout/item_details_daily_activitie_details_view_0", LayoutIds.item_details_daily_activitie_details_view);
            // This tag's LayoutIds value maps to local 51 in INTERNAL_LAYOUT_ID_LOOKUP, so a round
            // trip through getLayoutId and getDataBinder ends in bindLayoutGroupTwo.
            sKeys.put("layout/item_details_daily_activitie_distance_view_0", LayoutIds.item_details_daily_activitie_distance_view);
            sKeys.put("layout/item_details_daily_activitie_health_tips_view_0", LayoutIds.item_details_daily_activitie_health_tips_view);
            sKeys.put("layout/item_details_daily_activitie_standing_view_0", LayoutIds.item_details_daily_activitie_standing_view);
            sKeys.put("layout/item_details_daily_activitie_step_view_0", LayoutIds.item_details_daily_activitie_step_view);
            sKeys.put("layout/item_details_daily_activitie_time_view_0", LayoutIds.item_details_daily_activitie_time_view);
            sKeys.put("layout/item_details_hrm_total_ymwd_view_0", LayoutIds.item_details_hrm_total_ymwd_view);
            sKeys.put("layout/item_details_sleep_comparison_view_0", LayoutIds.item_details_sleep_comparison_view);
            sKeys.put("layout/item_details_sleep_mark_nap_view_0", LayoutIds.item_details_sleep_mark_nap_view);
            sKeys.put("layout/item_details_sleep_mark_only_nap_view_0", LayoutIds.item_details_sleep_mark_only_nap_view);
            sKeys.put("layout/item_details_sleep_mark_view_0", LayoutIds.item_details_sleep_mark_view);
            sKeys.put("layout/item_details_sleep_nap_view_0", LayoutIds.item_details_sleep_nap_view);
            sKeys.put("layout/item_details_sleep_only_nap_view_0", LayoutIds.item_details_sleep_only_nap_view);
            sKeys.put("layout/item_details_sleep_score_view_0", LayoutIds.item_details_sleep_score_view);
            sKeys.put("layout/item_details_spo2_total_day_view_0", LayoutIds.item_details_spo2_total_day_view);
            sKeys.put("layout/item_details_spo2_total_ymw_view_0", LayoutIds.item_details_spo2_total_ymw_view);
            sKeys.put("layout/item_details_step_total_day_view_0", LayoutIds.item_details_step_total_day_view);
            sKeys.put("layout/item_details_step_total_ymw_view_0", LayoutIds.item_details_step_total_ymw_view);
            sKeys.put("layout/item_edit_card_1_0", LayoutIds.item_edit_card_1);
            sKeys.put("layout/item_nap_text_0", LayoutIds.item_nap_text);
            sKeys.put("layout/item_sleep_view_0", LayoutIds.item_sleep_view);
            sKeys.put("layout/item_text_view_0", LayoutIds.item_text_view);
            sKeys.put("layout/item_woman_symptom_day_0", LayoutIds.item_woman_symptom_day);
            sKeys.put("layout/item_woman_symptoms_0", LayoutIds.item_woman_symptoms);
            sKeys.put("layout/item_woman_symptoms_list_0", LayoutIds.item_woman_symptoms_list);
            sKeys.put("layout/stress_activity_unsupport_details_0", LayoutIds.stress_activity_unsupport_details);
            sKeys.put("layout/stress_fragment_details_day_0", LayoutIds.stress_fragment_details_day);
            sKeys.put("layout/stress_fragment_details_month_0", LayoutIds.stress_fragment_details_month);
            sKeys.put("layout/stress_fragment_details_week_0", LayoutIds.stress_fragment_details_week);
            sKeys.put("layout/stress_fragment_details_year_0", LayoutIds.stress_fragment_details_year);
            sKeys.put("layout/stress_item_details_total_day_view_0", LayoutIds.stress_item_details_total_day_view);
            sKeys.put("layout/stress_item_ring_0", LayoutIds.stress_item_ring);
            sKeys.put("layout/view_calendar_day_daily_item_0", LayoutIds.view_calendar_day_daily_item);
            sKeys.put("layout/view_calendar_day_item_0", LayoutIds.view_calendar_day_item);
            sKeys.put("layout/view_calendar_details_top_title_0", LayoutIds.view_calendar_details_top_title);
            sKeys.put("layout/view_calendar_header_item_0", LayoutIds.view_calendar_header_item);
            sKeys.put("layout/view_calendar_week_title_0", LayoutIds.view_calendar_week_title);
            sKeys.put("layout/view_calendar_woman_day_item_0", LayoutIds.view_calendar_woman_day_item);
            sKeys.put("layout/view_calendar_woman_footer_item_0", LayoutIds.view_calendar_woman_footer_item);
            sKeys.put("layout/view_calendar_woman_header_item_0", LayoutIds.view_calendar_woman_header_item);
            sKeys.put("layout/view_calendar_woman_week_title_0", LayoutIds.view_calendar_woman_week_title);
            sKeys.put("layout/view_epoc_footer_item_0", LayoutIds.view_epoc_footer_item);
            sKeys.put("layout/view_notification_first_register_view_0", LayoutIds.view_notification_first_register_view);
            sKeys.put("layout/view_notification_open_view_0", LayoutIds.view_notification_open_view);
            // Last of the 94 entries, matching the last put in INTERNAL_LAYOUT_ID_LOOKUP and the
            // last case in bindLayoutGroupTwo. Adding or removing a layout means changing all
            // three lists together.
            sKeys.put("layout/view_notification_personal_info_view_0", LayoutIds.view_notification_personal_info_view);
        }
    }
}
