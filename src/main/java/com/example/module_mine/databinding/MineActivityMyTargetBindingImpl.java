/*
 * Concrete binding for the my-target layout, whose one bound value is the visibility of
 * includeBleError. The constructor fills the superclass fields from the eleven-slot array
 * mapBindings builds, tags the root and calls invalidateAll. Two dirty bits drive the pass:
 * setIsConnect raises 0x1 and invalidateAll sets 0x2, each followed by requestRebind, and
 * executeBindings takes and clears the flags under the lock, then rewrites the visibility when
 * either bit was set.
 */
package com.example.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.caldatro.lib_common.base.TitleBarLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_mine.R;

public class MineActivityMyTargetBindingImpl extends MineActivityMyTargetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the array from mapBindings; slot 0 is the root
        // LinearLayout.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.includeBleError, 2);
        sViewsWithIds.put(R.id.rlStep, 3);
        sViewsWithIds.put(R.id.tvStepValue, 4);
        sViewsWithIds.put(R.id.rlCal, 5);
        sViewsWithIds.put(R.id.tvCalValue, 6);
        sViewsWithIds.put(R.id.rlTrainDuration, 7);
        sViewsWithIds.put(R.id.tvDurationValue, 8);
        sViewsWithIds.put(R.id.rlWeight, 9);
        sViewsWithIds.put(R.id.tvWeightValue, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public MineActivityMyTargetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MineActivityMyTargetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's order, not the slots: bindings[5] is rlCal
        // because R.id.rlCal was given slot 5.
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[9]
            , (TitleBarLayout) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for a full rebind, kept apart from the variable's 0x1; both bits fall
                // inside the 0x3 mask in executeBindings, so a full rebind rewrites the visibility
                // too.
                mDirtyFlags = 0x2L;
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
        // Returns false for every id, so isConnect can be set only through setIsConnect.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    public void setIsConnect(@Nullable Boolean isConnect) {
        // Stored before the flag is raised, so the pass that sees 0x1 reads the new value.
        this.mIsConnect = isConnect;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a flag raised after this waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Flag 0x1: isConnect; a connected watch hides the Bluetooth error banner.
        if ((dirtyFlags & 0x3L) != 0) {
            // Boolean.TRUE.equals also covers null: only TRUE gives GONE, while false or null give
            // VISIBLE.
            includeBleError.setVisibility(Boolean.TRUE.equals(mIsConnect) ? View.GONE : View.VISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
