package com.caldatro.module_device.setting

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.caldatro.haylou.app.GeneratedRoutes
import com.caldatro.module_device.LinkedWatchRule
import com.caldatro.module_device.R
import com.caldatro.module_device.setting.activity.DeviceContactActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Contacts picked from the phone book join the watch's contact list, in A-Z sections, and can be deleted. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en")
class ContactsTest {
    @get:Rule
    val linked = LinkedWatchRule()

    /** The phone book: three numbers. */
    class PhoneBook : ContentProvider() {
        override fun onCreate() = true
        // Every query gets the same rows, whatever the uri, projection, selection or sort; the
        // cursor's only columns are the number (DATA1) and the display name.
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(ContactsContract.CommonDataKinds.Phone.DATA1, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)).apply {
                addRow(arrayOf("555 0100", "Bob"))
                // A non-Latin name, which the tests expect to be filed under the "Z" section.
                addRow(arrayOf("10086", "中国移动"))
                addRow(arrayOf("555 0199", "Alice"))
            }
        // The screen only reads the phone book, so the other operations return nothing and change
        // nothing.
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /** A phone book with a number saved without a name. */
    class PhoneBookWithNoName : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(ContactsContract.CommonDataKinds.Phone.DATA1, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)).apply {
                // A number with a null display name; the second test expects it under "#" with an
                // empty name.
                addRow(arrayOf("555 0100", null))
                addRow(arrayOf("555 0199", "Alice"))
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    private fun RecyclerView.rows(): List<View> {
        // A 5000-pixel layout gives every row of these short lists a bound view holder; a row left
        // unbound would make the !! below throw.
        measure(0, 0); layout(0, 0, 1000, 5000)
        return (0 until (adapter?.itemCount ?: 0)).map { findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /**
     * Section rows and contact rows use different text views, so the name is taken from tv_name
     * when the row has one and from tv_content otherwise, one string per row.
     */
    private fun List<View>.texts() = map { (it.findViewById<TextView?>(R.id.tv_name) ?: it.findViewById(R.id.tv_content)).text.toString() }

    @Test
    fun contactsPickedFromThePhoneBookAreListedAndDeleted() {
        val app = RuntimeEnvironment.getApplication()
        // Registering the provider under ContactsContract.AUTHORITY sends the screen's contact
        // queries to PhoneBook.
        Robolectric.setupContentProvider(PhoneBook::class.java, ContactsContract.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        // The routes are registered before ARouter is initialised, and the screen is opened by its
        // route path; the activity is then built from the intent that this navigation started.
        GeneratedRoutes.register()
        ARouter.init(app)
        ARouter.getInstance().build("/device/DeviceContactActivity").navigation()
        val screen = Robolectric.buildActivity(DeviceContactActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // With nothing added yet, the empty state is shown.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.ll_no_contacts).visibility)

        // pick: the phone book opens in A-Z sections; Alice and the carrier are checked and added
        screen.findViewById<View>(R.id.tv_add_contact).performClick()
        val dialog = screen.deviceAddContactDialog!!
        val picks = dialog.findViewById<RecyclerView>(R.id.rv_contact).rows()
        // the first section shows no letter
        assertEquals(listOf("", "Alice", "B", "Bob", "Z", "中国移动"), picks.texts())
        // Positions 1 and 5 are Alice and the carrier, the two rows with checkboxes that the test
        // ticks.
        picks[1].findViewById<CheckBox>(R.id.cbox).performClick()
        picks[5].findViewById<CheckBox>(R.id.cbox).performClick()
        dialog.findViewById<View>(R.id.tv_add_contact).performClick()

        val list = screen.findViewById<View>(R.id.ll_show_contacts).findViewById<RecyclerView>(R.id.rv_contact)
        // Four rows: Alice's section, Alice, "Z" and the carrier. Bob's "B" section is absent
        // because Bob was not picked.
        linked.await { list.adapter?.itemCount == 4 }
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.ll_show_contacts).visibility)
        assertEquals(listOf("", "Alice", "Z", "中国移动"), list.rows().texts())

        // delete: in edit mode the carrier is checked and deleted
        screen.findViewById<View>(R.id.iv_edit).performClick()
        // Row 3 is the carrier; in edit mode the rows show checkboxes for choosing what to delete.
        list.rows()[3].findViewById<CheckBox>(R.id.cbox).performClick()
        screen.findViewById<View>(R.id.tv_delete).performClick()
        // Removing the carrier also removes its now-empty "Z" section row, leaving two rows.
        linked.await { list.adapter?.itemCount == 2 }
        assertEquals(listOf("", "Alice"), list.rows().texts())

        // the list is kept: the screen opened again shows it
        val again = Robolectric.buildActivity(DeviceContactActivity::class.java).setup().get()
        val rows = again.findViewById<View>(R.id.ll_show_contacts).findViewById<RecyclerView>(R.id.rv_contact)
        linked.await { rows.adapter?.itemCount == 2 }
        // The number was "555 0199" in the phone book; it is stored and shown without the space.
        assertEquals("5550199", rows.rows()[1].findViewById<TextView>(R.id.tv_phone).text.toString())
    }

    @Test
    fun aNumberSavedWithoutANameIsListedUnderHash() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(PhoneBookWithNoName::class.java, ContactsContract.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        // This test builds the screen directly, without ARouter, because it only needs the add
        // dialog.
        val screen = Robolectric.buildActivity(DeviceContactActivity::class.java).setup().get()

        screen.findViewById<View>(R.id.tv_add_contact).performClick()
        val picks = screen.deviceAddContactDialog!!.findViewById<RecyclerView>(R.id.rv_contact).rows()
        // The "#" section comes after the lettered sections, and the nameless contact's own row
        // shows an empty name.
        assertEquals(listOf("", "Alice", "#", ""), picks.texts())
        // The nameless contact is still listed by its number, with the space removed.
        assertEquals("5550100", picks[3].findViewById<TextView>(R.id.tv_phone).text.toString())
    }
}
