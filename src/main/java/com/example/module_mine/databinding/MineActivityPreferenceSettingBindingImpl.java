/*
 * Concrete binding for the preference setting layout. It has no variables and no observed fields,
 * so all of its work happens in the constructor. mapBindings walks the tree into a fourteen-slot
 * array: slot 0 holds the root, and slots 1 to 13 hold the ids in sViewsWithIds. The constructor
 * then hands these slots to the parent in that class's parameter order. The dirty flag only tracks
 * whether a pass is pending, because executeBindings has nothing to write to any view.
 */
package com.example.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_mine.R;
import com.caldatro.lib_common.base.TitleBarLayout;

public class MineActivityPreferenceSettingBindingImpl extends MineActivityPreferenceSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each row id is followed by its image id, so a row and its image sit in neighbouring
        // slots; for example, rl_unit_km is at 6 and iv_km is at 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.rl_unit_celsius, 2);
        sViewsWithIds.put(R.id.iv_celsius, 3);
        sViewsWithIds.put(R.id.rl_unit_fahrenheit, 4);
        sViewsWithIds.put(R.id.iv_fahrenheit, 5);
        sViewsWithIds.put(R.id.rl_unit_km, 6);
        sViewsWithIds.put(R.id.iv_km, 7);
        sViewsWithIds.put(R.id.rl_unit_mile, 8);
        sViewsWithIds.put(R.id.iv_mile, 9);
        sViewsWithIds.put(R.id.rl_unit_kg, 10);
        sViewsWithIds.put(R.id.iv_kg, 11);
        sViewsWithIds.put(R.id.rl_unit_pound, 12);
        sViewsWithIds.put(R.id.iv_pound, 13);
    }
    // views
    @NonNull
    private final LinearLayoutCompat mboundView0;

    public MineActivityPreferenceSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the root at slot 0 plus the thirteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MineActivityPreferenceSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[9]
            , (AppCompatImageView) bindings[13]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[12]
            , (TitleBarLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first pass is scheduled as soon as the views are
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the pass rather than running it now. Several invalidations
        // before the next frame therefore lead to a single executeBindings.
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
        // Every variable id is reported as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 ends the pending state that invalidateAll started.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
