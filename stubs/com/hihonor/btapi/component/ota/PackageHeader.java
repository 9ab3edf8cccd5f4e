package com.hihonor.btapi.component.ota;

/**
 * Stand-in for the watch vendor API type PackageHeader (not served by any registry):
 * only the members that the project's implementations override.
 */
public abstract class PackageHeader {
    public abstract Integer getComponentLength();

    public abstract String getProduct();

    public abstract String getVersionName();
}
