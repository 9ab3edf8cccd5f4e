/*
 * Concrete holder for device_to_do_activity: it finds its views once and keeps the two included
 * layouts in step with itself. The static tables map each view with an id, and each include, to a
 * slot. mapBindings walks the inflated tree into a six-entry array, and the second constructor
 * hands those slots to the abstract parent and registers the includes as contained bindings.
 * Invalidation, pending-binding checks, the lifecycle owner and executeBindings are all forwarded
 * to the edit bar and the empty-state include, because this layout has no variables of its own.
 * mDirtyFlags records which part needs rebinding.
 */
package com.caldatro.module_device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldatro.module_device.DeviceBindingVariables;
import com.caldatro.module_device.R;

/**
 * Slot 0 is the LinearLayout root; slots 1 to 5 are the views with ids and the included layouts, in document order.
 */
public class DeviceToDoActivityBindingImpl extends DeviceToDoActivityBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six slots in all. The two includes sit under slot 0, the root LinearLayout, at
        // slots 2 and 3, each with its layout name and id, so the edit bar and the empty state
        // become nested bindings rather than plain views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"device_todo_edit_title", "device_layout_empty_to_do"},
            new int[] {2, 3},
            new int[] {com.caldatro.module_device.LayoutIds.device_todo_edit_title,
                com.caldatro.module_device.LayoutIds.device_layout_empty_to_do});
        // The ids map to slots 1, 4 and 5. A new view with an id in the layout needs its own slot
        // here and a larger size in mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.rv_todo, 4);
        sViewsWithIds.put(R.id.tv_delete, 5);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public DeviceToDoActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 must equal the highest slot plus one, and it matches the IncludedLayouts
        // size; otherwise a slot index used in the next constructor falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DeviceToDoActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: field 0 is the edit bar and field 1 the
        // empty-state include, which matches the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.caldatro.module_device.databinding.DeviceTodoEditTitleBinding) bindings[2]
            , (com.caldatro.module_device.databinding.DeviceLayoutEmptyToDoBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.caldatro.lib_common.base.TitleBarLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the layout marker left on it during inflation.
        // setRootTag then tags the root with this holder.
        this.rootLayout.setTag(null);
        // These calls make this holder the container of both includes, so their bindings are run
        // from this holder's executeBindings.
        setContainedBinding(this.editTitle);
        setContainedBinding(this.includeEmpty);
        setRootTag(root);
        // Marking everything dirty makes the first binding pass run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set here; bits 0x1 and 0x2 are raised through onFieldChange. The
                // includes are invalidated as well, so a full rebind reaches them too.
                mDirtyFlags = 0x4L;
        }
        editTitle.invalidateAll();
        includeEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The holder is pending if its own bits are set, or if either include still has
            // pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (editTitle.hasPendingBindings()) {
            return true;
        }
        if (includeEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as set even though nothing is
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the same owner to the includes lets anything they observe follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        editTitle.setLifecycleOwner(lifecycleOwner);
        includeEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the edit bar and field 1 the empty-state include; any other id is not
        // observed and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEditTitle((com.caldatro.module_device.databinding.DeviceTodoEditTitleBinding) object, fieldId);
            case 1 :
                return onChangeIncludeEmpty((com.caldatro.module_device.databinding.DeviceLayoutEmptyToDoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEditTitle(com.caldatro.module_device.databinding.DeviceTodoEditTitleBinding EditTitle, int fieldId) {
        // Only a change flagged as _all sets bit 0x1; a change to a single field returns false and
        // marks nothing here.
        if (fieldId == DeviceBindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeEmpty(com.caldatro.module_device.databinding.DeviceLayoutEmptyToDoBinding IncludeEmpty, int fieldId) {
        if (fieldId == DeviceBindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // The bits are cleared under the lock before the work starts, so a change that
                // arrives during the rebind sets its bit again and is not lost. Each include then
                // runs its own pending bindings.
                mDirtyFlags = 0L;
        }
        executeBindingsOn(editTitle);
        executeBindingsOn(includeEmpty);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editTitle
        flag 1 (0x2L): includeEmpty
        flag 2 (0x4L): null
    flag mapping end*/
}
