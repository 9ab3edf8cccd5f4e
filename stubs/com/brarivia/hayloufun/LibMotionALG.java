package com.brarivia.hayloufun;

/**
 * Stand-in for the app's native motion library (libMotionALG.so, not available): the GPS speed is
 * the plain average over the distance and time given; the sleep score weighs the night's length,
 * deep share, wakings and bedtime, as its caller hands them.
 */
public final class LibMotionALG {
    private LibMotionALG() {
    }

    /** Speed in km/h from the distance (m) covered in durationSeconds. */
    public static float getGPSSpeed(float latitude, float longitude, float distance, int durationSeconds, int type) {
        if (durationSeconds <= 0 || distance <= 0) return 0f;
        return distance / durationSeconds * 3.6f;
    }

    /**
     * The night's score, 0-100: up to 50 for the minutes asleep (full from 7 to 9 hours, 10 fewer each hour over), 20 for the
     * deep share (full from a fifth), 15 for the wakings (3 fewer each, and 5 fewer per waking an
     * hour) and 15 for the bedtime (awakeTime, minutes after midnight: full until 23:00, 3 fewer
     * each hour later).
     */
    public static int getSleepScore(int sleepDuration, float deepRate, int awakeTimes, float awakeRate, int awakeTime) {
        if (sleepDuration <= 0 || Float.isNaN(deepRate) || Float.isInfinite(deepRate)) return 0;
        float hours = sleepDuration / 60f;
        float length = hours < 7 ? 50 * hours / 7 : hours <= 9 ? 50 : Math.max(0, 50 - (hours - 9) * 10);
        float deep = Math.min(1f, deepRate / 0.2f) * 20;
        float wakings = Math.max(0, 15 - awakeTimes * 3 - awakeRate * 60 * 5);
        int late = (awakeTime - 23 * 60 + 24 * 60) % (24 * 60);
        float bedtime = late > 12 * 60 ? 15 : Math.max(0, 15 - late / 60f * 3);
        return Math.round(Math.max(0, Math.min(100, length + deep + wakings + bedtime)));
    }
}
