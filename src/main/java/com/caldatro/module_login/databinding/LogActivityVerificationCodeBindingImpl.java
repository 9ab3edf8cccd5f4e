/*
 * Concrete binding for the verification-code layout: mapBindings fills an 8-slot array, slot 0
 * being the root LinearLayoutCompat and slots 1 to 7 the ids listed in sViewsWithIds, and the
 * constructor casts each slot into the parent's fields. No variables or expressions are bound, so
 * the rebind cycle only sets and clears dirtyFlags.
 */
package com.caldatro.module_login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class LogActivityVerificationCodeBindingImpl extends LogActivityVerificationCodeBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each slot number is the bindings[...] index read in the constructor; for example
    // separatedEditText in slot 5 is the parent's first argument.
    sViewsWithIds.put(ViewIds.titleBar, 1);
    sViewsWithIds.put(ViewIds.tvTitle, 2);
    sViewsWithIds.put(ViewIds.tvTitleTips, 3);
    sViewsWithIds.put(ViewIds.tvTitleErrorTips, 4);
    sViewsWithIds.put(ViewIds.separatedEditText, 5);
    sViewsWithIds.put(ViewIds.tvRegain, 6);
    sViewsWithIds.put(ViewIds.tvVerificationCode, 7);
  }
  // views
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

  /**
   * Replaced with 1 by invalidateAll inside the constructor.
   */
  public long dirtyFlags = -1;

  public LogActivityVerificationCodeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 slots are the root plus the 7 registered ids.
    this(bindingComponent, root,
    mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public LogActivityVerificationCodeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.caldatro.module_login.wight.separatededittext.SeparatedEditText) bindings[5]
      , (com.caldatro.lib_common.base.TitleBarLayout) bindings[1]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[7]
      );
    // Root from slot 0; its tag is cleared, then setRootTag stores this binding on it for later
    // lookups by view.
    this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Single flag; requestRebind runs outside the lock.
      dirtyFlags = 0X1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until executeBindings sets the flag to 0.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared, so nothing is stored and any id yields true.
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
      // Nothing to evaluate, so a pass only clears the flag.
      this.dirtyFlags = 0;
    }
  }
}
