/*
 * Declares the typed holder for one setting-guide page, which exposes a guide image and a guide
 * text as final fields. bind wraps a view already inflated from this layout, and inflate builds a
 * new one. Every overload finishes in ViewDataBinding.bind or inflateInternal with the same layout
 * id and casts the result. The deprecated overloads take an explicit component; the rest use
 * DataBindingUtil.getDefaultComponent().
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.module_device.LayoutIds;

/**
 * Holder for device_fragment_setting_guide: one guide page: picture and text.
 */
public abstract class DeviceFragmentSettingGuideBinding extends ViewDataBinding {
  /**
   * Guide picture, taken from slot 1 in the subclass.
   */
  @NonNull
  public final ImageView ivGuide;

  /**
   * Guide text, taken from slot 2 in the subclass.
   */
  @NonNull
  public final TextView tvGuide;

  /**
   * The view parameters follow the field order, image first and then text; the subclass passes
   * them in that order.
   */
  public DeviceFragmentSettingGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGuide,
      TextView tvGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGuide = ivGuide;
    this.tvGuide = tvGuide;
  }

  @Deprecated
  public static DeviceFragmentSettingGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeviceFragmentSettingGuideBinding)bind(component, view, LayoutIds.device_fragment_setting_guide);
  }

  public static DeviceFragmentSettingGuideBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceFragmentSettingGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated page to root; false returns it unattached, and root then
    // only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentSettingGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DeviceFragmentSettingGuideBinding)inflateInternal(inflater, LayoutIds.device_fragment_setting_guide, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceFragmentSettingGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentSettingGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned view somewhere before it is
    // laid out.
    return (DeviceFragmentSettingGuideBinding)inflateInternal(inflater, LayoutIds.device_fragment_setting_guide, null, false, component);
  }
}
