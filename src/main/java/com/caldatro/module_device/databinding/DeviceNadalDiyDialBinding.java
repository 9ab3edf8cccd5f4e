/*
 * Typed holder for the DIY dial layout: nine final view fields set once by the protected
 * constructor, plus one bindable variable, mIsEditMode, that the layout's expressions read. The
 * abstract setIsEditMode is where the concrete subclass records the value and schedules a rebind.
 * getIsEditMode only returns the last value stored, which may be null. Static inflate and bind
 * overloads hand LayoutIds.device_nadal_diy_dial to ViewDataBinding and DataBindingUtil, with
 * DataBindingUtil.getDefaultComponent() as the component when none is given.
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
 * Holder for device_nadal_diy_dial: photo face preview, style list, recent photo faces with edit controls, add-photo and save buttons.
 */
public abstract class DeviceNadalDiyDialBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAddPhoto;

  @NonNull
  public final ProgressButton btnSave;

  @NonNull
  public final TextView editTip;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final LinearLayout operationLayout;

  @NonNull
  public final RecyclerView rvRecentDial;

  @NonNull
  public final RecyclerView rvStyle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEdit;

  @Bindable
  protected Boolean mIsEditMode;

  protected DeviceNadalDiyDialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAddPhoto,
      ProgressButton btnSave,
      TextView editTip,
      ImageView ivPreview,
      LinearLayout operationLayout,
      RecyclerView rvRecentDial,
      RecyclerView rvStyle,
      TextView tvCancel,
      TextView tvEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddPhoto = btnAddPhoto;
    this.btnSave = btnSave;
    this.editTip = editTip;
    this.ivPreview = ivPreview;
    this.operationLayout = operationLayout;
    this.rvRecentDial = rvRecentDial;
    this.rvStyle = rvStyle;
    this.tvCancel = tvCancel;
    this.tvEdit = tvEdit;
  }

  /**
   * Subclasses store the value, mark it dirty and request a rebind; writing mIsEditMode directly
   * would leave the views unchanged.
   */
  public abstract void setIsEditMode(@Nullable Boolean isEditMode);

  @Nullable
  public Boolean getIsEditMode() {
    // Returns what was last passed to setIsEditMode, not what the views show; until
    // executeBindings runs, the two can differ.
    return mIsEditMode;
  }

  @NonNull
  public static DeviceNadalDiyDialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceNadalDiyDialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The view tree is inflated and its binding built in one step, typed by the explicit type
    // argument.
    return ViewDataBinding.<DeviceNadalDiyDialBinding>inflateInternal(inflater, LayoutIds.device_nadal_diy_dial, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceNadalDiyDialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceNadalDiyDialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflate: no parent and attachToRoot false.
    return ViewDataBinding.<DeviceNadalDiyDialBinding>inflateInternal(inflater, LayoutIds.device_nadal_diy_dial, null, false, component);
  }

  public static DeviceNadalDiyDialBinding bind(@NonNull View view) {
    // Uses the default component; the deprecated overload does the work.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceNadalDiyDialBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells DataBindingUtil which binding class to build, and the result is cast to
    // this type.
    return (DeviceNadalDiyDialBinding)bind(component, view, LayoutIds.device_nadal_diy_dial);
  }
}
