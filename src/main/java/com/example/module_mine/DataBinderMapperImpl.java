/*
 * getDataBinder turns a layout resource id into a local number through INTERNAL_LAYOUT_ID_LOOKUP,
 * checks the root view's tag against that layout's expected string and constructs the matching
 * binding class. getLayoutId runs the other way, from a tag to a layout id, through
 * InnerLayoutIdLookup. The two tables and the strings in the switch describe the same twelve
 * layouts and have to be kept in step when a layout is added or renamed. convertBrIdToString
 * answers from a one-entry table, and collectDependencies names the base adapters' mapper as the
 * one dependency.
 */
package com.example.module_mine;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_mine.databinding.MineActivityAboutBindingImpl;
import com.example.module_mine.databinding.MineActivityAccountAndSecurityBindingImpl;
import com.example.module_mine.databinding.MineActivityMyTargetBindingImpl;
import com.example.module_mine.databinding.MineActivityPersonalInfoBindingImpl;
import com.example.module_mine.databinding.MineActivityPreferenceSettingBindingImpl;
import com.example.module_mine.databinding.MineActivitySettingBindingImpl;
import com.example.module_mine.databinding.MineActivitySyncToGoogleFitBindingImpl;
import com.example.module_mine.databinding.MineActivitySyncToWechatBindingImpl;
import com.example.module_mine.databinding.MineActivityThirdServiceBindingImpl;
import com.example.module_mine.databinding.MineActivityVerificationCodeBindingImpl;
import com.example.module_mine.databinding.MineCommonEditDialogBindingImpl;
import com.example.module_mine.databinding.MineImperialHeightPickviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data binding mapper for the layouts of the mine module: from a layout id and its root view's tag
 * ("layout/<name>_0") to the generated binding. A layout that is not one of these returns null, so
 * the app-wide mapper can try the next module.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 in
   * getDataBinder means a layout outside this module; the twelve numbers must stay distinct, as
   * each one selects a single switch case.
   */
  private static final int LAYOUT_MINEACTIVITYABOUT = 1;

  private static final int LAYOUT_MINEACTIVITYACCOUNTANDSECURITY = 2;

  private static final int LAYOUT_MINEACTIVITYMYTARGET = 3;

  private static final int LAYOUT_MINEACTIVITYPERSONALINFO = 4;

  private static final int LAYOUT_MINEACTIVITYPREFERENCESETTING = 5;

  private static final int LAYOUT_MINEACTIVITYSETTING = 6;

  private static final int LAYOUT_MINEACTIVITYSYNCTOGOOGLEFIT = 7;

  private static final int LAYOUT_MINEACTIVITYSYNCTOWECHAT = 8;

  private static final int LAYOUT_MINEACTIVITYTHIRDSERVICE = 9;

  private static final int LAYOUT_MINEACTIVITYVERIFICATIONCODE = 10;

  private static final int LAYOUT_MINECOMMONEDITDIALOG = 11;

  private static final int LAYOUT_MINEIMPERIALHEIGHTPICKVIEW = 12;

  /**
   * Layout resource id to local number, sized for the twelve layouts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Keys come from this module's R, so layout ids from other modules are absent and read as 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_about, LAYOUT_MINEACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_account_and_security, LAYOUT_MINEACTIVITYACCOUNTANDSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_my_target, LAYOUT_MINEACTIVITYMYTARGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_personal_info, LAYOUT_MINEACTIVITYPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_preference_setting, LAYOUT_MINEACTIVITYPREFERENCESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_setting, LAYOUT_MINEACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_sync_to_google_fit, LAYOUT_MINEACTIVITYSYNCTOGOOGLEFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_sync_to_wechat, LAYOUT_MINEACTIVITYSYNCTOWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_third_service, LAYOUT_MINEACTIVITYTHIRDSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_verification_code, LAYOUT_MINEACTIVITYVERIFICATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_common_edit_dialog, LAYOUT_MINECOMMONEDITDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_imperial_height_pickview, LAYOUT_MINEIMPERIALHEIGHTPICKVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // e.g. R.layout.mine_activity_setting gives 6 and reaches the LAYOUT_MINEACTIVITYSETTING case;
    // any id not in the table gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Once the layout is known to be this module's, a root without a tag is an error rather than
      // a miss, because the tag is what each case checks before building.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local number in the table has a case here, and each case either returns or throws,
      // so a known layout id never reaches the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_MINEACTIVITYABOUT: {
          // The match is exact, "layout/" prefix and "_0" suffix included; equals on the literal
          // also turns a tag that is not a String into a mismatch, which throws with the received
          // tag in the message.
          if ("layout/mine_activity_about_0".equals(tag)) {
            return new MineActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYACCOUNTANDSECURITY: {
          if ("layout/mine_activity_account_and_security_0".equals(tag)) {
            return new MineActivityAccountAndSecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_account_and_security is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYMYTARGET: {
          if ("layout/mine_activity_my_target_0".equals(tag)) {
            return new MineActivityMyTargetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_my_target is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYPERSONALINFO: {
          if ("layout/mine_activity_personal_info_0".equals(tag)) {
            return new MineActivityPersonalInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_personal_info is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYPREFERENCESETTING: {
          if ("layout/mine_activity_preference_setting_0".equals(tag)) {
            return new MineActivityPreferenceSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_preference_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYSETTING: {
          if ("layout/mine_activity_setting_0".equals(tag)) {
            return new MineActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYSYNCTOGOOGLEFIT: {
          if ("layout/mine_activity_sync_to_google_fit_0".equals(tag)) {
            return new MineActivitySyncToGoogleFitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_sync_to_google_fit is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYSYNCTOWECHAT: {
          if ("layout/mine_activity_sync_to_wechat_0".equals(tag)) {
            return new MineActivitySyncToWechatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_sync_to_wechat is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYTHIRDSERVICE: {
          if ("layout/mine_activity_third_service_0".equals(tag)) {
            return new MineActivityThirdServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_third_service is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYVERIFICATIONCODE: {
          if ("layout/mine_activity_verification_code_0".equals(tag)) {
            return new MineActivityVerificationCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_verification_code is invalid. Received: " + tag);
        }
        case  LAYOUT_MINECOMMONEDITDIALOG: {
          if ("layout/mine_common_edit_dialog_0".equals(tag)) {
            return new MineCommonEditDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_common_edit_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEIMPERIALHEIGHTPICKVIEW: {
          if ("layout/mine_imperial_height_pickview_0".equals(tag)) {
            return new MineImperialHeightPickviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_imperial_height_pickview is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload takes a layout root made of several views; a null or empty array is treated as
    // a miss.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout it only requires a tag on the first view and then returns null, because
    // no case here builds a binding from several views.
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
    // A null tag maps to 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // e.g. "layout/mine_activity_about_0" gives R.layout.mine_activity_about; a tag missing from
    // the table gives null, which is returned as 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0, named "_all", is in the table; SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A one-element list: the base adapters' mapper is the only dependency this mapper names.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class: Java initialises it, and so fills its table, the first time sKeys is
   * read, not when the mapper itself loads.
   */
  private static class InnerBrLookup {
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the root tag and built lazily in the same way
   * as InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      // Each string must equal the one compared in the matching getDataBinder case, or a tag found
      // here would be rejected there.
      sKeys.put("layout/mine_activity_about_0", R.layout.mine_activity_about);
      sKeys.put("layout/mine_activity_account_and_security_0", R.layout.mine_activity_account_and_security);
      sKeys.put("layout/mine_activity_my_target_0", R.layout.mine_activity_my_target);
      sKeys.put("layout/mine_activity_personal_info_0", R.layout.mine_activity_personal_info);
      sKeys.put("layout/mine_activity_preference_setting_0", R.layout.mine_activity_preference_setting);
      sKeys.put("layout/mine_activity_setting_0", R.layout.mine_activity_setting);
      sKeys.put("layout/mine_activity_sync_to_google_fit_0", R.layout.mine_activity_sync_to_google_fit);
      sKeys.put("layout/mine_activity_sync_to_wechat_0", R.layout.mine_activity_sync_to_wechat);
      sKeys.put("layout/mine_activity_third_service_0", R.layout.mine_activity_third_service);
      sKeys.put("layout/mine_activity_verification_code_0", R.layout.mine_activity_verification_code);
      sKeys.put("layout/mine_common_edit_dialog_0", R.layout.mine_common_edit_dialog);
      sKeys.put("layout/mine_imperial_height_pickview_0", R.layout.mine_imperial_height_pickview);
    }
  }
}
