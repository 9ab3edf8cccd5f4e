/*
 * Base holder for a layout that exposes a Button, two TextViews and two ImageViews as the final
 * fields f, j, k, l and m. A subclass passes the five views to the public constructor. The static
 * bind and inflate overloads route to the library with LayoutIds.device_phone_set. Those without a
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
 * Holder for device_phone_set: the pairing state text (m), the result icon (k), the waiting animation (l), the tip (j) and the pair button (f).
 */
public abstract class DevicePhoneSetBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button f;

  @NonNull
  public final android.widget.TextView j;

  @NonNull
  public final android.widget.ImageView k;

  @NonNull
  public final android.widget.ImageView l;

  @NonNull
  public final android.widget.TextView m;

  /**
   * Arguments run f, j, k, l, m; j and m are both TextViews and k and l are both ImageViews, so a
   * swapped pair would pass the casts unnoticed.
   */
  public DevicePhoneSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button f,
      android.widget.TextView j,
      android.widget.ImageView k,
      android.widget.ImageView l,
      android.widget.TextView m) {
    super(_bindingComponent, _root, _localFieldCount);
    this.f = f;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
  }

  @Deprecated
  public static DevicePhoneSetBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree instead of inflating a new one; the view must come from this
    // layout for the cast to hold.
    return (DevicePhoneSetBinding)bind(component, view, LayoutIds.device_phone_set);
  }

  public static DevicePhoneSetBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DevicePhoneSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DevicePhoneSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false only uses root for layout
    // parameters.
    return (DevicePhoneSetBinding)inflateInternal(inflater, LayoutIds.device_phone_set, root, attachToRoot, component);
  }

  @NonNull
  public static DevicePhoneSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DevicePhoneSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root.
    return (DevicePhoneSetBinding)inflateInternal(inflater, LayoutIds.device_phone_set, null, false, component);
  }
}
