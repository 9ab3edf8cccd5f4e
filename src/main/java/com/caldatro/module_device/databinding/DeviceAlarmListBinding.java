/*
 * Declares typed view fields for the alarm list layout, plus static factories that create an
 * instance. The inflate overloads pass LayoutIds.device_alarm_list to
 * ViewDataBinding.inflateInternal, the bind overloads pass an already-inflated view to
 * ViewDataBinding.bind, and both cast the result to this type. Each overload without a component
 * argument forwards DataBindingUtil.getDefaultComponent() to the deprecated overload that takes
 * one, so both paths end in the same call. A concrete subclass supplies the views through the
 * constructor, which only stores them.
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
 * Holder for device_alarm_list: the content column with the title bar, the Bluetooth error bar, the alarm list and the empty state (an include).
 */
public abstract class DeviceAlarmListBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only the included layout's root is reachable here, unlike
   * emptyAlarmBinding, which is a binding object of its own.
   */
  @NonNull
  public final android.view.View includeBleError;

  @NonNull
  public final com.caldatro.module_device.databinding.DeviceLayoutEmptyAlarmBinding emptyAlarmBinding;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat contentLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.caldatro.lib_common.base.TitleBarLayout titleBar;

  public DeviceAlarmListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View includeBleError,
      com.caldatro.module_device.databinding.DeviceLayoutEmptyAlarmBinding emptyAlarmBinding,
      androidx.appcompat.widget.LinearLayoutCompat contentLayout,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.caldatro.lib_common.base.TitleBarLayout titleBar) {
    // The view fields below are assigned only after super returns, so the ViewDataBinding
    // constructor sees them all unset.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBleError = includeBleError;
    this.emptyAlarmBinding = emptyAlarmBinding;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Deprecated
  public static DeviceAlarmListBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to wrap a view that is already inflated instead of inflating a new one;
    // the component may be null.
    return (DeviceAlarmListBinding)bind(component, view, LayoutIds.device_alarm_list);
  }

  public static DeviceAlarmListBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceAlarmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot keeps its LayoutInflater meaning: true adds the inflated tree to root, and
    // false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceAlarmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DeviceAlarmListBinding)inflateInternal(inflater, LayoutIds.device_alarm_list, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceAlarmListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceAlarmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached tree, and LayoutInflater ignores the layout_
    // attributes of its root element.
    return (DeviceAlarmListBinding)inflateInternal(inflater, LayoutIds.device_alarm_list, null, false, component);
  }
}
