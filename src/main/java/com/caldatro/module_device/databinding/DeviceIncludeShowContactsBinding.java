/*
 * Base binding for LayoutIds.device_include_show_contacts that exposes fourteen id'd views: two
 * RecyclerViews, a CheckBox, four ImageViews, three TextViews, three RelativeLayouts and a
 * LinearLayout. The generated subclass supplies the views through the constructor. Callers get an
 * instance from one of the static bind or inflate overloads, each of which passes this layout id
 * to ViewDataBinding and casts the result. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Holder for device_include_show_contacts: the contact list with its alphabet index, and the edit bar for selecting and deleting.
 */
public abstract class DeviceIncludeShowContactsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cbSelectAll;

  @NonNull
  public final android.widget.ImageView ivAdd;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivCancel;

  @NonNull
  public final android.widget.ImageView ivEdit;

  @NonNull
  public final android.widget.LinearLayout llShowContacts;

  @NonNull
  public final android.widget.RelativeLayout rlDelete;

  @NonNull
  public final android.widget.RelativeLayout rlEditContact;

  @NonNull
  public final android.widget.RelativeLayout rlShowContact;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAlphabet;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvContact;

  @NonNull
  public final android.widget.TextView tvDelete;

  @NonNull
  public final android.widget.TextView tvSelectAll;

  @NonNull
  public final android.widget.TextView tvTips;

  public DeviceIncludeShowContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox cbSelectAll,
      android.widget.ImageView ivAdd,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivCancel,
      android.widget.ImageView ivEdit,
      android.widget.LinearLayout llShowContacts,
      android.widget.RelativeLayout rlDelete,
      android.widget.RelativeLayout rlEditContact,
      android.widget.RelativeLayout rlShowContact,
      androidx.recyclerview.widget.RecyclerView rvAlphabet,
      androidx.recyclerview.widget.RecyclerView rvContact,
      android.widget.TextView tvDelete,
      android.widget.TextView tvSelectAll,
      android.widget.TextView tvTips) {
    // Parameters run alphabetically by field name, and the subclass reorders its slots to match. A
    // new view must therefore be inserted here and in that call at the same position.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectAll = cbSelectAll;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivCancel = ivCancel;
    this.ivEdit = ivEdit;
    this.llShowContacts = llShowContacts;
    this.rlDelete = rlDelete;
    this.rlEditContact = rlEditContact;
    this.rlShowContact = rlShowContact;
    this.rvAlphabet = rvAlphabet;
    this.rvContact = rvContact;
    this.tvDelete = tvDelete;
    this.tvSelectAll = tvSelectAll;
    this.tvTips = tvTips;
  }

  @Deprecated
  public static DeviceIncludeShowContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding class through the layout id; the cast relies on the view coming from
    // this layout.
    return (DeviceIncludeShowContactsBinding)bind(component, view, LayoutIds.device_include_show_contacts);
  }

  public static DeviceIncludeShowContactsBinding bind(@NonNull View root) {
    // Uses the default component, which is null unless one was registered.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceIncludeShowContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; a non-null root on its own just provides
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceIncludeShowContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding's getRoot() is the inflated root, even when attachToRoot adds it to
    // root.
    return (DeviceIncludeShowContactsBinding)inflateInternal(inflater, LayoutIds.device_include_show_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceIncludeShowContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceIncludeShowContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root's layout_ attributes stay unapplied until the
    // caller adds it somewhere.
    return (DeviceIncludeShowContactsBinding)inflateInternal(inflater, LayoutIds.device_include_show_contacts, null, false, component);
  }
}
