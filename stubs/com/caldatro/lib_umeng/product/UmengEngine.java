package com.caldatro.lib_umeng.product;

import android.app.Activity;
import android.content.Context;

import app.analytics.AnalyticsEngine;

/**
 * Stand-in for the app's Umeng analytics engine (the Umeng SDK is not served by any registry):
 * it reports nothing anywhere.
 */
public class UmengEngine implements AnalyticsEngine {

    @Override
    public void initEngine(Context context) {
    }

    @Override
    public void onPageStart(Activity context, String packageName) {
    }

    @Override
    public void onPageEnd(Activity context, String packageName) {
    }

    @Override
    public void onPagePause(Activity context, String packageName) {
    }

    @Override
    public void onPageResume(Activity context, String packageName) {
    }

    @Override
    public void onPageStayDuration(Activity context, String packageName, long enterTime, long exitTime) {
    }
}
