/*
 * Represents the add-alarm screen as a holder with five typed views: four TextViews for the repeat
 * and tag labels and values, and a TitleBarLayout. The fields are final and are set only in the
 * constructor, which the subclass calls with views taken from its mapped slot array. Static bind
 * and inflate methods create the holder. The ones without a component add DataBindingUtil's
 * default component and call the deprecated forms, which hand device_add_alarm to the androidx
 * helpers.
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
 * Holder for device_add_alarm: the title bar, the time picker container and the repeat and tag rows.
 */
public abstract class DeviceAddAlarmBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView alarmTagLabelText;

  @NonNull
  public final android.widget.TextView alarmTagText;

  @NonNull
  public final android.widget.TextView repeatTimeLabelText;

  @NonNull
  public final android.widget.TextView repeatTimeText;

  @NonNull
  public final com.caldatro.lib_common.base.TitleBarLayout titleBar;

  /**
   * Parameters come in field-name order, so the subclass passes slots 5, 4, 2, 3, 1 rather than
   * slots in ascending order.
   */
  public DeviceAddAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView alarmTagLabelText,
      android.widget.TextView alarmTagText,
      android.widget.TextView repeatTimeLabelText,
      android.widget.TextView repeatTimeText,
      com.caldatro.lib_common.base.TitleBarLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmTagLabelText = alarmTagLabelText;
    this.alarmTagText = alarmTagText;
    this.repeatTimeLabelText = repeatTimeLabelText;
    this.repeatTimeText = repeatTimeText;
    this.titleBar = titleBar;
  }

  @Deprecated
  public static DeviceAddAlarmBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind hands the view and this layout id to DataBindingUtil; the cast assumes
    // the returned holder was built for device_add_alarm.
    return (DeviceAddAlarmBinding)bind(component, view, LayoutIds.device_add_alarm);
  }

  public static DeviceAddAlarmBinding bind(@NonNull View root) {
    // The one-argument form is the same as passing DataBindingUtil's default component, which is
    // null unless one was set.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceAddAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new view is added to root during inflation, so the caller
    // must not add it again.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceAddAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DeviceAddAlarmBinding)inflateInternal(inflater, LayoutIds.device_add_alarm, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceAddAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // With only an inflater, the view is inflated with no parent, which is the same as the
    // four-argument form with null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceAddAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated root gets no layout params from its layout_ attributes until the caller adds it
    // to a container.
    return (DeviceAddAlarmBinding)inflateInternal(inflater, LayoutIds.device_add_alarm, null, false, component);
  }
}
