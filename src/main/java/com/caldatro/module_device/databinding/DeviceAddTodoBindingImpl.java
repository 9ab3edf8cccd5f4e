/*
 * Builds the add-to-do holder and links it to the holder of the included remark layout.
 * mapBindings uses the include table and the id table to fill a ten-slot array, and slot 9
 * receives the include's own holder. The constructor passes everything to the base class and
 * registers the include as a contained binding. After that, invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all reach content too. A change that content signals sets
 * bit 0x1 of this holder's dirty flag.
 */
package com.caldatro.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldatro.module_device.DeviceBindingVariables;
import com.caldatro.module_device.R;

/**
 * Slot 0 is the LinearLayout root; slots 1 to 9 are the views with ids and the included layouts, in document order.
 */
public class DeviceAddTodoBindingImpl extends DeviceAddTodoBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 10 slots; setIncludes(0, ...) declares that the include sits directly
        // inside the view at slot 0 (the root) and that its holder, built from
        // device_add_todo_content, goes to slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"device_add_todo_content"},
            new int[] {9},
            new int[] {com.caldatro.module_device.LayoutIds.device_add_todo_content});
        // The eight ids fill slots 1 to 8, leaving slot 9 for the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.et_title, 2);
        sViewsWithIds.put(R.id.layoutDate, 3);
        sViewsWithIds.put(R.id.tvDate, 4);
        sViewsWithIds.put(R.id.layoutTime, 5);
        sViewsWithIds.put(R.id.tvTime, 6);
        sViewsWithIds.put(R.id.layoutRepeat, 7);
        sViewsWithIds.put(R.id.tvRepeat, 8);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public DeviceAddTodoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is slot 0, plus the eight mapped ids, plus the include at slot 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public DeviceAddTodoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, index 0, which onFieldChange routes to the include.
        super(bindingComponent, root, 1
            , (com.caldatro.module_device.databinding.DeviceAddTodoContentBinding) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (com.caldatro.lib_common.base.TitleBarLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this holder the container of content, so a rebind requested by content is
        // forwarded here.
        setContainedBinding(this.content);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: bit 0x2 alone marks a full rebind, and any
                // earlier 0x1 is dropped.
                mDirtyFlags = 0x2L;
        }
        // The include keeps its own flags, so it has to be invalidated separately.
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass is pending if either holder has work; for example, flags at 0 here with content
        // still invalidated returns true.
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include works with the same lifecycle owner as this holder.
        content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the only observed slot, and it always holds the include's holder.
                return onChangeContent((com.caldatro.module_device.databinding.DeviceAddTodoContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(com.caldatro.module_device.databinding.DeviceAddTodoContentBinding Content, int fieldId) {
        // Only the whole-object id _all marks bit 0x1; any other field id returns false and leaves
        // the flags unchanged.
        if (fieldId == DeviceBindingVariables._all) {
            synchronized(this) {
                    // OR keeps bit 0x2 if a full rebind is already pending, so 0x2 becomes 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
        // Runs the include's pending bindings after this holder's flags are cleared; this holder
        // sets no view values of its own.
        executeBindingsOn(content);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
}
