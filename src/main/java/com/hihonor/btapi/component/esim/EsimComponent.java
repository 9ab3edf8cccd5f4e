package com.hihonor.btapi.component.esim;

import androidx.annotation.NonNull;

import com.hihonor.btapi.data.Response;

import java.util.List;

/**
 * Device eSIM operations. Queries and changes return a Response, while the two baseband
 * notifications return nothing to check. generateParams creates a new instance of the requested
 * parameter type for these calls.
 */
public interface EsimComponent {
    /**
     * 获取eSIM信息
     *
     * @return eSIM信息
     */
    Response<List<? extends EsimInfo>> getEsimInfo();

    /**
     * 删除eSIM配置文件
     *
     * @param esimProfileList 配置文件
     * @return 删除结果
     */
    Response<?> deleteEsimProfile(List<EsimProfile> esimProfileList);

    /**
     * 激活eSIM
     *
     * @param activateEsim 激活信息
     * @return 激活结果
     */
    Response<?> activateEsim(@NonNull ActivateEsim activateEsim);

    /**
     * 获取基带被动checkcode时设备的eSIM信息
     *
     * @param esimConfirmInfo 确认信息
     * @return eSIM信息
     */
    Response<EsimConfirmInfo> setEsimConfirmInfo(@NonNull EsimConfirmInfo esimConfirmInfo);

    /**
     * 通知基带checkcode
     */
    void setConfirmResultResponse();

    /**
     * 通知基带生成eSIM的Certificate和Signature
     */
    void setEsimAuthenticationResponse();

    /**
     * 获取eSIM电量信息
     *
     * @return eSIM电量信息
     */
    Response<EsimBatteryInfo> getEsimBatteryInfo();

    /**
     * 创建一个新的参数对象
     *
     * @param cls 参数类型
     * @return 参数对象
     */
    @NonNull
    <T> T generateParams(@NonNull Class<T> cls);
}
