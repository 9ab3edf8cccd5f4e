/*
 * Gives typed, final references to four views of LayoutIds.device_syn_weather, and the static ways
 * to obtain them. Every inflate overload ends in ViewDataBinding.inflateInternal and every bind
 * overload in ViewDataBinding's static bind. Each is given this layout id and narrowed by a cast.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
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
 * Holder for device_syn_weather: the permission prompt, the city, the weather and the temperature unit.
 */
public abstract class DeviceSynWeatherBinding extends ViewDataBinding {
  /**
   * Typed as the module's NoPermissionView, so callers reach its own methods without a cast.
   */
  @NonNull
  public final com.caldatro.module_device.widget.NoPermissionView noPermission;

  @NonNull
  public final android.widget.TextView tvAddress;

  @NonNull
  public final android.widget.TextView tvTemperatureUnit;

  @NonNull
  public final android.widget.TextView tvWeather;

  /**
   * Parameters run in field-name order; the subclass fills tvTemperatureUnit from slot 4 and
   * tvWeather from slot 3 to match it.
   */
  public DeviceSynWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.caldatro.module_device.widget.NoPermissionView noPermission,
      android.widget.TextView tvAddress,
      android.widget.TextView tvTemperatureUnit,
      android.widget.TextView tvWeather) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noPermission = noPermission;
    this.tvAddress = tvAddress;
    this.tvTemperatureUnit = tvTemperatureUnit;
    this.tvWeather = tvWeather;
  }

  @Deprecated
  public static DeviceSynWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to ViewDataBinding's static bind, component first, rather than to this class's
    // overloads.
    return (DeviceSynWeatherBinding)bind(component, view, LayoutIds.device_syn_weather);
  }

  public static DeviceSynWeatherBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceSynWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // True attaches the tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceSynWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DeviceSynWeatherBinding)inflateInternal(inflater, LayoutIds.device_syn_weather, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceSynWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceSynWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the tree comes back detached, without parent layout parameters.
    return (DeviceSynWeatherBinding)inflateInternal(inflater, LayoutIds.device_syn_weather, null, false, component);
  }
}
