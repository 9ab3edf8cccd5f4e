package com.yc.nadalsdk.bean;

import java.util.List;

/**
 * Stand-in for the watch SDK bean SupportAbilitySet (the SDK is not served by any registry): the
 * file types and licences the watch supports.
 */
public class SupportAbilitySet {
    private List<Integer> fileTypeList;
    private List<Integer> licenseList;

    public SupportAbilitySet(List<Integer> fileTypeList, List<Integer> licenseList) {
        this.fileTypeList = fileTypeList;
        this.licenseList = licenseList;
    }
}
