/*
 * Resolves a layout id in two steps: INTERNAL_LAYOUT_ID_LOOKUP turns it into a small local number,
 * and a switch on that number checks the root view's tag before it creates the matching binding.
 * getLayoutId goes the other way, from tag to layout id through InnerLayoutIdLookup, and
 * collectDependencies adds the base adapters mapper so its layouts are handled too.
 */
package com.brarivia.nadai;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldatro.haylou.databinding.AtcitivyTestEventBindingImpl;
import com.caldatro.haylou.databinding.DataTabViewLayoutBindingImpl;
import com.caldatro.haylou.databinding.DialogClockCustomReminderBindingImpl;
import com.caldatro.haylou.databinding.LayoutTestIoBindingImpl;
import com.caldatro.haylou.databinding.ShareItemViewBindingImpl;
import com.caldatro.hayloufun.databinding.TestActivityBaseDataBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.res.strings.LayoutIds;

/**
 * Data binding mapper for the app module's own layouts (the core's data-binding screens and
 * dialogs): from a layout id and its root view's tag ("layout/<name>_0") to the generated binding.
 * A layout that is not one of these returns null, so the app-wide mapper can try the next module.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get gives 0 for a missing key, which
   * getDataBinder reads as not one of these layouts.
   */
  private static final int LAYOUT_ATCITIVYTESTEVENT = 1;

  private static final int LAYOUT_DATATABVIEWLAYOUT = 2;

  private static final int LAYOUT_DIALOGCLOCKCUSTOMREMINDER = 3;

  private static final int LAYOUT_LAYOUTTESTIO = 4;

  private static final int LAYOUT_SHAREITEMVIEW = 5;

  private static final int LAYOUT_TESTACTIVITYBASEDATA = 6;

  /**
   * Sized for the six layouts; keyed by resource id, with the local numbers above as values.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.atcitivy_test_event, LAYOUT_ATCITIVYTESTEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.data_tab_view_layout, LAYOUT_DATATABVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_clock_custom_reminder, LAYOUT_DIALOGCLOCKCUSTOMREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.layout_test_io, LAYOUT_LAYOUTTESTIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.share_item_view, LAYOUT_SHAREITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test_activity_base_data, LAYOUT_TESTACTIVITYBASEDATA);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, the id of share_item_view gives 5, and its view must then carry the tag
    // "layout/share_item_view_0".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched, so this throws rather than
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ATCITIVYTESTEVENT: {
          // The tag must name the same layout with the _0 suffix; a tag from another layout throws
          // IllegalArgumentException instead of building the wrong binding class.
          if ("layout/atcitivy_test_event_0".equals(tag)) {
            return new AtcitivyTestEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for atcitivy_test_event is invalid. Received: " + tag);
        }
        case  LAYOUT_DATATABVIEWLAYOUT: {
          if ("layout/data_tab_view_layout_0".equals(tag)) {
            return new DataTabViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for data_tab_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCLOCKCUSTOMREMINDER: {
          if ("layout/dialog_clock_custom_reminder_0".equals(tag)) {
            return new DialogClockCustomReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_clock_custom_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTESTIO: {
          if ("layout/layout_test_io_0".equals(tag)) {
            return new LayoutTestIoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_test_io is invalid. Received: " + tag);
        }
        case  LAYOUT_SHAREITEMVIEW: {
          if ("layout/share_item_view_0".equals(tag)) {
            return new ShareItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for share_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TESTACTIVITYBASEDATA: {
          if ("layout/test_activity_base_data_0".equals(tag)) {
            return new TestActivityBaseDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for test_activity_base_data is invalid. Received: " + tag);
        }
      }
    }
    // Ids that are not in the lookup return null, which leaves them to other mappers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty view array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked; every path through this method
    // returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0, the same value the lookup uses for not found.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only local id 0 is known, as "_all"; any other id gives null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is listed as the one dependency, so its layouts are handled as
    // well.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * The keys are the same tags that the switch in getDataBinder expects, so the two lookups must
   * be changed together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/atcitivy_test_event_0", LayoutIds.atcitivy_test_event);
      sKeys.put("layout/data_tab_view_layout_0", LayoutIds.data_tab_view_layout);
      sKeys.put("layout/dialog_clock_custom_reminder_0", LayoutIds.dialog_clock_custom_reminder);
      sKeys.put("layout/layout_test_io_0", LayoutIds.layout_test_io);
      sKeys.put("layout/share_item_view_0", LayoutIds.share_item_view);
      sKeys.put("layout/test_activity_base_data_0", R.layout.test_activity_base_data);
    }
  }
}
