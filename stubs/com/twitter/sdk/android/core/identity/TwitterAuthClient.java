// Stand-in for Twitter Kit's TwitterAuthClient (not served). There is no Twitter app or web
// sign-in here: authorize succeeds with the account a run signs in on the device
// (signInOnDevice), and fails when none is.
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;

import com.twitter.sdk.android.core.models.User;

public class TwitterAuthClient {

    public interface Callback {
        void success(User user);

        void failure(Exception e);
    }

    private static User deviceAccount;

    public static void signInOnDevice(User user) {
        deviceAccount = user;
    }

    public void authorize(Activity activity, Callback callback) {
        if (deviceAccount == null) {
            callback.failure(new IllegalStateException("Twitter: no account signed in"));
        } else {
            callback.success(deviceAccount);
        }
    }

    public int getRequestCode() {
        return 140;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
