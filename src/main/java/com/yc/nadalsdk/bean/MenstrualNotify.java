/*
 * Carries a notification capability value and an on/off switch. The five constants are distinct
 * single bits (0x01 to 0x10), so they combine with OR; for example 0x02 | 0x08 gives 0x0A.
 */
package com.yc.nadalsdk.bean;

public class MenstrualNotify {
    public final static int ACTIVATION_SWITCH = 0x01;//标志设置
    public final static int NOTIFY_ON_MENSTRUAL_START = 0x02;//启动通知（开始时提醒）
    public final static int NOTIFY_ON_MENSTRUAL_END = 0x04;//结束通知（结束时提醒）
    public final static int NOTIFY_ON_EASY_TO_PREGNANT_START = 0x08;//易孕期开始提醒
    public final static int NOTIFY_ON_EASY_TO_PREGNANT_END = 0x10;//易孕期结束提醒
    private int notifyAbility;//提醒能力
    private boolean enable;//开关

    public MenstrualNotify() { }

    /**
     * Stores both values as given, with no check of the bits against the constants; the
     * no-argument constructor leaves 0 and false.
     */
    public MenstrualNotify(int notifyAbility, boolean enable) {
        this.notifyAbility = notifyAbility;
        this.enable = enable;
    }

    public boolean getEnable() {
        return enable;
    }

    public int getNotifyAbility() {
        return notifyAbility;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setNotifyAbility(int notifyAbility) {
        this.notifyAbility = notifyAbility;
    }
}
