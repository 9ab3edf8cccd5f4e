/*
 * Typed holder for the dial details layout, whose eight final view fields are set once by the
 * protected constructor. Instances come from the static inflate overloads, which pass
 * LayoutIds.device_nadal_dial_details to ViewDataBinding.inflateInternal, or from bind on a view
 * already inflated from that layout. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The layout declares no variables, so this class has no
 * setters and callers work with the views directly.
 */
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
 * Holder for device_nadal_dial_details: the current-face label (tvCurrentDial), add button (btnAddDial), info block (llDialInfo), band background (ivBandBg), face preview (ivDialPreview), delete button (tvDeleteDial), name (tvDialName) and size (tvDialSize).
 */
public abstract class DeviceNadalDialDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCurrentDial;

  /**
   * Typed as the lib_common ProgressButton, so the slot cast in the subclass must match that
   * class.
   */
  @NonNull
  public final ProgressButton btnAddDial;

  @NonNull
  public final LinearLayout llDialInfo;

  @NonNull
  public final ImageView ivBandBg;

  @NonNull
  public final ImageView ivDialPreview;

  @NonNull
  public final TextView tvDeleteDial;

  @NonNull
  public final TextView tvDialName;

  @NonNull
  public final TextView tvDialSize;

  /**
   * Protected, so only subclasses construct it. Argument order is the field order above, and the
   * subclass supplies matching slots.
   */
  protected DeviceNadalDialDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCurrentDial,
      ProgressButton btnAddDial,
      LinearLayout llDialInfo,
      ImageView ivBandBg,
      ImageView ivDialPreview,
      TextView tvDeleteDial,
      TextView tvDialName,
      TextView tvDialSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCurrentDial = tvCurrentDial;
    this.btnAddDial = btnAddDial;
    this.llDialInfo = llDialInfo;
    this.ivBandBg = ivBandBg;
    this.ivDialPreview = ivDialPreview;
    this.tvDeleteDial = tvDeleteDial;
    this.tvDialName = tvDialName;
    this.tvDialSize = tvDialSize;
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
    // The explicit type argument lets inflateInternal return this type without a cast.
    return ViewDataBinding.<DeviceNadalDialDetailsBinding>inflateInternal(inflater, LayoutIds.device_nadal_dial_details, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceNadalDialDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceNadalDialDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false: the root comes back detached with no parent layout
    // params.
    return ViewDataBinding.<DeviceNadalDialDetailsBinding>inflateInternal(inflater, LayoutIds.device_nadal_dial_details, null, false, component);
  }

  public static DeviceNadalDialDetailsBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceNadalDialDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, and the result is cast to this type.
    return (DeviceNadalDialDetailsBinding)bind(component, view, LayoutIds.device_nadal_dial_details);
  }
}
