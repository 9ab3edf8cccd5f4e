/*
 * Holds typed references to two views of the layout LayoutIds.device_activity_stable_setting, a
 * TextView and a TitleBarLayout, and gives static inflate and bind entry points. Each entry point
 * passes that layout id to the ViewDataBinding base, which returns the binding for that layout,
 * and the result is cast to this type. Both fields are final and set once by the constructor.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.caldatro.module_device.LayoutIds;

public abstract class DeviceActivityStableSettingBinding extends ViewDataBinding {
  /**
   * Filled from the view with id device_tv_go_setting, so the field name does not match the id
   * used in the layout.
   */
  @NonNull
  public final TextView actionButton;

  @NonNull
  public final TitleBarLayout titleBar;

  /**
   * Parameter order is actionButton then titleBar, matching slots 2 and 1 as the subclass
   * passes them. Both are views, so keep the order in step with the subclass.
   */
  public DeviceActivityStableSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actionButton, TitleBarLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.titleBar = titleBar;
  }

  /**
   * The plain bind below calls this with DataBindingUtil's default component, which is null unless
   * one was registered.
   */
  @Deprecated
  public static DeviceActivityStableSettingBinding bind(@NonNull View root,
      @Nullable Object component) {
    return (DeviceActivityStableSettingBinding)bind(component, root, LayoutIds.device_activity_stable_setting);
  }

  public static DeviceActivityStableSettingBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the root is not added
   * to it.
   */
  @NonNull
  public static DeviceActivityStableSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceActivityStableSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DeviceActivityStableSettingBinding)inflateInternal(inflater, LayoutIds.device_activity_stable_setting, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller has to add the returned root to a view tree.
   */
  @NonNull
  public static DeviceActivityStableSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceActivityStableSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DeviceActivityStableSettingBinding)inflateInternal(inflater, LayoutIds.device_activity_stable_setting, null, false, component);
  }
}
