package com.hihonor.btapi.component.setting;

import java.util.List;

/**
 * Stand-in for the watch vendor API type AppPermissionSet (not served by any registry):
 * the members that the project's implementations override and its callers use.
 */
public abstract class AppPermissionSet {
    public abstract List<Integer> getPermissionList();

    public abstract void setPermissionList(List<Integer> permissionList);

    public abstract AppPermissionSet setPermissionResultList(List<Integer> permissionResultList);
}
