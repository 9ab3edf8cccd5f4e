/*
 * Declares the typed holder for the weather setting step, which exposes the weather image and the
 * location text as final fields. bind wraps a view already inflated from this layout, and inflate
 * creates a new one. Each overload reaches ViewDataBinding.bind or inflateInternal with this
 * layout id and casts the result to this type. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.module_device.LayoutIds;

/**
 * Holder for device_fragment_weather_setting: the weather step: picture and the location button.
 */
public abstract class DeviceFragmentWeatherSettingBinding extends ViewDataBinding {
  /**
   * Weather picture, filled from slot 1 of the subclass's bindings array.
   */
  @NonNull
  public final ImageView ivWeather;

  /**
   * Location text view, filled from slot 2 of the subclass's bindings array.
   */
  @NonNull
  public final TextView tvLocation;

  /**
   * Views arrive in field order, image before text, matching the subclass's argument list.
   */
  public DeviceFragmentWeatherSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivWeather,
      TextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWeather = ivWeather;
    this.tvLocation = tvLocation;
  }

  @Deprecated
  public static DeviceFragmentWeatherSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree rather than inflating; the view is expected to come from this
    // layout.
    return (DeviceFragmentWeatherSettingBinding)bind(component, view, LayoutIds.device_fragment_weather_setting);
  }

  public static DeviceFragmentWeatherSettingBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceFragmentWeatherSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false leaves it detached and uses root only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentWeatherSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DeviceFragmentWeatherSettingBinding)inflateInternal(inflater, LayoutIds.device_fragment_weather_setting, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceFragmentWeatherSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentWeatherSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the returned view is detached and has no parent-derived layout
    // parameters.
    return (DeviceFragmentWeatherSettingBinding)inflateInternal(inflater, LayoutIds.device_fragment_weather_setting, null, false, component);
  }
}
