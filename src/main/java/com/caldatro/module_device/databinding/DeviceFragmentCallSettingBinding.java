/*
 * Holds the icon, title, content text and open button of the call-setting layout, and offers the
 * static ways to create its binding. The inflate overloads load
 * LayoutIds.device_fragment_call_setting through inflateInternal, and the bind overloads attach a
 * binding to a view that is already inflated. Each overload without a component forwards to the
 * deprecated form that takes one, supplying DataBindingUtil.getDefaultComponent().
 * DeviceFragmentCallSettingBindingImpl calls the constructor with the views it mapped, and the
 * final fields are set there once.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.module_device.LayoutIds;

/**
 * Holder for device_fragment_call_setting: the call step: icon, title, content and the open button.
 */
public abstract class DeviceFragmentCallSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOpen;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  public DeviceFragmentCallSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOpen,
      ImageView ivIcon,
      TextView tvContent,
      TextView tvTitle) {
    // The parent records the component, root and field count before the four view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpen = btnOpen;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Deprecated
  public static DeviceFragmentCallSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding.bind result for this layout id to this type.
    return (DeviceFragmentCallSettingBinding)bind(component, view, LayoutIds.device_fragment_call_setting);
  }

  public static DeviceFragmentCallSettingBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceFragmentCallSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root, as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentCallSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id with the component and returns its binding, cast
    // here.
    return (DeviceFragmentCallSettingBinding)inflateInternal(inflater, LayoutIds.device_fragment_call_setting, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceFragmentCallSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentCallSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated root for the caller to attach.
    return (DeviceFragmentCallSettingBinding)inflateInternal(inflater, LayoutIds.device_fragment_call_setting, null, false, component);
  }
}
