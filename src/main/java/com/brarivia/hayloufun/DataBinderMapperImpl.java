/*
 * Maps this module's layout resources to their binding classes for the data-binding library, in
 * both directions. A layout resource id is first turned by INTERNAL_LAYOUT_ID_LOOKUP into a local
 * index from 1 to 19. getDataBinder switches on that index, checks the root view's tag and
 * constructs the matching binding. getLayoutId goes the other way, from a tag string to a resource
 * id, through InnerLayoutIdLookup, and convertBrIdToString turns a bindable-variable id into its
 * name through InnerBrLookup. The tables are static, filled once in static initializers and
 * afterwards only read here, so they must list the same layouts under the same tag strings.
 */
package com.brarivia.hayloufun;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarivia.hayloufun.databinding.ActivitySportDetailBindingImpl;
import com.brarivia.hayloufun.databinding.ActivitySportRecordBindingImpl;
import com.brarivia.hayloufun.databinding.ActivitySportSettingBindingImpl;
import com.brarivia.hayloufun.databinding.ActivitySportTargetSettingBindingImpl;
import com.brarivia.hayloufun.databinding.ActivitySportTargetSettingCustomBindingImpl;
import com.brarivia.hayloufun.databinding.ActivitySportTestMapBindingImpl;
import com.brarivia.hayloufun.databinding.ActivityTrackTestBindingImpl;
import com.brarivia.hayloufun.databinding.ItemSportRecordSumAllBindingImpl;
import com.brarivia.hayloufun.databinding.ItemSportRecordSumDistanceBindingImpl;
import com.brarivia.hayloufun.databinding.SportActivitySportStartBindingImpl;
import com.brarivia.hayloufun.databinding.SportDialogAddDevicesBindingImpl;
import com.brarivia.hayloufun.databinding.SportDialogSportPicShareBindingImpl;
import com.brarivia.hayloufun.databinding.SportFragmentBindingImpl;
import com.brarivia.hayloufun.databinding.SportIncludeSportRecordNodataBindingImpl;
import com.brarivia.hayloufun.databinding.SportIncludeSportStartDataModeBindingImpl;
import com.brarivia.hayloufun.databinding.SportIncludeSportStartMapModeBindingImpl;
import com.brarivia.hayloufun.databinding.SportsActivityCountDownTimeBindingImpl;
import com.brarivia.hayloufun.databinding.SportsFgTargetSettingBindingImpl;
import com.brarivia.hayloufun.databinding.SportsFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The mapper for this module's layouts. For a layout it does not own it returns null instead of
 * throwing; it throws only when a layout it knows arrives with a wrong or missing tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not one of these layouts". Each index must be unique and must appear as exactly one case in
   * getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYSPORTDETAIL = 1;

  private static final int LAYOUT_ACTIVITYSPORTRECORD = 2;

  private static final int LAYOUT_ACTIVITYSPORTSETTING = 3;

  private static final int LAYOUT_ACTIVITYSPORTTARGETSETTING = 4;

  private static final int LAYOUT_ACTIVITYSPORTTARGETSETTINGCUSTOM = 5;

  private static final int LAYOUT_ACTIVITYSPORTTESTMAP = 6;

  private static final int LAYOUT_ACTIVITYTRACKTEST = 7;

  private static final int LAYOUT_ITEMSPORTRECORDSUMALL = 8;

  private static final int LAYOUT_ITEMSPORTRECORDSUMDISTANCE = 9;

  private static final int LAYOUT_SPORTACTIVITYSPORTSTART = 10;

  private static final int LAYOUT_SPORTDIALOGADDDEVICES = 11;

  private static final int LAYOUT_SPORTDIALOGSPORTPICSHARE = 12;

  private static final int LAYOUT_SPORTFRAGMENT = 13;

  private static final int LAYOUT_SPORTINCLUDESPORTRECORDNODATA = 14;

  private static final int LAYOUT_SPORTINCLUDESPORTSTARTDATAMODE = 15;

  private static final int LAYOUT_SPORTINCLUDESPORTSTARTMAPMODE = 16;

  private static final int LAYOUT_SPORTSACTIVITYCOUNTDOWNTIME = 17;

  private static final int LAYOUT_SPORTSFGTARGETSETTING = 18;

  private static final int LAYOUT_SPORTSFRAGMENT = 19;

  /**
   * Keyed by layout resource id, with one entry per constant above. The 19 passed in is only a
   * starting size, not a limit, so adding a layout needs no change here beyond its put.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Each put pairs a resource id with its local index. A layout left out here is never built by
    // getDataBinder, even if the switch has a case for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(resources.LayoutIds.activity_sport_detail, LAYOUT_ACTIVITYSPORTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(resources.LayoutIds.activity_sport_record, LAYOUT_ACTIVITYSPORTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(resources.LayoutIds.activity_sport_setting, LAYOUT_ACTIVITYSPORTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(resources.LayoutIds.activity_sport_target_setting, LAYOUT_ACTIVITYSPORTTARGETSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(resources.LayoutIds.activity_sport_target_setting_custom, LAYOUT_ACTIVITYSPORTTARGETSETTINGCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(resources.LayoutIds.activity_sport_test_map, LAYOUT_ACTIVITYSPORTTESTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(resources.LayoutIds.activity_track_test, LAYOUT_ACTIVITYTRACKTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(resources.LayoutIds.item_sport_record_sum_all, LAYOUT_ITEMSPORTRECORDSUMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(resources.LayoutIds.item_sport_record_sum_distance, LAYOUT_ITEMSPORTRECORDSUMDISTANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(resources.LayoutIds.sport_activity_sport_start, LAYOUT_SPORTACTIVITYSPORTSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(resources.LayoutIds.sport_dialog_add_devices, LAYOUT_SPORTDIALOGADDDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(resources.LayoutIds.sport_dialog_sport_pic_share, LAYOUT_SPORTDIALOGSPORTPICSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(resources.LayoutIds.sport_fragment, LAYOUT_SPORTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(resources.LayoutIds.sport_include_sport_record_nodata, LAYOUT_SPORTINCLUDESPORTRECORDNODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(resources.LayoutIds.sport_include_sport_start_data_mode, LAYOUT_SPORTINCLUDESPORTSTARTDATAMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(resources.LayoutIds.sport_include_sport_start_map_mode, LAYOUT_SPORTINCLUDESPORTSTARTMAPMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(resources.LayoutIds.sports_activity_count_down_time, LAYOUT_SPORTSACTIVITYCOUNTDOWNTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(resources.LayoutIds.sports_fg_target_setting, LAYOUT_SPORTSFGTARGETSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(resources.LayoutIds.sports_fragment, LAYOUT_SPORTSFRAGMENT);
  }

  /**
   * Turns an inflated root view into its typed binding, given the layout resource id it was
   * inflated from.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layout ids read back as 0, so a layout from another module skips the whole switch
    // and reaches the null return. Example: resources.LayoutIds.sport_fragment gives 13, which is
    // LAYOUT_SPORTFRAGMENT.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper knows. A missing tag is reported with a
      // RuntimeException before any case is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its one exact tag string, and any other tag raises an
      // IllegalArgumentException that quotes the tag received. Tracing index 13: tag
      // "layout/sport_fragment_0" yields a new SportFragmentBindingImpl, while tag
      // "layout/sports_fragment_0" throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSPORTDETAIL: {
          // equals is called on the literal, not on the tag, so a tag that is not a String just
          // fails the match instead of raising ClassCastException.
          if ("layout/activity_sport_detail_0".equals(tag)) {
            return new ActivitySportDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sport_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPORTRECORD: {
          if ("layout/activity_sport_record_0".equals(tag)) {
            return new ActivitySportRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sport_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPORTSETTING: {
          if ("layout/activity_sport_setting_0".equals(tag)) {
            return new ActivitySportSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sport_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPORTTARGETSETTING: {
          if ("layout/activity_sport_target_setting_0".equals(tag)) {
            return new ActivitySportTargetSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sport_target_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPORTTARGETSETTINGCUSTOM: {
          if ("layout/activity_sport_target_setting_custom_0".equals(tag)) {
            return new ActivitySportTargetSettingCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sport_target_setting_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPORTTESTMAP: {
          if ("layout/activity_sport_test_map_0".equals(tag)) {
            return new ActivitySportTestMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sport_test_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRACKTEST: {
          if ("layout/activity_track_test_0".equals(tag)) {
            return new ActivityTrackTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_track_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPORTRECORDSUMALL: {
          if ("layout/item_sport_record_sum_all_0".equals(tag)) {
            return new ItemSportRecordSumAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sport_record_sum_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPORTRECORDSUMDISTANCE: {
          if ("layout/item_sport_record_sum_distance_0".equals(tag)) {
            return new ItemSportRecordSumDistanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sport_record_sum_distance is invalid. Received: " + tag);
        }
        case  LAYOUT_SPORTACTIVITYSPORTSTART: {
          if ("layout/sport_activity_sport_start_0".equals(tag)) {
            return new SportActivitySportStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sport_activity_sport_start is invalid. Received: " + tag);
        }
        case  LAYOUT_SPORTDIALOGADDDEVICES: {
          if ("layout/sport_dialog_add_devices_0".equals(tag)) {
            return new SportDialogAddDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sport_dialog_add_devices is invalid. Received: " + tag);
        }
        case  LAYOUT_SPORTDIALOGSPORTPICSHARE: {
          if ("layout/sport_dialog_sport_pic_share_0".equals(tag)) {
            return new SportDialogSportPicShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sport_dialog_sport_pic_share is invalid. Received: " + tag);
        }
        case  LAYOUT_SPORTFRAGMENT: {
          if ("layout/sport_fragment_0".equals(tag)) {
            return new SportFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sport_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SPORTINCLUDESPORTRECORDNODATA: {
          if ("layout/sport_include_sport_record_nodata_0".equals(tag)) {
            return new SportIncludeSportRecordNodataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sport_include_sport_record_nodata is invalid. Received: " + tag);
        }
        case  LAYOUT_SPORTINCLUDESPORTSTARTDATAMODE: {
          if ("layout/sport_include_sport_start_data_mode_0".equals(tag)) {
            return new SportIncludeSportStartDataModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sport_include_sport_start_data_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_SPORTINCLUDESPORTSTARTMAPMODE: {
          if ("layout/sport_include_sport_start_map_mode_0".equals(tag)) {
            return new SportIncludeSportStartMapModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sport_include_sport_start_map_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_SPORTSACTIVITYCOUNTDOWNTIME: {
          if ("layout/sports_activity_count_down_time_0".equals(tag)) {
            return new SportsActivityCountDownTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sports_activity_count_down_time is invalid. Received: " + tag);
        }
        case  LAYOUT_SPORTSFGTARGETSETTING: {
          if ("layout/sports_fg_target_setting_0".equals(tag)) {
            return new SportsFgTargetSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sports_fg_target_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_SPORTSFRAGMENT: {
          if ("layout/sports_fragment_0".equals(tag)) {
            return new SportsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sports_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP. Each of the 19 known
    // indexes has a case, and every case either returns a binding or throws.
    return null;
  }

  /**
   * Resolves a root-view tag string back to its layout resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0. Example: "layout/sports_fragment_0" returns
    // resources.LayoutIds.sports_fragment, while "layout/sports_fragment" without the suffix
    // returns 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only on the non-null branch; unboxing a missing entry directly would
    // throw NullPointerException for every unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for a layout whose inflation yields several root views, identified by the same layout
   * resource id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps the views[0] access
    // below in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same index lookup as the single-view overload. For a known layout only the first
    // view's tag is checked, and a missing tag throws.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // This overload has no cases to switch on, so whenever no exception is thrown the result is
    // null.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Of the mappers this module depends on, the data-binding adapters library's and the common
    // layer's are in this build; the app-level mapper joins the modules' mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // A fresh instance of each mapper is made on every call; the list's capacity of 2 matches the
    // two entries added.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.caldatro.lib_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Gives the variable name for a bindable-variable id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it lacks, so any id outside 0 to 9 yields null.
    // Example: 8 gives "viewModel" and 10 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Reverse table from bindable-variable ids to names. The ids run without gaps from 0 to 9, and
   * id 0 maps to "_all".
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 10 matches the ten ids put below. SparseArray keeps its keys sorted and
     * finds them by binary search, so lookups need no boxing.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "binding");
      sKeys.put(2, "isfood");
      sKeys.put(3, "item");
      sKeys.put(4, "mContext");
      sKeys.put(5, "oldItem");
      sKeys.put(6, "position");
      sKeys.put(7, "select");
      sKeys.put(8, "viewModel");
      sKeys.put(9, "vm");
    }
  }

  /**
   * Inverse of the tag check in getDataBinder. Each key must match the literal compared there
   * character for character and map to the resource id used in INTERNAL_LAYOUT_ID_LOOKUP.
   * Otherwise a tag resolves to a layout whose binding cannot be built.
   */
  public static class InnerLayoutIdLookup {
    /**
     * With 19 requested, HashMap rounds its table up to 32 buckets. At the default 0.75 load
     * factor that gives a resize threshold of 24, which holds all 19 keys without rehashing.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      // Keys follow the pattern "layout/" plus the layout name plus "_0", the same form
      // getDataBinder compares against. A name typed differently here silently makes getLayoutId
      // return 0 for that layout.
      sKeys.put("layout/activity_sport_detail_0", resources.LayoutIds.activity_sport_detail);
      sKeys.put("layout/activity_sport_record_0", resources.LayoutIds.activity_sport_record);
      sKeys.put("layout/activity_sport_setting_0", resources.LayoutIds.activity_sport_setting);
      sKeys.put("layout/activity_sport_target_setting_0", resources.LayoutIds.activity_sport_target_setting);
      sKeys.put("layout/activity_sport_target_setting_custom_0", resources.LayoutIds.activity_sport_target_setting_custom);
      sKeys.put("layout/activity_sport_test_map_0", resources.LayoutIds.activity_sport_test_map);
      sKeys.put("layout/activity_track_test_0", resources.LayoutIds.activity_track_test);
      sKeys.put("layout/item_sport_record_sum_all_0", resources.LayoutIds.item_sport_record_sum_all);
      sKeys.put("layout/item_sport_record_sum_distance_0", resources.LayoutIds.item_sport_record_sum_distance);
      sKeys.put("layout/sport_activity_sport_start_0", resources.LayoutIds.sport_activity_sport_start);
      sKeys.put("layout/sport_dialog_add_devices_0", resources.LayoutIds.sport_dialog_add_devices);
      sKeys.put("layout/sport_dialog_sport_pic_share_0", resources.LayoutIds.sport_dialog_sport_pic_share);
      sKeys.put("layout/sport_fragment_0", resources.LayoutIds.sport_fragment);
      sKeys.put("layout/sport_include_sport_record_nodata_0", resources.LayoutIds.sport_include_sport_record_nodata);
      sKeys.put("layout/sport_include_sport_start_data_mode_0", resources.LayoutIds.sport_include_sport_start_data_mode);
      sKeys.put("layout/sport_include_sport_start_map_mode_0", resources.LayoutIds.sport_include_sport_start_map_mode);
      sKeys.put("layout/sports_activity_count_down_time_0", resources.LayoutIds.sports_activity_count_down_time);
      sKeys.put("layout/sports_fg_target_setting_0", resources.LayoutIds.sports_fg_target_setting);
      sKeys.put("layout/sports_fragment_0", resources.LayoutIds.sports_fragment);
    }
  }
}
