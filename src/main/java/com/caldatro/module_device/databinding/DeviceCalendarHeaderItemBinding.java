/*
 * Gives typed access to the three views of a calendar header row (an image view and two text
 * views), with static factories that create the binding or attach it to an existing view. The
 * inflate overloads hand LayoutIds.device_calendar_header_item to ViewDataBinding.inflateInternal,
 * and the bind overloads hand an existing view and the same id to ViewDataBinding.bind. Overloads
 * without a component argument forward DataBindingUtil.getDefaultComponent(), so every path ends
 * in a deprecated overload. The constructor just stores the views found by the concrete subclass.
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
 * Holds the views of LayoutIds.device_calendar_header_item: the month title and the calendar button.
 */
public abstract class DeviceCalendarHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCalendar;

  @NonNull
  public final android.widget.TextView tvCalendar;

  @NonNull
  public final android.widget.TextView tvCalendarTitle;

  public DeviceCalendarHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivCalendar,
      android.widget.TextView tvCalendar,
      android.widget.TextView tvCalendarTitle) {
    // ViewDataBinding is initialized first, and the three view fields are assigned only after it
    // returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCalendar = ivCalendar;
    this.tvCalendar = tvCalendar;
    this.tvCalendarTitle = tvCalendarTitle;
  }

  @NonNull
  public static DeviceCalendarHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot keeps its LayoutInflater meaning: true adds the inflated tree to root, and
    // false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceCalendarHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type of inflateInternal, so no cast is written.
    return ViewDataBinding.<DeviceCalendarHeaderItemBinding>inflateInternal(inflater, LayoutIds.device_calendar_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceCalendarHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceCalendarHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns a detached tree whose root layout_ attributes
    // LayoutInflater ignores.
    return ViewDataBinding.<DeviceCalendarHeaderItemBinding>inflateInternal(inflater, LayoutIds.device_calendar_header_item, null, false, component);
  }

  public static DeviceCalendarHeaderItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceCalendarHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, hence the cast.
    return (DeviceCalendarHeaderItemBinding)bind(component, view, LayoutIds.device_calendar_header_item);
  }
}
