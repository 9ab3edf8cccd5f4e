/*
 * Concrete binding for the registration layout: it finds each view once, hands them to the
 * abstract parent, and keeps a dirty flag that drives the library's rebind cycle. The static table
 * sViewsWithIds tells mapBindings which array slot each view id fills, with slot 0 for the root.
 * The constructor then casts each slot to the parent's parameter type. The layout binds no
 * variables or expressions, so invalidateAll, hasPendingBindings and executeBindings only set,
 * test and clear dirtyFlags.
 */
package com.caldatro.module_login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class LogActivityRegisterBindingImpl extends LogActivityRegisterBinding {
  /**
   * No included layouts are tracked, so mapBindings gets null for them.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 20 must match the bindings[...] indices in the constructor below; changing one
    // side alone hands a view to the wrong field or fails its cast. Slot 5 comes from the id iv1
    // and is stored in the parent's ivRegionArrow.
    sViewsWithIds.put(ViewIds.titleBar, 1);
    sViewsWithIds.put(ViewIds.tvTitle, 2);
    sViewsWithIds.put(ViewIds.tvTitleTips, 3);
    sViewsWithIds.put(ViewIds.tvSelectRegion, 4);
    sViewsWithIds.put(ViewIds.iv1, 5);
    sViewsWithIds.put(ViewIds.vSelectRegion, 6);
    sViewsWithIds.put(ViewIds.edtEmail, 7);
    sViewsWithIds.put(ViewIds.ivPhoneClear, 8);
    sViewsWithIds.put(ViewIds.vPhoneLine, 9);
    sViewsWithIds.put(ViewIds.tvLoginErrorTips, 10);
    sViewsWithIds.put(ViewIds.edtPsd, 11);
    sViewsWithIds.put(ViewIds.ivPsd, 12);
    sViewsWithIds.put(ViewIds.ivPsdClear, 13);
    sViewsWithIds.put(ViewIds.vPsdLine, 14);
    sViewsWithIds.put(ViewIds.ivPsdTips1, 15);
    sViewsWithIds.put(ViewIds.tvPsdTips1, 16);
    sViewsWithIds.put(ViewIds.ivPsdTips2, 17);
    sViewsWithIds.put(ViewIds.tvPsdTips2, 18);
    sViewsWithIds.put(ViewIds.agree_protocol, 19);
    sViewsWithIds.put(ViewIds.tvRegister, 20);
  }
  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 1 before the
   * object is returned; every method here reads or writes it under synchronized(this).
   */
  public long dirtyFlags = -1;

  /**
   * 21 is the array length: the root in slot 0 plus the 20 ids registered above.
   */
  public LogActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
    mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  public LogActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The leading 0 is the local field count, since no observable fields are watched.
    super(bindingComponent, root, 0
      , (com.caldatro.module_login.wight.ProtocolView) bindings[19]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
      , (com.caldatro.lib_common.base.TitleBarLayout) bindings[1]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[18]
      , (android.widget.TextView) bindings[20]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[3]
      , (android.view.View) bindings[9]
      , (android.view.View) bindings[14]
      , (android.view.View) bindings[6]
      );
    // Clearing the root's tag drops the layout tag that mapping read, and setRootTag then stores
    // this binding on the root view so that later lookups by view find it.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a first pass, so hasPendingBindings reports true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 1 exists because nothing else is tracked; requestRebind runs outside the lock, so
      // scheduling does not hold this object's monitor.
      dirtyFlags = 0X1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Example: just after construction dirtyFlags is 1, so this returns true; once
      // executeBindings sets it to 0, it returns false until invalidateAll runs again.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared for this layout, so nothing is stored, yet true is returned for
    // any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a change never asks for a rebind.
    return false;
  }


  @Override
  public void executeBindings() {
    synchronized(this) {
      // With no expressions to evaluate, a binding pass only clears the dirty flag.
      this.dirtyFlags = 0;
    }
  }
}
