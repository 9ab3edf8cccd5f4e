/*
 * Gives callers the long-sit screen's seven id-carrying views as final fields: two switches, the
 * start and end rows with their time texts, and one plain View. Instances come from binding an
 * existing root view or from inflating device_long_sit_remind. Both bind overloads end in the base
 * bind and the inflate overloads in inflateInternal, keyed by that layout id. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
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
 * Holder for device_long_sit_remind: the long-sit switch, its start and end rows, the noon switch and the cover shown while it is off.
 */
public abstract class DeviceLongSitRemindBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View hideBg;

  @NonNull
  public final android.widget.LinearLayout layoutEndTime;

  @NonNull
  public final android.widget.LinearLayout layoutStartTime;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat switchLongSit;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat switchNoonNoDisturb;

  @NonNull
  public final android.widget.TextView tvEndTime;

  @NonNull
  public final android.widget.TextView tvStartTime;

  /**
   * The parameter order is alphabetical by field name, not layout order; a subclass must pass its
   * views in exactly this sequence. The field count goes to the base class.
   */
  public DeviceLongSitRemindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View hideBg,
      android.widget.LinearLayout layoutEndTime,
      android.widget.LinearLayout layoutStartTime,
      androidx.appcompat.widget.SwitchCompat switchLongSit,
      androidx.appcompat.widget.SwitchCompat switchNoonNoDisturb,
      android.widget.TextView tvEndTime,
      android.widget.TextView tvStartTime) {
    // The base class is set up first, then each view is stored in its final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.hideBg = hideBg;
    this.layoutEndTime = layoutEndTime;
    this.layoutStartTime = layoutStartTime;
    this.switchLongSit = switchLongSit;
    this.switchNoonNoDisturb = switchNoonNoDisturb;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @Deprecated
  public static DeviceLongSitRemindBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding built over view; the result is cast from the general type.
    return (DeviceLongSitRemindBinding)bind(component, view, LayoutIds.device_long_sit_remind);
  }

  public static DeviceLongSitRemindBinding bind(@NonNull View root) {
    // Uses the default component, so root should be the root of device_long_sit_remind.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceLongSitRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout params; attachToRoot true also adds the screen to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceLongSitRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Cast because inflateInternal returns the general binding type.
    return (DeviceLongSitRemindBinding)inflateInternal(inflater, LayoutIds.device_long_sit_remind, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceLongSitRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation; the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceLongSitRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give back a detached root.
    return (DeviceLongSitRemindBinding)inflateInternal(inflater, LayoutIds.device_long_sit_remind, null, false, component);
  }
}
