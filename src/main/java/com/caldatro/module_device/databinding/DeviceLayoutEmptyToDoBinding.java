/*
 * Gives callers the empty to-do layout's add button and its empty-state container as final fields.
 * Instances come from binding an existing root view or from inflating device_layout_empty_to_do.
 * Both bind overloads end in the base bind and the inflate overloads in inflateInternal, each
 * keyed by that layout id. The convenience overloads supply DataBindingUtil.getDefaultComponent().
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
 * Holder for device_layout_empty_to_do: the empty to-do list: a hint and the add button.
 */
public abstract class DeviceLayoutEmptyToDoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnAdd;

  @NonNull
  public final android.widget.LinearLayout layoutEmpty;

  /**
   * The subclass hands over the views it located; the field count goes to the base class for
   * observer tracking.
   */
  public DeviceLayoutEmptyToDoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnAdd,
      android.widget.LinearLayout layoutEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.layoutEmpty = layoutEmpty;
  }

  @Deprecated
  public static DeviceLayoutEmptyToDoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding built over view; the general return type is cast here.
    return (DeviceLayoutEmptyToDoBinding)bind(component, view, LayoutIds.device_layout_empty_to_do);
  }

  public static DeviceLayoutEmptyToDoBinding bind(@NonNull View root) {
    // Same bind with the default component, so root should come from device_layout_empty_to_do.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceLayoutEmptyToDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout params; attachToRoot true also adds the result to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceLayoutEmptyToDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the general binding, so it is cast to this type.
    return (DeviceLayoutEmptyToDoBinding)inflateInternal(inflater, LayoutIds.device_layout_empty_to_do, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceLayoutEmptyToDoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceLayoutEmptyToDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false inflate a detached root view.
    return (DeviceLayoutEmptyToDoBinding)inflateInternal(inflater, LayoutIds.device_layout_empty_to_do, null, false, component);
  }
}
