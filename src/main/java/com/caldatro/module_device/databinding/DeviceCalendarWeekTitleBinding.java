/*
 * Wraps the weekday legend layout in a binding with one public view field and static factories.
 * The inflate overloads inflate LayoutIds.device_calendar_week_title via
 * ViewDataBinding.inflateInternal, and the bind overloads attach to an existing view via
 * ViewDataBinding.bind. The variants without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. The constructor only stores the
 * LinearLayout that the subclass found.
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
 * Holds the weekday legend row of LayoutIds.device_calendar_week_title.
 */
public abstract class DeviceCalendarWeekTitleBinding extends ViewDataBinding {
  /**
   * This is the legend container, not the layout root; the subclass maps it from slot 1 and keeps
   * the root from slot 0.
   */
  @NonNull
  public final android.widget.LinearLayout legendLayout;

  public DeviceCalendarWeekTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout legendLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.legendLayout = legendLayout;
  }

  @NonNull
  public static DeviceCalendarWeekTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // true adds the inflated layout to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceCalendarWeekTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument sets the return type, so no cast is needed here.
    return ViewDataBinding.<DeviceCalendarWeekTitleBinding>inflateInternal(inflater, LayoutIds.device_calendar_week_title, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceCalendarWeekTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceCalendarWeekTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the result is detached, and LayoutInflater ignores the layout_ attributes of
    // its root.
    return ViewDataBinding.<DeviceCalendarWeekTitleBinding>inflateInternal(inflater, LayoutIds.device_calendar_week_title, null, false, component);
  }

  public static DeviceCalendarWeekTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceCalendarWeekTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this type.
    return (DeviceCalendarWeekTitleBinding)bind(component, view, LayoutIds.device_calendar_week_title);
  }
}
