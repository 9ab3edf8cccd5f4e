/*
 * Gives typed, final references to three views of LayoutIds.device_syn_language, and the static
 * ways to obtain them. Every inflate overload ends in ViewDataBinding.inflateInternal and every
 * bind overload in ViewDataBinding's static bind. Each is given this layout id and narrowed by a
 * cast. Overloads without a component pass DataBindingUtil.getDefaultComponent().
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
 * Holder for device_syn_language: the progress ring (f), the percent text (j) and the cancel action (i).
 */
public abstract class DeviceSynLanguageBinding extends ViewDataBinding {
  @NonNull
  public final com.caldatro.module_device.setting.widget.PercentView f;

  @NonNull
  public final android.widget.TextView i;

  @NonNull
  public final android.widget.TextView j;

  /**
   * Parameter order is f, i, j; the subclass feeds them slots 1, 3 and 2, so slot order and this
   * order differ.
   */
  public DeviceSynLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.caldatro.module_device.setting.widget.PercentView f,
      android.widget.TextView i,
      android.widget.TextView j) {
    super(_bindingComponent, _root, _localFieldCount);
    this.f = f;
    this.i = i;
    this.j = j;
  }

  @Deprecated
  public static DeviceSynLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument call resolves to ViewDataBinding's static bind, component first, not to
    // this class's own overloads.
    return (DeviceSynLanguageBinding)bind(component, view, LayoutIds.device_syn_language);
  }

  public static DeviceSynLanguageBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceSynLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceSynLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true the tree is added
    // to it.
    return (DeviceSynLanguageBinding)inflateInternal(inflater, LayoutIds.device_syn_language, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceSynLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceSynLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the tree comes back detached, without parent layout parameters.
    return (DeviceSynLanguageBinding)inflateInternal(inflater, LayoutIds.device_syn_language, null, false, component);
  }
}
