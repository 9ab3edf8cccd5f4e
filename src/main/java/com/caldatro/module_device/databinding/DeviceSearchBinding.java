/*
 * Gives callers typed, final references to four views of the device_search layout, and the static
 * ways to obtain them. Every overload ends in one of two calls. The four-argument inflate hands
 * LayoutIds.device_search to ViewDataBinding.inflateInternal, and the two-argument bind hands it
 * to ViewDataBinding's static bind. Both return the concrete subclass, whose constructor fills the
 * fields. Overloads that take no component pass DataBindingUtil.getDefaultComponent().
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.caldatro.lib_common.base.TitleBarLayout;

import com.caldatro.module_device.LayoutIds;

/**
 * Holder for device_search: title bar, the search page container and the search-again and help buttons.
 */
public abstract class DeviceSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnHelp;

  @NonNull
  public final Button btnSearchAgain;

  @NonNull
  public final FrameLayout flDeviceSearchContainer;

  @NonNull
  public final TitleBarLayout titleBar;

  /**
   * Subclasses pass in views already found in the inflated tree; each field is set once here and
   * cannot change afterwards.
   */
  public DeviceSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnHelp,
      Button btnSearchAgain,
      FrameLayout flDeviceSearchContainer,
      TitleBarLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHelp = btnHelp;
    this.btnSearchAgain = btnSearchAgain;
    this.flDeviceSearchContainer = flDeviceSearchContainer;
    this.titleBar = titleBar;
  }

  @Deprecated
  public static DeviceSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument call resolves to ViewDataBinding's static bind, whose component comes
    // first, not to this class's own overloads; the cast narrows its result to this type.
    return (DeviceSearchBinding)bind(component, view, LayoutIds.device_search);
  }

  public static DeviceSearchBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return (DeviceSearchBinding)inflateInternal(inflater, LayoutIds.device_search, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached tree with no parent layout parameters.
    return (DeviceSearchBinding)inflateInternal(inflater, LayoutIds.device_search, null, false, component);
  }
}
