/*
 * Data-binding class for the verification code help screen, which has no variables and no
 * observable fields. The constructor lets mapBindings collect the tagged root and the five views
 * with ids into a six-slot array. It then hands the slots to the parent class and marks everything
 * dirty. executeBindings has nothing to copy, so it just clears the flag.
 */
package com.caldatro.module_login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

/**
 * Slot 0 holds the root LinearLayout. Slots 1 to 5 come from the id map below.
 */
public class LogActivityVerificationCodeHelpBindingImpl extends LogActivityVerificationCodeHelpBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to a slot number, and mapBindings places each view found under one of these
   * ids at its slot.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ViewIds.titleBar, 1);
    sViewsWithIds.put(ViewIds.tvHelpItem1, 2);
    sViewsWithIds.put(ViewIds.tvHelpItem2, 3);
    sViewsWithIds.put(ViewIds.tvHelpItem3, 4);
    sViewsWithIds.put(ViewIds.tvHelpItem4, 5);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  /**
   * Starts as -1, with all bits set, so hasPendingBindings is true before the first
   * executeBindings.
   */
  public long dirtyFlags = -1;

  public LogActivityVerificationCodeHelpBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
    mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public LogActivityVerificationCodeHelpBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 is the count of observable fields, and there are none here.
    super(bindingComponent, root, 0
      , (com.caldatro.lib_common.base.TitleBarLayout) bindings[1]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[5]
      );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the layout tag on the root layout once mapping is done. setRootTag then stores this
    // binding on root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single bit suffices because no variables are tracked separately. requestRebind then
      // schedules executeBindings.
      dirtyFlags = 0X1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
