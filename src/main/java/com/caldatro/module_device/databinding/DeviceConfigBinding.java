/*
 * Gives typed access to the views of a device settings screen built largely from nested layouts:
 * five of its nine fields are bindings of included layouts, and the rest are an image, a title bar
 * and two text views. The constructor only stores what a concrete subclass passes in. Static
 * inflate overloads create the tree through ViewDataBinding.inflateInternal with
 * LayoutIds.device_config, and bind overloads wrap an existing view through ViewDataBinding.bind.
 * Every overload without a component argument forwards DataBindingUtil.getDefaultComponent() to
 * its deprecated counterpart, so there is one real inflate path per parent option and one bind
 * path.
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
 * Holds the views of LayoutIds.device_config, the device dashboard: title, watch picture, the five included sections (connection state, faces strip, cards, more tools, other settings), the message guide link and unbind.
 */
public abstract class DeviceConfigBinding extends ViewDataBinding {
  /**
   * The included sections are typed as their own binding classes, so a caller reaches their
   * contents through each nested binding rather than through fields of this class.
   */
  @NonNull
  public final com.caldatro.module_device.databinding.DeviceSettingCardBinding includeCard;

  @NonNull
  public final com.caldatro.module_device.databinding.DeviceSettingConnectStateBinding includeConnectState;

  @NonNull
  public final com.caldatro.module_device.databinding.DeviceIncludeDialCenterBinding includeDial;

  @NonNull
  public final com.caldatro.module_device.databinding.DeviceIncludeMoreToolsBinding includeMoreTools;

  @NonNull
  public final com.caldatro.module_device.databinding.DeviceIncludeSettingOtherBinding includeOther;

  @NonNull
  public final android.widget.ImageView ivDevice;

  @NonNull
  public final com.caldatro.lib_common.base.TitleBarLayout titleBar;

  @NonNull
  public final android.widget.TextView tvMsgNotifyInstructions;

  @NonNull
  public final android.widget.TextView tvUnbind;

  public DeviceConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.caldatro.module_device.databinding.DeviceSettingCardBinding includeCard,
      com.caldatro.module_device.databinding.DeviceSettingConnectStateBinding includeConnectState,
      com.caldatro.module_device.databinding.DeviceIncludeDialCenterBinding includeDial,
      com.caldatro.module_device.databinding.DeviceIncludeMoreToolsBinding includeMoreTools,
      com.caldatro.module_device.databinding.DeviceIncludeSettingOtherBinding includeOther,
      android.widget.ImageView ivDevice,
      com.caldatro.lib_common.base.TitleBarLayout titleBar,
      android.widget.TextView tvMsgNotifyInstructions,
      android.widget.TextView tvUnbind) {
    // ViewDataBinding is initialized before any field here is assigned, so the superclass
    // constructor sees all nine fields unset.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeCard = includeCard;
    this.includeConnectState = includeConnectState;
    this.includeDial = includeDial;
    this.includeMoreTools = includeMoreTools;
    this.includeOther = includeOther;
    this.ivDevice = ivDevice;
    this.titleBar = titleBar;
    this.tvMsgNotifyInstructions = tvMsgNotifyInstructions;
    this.tvUnbind = tvUnbind;
  }

  @NonNull
  public static DeviceConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot keeps its LayoutInflater meaning: true adds the inflated tree to root, and
    // false only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type of inflateInternal, so no cast is needed.
    return ViewDataBinding.<DeviceConfigBinding>inflateInternal(inflater, LayoutIds.device_config, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false gives a detached tree whose root layout_ attributes LayoutInflater
    // ignores.
    return ViewDataBinding.<DeviceConfigBinding>inflateInternal(inflater, LayoutIds.device_config, null, false, component);
  }

  public static DeviceConfigBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast here.
    return (DeviceConfigBinding)bind(component, view, LayoutIds.device_config);
  }
}
