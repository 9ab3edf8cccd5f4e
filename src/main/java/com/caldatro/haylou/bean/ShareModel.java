package com.caldatro.haylou.bean;

/**
 * One share target of the share dialogs: its type (1 WeChat chat, 2 WeChat moments, 3 QQ,
 * 4 Qzone, 5 Weibo, 6 other apps, 7 Facebook, 8 system share, 9 direct share, 10 save to the
 * gallery) and its icon.
 */
public class ShareModel {
    public final int type;
    public final int iconRes;

    public ShareModel(int type, int iconRes) {
        this.type = type;
        this.iconRes = iconRes;
    }

    public int getType() {
        return type;
    }
}
