/*
 * Binds the layout LayoutIds.device_activity_todo_list without keeping references to any of its
 * views, so a caller reaches the views only through the root held by the base class. The static
 * inflate and bind methods pass that layout id to the ViewDataBinding base and cast what it
 * returns to this type. The short forms fill in DataBindingUtil's default component.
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

public abstract class DeviceActivityTodoListBinding extends ViewDataBinding {
  /**
   * Passes the arguments straight to the base, since there are no view fields to set.
   */
  public DeviceActivityTodoListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Deprecated
  public static DeviceActivityTodoListBinding bind(@NonNull View root,
      @Nullable Object component) {
    return (DeviceActivityTodoListBinding)bind(component, root, LayoutIds.device_activity_todo_list);
  }

  public static DeviceActivityTodoListBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceActivityTodoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceActivityTodoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DeviceActivityTodoListBinding)inflateInternal(inflater, LayoutIds.device_activity_todo_list, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceActivityTodoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceActivityTodoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached to any
    // view tree until the caller adds it.
    return (DeviceActivityTodoListBinding)inflateInternal(inflater, LayoutIds.device_activity_todo_list, null, false, component);
  }
}
