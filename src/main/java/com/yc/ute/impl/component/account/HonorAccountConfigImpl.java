/*
 * Extends HonorAccountConfig by holding the current huid and an account judgment status.
 */
package com.yc.ute.impl.component.account;

import com.hihonor.btapi.component.account.HonorAccountConfig;

public class HonorAccountConfigImpl extends HonorAccountConfig {

    private String currentHuid;
    private int accountJudgmentStatus;

    /**
     * The int field is boxed on return, so this never yields null; it reads 0 until set.
     */
    @Override
    public Integer getAccountJudgmentStatus() {
        return accountJudgmentStatus;
    }

    public String getCurrentHuid() {
        return currentHuid;
    }

    public void setAccountJudgmentStatus(int accountJudgmentStatus) {
        this.accountJudgmentStatus = accountJudgmentStatus;
    }

    /**
     * Returns this so calls can be chained onto the config.
     */
    @Override
    public HonorAccountConfig setCurrentHuid(String currentHuid) {
        this.currentHuid = currentHuid;
        return this;
    }

}
