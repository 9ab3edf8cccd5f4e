/*
 * Gives a binding type for the common data-setting layout that holds no view fields, only the root
 * kept by its parent. Inflate calls load LayoutIds.device_fragment_common_data_setting through
 * inflateInternal, and bind calls wrap a view that is already inflated. The overloads without a
 * component argument forward to the deprecated ones, passing
 * DataBindingUtil.getDefaultComponent(). DeviceFragmentCommonDataSettingBindingImpl subclasses
 * this type and supplies the root.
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
 * Holder for device_fragment_common_data_setting: a data sync step.
 */
public abstract class DeviceFragmentCommonDataSettingBinding extends ViewDataBinding {
  public DeviceFragmentCommonDataSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // There are no view fields, so the constructor only passes the component, root and field count
    // up.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Deprecated
  public static DeviceFragmentCommonDataSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what ViewDataBinding.bind returns for this layout id to this type.
    return (DeviceFragmentCommonDataSettingBinding)bind(component, view, LayoutIds.device_fragment_common_data_setting);
  }

  public static DeviceFragmentCommonDataSettingBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceFragmentCommonDataSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated layout is added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentCommonDataSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given component and returns its binding, cast
    // here.
    return (DeviceFragmentCommonDataSettingBinding)inflateInternal(inflater, LayoutIds.device_fragment_common_data_setting, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceFragmentCommonDataSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentCommonDataSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root unattached.
    return (DeviceFragmentCommonDataSettingBinding)inflateInternal(inflater, LayoutIds.device_fragment_common_data_setting, null, false, component);
  }
}
