package com.yc.nadalsdk.bean;

/**
 * Stand-in for the watch SDK bean HonorAccountConfig (the SDK is not served by any registry): the
 * account id the phone sends and the watch's judgement of it (1: another account, so the watch
 * resets itself; 0: the account it holds).
 */
public class HonorAccountConfig {
    private int accountJudgmentStatus;
    private String currentHuid;

    public String getCurrentHuid() {
        return currentHuid;
    }

    public void setAccountJudgmentStatus(int accountJudgmentStatus) {
        this.accountJudgmentStatus = accountJudgmentStatus;
    }
}
