/*
 * Concrete binding for activity_sport_record, a layout that contains three included layouts. The
 * static IncludedLayouts table tells mapBindings which slots hold includes and which layouts to
 * bind there, and sparseViewIds places the plain views. Together they fill a 10-slot array with
 * the root, two containers, three nested bindings and four views. Each nested binding occupies one
 * local field and one bit of mDirtyFlags, which its change callback sets. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each handle this binding's own state
 * and then forward to the three children.
 */
package com.brarivia.hayloufun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import res.VariableIds;
import res.ViewIds;
import res.LayoutIds;

public class ActivitySportRecordBindingImpl extends ActivitySportRecordBinding {
  @Nullable
  public static final IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray sparseViewIds;

  static {
    // Sized for all 10 slots. setIncludes is keyed by the slot of the view that contains the
    // include tags.
    includedLayouts = new IncludedLayouts(10);
    // Inside slot 1, flSportRecordFrame, the nodata layout is bound into slot 5, which the
    // constructor casts to sportIncludeNoData.
    includedLayouts.setIncludes(1, 
        new String[] {"sport_include_sport_record_nodata"},
        new int[] {5},
        new int[] {LayoutIds.sport_include_sport_record_nodata});
    // Inside slot 2, llSportRecordRoot, the two summary layouts fill slots 3 and 4 in the order
    // listed. The name, slot and layout id arrays must line up index by index.
    includedLayouts.setIncludes(2, 
        new String[] {"item_sport_record_sum_all", "item_sport_record_sum_distance"},
        new int[] {3, 4},
        new int[] {LayoutIds.item_sport_record_sum_all, LayoutIds.item_sport_record_sum_distance});
    // Plain views take slots 6 to 9, after the included ones.
    sparseViewIds = new SparseIntArray();
    sparseViewIds.put(ViewIds.titleBar, 6);
    sparseViewIds.put(ViewIds.tvSportType, 7);
    sparseViewIds.put(ViewIds.rvSportRecord, 8);
    sparseViewIds.put(ViewIds.ll_sport_type_no_data, 9);
  }

  /**
   * Slot 0, the layout's root, held in this class rather than the parent.
   */
  @NonNull
  public final LinearLayoutCompat llSportRecordContainer;

  /**
   * Slot 1, the container that holds the nodata include.
   */
  @NonNull
  public final FrameLayout flSportRecordFrame;

  public long mDirtyFlags = -1L;

  public ActivitySportRecordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 is the highest slot, 9, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, sparseViewIds));
  }

  public ActivitySportRecordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 local fields, one per nested binding; their ids 0, 1 and 2 are the cases handled in
    // onFieldChange.
    super(bindingComponent, root, 3
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
        , (com.brarivia.hayloufun.databinding.ItemSportRecordSumAllBinding) bindings[3]
        , (com.brarivia.hayloufun.databinding.ItemSportRecordSumDistanceBinding) bindings[4]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
        , (com.brarivia.hayloufun.databinding.SportIncludeSportRecordNodataBinding) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (com.caldatro.lib_common.base.TitleBarLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    // These containers have no entry in sparseViewIds, so mapping found them by tag. The tags are
    // cleared now that the views are held in fields.
    this.llSportRecordRoot.setTag(null);
    // setContainedBinding makes the child send its rebind requests through this binding, so its
    // views are rebound in the same pass as the parent's.
    setContainedBinding(this.itemSportRecordSumAll);
    setContainedBinding(this.itemSportRecordSumDistance);
    this.llSportRecordContainer = (LinearLayoutCompat) bindings[0];
    this.llSportRecordContainer.setTag(null);
    this.flSportRecordFrame = (FrameLayout) bindings[1];
    this.flSportRecordFrame.setTag(null);
    setContainedBinding(this.sportIncludeNoData);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bits 0x1, 0x2 and 0x4 track the three children, so 0x8 is this binding's own bit.
        // Setting it alone is enough to make hasPendingBindings return true.
        mDirtyFlags = 0x8L;
    }
    // The children are invalidated as well, because executeBindings here only forwards to them.
    itemSportRecordSumAll.invalidateAll();
    itemSportRecordSumDistance.invalidateAll();
    sportIncludeNoData.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checked after the binding's own flags: a child with pending work counts as pending here even
    // when mDirtyFlags is 0.
    if (itemSportRecordSumAll.hasPendingBindings()) {
      return true;
    }
    if (itemSportRecordSumDistance.hasPendingBindings()) {
      return true;
    }
    if (sportIncludeNoData.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passed down so the nested bindings observe lifecycle-aware data with the same owner as the
    // parent.
    super.setLifecycleOwner(lifecycleOwner);
    this.itemSportRecordSumAll.setLifecycleOwner(lifecycleOwner);
    this.itemSportRecordSumDistance.setLifecycleOwner(lifecycleOwner);
    this.sportIncludeNoData.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Maps the local field id to its child: 0 is itemSportRecordSumDistance, 1 is
    // sportIncludeNoData and 2 is itemSportRecordSumAll. Any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeItemSportRecordSumDistance((com.brarivia.hayloufun.databinding.ItemSportRecordSumDistanceBinding) object, fieldId);
      case 1 :
        return onChangeSportIncludeNoData((com.brarivia.hayloufun.databinding.SportIncludeSportRecordNodataBinding) object, fieldId);
      case 2 :
        return onChangeItemSportRecordSumAll((com.brarivia.hayloufun.databinding.ItemSportRecordSumAllBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeItemSportRecordSumDistance(
      com.brarivia.hayloufun.databinding.ItemSportRecordSumDistanceBinding ItemSportRecordSumDistance,
      int fieldId) {
    // Only a whole-object change, VariableIds._all, sets the bit; a change to any other field id
    // returns false and sets nothing. For example, an _all change to the distance child turns
    // flags 0x0 into 0x1.
    if (fieldId == VariableIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeSportIncludeNoData(
      com.brarivia.hayloufun.databinding.SportIncludeSportRecordNodataBinding SportIncludeNoData,
      int fieldId) {
    // Same rule, using bit 0x2.
    if (fieldId == VariableIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeItemSportRecordSumAll(
      com.brarivia.hayloufun.databinding.ItemSportRecordSumAllBinding ItemSportRecordSumAll,
      int fieldId) {
    // Same rule, using bit 0x4.
    if (fieldId == VariableIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Flags are cleared before the children run, so a change raised while they execute sets a bit
    // again and is not lost.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // executeBindingsOn runs each child's own bindings as part of this pass, in this order.
    executeBindingsOn(itemSportRecordSumAll);
    executeBindingsOn(itemSportRecordSumDistance);
    executeBindingsOn(sportIncludeNoData);
  }
}
