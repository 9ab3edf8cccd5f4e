/*
 * Declares the binding type for LayoutIds.device_setting, which captures no views by id, along
 * with the static ways to get one. The inflate overloads end in ViewDataBinding.inflateInternal
 * and the bind overloads in ViewDataBinding's static bind, each given this layout id. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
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
 * Holder for LayoutIds.device_setting; the layout carries no ids and no variables.
 */
public abstract class DeviceSettingBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; the local field count sizes the observable-field slots the
   * subclass may watch.
   */
  public DeviceSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DeviceSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the generic result as this class, so no cast is needed
    // here.
    return ViewDataBinding.<DeviceSettingBinding>inflateInternal(inflater, LayoutIds.device_setting, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the tree comes back detached, without parent layout parameters.
    return ViewDataBinding.<DeviceSettingBinding>inflateInternal(inflater, LayoutIds.device_setting, null, false, component);
  }

  public static DeviceSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to ViewDataBinding's static bind with the component first; the cast narrows its
    // result.
    return (DeviceSettingBinding)bind(component, view, LayoutIds.device_setting);
  }
}
