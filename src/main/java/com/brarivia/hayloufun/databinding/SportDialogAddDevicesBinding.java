/*
 * Abstract binding type for the sport_dialog_add_devices layout; it declares no view fields. Every
 * static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with this
 * layout id, using the default DataBindingComponent unless a component is passed, and casts what
 * the data binding library returns back to this type.
 */
package com.brarivia.hayloufun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.LayoutIds;

/**
 * Binding for sport_dialog_add_devices.
 */
public abstract class SportDialogAddDevicesBinding extends ViewDataBinding {

  /**
   * Only subclasses call this; the local field count tells the base class how many observable
   * fields it must track.
   */
  protected SportDialogAddDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static SportDialogAddDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SportDialogAddDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding the library creates; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return (SportDialogAddDevicesBinding)inflateInternal(inflater, LayoutIds.sport_dialog_add_devices, root, attachToRoot, component);
  }

  @NonNull
  public static SportDialogAddDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root comes back unattached to any ViewGroup.
    return (SportDialogAddDevicesBinding)inflateInternal(inflater, LayoutIds.sport_dialog_add_devices, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SportDialogAddDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SportDialogAddDevicesBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view that was already inflated elsewhere; the binding found for this layout id is cast
    // to this type.
    return (SportDialogAddDevicesBinding)bind(component, view, LayoutIds.sport_dialog_add_devices);
  }
}
