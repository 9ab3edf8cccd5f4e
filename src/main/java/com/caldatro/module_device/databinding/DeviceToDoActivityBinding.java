/*
 * Gives typed access to the views of the device_to_do_activity layout: the edit-mode bar, the
 * empty-state include, the to-do list, the title bar and the delete text. The abstract holder
 * keeps final references to these views, and its static bind and inflate methods build one from an
 * existing view or from an inflater. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() on to the overload that takes one. Those overloads reach
 * ViewDataBinding's bind or inflateInternal with LayoutIds.device_to_do_activity and cast the
 * result back to this type.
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
 * Holder for device_to_do_activity: the title bar, the edit-mode bar, the empty state, the to-do list and the delete action.
 */
public abstract class DeviceToDoActivityBinding extends ViewDataBinding {
  /**
   * This is a nested holder for the included edit-mode bar, so its cancel, title and select-all
   * labels are reached through it rather than directly.
   */
  @NonNull
  public final com.caldatro.module_device.databinding.DeviceTodoEditTitleBinding editTitle;

  /**
   * This is a nested holder for the included empty-state layout; the empty state is shown or
   * hidden through its root view.
   */
  @NonNull
  public final com.caldatro.module_device.databinding.DeviceLayoutEmptyToDoBinding includeEmpty;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTodo;

  @NonNull
  public final com.caldatro.lib_common.base.TitleBarLayout titleBar;

  @NonNull
  public final android.widget.TextView tvDelete;

  /**
   * The concrete subclass passes in the views it found in the inflated tree. _localFieldCount
   * sizes the base class's table of observed fields; the subclass passes 2, one for each include.
   */
  public DeviceToDoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.caldatro.module_device.databinding.DeviceTodoEditTitleBinding editTitle,
      com.caldatro.module_device.databinding.DeviceLayoutEmptyToDoBinding includeEmpty,
      androidx.recyclerview.widget.RecyclerView rvTodo,
      com.caldatro.lib_common.base.TitleBarLayout titleBar,
      android.widget.TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTitle = editTitle;
    this.includeEmpty = includeEmpty;
    this.rvTodo = rvTodo;
    this.titleBar = titleBar;
    this.tvDelete = tvDelete;
  }

  @Deprecated
  public static DeviceToDoActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from device_to_do_activity, because the layout id
    // passed here decides which holder class is built.
    return (DeviceToDoActivityBinding)bind(component, view, LayoutIds.device_to_do_activity);
  }

  public static DeviceToDoActivityBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceToDoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceToDoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DeviceToDoActivityBinding)inflateInternal(inflater, LayoutIds.device_to_do_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceToDoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceToDoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new tree is neither attached nor given layout
    // params from a container.
    return (DeviceToDoActivityBinding)inflateInternal(inflater, LayoutIds.device_to_do_activity, null, false, component);
  }
}
