/*
 * Holds direct references to the five views of the bind page and offers the static ways to create
 * a binding for it. The inflate overloads inflate LayoutIds.device_fragment_bind through
 * inflateInternal, and the bind overloads attach a binding to a view that is already inflated.
 * Each overload without a component argument forwards to its deprecated twin, passing
 * DataBindingUtil.getDefaultComponent(). The fields are final and are set once by the constructor,
 * which DeviceFragmentBindBindingImpl calls with the views it found in the layout.
 */
package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.module_device.LayoutIds;

/**
 * Holder for device_fragment_bind: the bind page: picture, title, tip, the action button and cancel.
 */
public abstract class DeviceFragmentBindBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBindAction;

  @NonNull
  public final TextView tvBindCancel;

  @NonNull
  public final ImageView ivBindDevice;

  @NonNull
  public final TextView tvBindTitle;

  @NonNull
  public final TextView tvBindTip;

  public DeviceFragmentBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBindAction,
      TextView tvBindCancel,
      ImageView ivBindDevice,
      TextView tvBindTitle,
      TextView tvBindTip) {
    // The parent stores the component, root and field count before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBindAction = btnBindAction;
    this.tvBindCancel = tvBindCancel;
    this.ivBindDevice = ivBindDevice;
    this.tvBindTitle = tvBindTitle;
    this.tvBindTip = tvBindTip;
  }

  @Deprecated
  public static DeviceFragmentBindBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what ViewDataBinding.bind returns for this layout id to this type.
    return (DeviceFragmentBindBinding)bind(component, view, LayoutIds.device_fragment_bind);
  }

  public static DeviceFragmentBindBinding bind(@NonNull View root) {
    // Same as the two-argument form, with the default component in place of an explicit one.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceFragmentBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attachToRoot keep their LayoutInflater meaning: with attachToRoot true, the
    // inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id with the given component and returns its binding,
    // cast here to this type.
    return (DeviceFragmentBindBinding)inflateInternal(inflater, LayoutIds.device_fragment_bind, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceFragmentBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is left unattached, and the caller
    // must add it to a view tree.
    return (DeviceFragmentBindBinding)inflateInternal(inflater, LayoutIds.device_fragment_bind, null, false, component);
  }
}
