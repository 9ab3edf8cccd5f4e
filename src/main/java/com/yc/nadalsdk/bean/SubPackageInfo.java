/*
 * Pairs an int command head and flag with the byte array of data to send; the array is stored and
 * returned by reference, so later changes made by the caller show through getmAllSendData.
 */
package com.yc.nadalsdk.bean;

public class SubPackageInfo {
    private int cmdHead;
    private int flag;
    private byte[] mAllSendData = null;

    public SubPackageInfo() {
    }

    public int getCmdHead() {
        return cmdHead;
    }

    public int getFlag() {
        return flag;
    }

    public byte[] getmAllSendData() {
        return mAllSendData;
    }

    public void setCmdHead(int cmdHead) {
        this.cmdHead = cmdHead;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setmAllSendData(byte[] mAllSendData) {
        this.mAllSendData = mAllSendData;
    }

    public SubPackageInfo(int cmdHead, int flag, byte[] mAllSendData) {
        this.cmdHead = cmdHead;
        this.flag = flag;
        this.mAllSendData = mAllSendData;
    }

    /**
     * Sets only the data, leaving cmdHead and flag at 0.
     */
    public SubPackageInfo(byte[] mAllSendData) {
        this.mAllSendData = mAllSendData;
    }
}
