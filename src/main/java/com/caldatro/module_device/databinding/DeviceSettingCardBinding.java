/*
 * Gives typed, final references to eight views of LayoutIds.device_setting_card, and the static
 * ways to obtain them. The subclass constructor fills the fields from the slots mapBindings found.
 * Every inflate overload ends in ViewDataBinding.inflateInternal and every bind overload in
 * ViewDataBinding's static bind, each with this layout id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The inflate overloads use an explicit type argument where
 * bind uses a cast.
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
 * Holds the cards of LayoutIds.device_setting_card: health monitoring, NFC card, background run, message notification and its guide.
 */
public abstract class DeviceSettingCardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout bgSettingView;

  @NonNull
  public final android.widget.LinearLayout cardView;

  @NonNull
  public final android.widget.LinearLayout healthMonitorView;

  @NonNull
  public final android.widget.LinearLayout msgGuidelineView;

  @NonNull
  public final android.widget.LinearLayout msgNotifyView;

  @NonNull
  public final android.widget.TextView tvMsgNotifyState;

  @NonNull
  public final android.widget.TextView tvPermissionState;

  /**
   * Typed as a plain View, not a TextView, so only View methods are reachable through it.
   */
  @NonNull
  public final android.view.View tvRedPoint;

  /**
   * Parameter order follows the field names and matches slots 1 to 8 in the subclass's id map;
   * reordering either side hands a field the wrong view.
   */
  public DeviceSettingCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout bgSettingView,
      android.widget.LinearLayout cardView,
      android.widget.LinearLayout healthMonitorView,
      android.widget.LinearLayout msgGuidelineView,
      android.widget.LinearLayout msgNotifyView,
      android.widget.TextView tvMsgNotifyState,
      android.widget.TextView tvPermissionState,
      android.view.View tvRedPoint) {
    // The local field count comes from the subclass, which passes zero because it watches no
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgSettingView = bgSettingView;
    this.cardView = cardView;
    this.healthMonitorView = healthMonitorView;
    this.msgGuidelineView = msgGuidelineView;
    this.msgNotifyView = msgNotifyView;
    this.tvMsgNotifyState = tvMsgNotifyState;
    this.tvPermissionState = tvPermissionState;
    this.tvRedPoint = tvRedPoint;
  }

  @NonNull
  public static DeviceSettingCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceSettingCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true the tree is added
    // to it.
    return ViewDataBinding.<DeviceSettingCardBinding>inflateInternal(inflater, LayoutIds.device_setting_card, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceSettingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceSettingCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the tree comes back detached, without parent layout parameters.
    return ViewDataBinding.<DeviceSettingCardBinding>inflateInternal(inflater, LayoutIds.device_setting_card, null, false, component);
  }

  public static DeviceSettingCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceSettingCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to ViewDataBinding's static bind, component first, rather than to this class's
    // overloads.
    return (DeviceSettingCardBinding)bind(component, view, LayoutIds.device_setting_card);
  }
}
