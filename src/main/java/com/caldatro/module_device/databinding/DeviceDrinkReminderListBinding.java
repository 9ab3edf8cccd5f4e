/*
 * Gives typed access to four views of one layout, plus static entry points that inflate the layout
 * or attach to a view already inflated from it. Each overload without a component reads
 * DataBindingUtil's default component and forwards to the matching deprecated overload. That
 * overload passes LayoutIds.device_drink_reminder_list to the base class and casts the result to
 * this type. The constructor only stores the views it is given, so the concrete subclass decides
 * which mapped view lands in each field.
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
 * Holder for device_drink_reminder_list: the title bar, the empty hint, the reminder list and the add button.
 */
public abstract class DeviceDrinkReminderListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnAdd;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvReminder;

  @NonNull
  public final com.caldatro.lib_common.base.TitleBarLayout titleBar;

  @NonNull
  public final android.widget.TextView tvEmpty;

  /**
   * The four views must arrive in the order btnAdd, rvReminder, titleBar, tvEmpty. This order
   * differs from their slot order in the layout, so the subclass picks a different array index for
   * each argument.
   */
  public DeviceDrinkReminderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnAdd,
      androidx.recyclerview.widget.RecyclerView rvReminder,
      com.caldatro.lib_common.base.TitleBarLayout titleBar,
      android.widget.TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.rvReminder = rvReminder;
    this.titleBar = titleBar;
    this.tvEmpty = tvEmpty;
  }

  @Deprecated
  public static DeviceDrinkReminderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from device_drink_reminder_list, because the layout
    // id passed here tells the base class which binding to build.
    return (DeviceDrinkReminderListBinding)bind(component, view, LayoutIds.device_drink_reminder_list);
  }

  public static DeviceDrinkReminderListBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceDrinkReminderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated view is added to root, as
    // LayoutInflater does. With a null root the flag has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceDrinkReminderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DeviceDrinkReminderListBinding)inflateInternal(inflater, LayoutIds.device_drink_reminder_list, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceDrinkReminderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceDrinkReminderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout attributes are not resolved against
    // any container. The caller must add the returned root itself.
    return (DeviceDrinkReminderListBinding)inflateInternal(inflater, LayoutIds.device_drink_reminder_list, null, false, component);
  }
}
