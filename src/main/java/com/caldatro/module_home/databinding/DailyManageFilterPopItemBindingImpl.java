/*
 * Implements the filter-row binding. On construction it maps the layout into six slots, fills the
 * parent's fields, tags the root and marks itself dirty, so the first pass writes the row text.
 * setItem, or setVariable with id 3, stores the entry, sets the single dirty bit and requests a
 * rebind. executeBindings later clears the flag and copies the entry's value into tvFilterItem.
 * hasPendingBindings reports true while mDirtyFlags is non-zero.
 */
package com.caldatro.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.Id;
import app.resources.LayoutIds;

public class DailyManageFilterPopItemBindingImpl extends DailyManageFilterPopItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the views with ids follow, then the included bindings.
        sIncludes = null;
        // Maps each view id to the slot where mapBindings places the found view. For example, the
        // view with Id.tvFilterItem lands in bindings[3], which the constructor casts to TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(Id.layoutItem, 1);
        sViewsWithIds.put(Id.clickTarget, 2);
        sViewsWithIds.put(Id.tvFilterItem, 3);
        sViewsWithIds.put(Id.scanLayout, 4);
        sViewsWithIds.put(Id.addDeviceLayout, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DailyManageFilterPopItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root at slot 0 and five id'd views at slots 1 to 5, with no
        // includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DailyManageFilterPopItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag stores this binding on it, so
        // DataBindingUtil.getBinding on this root returns this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the scheduled first pass can read them. It also
        // replaces the all-ones starting value of mDirtyFlags with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable ids as this module's mapper names them (3 is "item").
        if (variableId == 3) {
            setItem((com.caldatro.lib_common.bean.KeyValueParam) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable com.caldatro.lib_common.bean.KeyValueParam item) {
        // Assigned before the dirty bit is set, so any pass triggered by that bit reads the new
        // entry.
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Which bits are set is not checked: every pass rewrites the text. For example, setItem(p)
        // sets mDirtyFlags to 1, the pass resets it to 0, and tvFilterItem then shows
        // p.getValue().
        if (mItem != null) {
            tvFilterItem.setText(mItem.getValue());
        } else {
            // The cast selects the CharSequence overload. A null entry leaves the text view empty.
            tvFilterItem.setText((CharSequence) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
