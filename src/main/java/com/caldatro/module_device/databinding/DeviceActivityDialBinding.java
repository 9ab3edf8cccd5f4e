/*
 * Typed binding for device_activity_dial exposing a title bar, a tab strip, a ViewPager2, a
 * LinearLayout and an included network-unavailable layout from lib_common. Each bind and inflate
 * overload funnels into ViewDataBinding.bind or inflateInternal with
 * LayoutIds.device_activity_dial. DataBindingUtil.getDefaultComponent() is used when no component
 * is given. DeviceActivityDialBindingImpl locates the views and keeps the included binding in step
 * with this one.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.caldatro.lib_common.base.TitleBarLayout;
import com.caldatro.lib_common.databinding.CommonNetworkUnavailableLayoutBinding;
import com.caldatro.module_device.LayoutIds;

public abstract class DeviceActivityDialBinding extends ViewDataBinding {
  /**
   * The subclass fills this from the view with id IdRes2.content, not from the layout's root,
   * which it holds separately as rootLayout2.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * This is an included binding, not a view; its own fields reach the views inside
   * common_network_unavailable_layout.
   */
  @NonNull
  public final CommonNetworkUnavailableLayoutBinding networkUnavailableBinding;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Arguments are positional, so subclasses must keep this order: content layout, included
   * binding, tabs, title bar, pager.
   */
  public DeviceActivityDialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, CommonNetworkUnavailableLayoutBinding networkUnavailableBinding,
      TabLayout tabLayout, TitleBarLayout titleBar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.networkUnavailableBinding = networkUnavailableBinding;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Deprecated
  public static DeviceActivityDialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires LayoutIds.device_activity_dial to map to this binding type.
    return (DeviceActivityDialBinding)bind(component, view, LayoutIds.device_activity_dial);
  }

  public static DeviceActivityDialBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceActivityDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot controls whether the tree is added to root or only
    // takes root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceActivityDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DeviceActivityDialBinding)inflateInternal(inflater, LayoutIds.device_activity_dial, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceActivityDialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   */
  @NonNull
  @Deprecated
  public static DeviceActivityDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent; the caller attaches getRoot() where it is needed.
    return (DeviceActivityDialBinding)inflateInternal(inflater, LayoutIds.device_activity_dial, null, false, component);
  }
}
