/*
 * Provides the static entry points for a layout whose binding holds no view fields, so views are
 * reached only through the root kept by the base class. Each overload without a component reads
 * DataBindingUtil's default component and forwards to the deprecated overload. That overload
 * passes LayoutIds.device_error_delegate to the base class and casts what it returns.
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
 * Holder for device_error_delegate: the error row.
 */
public abstract class DeviceErrorDelegateBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because no view of this layout is kept as a field. Only the local
   * field count goes to the base class.
   */
  public DeviceErrorDelegateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Deprecated
  public static DeviceErrorDelegateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from device_error_delegate, the id handed to
    // the base class here.
    return (DeviceErrorDelegateBinding)bind(component, view, LayoutIds.device_error_delegate);
  }

  public static DeviceErrorDelegateBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceErrorDelegateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root supplies layout parameters for the inflated row. With attachToRoot true it also
    // becomes the row's parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceErrorDelegateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DeviceErrorDelegateBinding)inflateInternal(inflater, LayoutIds.device_error_delegate, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceErrorDelegateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceErrorDelegateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and its layout attributes are not
    // applied until the caller adds it somewhere.
    return (DeviceErrorDelegateBinding)inflateInternal(inflater, LayoutIds.device_error_delegate, null, false, component);
  }
}
