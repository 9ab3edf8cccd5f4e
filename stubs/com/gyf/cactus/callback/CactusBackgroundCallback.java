// Stand-in for the Cactus keep-alive library (not served): what the app hears from it.
package com.gyf.cactus.callback;

public interface CactusBackgroundCallback {
    /** True when the app went to the background, false when it came back. */
    void onBackground(boolean background);

    /** True when the screen was locked, false when it was unlocked. */
    void onLockScreen(boolean locked);
}
