/*
 * Gives typed access to the select-photo dialog layout's three text views and two divider views,
 * and offers static entry points that either wrap an already inflated view or inflate the layout.
 * The non-deprecated entry points supply DataBindingUtil's default component and forward to a
 * deprecated overload. That overload passes the layout id to ViewDataBinding and casts the binding
 * it returns to this type.
 */
package com.caldatro.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resource.LayoutIds;

public abstract class CommonDialogSelectPhotoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * Every view field is final and set only here, so the subclass must hand over the views in
   * exactly this parameter order, already found in the inflated tree.
   */
  public CommonDialogSelectPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCamera, TextView tvCancel, TextView tvPhoto, View vLine1, View vLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCamera = tvCamera;
    this.tvCancel = tvCancel;
    this.tvPhoto = tvPhoto;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  /**
   * Wraps a view that was already inflated from the select-photo layout, so no new view tree is
   * created.
   */
  @Deprecated
  public static CommonDialogSelectPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonDialogSelectPhotoBinding)bind(component, view, LayoutIds.common_dialog_select_photo);
  }

  /**
   * Fills in DataBindingUtil's default component so callers need not pass one.
   */
  public static CommonDialogSelectPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonDialogSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters and the tree stays detached.
   */
  @Deprecated
  @NonNull
  public static CommonDialogSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CommonDialogSelectPhotoBinding)inflateInternal(inflater, LayoutIds.common_dialog_select_photo, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogSelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the inflated tree is returned unattached and without parent
   * layout parameters.
   */
  @Deprecated
  @NonNull
  public static CommonDialogSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CommonDialogSelectPhotoBinding)inflateInternal(inflater, LayoutIds.common_dialog_select_photo, null, false, component);
  }
}
