package app.analytics;

import android.app.Activity;
import android.content.Context;

/**
 * An analytics engine the app reports page views to (AnalyticsImpl forwards through
 * UmengEngineHolder).
 */
public interface AnalyticsEngine {

    void initEngine(Context context);

    void onPageStart(Activity context, String packageName);

    void onPageEnd(Activity context, String packageName);

    void onPagePause(Activity context, String packageName);

    void onPageResume(Activity context, String packageName);

    void onPageStayDuration(Activity context, String packageName, long enterTime, long exitTime);
}
