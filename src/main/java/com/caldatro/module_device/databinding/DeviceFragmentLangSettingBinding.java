/*
 * Gives typed entry points for the layout named by LayoutIds.device_fragment_lang_setting, which
 * exposes no views or variables beyond its root. Each bind and inflate overload without a
 * component argument forwards to the matching deprecated overload with
 * DataBindingUtil.getDefaultComponent(). That overload calls the ViewDataBinding helper and casts
 * the result to this type.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.module_device.LayoutIds;

/**
 * Holder for device_fragment_lang_setting: the language step.
 */
public abstract class DeviceFragmentLangSettingBinding extends ViewDataBinding {
  /**
   * Subclasses pass the local field count on unchanged; DeviceFragmentLangSettingBindingImpl
   * passes 0.
   */
  public DeviceFragmentLangSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Deprecated
  public static DeviceFragmentLangSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeviceFragmentLangSettingBinding)bind(component, view, LayoutIds.device_fragment_lang_setting);
  }

  public static DeviceFragmentLangSettingBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceFragmentLangSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentLangSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters; with true the inflated
    // view is also added to it.
    return (DeviceFragmentLangSettingBinding)inflateInternal(inflater, LayoutIds.device_fragment_lang_setting, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceFragmentLangSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentLangSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached and gets no parent layout
    // parameters.
    return (DeviceFragmentLangSettingBinding)inflateInternal(inflater, LayoutIds.device_fragment_lang_setting, null, false, component);
  }
}
