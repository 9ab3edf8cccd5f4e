/*
 * Gives typed access to the three text views of the device_todo_edit_title layout: the cancel,
 * title and select-all labels. The static bind and inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the overloads that take one. Those call
 * ViewDataBinding's bind or inflateInternal with LayoutIds.device_todo_edit_title and cast the
 * result to this type.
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
 * Holder for device_todo_edit_title: the edit-mode bar: cancel, the count of selected items and select-all.
 */
public abstract class DeviceTodoEditTitleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvSelectAll;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The subclass supplies the views in this parameter order (cancel, select-all, title), which is
   * not their slot order in the layout (cancel 1, title 2, select-all 3).
   */
  public DeviceTodoEditTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvCancel,
      android.widget.TextView tvSelectAll,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvSelectAll = tvSelectAll;
    this.tvTitle = tvTitle;
  }

  @Deprecated
  public static DeviceTodoEditTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from device_todo_edit_title.
    return (DeviceTodoEditTitleBinding)bind(component, view, LayoutIds.device_todo_edit_title);
  }

  public static DeviceTodoEditTitleBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceTodoEditTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceTodoEditTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params.
    return (DeviceTodoEditTitleBinding)inflateInternal(inflater, LayoutIds.device_todo_edit_title, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceTodoEditTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceTodoEditTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DeviceTodoEditTitleBinding)inflateInternal(inflater, LayoutIds.device_todo_edit_title, null, false, component);
  }
}
