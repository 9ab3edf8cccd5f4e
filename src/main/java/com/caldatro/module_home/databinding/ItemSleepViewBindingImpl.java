/*
 * Builds the typed view handle for the item_sleep_view layout. It resolves the root
 * ConstraintLayout and 24 id-carrying views into fixed array slots once, passes them to the
 * parent's fields, and keeps only a dirty-flag word as mutable state. On construction it maps the
 * views, clears the root tag, registers itself on the root and marks itself dirty.
 * hasPendingBindings then reports true until executeBindings runs. The layout has no variables and
 * no observed fields, so a rebind only clears the flag.
 */
package com.caldatro.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.Id;
import app.resources.LayoutIds;

public class ItemSleepViewBindingImpl extends ItemSleepViewBinding {

    /**
     * Null, so mapBindings builds no nested bindings for this layout.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. For example, Id.tvSleepScoreValue maps
     * to 10, so that view lands in bindings[10] and is cast to TextView in the constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the views with ids follow, then the included bindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(Id.titleRow, 1);
        sViewsWithIds.put(Id.tvSubTitle, 2);
        sViewsWithIds.put(Id.sleepContent, 3);
        sViewsWithIds.put(Id.tvSleepTitle, 4);
        sViewsWithIds.put(Id.tvSleepTimeHour, 5);
        sViewsWithIds.put(Id.tvSleepTimeMinute, 6);
        sViewsWithIds.put(Id.tvSleepDeepTimeHour, 7);
        sViewsWithIds.put(Id.tvSleepDeepTimeMinute, 8);
        sViewsWithIds.put(Id.ivSleepScore, 9);
        sViewsWithIds.put(Id.tvSleepScoreValue, 10);
        sViewsWithIds.put(Id.sleepQualityView, 11);
        sViewsWithIds.put(Id.sleepNapHomeView, 12);
        sViewsWithIds.put(Id.vStartLine, 13);
        sViewsWithIds.put(Id.tvSleepStart, 14);
        sViewsWithIds.put(Id.tvSleepEnd, 15);
        sViewsWithIds.put(Id.vEndLine, 16);
        sViewsWithIds.put(Id.sleepNapGroup, 17);
        sViewsWithIds.put(Id.tvNapStartTime, 18);
        sViewsWithIds.put(Id.tvNapEndTime, 19);
        sViewsWithIds.put(Id.tvNapTimeHour, 20);
        sViewsWithIds.put(Id.tvNapTimeMinute, 21);
        sViewsWithIds.put(Id.tvRightTime, 22);
        sViewsWithIds.put(Id.ivSleepEmpty, 23);
        // Slot 24 is the highest, so the array size of 25 given to mapBindings must stay one above
        // it; adding a view means adding a slot here and raising that size.
        sViewsWithIds.put(Id.sleepGroup, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Public entry point: mapBindings walks the inflated tree once and returns the 25-slot array
     * that the private constructor unpacks.
     */
    public ItemSleepViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ItemSleepViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observed local fields, which is why onFieldChange never has
        // work. The casts below must follow the slot numbers in sViewsWithIds, or a view would be
        // cast to the wrong type.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.caldatro.module_home.wight.SleepQualityHomeView) bindings[11]
            , (com.caldatro.module_home.wight.SleepNapHomeView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            );
        // Slot 0 is the root; its tag was read during mapping and is cleared afterwards.
        // setRootTag then stores this binding on the root so a later bind of the same view can
        // find it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer left the flag all ones; this call sets it to 1 and schedules a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Reads and writes of the flag share this object's monitor, so invalidateAll,
        // hasPendingBindings and executeBindings see one consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after construction or invalidateAll, false once executeBindings has reset the
            // flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is reported as accepted and the value is dropped.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields nothing can change; returning false requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so running the bindings only marks the binding
        // clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
