/*
 * Maps the views of log_activity_bind_phone_mail into the fields of
 * LogActivityBindPhoneMailBinding. The first constructor has mapBindings fill a seventeen-slot
 * array, with sViewsWithIds giving each view id its slot, then the second constructor casts each
 * slot to its base field type. The dirty-flag methods follow the ViewDataBinding cycle:
 * invalidateAll sets a bit and asks for a rebind, hasPendingBindings reports it, and
 * executeBindings clears it. No view values are written, because this class stores no variables
 * and observes no fields.
 */
package com.caldatro.module_login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class LogActivityBindPhoneMailBindingImpl extends LogActivityBindPhoneMailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the root ConstraintLayout, so view ids take slots 1 to 16;
        // ViewIds.edtEmial maps to 4 and that slot becomes the edtEmail field.
        sViewsWithIds.put(ViewIds.titleBar, 1);
        sViewsWithIds.put(ViewIds.tvTitle, 2);
        sViewsWithIds.put(ViewIds.tvTitleTips, 3);
        sViewsWithIds.put(ViewIds.edtEmial, 4);
        sViewsWithIds.put(ViewIds.vPhoneLine, 5);
        sViewsWithIds.put(ViewIds.edtPsd, 6);
        sViewsWithIds.put(ViewIds.vPsdLine, 7);
        sViewsWithIds.put(ViewIds.ivPsdTips1, 8);
        sViewsWithIds.put(ViewIds.tvPsdTips1, 9);
        sViewsWithIds.put(ViewIds.ivPsdTips2, 10);
        sViewsWithIds.put(ViewIds.tvPsdTips2, 11);
        sViewsWithIds.put(ViewIds.llUserProtocol, 12);
        sViewsWithIds.put(ViewIds.cbStatus, 13);
        sViewsWithIds.put(ViewIds.tvProtocol, 14);
        sViewsWithIds.put(ViewIds.tvPrivacyPolicy, 15);
        sViewsWithIds.put(ViewIds.tvRegister, 16);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * All bits set at start, so the binding counts as pending until executeBindings first runs;
     * access is locked on this.
     */
    public long mDirtyFlags = -1L;
    public LogActivityBindPhoneMailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 equals the root plus the sixteen mapped views; a slot number at or past this count
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public LogActivityBindPhoneMailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the base constructor's parameter order, for example cbStatus from slot 13
        // first and vPsdLine from slot 7 last; each cast must match the view class at that slot.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (com.caldatro.lib_common.base.TitleBarLayout) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root view;
        // invalidateAll comes after every field is assigned.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single set bit is enough to make hasPendingBindings true; requestRebind runs
                // outside the lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True until executeBindings resets the flag to zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true whatever the id or value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observed field exists and the result
        // is always false.
        return false;
    }


    @Override
    public void executeBindings() {
        // Clearing the flag is the whole rebind; no view is changed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
