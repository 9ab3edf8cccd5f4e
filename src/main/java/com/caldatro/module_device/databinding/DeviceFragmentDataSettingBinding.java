/*
 * Holds the continue button, sync progress bar and tip text of the data-setting layout, and offers
 * the static ways to create its binding. The inflate overloads load
 * LayoutIds.device_fragment_data_setting through inflateInternal, and the bind overloads wrap a
 * view that is already inflated. Overloads without a component argument forward to the deprecated
 * forms, passing DataBindingUtil.getDefaultComponent(). DeviceFragmentDataSettingBindingImpl calls
 * the constructor with the mapped views, which fills the final fields once.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.module_device.LayoutIds;

/**
 * Holder for device_fragment_data_setting: the data sync step: progress, tip and the continue button.
 */
public abstract class DeviceFragmentDataSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ProgressBar progressSync;

  @NonNull
  public final TextView tvTip;

  public DeviceFragmentDataSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinue,
      ProgressBar progressSync,
      TextView tvTip) {
    // The parent keeps the component, root and field count before the three view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.progressSync = progressSync;
    this.tvTip = tvTip;
  }

  @Deprecated
  public static DeviceFragmentDataSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding.bind result for this layout id to this type.
    return (DeviceFragmentDataSettingBinding)bind(component, view, LayoutIds.device_fragment_data_setting);
  }

  public static DeviceFragmentDataSettingBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceFragmentDataSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot keeps its LayoutInflater meaning: if it is true, the inflated tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentDataSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id with the component and returns its binding, cast
    // here.
    return (DeviceFragmentDataSettingBinding)inflateInternal(inflater, LayoutIds.device_fragment_data_setting, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceFragmentDataSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentDataSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, and with attachToRoot false, the caller must attach the returned root
    // itself.
    return (DeviceFragmentDataSettingBinding)inflateInternal(inflater, LayoutIds.device_fragment_data_setting, null, false, component);
  }
}
