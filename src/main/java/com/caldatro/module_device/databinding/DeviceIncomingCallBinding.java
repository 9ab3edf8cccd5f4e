/*
 * Base binding for LayoutIds.device_incoming_call exposing a TextView, a SwitchCompat and a
 * NoPermissionView as final fields. Static bind and inflate overloads pass that layout id to
 * ViewDataBinding.bind or inflateInternal and cast the result to this type. The forms without a
 * component use DataBindingUtil.getDefaultComponent().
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
 * Holder for device_incoming_call: the incoming-call switch, the help entry and the permission prompt.
 */
public abstract class DeviceIncomingCallBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView helpEntry;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat incomingCallSwitch;

  @NonNull
  public final com.caldatro.module_device.widget.NoPermissionView noPermission;

  public DeviceIncomingCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView helpEntry,
      androidx.appcompat.widget.SwitchCompat incomingCallSwitch,
      com.caldatro.module_device.widget.NoPermissionView noPermission) {
    // Views are stored in parameter order, which is alphabetical by field name and not the
    // subclass's slot order.
    super(_bindingComponent, _root, _localFieldCount);
    this.helpEntry = helpEntry;
    this.incomingCallSwitch = incomingCallSwitch;
    this.noPermission = noPermission;
  }

  @Deprecated
  public static DeviceIncomingCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout for the mapped binding to be of this type.
    return (DeviceIncomingCallBinding)bind(component, view, LayoutIds.device_incoming_call);
  }

  public static DeviceIncomingCallBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; a non-null root on its own only
    // lends layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DeviceIncomingCallBinding)inflateInternal(inflater, LayoutIds.device_incoming_call, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceIncomingCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which is null unless one was registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root is returned detached with its layout_ attributes
    // unapplied.
    return (DeviceIncomingCallBinding)inflateInternal(inflater, LayoutIds.device_incoming_call, null, false, component);
  }
}
