/*
 * Implements the account component as a singleton adapter. generateParams hands out a fresh
 * HonorAccountConfigImpl for the caller to fill in. setHonorAccount then forwards that config to
 * the shared AccountManager and returns its response unchanged. The stored context is never read
 * in this class.
 */
package com.yc.ute.impl.component.account;

import android.content.Context;

import androidx.annotation.NonNull;

import com.hihonor.btapi.component.account.AccountComponent;
import com.hihonor.btapi.component.account.HonorAccountConfig;
import com.hihonor.btapi.data.Response;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.ute.module.component.account.AccountManager;

public class AccountComponentImpl implements AccountComponent {
    private static AccountComponentImpl instance;
    private String TAG = "AccountComponentImpl---";
    Context mContext;

    /**
     * If the first call passes a null context, it logs a message and returns null without setting
     * instance, so a later call with a context can still create it. Once instance exists, any
     * context passed later is ignored.
     */
    public static synchronized AccountComponentImpl getInstance(Context context) {
        if (instance == null) {
            if(context == null) {
                LogUtils.i("The provided context must not be null!");
            } else {
                instance = new AccountComponentImpl(context);
            }
        }
        return instance;
    }

    private AccountComponentImpl(Context context) {
        LogUtils.i(TAG,"AccountComponentImpl  初始化");
        mContext = context;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public <T> T generateParams(@NonNull Class<T> clazz) {
        // Only an exact match on HonorAccountConfig.class is handled; any other class, including a
        // subclass, returns null.
        if (clazz.equals(HonorAccountConfig.class)) {
            return (T) new HonorAccountConfigImpl();
        }
        return null;
    }

    @Override
    public Response<HonorAccountConfig> setHonorAccount(@NonNull HonorAccountConfig params) {
        return AccountManager.getInstance().setHonorAccount(params);
    }
}
