package com.hihonor.btapi.component.account;

import androidx.annotation.NonNull;

import com.hihonor.btapi.data.Response;

/**
 * account component
 */
public interface AccountComponent {
    /**
     * 设置账号信息，返回成功与否
     *
     * @param honorAccount 账号信息
     * @return 设置成功与否
     */
    Response<HonorAccountConfig> setHonorAccount(@NonNull HonorAccountConfig honorAccount);

    /**
     * 生成各个模块的数据结构
     *
     * @param dataClass 数据结构class
     */
    @NonNull
    <T> T generateParams(@NonNull Class<T> dataClass);
}
