package com.hihonor.btapi.component.ota;

/**
 * Stand-in for the watch vendor API type PackageHeader (not served by any registry):
 * the members that the project's implementations override and its callers use.
 */
public abstract class PackageHeader {
    public abstract Integer getComponentLength();

    public abstract String getProduct();

    public abstract String getVersionName();
}
