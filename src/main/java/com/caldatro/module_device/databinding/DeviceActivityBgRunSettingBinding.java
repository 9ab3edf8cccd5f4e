/*
 * Base binding for the background-run layout; it holds no views besides the root, so its
 * constructor only forwards to ViewDataBinding. Every bind and inflate overload uses
 * LayoutIds.device_activity_bg_run_setting, with DataBindingUtil's default component unless a
 * deprecated overload takes one.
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
 * Holder for device_activity_bg_run_setting: the background-run page.
 */
public abstract class DeviceActivityBgRunSettingBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 for _localFieldCount, as it watches no observable fields.
   */
  public DeviceActivityBgRunSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Deprecated
  public static DeviceActivityBgRunSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast relies on that.
    return (DeviceActivityBgRunSettingBinding)bind(component, view, LayoutIds.device_activity_bg_run_setting);
  }

  public static DeviceActivityBgRunSettingBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceActivityBgRunSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceActivityBgRunSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return (DeviceActivityBgRunSettingBinding)inflateInternal(inflater, LayoutIds.device_activity_bg_run_setting, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceActivityBgRunSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceActivityBgRunSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return (DeviceActivityBgRunSettingBinding)inflateInternal(inflater, LayoutIds.device_activity_bg_run_setting, null, false, component);
  }
}
