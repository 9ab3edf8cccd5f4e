/*
 * Maps the views of log_activity_guide_login into the fields of LogActivityGuideLoginBinding. The
 * first constructor has mapBindings fill a five-slot array from the inflated tree, using
 * sViewsWithIds to place each view id, then the second casts each slot into its base field. The
 * dirty flag is set by invalidateAll, reported by hasPendingBindings and cleared by
 * executeBindings, all under a lock on this. No view value is written, since there are no
 * variables or observed fields.
 */
package com.caldatro.module_login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class LogActivityGuideLoginBindingImpl extends LogActivityGuideLoginBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root ConstraintLayout, so the four ids take slots 1 to 4.
        sViewsWithIds.put(ViewIds.fullVideoView, 1);
        sViewsWithIds.put(ViewIds.ivVideoBg, 2);
        sViewsWithIds.put(ViewIds.tvLogin, 3);
        sViewsWithIds.put(ViewIds.flContainer, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * All bits set initially, so the binding is pending until executeBindings first runs.
     */
    public long mDirtyFlags = -1L;
    public LogActivityGuideLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root plus four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LogActivityGuideLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // flContainer comes first in the base constructor but from the last slot, 4; each cast
        // must match the view class in its slot.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (com.caldatro.module_login.wight.FullVideoView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root; invalidateAll
        // runs after all fields are set.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; requestRebind is called outside the lock.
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
        // Stores nothing and returns true whatever the id or value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, as the count of 0 passed to super shows, so the result is always
        // false.
        return false;
    }


    @Override
    public void executeBindings() {
        // Resets the flag and leaves the views untouched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
