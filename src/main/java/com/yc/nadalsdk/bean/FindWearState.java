/*
 * Holds one int switch state, with the STATE_ constants naming the values 1 to 3; nothing checks
 * the range, and the no-argument constructor leaves 0, which matches none of them.
 */
package com.yc.nadalsdk.bean;

public class FindWearState {
    public static final int STATE_OPEN = 1; //开启
    public static final int STATE_CLOSE = 2;//关闭
    public static final int STATE_DEVICE_CLOSE = 3;//设备关闭

    private int findWearState;//开关状态

    public FindWearState() { }

    public FindWearState(int status) {
        findWearState = status;
    }

    public int getFindWearState() {
        return findWearState;
    }

    public void setFindWearState(int status) {
        this.findWearState = status;
    }
}
