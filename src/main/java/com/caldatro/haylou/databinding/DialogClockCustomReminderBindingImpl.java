/*
 * Creates the concrete binding for the reminder dialog. Nine view IDs are mapped to slots 1 to 9,
 * the root takes slot 0, and the constructor casts each slot into the parent's fields. With no
 * variables, observed fields or expressions, the single dirty bit only marks an invalidate, and
 * executeBindings merely clears it.
 */
package com.caldatro.haylou.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.strings.ViewIds;

public class DialogClockCustomReminderBindingImpl extends DialogClockCustomReminderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow calendar order, Monday at 1 through Sunday at 7, then cancel at 8 and
        // submit at 9. With the root at 0, that makes the 10 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.cb_reminder_monday, 1);
        sViewsWithIds.put(ViewIds.cb_reminder_tuesday, 2);
        sViewsWithIds.put(ViewIds.cb_reminder_wednesday, 3);
        sViewsWithIds.put(ViewIds.cb_reminder_thursday, 4);
        sViewsWithIds.put(ViewIds.cb_reminder_friday, 5);
        sViewsWithIds.put(ViewIds.cb_reminder_saturday, 6);
        sViewsWithIds.put(ViewIds.cb_reminder_sunday, 7);
        sViewsWithIds.put(ViewIds.tv_cancel, 8);
        sViewsWithIds.put(ViewIds.tv_submit, 9);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public DialogClockCustomReminderBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public DialogClockCustomReminderBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The parent expects alphabetical order, so the slot indices jump: Friday is bindings[5],
        // Monday is bindings[1], and so on. Renumbering the ID table means updating these indices
        // as well.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // The root LinearLayoutCompat sits at slot 0. Its tag is cleared after mapping, and
        // setRootTag then stores this binding on root.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag bit stays set until the pass scheduled by requestRebind clears
                // it, so hasPendingBindings reports true in between.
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
        // Always true, and nothing is kept, since no variable is read anywhere in this binding.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field was registered and no change ever requests a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag; no view is written, because nothing here is bound by expression.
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
