/*
 * Carries the values of an OTA package header (version name, product and component length) behind
 * the PackageHeader getters. The plain setters fill it in before it is handed out as a
 * PackageHeader.
 */
package com.yc.ute.impl.component.ota;

import com.hihonor.btapi.component.ota.PackageHeader;

public class PackageHeaderImpl extends PackageHeader {
    private String versionName;
    private String product;
    private int componentLength;

    /**
     * The int is boxed into an Integer, so an unset length reads as 0, never null.
     */
    @Override
    public Integer getComponentLength() {
        return componentLength;
    }

    @Override
    public String getProduct() {
        return product;
    }

    @Override
    public String getVersionName() {
        return versionName;
    }

    public void setComponentLength(int componentLength) {
        this.componentLength = componentLength;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
