/*
 * Creates the concrete binding for the prediction settings layout. mapBindings fills a ten-slot
 * array from the root, and sViewsWithIds decides which slot each view with an id goes to. The
 * private constructor casts slots 1 to 9 into the parent's fields and keeps slot 0 as the root
 * LinearLayout. A single dirty bit records pending work: invalidateAll sets it and schedules a
 * rebind, and executeBindings clears it without touching any view.
 */
package com.caldatro.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.Id;
import app.resources.LayoutIds;

public class ActivityWomanHealthSettingBindingImpl extends ActivityWomanHealthSettingBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the views with ids follow, then the included bindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 8 are all read as SwitchCompat, so a wrong slot here would not fail a cast.
        // It would give the wrong switch to a field instead.
        sViewsWithIds.put(Id.titleBar, 1);
        sViewsWithIds.put(Id.switchIntelligentPrediction, 2);
        sViewsWithIds.put(Id.npPeriodLength, 3);
        sViewsWithIds.put(Id.npCycleLength, 4);
        sViewsWithIds.put(Id.switchPeriodStart, 5);
        sViewsWithIds.put(Id.switchPeriodEnd, 6);
        sViewsWithIds.put(Id.switchOvulatoryStart, 7);
        sViewsWithIds.put(Id.switchOvulatoryEnd, 8);
        sViewsWithIds.put(Id.tvSave, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWomanHealthSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is one more than slot 9, the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityWomanHealthSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.caldatro.lib_common.base.TitleBarLayout) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.widget.NumberPicker) bindings[3]
            , (android.widget.NumberPicker) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // The root at slot 0 must be a LinearLayout, or this cast throws.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so later lookups of that view find this instance.
        setRootTag(root);
        // This is called last, once every field is assigned, so the pending rebind starts from a
        // fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used. Setting it to 1 here replaces the all-ones starting
                // value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored for any id, and the call still reports true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered 0 local fields, so no field can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing else happens here, so the switches and pickers keep whatever state the
            // calling code gives them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
