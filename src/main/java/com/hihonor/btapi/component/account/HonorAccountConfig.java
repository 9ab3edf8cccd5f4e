/*
 * Declares an abstract account holder. Callers set the current HUID through a setter that returns
 * the config for chaining, then read back a comparison status. The status is meant to be one of
 * three int constants, which the IntDef annotation restricts at compile time.
 */
package com.hihonor.btapi.component.account;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 账号信息
 */
public abstract class HonorAccountConfig {
    /**
     * 当前账号登录信息与手表账号信息一致
     */
    public static final int ACCOUNT_SAME = 0;

    /**
     * 当前账号登录信息与手表账号信息不一致
     */
    public static final int ACCOUNT_DIFFERENT = 1;

    /**
     * 手表上未登录账号或者获取登录状态失败
     */
    public static final int ACCOUNT_NO = 2;

    /**
     * 账号状态枚举类
     */
    @IntDef({
            // With SOURCE retention, lint checks getAccountJudgmentStatus values against these
            // three. Nothing is enforced at runtime, and the boxed Integer may still be null.
            ACCOUNT_SAME,
            ACCOUNT_DIFFERENT,
            ACCOUNT_NO})
    @Retention(RetentionPolicy.SOURCE)
    public @interface AccountJudgmentStatusDef {
    }

    /**
     * 设置当前登录huid
     *
     * @param currentHuid 当前登录账号的HUID
     * @return HonorAccountConfig
     */
    public abstract HonorAccountConfig setCurrentHuid(String currentHuid);

    /**
     * 返回当前登录的账号信息与手表账号信息的一致性比对结果
     *
     * @return 具体结果请见{@link AccountJudgmentStatusDef}
     */
    @AccountJudgmentStatusDef
    public abstract Integer getAccountJudgmentStatus();
}
