/*
 * Shows a full-screen bottom dialog that lists contact entries beside an alphabet index and lets
 * the user tick contacts against a limit of 30 before handing the chosen ones to a listener.
 * onCreate sizes the window and calls initView, which colours the entries, binds the views, wires
 * the select-all box and builds both lists. The checked state lives on each entry's data object in
 * contactDatas, and every toggle refreshes the count label and the add button. addContacts
 * collects the entries, passes them to onSelectDataListener and dismisses.
 */
package com.caldatro.module_device.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.caldatro.lib_common.ktx.setVisible
import com.caldatro.lib_common.utils.DialogUtil
import com.caldatro.module_device.R
import com.caldatro.module_device.entity.ContactMultiEntity
import com.caldatro.module_device.setting.activity.DeviceContactActivity
import com.caldatro.module_device.setting.adapter.AlphabetAdapter
import com.caldatro.module_device.setting.adapter.ContactAddProviderMultiAdapter
import com.caldatro.module_device.setting.adapter.ContactItemDecoration
import com.caldatro.module_device.util.AlphabetHelper
import com.brarivia.lib_base.utils.toFormatString

import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 联系人底部弹框
 */
class DeviceAddContactDialog @JvmOverloads constructor(
        val activity: Activity,
        val contactDatas: List<ContactMultiEntity>,
        val systemContactsSize: Int,
        val onSelectDataListener: OnSelectDataListener?,
        themeResId: Int = R.style.DeviceAddContactDialogStyle) : Dialog(activity, themeResId) {
    /**
     * Assigned in initContactRecycler during onCreate; show and onDetachedFromWindow use it safely
     * because Dialog.show runs onCreate before super.show returns.
     */
    lateinit var contactAdapter: ContactAddProviderMultiAdapter
    lateinit var cbox: CheckBox
    lateinit var rl_add_contact: RelativeLayout
    lateinit var rvAlphabet: RecyclerView
    lateinit var rvContct: RecyclerView
    lateinit var tvSumContact: TextView
    /**
     * Tapped positions index this list, and its strings are matched against entry titles in
     * scrollContactRecycler.
     */
    val alphabetList = AlphabetHelper.alphabet()
    lateinit var tv_contact_count: TextView
    lateinit var tv_add_contact: TextView
    private fun initAlphabetRecycler() {
        val alphabetAdapter = AlphabetAdapter(alphabetList)
        rvAlphabet.layoutManager = LinearLayoutManager(rvAlphabet.context)
        rvAlphabet.adapter = alphabetAdapter
        // A tapped letter scrolls the contact list to the first entry carrying that title.
        alphabetAdapter.setOnItemClickListener { _, _, position ->
            scrollContactRecycler(alphabetList[position])
        }
    }

    private fun initContactRecycler() {
        // Adapter callbacks refresh the count label or show the limit tip; onDetachedFromWindow
        // clears this listener.
        contactAdapter = ContactAddProviderMultiAdapter(object : ContactAddProviderMultiAdapter.OnAdapterActionListener {
            override fun onCheckChange() {
                setContactLimitCount()
            }

            override fun onShowDialog() {
                showContactLimitTisDialog()
            }
        })
        rvContct.layoutManager = LinearLayoutManager(rvContct.context)
        // The decoration receives the same entries and a 20dp size converted to pixels.
        rvContct.addItemDecoration(ContactItemDecoration(contactDatas, AutoSizeUtils.dp2px(rvContct.context, 20f)))
        rvContct.adapter = contactAdapter
        contactAdapter.setList(contactDatas)
        // Positions passed to this listener index contactDatas directly, so the adapter is filled
        // from that same list.
        contactAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.cbox -> {
                    // The add button is enabled only while at least one entry is checked and has a
                    // non-empty name.
                    val checkList = arrayListOf<ContactMultiEntity>()
                    contactDatas.forEach { data ->
                        if (data.data.isCheckedFromAddContact && data.data.name.isNotEmpty()) {
                            checkList.add(data)
                        }
                    }
                    setAddContactEnable(checkList.isNotEmpty())
                    val checkedCount = contactAdapter.getCheckedCount()
                    // If the count reads 31 after a tap, the tap is undone on both the box and the
                    // entry, the tip is shown, and select-all is left ticked.
                    if (checkedCount > 30) {
                        (view as CheckBox).isChecked = false
                        contactDatas[position].data.isCheckedFromAddContact = false
                        showContactLimitTisDialog()
                        cbox.isChecked = true
                        return@setOnItemChildClickListener
                    }
                    setContactLimitCount()
                    // Select-all mirrors whether every system contact is checked, e.g. 12 of 12
                    // ticks it.
                    cbox.isChecked = checkedCount == systemContactsSize
                }
            }
        }
    }

    private fun initView() {
        // Colours are assigned before any view is bound, so rows already have them when the
        // adapter binds.
        setDataColor(contactDatas)
        rvContct = findViewById(R.id.rv_contact)
        tvSumContact = findViewById(R.id.tvSumContact)
        tvSumContact.text = R.string.device_contact_all_count.toFormatString("$systemContactsSize")
        rvAlphabet = findViewById(R.id.rv_alphabet)
        tv_contact_count = findViewById(R.id.tv_contact_count)
        val iv_close = findViewById<ImageView>(R.id.iv_close)
        iv_close.setOnClickListener {
            dismiss()
        }
        tv_add_contact = findViewById(R.id.tv_add_contact)
        rl_add_contact = findViewById(R.id.rl_add_contact)
        tv_add_contact.setOnClickListener {
            addContacts()
        }
        cbox = findViewById(R.id.cbox)
        cbox.setOnClickListener {
            setAddContactEnable(cbox.isChecked)
            if (cbox.isChecked) {
                // The checked count is re-read for each entry, and a type 2 entry is ticked only
                // while it is below 30.
                contactDatas.forEach { contact ->
                    val checkedCount = contactAdapter.getCheckedCount()
                    if (checkedCount < 30) {
                        if (contact.type == 2) {
                            contact.data.isCheckedFromAddContact = true
                        }
                    }
                }
            } else {
                // Unticking select-all clears the flag on every type 2 entry, with no limit check.
                contactDatas.forEach { contact ->
                    if (contact.type == 2) {
                        contact.data.isCheckedFromAddContact = false
                    }
                }
            }
            setContactLimitCount()
            // The flags were changed outside the adapter, so every row is rebound.
            contactAdapter.notifyDataSetChanged()
        }
        findViewById<RelativeLayout>(R.id.rl_edit_contact).setVisible()
        initContactRecycler()
        initAlphabetRecycler()
        // The add bar sits 80dp above the bottom when a navigation bar is visible, otherwise 40dp.
        val hasNavBar = BarUtils.isNavBarVisible(activity)
        if (hasNavBar) {
            val lp = rl_add_contact.layoutParams as RelativeLayout.LayoutParams
            lp.bottomMargin = AutoSizeUtils.dp2px(activity, 80f)
            rl_add_contact.layoutParams = lp
        } else {
            val lp = rl_add_contact.layoutParams as RelativeLayout.LayoutParams
            lp.bottomMargin = AutoSizeUtils.dp2px(activity, 40f)
            rl_add_contact.layoutParams = lp
        }
    }

    /**
     * 根据字母定位联系人
     * @param char
     */
    private fun scrollContactRecycler(char: String) {
        // Scans in list order and puts the first matching entry at the top with no offset; if no
        // title matches, nothing scrolls.
        val listSize = contactDatas.size
        for (i in 0 until listSize) {
            if (contactDatas[i].title == char) {
                val layoutManager = rvContct.layoutManager
                (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(i, 0)
                break
            }
        }
    }

    /**
     * Collects entries that are checked now or whose state reports already added; with none, the
     * listener is skipped but the dialog still closes.
     */
    fun addContacts() {
        val list = arrayListOf<ContactMultiEntity>()
        contactDatas.forEach { contactMultiEntity ->
            if (contactMultiEntity.data.isCheckedFromAddContact
                    || contactMultiEntity.data.contactEntityCheckState.isAlreadyAdd()) {
                list.add(contactMultiEntity)
            }
        }
        if (list.isNotEmpty()) {
            onSelectDataListener?.selectData(list)
        }
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.device_dialog_add_contact)
        // The window sits at the bottom with a pop animation and takes the full screen width and
        // height.
        window?.run {
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.common_bottomPop)
            val lp: WindowManager.LayoutParams = attributes
            lp.width = ScreenUtils.getScreenWidth()
            lp.height = ScreenUtils.getScreenHeight()
            attributes = lp
        }
        initView()
    }

    override fun onDetachedFromWindow() {
        // Drops the adapter's callbacks before the view detaches, so the adapter no longer calls
        // back into this dialog.
        contactAdapter.clearAdapterActionListener()
        super.onDetachedFromWindow()
    }

    /**
     * An enabled button gets white text; a disabled one gets grey text.
     */
    fun setAddContactEnable(isEnable: Boolean) {
        tv_add_contact.isEnabled = isEnable
        if (isEnable) {
            tv_add_contact.setTextColor(context.getColor(R.color.white))
        } else {
            tv_add_contact.setTextColor(context.getColor(R.color.color_C0C0C0))
        }
    }

    fun setContactLimitCount() {
        tv_contact_count.text = R.string.device_contact_limit_count.toFormatString(contactAdapter.getCheckedCount())
    }

    /**
     * Each show refreshes the count and rebinds the rows, so a reopened dialog reflects flags
     * changed since it was last shown.
     */
    override fun show() {
        super.show()
        setContactLimitCount()
        contactAdapter.notifyDataSetChanged()
    }


    /**
     * Cycles four colour triples over the type 2 entries in order, counting only those entries.
     * The fifth contact (i = 4) gets COLOR1 again, and the sixth gets COLOR2.
     */
    fun setDataColor(availableList: List<ContactMultiEntity>) {
        val contactList: ArrayList<ContactMultiEntity> = arrayListOf()
        availableList.forEach { data ->
            if (data.type == 2) {
                contactList.add(data)
            }
        }
        for (i in contactList.indices) {
            val colorList = when (i % 4) {
                0 -> DeviceContactActivity.CONTACT_INDEX_COLOR1
                1 -> DeviceContactActivity.CONTACT_INDEX_COLOR2
                2 -> DeviceContactActivity.CONTACT_INDEX_COLOR3
                else -> DeviceContactActivity.CONTACT_INDEX_COLOR4
            }
            // Elements 0, 1 and 2 of the chosen triple become the red, green and blue components.
            contactList[i].data.red = colorList[0]
            contactList[i].data.green = colorList[1]
            contactList[i].data.blue = colorList[2]
        }
    }


    /**
     * Called by addContacts with a non-empty list of the checked and already-added entries.
     */
    interface OnSelectDataListener {
        /**
         * 用户选中的联系人
         */
        fun selectData(data: List<ContactMultiEntity>)
    }

    /**
     * Shows a single-button tip about the contact limit whose confirm action does nothing beyond
     * closing.
     */
    fun showContactLimitTisDialog() {
        val title = activity.getString(R.string.device_most_contact_tips)
        val confirm = activity.getString(R.string.common_device_bound_dialog_button)
        DialogUtil.showDefaultDialog(activity, title, isSingleButton = true, positiveStr = confirm, confirm = {})
    }
}
