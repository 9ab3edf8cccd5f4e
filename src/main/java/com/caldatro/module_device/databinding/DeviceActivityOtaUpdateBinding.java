/*
 * Abstract holder for the device_activity_ota_update layout, exposing six typed views as final
 * fields that the constructor sets once. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind. Each overload without a component argument passes DataBindingUtil's
 * default component. The concrete subclass below locates the views with mapBindings and passes
 * them to the constructor.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.caldatro.lib_common.view.ProgressButton;
import com.caldatro.module_device.LayoutIds;

/**
 * Holder for device_activity_ota_update: title bar, Bluetooth-off bar, watch image, state, version and the update button.
 */
public abstract class DeviceActivityOtaUpdateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deviceImage;

  /**
   * Held as a plain View: the subclass's sIncludes is null, so no nested binding is made for this
   * view.
   */
  @NonNull
  public final View includeBleError;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final ProgressButton updateButton;

  @NonNull
  public final TextView versionText;

  /**
   * Protected, so only subclasses build it; _localFieldCount is the number of observed fields, and
   * the subclass passes 0.
   */
  protected DeviceActivityOtaUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deviceImage,
      View includeBleError,
      TextView stateText,
      TitleBarLayout titleBar,
      ProgressButton updateButton,
      TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceImage = deviceImage;
    this.includeBleError = includeBleError;
    this.stateText = stateText;
    this.titleBar = titleBar;
    this.updateButton = updateButton;
    this.versionText = versionText;
  }

  @NonNull
  public static DeviceActivityOtaUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceActivityOtaUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params, as with LayoutInflater.
    return ViewDataBinding.<DeviceActivityOtaUpdateBinding>inflateInternal(inflater, LayoutIds.device_activity_ota_update, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceActivityOtaUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceActivityOtaUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent to supply layout params.
    return ViewDataBinding.<DeviceActivityOtaUpdateBinding>inflateInternal(inflater, LayoutIds.device_activity_ota_update, null, false, component);
  }

  public static DeviceActivityOtaUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceActivityOtaUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding for this layout id, and the cast narrows it to this type.
    return (DeviceActivityOtaUpdateBinding)bind(component, view, LayoutIds.device_activity_ota_update);
  }
}
