/*
 * Gives typed, final references to nine views of LayoutIds.device_setting_connect_state, and the
 * static ways to obtain them. The subclass constructor fills the fields in the order its id map
 * assigns slots 1 to 9. Every inflate overload ends in ViewDataBinding.inflateInternal and every
 * bind overload in ViewDataBinding's static bind, each given this layout id. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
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
 * Holds the views of LayoutIds.device_setting_connect_state: connection state, battery, power saving and the connect action.
 */
public abstract class DeviceSettingConnectStateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBattery;

  @NonNull
  public final android.widget.ImageView ivBleOff;

  @NonNull
  public final android.widget.ImageView ivPowerSave;

  @NonNull
  public final android.widget.ProgressBar progressConnecting;

  @NonNull
  public final android.widget.TextView tvBattery;

  @NonNull
  public final android.widget.TextView tvBleState;

  @NonNull
  public final android.widget.TextView tvConnectingTips;

  @NonNull
  public final android.widget.TextView tvGoConnect;

  @NonNull
  public final android.widget.TextView tvPowerSaveMode;

  /**
   * Parameter order is the field order, which the subclass matches slot by slot from 1 to 9; each
   * field is assigned once and stays fixed.
   */
  public DeviceSettingConnectStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBattery,
      android.widget.ImageView ivBleOff,
      android.widget.ImageView ivPowerSave,
      android.widget.ProgressBar progressConnecting,
      android.widget.TextView tvBattery,
      android.widget.TextView tvBleState,
      android.widget.TextView tvConnectingTips,
      android.widget.TextView tvGoConnect,
      android.widget.TextView tvPowerSaveMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBattery = ivBattery;
    this.ivBleOff = ivBleOff;
    this.ivPowerSave = ivPowerSave;
    this.progressConnecting = progressConnecting;
    this.tvBattery = tvBattery;
    this.tvBleState = tvBleState;
    this.tvConnectingTips = tvConnectingTips;
    this.tvGoConnect = tvGoConnect;
    this.tvPowerSaveMode = tvPowerSaveMode;
  }

  @NonNull
  public static DeviceSettingConnectStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // True attaches the tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceSettingConnectStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the generic result as this class, so no cast is needed.
    return ViewDataBinding.<DeviceSettingConnectStateBinding>inflateInternal(inflater, LayoutIds.device_setting_connect_state, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceSettingConnectStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceSettingConnectStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the tree is inflated detached, without parent layout parameters.
    return ViewDataBinding.<DeviceSettingConnectStateBinding>inflateInternal(inflater, LayoutIds.device_setting_connect_state, null, false, component);
  }

  public static DeviceSettingConnectStateBinding bind(@NonNull View view) {
    // Falls back to the default component set on DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceSettingConnectStateBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to ViewDataBinding's static bind, with the component first; the cast narrows its
    // result.
    return (DeviceSettingConnectStateBinding)bind(component, view, LayoutIds.device_setting_connect_state);
  }
}
