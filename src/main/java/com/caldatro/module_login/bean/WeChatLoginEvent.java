package com.caldatro.module_login.bean;

/**
 * Posted on the EventBus when a WeChat sign-in ends: success, and the WeChat user it gave.
 */
public class WeChatLoginEvent {

    private final boolean success;
    public final WxUser wxUser;

    public WeChatLoginEvent(boolean success, WxUser wxUser) {
        this.success = success;
        this.wxUser = wxUser;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class WxUser {
        public String unionid;
        public String nickname;
        public String headimgurl;
        public int sex;
    }
}
