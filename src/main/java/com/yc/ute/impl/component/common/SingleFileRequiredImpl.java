/*
 * Extends SingleFileRequired to describe a single file by its type, source and destination package
 * names, file name and resource type. Getters override the base class; setters are plain void
 * methods and cannot be chained. The int fields are boxed on return, so they read 0 rather than
 * null when unset, while the String fields stay null until set.
 */
package com.yc.ute.impl.component.common;

import com.hihonor.btapi.component.common.SingleFileRequired;

public class SingleFileRequiredImpl extends SingleFileRequired {

    /**类型**/
    private int type;
    private String srcPackageName;
    private String desPackageName;
    /**文件名称**/
    private String name;

    /**
     * Stored separately from type; neither field is checked against the other.
     */
    private int resourceType;

    @Override
    public String getDesPackageName() {
        return desPackageName;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Integer getResourceType() {
        return resourceType;
    }

    @Override
    public String getSrcPackageName() {
        return srcPackageName;
    }

    @Override
    public Integer getType() {
        return type;
    }

    public void setDesPackageName(String desPackageName) {
        this.desPackageName = desPackageName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public void setSrcPackageName(String srcPackageName) {
        this.srcPackageName = srcPackageName;
    }

    /**
     * Assigns the value exactly as given; no range of type values is enforced here.
     */
    public void setType(int type) {
        this.type = type;
    }
}
