// Stand-in for AndroidAutoSize (not served): which units AutoSize adapts.
package me.jessyan.autosize.unit;

public final class UnitsManager {
    private boolean supportSP = true;

    public UnitsManager setSupportSP(boolean supportSP) {
        this.supportSP = supportSP;
        return this;
    }
}
