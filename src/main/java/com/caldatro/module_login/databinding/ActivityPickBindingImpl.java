/*
 * Connects the activity_pick layout to the fields of ActivityPickBinding. The first constructor
 * has mapBindings walk the inflated tree into a ten-slot array, using sViewsWithIds to send each
 * known view id to a slot, then hands the array to the second constructor, which casts each slot
 * into its base field. No variables or observed fields are handled here. The dirty flag therefore
 * only records that a rebind is due, and executeBindings clears it without touching any view.
 */
package com.caldatro.module_login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class ActivityPickBindingImpl extends ActivityPickBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array from mapBindings, and slot 0 holds the root layout, so ids
        // start at 1; for example ViewIds.et_search maps to 2, so bindings[2] becomes etSearch.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.titleBar, 1);
        sViewsWithIds.put(ViewIds.et_search, 2);
        sViewsWithIds.put(ViewIds.llRecommend, 3);
        sViewsWithIds.put(ViewIds.tvRecommend, 4);
        sViewsWithIds.put(ViewIds.ivSelect, 5);
        sViewsWithIds.put(ViewIds.rv_pick, 6);
        sViewsWithIds.put(ViewIds.tvNext, 7);
        sViewsWithIds.put(ViewIds.side, 8);
        sViewsWithIds.put(ViewIds.tv_letter, 9);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * -1L has every bit set, so the instance counts as having pending bindings until
     * executeBindings runs; reads and writes take the lock on this.
     */
    public long mDirtyFlags = -1L;
    public ActivityPickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count, the root plus nine mapped views; a new entry in sViewsWithIds
        // needs this raised to fit its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityPickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order, and each cast must match
        // the view at that slot or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.caldatro.module_login.wight.countrySelect.SideBar) bindings[8]
            , (com.caldatro.lib_common.base.TitleBarLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on the root view so it can
        // be found from that view later; invalidateAll runs last, once every field is set.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit, so hasPendingBindings turns true; requestRebind is called
                // outside the lock to schedule executeBindings.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, matching the local field count of 0 passed to super: no change triggers a
        // rebind.
        return false;
    }


    @Override
    public void executeBindings() {
        // Only resets the flag, which ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
