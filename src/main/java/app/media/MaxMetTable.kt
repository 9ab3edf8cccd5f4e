/*
 * Maps an age, a sex code and an epoc value to one of seven graded levels, and then to a string
 * resource or a colour for that level. The fixed list in beans holds one row for each combination
 * of sex code, age band and level. findStateRes and findState each scan it in list order and take
 * the first row whose sex matches and whose age and epoc ranges both contain the inputs. findColor
 * calls findState and turns the level number into a colour. All three answer from the same rows
 * and differ only in what they return and in how they treat a missing match.
 */
package app.media

import com.caldatro.hayloufun.sport.bean.MaxMetBean
import app.resource.ColorRes
import res.StringRes2

/**
 * Needs no setup: beans is built when the object is first used, and each lookup only reads it, so
 * the three functions can be called in any order.
 */
object MaxMetTable {

    /**
     * Rows are grouped by the third value: 1 for the first 63 rows and 2 for the last 63. Within
     * each group they are sorted by level from 7 down to 1, then by age band 0–24, 25–29, and so
     * on to 55–59 and 60–120. Within one sex and age band, the fourth and fifth numbers of
     * neighbouring levels meet without a gap; for code 1, ages 0–24, they run 100/63, 62/57, 56/51
     * and so on down to 31/0. The sixth value counts down from 7 while the resource suffix counts
     * up from 1, so level N pairs with sport_max_met_state_(8 − N).
     */
    val beans = arrayListOf(
        MaxMetBean(
            0, 24, 1, 100, 63, 7, StringRes2.sport_max_met_state_1
        ),
        MaxMetBean(
            25, 29, 1, 100, 60, 7, StringRes2.sport_max_met_state_1
        ),
        MaxMetBean(
            30, 34, 1, 100, 57, 7, StringRes2.sport_max_met_state_1
        ),
        MaxMetBean(
            35, 39, 1, 100, 55, 7, StringRes2.sport_max_met_state_1
        ),
        MaxMetBean(
            40, 44, 1, 100, 52, 7, StringRes2.sport_max_met_state_1
        ),
        MaxMetBean(
            45, 49, 1, 100, 49, 7, StringRes2.sport_max_met_state_1
        ),
        MaxMetBean(
            50, 54, 1, 100, 47, 7, StringRes2.sport_max_met_state_1
        ),
        MaxMetBean(
            55, 59, 1, 100, 44, 7, StringRes2.sport_max_met_state_1
        ),
        MaxMetBean(
            60, 120, 1, 100, 41, 7, StringRes2.sport_max_met_state_1
        ),
        MaxMetBean(
            0, 24, 1, 62, 57, 6, StringRes2.sport_max_met_state_2
        ),
        MaxMetBean(
            25, 29, 1, 59, 54, 6, StringRes2.sport_max_met_state_2
        ),
        MaxMetBean(
            30, 34, 1, 56, 52, 6, StringRes2.sport_max_met_state_2
        ),
        MaxMetBean(
            35, 39, 1, 54, 49, 6, StringRes2.sport_max_met_state_2
        ),
        MaxMetBean(
            40, 44, 1, 51, 47, 6, StringRes2.sport_max_met_state_2
        ),
        MaxMetBean(
            45, 49, 1, 48, 44, 6, StringRes2.sport_max_met_state_2
        ),
        MaxMetBean(
            50, 54, 1, 46, 42, 6, StringRes2.sport_max_met_state_2
        ),
        MaxMetBean(
            55, 59, 1, 43, 40, 6, StringRes2.sport_max_met_state_2
        ),
        MaxMetBean(
            60, 120, 1, 40, 37, 6, StringRes2.sport_max_met_state_2
        ),
        MaxMetBean(
            0, 24, 1, 56, 51, 5, StringRes2.sport_max_met_state_3
        ),
        MaxMetBean(
            25, 29, 1, 53, 49, 5, StringRes2.sport_max_met_state_3
        ),
        MaxMetBean(
            30, 34, 1, 51, 46, 5, StringRes2.sport_max_met_state_3
        ),
        MaxMetBean(
            35, 39, 1, 48, 44, 5, StringRes2.sport_max_met_state_3
        ),
        MaxMetBean(
            40, 44, 1, 46, 42, 5, StringRes2.sport_max_met_state_3
        ),
        MaxMetBean(
            45, 49, 1, 43, 40, 5, StringRes2.sport_max_met_state_3
        ),
        MaxMetBean(
            50, 54, 1, 41, 37, 5, StringRes2.sport_max_met_state_3
        ),
        MaxMetBean(
            55, 59, 1, 39, 35, 5, StringRes2.sport_max_met_state_3
        ),
        MaxMetBean(
            60, 120, 1, 36, 33, 5, StringRes2.sport_max_met_state_3
        ),
        MaxMetBean(
            0, 24, 1, 50, 44, 4, StringRes2.sport_max_met_state_4
        ),
        MaxMetBean(
            25, 29, 1, 48, 43, 4, StringRes2.sport_max_met_state_4
        ),
        MaxMetBean(
            30, 34, 1, 45, 41, 4, StringRes2.sport_max_met_state_4
        ),
        MaxMetBean(
            35, 39, 1, 43, 39, 4, StringRes2.sport_max_met_state_4
        ),
        MaxMetBean(
            40, 44, 1, 41, 36, 4, StringRes2.sport_max_met_state_4
        ),
        MaxMetBean(
            45, 49, 1, 39, 35, 4, StringRes2.sport_max_met_state_4
        ),
        MaxMetBean(
            50, 54, 1, 36, 33, 4, StringRes2.sport_max_met_state_4
        ),
        MaxMetBean(
            55, 59, 1, 34, 31, 4, StringRes2.sport_max_met_state_4
        ),
        MaxMetBean(
            60, 120, 1, 32, 29, 4, StringRes2.sport_max_met_state_4
        ),
        MaxMetBean(
            0, 24, 1, 43, 38, 3, StringRes2.sport_max_met_state_5
        ),
        MaxMetBean(
            25, 29, 1, 42, 36, 3, StringRes2.sport_max_met_state_5
        ),
        MaxMetBean(
            30, 34, 1, 40, 35, 3, StringRes2.sport_max_met_state_5
        ),
        MaxMetBean(
            35, 39, 1, 38, 33, 3, StringRes2.sport_max_met_state_5
        ),
        MaxMetBean(
            40, 44, 1, 35, 32, 3, StringRes2.sport_max_met_state_5
        ),
        MaxMetBean(
            45, 49, 1, 34, 30, 3, StringRes2.sport_max_met_state_5
        ),
        MaxMetBean(
            50, 54, 1, 32, 28, 3, StringRes2.sport_max_met_state_5
        ),
        MaxMetBean(
            55, 59, 1, 30, 27, 3, StringRes2.sport_max_met_state_5
        ),
        MaxMetBean(
            60, 120, 1, 28, 25, 3, StringRes2.sport_max_met_state_5
        ),
        MaxMetBean(
            0, 24, 1, 37, 32, 2, StringRes2.sport_max_met_state_6
        ),
        MaxMetBean(
            25, 29, 1, 35, 31, 2, StringRes2.sport_max_met_state_6
        ),
        MaxMetBean(
            30, 34, 1, 34, 29, 2, StringRes2.sport_max_met_state_6
        ),
        MaxMetBean(
            35, 39, 1, 32, 28, 2, StringRes2.sport_max_met_state_6
        ),
        MaxMetBean(
            40, 44, 1, 31, 26, 2, StringRes2.sport_max_met_state_6
        ),
        MaxMetBean(
            45, 49, 1, 29, 25, 2, StringRes2.sport_max_met_state_6
        ),
        MaxMetBean(
            50, 54, 1, 27, 24, 2, StringRes2.sport_max_met_state_6
        ),
        MaxMetBean(
            55, 59, 1, 26, 22, 2, StringRes2.sport_max_met_state_6
        ),
        MaxMetBean(
            60, 120, 1, 24, 21, 2, StringRes2.sport_max_met_state_6
        ),
        MaxMetBean(
            0, 24, 1, 31, 0, 1, StringRes2.sport_max_met_state_7
        ),
        MaxMetBean(
            25, 29, 1, 30, 0, 1, StringRes2.sport_max_met_state_7
        ),
        MaxMetBean(
            30, 34, 1, 28, 0, 1, StringRes2.sport_max_met_state_7
        ),
        MaxMetBean(
            35, 39, 1, 27, 0, 1, StringRes2.sport_max_met_state_7
        ),
        MaxMetBean(
            40, 44, 1, 25, 0, 1, StringRes2.sport_max_met_state_7
        ),
        MaxMetBean(
            45, 49, 1, 24, 0, 1, StringRes2.sport_max_met_state_7
        ),
        MaxMetBean(
            50, 54, 1, 23, 0, 1, StringRes2.sport_max_met_state_7
        ),
        MaxMetBean(
            55, 59, 1, 21, 0, 1, StringRes2.sport_max_met_state_7
        ),
        MaxMetBean(
            60, 120, 1, 20, 0, 1, StringRes2.sport_max_met_state_7
        ),


        MaxMetBean(
            0, 24, 2, 100, 52, 7, StringRes2.sport_max_met_state_1
        ),
        MaxMetBean(
            25, 29, 2, 100, 50, 7, StringRes2.sport_max_met_state_1
        ),
        MaxMetBean(
            30, 34, 2, 100, 47, 7, StringRes2.sport_max_met_state_1
        ),
        MaxMetBean(
            35, 39, 2, 100, 45, 7, StringRes2.sport_max_met_state_1
        ),
        MaxMetBean(
            40, 44, 2, 100, 42, 7, StringRes2.sport_max_met_state_1
        ),
        MaxMetBean(
            45, 49, 2, 100, 39, 7, StringRes2.sport_max_met_state_1
        ),
        MaxMetBean(
            50, 54, 2, 100, 37, 7, StringRes2.sport_max_met_state_1
        ),
        MaxMetBean(
            55, 59, 2, 100, 34, 7, StringRes2.sport_max_met_state_1
        ),
        MaxMetBean(
            60, 120, 2, 100, 31, 7, StringRes2.sport_max_met_state_1
        ),
        MaxMetBean(
            0, 24, 2, 51, 47, 6, StringRes2.sport_max_met_state_2
        ),
        MaxMetBean(
            25, 29, 2, 49, 45, 6, StringRes2.sport_max_met_state_2
        ),
        MaxMetBean(
            30, 34, 2, 46, 43, 6, StringRes2.sport_max_met_state_2
        ),
        MaxMetBean(
            35, 39, 2, 44, 41, 6, StringRes2.sport_max_met_state_2
        ),
        MaxMetBean(
            40, 44, 2, 41, 38, 6, StringRes2.sport_max_met_state_2
        ),
        MaxMetBean(
            45, 49, 2, 38, 36, 6, StringRes2.sport_max_met_state_2
        ),
        MaxMetBean(
            50, 54, 2, 36, 33, 6, StringRes2.sport_max_met_state_2
        ),
        MaxMetBean(
            55, 59, 2, 33, 31, 6, StringRes2.sport_max_met_state_2
        ),
        MaxMetBean(
            60, 120, 2, 30, 28, 6, StringRes2.sport_max_met_state_2
        ),
        MaxMetBean(
            0, 24, 2, 46, 42, 5, StringRes2.sport_max_met_state_3
        ),
        MaxMetBean(
            25, 29, 2, 44, 41, 5, StringRes2.sport_max_met_state_3
        ),
        MaxMetBean(
            30, 34, 2, 42, 38, 5, StringRes2.sport_max_met_state_3
        ),
        MaxMetBean(
            35, 39, 2, 40, 36, 5, StringRes2.sport_max_met_state_3
        ),
        MaxMetBean(
            40, 44, 2, 37, 34, 5, StringRes2.sport_max_met_state_3
        ),
        MaxMetBean(
            45, 49, 2, 35, 32, 5, StringRes2.sport_max_met_state_3
        ),
        MaxMetBean(
            50, 54, 2, 32, 30, 5, StringRes2.sport_max_met_state_3
        ),
        MaxMetBean(
            55, 59, 2, 30, 28, 5, StringRes2.sport_max_met_state_3
        ),
        MaxMetBean(
            60, 120, 2, 27, 25, 5, StringRes2.sport_max_met_state_3
        ),
        MaxMetBean(
            0, 24, 2, 41, 37, 4, StringRes2.sport_max_met_state_4
        ),
        MaxMetBean(
            25, 29, 2, 40, 36, 4, StringRes2.sport_max_met_state_4
        ),
        MaxMetBean(
            30, 34, 2, 37, 34, 4, StringRes2.sport_max_met_state_4
        ),
        MaxMetBean(
            35, 39, 2, 35, 32, 4, StringRes2.sport_max_met_state_4
        ),
        MaxMetBean(
            40, 44, 2, 33, 30, 4, StringRes2.sport_max_met_state_4
        ),
        MaxMetBean(
            45, 49, 2, 31, 28, 4, StringRes2.sport_max_met_state_4
        ),
        MaxMetBean(
            50, 54, 2, 29, 26, 4, StringRes2.sport_max_met_state_4
        ),
        MaxMetBean(
            55, 59, 2, 27, 24, 4, StringRes2.sport_max_met_state_4
        ),
        MaxMetBean(
            60, 120, 2, 24, 22, 4, StringRes2.sport_max_met_state_4
        ),
        MaxMetBean(
            0, 24, 2, 36, 32, 3, StringRes2.sport_max_met_state_5
        ),
        MaxMetBean(
            25, 29, 2, 35, 31, 3, StringRes2.sport_max_met_state_5
        ),
        MaxMetBean(
            30, 34, 2, 33, 30, 3, StringRes2.sport_max_met_state_5
        ),
        MaxMetBean(
            35, 39, 2, 31, 28, 3, StringRes2.sport_max_met_state_5
        ),
        MaxMetBean(
            40, 44, 2, 29, 26, 3, StringRes2.sport_max_met_state_5
        ),
        MaxMetBean(
            45, 49, 2, 27, 24, 3, StringRes2.sport_max_met_state_5
        ),
        MaxMetBean(
            50, 54, 2, 25, 23, 3, StringRes2.sport_max_met_state_5
        ),
        MaxMetBean(
            55, 59, 2, 23, 21, 3, StringRes2.sport_max_met_state_5
        ),
        MaxMetBean(
            60, 120, 2, 21, 19, 3, StringRes2.sport_max_met_state_5
        ),
        MaxMetBean(
            0, 24, 2, 31, 27, 2, StringRes2.sport_max_met_state_6
        ),
        MaxMetBean(
            25, 29, 2, 30, 26, 2, StringRes2.sport_max_met_state_6
        ),
        MaxMetBean(
            30, 34, 2, 29, 25, 2, StringRes2.sport_max_met_state_6
        ),
        MaxMetBean(
            35, 39, 2, 27, 24, 2, StringRes2.sport_max_met_state_6
        ),
        MaxMetBean(
            40, 44, 2, 25, 22, 2, StringRes2.sport_max_met_state_6
        ),
        MaxMetBean(
            45, 49, 2, 23, 21, 2, StringRes2.sport_max_met_state_6
        ),
        MaxMetBean(
            50, 54, 2, 22, 19, 2, StringRes2.sport_max_met_state_6
        ),
        MaxMetBean(
            55, 59, 2, 20, 18, 2, StringRes2.sport_max_met_state_6
        ),
        MaxMetBean(
            60, 120, 2, 18, 16, 2, StringRes2.sport_max_met_state_6
        ),
        MaxMetBean(
            0, 24, 2, 26, 0, 1, StringRes2.sport_max_met_state_7
        ),
        MaxMetBean(
            25, 29, 2, 25, 0, 1, StringRes2.sport_max_met_state_7
        ),
        MaxMetBean(
            30, 34, 2, 24, 0, 1, StringRes2.sport_max_met_state_7
        ),
        MaxMetBean(
            35, 39, 2, 23, 0, 1, StringRes2.sport_max_met_state_7
        ),
        MaxMetBean(
            40, 44, 2, 21, 0, 1, StringRes2.sport_max_met_state_7
        ),
        MaxMetBean(
            45, 49, 2, 20, 0, 1, StringRes2.sport_max_met_state_7
        ),
        MaxMetBean(
            50, 54, 2, 18, 0, 1, StringRes2.sport_max_met_state_7
        ),
        MaxMetBean(
            55, 59, 2, 17, 0, 1, StringRes2.sport_max_met_state_7
        ),
        MaxMetBean(
            60, 120, 2, 15, 0, 1, StringRes2.sport_max_met_state_7
        ),
    )

    /**
     * Returns the string resource of the first matching row. When nothing matches, it falls back
     * to sport_max_met_state_4, the label of level 4. That happens for an age outside 0–120, a sex
     * code other than 1 or 2, or an epoc outside every row's bounds, such as above 100. Unlike
     * findState, this function has no early exit for epoc 0. So epoc 0 reaches the level 1 rows,
     * whose lower bound is 0, and yields sport_max_met_state_7.
     */
    fun findStateRes(mAge: Int, mSex: Int, epoc: Int): Int {
        // All five comparisons are inclusive, so both ends of each band match: age 24 falls in
        // 0–24 and age 25 in 25–29. Example: age 30, code 1, epoc 50 skips the 30–34 rows for
        // level 7 (57–100) and level 6 (52–56). It stops on the level 5 row (46–51) and returns
        // sport_max_met_state_3. Because firstOrNull scans in list order, a row appended to beans
        // only wins where no earlier row matches.
        return beans.firstOrNull { it.sex == mSex && mAge >= it.ageMin && mAge <= it.ageMax && epoc >= it.epocMin && epoc <= it.epocMax }?.stateRes
            ?: StringRes2.sport_max_met_state_4
    }

    /**
     * Returns the level number 1 to 7 of the first matching row. It returns 0 when epoc is 0 or
     * when no row matches, and findColor sends that 0 to its else branch.
     */
    fun findState(mAge: Int, mSex: Int, epoc: Int): Int {
        // Epoc 0 returns 0 before the scan. Without this check, epoc 0 would match a level 1 row,
        // since the level 1 rows shown all start at 0.
        if (epoc == 0) {
            return 0
        }
        // Uses the same predicate as findStateRes, so for any nonzero epoc the level here and the
        // resource there come from the same row. Example: age 30, code 2, epoc 33 passes the 30–34
        // rows for levels 7, 6 and 5 (47–100, 43–46, 38–42) and the level 4 row (34–37). It
        // matches the row bounded by 33 and 30, giving level 3; findStateRes would return
        // sport_max_met_state_5 for the same inputs.
        return beans.firstOrNull { it.sex == mSex && mAge >= it.ageMin && mAge <= it.ageMax && epoc >= it.epocMin && epoc <= it.epocMax }?.state
            ?: 0
    }

    /**
     * Maps the level from findState to one colour resource for each level 1 to 7. Level 0, from
     * epoc 0 or an unmatched input, lands in else and gets color_E02D2F, the same colour as level
     * 1. The colour alone therefore cannot tell those cases apart.
     */
    fun findColor(mAge: Int, mSex: Int, epoc: Int): Int {
        // Each call repeats the full scan inside findState. A caller that also needs the label
        // runs a second, separate scan through findStateRes.
        return when (findState(mAge, mSex, epoc)) {
            1 -> ColorRes.color_E02D2F
            2 -> ColorRes.color_FF7500
            3 -> ColorRes.color_FF9800
            4 -> ColorRes.color_FFBF00
            5 -> ColorRes.color_41BA41
            6 -> ColorRes.color_00B6BF
            // Level 7 covers the top of every band, from its lower bound up to 100. An epoc above
            // 100 finds no row, gets level 0, and so receives the else colour instead of this one.
            7 -> ColorRes.color_45A5FF
            else -> ColorRes.color_E02D2F
        }
    }

}
