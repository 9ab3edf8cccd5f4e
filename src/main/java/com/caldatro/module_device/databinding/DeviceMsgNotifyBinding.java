/*
 * Typed holder for the message notification settings layout. Its constructor stores seven fields,
 * and one of them, noPermission, is a DeviceMergeNoPermissionBinding for the included prompt
 * rather than a View. The static inflate and bind overloads hand LayoutIds.device_msg_notify to
 * ViewDataBinding and DataBindingUtil, which build the concrete subclass. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(). Fields are final and set once, so code
 * reads them after inflate or bind and never replaces them.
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
 * Holder for device_msg_notify: the main notification switch, the instructions entry, the permission prompt (an include) and the app list.
 */
public abstract class DeviceMsgNotifyBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView deviceNotificationAppList;

  @NonNull
  public final android.widget.TextView deviceTvSettingFinish;

  @NonNull
  public final android.widget.LinearLayout llDeviceNotificationApp;

  /**
   * The prompt's views are reached through this binding, for example
   * noPermission.btnOpenPermission.
   */
  @NonNull
  public final com.caldatro.module_device.databinding.DeviceMergeNoPermissionBinding noPermission;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat switchMainNotification;

  @NonNull
  public final android.widget.TextView tip;

  @NonNull
  public final android.widget.TextView tvInstructions;

  /**
   * Parameters are in field-name order, and the subclass casts each mapBindings slot to match this
   * order.
   */
  public DeviceMsgNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView deviceNotificationAppList,
      android.widget.TextView deviceTvSettingFinish,
      android.widget.LinearLayout llDeviceNotificationApp,
      com.caldatro.module_device.databinding.DeviceMergeNoPermissionBinding noPermission,
      androidx.appcompat.widget.SwitchCompat switchMainNotification,
      android.widget.TextView tip,
      android.widget.TextView tvInstructions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceNotificationAppList = deviceNotificationAppList;
    this.deviceTvSettingFinish = deviceTvSettingFinish;
    this.llDeviceNotificationApp = llDeviceNotificationApp;
    this.noPermission = noPermission;
    this.switchMainNotification = switchMainNotification;
    this.tip = tip;
    this.tvInstructions = tvInstructions;
  }

  @Deprecated
  public static DeviceMsgNotifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells DataBindingUtil which binding class to create for the view, and the
    // result is cast to this type.
    return (DeviceMsgNotifyBinding)bind(component, view, LayoutIds.device_msg_notify);
  }

  public static DeviceMsgNotifyBinding bind(@NonNull View root) {
    // Calls the deprecated overload with the default component.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceMsgNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceMsgNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step. With attachToRoot false and a
    // non-null root, root still supplies layout params.
    return (DeviceMsgNotifyBinding)inflateInternal(inflater, LayoutIds.device_msg_notify, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceMsgNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceMsgNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the returned root is detached, and the caller must add it to a view tree.
    return (DeviceMsgNotifyBinding)inflateInternal(inflater, LayoutIds.device_msg_notify, null, false, component);
  }
}
