/*
 * Maps the login module's data-binding layouts to their binding classes in both directions.
 * Resource layout ids are first turned into small internal numbers by INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder switches on that number, checks the root view's tag and builds the binding.
 * getLayoutId goes the other way, from tag to resource id, through InnerLayoutIdLookup. Both
 * tables hold the same eight layouts, so a layout added to one needs an entry in the other and a
 * case in the switch. All state is static and filled once in static initializers.
 */
package com.caldatro.module_login;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldatro.module_login.databinding.ActivityPickBindingImpl;
import com.caldatro.module_login.databinding.LogActivityBindPhoneMailBindingImpl;
import com.caldatro.module_login.databinding.LogActivityForgotPsdBindingImpl;
import com.caldatro.module_login.databinding.LogActivityGuideLoginBindingImpl;
import com.caldatro.module_login.databinding.LogActivityRegisterBindingImpl;
import com.caldatro.module_login.databinding.LogActivityResetPsdBindingImpl;
import com.caldatro.module_login.databinding.LogActivityVerificationCodeBindingImpl;
import com.caldatro.module_login.databinding.LogActivityVerificationCodeHelpBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.res.LayoutIds;

/**
 * Data binding mapper for the layouts of the login module: from a layout id and its root view's tag
 * ("layout/<name>_0") to the generated binding. A layout that is not one of these returns null, so
 * the app-wide mapper can try the next module.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means
   * "not a login layout". Each one must stay unique and nonzero.
   */
  private static final int LAYOUT_ACTIVITYPICK = 1;

  private static final int LAYOUT_LOGACTIVITYBINDPHONEMAIL = 2;

  private static final int LAYOUT_LOGACTIVITYFORGOTPSD = 3;

  private static final int LAYOUT_LOGACTIVITYGUIDELOGIN = 4;

  private static final int LAYOUT_LOGACTIVITYREGISTER = 5;

  private static final int LAYOUT_LOGACTIVITYRESETPSD = 6;

  private static final int LAYOUT_LOGACTIVITYVERIFICATIONCODE = 7;

  private static final int LAYOUT_LOGACTIVITYVERIFICATIONCODEHELP = 8;

  /**
   * Maps a resource layout id to its internal number, sized for the eight layouts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_pick, LAYOUT_ACTIVITYPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.log_activity_bind_phone_mail, LAYOUT_LOGACTIVITYBINDPHONEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.log_activity_forgot_psd, LAYOUT_LOGACTIVITYFORGOTPSD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.log_activity_guide_login, LAYOUT_LOGACTIVITYGUIDELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.log_activity_register, LAYOUT_LOGACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.log_activity_reset_psd, LAYOUT_LOGACTIVITYRESETPSD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.log_activity_verification_code, LAYOUT_LOGACTIVITYVERIFICATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.log_activity_verification_code_help, LAYOUT_LOGACTIVITYVERIFICATIONCODEHELP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, the resource id of log_activity_register gives 5. An id from another module
    // gives 0 and falls through to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout id, a null tag throws instead of returning null, so an untagged view is
      // treated as an error rather than a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPICK: {
          // Only this exact tag is accepted. Any other tag for this layout throws
          // IllegalArgumentException instead of returning null, so the next mapper is not tried.
          if ("layout/activity_pick_0".equals(tag)) {
            return new ActivityPickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pick is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGACTIVITYBINDPHONEMAIL: {
          if ("layout/log_activity_bind_phone_mail_0".equals(tag)) {
            return new LogActivityBindPhoneMailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for log_activity_bind_phone_mail is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGACTIVITYFORGOTPSD: {
          if ("layout/log_activity_forgot_psd_0".equals(tag)) {
            return new LogActivityForgotPsdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for log_activity_forgot_psd is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGACTIVITYGUIDELOGIN: {
          if ("layout/log_activity_guide_login_0".equals(tag)) {
            return new LogActivityGuideLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for log_activity_guide_login is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGACTIVITYREGISTER: {
          if ("layout/log_activity_register_0".equals(tag)) {
            return new LogActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for log_activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGACTIVITYRESETPSD: {
          if ("layout/log_activity_reset_psd_0".equals(tag)) {
            return new LogActivityResetPsdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for log_activity_reset_psd is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGACTIVITYVERIFICATIONCODE: {
          if ("layout/log_activity_verification_code_0".equals(tag)) {
            return new LogActivityVerificationCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for log_activity_verification_code is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGACTIVITYVERIFICATIONCODEHELP: {
          if ("layout/log_activity_verification_code_help_0".equals(tag)) {
            return new LogActivityVerificationCodeHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for log_activity_verification_code_help is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For the login layouts this only checks that the first view is tagged. No case builds a
    // binding here, so the result is null whenever no exception is thrown.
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
    // Reverse of getDataBinder's lookup: tag string to resource layout id, 0 when the tag is null
    // or unknown. For example, "layout/log_activity_reset_psd_0" gives
    // LayoutIds.log_activity_reset_psd.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0, "_all", is known. Any other id returns null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for one entry, the data binding library's base-adapters mapper, which is returned as
    // the only dependency of this mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes are initialized on first access, so their tables are built only when a
   * name or tag lookup is first made.
   */
  private static class InnerBrLookup {
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys must equal the tags that getDataBinder compares against, so a tag accepted there also
     * resolves here.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_pick_0", LayoutIds.activity_pick);
      sKeys.put("layout/log_activity_bind_phone_mail_0", LayoutIds.log_activity_bind_phone_mail);
      sKeys.put("layout/log_activity_forgot_psd_0", LayoutIds.log_activity_forgot_psd);
      sKeys.put("layout/log_activity_guide_login_0", LayoutIds.log_activity_guide_login);
      sKeys.put("layout/log_activity_register_0", LayoutIds.log_activity_register);
      sKeys.put("layout/log_activity_reset_psd_0", LayoutIds.log_activity_reset_psd);
      sKeys.put("layout/log_activity_verification_code_0", LayoutIds.log_activity_verification_code);
      sKeys.put("layout/log_activity_verification_code_help_0", LayoutIds.log_activity_verification_code_help);
    }
  }
}
