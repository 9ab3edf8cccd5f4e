/*
 * Holds the three views of the message layout that screens use, a button, an image and a text, as
 * final fields set once in the constructor. The static bind and inflate methods locate or create
 * the view tree for LayoutIds.device_fragment_msg_setting. Forms without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms, which cast the
 * runtime's result to this type.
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
 * Holder for device_fragment_msg_setting: the messages step: picture and the allow button.
 */
public abstract class DeviceFragmentMsgSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAllow;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final TextView tvMsgTip;

  /**
   * The three views come from the subclass, which takes them from the mapped view array; they are
   * stored as given.
   */
  public DeviceFragmentMsgSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAllow,
      ImageView ivMsg,
      TextView tvMsgTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllow = btnAllow;
    this.ivMsg = ivMsg;
    this.tvMsgTip = tvMsgTip;
  }

  @Deprecated
  public static DeviceFragmentMsgSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeviceFragmentMsgSettingBinding)bind(component, view, LayoutIds.device_fragment_msg_setting);
  }

  public static DeviceFragmentMsgSettingBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceFragmentMsgSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentMsgSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // view itself.
    return (DeviceFragmentMsgSettingBinding)inflateInternal(inflater, LayoutIds.device_fragment_msg_setting, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceFragmentMsgSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentMsgSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no parent layout parameters.
    return (DeviceFragmentMsgSettingBinding)inflateInternal(inflater, LayoutIds.device_fragment_msg_setting, null, false, component);
  }
}
