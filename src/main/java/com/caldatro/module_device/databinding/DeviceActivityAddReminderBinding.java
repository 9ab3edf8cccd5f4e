/*
 * Base binding for the add-reminder layout, keeping five views as final fields under one-letter
 * names. Every inflate and bind overload goes to LayoutIds.device_activity_add_reminder; those
 * without a component use DataBindingUtil's default one, and the deprecated ones take it from the
 * caller.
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
 * Holder for device_activity_add_reminder: the title bar (j), the hour and minute wheels (h, i) and the repeat row (f) with its value (k).
 */
public abstract class DeviceActivityAddReminderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout f;

  @NonNull
  public final com.contrarywind.view.WheelView h;

  @NonNull
  public final com.contrarywind.view.WheelView i;

  @NonNull
  public final com.caldatro.lib_common.base.TitleBarLayout j;

  @NonNull
  public final android.widget.TextView k;

  /**
   * The parameters follow field order f, h, i, j, k, not slot order; the subclass reorders its
   * slots to match.
   */
  public DeviceActivityAddReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout f,
      com.contrarywind.view.WheelView h,
      com.contrarywind.view.WheelView i,
      com.caldatro.lib_common.base.TitleBarLayout j,
      android.widget.TextView k) {
    super(_bindingComponent, _root, _localFieldCount);
    this.f = f;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
  }

  @Deprecated
  public static DeviceActivityAddReminderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast relies on that.
    return (DeviceActivityAddReminderBinding)bind(component, view, LayoutIds.device_activity_add_reminder);
  }

  public static DeviceActivityAddReminderBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceActivityAddReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceActivityAddReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: the parent supplies layout
    // params, and attaching is optional.
    return (DeviceActivityAddReminderBinding)inflateInternal(inflater, LayoutIds.device_activity_add_reminder, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceActivityAddReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceActivityAddReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the root to a container.
    return (DeviceActivityAddReminderBinding)inflateInternal(inflater, LayoutIds.device_activity_add_reminder, null, false, component);
  }
}
