/*
 * Exposes the world clock layout as a holder with two typed views: a RecyclerView for the city
 * list and a TitleBarLayout. The constructor stores both once in final fields. Callers get an
 * instance from bind on a view that is already inflated, or from inflate. The overloads without a
 * component forward with DataBindingUtil's default component to the deprecated ones, which pass
 * device_activity_world_clock to the androidx helpers.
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
 * Holder for device_activity_world_clock: the title bar and the list of world clock cities.
 */
public abstract class DeviceActivityWorldClockBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView clockRecycler;

  @NonNull
  public final com.caldatro.lib_common.base.TitleBarLayout titleBar;

  public DeviceActivityWorldClockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView clockRecycler,
      com.caldatro.lib_common.base.TitleBarLayout titleBar) {
    // The subclass has already cast these views from its mapped slot array; this class only keeps
    // them.
    super(_bindingComponent, _root, _localFieldCount);
    this.clockRecycler = clockRecycler;
    this.titleBar = titleBar;
  }

  @Deprecated
  public static DeviceActivityWorldClockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose holder was built from device_activity_world_clock; a
    // root from another layout fails it.
    return (DeviceActivityWorldClockBinding)bind(component, view, LayoutIds.device_activity_world_clock);
  }

  public static DeviceActivityWorldClockBinding bind(@NonNull View root) {
    // The default component may be null, and null is accepted as a component.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceActivityWorldClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets LayoutInflater build layout params from that
    // parent's type without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceActivityWorldClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DeviceActivityWorldClockBinding)inflateInternal(inflater, LayoutIds.device_activity_world_clock, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceActivityWorldClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceActivityWorldClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Every inflate path uses the same layout id, so each returns the same holder type.
    return (DeviceActivityWorldClockBinding)inflateInternal(inflater, LayoutIds.device_activity_world_clock, null, false, component);
  }
}
