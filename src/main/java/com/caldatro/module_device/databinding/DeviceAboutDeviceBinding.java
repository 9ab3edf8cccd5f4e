/*
 * Base binding for the about-device layout: it keeps the five views with ids as final fields and
 * funnels every inflate and bind overload through ViewDataBinding with that layout's id. Overloads
 * without a component use DataBindingUtil's default component; the deprecated ones take it
 * explicitly. DeviceAboutDeviceBindingImpl maps the views and passes them to the constructor.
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
 * Holds the id-carrying views of LayoutIds.device_about_device: the name, MAC and firmware rows and the first-aid entry.
 */
public abstract class DeviceAboutDeviceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout firstAidKitItem;

  @NonNull
  public final android.widget.TextView tvAddress;

  @NonNull
  public final android.widget.TextView tvFwVersion;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.LinearLayout versionItem;

  /**
   * Takes the views in field order; _localFieldCount is how many observable fields the subclass
   * watches.
   */
  public DeviceAboutDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout firstAidKitItem,
      android.widget.TextView tvAddress,
      android.widget.TextView tvFwVersion,
      android.widget.TextView tvName,
      android.widget.LinearLayout versionItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstAidKitItem = firstAidKitItem;
    this.tvAddress = tvAddress;
    this.tvFwVersion = tvFwVersion;
    this.tvName = tvName;
    this.versionItem = versionItem;
  }

  @NonNull
  public static DeviceAboutDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceAboutDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding created for it; root and attachToRoot behave as
    // in LayoutInflater.inflate.
    return ViewDataBinding.<DeviceAboutDeviceBinding>inflateInternal(inflater, LayoutIds.device_about_device, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceAboutDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceAboutDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root to a container itself.
    return ViewDataBinding.<DeviceAboutDeviceBinding>inflateInternal(inflater, LayoutIds.device_about_device, null, false, component);
  }

  public static DeviceAboutDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceAboutDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the about-device layout for this layout id and the cast to match.
    return (DeviceAboutDeviceBinding)bind(component, view, LayoutIds.device_about_device);
  }
}
