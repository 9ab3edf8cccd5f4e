/*
 * Abstract holder for device_activity_scan_qr_code, exposing a FrameLayout and an ImageView as
 * final fields set once in the constructor. The bind overloads end in ViewDataBinding.bind and the
 * inflate overloads in ViewDataBinding.inflateInternal, both with that layout id. Overloads
 * without a component pass DataBindingUtil's default one.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.module_device.LayoutIds;

/**
 * Holder for device_activity_scan_qr_code: the camera container and the close button.
 */
public abstract class DeviceActivityScanQrCodeBinding extends ViewDataBinding {
  /**
   * A container FrameLayout; this binding adds no children to it.
   */
  @NonNull
  public final FrameLayout deviceScanContainer;

  @NonNull
  public final ImageView ivClose;

  public DeviceActivityScanQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout deviceScanContainer,
      ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceScanContainer = deviceScanContainer;
    this.ivClose = ivClose;
  }

  @Deprecated
  public static DeviceActivityScanQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows what bind returns for this layout id.
    return (DeviceActivityScanQrCodeBinding)bind(component, view, LayoutIds.device_activity_scan_qr_code);
  }

  public static DeviceActivityScanQrCodeBinding bind(@NonNull View root) {
    // Passes the default component, which is null unless one was set through DataBindingUtil.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceActivityScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceActivityScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the result rather than giving inflateInternal a type witness; attachToRoot decides
    // whether root becomes the parent or only supplies layout params.
    return (DeviceActivityScanQrCodeBinding)inflateInternal(inflater, LayoutIds.device_activity_scan_qr_code, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceActivityScanQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceActivityScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the view is inflated detached and without parent layout params.
    return (DeviceActivityScanQrCodeBinding)inflateInternal(inflater, LayoutIds.device_activity_scan_qr_code, null, false, component);
  }
}
