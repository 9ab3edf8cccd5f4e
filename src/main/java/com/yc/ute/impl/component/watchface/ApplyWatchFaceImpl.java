/*
 * Holds the parameters for applying a watch face: an id, a version, an operate code and a flag for
 * receiving a file. Instances come from builder(). setId, setVersion and the Integer setOperate
 * return this so calls can chain.
 */
package com.yc.ute.impl.component.watchface;

import com.hihonor.btapi.component.watchface.ApplyWatchFace;

public class ApplyWatchFaceImpl extends ApplyWatchFace {
    private String id;
    private String version;
    private int operate;
    private boolean needReceiveFile;

    public static ApplyWatchFaceImpl builder() {
        return new ApplyWatchFaceImpl();
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public boolean getNeedReceiveFile() {
        return needReceiveFile;
    }

    public int getOperate() {
        return operate;
    }

    @Override
    public String getVersion() {
        return version;
    }

    public boolean isNeedReceiveFile() {
        return needReceiveFile;
    }

    @Override
    public ApplyWatchFace setId(String id) {
        this.id = id;
        return this;
    }

    public void setNeedReceiveFile(boolean needReceiveFile) {
        this.needReceiveFile = needReceiveFile;
    }

    public void setOperate(int operate) {
        this.operate = operate;
    }

    @Override
    public ApplyWatchFace setVersion(String version) {
        this.version = version;
        return this;
    }

    /**
     * Unboxes into the int field, so null throws NullPointerException. A call with an int literal
     * binds to the void int overload instead, so chaining needs an Integer argument.
     */
    @Override
    public ApplyWatchFace setOperate(Integer operate) {
        this.operate = operate;
        return this;
    }

}
