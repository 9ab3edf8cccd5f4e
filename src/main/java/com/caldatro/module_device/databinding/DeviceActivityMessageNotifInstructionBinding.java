/*
 * Typed binding for device_activity_message_notif_instruction exposing a title bar and the
 * instruction TextView. Bind and inflate overloads resolve to ViewDataBinding.bind or
 * inflateInternal with LayoutIds.device_activity_message_notif_instruction. They fall back to
 * DataBindingUtil.getDefaultComponent() when no component is passed. A subclass must supply both
 * views through the constructor.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.base.TitleBarLayout;
import com.caldatro.module_device.LayoutIds;

public abstract class DeviceActivityMessageNotifInstructionBinding extends ViewDataBinding {
  @NonNull
  public final TextView instructionText;

  @NonNull
  public final TitleBarLayout titleBar;

  /**
   * Parameter order is title bar first, then text view, unlike the order of the fields, so callers
   * must pass them in that order.
   */
  public DeviceActivityMessageNotifInstructionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBarLayout titleBar, TextView instructionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.instructionText = instructionText;
    this.titleBar = titleBar;
  }

  @Deprecated
  public static DeviceActivityMessageNotifInstructionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast, so LayoutIds.device_activity_message_notif_instruction must map to this
    // binding type.
    return (DeviceActivityMessageNotifInstructionBinding)bind(component, view, LayoutIds.device_activity_message_notif_instruction);
  }

  public static DeviceActivityMessageNotifInstructionBinding bind(@NonNull View root) {
    // Uses the default component and finds the existing binding for, or binds, the given root
    // view.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceActivityMessageNotifInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the tree is added to root; when it is false, root only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceActivityMessageNotifInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DeviceActivityMessageNotifInstructionBinding)inflateInternal(inflater, LayoutIds.device_activity_message_notif_instruction, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceActivityMessageNotifInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   */
  @NonNull
  @Deprecated
  public static DeviceActivityMessageNotifInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy.
    return (DeviceActivityMessageNotifInstructionBinding)inflateInternal(inflater, LayoutIds.device_activity_message_notif_instruction, null, false, component);
  }
}
