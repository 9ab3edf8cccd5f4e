/*
 * Checks that the integer ids held by the id-holder objects resolve, through the test
 * application's Resources, to resources whose entry names match the field names. Each check passes
 * the held number to getResourceEntryName and compares the result with the expected name. A number
 * that points at some other resource therefore fails by name, not by type. The import aliases tell
 * apart three DrawableIds holders and two LayoutIds holders that would otherwise clash.
 */
package app.resource

import app.res.strings.StringIds
import com.caldatro.module_device.DeviceStringIds
import com.caldatro.module_device.DrawableIds
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import app.res.strings.DrawableIds as CoreDrawableIds
import app.resource.DrawableIds as AppDrawableIds
import com.caldatro.module_device.LayoutIds as DeviceLayoutIds

/** A number that an id-holder class gives opens the resource of that name. */
@RunWith(RobolectricTestRunner::class)
class PinnedIdsTest {

    /**
     * A single pinned string is enough to show that the app's own R table is loaded in the test.
     */
    @Test
    fun holderNumberOpensTheResourceOfItsName() {
        // RuntimeEnvironment.getApplication gives the application Robolectric built from the app's
        // merged resources.
        val context = RuntimeEnvironment.getApplication()
        // getResourceEntryName returns only the bare name, with no package or type, so "app_name"
        // is compared as it stands. A number that matches no resource throws
        // Resources.NotFoundException, and the test fails.
        assertEquals("app_name", context.resources.getResourceEntryName(StringResources.app_name))
    }

    /** Numbers whose names the app had no resource for, so that they opened a library's (DoKit's) or another one. */
    @Test
    fun numbersThatOpenedAnotherResourceOpenTheirOwn() {
        // A single Resources instance serves every lookup below.
        val resources = RuntimeEnvironment.getApplication().resources
        // The map is keyed by id. If both common_full_loading holders give the same number, mapOf
        // keeps only the last of the two entries and that id is checked once. forEach destructures
        // each entry, and the first mismatched name stops the test.
        mapOf(
            LayoutIds.common_full_loading to "common_full_loading",
            DeviceLayoutIds.common_full_loading to "common_full_loading",
            DeviceLayoutIds.device_item_banner_holder to "device_item_banner_holder",
            StringIds.app_running to "app_running",
            StringIds.app_running_tip to "app_running_tip",
            StringIds.contact_customer_service to "contact_customer_service",
            DeviceStringIds.device_ota_update_latest_tip to "device_ota_update_latest_tip",
            DeviceStringIds.device_ota_update_not_connect to "device_ota_update_not_connect",
            DeviceStringIds.device_ota_update_connecting to "device_ota_update_connecting",
            DeviceStringIds.device_reading_data_later_tip to "device_reading_data_later_tip",
            DeviceStringIds.device_ota_update_battery_lower_tip to "device_ota_update_battery_lower_tip",
            DeviceStringIds.device_ota_update_battery_lower_tip_1 to "device_ota_update_battery_lower_tip_1",
            DeviceStringIds.device_save_ing to "device_save_ing",
            DeviceStringIds.device_save_success to "device_save_success",
            DeviceStringIds.device_save_failed to "device_save_failed",
            DeviceStringIds.device_image_bg_count_out_range to "device_image_bg_count_out_range",
            CoreDrawableIds.bg_watch_04_default to "bg_watch_04_default",
            CoreDrawableIds.bg_watch_05_default to "bg_watch_05_default",
            CoreDrawableIds.bg_watch_05s_default to "bg_watch_05s_default",
            CoreDrawableIds.bg_watch_09a_default to "bg_watch_09a_default",
            CoreDrawableIds.bg_watch_09b_default to "bg_watch_09b_default",
            CoreDrawableIds.bg_watch_10_default to "bg_watch_10_default",
            CoreDrawableIds.bg_watch_12_default to "bg_watch_12_default",
            DrawableIds.common_svg_default_square_watch to "common_svg_default_square_watch",
            DrawableIds.device_btn_corner30_blue_bg to "device_btn_corner30_blue_bg",
            DrawableIds.device_btn_corner30_gray_bg to "device_btn_corner30_gray_bg",
            DrawableIds.device_shape_circle_select to "device_shape_circle_select",
            DrawableIds.device_shape_circle_un_select to "device_shape_circle_un_select",
            AppDrawableIds.ic_personal_avatar_male_unknown to "ic_personal_avatar_male_unknown",
        ).forEach { (id, name) -> assertEquals(name, resources.getResourceEntryName(id)) }
    }
}
