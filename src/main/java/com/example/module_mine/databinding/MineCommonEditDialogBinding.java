/*
 * Exposes the edit dialog's views as typed fields: an EditText for the value, and text views for
 * the title, the value size, a tip and the cancel and confirm actions. Static factories inflate
 * the dialog layout or bind a root built from it. Each factory ends in inflateInternal or bind
 * with the fixed layout id and casts the result to this type.
 */
package com.example.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_mine.R;

/**
 * Holds the views of R.layout.mine_common_edit_dialog.
 */
public abstract class MineCommonEditDialogBinding extends ViewDataBinding {
  @NonNull
  public final EditText etValue;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tvCommonCancel;

  @NonNull
  public final TextView tvCommonConfirm;

  @NonNull
  public final TextView tvCommonTitle;

  @NonNull
  public final TextView tvValueSize;

  /**
   * Five of the six views are TextView, so a caller must keep exactly this order: etValue, tip,
   * cancel, confirm, title, value size. A swap would compile and bind the wrong view.
   */
  public MineCommonEditDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etValue, TextView tip, TextView tvCommonCancel, TextView tvCommonConfirm, TextView tvCommonTitle, TextView tvValueSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etValue = etValue;
    this.tip = tip;
    this.tvCommonCancel = tvCommonCancel;
    this.tvCommonConfirm = tvCommonConfirm;
    this.tvCommonTitle = tvCommonTitle;
    this.tvValueSize = tvValueSize;
  }

  /**
   * Binds an existing root of this dialog layout with the default component.
   */
  public static MineCommonEditDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the dialog view is left
   * unattached.
   */
  @NonNull
  public static MineCommonEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineCommonEditDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed, so the view must be this dialog layout's root.
    return (MineCommonEditDialogBinding)bind(component, view, R.layout.mine_common_edit_dialog);
  }

  @Deprecated
  @NonNull
  public static MineCommonEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MineCommonEditDialogBinding)inflateInternal(inflater, R.layout.mine_common_edit_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters yet.
   */
  @NonNull
  public static MineCommonEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineCommonEditDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the four-argument inflate with root null and attachToRoot false.
    return (MineCommonEditDialogBinding)inflateInternal(inflater, R.layout.mine_common_edit_dialog, null, false, component);
  }
}
