/*
 * Maps five common layouts to their binding classes in two steps. A layout resource id is first
 * looked up in a SparseIntArray to get a small internal index. The view's root tag must then equal
 * that layout's "layout/<name>_0" key before the binding is created. LAYOUT_KEYS maps the same tag
 * strings back to resource ids for getLayoutId. Ids outside these five give null or 0, and view
 * arrays and BR ids are not handled.
 */
package com.caldatro.lib_common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.databinding.CommonDialogSelectPhotoBindingImpl;
import com.caldatro.lib_common.databinding.CommonEmptyViewBindingImpl;
import com.caldatro.lib_common.databinding.CommonMvvmBindingImpl;
import com.caldatro.lib_common.databinding.CommonNetworkUnavailableLayoutBindingImpl;
import com.caldatro.lib_common.databinding.CommonTitleBarLayoutBindingImpl;

import java.util.HashMap;

import app.resource.LayoutIds;

/**
 * The data-binding mapper of the common layer's layouts (what the data-binding compiler generates
 * for them): layout id and root tag to binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal indexes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not one of these layouts".
   */
  private static final int LAYOUT_COMMONDIALOGSELECTPHOTO = 1;

  private static final int LAYOUT_COMMONEMPTYVIEW = 2;

  private static final int LAYOUT_COMMONMVVM = 3;

  private static final int LAYOUT_COMMONNETWORKUNAVAILABLELAYOUT = 4;

  private static final int LAYOUT_COMMONTITLEBARLAYOUT = 5;

  /**
   * Sized for the five layouts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  /**
   * Tag to resource id, the reverse direction, used by getLayoutId.
   */
  private static final HashMap<String, Integer> LAYOUT_KEYS = new HashMap<>();

  static {
    // Each layout needs an entry in both tables and a case in getDataBinder's switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.common_dialog_select_photo, LAYOUT_COMMONDIALOGSELECTPHOTO);
    LAYOUT_KEYS.put("layout/common_dialog_select_photo_0", LayoutIds.common_dialog_select_photo);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.common_empty_view, LAYOUT_COMMONEMPTYVIEW);
    LAYOUT_KEYS.put("layout/common_empty_view_0", LayoutIds.common_empty_view);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.common_mvvm, LAYOUT_COMMONMVVM);
    LAYOUT_KEYS.put("layout/common_mvvm_0", LayoutIds.common_mvvm);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.common_network_unavailable_layout, LAYOUT_COMMONNETWORKUNAVAILABLELAYOUT);
    LAYOUT_KEYS.put("layout/common_network_unavailable_layout_0", LayoutIds.common_network_unavailable_layout);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.common_title_bar_layout, LAYOUT_COMMONTITLEBARLAYOUT);
    LAYOUT_KEYS.put("layout/common_title_bar_layout_0", LayoutIds.common_title_bar_layout);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, LayoutIds.common_empty_view gives 2, while an id that is not registered gives 0
    // and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // An untagged root throws a RuntimeException before any layout is matched.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_COMMONDIALOGSELECTPHOTO: {
          // A tag that differs, such as one from another layout's root, throws
          // IllegalArgumentException naming the tag received.
          if ("layout/common_dialog_select_photo_0".equals(tag)) {
            return new CommonDialogSelectPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_select_photo is invalid. Received: " + tag);
        }
        case LAYOUT_COMMONEMPTYVIEW: {
          if ("layout/common_empty_view_0".equals(tag)) {
            return new CommonEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_empty_view is invalid. Received: " + tag);
        }
        case LAYOUT_COMMONMVVM: {
          if ("layout/common_mvvm_0".equals(tag)) {
            return new CommonMvvmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_mvvm is invalid. Received: " + tag);
        }
        case LAYOUT_COMMONNETWORKUNAVAILABLELAYOUT: {
          if ("layout/common_network_unavailable_layout_0".equals(tag)) {
            return new CommonNetworkUnavailableLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_network_unavailable_layout is invalid. Received: " + tag);
        }
        case LAYOUT_COMMONTITLEBARLAYOUT: {
          if ("layout/common_title_bar_layout_0".equals(tag)) {
            return new CommonTitleBarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_title_bar_layout is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Layouts with several root views are not mapped here; this always returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0 rather than an exception.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LAYOUT_KEYS.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // BR ids are not converted here; this always returns null.
    return null;
  }
}
