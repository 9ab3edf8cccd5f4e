/*
 * Holds two integer lists, for file types and licenses. The setters keep the caller's list itself
 * without copying it, so later changes to that list show through the getters. Both lists are null
 * until set.
 */
package com.yc.ute.impl.component.setting;

import com.hihonor.btapi.component.setting.SupportAbilitySet;

import java.util.List;

public class SupportAbilitySetImpl extends SupportAbilitySet {

    private List<Integer> fileTypeList;

    private List<Integer> licenseList;

    @Override
    public List<Integer> getFileTypeList() {
        return fileTypeList;
    }

    @Override
    public List<Integer> getLicenseList() {
        return licenseList;
    }

    public void setFileTypeList(List<Integer> fileTypeList) {
        this.fileTypeList = fileTypeList;
    }

    public void setLicenseList(List<Integer> licenseList) {
        this.licenseList = licenseList;
    }

}
