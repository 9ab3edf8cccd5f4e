/*
 * Fills the sixteen view references of its base binding. mapBindings collects seventeen slots from
 * the view tree: slot 0 is the root linear layout and slots 1 to 16 are the views listed in
 * sViewsWithIds, in the same order as the base constructor's parameters. Dirty state is one flag
 * word guarded by the instance lock. invalidateAll sets it and schedules a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is nonzero. Nothing is written into the
 * views during a rebind.
 */
package com.brarivia.hayloufun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

/**
 * Concrete binding for activity_sport_target_setting_custom: slot 0 is the root, the views with ids follow in order.
 */
public class ActivitySportTargetSettingCustomBindingImpl extends ActivitySportTargetSettingCustomBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers here must line up with the indexes cast in the private constructor; for example
    // res.ViewIds.f goes to slot 14 and is cast to EditText, so moving one side alone hands over
    // the wrong view or throws ClassCastException.
    sViewsWithIds.put(res.ViewIds.o, 1);
    sViewsWithIds.put(res.ViewIds.l, 2);
    sViewsWithIds.put(res.ViewIds.q, 3);
    sViewsWithIds.put(res.ViewIds.h, 4);
    sViewsWithIds.put(res.ViewIds.n, 5);
    sViewsWithIds.put(res.ViewIds.s, 6);
    sViewsWithIds.put(res.ViewIds.j, 7);
    sViewsWithIds.put(res.ViewIds.k, 8);
    sViewsWithIds.put(res.ViewIds.p, 9);
    sViewsWithIds.put(res.ViewIds.g, 10);
    sViewsWithIds.put(res.ViewIds.m, 11);
    sViewsWithIds.put(res.ViewIds.r, 12);
    sViewsWithIds.put(res.ViewIds.i, 13);
    sViewsWithIds.put(res.ViewIds.f, 14);
    sViewsWithIds.put(res.ViewIds.u, 15);
    sViewsWithIds.put(res.ViewIds.t, 16);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivitySportTargetSettingCustomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 slots: the root plus sixteen ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private ActivitySportTargetSettingCustomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Any slot whose view type differs from its cast here makes construction throw
    // ClassCastException.
    super(bindingComponent, root, 0
        , (com.caldatro.lib_common.base.TitleBarLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.EditText) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag mapBindings read from the root so the view's plain tag is left empty.
    this.mboundView0.setTag(null);

    // Tags the root with this binding so a later lookup on the same view finds it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single bit is enough because there are no variables to track separately.
      mDirtyFlags = 0x1L;
    }

    // Runs after the lock is released, so scheduling never happens while holding it.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }

    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id without keeping the value.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);

  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so no change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole rebind; the views keep whatever the layout or callers put
      // in them.
      mDirtyFlags = 0;
    }
  }
}
