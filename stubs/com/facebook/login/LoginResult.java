// Stand-in for facebook-login's LoginResult (not served): the signed-in Facebook user, as the
// Graph "me" request would give it (id, name, picture.data.url).
package com.facebook.login;

import org.json.JSONObject;

public class LoginResult {
    private final JSONObject profile;

    public LoginResult(JSONObject profile) {
        this.profile = profile;
    }

    public JSONObject getProfile() {
        return profile;
    }
}
