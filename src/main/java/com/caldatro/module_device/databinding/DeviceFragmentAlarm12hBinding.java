/*
 * Gives typed access to three wheel views of one layout, plus the static entry points that create
 * this binding. Each overload without a component reads DataBindingUtil's default component and
 * forwards to the deprecated overload. That overload passes LayoutIds.device_fragment_alarm_12h to
 * the base class and casts the returned binding. The constructor stores the three wheels as given,
 * and since they share one type, only the argument order decides which wheel lands in which field.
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
 * Holder for device_fragment_alarm_12h: the AM/PM, hour and minute wheels.
 */
public abstract class DeviceFragmentAlarm12hBinding extends ViewDataBinding {
  @NonNull
  public final com.contrarywind.view.WheelView wheelAmPm;

  @NonNull
  public final com.contrarywind.view.WheelView wheelHour;

  @NonNull
  public final com.contrarywind.view.WheelView wheelMinute;

  /**
   * The order wheelAmPm, wheelHour, wheelMinute matches slots 1, 2 and 3 in the layout. All three
   * are WheelView, so a swapped argument would compile and run while putting each wheel in the
   * wrong field.
   */
  public DeviceFragmentAlarm12hBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.contrarywind.view.WheelView wheelAmPm,
      com.contrarywind.view.WheelView wheelHour,
      com.contrarywind.view.WheelView wheelMinute) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wheelAmPm = wheelAmPm;
    this.wheelHour = wheelHour;
    this.wheelMinute = wheelMinute;
  }

  @Deprecated
  public static DeviceFragmentAlarm12hBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from device_fragment_alarm_12h, the layout id passed
    // in.
    return (DeviceFragmentAlarm12hBinding)bind(component, view, LayoutIds.device_fragment_alarm_12h);
  }

  public static DeviceFragmentAlarm12hBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceFragmentAlarm12hBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot true adds the inflated view to root. Otherwise root only
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentAlarm12hBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DeviceFragmentAlarm12hBinding)inflateInternal(inflater, LayoutIds.device_fragment_alarm_12h, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceFragmentAlarm12hBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentAlarm12hBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root element's layout attributes are not resolved and the
    // caller must attach the view.
    return (DeviceFragmentAlarm12hBinding)inflateInternal(inflater, LayoutIds.device_fragment_alarm_12h, null, false, component);
  }
}
