package com.caldatro.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.resources.IndexConstants;
import app.resources.Id;
import app.resources.LayoutIds;

public class FragmentMaxMetDetailsDayBindingImpl extends FragmentMaxMetDetailsDayBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView1;
    @NonNull
    public final NestedScrollView mboundView0;

    static {
        // Twelve slots. Slot 0 is the root scroll view, slot 1 the constraint layout and slot 2
        // the epoc footer include. Slots 3 to 11 are the views with ids, and the same count goes
        // to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1,
                        new String[] {"view_epoc_footer_item"},
                        new int[] {2},
                        new int[] {LayoutIds.view_epoc_footer_item});
        sViewsWithIds = new SparseIntArray();
        // Slot order differs from field order: tvTime lands in slot 4 and becomes timeText, while
        // chartProgress is slot 5 but the first constructor argument.
        sViewsWithIds.put(Id.viewBg, 3);
        sViewsWithIds.put(Id.tvTime, 4);
        sViewsWithIds.put(Id.chartProgress, 5);
        sViewsWithIds.put(Id.tvEpocLevelEmpty1, 6);
        sViewsWithIds.put(Id.tvEpocLevelEmpty2, 7);
        sViewsWithIds.put(Id.tvCardioCapacityLevel, 8);
        sViewsWithIds.put(Id.tvCardioCapacityLevelUnit, 9);
        sViewsWithIds.put(Id.tvCardioCapacityLevelAvg, 10);
        sViewsWithIds.put(Id.tvCardioCapacityLevelMsg, 11);
    }

    public FragmentMaxMetDetailsDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentMaxMetDetailsDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only epocFooter is observed, as local field 0.
        super(bindingComponent, root, 1
            , (com.caldatro.lib_common.view.SportLevelProgressBar) bindings[5]
            , (com.caldatro.module_home.databinding.ViewEpocFooterItemBinding) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            );
        // Registering it routes its changes into onFieldChange.
        setContainedBinding(epocFooter);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x2 is the invalidate-all bit. Assigning discards a pending epocFooter bit,
                // which is covered by invalidating the footer directly.
                mDirtyFlags = 0x2L;
        }
        epocFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (epocFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is ignored and true is always returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        epocFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEpocFooter((com.caldatro.module_home.databinding.ViewEpocFooterItemBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeEpocFooter(com.caldatro.module_home.databinding.ViewEpocFooterItemBinding object, int fieldId) {
        // Only field id IndexConstants.ZERO marks the footer dirty. Other ids return false.
        if (fieldId == IndexConstants.ZERO) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing before the footer executes lets a change raised during execution set a new
            // bit and trigger another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(epocFooter);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): epocFooter
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
