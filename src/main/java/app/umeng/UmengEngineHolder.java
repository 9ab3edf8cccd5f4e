/*
 * Lazily creates one shared holder and, through it, one analytics engine built by reflection.
 * Callers go through getInstance and then getEngine, which can return null.
 */
package app.umeng;

import androidx.annotation.Nullable;

import app.analytics.AnalyticsEngine;

import com.blankj.utilcode.util.LogUtils;
import com.caldatro.lib_umeng.product.UmengEngine;

/**
 * desc   : 上报引擎
 */
public class UmengEngineHolder {
    public static UmengEngineHolder instance;
    public AnalyticsEngine engine;

    public static UmengEngineHolder getInstance() {
        // The second null check inside the lock stops two threads that both passed the first check
        // from each creating a holder.
        if (null == instance) {
            synchronized (UmengEngineHolder.class) {
                if (null == instance) {
                    instance = new UmengEngineHolder();
                }
            }
        }
        return instance;
    }

    @Nullable
    public AnalyticsEngine getEngine() {
        // A null from failed creation is not cached, so the next call tries again.
        if (engine == null) {
            engine = createEngine();
        }
        return engine;
    }

    @Nullable
    public final AnalyticsEngine createEngine() {
        try {
            // Either reflective failure is logged and turned into a null result.
            return (AnalyticsEngine) UmengEngine.class.newInstance();
        } catch (IllegalAccessException | InstantiationException e) {
            e.printStackTrace();
            LogUtils.e("reflexBuild    反射异常 ");
            return null;
        }
    }
}
