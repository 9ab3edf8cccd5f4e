/*
 * Concrete binding for the SpO2 month layout: no data variables, one contained child binding.
 * mapBindings fills five slots with the root, the views listed in sViewsWithIds and the
 * totalYmwView binding created from sIncludes. After construction, every invalidation, pending
 * check, lifecycle change and binding pass on this object is repeated on that child, so both stay
 * in step.
 */
package com.caldatro.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.Id;
import app.resources.LayoutIds;

public class FragmentSpo2DetailsMonthBindingImpl extends FragmentSpo2DetailsMonthBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the views with ids follow, then the included bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The root (index 0) includes item_details_spo2_total_ymw_view into slot 4. The highest
        // slot is therefore 4, giving the size 5 used here and in mapBindings.
        sIncludes.setIncludes(0,
            new String[] {"item_details_spo2_total_ymw_view"},
            new int[] {4},
            new int[] {LayoutIds.item_details_spo2_total_ymw_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(Id.topTitle, 1);
        sViewsWithIds.put(Id.scopeTextView, 2);
        sViewsWithIds.put(Id.vYMWDDetailsSpo2Chart, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSpo2DetailsMonthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSpo2DetailsMonthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // topTitle is built from the plain view in slot 1, while slot 4 arrives as an already
        // created binding and only needs a cast.
        super(bindingComponent, root, 1
            , FragmentSpo2DetailsMonthTopTitleBinding.bind((android.view.View) bindings[1])
            , (android.widget.TextView) bindings[2]
            , (com.caldatro.module_home.wight.YMWDDetailsSpo2Chart) bindings[3]
            , (ItemDetailsSpo2TotalYmwViewBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding as the container of the included child, so the child is handled
        // together with this binding.
        setContainedBinding(this.totalYmwView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Also resets the child, so a full refresh covers the included layout too.
        totalYmwView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work makes this binding report pending too, even when its own flag
        // is zero.
        if (totalYmwView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same lifecycle owner as this binding.
        totalYmwView.setLifecycleOwner(lifecycleOwner);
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
        // Clearing this binding's flag and running the child's pending bindings is all this pass
        // does.
        executeBindingsOn(totalYmwView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
