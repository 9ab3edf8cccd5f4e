/*
 * Builds the concrete personal-info binding from an inflated root. A static table gives each view
 * id a slot. mapBindings walks the view tree into an array of 17 slots, and the constructor casts
 * those slots into the parent's fields. Slot 0 holds the root LinearLayout and slots 1 to 16 hold
 * the views with ids. A single dirty-flag long, read and written inside synchronized(this),
 * records whether a rebind is pending: invalidateAll sets it and executeBindings clears it.
 */
package com.example.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.caldatro.lib_common.base.TitleBarLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_mine.R;

public class MineActivityPersonalInfoBindingImpl extends MineActivityPersonalInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are positions in the array from mapBindings. For example, R.id.rlAge is put
        // at 8, so bindings[8] is what the constructor passes as rlAge. Adding a view needs a new
        // entry here, a larger count in the public constructor and a new cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.rlSettingPhoto, 2);
        sViewsWithIds.put(R.id.ivPhoto, 3);
        sViewsWithIds.put(R.id.rlNickname, 4);
        sViewsWithIds.put(R.id.tvNicknameValue, 5);
        sViewsWithIds.put(R.id.rlBirthday, 6);
        sViewsWithIds.put(R.id.tvBirthdayValue, 7);
        sViewsWithIds.put(R.id.rlAge, 8);
        sViewsWithIds.put(R.id.tvAgeValue, 9);
        sViewsWithIds.put(R.id.rlSex, 10);
        sViewsWithIds.put(R.id.tvSexValue, 11);
        sViewsWithIds.put(R.id.rlHeight, 12);
        sViewsWithIds.put(R.id.tvHeightValue, 13);
        sViewsWithIds.put(R.id.rlWeight, 14);
        sViewsWithIds.put(R.id.tvWeightValue, 15);
        sViewsWithIds.put(R.id.rlHobby, 16);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public MineActivityPersonalInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: the root at slot 0 plus the 16 id entries in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private MineActivityPersonalInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the parent there are no observable fields to listen to. Arguments follow the
        // parent constructor's order, not slot order. Each cast throws ClassCastException if the
        // layout has a different view type at that id.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[12]
            , (View) bindings[16]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[14]
            , (TitleBarLayout) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[13]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[15]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that marked the root for lookup during mapping; setRootTag then stores
        // this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending as soon as construction ends, so executeBindings gets a first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used. The field starts with every bit set, and this assignment
                // narrows it; any nonzero value counts as pending in hasPendingBindings.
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
        boolean variableSet = true;
            // Stores nothing and returns true for any id or value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags under the same lock that hasPendingBindings uses. After
            // this call, hasPendingBindings reports false until invalidateAll runs again. Nothing
            // else is done with the copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
