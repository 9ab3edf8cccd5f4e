package app.media

import app.resource.ColorRes
import org.junit.Assert.assertEquals
import org.junit.Test
import res.StringRes2

/** The fitness (MaxMet) state of a workout's epoc score for the user's age and sex. */
class MaxMetTableTest {

    @Test
    fun aScoreFallsInTheBandOfItsAgeAndSex() {
        // Age 30, sex 1: 100..57 is state 7, 56..52 state 6, 51..46 state 5.
        assertEquals(5, MaxMetTable.findState(30, 1, 50))
        assertEquals(StringRes2.sport_max_met_state_3, MaxMetTable.findStateRes(30, 1, 50))
        assertEquals(ColorRes.color_41BA41, MaxMetTable.findColor(30, 1, 50))
        // Both ends of a band count: age 34 is still 30-34, epoc 57 is the top band.
        assertEquals(7, MaxMetTable.findState(34, 1, 57))
        assertEquals(6, MaxMetTable.findState(30, 1, 56))
        // The same score ranks higher for sex 2.
        assertEquals(7, MaxMetTable.findState(30, 2, 50))
    }

    @Test
    fun noScoreOrNoMatchingRowFallsBack() {
        // A zero score has no state and the state-1 colour, but its label is the row holding 0.
        assertEquals(0, MaxMetTable.findState(30, 1, 0))
        assertEquals(ColorRes.color_E02D2F, MaxMetTable.findColor(30, 1, 0))
        assertEquals(StringRes2.sport_max_met_state_7, MaxMetTable.findStateRes(30, 1, 0))
        // An unknown sex or a score above 100 matches no row.
        assertEquals(0, MaxMetTable.findState(30, 0, 50))
        assertEquals(StringRes2.sport_max_met_state_4, MaxMetTable.findStateRes(30, 0, 50))
        assertEquals(0, MaxMetTable.findState(30, 1, 101))
    }
}
