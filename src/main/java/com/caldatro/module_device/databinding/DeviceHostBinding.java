/*
 * Gives typed access to four views of the LayoutIds.device_host layout. Instances come from an
 * inflate overload, which builds the view tree from that layout id, or from bind, which attaches
 * to a tree already built from it. Every overload reaches ViewDataBinding with that id, and the
 * subclass constructor fills the fields.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.caldatro.module_device.LayoutIds;

public abstract class DeviceHostBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  /**
   * Typed only as View, so callers must cast it to use anything beyond the View API.
   */
  @NonNull
  public final View includeBleError;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TitleBarLayout titleBar;

  /**
   * Parameter order must match the casts in the subclass, which takes each view from a fixed array
   * slot and passes it in this order.
   */
  public DeviceHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout content, View includeBleError, LinearLayout root, TitleBarLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.includeBleError = includeBleError;
    this.root = root;
    this.titleBar = titleBar;
  }

  @NonNull
  public static DeviceHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceHostBinding>inflateInternal(inflater, LayoutIds.device_host, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the new view detached, with no layout parameters taken from a
    // parent.
    return ViewDataBinding.<DeviceHostBinding>inflateInternal(inflater, LayoutIds.device_host, null, false, component);
  }

  public static DeviceHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceHostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from LayoutIds.device_host.
    return (DeviceHostBinding)bind(component, view, LayoutIds.device_host);
  }
}
