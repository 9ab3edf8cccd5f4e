/*
 * Base holder for a layout with three SwitchCompat views, exposed as switchDisconnectRemind,
 * switchOtaUpgradeRemind and switchRaiseWrist. Only a subclass can construct it, passing the three
 * switches. The static inflate and bind overloads reach the library with
 * LayoutIds.device_ota_upgrade_remind. When no component is given, they default to
 * DataBindingUtil.getDefaultComponent().
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.module_device.LayoutIds;

/**
 * Holder for device_ota_upgrade_remind: the raise-to-wake, disconnect-reminder and firmware-update-reminder switches.
 */
public abstract class DeviceOtaUpgradeRemindBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat switchDisconnectRemind;

  @NonNull
  public final SwitchCompat switchOtaUpgradeRemind;

  @NonNull
  public final SwitchCompat switchRaiseWrist;

  /**
   * Parameters follow field order, not the slot order the subclass maps, so the subclass must
   * reorder its array entries to match.
   */
  protected DeviceOtaUpgradeRemindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat switchDisconnectRemind,
      SwitchCompat switchOtaUpgradeRemind,
      SwitchCompat switchRaiseWrist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchDisconnectRemind = switchDisconnectRemind;
    this.switchOtaUpgradeRemind = switchOtaUpgradeRemind;
    this.switchRaiseWrist = switchRaiseWrist;
  }

  @NonNull
  public static DeviceOtaUpgradeRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceOtaUpgradeRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceOtaUpgradeRemindBinding>inflateInternal(inflater, LayoutIds.device_ota_upgrade_remind, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceOtaUpgradeRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceOtaUpgradeRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the root's layout_ attributes are not turned into LayoutParams, and
    // the caller must attach the view.
    return ViewDataBinding.<DeviceOtaUpgradeRemindBinding>inflateInternal(inflater, LayoutIds.device_ota_upgrade_remind, null, false, component);
  }

  public static DeviceOtaUpgradeRemindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceOtaUpgradeRemindBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view inflated elsewhere, which must come from this layout for the cast to hold.
    return (DeviceOtaUpgradeRemindBinding)bind(component, view, LayoutIds.device_ota_upgrade_remind);
  }
}
