/*
 * Recovers from an expired token on an outgoing HTTP request: retryWithNewToken reads the server's
 * response body, and when the request was marked as needing a token and the body reports it
 * invalid, refreshToken2 logs in again with the stored credentials. On success the new token is
 * saved and a rebuilt request carrying it is returned for a retry; on failure the saved token is
 * cleared, the session logged out and the login screen opened. A null return means no retry.
 */
package com.caldatro.haylou.utils;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.caldatro.haylou.app.HyApplication;
import com.caldatro.haylou.base.BaseResponse;
import com.caldatro.haylou.bean.LoginBean;
import com.caldatro.haylou.net.ApiManager;
import com.caldatro.haylou.net.RequestBodies;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import preferences.AppPreferences;
import okhttp3.Request;

import logging.Logger;

import app.res.strings.StringIds;

import retrofit2.Call;
import retrofit2.Response;

public class TokenUtils {

    /**
     * The caller supplies the lock; refreshes for requests sharing it run one at a time, and each
     * waiting request still runs its own refresh once it holds the lock.
     */
    public static Request retryWithNewToken(Request request, String content,Object lock) {
        BaseResponse baseResponse = null;
        try {
            baseResponse = JsonUtils.fromJson(content, BaseResponse.class);
            // Only requests whose NeedToken header equals "true" are handled; all others fall
            // through to null.
            if ("true".equals(request.header("NeedToken"))) {
                Logger.log("TokenUtil", "Token Invalid:" + baseResponse.isTokenInvalid() + " code:" + baseResponse.getCode());
                if (baseResponse.isTokenInvalid()) {
                    synchronized (lock) {
                        String newToken = refreshToken2();

                        // Both kinds of failed refresh, null for an HTTP error and "" for a
                        // rejected login, land in the else branch.
                        if (!TextUtils.isEmpty(newToken)) {
                            //更新本地存储新token
                            AppPreferences.saveToken(newToken);

                            //携带新token重试请求
                            return request.newBuilder()
                                    .removeHeader("NeedToken")
                                    .addHeader("Content-type", "application/json")
                                    .addHeader("deviceType", "android")
                                    .addHeader("lang", CommonUtil.getSysLanguage())
                                    .addHeader("token", newToken)
                                    .build();

                        } else {

                            AppPreferences.saveToken("");

                            ToastViewUtils.showToast(HyApplication.mApp.getString(StringIds.refresh_token_fail));
                            SessionManager.getInstance().logout();

                            Logger.log("TokenUtil", "刷新token 失败");
                            ARouter.getInstance().build("/login/LoginActivity").navigation();
                        }
                    }
                }
            }

        } catch (Exception e) {
            Logger.log("TokenUtil", "content :" + content + " .parse error:" + e.getMessage());
        }

        return null;
    }

    /**
     * execute() blocks, so the login request runs synchronously on the caller's thread.
     */
    public static String refreshToken2() throws IOException {
        Logger.log("TokenUtil", "----------refresh token---------------- ");
        String loginType = AppPreferences.getString("login_type", "phone");
        Map<String, String> params = new HashMap<>();

        // Example: login_type "email" sends email, password and loginType "email"; any value other
        // than "phone" or "email" takes the credential branch.
        switch (loginType) {
            case "phone":
                // Here phone holds the stored country code (default "86") and code holds the
                // account sent as userPhone.
                String phone = AppPreferences.getString("sp_country_code", "86");
                String password = AppPreferences.getPassword();
                String code = AppPreferences.getString("sp_account", "");
                params.put("countryCode", phone);
                params.put("userPhone", code);
                params.put("password", password);
                break;
            case "email":
                String email = AppPreferences.getString("sp_account", "");
                String pw = AppPreferences.getPassword();
                params.put("email", email);
                params.put("password", pw);
                break;
            default:
                String ltCredential = AppPreferences.getString("sp_credential", "");
                String areaCode = AppPreferences.getString("area_code", "CN");
                params.put("credential", ltCredential);
                params.put("areaCode", areaCode);
                break;
        }
        params.put("loginType", loginType);
        Call<LoginBean> call = ApiManager.getService().refreshToken(RequestBodies.mapToJsonBody(params));
        Response<LoginBean> response = call.execute();
        LoginBean bean = response.body();

        if (!response.isSuccessful()) {
            Logger.log("TokenUtil", "----------token refresh fail ,request exception");
            return null;
        }

        if (bean.isTokenInvalid()) {
            Logger.log("TokenUtil", "----------token refresh fail");
            return "";
        }

        Logger.log("TokenUtil", "----------token refresh success!");
        // The new token comes from the raw response's "token" header, not the body; a missing
        // header gives null, which the caller treats as failure.
        return response.raw().header("token");
    }


}
