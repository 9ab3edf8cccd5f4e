/*
 * Concrete binding for activity_app_test. It maps each view id to a slot of a thirteen-entry array
 * and casts those slots into the parent's fields. It also keeps a word of dirty flags.
 * executeBindings writes no view values, setVariable accepts any id, and onFieldChange reacts to
 * nothing.
 */
package com.caldatro.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.Id;
import app.resources.LayoutIds;

public class ActivityAppTestBindingImpl extends ActivityAppTestBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the views with ids follow, then the included bindings.
        sIncludes = null;
        // Each slot number here must match the bindings index the private constructor casts from.
        // Slot 12 is the last, which with the root makes the 13 slots that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(Id.titleBar, 1);
        sViewsWithIds.put(Id.tvMainDomain, 2);
        sViewsWithIds.put(Id.tvCountryDomain, 3);
        sViewsWithIds.put(Id.rgDomain, 4);
        sViewsWithIds.put(Id.radioButtonDomainDev, 5);
        sViewsWithIds.put(Id.radioButtonDomainOnline, 6);
        sViewsWithIds.put(Id.btnDomainCn, 7);
        sViewsWithIds.put(Id.btnDomainHk, 8);
        sViewsWithIds.put(Id.btnDomainClear, 9);
        sViewsWithIds.put(Id.btnTestDomain, 10);
        sViewsWithIds.put(Id.btnPieTest, 11);
        sViewsWithIds.put(Id.pieView, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAppTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills the 13 slots. There are no included
        // layouts to resolve.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAppTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.caldatro.lib_common.base.TitleBarLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.caldatro.module_home.wight.SleepPieChartView) bindings[12]
            );
        // Slot 0 is the root LinearLayout. Its tag is cleared, and setRootTag ties the root view
        // back to this binding. invalidateAll then schedules a first binding pass.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks a binding as pending. hasPendingBindings reports it until
                // executeBindings resets the word to zero.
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
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding tracks no observed fields (count 0 in the constructor), so no field change
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view values are written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
