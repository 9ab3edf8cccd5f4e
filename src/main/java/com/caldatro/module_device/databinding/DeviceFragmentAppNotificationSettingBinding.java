/*
 * Gives typed access to seven views of one layout: two LinearLayout groups, the app RecyclerView,
 * the switch, two buttons and the tip. It also provides static entry points that inflate the
 * layout or bind to an existing view. Each overload without a component reads DataBindingUtil's
 * default component and forwards to the deprecated overload. That overload passes
 * LayoutIds.device_fragment_app_notification_setting to the base class and casts the result. The
 * constructor only assigns the views it receives, so the argument order set by the subclass
 * decides which view each field holds.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.module_device.LayoutIds;

/**
 * Holder for device_fragment_app_notification_setting: the notification step: main switch, app list, permission request.
 */
public abstract class DeviceFragmentAppNotificationSettingBinding extends ViewDataBinding {
  /**
   * Shares its type with permissionLayout, so the compiler cannot tell the two apart if their
   * constructor arguments are swapped.
   */
  @NonNull
  public final LinearLayout appListLayout;

  @NonNull
  public final RecyclerView deviceNotificationAppList;

  @NonNull
  public final SwitchCompat notificationSwitch;

  /**
   * Shares its type with requestPermissionButton, so a swapped argument would compile and leave
   * each button in the other's field.
   */
  @NonNull
  public final Button openSettingButton;

  @NonNull
  public final LinearLayout permissionLayout;

  @NonNull
  public final Button requestPermissionButton;

  @NonNull
  public final TextView tip;

  /**
   * The views must arrive in this exact order, from appListLayout through tip. The two
   * LinearLayout and two Button parameters can be exchanged without any compile or cast error.
   */
  public DeviceFragmentAppNotificationSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout appListLayout,
      RecyclerView deviceNotificationAppList,
      SwitchCompat notificationSwitch,
      Button openSettingButton,
      LinearLayout permissionLayout,
      Button requestPermissionButton,
      TextView tip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appListLayout = appListLayout;
    this.deviceNotificationAppList = deviceNotificationAppList;
    this.notificationSwitch = notificationSwitch;
    this.openSettingButton = openSettingButton;
    this.permissionLayout = permissionLayout;
    this.requestPermissionButton = requestPermissionButton;
    this.tip = tip;
  }

  @Deprecated
  public static DeviceFragmentAppNotificationSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from device_fragment_app_notification_setting, the
    // layout id passed to the base class.
    return (DeviceFragmentAppNotificationSettingBinding)bind(component, view, LayoutIds.device_fragment_app_notification_setting);
  }

  public static DeviceFragmentAppNotificationSettingBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceFragmentAppNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root. Otherwise
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentAppNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DeviceFragmentAppNotificationSettingBinding)inflateInternal(inflater, LayoutIds.device_fragment_app_notification_setting, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceFragmentAppNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentAppNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root before
    // its layout attributes take effect.
    return (DeviceFragmentAppNotificationSettingBinding)inflateInternal(inflater, LayoutIds.device_fragment_app_notification_setting, null, false, component);
  }
}
