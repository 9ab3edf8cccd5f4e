/*
 * Concrete binding for the password-reset layout: sViewsWithIds maps each view id to a slot,
 * mapBindings fills an 18-slot array from the view tree, and the constructor casts the slots into
 * the parent's fields. Slot 0 holds the root ConstraintLayout, which is kept in its own field. The
 * layout declares no variables or observed fields, so the rebind cycle only moves dirtyFlags
 * between 1 and 0.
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

public class LogActivityResetPsdBindingImpl extends LogActivityResetPsdBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These slot numbers are the indices read in the constructor, for example edtRePsd in slot 10
    // becomes the parent's third argument; the two lists must change together.
    sViewsWithIds.put(ViewIds.titleBar, 1);
    sViewsWithIds.put(ViewIds.tvTitle, 2);
    sViewsWithIds.put(ViewIds.ivPsdTips1, 3);
    sViewsWithIds.put(ViewIds.tvPsdTips1, 4);
    sViewsWithIds.put(ViewIds.ivPsdTips2, 5);
    sViewsWithIds.put(ViewIds.tvPsdTips2, 6);
    sViewsWithIds.put(ViewIds.edtPsd, 7);
    sViewsWithIds.put(ViewIds.ivShowPsd, 8);
    sViewsWithIds.put(ViewIds.vPhoneLine, 9);
    sViewsWithIds.put(ViewIds.edtRePsd, 10);
    sViewsWithIds.put(ViewIds.ivShowRePsd, 11);
    sViewsWithIds.put(ViewIds.vPsdLine, 12);
    sViewsWithIds.put(ViewIds.edtSmsCode, 13);
    sViewsWithIds.put(ViewIds.vSmsCode, 14);
    sViewsWithIds.put(ViewIds.tvSendCode, 15);
    sViewsWithIds.put(ViewIds.agreeProtocol, 16);
    sViewsWithIds.put(ViewIds.tvComplete, 17);
  }
  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The initial -1 never survives construction, because the constructor calls invalidateAll, which
   * sets it to 1.
   */
  public long dirtyFlags = -1;

  /**
   * 18 slots are the root plus the 17 ids registered above.
   */
  public LogActivityResetPsdBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
    mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  public LogActivityResetPsdBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observed fields; each cast matches the declared type of the parent parameter at that
    // position.
    super(bindingComponent, root, 0
      , (com.caldatro.module_login.wight.ProtocolView) bindings[16]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
      , (com.caldatro.lib_common.base.TitleBarLayout) bindings[1]
      , (android.widget.TextView) bindings[17]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[2]
      , (android.view.View) bindings[9]
      , (android.view.View) bindings[12]
      , (android.view.View) bindings[14]
      );
    // After clearing the root tag, setRootTag records this binding on the root so a lookup by view
    // returns it.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves one pending pass scheduled, so hasPendingBindings is true right after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 1 is the single flag; requestRebind is called after leaving the lock.
      dirtyFlags = 0X1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true while the flag is nonzero, for example 1 after invalidateAll and 0 after
      // executeBindings.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // With no declared variables nothing is stored, and true is returned for every id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change triggers a rebind.
    return false;
  }


  @Override
  public void executeBindings() {
    synchronized(this) {
      // No expressions exist, so executing only marks the binding clean.
      this.dirtyFlags = 0;
    }
  }
}
