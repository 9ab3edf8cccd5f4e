// Stand-in for Twitter Kit's User model (Twitter Kit is not served): the fields the app reads.
package com.twitter.sdk.android.core.models;

public class User {
    public final long id;
    public final String name;
    public final String profileImageUrl;

    public User(long id, String name, String profileImageUrl) {
        this.id = id;
        this.name = name;
        this.profileImageUrl = profileImageUrl;
    }

    public long getId() {
        return id;
    }
}
