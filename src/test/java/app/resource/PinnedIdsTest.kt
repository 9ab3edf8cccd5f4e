package app.resource

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A number that an id-holder class gives opens the resource of that name. */
@RunWith(RobolectricTestRunner::class)
class PinnedIdsTest {

    @Test
    fun holderNumberOpensTheResourceOfItsName() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals("app_name", context.resources.getResourceEntryName(StringResources.app_name))
    }
}
