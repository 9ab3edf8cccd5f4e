/*
 * Concrete binding for the account and security layout. It declares no variables and watches no
 * fields, so its only work is finding the views once. The constructor has mapBindings walk the
 * view tree into a five-slot array. Slot 0 holds the root and slots 1 to 4 hold the ids in
 * sViewsWithIds, and those slots are then handed to the parent constructor. The dirty-flag methods
 * keep the library's rebind cycle running, though executeBindings sets nothing on any view.
 */
package com.example.module_mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_mine.R;
import com.caldatro.lib_common.base.TitleBarLayout;
import com.caldatro.lib_common.view.CommItemView;

public class MineActivityAccountAndSecurityBindingImpl extends MineActivityAccountAndSecurityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id's number is its slot in the mapBindings array. For example, itemChangePwd gets
        // bindings[3] because R.id.item_change_pwd is put at 3.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.itemview_email, 2);
        sViewsWithIds.put(R.id.item_change_pwd, 3);
        sViewsWithIds.put(R.id.item_logout, 4);
    }
    // views
    @NonNull
    private final LinearLayoutCompat mboundView0;

    public MineActivityAccountAndSecurityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root plus the four ids put in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MineActivityAccountAndSecurityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CommItemView) bindings[3]
            , (CommItemView) bindings[4]
            , (CommItemView) bindings[2]
            , (TitleBarLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as the root view's tag, which is how DataBindingUtil.getBinding
        // finds it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a pass is pending; 0x1L is the single flag this layout
                // uses.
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
        // No variable id is checked. Every call reports success and stores nothing.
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
            // Clearing the flags is the whole pass, and it makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
