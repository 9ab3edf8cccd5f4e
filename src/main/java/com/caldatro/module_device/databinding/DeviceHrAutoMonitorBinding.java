/*
 * Exposes the sixteen identified views of LayoutIds.device_hr_auto_monitor as final fields: a
 * title bar, a CheckBox, three ConstraintLayouts, an ImageView and ten TextViews. An instance
 * comes from one of the four inflate overloads, which build the view tree from that layout id, or
 * from bind, which attaches to a tree already inflated from it. The overloads without a component
 * parameter supply DataBindingUtil's default component and then delegate, so the deprecated forms
 * do the actual work.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.caldatro.module_device.LayoutIds;

public abstract class DeviceHrAutoMonitorBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAutoMonitor;

  @NonNull
  public final ConstraintLayout clsSportHrSet;

  @NonNull
  public final ImageView deviceImageview12;

  @NonNull
  public final TextView deviceTextview15;

  @NonNull
  public final TextView deviceTextview16;

  @NonNull
  public final TextView deviceTextview18;

  @NonNull
  public final TextView deviceTextview19;

  @NonNull
  public final TextView deviceTextview20;

  @NonNull
  public final TextView deviceTextview21;

  @NonNull
  public final TextView deviceTextview25;

  @NonNull
  public final TextView deviceTextview26;

  @NonNull
  public final ConstraintLayout hrOvertopRemind;

  @NonNull
  public final ConstraintLayout hrToolowRemind;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView tvHightWarn;

  @NonNull
  public final TextView tvLowWarn;

  /**
   * The sixteen views arrive in field-name order, not slot order. For example, cbAutoMonitor comes
   * first here but from slot 5 in the subclass, and tvLowWarn comes last from slot 13. A reordered
   * parameter therefore binds the wrong view or fails its cast.
   */
  public DeviceHrAutoMonitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAutoMonitor, ConstraintLayout clsSportHrSet, ImageView deviceImageview12,
      TextView deviceTextview15, TextView deviceTextview16, TextView deviceTextview18,
      TextView deviceTextview19, TextView deviceTextview20, TextView deviceTextview21,
      TextView deviceTextview25, TextView deviceTextview26, ConstraintLayout hrOvertopRemind,
      ConstraintLayout hrToolowRemind, TitleBarLayout titleBar, TextView tvHightWarn,
      TextView tvLowWarn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAutoMonitor = cbAutoMonitor;
    this.clsSportHrSet = clsSportHrSet;
    this.deviceImageview12 = deviceImageview12;
    this.deviceTextview15 = deviceTextview15;
    this.deviceTextview16 = deviceTextview16;
    this.deviceTextview18 = deviceTextview18;
    this.deviceTextview19 = deviceTextview19;
    this.deviceTextview20 = deviceTextview20;
    this.deviceTextview21 = deviceTextview21;
    this.deviceTextview25 = deviceTextview25;
    this.deviceTextview26 = deviceTextview26;
    this.hrOvertopRemind = hrOvertopRemind;
    this.hrToolowRemind = hrToolowRemind;
    this.titleBar = titleBar;
    this.tvHightWarn = tvHightWarn;
    this.tvLowWarn = tvLowWarn;
  }

  @NonNull
  public static DeviceHrAutoMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceHrAutoMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<DeviceHrAutoMonitorBinding>inflateInternal(inflater, LayoutIds.device_hr_auto_monitor, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceHrAutoMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceHrAutoMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the returned view is detached.
    return ViewDataBinding.<DeviceHrAutoMonitorBinding>inflateInternal(inflater, LayoutIds.device_hr_auto_monitor, null, false, component);
  }

  public static DeviceHrAutoMonitorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceHrAutoMonitorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from LayoutIds.device_hr_auto_monitor.
    return (DeviceHrAutoMonitorBinding)bind(component, view, LayoutIds.device_hr_auto_monitor);
  }
}
