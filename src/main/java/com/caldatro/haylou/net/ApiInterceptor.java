/*
 * Exposes three OkHttp interceptors as public fields. headerInterceptor stamps each request with
 * token, app, phone, user and NFC headers. logInterceptor and nfcInterceptor run the call, save
 * any token the server returns, and send the request that TokenUtils returns in its place when it
 * returns one. Otherwise they log the exchange with the token header removed and return a response
 * with a refilled body; nfcInterceptor also turns NFC error codes in the body into a toast. Device
 * fields are cached on first use and shared by every request through one instance.
 */
package com.caldatro.haylou.net;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.caldatro.haylou.app.HyApplication;
import com.caldatro.haylou.manager.UserInfoManager;
import com.caldatro.haylou.ui.device.card.bean.NfcCardErrorResult;
import com.caldatro.haylou.ui.device.card.bean.NfcErrorResultJson;
import com.caldatro.haylou.ui.device.card.data.CardRepository;
import com.caldatro.haylou.utils.AppContextHolder;
import com.caldatro.haylou.utils.AppNameUtils;
import com.caldatro.haylou.utils.CommonUtil;
import com.caldatro.haylou.utils.JsonUtils;
import com.caldatro.haylou.utils.LogUtil2;
import com.caldatro.haylou.utils.TokenUtils;
import com.caldatro.haylou.utils.ToastViewUtils;
import com.brarivia.lib_base.utils.LsLog;

import java.io.IOException;

import okio.Buffer;
import app.res.strings.StringIds;
import preferences.AppPreferences;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * description ：  OkHttpRequest
 */

public class ApiInterceptor implements Interceptor {
    public final String tag = "MyInterceptor";

    /**
     * Times the call, then reads the whole body once as a string; everything after works from that
     * string, since the original body cannot be read again.
     */
    public Interceptor logInterceptor = new Interceptor() {
        // Lock owned by this interceptor and handed to TokenUtils; nfcInterceptor has its own, so
        // the two do not share one.
        public final Object lock = new Object();
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request originRequest = chain.request();
            long t1 = System.currentTimeMillis();
            Response response = chain.proceed(chain.request());

            // A non-empty token header on any response replaces the stored token before the retry
            // check, so it is saved even when the request is then resent.
            if (!TextUtils.isEmpty(response.header("token"))) {
                AppPreferences.saveToken(response.header("token"));
            }

            long t2 = System.currentTimeMillis();
            // Milliseconds for the network call only; reading the body happens after t2.
            long time = t2 - t1;
            MediaType mediaType = response.body().contentType();
            String content = response.body().string();

            // When TokenUtils returns a request, decided from the body text, that request is sent
            // and its response returned as is: not logged here and not rebuffered.
            Request newRequest = TokenUtils.retryWithNewToken(originRequest, content, lock);
            if (newRequest != null) {
                return chain.proceed(newRequest); //新的响应
            }

            // 日志中不输出token
            Request loggedRequest = originRequest.newBuilder().removeHeader("token").build();
            //创建一个新的response, 否则response.body close 上层无法获取数据
            Log.d(tag, "----------Request Start----------------");
            Log.d(tag, "| " + loggedRequest + loggedRequest.headers());
            Log.d(tag, "| 请求参数--：" + requestBodyText(originRequest.body()));
            Log.d(tag, "| Response:" + AppNameUtils.formatJson(content));
            Log.d(tag, "----------Request End:" + time + "毫秒----------");

            // Keeps status and headers, with a new body made from the saved text and the original
            // media type so callers can still read it.
            return response.newBuilder()
                    .body(ResponseBody.create(mediaType, content))
                    .build();
        }
    };

    /**
     * Filled on the first request; a non-empty value set by a caller beforehand is used instead of
     * the Build constant.
     */
    public String brand = "";
    public String model = "";
    public String sysVersion = "";

    public Interceptor headerInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            // Read from preferences on every request, so a token saved from one response is sent
            // on the next request.
            String token = AppPreferences.getToken();
            String version = "";
            if (AppContextHolder.getAppInfo() != null) {
                version = AppNameUtils.getAppVersion(AppContextHolder.getAppInfo()); //App版本号
            }
            if (TextUtils.isEmpty(brand)) {
                brand = android.os.Build.BRAND;//硬件制造商
            }
            if (TextUtils.isEmpty(model)) {
                model = android.os.Build.MODEL;
            }
            if (TextUtils.isEmpty(sysVersion)) {
                sysVersion= Build.VERSION.RELEASE;//Android版本号
            }

            String OTAVersion = CommonUtil.getWatchFirmwareVersion();

            Request original = chain.request();
            // addHeader appends rather than replaces, so a name the caller already set is sent
            // twice. userId and ls_userId carry the same value, empty when no user info is loaded,
            // and any NeedToken header from the caller is removed before sending.
            Request.Builder requestBuilder = original.newBuilder()
                    .addHeader("Content-type", "application/json")
                    .addHeader("deviceType", "android")
                    .addHeader("appVersion", version)
                    .addHeader("lang", getSysLanguage())
                    .addHeader("userId", UserInfoManager.Companion.getInstance().loadUserInfo() != null ? UserInfoManager.Companion.getInstance().loadUserInfo().getUserId() + "" : "")
                    .addHeader("token", token)
                    .addHeader("brand", brand)
                    .addHeader("model", model)
                    .addHeader("phoneSysVersion", sysVersion)
                    .addHeader("otaVersion", OTAVersion)

                    //LS04 NFC
                    .addHeader("ls_userId", UserInfoManager.Companion.getInstance().loadUserInfo() != null ? UserInfoManager.Companion.getInstance().loadUserInfo().getUserId() + "" : "")
                    .addHeader("ls_nfc_imei", AppPreferences.getString("last_connect_mac", ""))
                    .addHeader("ls_nfc_cplc", CardRepository.cplc)
                    .addHeader("ls_nfc_module", CommonUtil.isLs05sModule() ? CardRepository.NFC_MODULE_LS05S :CardRepository.NFC_MODULE_LS04)
                    .addHeader("ls_platform", CardRepository.NFC_PLATFORM)

                    .addHeader("appId", "YOUR_APP_ID")
                    .addHeader("oemId", "YOUR_OEM_ID")
                    .removeHeader("NeedToken");

            // The log line below prints a header copy without token; the request sent still
            // carries it.
            Request request = requestBuilder.build();
            // 日志中不输出token
            LogUtil2.logWithFlag(tag, "----------Request " + request.headers().newBuilder().removeAll("token").build() + "----------",false);
            return chain.proceed(request);
        };
    };

    /**
     * Same flow as logInterceptor, plus an NFC error check on the body before logging, with output
     * through LogUtil2 instead of Log.
     */
    public Interceptor nfcInterceptor = new Interceptor() {
        public final Object lock = new Object();
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request originRequest = chain.request();
            long t1 = System.currentTimeMillis();
            Response response = chain.proceed(chain.request());

            if (!TextUtils.isEmpty(response.header("token"))) {
                AppPreferences.saveToken(response.header("token"));
            }

            long t2 = System.currentTimeMillis();
            long time = t2 - t1;
            MediaType mediaType = response.body().contentType();
            String content = response.body().string();

            // A resent request skips the NFC error check, the logging and the body rebuild.
            Request newRequest = TokenUtils.retryWithNewToken(originRequest, content, lock);
            if (newRequest != null) {
                return chain.proceed(newRequest); //新的响应
            }

            //nfc全局处理error
            try{
                // The body goes through formatJson before parsing; any exception in this outer
                // block, a parse failure included, silently skips the check.
                NfcErrorResultJson nfcErrorResultJson = JsonUtils.fromJson(AppNameUtils.formatJson(content), NfcErrorResultJson.class);
                // A toast appears only when data.resp_code is present; a body without data or code
                // passes untouched.
                if (nfcErrorResultJson!=null && nfcErrorResultJson.getData()!=null && nfcErrorResultJson.getData().getResp_code()!=null) {
                    String resp_msg = nfcErrorResultJson.getData().getResp_msg();
                    String resp_code = nfcErrorResultJson.getData().getResp_code();
                    // Default message: resp_code "E7" gives "01-E7," followed by the localized
                    // contact-customer-service text.
                    String error = "01-"+resp_code+","+HyApplication.getContext().getString(StringIds.contact_customer_service);
                    try{
                        // resp_msg may itself hold JSON; if it parses and has a code, say "305",
                        // the message becomes "02-305," plus the same text. A failure here keeps
                        // the 01 message.
                        NfcCardErrorResult nfcCardErrorResult = JsonUtils.fromJson(resp_msg, NfcCardErrorResult.class);
                        if (nfcCardErrorResult!=null && nfcCardErrorResult.getCode()!=null){
                            error ="02-"+nfcCardErrorResult.getCode()+","+ HyApplication.getContext().getString(StringIds.contact_customer_service);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        LogUtil2.log(tag,"NfcErrorResultJson "+e);
                    }
                    ToastViewUtils.postToast(error);
                }
            }catch (Exception e){
                //不处理
            }


            // 日志中不输出token
            Request loggedRequest = originRequest.newBuilder().removeHeader("token").build();
            //创建一个新的response, 否则response.body close 上层无法获取数据
            LogUtil2.logWithFlag(tag,"------NFC----Request Start----------------",false);
            LogUtil2.logWithFlag(tag,"| " + loggedRequest + loggedRequest.headers(),false);
            LogUtil2.logWithFlag(tag,"| 请求参数--：" + requestBodyText(originRequest.body()),false);
            LogUtil2.logWithFlag(tag,"| Response:" + AppNameUtils.formatJson(content),false);
            LogUtil2.logWithFlag(tag,"----------Request End:" + time + "毫秒----------",false);

            return response.newBuilder()
                    .body(ResponseBody.create(mediaType, content))
                    .build();
        }
    };

    /**
     * Copies the body into an okio Buffer and decodes it as UTF-8; a null body gives "", and an
     * IOException while writing gives "did not work".
     */
    public final String requestBodyText(RequestBody request) {
        try {
            Buffer buffer = new Buffer();
            if (request != null) {
                request.writeTo(buffer);
            } else {
                return "";
            }
            return buffer.readUtf8();
        } catch (IOException e) {
            return "did not work";
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return null;
    }


    /**
     * 获取系统语言 并判断是否是台湾地区
     */
    public final String getSysLanguage() {
        String language = CommonUtil.getSysLanguage();
        LsLog.INSTANCE.log(tag,"getSysLanguage language : " + language);
        // Only Chinese is remapped, case-insensitively: zh with country TW or HK returns "tw", zh
        // with CN keeps the code CommonUtil returned, and any other language passes through.
        if (language.equalsIgnoreCase("ZH")) {
            /**
             * 网络请求头中 台湾、香港地区语言为 tw；简体为 zh
             */
            String countryCode = CommonUtil.getCountry();
            LsLog.INSTANCE.log(tag,"getSysLanguage country : " + countryCode);
            if (!TextUtils.isEmpty(countryCode)
                    && countryCode.equalsIgnoreCase("TW")
                    || countryCode.equalsIgnoreCase("HK")) {
                language = "tw";
            }
        }
        return language;
    }
}
