/*
 * Declares the abstract binding for the dial details layout. Seven public final view fields are
 * set once by the subclass constructor. Static factories either inflate the layout or bind a view
 * that is already inflated. The shorter overloads pass DataBindingUtil's default component to the
 * deprecated forms, which call inflateInternal or bind with the device_dial_details layout id.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.view.ProgressButton;
import com.caldatro.module_device.LayoutIds;

/**
 * Holder for device_dial_details: face preview, name, favourite toggle, size, tips and the install button.
 */
public abstract class DeviceDialDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressButton btnSync;

  @NonNull
  public final TextView deviceTextview39;

  @NonNull
  public final ImageView ivDial;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTips;

  /**
   * The views arrive already found and cast by the subclass. _localFieldCount is passed to the
   * base class unchanged.
   */
  protected DeviceDialDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButton btnSync,
      TextView deviceTextview39,
      ImageView ivDial,
      ImageView ivLike,
      LinearLayout llLike,
      TextView tvName,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSync = btnSync;
    this.deviceTextview39 = deviceTextview39;
    this.ivDial = ivDial;
    this.ivLike = ivLike;
    this.llLike = llLike;
    this.tvName = tvName;
    this.tvTips = tvTips;
  }

  @NonNull
  public static DeviceDialDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceDialDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns it typed as this binding.
    return ViewDataBinding.<DeviceDialDetailsBinding>inflateInternal(inflater, LayoutIds.device_dial_details, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceDialDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceDialDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and a false attach flag give a detached view tree, which the caller must add to
    // a parent itself.
    return ViewDataBinding.<DeviceDialDetailsBinding>inflateInternal(inflater, LayoutIds.device_dial_details, null, false, component);
  }

  public static DeviceDialDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceDialDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // No inflation happens here. The view must already be the root of an inflated
    // device_dial_details layout.
    return (DeviceDialDetailsBinding)bind(component, view, LayoutIds.device_dial_details);
  }
}
