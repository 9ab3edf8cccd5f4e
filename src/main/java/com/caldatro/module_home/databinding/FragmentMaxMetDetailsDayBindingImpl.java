/*
 * Builds the maximum MET day details binding. A ten-slot array holds the root, eight id-mapped
 * views and, in slot 9, the footer binding made from the included view_epoc_footer_item layout.
 * Each lifecycle call on this binding is passed on to that footer, so invalidating, checking for
 * pending work, setting a lifecycle owner and executing bindings cover both. This binding binds no
 * variables of its own, so its pass only clears its flag and runs the footer's bindings.
 */
package com.caldatro.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.Id;
import app.resources.LayoutIds;

public class FragmentMaxMetDetailsDayBindingImpl extends FragmentMaxMetDetailsDayBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the views with ids follow, then the included bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The first argument, 0, places the include directly under the root view, and its binding
        // goes into slot 9.
        sIncludes.setIncludes(0,
            new String[] {"view_epoc_footer_item"},
            new int[] {9},
            new int[] {LayoutIds.view_epoc_footer_item});
        // Maps the eight plain views to slots 1 through 8; the footer needs no entry because the
        // include table already places it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(Id.timeText, 1);
        sViewsWithIds.put(Id.tvCardioCapacityLevelAvg, 2);
        sViewsWithIds.put(Id.tvCardioCapacityLevelUnit, 3);
        sViewsWithIds.put(Id.tvCardioCapacityLevel, 4);
        sViewsWithIds.put(Id.tvCardioCapacityLevelMsg, 5);
        sViewsWithIds.put(Id.tvEpocLevelEmpty1, 6);
        sViewsWithIds.put(Id.tvEpocLevelEmpty2, 7);
        sViewsWithIds.put(Id.chartProgress, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMaxMetDetailsDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, the id views at 1 through 8 and the include at 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMaxMetDetailsDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 9 already holds a binding object created during mapping, so it is cast directly
        // instead of being wrapped with bind().
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.caldatro.lib_common.view.SportLevelProgressBar) bindings[8]
            , (ViewEpocFooterItemBinding) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the footer as a child, so it rebinds during this binding's pass instead of
        // scheduling its own.
        setContainedBinding(this.epocFooter);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidates the footer before requesting the rebind, so the scheduled pass finds both
        // dirty.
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
        // Pending work in the footer counts as pending here, even when this binding's own flag is
        // 0.
        if (epocFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so both bindings observe data on one lifecycle.
        epocFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the footer's pending bindings inside this pass, after this binding's own flag is
        // cleared.
        executeBindingsOn(epocFooter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
