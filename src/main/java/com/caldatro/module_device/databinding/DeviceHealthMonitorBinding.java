/*
 * Declares the typed holder for the health monitor screen, which exposes seven final view
 * references along with bind and inflate entry points. The constructor takes the views in field
 * order, which is alphabetical and differs from their layout order. For that reason the subclass
 * maps each slot to its parameter explicitly rather than in sequence. Every bind and inflate
 * overload ends in ViewDataBinding.bind or inflateInternal with this layout id and casts the
 * result.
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
 * Holder for device_health_monitor: the title bar and the heart rate, SpO2 and stress monitor rows with their state boxes.
 */
public abstract class DeviceHealthMonitorBinding extends ViewDataBinding {
  /**
   * A row and its check box share a name suffix: this box goes with clAllDayMonitor.
   */
  @NonNull
  public final android.widget.CheckBox cbAllDayMonitor;

  /**
   * Paired by suffix with clAllDayPressureMonitor.
   */
  @NonNull
  public final android.widget.CheckBox cbAllDayPressureMonitor;

  /**
   * Paired by suffix with clHrMonitor.
   */
  @NonNull
  public final android.widget.CheckBox cbHrAutoMonitor;

  @NonNull
  public final android.widget.LinearLayout clAllDayMonitor;

  @NonNull
  public final android.widget.LinearLayout clAllDayPressureMonitor;

  @NonNull
  public final android.widget.LinearLayout clHrMonitor;

  /**
   * Title bar view, the first id view in the layout and slot 1 in the subclass.
   */
  @NonNull
  public final com.caldatro.lib_common.base.TitleBarLayout titleBar;

  /**
   * Parameter order must match the field assignments below; because all three boxes share the
   * CheckBox type and all three rows share LinearLayout, a swapped argument would still compile
   * and would bind the wrong view.
   */
  public DeviceHealthMonitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox cbAllDayMonitor,
      android.widget.CheckBox cbAllDayPressureMonitor,
      android.widget.CheckBox cbHrAutoMonitor,
      android.widget.LinearLayout clAllDayMonitor,
      android.widget.LinearLayout clAllDayPressureMonitor,
      android.widget.LinearLayout clHrMonitor,
      com.caldatro.lib_common.base.TitleBarLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAllDayMonitor = cbAllDayMonitor;
    this.cbAllDayPressureMonitor = cbAllDayPressureMonitor;
    this.cbHrAutoMonitor = cbHrAutoMonitor;
    this.clAllDayMonitor = clAllDayMonitor;
    this.clAllDayPressureMonitor = clAllDayPressureMonitor;
    this.clHrMonitor = clHrMonitor;
    this.titleBar = titleBar;
  }

  @Deprecated
  public static DeviceHealthMonitorBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeviceHealthMonitorBinding)bind(component, view, LayoutIds.device_health_monitor);
  }

  public static DeviceHealthMonitorBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceHealthMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated screen to root; false returns it detached, with root
    // used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceHealthMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DeviceHealthMonitorBinding)inflateInternal(inflater, LayoutIds.device_health_monitor, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceHealthMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceHealthMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the view comes back free of any container and its layout
    // parameters.
    return (DeviceHealthMonitorBinding)inflateInternal(inflater, LayoutIds.device_health_monitor, null, false, component);
  }
}
