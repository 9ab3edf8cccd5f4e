package com.brarivia.hayloufun;

/**
 * Stand-in for the app's native motion library (libMotionALG.so, not available): the GPS speed is
 * the plain average over the distance and time given; sleep scoring is not available, as when the
 * native library fails to load.
 */
public final class LibMotionALG {
    private LibMotionALG() {
    }

    /** Speed in km/h from the distance (m) covered in durationSeconds. */
    public static float getGPSSpeed(float latitude, float longitude, float distance, int durationSeconds, int type) {
        if (durationSeconds <= 0 || distance <= 0) return 0f;
        return distance / durationSeconds * 3.6f;
    }

    public static int getSleepScore(int sleepDuration, float deepRate, int awakeTimes, float awakeRate, int awakeTime) {
        throw new UnsatisfiedLinkError("libMotionALG is not available");
    }
}
