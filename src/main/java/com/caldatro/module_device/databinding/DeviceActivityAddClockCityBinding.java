/*
 * Base binding for the add-clock-city layout, with its two views as final fields. Every bind and
 * inflate overload resolves to the layout id in LayoutIds: overloads without a component pass
 * DataBindingUtil's default component, and the deprecated ones take one from the caller.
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
 * Holder for device_activity_add_clock_city: the back icon and the add action of the city picker.
 */
public abstract class DeviceActivityAddClockCityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.TextView tvAdd;

  /**
   * The subclass passes the views it mapped; _localFieldCount is how many observable fields it
   * watches.
   */
  public DeviceActivityAddClockCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack,
      android.widget.TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvAdd = tvAdd;
  }

  @Deprecated
  public static DeviceActivityAddClockCityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout; the cast assumes the view comes from it.
    return (DeviceActivityAddClockCityBinding)bind(component, view, LayoutIds.device_activity_add_clock_city);
  }

  public static DeviceActivityAddClockCityBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceActivityAddClockCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceActivityAddClockCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step; root and attachToRoot behave as in LayoutInflater.inflate.
    return (DeviceActivityAddClockCityBinding)inflateInternal(inflater, LayoutIds.device_activity_add_clock_city, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceActivityAddClockCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceActivityAddClockCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root.
    return (DeviceActivityAddClockCityBinding)inflateInternal(inflater, LayoutIds.device_activity_add_clock_city, null, false, component);
  }
}
