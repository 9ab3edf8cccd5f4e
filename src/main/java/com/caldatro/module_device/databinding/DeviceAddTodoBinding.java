/*
 * Exposes the add-to-do layout through typed fields. These are the title EditText, three
 * LinearLayout rows with their TextViews for date, time and repeat, a TitleBarLayout, and content.
 * content is not a view but the holder of the included remark layout. The constructor stores all
 * of them once. Instances come from bind or inflate; the forms without a component add
 * DataBindingUtil's default and call the deprecated forms, which pass device_add_todo to the
 * androidx helpers.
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
 * Holder for device_add_todo: the title bar, the to-do title, the date, time and repeat rows and the remark part (an include).
 */
public abstract class DeviceAddTodoBinding extends ViewDataBinding {
  /**
   * Unlike the other fields, this is a binding object: its views are reached as content.etRemark
   * and content.tvRemarkCount, and its view is content.getRoot().
   */
  @NonNull
  public final com.caldatro.module_device.databinding.DeviceAddTodoContentBinding content;

  @NonNull
  public final android.widget.EditText etTitle;

  @NonNull
  public final android.widget.LinearLayout layoutDate;

  @NonNull
  public final android.widget.LinearLayout layoutRepeat;

  @NonNull
  public final android.widget.LinearLayout layoutTime;

  @NonNull
  public final com.caldatro.lib_common.base.TitleBarLayout titleBar;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvRepeat;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * Parameters come in field-name order; the subclass supplies slot 9 for content and slots 1 to 8
   * for the rest.
   */
  public DeviceAddTodoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.caldatro.module_device.databinding.DeviceAddTodoContentBinding content,
      android.widget.EditText etTitle,
      android.widget.LinearLayout layoutDate,
      android.widget.LinearLayout layoutRepeat,
      android.widget.LinearLayout layoutTime,
      com.caldatro.lib_common.base.TitleBarLayout titleBar,
      android.widget.TextView tvDate,
      android.widget.TextView tvRepeat,
      android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    // Storing the include's holder here lets callers reach the remark views without a second bind
    // call.
    this.content = content;
    this.etTitle = etTitle;
    this.layoutDate = layoutDate;
    this.layoutRepeat = layoutRepeat;
    this.layoutTime = layoutTime;
    this.titleBar = titleBar;
    this.tvDate = tvDate;
    this.tvRepeat = tvRepeat;
    this.tvTime = tvTime;
  }

  @Deprecated
  public static DeviceAddTodoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from device_add_todo; a root from another layout
    // yields another holder type and fails the cast.
    return (DeviceAddTodoBinding)bind(component, view, LayoutIds.device_add_todo);
  }

  public static DeviceAddTodoBinding bind(@NonNull View root) {
    // The default component, possibly null, is also used for the included holder, since both are
    // built in the same mapping step.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceAddTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent with attachToRoot false gives the root layout params from that parent without
    // adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceAddTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DeviceAddTodoBinding)inflateInternal(inflater, LayoutIds.device_add_todo, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceAddTodoBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceAddTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because there is no parent, the root's layout_ attributes have no effect until the caller
    // adds the view somewhere.
    return (DeviceAddTodoBinding)inflateInternal(inflater, LayoutIds.device_add_todo, null, false, component);
  }
}
