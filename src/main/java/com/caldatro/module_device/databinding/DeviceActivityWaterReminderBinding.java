/*
 * Connects the water reminder layout to a typed holder through static bind and inflate methods.
 * The overloads without a component argument supply DataBindingUtil's default component and
 * forward to the deprecated overloads. As a result, every path ends in one of two androidx calls
 * with this layout's id: bind for a view that already exists, or inflateInternal for a new one.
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
 * Holder for device_activity_water_reminder: the water reminder page; it binds no views.
 */
public abstract class DeviceActivityWaterReminderBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable slots the subclass tracks;
   * DeviceActivityWaterReminderBindingImpl passes 0.
   */
  public DeviceActivityWaterReminderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Deprecated
  public static DeviceActivityWaterReminderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from device_activity_water_reminder, because the
    // layout id decides which holder type the helper builds.
    return (DeviceActivityWaterReminderBinding)bind(component, view, LayoutIds.device_activity_water_reminder);
  }

  public static DeviceActivityWaterReminderBinding bind(@NonNull View root) {
    // getDefaultComponent returns the component set with DataBindingUtil.setDefaultComponent, or
    // null if none was set.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceActivityWaterReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceActivityWaterReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DeviceActivityWaterReminderBinding)inflateInternal(inflater, LayoutIds.device_activity_water_reminder, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceActivityWaterReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceActivityWaterReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, LayoutInflater ignores the root element's layout_
    // attributes, so the caller must attach the view and give it layout params.
    return (DeviceActivityWaterReminderBinding)inflateInternal(inflater, LayoutIds.device_activity_water_reminder, null, false, component);
  }
}
