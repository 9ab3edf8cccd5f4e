// Stand-in for Google Fit (play-services-fitness is not served): the app's writes go to an
// in-memory history on this phone instead of the Fit service, so a run can read back what the
// app sent.
package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class Fitness {

    private static final HistoryClient HISTORY = new HistoryClient();

    private Fitness() {
    }

    public static HistoryClient getHistoryClient(Context context, GoogleSignInAccount account) {
        return HISTORY;
    }
}
