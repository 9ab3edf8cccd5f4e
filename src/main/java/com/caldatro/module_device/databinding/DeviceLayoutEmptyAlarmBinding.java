/*
 * Gives callers the empty-alarm layout's add button and its empty-state container as final fields.
 * Instances come from binding an existing root view or from inflating device_layout_empty_alarm.
 * Both bind overloads end in the base bind and the inflate overloads in inflateInternal, each
 * keyed by that layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
 * Holder for device_layout_empty_alarm: the empty alarm list: a hint and the add button.
 */
public abstract class DeviceLayoutEmptyAlarmBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnAdd;

  @NonNull
  public final android.widget.LinearLayout layoutEmpty;

  /**
   * The subclass passes the button and container it found; the field count sizes the base class's
   * observer tracking.
   */
  public DeviceLayoutEmptyAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnAdd,
      android.widget.LinearLayout layoutEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.layoutEmpty = layoutEmpty;
  }

  @Deprecated
  public static DeviceLayoutEmptyAlarmBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is built over view; the general result is cast to this
    // type.
    return (DeviceLayoutEmptyAlarmBinding)bind(component, view, LayoutIds.device_layout_empty_alarm);
  }

  public static DeviceLayoutEmptyAlarmBinding bind(@NonNull View root) {
    // Uses the default component, so root should be the root view of device_layout_empty_alarm.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceLayoutEmptyAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; with attachToRoot true the result is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceLayoutEmptyAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Explicit cast of the general binding that inflateInternal returns.
    return (DeviceLayoutEmptyAlarmBinding)inflateInternal(inflater, LayoutIds.device_layout_empty_alarm, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceLayoutEmptyAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; attaching the view is up to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceLayoutEmptyAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns the root detached from any parent.
    return (DeviceLayoutEmptyAlarmBinding)inflateInternal(inflater, LayoutIds.device_layout_empty_alarm, null, false, component);
  }
}
