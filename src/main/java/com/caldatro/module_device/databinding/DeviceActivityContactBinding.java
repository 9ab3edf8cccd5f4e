/*
 * Typed binding for device_activity_contact that holds two included sub-bindings, one for the
 * no-contacts layout and one for the contacts layout, instead of plain views. Each bind and
 * inflate overload resolves to ViewDataBinding.bind or inflateInternal with
 * LayoutIds.device_activity_contact. When no component is given,
 * DataBindingUtil.getDefaultComponent() is used. DeviceActivityContactBindingImpl builds the two
 * included bindings and passes invalidation, pending checks and the lifecycle owner on to them.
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

public abstract class DeviceActivityContactBinding extends ViewDataBinding {
  @NonNull
  public final DeviceIncludeNoContactsBinding noContact;

  @NonNull
  public final DeviceIncludeShowContactsBinding showContact;

  /**
   * The two included bindings arrive already created; the subclass passes 2 as the local field
   * count, one for each include.
   */
  public DeviceActivityContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DeviceIncludeNoContactsBinding noContact,
      DeviceIncludeShowContactsBinding showContact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noContact = noContact;
    this.showContact = showContact;
  }

  @Deprecated
  public static DeviceActivityContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so LayoutIds.device_activity_contact must map to this binding type.
    return (DeviceActivityContactBinding)bind(component, view, LayoutIds.device_activity_contact);
  }

  public static DeviceActivityContactBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the tree joins root; if it is false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DeviceActivityContactBinding)inflateInternal(inflater, LayoutIds.device_activity_contact, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another component.
   */
  @NonNull
  @Deprecated
  public static DeviceActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must place the returned root in a hierarchy.
    return (DeviceActivityContactBinding)inflateInternal(inflater, LayoutIds.device_activity_contact, null, false, component);
  }
}
