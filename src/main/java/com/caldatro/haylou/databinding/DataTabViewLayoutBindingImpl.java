/*
 * Builds the concrete binding for the data tab layout by mapping thirteen view IDs to array slots
 * and handing those views to the parent fields. No includes, observed fields or expressions are
 * involved. The single dirty bit therefore only records that an invalidate happened, and
 * executeBindings just clears it.
 */
package com.caldatro.haylou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.strings.ViewIds;

public class DataTabViewLayoutBindingImpl extends DataTabViewLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No includes are mapped, so every slot holds a plain view.
        sIncludes = null;
        // Slots run 1 to 13 in table order, with slot 0 for the root, which gives the 14 passed to
        // mapBindings. For example, ViewIds.tv_week maps to 2, and bindings[2] becomes tvWeek.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_day, 1);
        sViewsWithIds.put(ViewIds.tv_week, 2);
        sViewsWithIds.put(ViewIds.tv_month, 3);
        sViewsWithIds.put(ViewIds.tv_year, 4);
        sViewsWithIds.put(ViewIds.layoutIndicate, 5);
        sViewsWithIds.put(ViewIds.iv_left, 6);
        sViewsWithIds.put(ViewIds.iv_right, 7);
        sViewsWithIds.put(ViewIds.tv_data_section, 8);
        sViewsWithIds.put(ViewIds.content, 9);
        sViewsWithIds.put(ViewIds.listDay, 10);
        sViewsWithIds.put(ViewIds.listWeek, 11);
        sViewsWithIds.put(ViewIds.listMonth, 12);
        sViewsWithIds.put(ViewIds.listYear, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DataTabViewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public DataTabViewLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange always returns
        // false. Arguments follow the parent's alphabetical order, not slot order, so listMonth
        // takes slot 12 and listWeek takes slot 11.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (com.caldatro.haylou.view.TabDateRecycleView) bindings[10]
            , (com.caldatro.haylou.view.TabDateRecycleView) bindings[12]
            , (com.caldatro.haylou.view.TabDateRecycleView) bindings[11]
            , (com.caldatro.haylou.view.TabDateRecycleView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (com.caldatro.haylou.view.UnderLineTextView) bindings[1]
            , (com.caldatro.haylou.view.UnderLineTextView) bindings[3]
            , (com.caldatro.haylou.view.UnderLineTextView) bindings[2]
            , (com.caldatro.haylou.view.UnderLineTextView) bindings[4]
            );
        // Slot 0 is the ConstraintLayout root; its tag is cleared after mapping, and setRootTag
        // then stores this binding on root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit exists. Setting it makes hasPendingBindings return true until
                // the scheduled executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always true, and nothing is stored, because no variable is read anywhere in this
        // binding.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field was registered, so no change notice can request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag; no view is updated here, since nothing is bound by expression.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
