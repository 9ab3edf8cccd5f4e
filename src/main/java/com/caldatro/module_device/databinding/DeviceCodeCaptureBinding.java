/*
 * Provides static factories for a binding that holds no view fields beyond what ViewDataBinding
 * keeps. The inflate overloads pass LayoutIds.device_code_capture to
 * ViewDataBinding.inflateInternal and cast the result. The bind overloads pass an existing view to
 * ViewDataBinding.bind. The versions without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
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
 * Holder for device_code_capture: the capture frame.
 */
public abstract class DeviceCodeCaptureBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because this class holds no view fields.
   */
  public DeviceCodeCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Deprecated
  public static DeviceCodeCaptureBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeviceCodeCaptureBinding)bind(component, view, LayoutIds.device_code_capture);
  }

  public static DeviceCodeCaptureBinding bind(@NonNull View root) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceCodeCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot keeps its LayoutInflater meaning: true adds the tree to root, and false only
    // borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceCodeCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DeviceCodeCaptureBinding)inflateInternal(inflater, LayoutIds.device_code_capture, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceCodeCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceCodeCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater ignores the root's layout_ attributes and the tree is
    // returned detached.
    return (DeviceCodeCaptureBinding)inflateInternal(inflater, LayoutIds.device_code_capture, null, false, component);
  }
}
