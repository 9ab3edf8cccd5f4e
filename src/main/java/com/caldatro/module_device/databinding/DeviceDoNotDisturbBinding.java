/*
 * Abstract binding for the do-not-disturb layout. It holds the enable switch and the start and end
 * rows with their time texts as public final fields, and unlike the other abstract bindings here
 * its constructor is public. Factories either inflate device_do_not_disturb or bind an existing
 * root, and the shorter overloads pass DataBindingUtil's default component.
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
 * Holder for device_do_not_disturb: the do-not-disturb switch and its start and end rows.
 */
public abstract class DeviceDoNotDisturbBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.SwitchCompat enableSwitch;

  @NonNull
  public final android.widget.LinearLayout endTimeRow;

  @NonNull
  public final android.widget.TextView endTimeTextView;

  @NonNull
  public final android.widget.LinearLayout startTimeRow;

  @NonNull
  public final android.widget.TextView startTimeTextView;

  /**
   * Each view arrives already cast by the subclass and is stored once. The field count is passed
   * to the base class unchanged.
   */
  public DeviceDoNotDisturbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.SwitchCompat enableSwitch,
      android.widget.LinearLayout endTimeRow,
      android.widget.TextView endTimeTextView,
      android.widget.LinearLayout startTimeRow,
      android.widget.TextView startTimeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enableSwitch = enableSwitch;
    this.endTimeRow = endTimeRow;
    this.endTimeTextView = endTimeTextView;
    this.startTimeRow = startTimeRow;
    this.startTimeTextView = startTimeTextView;
  }

  @Deprecated
  public static DeviceDoNotDisturbBinding bind(@NonNull View view, @Nullable Object component) {
    // No inflation happens here. The view must be the root of an inflated device_do_not_disturb
    // layout, or the returned binding will not match this type.
    return (DeviceDoNotDisturbBinding)bind(component, view, LayoutIds.device_do_not_disturb);
  }

  public static DeviceDoNotDisturbBinding bind(@NonNull View root) {
    // Supplies the default component, which may be null.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceDoNotDisturbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceDoNotDisturbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaches it only when attachToRoot is true, and casts the
    // result to this type.
    return (DeviceDoNotDisturbBinding)inflateInternal(inflater, LayoutIds.device_do_not_disturb, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceDoNotDisturbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceDoNotDisturbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and no attach give a detached tree that the caller must add to a parent itself.
    return (DeviceDoNotDisturbBinding)inflateInternal(inflater, LayoutIds.device_do_not_disturb, null, false, component);
  }
}
