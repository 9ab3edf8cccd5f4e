/*
 * Maps the views of log_activity_forgot_psd into the fields of LogActivityForgotPsdBinding. The
 * first constructor has mapBindings fill a twelve-slot array, with sViewsWithIds giving each view
 * id its slot, then the second constructor casts each slot to its base field type. Dirty-flag
 * bookkeeping runs on a lock on this instance. The cycle is invalidateAll to set a bit and request
 * a rebind, hasPendingBindings to report it, and executeBindings to clear it. With no variables or
 * observed fields, no view value is ever written here.
 */
package com.caldatro.module_login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class LogActivityForgotPsdBindingImpl extends LogActivityForgotPsdBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the eleven ids take slots 1 to 11; ViewIds.tvPhoneArrow takes
        // slot 4, which later becomes the phoneArrow field cast to AppCompatImageView.
        sViewsWithIds.put(ViewIds.titleBar, 1);
        sViewsWithIds.put(ViewIds.tvTitle, 2);
        sViewsWithIds.put(ViewIds.tvPhoneCode, 3);
        sViewsWithIds.put(ViewIds.tvPhoneArrow, 4);
        sViewsWithIds.put(ViewIds.edtPhone, 5);
        sViewsWithIds.put(ViewIds.vPhoneLine, 6);
        sViewsWithIds.put(ViewIds.tvPhoneErrorTips, 7);
        sViewsWithIds.put(ViewIds.edtEmail, 8);
        sViewsWithIds.put(ViewIds.vEmailLine, 9);
        sViewsWithIds.put(ViewIds.tvEmailErrorTips, 10);
        sViewsWithIds.put(ViewIds.tvNext, 11);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts with all bits set, so a fresh binding counts as pending until its first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;
    public LogActivityForgotPsdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root plus eleven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public LogActivityForgotPsdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base constructor order differs from slot order: edtEmail comes from slot 8, title from
        // slot 2 (ViewIds.tvTitle), emailLine from 9 and phoneLine from 6.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (com.caldatro.lib_common.base.TitleBarLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag attaches this binding to the root; invalidateAll
        // follows once every field exists.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One set bit marks the binding pending; requestRebind is called after the lock is
                // released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings sets the flag back to zero.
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
        // Local field count 0 means there are no observed fields, so this always reports no
        // change.
        return false;
    }


    @Override
    public void executeBindings() {
        // Resets the flag only; the views keep whatever state the caller gave them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
