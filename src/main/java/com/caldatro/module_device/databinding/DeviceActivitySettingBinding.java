/*
 * Abstract holder for device_activity_setting, exposing a FrameLayout, a TextView and a title bar
 * as final fields set once in the constructor. Each bind overload ends in ViewDataBinding.bind and
 * each inflate overload in ViewDataBinding.inflateInternal with that layout id. The overloads
 * without a component pass DataBindingUtil's default one. The subclass below finds the views with
 * mapBindings and passes them in.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.caldatro.lib_common.base.TitleBarLayout;

import com.caldatro.module_device.LayoutIds;

/**
 * Holder for device_activity_setting: title bar, skip text and the step container.
 */
public abstract class DeviceActivitySettingBinding extends ViewDataBinding {
  /**
   * A FrameLayout container; the binding itself puts nothing in it.
   */
  @NonNull
  public final FrameLayout flDeviceBindSetting;

  @NonNull
  public final TextView jumpText;

  @NonNull
  public final TitleBarLayout titleBar;

  /**
   * Stores the views as given; the subclass passes slots 1, 2 and 3 in that order.
   */
  public DeviceActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flDeviceBindSetting,
      TextView jumpText,
      TitleBarLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flDeviceBindSetting = flDeviceBindSetting;
    this.jumpText = jumpText;
    this.titleBar = titleBar;
  }

  @Deprecated
  public static DeviceActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding for this layout id, and the cast narrows it.
    return (DeviceActivitySettingBinding)bind(component, view, LayoutIds.device_activity_setting);
  }

  public static DeviceActivitySettingBinding bind(@NonNull View root) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params.
    return (DeviceActivitySettingBinding)inflateInternal(inflater, LayoutIds.device_activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params apply.
    return (DeviceActivitySettingBinding)inflateInternal(inflater, LayoutIds.device_activity_setting, null, false, component);
  }
}
