/*
 * Base binding for LayoutIds.device_include_setting_other that keeps five LinearLayout rows and
 * one plain View as final fields. Its inflate overloads call inflateInternal with that layout id,
 * and its bind overloads call ViewDataBinding.bind, so each returns the generated subclass. The
 * forms without a component fill in DataBindingUtil.getDefaultComponent().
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
 * Holds the rows of LayoutIds.device_include_setting_other: device settings, lab, factory reset, firmware upgrade (with its red point) and about.
 */
public abstract class DeviceIncludeSettingOtherBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout aboutDevice;

  @NonNull
  public final android.widget.LinearLayout deviceLab;

  @NonNull
  public final android.widget.LinearLayout deviceSetting;

  @NonNull
  public final android.widget.LinearLayout factoryReset;

  @NonNull
  public final android.widget.LinearLayout firmwareUpgrade;

  @NonNull
  public final android.view.View upgradePoint;

  public DeviceIncludeSettingOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout aboutDevice,
      android.widget.LinearLayout deviceLab,
      android.widget.LinearLayout deviceSetting,
      android.widget.LinearLayout factoryReset,
      android.widget.LinearLayout firmwareUpgrade,
      android.view.View upgradePoint) {
    // Parameter order matches the subclass's slot order 1 to 6, so each argument lands in its
    // field unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutDevice = aboutDevice;
    this.deviceLab = deviceLab;
    this.deviceSetting = deviceSetting;
    this.factoryReset = factoryReset;
    this.firmwareUpgrade = firmwareUpgrade;
    this.upgradePoint = upgradePoint;
  }

  @NonNull
  public static DeviceIncludeSettingOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; otherwise a non-null root only
    // lends its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceIncludeSettingOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument on inflateInternal takes the place of the explicit cast the other bindings
    // in this package use.
    return ViewDataBinding.<DeviceIncludeSettingOtherBinding>inflateInternal(inflater, LayoutIds.device_include_setting_other, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceIncludeSettingOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceIncludeSettingOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result is detached because the parent is null, so the root's layout_ attributes are not
    // turned into LayoutParams.
    return ViewDataBinding.<DeviceIncludeSettingOtherBinding>inflateInternal(inflater, LayoutIds.device_include_setting_other, null, false, component);
  }

  public static DeviceIncludeSettingOtherBinding bind(@NonNull View view) {
    // Passes the default component, which is null unless one was registered.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceIncludeSettingOtherBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class comes from the layout id, so the view must have been inflated from this
    // layout for the cast to hold.
    return (DeviceIncludeSettingOtherBinding)bind(component, view, LayoutIds.device_include_setting_other);
  }
}
