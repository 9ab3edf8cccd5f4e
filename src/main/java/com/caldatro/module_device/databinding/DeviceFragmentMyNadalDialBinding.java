/*
 * Holds seven views of its layout that callers drive directly (the container, list, preview, three
 * text buttons and the empty view) plus one bindable variable, isEdit. The constructor stores the
 * seven views the subclass has cast from the mapped array. setIsEdit is left to the subclass,
 * which stores the value, flags it dirty and schedules a rebind, while getIsEdit reads the stored
 * value back. The static inflate and bind methods create or locate the view tree for
 * LayoutIds.device_fragment_my_nadal_dial, using DataBindingUtil.getDefaultComponent() when no
 * component is given.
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

import com.caldatro.module_device.LayoutIds;

/**
 * Holder for device_fragment_my_nadal_dial: the current face preview, the list of faces on the watch, edit, done and page buttons and the empty view.
 */
public abstract class DeviceFragmentMyNadalDialBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final RecyclerView dialList;

  @NonNull
  public final ImageView dialPreview;

  @NonNull
  public final TextView doneButton;

  @NonNull
  public final TextView editButton;

  @NonNull
  public final TextView noDataView;

  @NonNull
  public final TextView switchPageButton;

  /**
   * Null until setIsEdit is called; the subclass treats null as false when it binds.
   */
  @Bindable
  protected Boolean mIsEdit;

  protected DeviceFragmentMyNadalDialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentContainer,
      RecyclerView dialList,
      ImageView dialPreview,
      TextView doneButton,
      TextView editButton,
      TextView noDataView,
      TextView switchPageButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.dialList = dialList;
    this.dialPreview = dialPreview;
    this.doneButton = doneButton;
    this.editButton = editButton;
    this.noDataView = noDataView;
    this.switchPageButton = switchPageButton;
  }

  /**
   * The subclass writes mIsEdit here and requests a rebind, so the change reaches the views on the
   * next executeBindings.
   */
  public abstract void setIsEdit(@Nullable Boolean isEdit);

  @Nullable
  public Boolean getIsEdit() {
    // Returns the raw Boolean, which may be null.
    return mIsEdit;
  }

  @NonNull
  public static DeviceFragmentMyNadalDialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentMyNadalDialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Typed inflateInternal call, so no cast is needed; attachToRoot decides whether the view
    // joins root.
    return ViewDataBinding.<DeviceFragmentMyNadalDialBinding>inflateInternal(inflater, LayoutIds.device_fragment_my_nadal_dial, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceFragmentMyNadalDialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceFragmentMyNadalDialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view is inflated detached.
    return ViewDataBinding.<DeviceFragmentMyNadalDialBinding>inflateInternal(inflater, LayoutIds.device_fragment_my_nadal_dial, null, false, component);
  }

  public static DeviceFragmentMyNadalDialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceFragmentMyNadalDialBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeviceFragmentMyNadalDialBinding)bind(component, view, LayoutIds.device_fragment_my_nadal_dial);
  }
}
