/*
 * Exposes the remark part of the add-to-do screen, an EditText and a TextView, as final typed
 * fields set once in the constructor. It can be built on its own through bind or inflate. It can
 * also be built as the include inside device_add_todo, where the parent's mapBindings call
 * produces it at slot 9 and the parent stores it in its content field. The overloads without a
 * component supply DataBindingUtil's default and call the deprecated ones, which pass
 * device_add_todo_content to the androidx helpers.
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
 * Holder for device_add_todo_content: the remark field and its length.
 */
public abstract class DeviceAddTodoContentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etRemark;

  @NonNull
  public final android.widget.TextView tvRemarkCount;

  public DeviceAddTodoContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etRemark,
      android.widget.TextView tvRemarkCount) {
    // The subclass has already cast both views from its slot array; this class only stores them.
    super(_bindingComponent, _root, _localFieldCount);
    this.etRemark = etRemark;
    this.tvRemarkCount = tvRemarkCount;
  }

  @Deprecated
  public static DeviceAddTodoContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a root inflated from device_add_todo_content; the parent layout's
    // root fails it.
    return (DeviceAddTodoContentBinding)bind(component, view, LayoutIds.device_add_todo_content);
  }

  public static DeviceAddTodoContentBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceAddTodoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceAddTodoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view.
    return (DeviceAddTodoContentBinding)inflateInternal(inflater, LayoutIds.device_add_todo_content, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceAddTodoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceAddTodoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DeviceAddTodoContentBinding)inflateInternal(inflater, LayoutIds.device_add_todo_content, null, false, component);
  }
}
