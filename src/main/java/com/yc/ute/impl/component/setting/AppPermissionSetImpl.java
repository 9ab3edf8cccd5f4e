/*
 * Holds two integer lists as an AppPermissionSet: the permissions in question and their results.
 * Only setPermissionResultList returns this for chaining; setPermissionList returns nothing.
 */
package com.yc.ute.impl.component.setting;

import androidx.annotation.NonNull;

import com.hihonor.btapi.component.setting.AppPermissionSet;

import java.util.List;

public class AppPermissionSetImpl extends AppPermissionSet {
    private List<Integer> permissionList;
    private List<Integer> permissionResultList;

    @Override
    public List<Integer> getPermissionList() {
        return permissionList;
    }

    public List<Integer> getPermissionResultList() {
        return permissionResultList;
    }

    @Override
    public void setPermissionList(@NonNull List<Integer> permissionList) {
        this.permissionList = permissionList;
    }

    @Override
    public AppPermissionSet setPermissionResultList(@NonNull List<Integer> permissionResultList) {
        this.permissionResultList = permissionResultList;
        return this;
    }
}
