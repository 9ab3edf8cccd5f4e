package com.caldatro.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.IndexConstants;
import app.resources.Id;
import app.resources.LayoutIds;

public class FragmentMaxMetDetailsYearBindingImpl extends FragmentMaxMetDetailsYearBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: 0 is the NestedScrollView root, 1 the ConstraintLayout holding the
        // include, 2 the top title binding, and 3 to 5 the views with ids below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The include lives inside slot 1 and its binding lands in slot 2, which the constructor
        // reads as bindings[2].
        sIncludes.setIncludes(1, 
            new String[] {"view_calendar_details_top_title"},
            new int[] {2},
            new int[] {LayoutIds.view_calendar_details_top_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(Id.llSleepTimeNight, 3);
        sViewsWithIds.put(Id.tvTotalHrm, 4);
        sViewsWithIds.put(Id.vYMWDDetailsMiddleBarChart, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentMaxMetDetailsYearBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 must equal the sIncludes size and exceed every slot index used here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentMaxMetDetailsYearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.caldatro.module_home.wight.YMWDDetailsLineChart) bindings[5]
            );
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // The layout tag is cleared once the view has been mapped into bindings.
        this.mboundView1.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.topTitleBinding);
        setRootTag(root);
        // Marks the binding dirty so the first pass runs, replacing the all-ones initial flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means invalidate all, and bit 0x1 belongs to top title changes, so the
                // two never overlap.
                mDirtyFlags = 0x2L;
        }
        topTitleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending for this one.
        if (topTitleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topTitleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopTitle((com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTopTitle(com.caldatro.module_home.databinding.ViewCalendarDetailsTopTitleBinding TopTitle, int fieldId) {
        // Only field id IndexConstants.ZERO marks this binding dirty; any other id returns false.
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
            // Flags are cleared before the child runs, so a change that arrives during the pass
            // sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(topTitleBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
