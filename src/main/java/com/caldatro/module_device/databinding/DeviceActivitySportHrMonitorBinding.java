/*
 * Holds typed references to the ten views of the layout LayoutIds.device_activity_sport_hr_monitor
 * and gives static inflate and bind entry points. Each entry point passes that layout id to the
 * ViewDataBinding base, which returns the binding for that layout, and the result is cast to this
 * type. The fields are final and set once by the constructor, so they point at the same views for
 * the life of the binding.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.caldatro.module_device.LayoutIds;

public abstract class DeviceActivitySportHrMonitorBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAutoMonitor;

  @NonNull
  public final ConstraintLayout clsHrOvertopRemind;

  @NonNull
  public final ConstraintLayout clsSportHrSet;

  @NonNull
  public final TextView deviceTextview15;

  @NonNull
  public final TextView deviceTextview18;

  @NonNull
  public final TextView deviceTextview19;

  @NonNull
  public final TitleBarLayout titleBar;

  @NonNull
  public final TextView tvHeightWarn;

  @NonNull
  public final TextView tvMaxHrWarnTitle;

  @NonNull
  public final TextView tvMaxWarnUnit;

  /**
   * Parameters after _localFieldCount follow the field names in sorted order, not the slot order
   * the subclass reads them in: cbAutoMonitor comes first but is taken from slot 5. A new view
   * field has to be added here and at the same argument position in the subclass call.
   */
  public DeviceActivitySportHrMonitorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbAutoMonitor, ConstraintLayout clsHrOvertopRemind,
      ConstraintLayout clsSportHrSet, TextView deviceTextview15, TextView deviceTextview18,
      TextView deviceTextview19, TitleBarLayout titleBar, TextView tvHeightWarn,
      TextView tvMaxHrWarnTitle, TextView tvMaxWarnUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAutoMonitor = cbAutoMonitor;
    this.clsHrOvertopRemind = clsHrOvertopRemind;
    this.clsSportHrSet = clsSportHrSet;
    this.deviceTextview15 = deviceTextview15;
    this.deviceTextview18 = deviceTextview18;
    this.deviceTextview19 = deviceTextview19;
    this.titleBar = titleBar;
    this.tvHeightWarn = tvHeightWarn;
    this.tvMaxHrWarnTitle = tvMaxHrWarnTitle;
    this.tvMaxWarnUnit = tvMaxWarnUnit;
  }

  /**
   * The cast relies on the layout id resolving to this binding type, so the root must come from
   * this layout.
   */
  @Deprecated
  public static DeviceActivitySportHrMonitorBinding bind(@NonNull View root,
      @Nullable Object component) {
    return (DeviceActivitySportHrMonitorBinding)bind(component, root, LayoutIds.device_activity_sport_hr_monitor);
  }

  /**
   * Uses DataBindingUtil's process-wide default component, which is null unless one was
   * registered.
   */
  public static DeviceActivitySportHrMonitorBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters, and the returned root is
   * not added to it.
   */
  @NonNull
  public static DeviceActivitySportHrMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceActivitySportHrMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DeviceActivitySportHrMonitorBinding)inflateInternal(inflater, LayoutIds.device_activity_sport_hr_monitor, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root gets no layout parameters from a parent and the caller must
   * add it to a view tree.
   */
  @NonNull
  public static DeviceActivitySportHrMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeviceActivitySportHrMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DeviceActivitySportHrMonitorBinding)inflateInternal(inflater, LayoutIds.device_activity_sport_hr_monitor, null, false, component);
  }
}
