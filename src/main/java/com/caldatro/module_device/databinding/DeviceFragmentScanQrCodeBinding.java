/*
 * Gives typed access to two views of its layout, a FrameLayout capture container and a TextView
 * tip, plus static methods that create or locate that layout's binding. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those
 * overloads call the ViewDataBinding helpers with LayoutIds.device_fragment_scan_qr_code and cast
 * the result to this type.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.module_device.LayoutIds;

/**
 * Holder for device_fragment_scan_qr_code: the frame the scanner view is put in.
 */
public abstract class DeviceFragmentScanQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flCapture;

  @NonNull
  public final TextView tvScanTip;

  /**
   * A subclass supplies both views from its mapped view array; they are kept as final fields.
   */
  public DeviceFragmentScanQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flCapture,
      TextView tvScanTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCapture = flCapture;
    this.tvScanTip = tvScanTip;
  }

  @Deprecated
  public static DeviceFragmentScanQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeviceFragmentScanQrCodeBinding)bind(component, view, LayoutIds.device_fragment_scan_qr_code);
  }

  public static DeviceFragmentScanQrCodeBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceFragmentScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only takes root's layout parameters.
    return (DeviceFragmentScanQrCodeBinding)inflateInternal(inflater, LayoutIds.device_fragment_scan_qr_code, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceFragmentScanQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view is returned detached.
    return (DeviceFragmentScanQrCodeBinding)inflateInternal(inflater, LayoutIds.device_fragment_scan_qr_code, null, false, component);
  }
}
