package app.sleep

import app.resources.StringResources
import com.blankj.utilcode.util.Utils
import com.caldatro.module_home.R

/**
 * The sleep score of a night and its band: 90+ very good, 75+ good, 60+ ordinary, else bad.
 */
object SleepScoreCalculator {

    /** The score of the night (0 when it can't be worked out); startTime is epoch seconds. */
    fun calculateScore(
        totalSleepTime: Int,
        wakeTime: Int,
        deepSleepTime: Int,
        wakeTimes: Int,
        startTime: Long,
        remSleepMinutes: Int = 0
    ): Int = com.caldatro.haylou.ext.SleepScoreCalculator.calculateSleepScoreAtTime(
        totalSleepTime, wakeTime, deepSleepTime, wakeTimes, startTime, remSleepMinutes
    )

    fun getScoreIcon(score: Int): Int = when {
        score >= 90 -> R.drawable.ic_sleep_score_very_good
        score >= 75 -> R.drawable.ic_sleep_score_good
        score >= 60 -> R.drawable.ic_sleep_score_ordinary
        else -> R.drawable.ic_sleep_score_bad
    }

    fun getScoreText(score: Int): String = Utils.getApp().getString(
        when {
            score >= 90 -> StringResources.home_sleep_score_very_good
            score >= 75 -> StringResources.home_sleep_score_good
            score >= 60 -> StringResources.home_sleep_score_ordinary
            else -> StringResources.home_sleep_score_bad
        }
    )
}
