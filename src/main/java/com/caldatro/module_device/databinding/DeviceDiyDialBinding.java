/*
 * Abstract binding for the photo dial editing layout. It holds twelve public final views and one
 * bindable Boolean, mIsEdit, which the subclass stores and turns into view state. The constructor
 * only receives views that the subclass has already found. The static factories inflate
 * device_diy_dial or bind an existing root, and the shorter overloads pass the default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.lib_common.view.ProgressButton;
import com.caldatro.module_device.LayoutIds;

/**
 * Holder for device_diy_dial: photo face preview, photo picker, colour, style and recent lists, edit controls, send button and a touch mask.
 */
public abstract class DeviceDiyDialBinding extends ViewDataBinding {
  @NonNull
  public final ProgressButton btnSync;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final TextView layoutVendorTip;

  @NonNull
  public final RecyclerView recyclerViewColor;

  @NonNull
  public final RecyclerView recyclerViewCustom;

  @NonNull
  public final RecyclerView recyclerViewStyle;

  @NonNull
  public final TextView selectPhoto;

  @NonNull
  public final TextView tvCancelEdit;

  @NonNull
  public final TextView tvColorTitle;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final View viewMask;

  /**
   * Stays null until it is set, and the getter returns it as stored. Callers must therefore handle
   * null as well as true and false.
   */
  @Bindable
  protected Boolean mIsEdit;

  /**
   * Views are passed in the parent's own parameter order, which differs from the slot numbers used
   * by the subclass. The field count goes straight to the base class.
   */
  protected DeviceDiyDialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButton btnSync,
      LinearLayout emptyLayout,
      ImageView ivPreview,
      TextView layoutVendorTip,
      RecyclerView recyclerViewColor,
      RecyclerView recyclerViewCustom,
      RecyclerView recyclerViewStyle,
      TextView selectPhoto,
      TextView tvCancelEdit,
      TextView tvColorTitle,
      TextView tvEdit,
      View viewMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSync = btnSync;
    this.emptyLayout = emptyLayout;
    this.ivPreview = ivPreview;
    this.layoutVendorTip = layoutVendorTip;
    this.recyclerViewColor = recyclerViewColor;
    this.recyclerViewCustom = recyclerViewCustom;
    this.recyclerViewStyle = recyclerViewStyle;
    this.selectPhoto = selectPhoto;
    this.tvCancelEdit = tvCancelEdit;
    this.tvColorTitle = tvColorTitle;
    this.tvEdit = tvEdit;
    this.viewMask = viewMask;
  }

  /**
   * The implementation stores the value, sets its dirty bit, notifies property listeners and
   * schedules a rebind. When bound, null is treated the same as false.
   */
  public abstract void setIsEdit(@Nullable Boolean isEdit);

  @Nullable
  public Boolean getIsEdit() {
    // Returns the last stored value and does not unbox it, so the result may be null.
    return mIsEdit;
  }

  @NonNull
  public static DeviceDiyDialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceDiyDialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates device_diy_dial under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<DeviceDiyDialBinding>inflateInternal(inflater, LayoutIds.device_diy_dial, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceDiyDialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceDiyDialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and no attach give a detached tree that the caller places itself.
    return ViewDataBinding.<DeviceDiyDialBinding>inflateInternal(inflater, LayoutIds.device_diy_dial, null, false, component);
  }

  public static DeviceDiyDialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceDiyDialBinding bind(@NonNull View view, @Nullable Object component) {
    // Performs no inflation. The view must be the root of an inflated device_diy_dial layout.
    return (DeviceDiyDialBinding)bind(component, view, LayoutIds.device_diy_dial);
  }
}
