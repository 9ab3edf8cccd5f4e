// Stand-in for facebook-login's LoginManager (not served). There is no Facebook app or web sign-in
// here: a sign-in succeeds with the account that a run signs in on the device (signInOnDevice),
// is cancelled when none is, and reports to the callback registered for the CallbackManager.
package com.facebook.login;

import android.app.Activity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import org.json.JSONObject;

import java.util.Collection;

public class LoginManager {

    private static final LoginManager INSTANCE = new LoginManager();
    private static JSONObject deviceAccount;
    private FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /** The Facebook account signed in on this device (null: none). */
    public static void signInOnDevice(JSONObject account) {
        deviceAccount = account;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        if (callback == null) return;
        if (deviceAccount == null) {
            callback.onCancel();
        } else {
            callback.onSuccess(new LoginResult(deviceAccount));
        }
    }

    public void logOut() {
    }
}
