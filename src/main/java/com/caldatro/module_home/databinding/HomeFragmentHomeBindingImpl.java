/*
 * Concrete binding for home_fragment_home that owns three included card bindings and drives them
 * together with itself. The static tables tell mapBindings which slots receive id'd views and
 * which receive child bindings. The constructor then links each child as contained, so a child's
 * rebind request is handled through this parent. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each do their own step and then repeat it on all three
 * cards.
 */
package com.caldatro.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.Id;
import app.resources.LayoutIds;

public class HomeFragmentHomeBindingImpl extends HomeFragmentHomeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the views with ids follow, then the included bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // Index 0 means the includes sit directly under the root. Slots 6, 7 and 8 receive
        // bindings created from the three listed layouts, in that order.
        sIncludes.setIncludes(0,
            new String[] {"view_notification_open_view", "view_notification_first_register_view", "view_notification_personal_info_view"},
            new int[] {6, 7, 8},
            new int[] {LayoutIds.view_notification_open_view, LayoutIds.view_notification_first_register_view, LayoutIds.view_notification_personal_info_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(Id.appBarLayout, 1);
        sViewsWithIds.put(Id.welcomeText, 2);
        sViewsWithIds.put(Id.menuButton, 3);
        sViewsWithIds.put(Id.refreshLayout, 4);
        sViewsWithIds.put(Id.recyclerView, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HomeFragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 counts slot 0, the five id'd views in slots 1 to 5, and the three includes in
        // slots 6 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HomeFragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6 to 8 already hold bindings, so they are cast rather than bound. They are passed
        // between menuButton and refreshLayout to match the parent constructor's parameter order.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (ViewNotificationOpenViewBinding) bindings[6]
            , (ViewNotificationFirstRegisterViewBinding) bindings[7]
            , (ViewNotificationPersonalInfoViewBinding) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Without these links, each card would schedule its own rebinds apart from this binding.
        setContainedBinding(this.bgPermissionCard);
        setContainedBinding(this.firstRegisterCard);
        setContainedBinding(this.threeMonthCard);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The cards are invalidated too, so a full rebind refreshes every card.
        bgPermissionCard.invalidateAll();
        firstRegisterCard.invalidateAll();
        threeMonthCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any card counts as pending for this binding. It is checked only after
        // this binding's own flag.
        if (bgPermissionCard.hasPendingBindings()) {
            return true;
        }
        if (firstRegisterCard.hasPendingBindings()) {
            return true;
        }
        if (threeMonthCard.hasPendingBindings()) {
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
        bgPermissionCard.setLifecycleOwner(lifecycleOwner);
        firstRegisterCard.setLifecycleOwner(lifecycleOwner);
        threeMonthCard.setLifecycleOwner(lifecycleOwner);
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
        // Runs each card's pending bindings right after this one's, in card order.
        executeBindingsOn(bgPermissionCard);
        executeBindingsOn(firstRegisterCard);
        executeBindingsOn(threeMonthCard);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
