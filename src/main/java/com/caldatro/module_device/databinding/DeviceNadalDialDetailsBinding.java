package com.caldatro.module_device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldatro.lib_common.view.ProgressButton;
import com.caldatro.module_device.LayoutIds;

/**
 * Holder for device_nadal_dial_details: the current-face label (f), add button (g), info block (j), band background (k), face preview (l), delete button (m), name (n) and size (o).
 */
public abstract class DeviceNadalDialDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView f;

  @NonNull
  public final ProgressButton g;

  @NonNull
  public final LinearLayout j;

  @NonNull
  public final ImageView k;

  @NonNull
  public final ImageView l;

  @NonNull
  public final TextView m;

  @NonNull
  public final TextView n;

  @NonNull
  public final TextView o;

  protected DeviceNadalDialDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView f,
      ProgressButton g,
      LinearLayout j,
      ImageView k,
      ImageView l,
      TextView m,
      TextView n,
      TextView o) {
    super(_bindingComponent, _root, _localFieldCount);
    this.f = f;
    this.g = g;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.n = n;
    this.o = o;
  }

  @NonNull
  public static DeviceNadalDialDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceNadalDialDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceNadalDialDetailsBinding>inflateInternal(inflater, LayoutIds.device_nadal_dial_details, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceNadalDialDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceNadalDialDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DeviceNadalDialDetailsBinding>inflateInternal(inflater, LayoutIds.device_nadal_dial_details, null, false, component);
  }

  public static DeviceNadalDialDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceNadalDialDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeviceNadalDialDetailsBinding)bind(component, view, LayoutIds.device_nadal_dial_details);
  }
}
