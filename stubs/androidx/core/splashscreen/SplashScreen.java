// Stand-in for androidx.core:core-splashscreen: the served AAR's resources use API 31 attributes
// that the build's aapt (framework API 29) cannot compile. It keeps the keep-on-screen condition
// that the activity sets; the activity's own window shows at once.
package androidx.core.splashscreen;

import android.app.Activity;

public final class SplashScreen {

    public interface KeepOnScreenCondition {
        boolean shouldKeepOnScreen();
    }

    private KeepOnScreenCondition condition = () -> false;

    private SplashScreen() {
    }

    public static SplashScreen installSplashScreen(Activity activity) {
        return new SplashScreen();
    }

    public void setKeepOnScreenCondition(KeepOnScreenCondition condition) {
        this.condition = condition;
    }
}
