/*
 * Exposes four views of a calendar day cell as public final fields, with static factories that
 * produce the binding. The inflate overloads inflate LayoutIds.device_calendar_day_item through
 * ViewDataBinding.inflateInternal. The bind overloads wrap an already-inflated view through
 * ViewDataBinding.bind with the same id. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the one that takes it. The constructor only stores the
 * views it is given, so the concrete subclass decides which inflated view fills each field.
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
 * Holds the views of LayoutIds.device_calendar_day_item: the day number, its selection background and its dot.
 */
public abstract class DeviceCalendarDayItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBg;

  @NonNull
  public final android.widget.ImageView ivDot;

  @NonNull
  public final android.widget.FrameLayout rlDay;

  @NonNull
  public final android.widget.TextView tvDay;

  /**
   * The four views arrive already located by a subclass; this class never searches the view tree
   * itself.
   */
  public DeviceCalendarDayItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBg,
      android.widget.ImageView ivDot,
      android.widget.FrameLayout rlDay,
      android.widget.TextView tvDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivDot = ivDot;
    this.rlDay = rlDay;
    this.tvDay = tvDay;
  }

  @NonNull
  public static DeviceCalendarDayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only lends its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceCalendarDayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this type directly, so no cast is
    // written at the call site.
    return ViewDataBinding.<DeviceCalendarDayItemBinding>inflateInternal(inflater, LayoutIds.device_calendar_day_item, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceCalendarDayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceCalendarDayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so LayoutInflater ignores the layout_
    // attributes of the root element and the tree is returned detached.
    return ViewDataBinding.<DeviceCalendarDayItemBinding>inflateInternal(inflater, LayoutIds.device_calendar_day_item, null, false, component);
  }

  public static DeviceCalendarDayItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceCalendarDayItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike the inflate paths, the result is cast explicitly because ViewDataBinding.bind returns
    // the base ViewDataBinding type.
    return (DeviceCalendarDayItemBinding)bind(component, view, LayoutIds.device_calendar_day_item);
  }
}
