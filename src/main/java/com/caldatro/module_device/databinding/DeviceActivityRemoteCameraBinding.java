/*
 * Abstract holder for device_activity_remote_camera, exposing a button, two text views, two image
 * views and a title bar as final fields set once in the constructor. The inflate overloads reach
 * ViewDataBinding.inflateInternal with that layout id and the bind overloads reach
 * ViewDataBinding.bind. The overloads without a component pass DataBindingUtil's default
 * component. The subclass supplies the views after mapBindings has found them by id.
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
 * Holds the id-carrying views of LayoutIds.device_activity_remote_camera: the pairing state icons and text and the pair button.
 */
public abstract class DeviceActivityRemoteCameraBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button actionButton;

  @NonNull
  public final android.widget.TextView deviceTextThirtyFive;

  @NonNull
  public final android.widget.ImageView stateIcon;

  /**
   * This binding sets no visibility on either state icon; callers decide which one shows.
   */
  @NonNull
  public final android.widget.ImageView stateIconAnimated;

  @NonNull
  public final android.widget.TextView stateText;

  @NonNull
  public final com.caldatro.lib_common.base.TitleBarLayout titleBar;

  /**
   * Stores the views exactly as passed, without checks; the subclass fills them from slots 1 to 6.
   */
  public DeviceActivityRemoteCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button actionButton,
      android.widget.TextView deviceTextThirtyFive,
      android.widget.ImageView stateIcon,
      android.widget.ImageView stateIconAnimated,
      android.widget.TextView stateText,
      com.caldatro.lib_common.base.TitleBarLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.deviceTextThirtyFive = deviceTextThirtyFive;
    this.stateIcon = stateIcon;
    this.stateIconAnimated = stateIconAnimated;
    this.stateText = stateText;
    this.titleBar = titleBar;
  }

  @NonNull
  public static DeviceActivityRemoteCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceActivityRemoteCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Uses a type witness instead of a cast; attachToRoot decides whether root becomes the parent
    // or only supplies layout params.
    return ViewDataBinding.<DeviceActivityRemoteCameraBinding>inflateInternal(inflater, LayoutIds.device_activity_remote_camera, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceActivityRemoteCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceActivityRemoteCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent, so no parent layout params apply.
    return ViewDataBinding.<DeviceActivityRemoteCameraBinding>inflateInternal(inflater, LayoutIds.device_activity_remote_camera, null, false, component);
  }

  public static DeviceActivityRemoteCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceActivityRemoteCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns the binding for this layout id, and the cast narrows it.
    return (DeviceActivityRemoteCameraBinding)bind(component, view, LayoutIds.device_activity_remote_camera);
  }
}
