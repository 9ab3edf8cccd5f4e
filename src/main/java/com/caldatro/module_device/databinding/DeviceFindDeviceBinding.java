/*
 * Gives typed access to the find button and the tip text of one layout, plus the static entry
 * points that create this binding. Each overload without a component reads DataBindingUtil's
 * default component and forwards. The forwarding overloads pass LayoutIds.device_find_device to
 * the base class and cast the returned binding to this type. The constructor just stores the two
 * views, so the subclass decides which array slot feeds each one.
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
 * Holder for device_find_device: the find button and the tip shown while the watch rings.
 */
public abstract class DeviceFindDeviceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnFind;

  @NonNull
  public final android.widget.TextView tip;

  /**
   * The parameter order is btnFind, then tip. In the layout, tip is slot 1 and btn_find is slot 2,
   * so the subclass passes slot 2 first.
   */
  public DeviceFindDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnFind,
      android.widget.TextView tip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFind = btnFind;
    this.tip = tip;
  }

  @Deprecated
  public static DeviceFindDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from device_find_device, the layout id passed in.
    return (DeviceFindDeviceBinding)bind(component, view, LayoutIds.device_find_device);
  }

  public static DeviceFindDeviceBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceFindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot true makes the inflated view a child of root. With a null
    // root the flag has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DeviceFindDeviceBinding)inflateInternal(inflater, LayoutIds.device_find_device, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceFindDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the returned view.
    return (DeviceFindDeviceBinding)inflateInternal(inflater, LayoutIds.device_find_device, null, false, component);
  }
}
