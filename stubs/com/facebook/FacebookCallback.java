// Stand-in for facebook-common's FacebookCallback (facebook-common/facebook-login are not served):
// the result callback of a Facebook sign-in.
package com.facebook;

public interface FacebookCallback<T> {
    void onSuccess(T result);

    void onCancel();

    void onError(FacebookException error);
}
