/*
 * Holds a control code and a volume for a music device as a MusicDeviceControl. The two-argument
 * builder fills both in one call, while the no-argument one leaves both at 0.
 */
package com.yc.ute.impl.component.music;

import com.hihonor.btapi.component.music.MusicDeviceControl;

public class MusicDeviceControlImpl extends MusicDeviceControl {

    private int control;
    private int volume;

    public MusicDeviceControlImpl() {
    }

    /**
     * The int field is boxed on return, so this getter and getVolume never return null.
     */
    public Integer getControl() {
        return this.control;
    }

    public Integer getVolume() {
        return this.volume;
    }

    public void setControl(int control) {
        this.control = control;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public static MusicDeviceControlImpl builder() {
        return new MusicDeviceControlImpl();
    }

    public static MusicDeviceControlImpl builder(int value,int volume) {
       MusicDeviceControlImpl impl = new MusicDeviceControlImpl();
       impl.setControl(value);
       impl.setVolume(volume);
        return impl;
    }

}
