/*
 * Shows the contacts saved for a device as a letter-grouped list with an alphabet index beside it,
 * or an animated empty state when there are none. init wires the live-data observer, shows the
 * empty state, sets up listeners and both recyclers, and only then asks the view model to load.
 * Each emission refills the shared contactMultiEntityList and switches to the list view. Adding
 * goes through a permission check to a reusable dialog of phone contacts, with ones already saved
 * flagged. Deletion, by long press or by edit mode with checkboxes, saves whatever rows the
 * adapter still holds.
 */
package com.caldatro.module_device.setting.activity

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.airbnb.lottie.LottieDrawable
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.view.dialog.PermissionRequestDialog
import com.caldatro.lib_common.ktx.setGone
import com.caldatro.lib_common.ktx.setVisible
import com.caldatro.lib_common.utils.DialogUtil
import com.caldatro.module_device.R
import com.caldatro.module_device.databinding.DeviceActivityContactBinding
import com.caldatro.module_device.dialog.DeviceAddContactDialog
import com.caldatro.module_device.entity.ContactMultiEntity
import com.caldatro.module_device.setting.adapter.AlphabetAdapter
import com.caldatro.module_device.setting.adapter.ContactItemDecoration
import com.caldatro.module_device.setting.adapter.ContactProviderMultiAdapter
import com.caldatro.module_device.setting.viewmodel.ContactViewModel
import com.caldatro.module_device.util.AlphabetHelper
import com.brarivia.lib_base.ui.BaseActivity
import me.jessyan.autosize.utils.AutoSizeUtils

@Route(path = "/device/DeviceContactActivity")
class DeviceContactActivity : BaseActivity(R.layout.device_activity_contact) {
    private val mBinding: DeviceActivityContactBinding by viewBinding(DeviceActivityContactBinding::bind)
    private val mViewModel by viewModels<ContactViewModel>()
    private val contactAdapter = ContactProviderMultiAdapter()
    val alphabetList = AlphabetHelper.alphabet()
    /**
     * Cleared and refilled in place, never reassigned, so the instance handed to
     * ContactItemDecoration and the adapter is the one that holds the current rows.
     */
    private var contactMultiEntityList = mutableListOf<ContactMultiEntity>()
    /**
     * Phone contacts for the add dialog, read once on the first add and kept for later dialogs;
     * the same objects get their alreadyAdd flags refreshed on each open.
     */
    private var contactDialogList: List<ContactMultiEntity> = mutableListOf()
    /**
     * Registered as a property so it exists before the activity starts, as the result API
     * requires; a refusal the system will no longer prompt for opens the settings dialog.
     */
    private val contactPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGrant ->
            if (isGrant) {
                // A grant from the system prompt goes straight to the add dialog, just as an
                // already granted permission does in requestContactPermission.
                showAddContactDialog()
            } else if (!ActivityCompat.shouldShowRequestPermissionRationale(
                    this@DeviceContactActivity, Manifest.permission.READ_CONTACTS
                )
            ) {
                showNoPermissionDialog()
            }
        }

    companion object {
        const val CONTACT_MAX_LIMIT = 30
        /**
         * Each color is an RGB triple with components from 0 to 255.
         */
        val CONTACT_INDEX_COLOR1 = arrayOf(62, 157, 251)
        val CONTACT_INDEX_COLOR2 = arrayOf(0, 210, 174)
        val CONTACT_INDEX_COLOR3 = arrayOf(255, 143, 57)
        val CONTACT_INDEX_COLOR4 = arrayOf(251, 83, 133)
    }

    private fun initAlphabetRecycler() {
        // The letters come from AlphabetHelper.alphabet(); tapping one scrolls the contact list to
        // that letter's group.
        val alphabetAdapter = AlphabetAdapter(alphabetList)
        //字母列表
        mBinding.showContact.rvAlphabet.apply {
            layoutManager = LinearLayoutManager(this@DeviceContactActivity)
            adapter = alphabetAdapter
        }
        //列表的点击监听
        alphabetAdapter.setOnItemClickListener { _, _, position ->
            val content = alphabetAdapter.getItem(position)
            scrollContactRecycler(content)
        }
    }

    private fun initContactRecycler() {
        //联系人列表
        mBinding.showContact.rvContact.apply {
            layoutManager = LinearLayoutManager(this@DeviceContactActivity)
            // The decoration gets the shared row list and a 100 dp height converted to pixels for
            // the current screen.
            addItemDecoration(
                ContactItemDecoration(
                    contactMultiEntityList,
                    AutoSizeUtils.dp2px(context, 100F)
                )
            )
            adapter = contactAdapter
        }
        //列表的长按监听
        contactAdapter.setOnItemLongClickListener { _, _, position ->
            if (contactAdapter.data[position].type == 2) {
                val str = getString(R.string.device_sure_delete_list)
                DialogUtil.showDefaultDialog(
                    this@DeviceContactActivity,
                    content = str,
                    confirm = {
                        contactAdapter.data.removeAt(position)
                        contactAdapter.notifyDataSetChanged()
                        mViewModel.saveContacts(contactAdapter.data)
                    }
                )
            }
            // Returning false reports the long press as not consumed.
            return@setOnItemLongClickListener false
        }
        contactAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.cbox) {
                // Only checked rows with a non-empty name are counted. With 5 saved contacts, 5
                // such rows tick select-all and 4 untick it. Delete is enabled while at least one
                // row is counted.
                val selectedList = contactAdapter.data.filter {
                    it.data.isChecked && it.data.name.isNotEmpty()
                }

                val selectedCount = selectedList.size
                this@DeviceContactActivity.mBinding.showContact.cbSelectAll.isChecked =
                    selectedCount == this@DeviceContactActivity.mViewModel.getContactCount()

                mBinding.showContact.tvDelete.isEnabled = selectedCount != 0
            }
        }
        // Binds the shared list, which is still empty here because loading starts only at the end
        // of init.
        contactAdapter.setList(contactMultiEntityList)
    }

    private fun initObserver() {
        mViewModel.getContactLiveData().observe(
            this@DeviceContactActivity
        ) { list ->
            contactMultiEntityList.clear()
            if (list.isEmpty()) {
                showNoData()
            } else {
                contactMultiEntityList.addAll(list)
                showContent()
                contactAdapter.setList(contactMultiEntityList)
            }
        }
    }


    /**
     * Linear scan for the first row whose title equals the tapped letter. Offset 0 pins that row
     * to the top. With no match the list does not move.
     */
    private fun scrollContactRecycler(content: String) {
        for (i in contactAdapter.data.indices) {
            if (contactAdapter.data[i].title == content) {
                (mBinding.showContact.rvContact.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                    i, 0
                )
                break
            }
        }
    }

    /**
     * Each phone contact's flag is reset first, then set when some saved contact has the same name
     * and phone. A phone contact named "Ann" with number 123 is flagged only if a saved row has
     * exactly "Ann" and 123. Contacts with an empty name or phone are never flagged.
     */
    private fun setAlreadyAddedContact() {
        for (contactDialog in contactDialogList) {
            contactDialog.data.contactEntityCheckState.alreadyAdd = false
            for (contact in contactMultiEntityList) {
                if (contactDialog.data.name.isNotEmpty() && contactDialog.data.phone.isNotEmpty()) {
                    if (contact.data.name == contactDialog.data.name && contact.data.phone == contactDialog.data.phone) {
                        contactDialog.data.contactEntityCheckState.alreadyAdd = true
                    }
                }
            }
        }
    }

    /**
     * Submitting opens this app's system details page so the user can grant the permission there.
     * Cancel does nothing.
     */
    private fun showNoPermissionDialog() {
        val title = R.string.device_get_contact_permission
        val content = R.string.device_get_contact_permission_tips
        PermissionRequestDialog.Builder().setTitle(title).setContent(content).setOnPermissionClickListener(
            object : PermissionRequestDialog.OnPermissionClickListener {
                override fun onSubmit() {
                    val uri = Uri.parse("package:${AppUtils.getAppPackageName()}")
                    startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri))
                }

                override fun onCancel() {}
            }
        ).build().show(supportFragmentManager)
    }

    /**
     * The observer is registered before loadContacts so the first result is received. The empty
     * state is shown until data arrives.
     */
    override fun init() {
        initObserver()
        showNoData()
        initListener()
        initAlphabetRecycler()
        initContactRecycler()
        mViewModel.loadContacts()
    }

    fun initListener() {
        mBinding.noContact.ivBack.setOnClickListener { finish() }
        mBinding.noContact.ivBack.drawable?.also {
            it.isAutoMirrored = true
        }
        mBinding.noContact.tvAddContact.setOnClickListener { requestContactPermission() }
        // A system language containing "zh" selects contacts.json. Any other language uses
        // contacts_en.json.
        if (CommonUtil.getSysLanguage().contains("zh", ignoreCase = true)) {
            mBinding.noContact.lottieContacts.setAnimation("contacts.json")
        } else {
            mBinding.noContact.lottieContacts.setAnimation("contacts_en.json")
        }
        mBinding.noContact.lottieContacts.repeatCount = LottieDrawable.INFINITE

        mBinding.showContact.ivBack.setOnClickListener { finish() }
        mBinding.showContact.ivBack.drawable?.also {
            it.isAutoMirrored = true
        }
        // Entering edit mode swaps the header, shows the delete bar, hides the tips and redraws
        // every row in edit state.
        mBinding.showContact.ivEdit.setOnClickListener {
            mBinding.showContact.rlEditContact.setVisible()
            mBinding.showContact.rlShowContact.setGone()
            mBinding.showContact.rlDelete.setVisible()
            mBinding.showContact.tvTips.setGone()
            contactAdapter.setEditState(true)
            contactAdapter.notifyDataSetChanged()
        }
        mBinding.showContact.ivAdd.setOnClickListener {
            requestContactPermission()
        }
        mBinding.showContact.tvSelectAll.setOnClickListener {

        }
        mBinding.showContact.ivCancel.setOnClickListener {
            mBinding.showContact.rlEditContact.setGone()
            mBinding.showContact.rlShowContact.setVisible()
            mBinding.showContact.rlDelete.setGone()
            mBinding.showContact.tvTips.setVisible()
            contactAdapter.setEditState(false)
            contactAdapter.notifyDataSetChanged()
        }
        mBinding.showContact.tvDelete.setOnClickListener {
            // filter first collects the checked rows into a separate list, so the removals do not
            // change the list being iterated. The name check used for the count is not applied
            // here.
            contactAdapter.data.filter { it.data.isChecked }.forEach {
                contactAdapter.data.remove(it)
            }
            // Saves the rows that remain, then leaves edit mode the same way the cancel button
            // does.
            mViewModel.saveContacts(contactAdapter.data)
            mBinding.showContact.rlEditContact.setGone()
            mBinding.showContact.rlShowContact.setVisible()
            mBinding.showContact.rlDelete.setGone()
            mBinding.showContact.tvTips.setVisible()
            contactAdapter.setEditState(false)
            contactAdapter.notifyDataSetChanged()
        }
        mBinding.showContact.cbSelectAll.setOnClickListener {
            // Checking select-all marks every row, and unchecking clears every row.
            if (mBinding.showContact.cbSelectAll.isChecked) {
                // The delete button's enabled state follows the select-all box.
                mBinding.showContact.tvDelete.isEnabled = true
                contactAdapter.data.forEach {
                    it.data.isChecked = true
                }
            } else {
                mBinding.showContact.tvDelete.isEnabled = false
                contactAdapter.data.forEach {
                    it.data.isChecked = false
                }
            }
            contactAdapter.notifyDataSetChanged()
        }
    }

    /**
     * If the permission is already held, the add dialog opens. If the system advises a rationale,
     * the settings dialog explains it. Otherwise the system prompt is launched and its answer
     * handled in contactPermission.
     */
    fun requestContactPermission() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_CONTACTS
            ) == PermissionChecker.PERMISSION_GRANTED
        ) {
            showAddContactDialog()
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                this, Manifest.permission.READ_CONTACTS
            )
        ) {
            showNoPermissionDialog()
        } else {
            contactPermission.launch(Manifest.permission.READ_CONTACTS)
        }
    }

    /**
     * Built once and reused, so later opens only refresh the alreadyAdd flags on the cached
     * contacts.
     */
    var deviceAddContactDialog: DeviceAddContactDialog? = null
    fun showAddContactDialog() {
        // On the first open contactDialogList is still empty, so this call changes nothing. On
        // later opens it refreshes the flags against the current saved list.
        setAlreadyAddedContact()
        if (deviceAddContactDialog == null) {
            if (contactDialogList.isEmpty()) {
                // Reads phone contacts only while the cache is empty. Once the dialog exists, this
                // branch is not entered again.
                contactDialogList = AlphabetHelper.loadContacts(this@DeviceContactActivity)
            }
            contactDialogList.apply {
                // Runs after loading so the freshly read contacts carry correct alreadyAdd flags
                // before the dialog is built.
                setAlreadyAddedContact()
                deviceAddContactDialog =
                    DeviceAddContactDialog(
                        this@DeviceContactActivity,
                        contactDialogList,
                        AlphabetHelper.count(),
                        object : DeviceAddContactDialog.OnSelectDataListener {
                            override fun selectData(data: List<ContactMultiEntity>) {
                                // The selection is only saved here. The list on screen changes
                                // when the view model's live data emits.
                                mViewModel.saveContacts(data)
                            }
                        }
                    )
            }
        }
        deviceAddContactDialog?.show()
    }

    /**
     * Pauses the animation while it is hidden so it does not keep playing off screen.
     */
    fun showContent() {
        mBinding.noContact.llNoContacts.setGone()
        mBinding.showContact.llShowContacts.setVisible()
        mBinding.noContact.lottieContacts.pauseAnimation()
    }

    /**
     * Restarts the looping animation whenever the empty state is shown.
     */
    fun showNoData() {
        mBinding.noContact.lottieContacts.playAnimation()
        mBinding.noContact.llNoContacts.setVisible()
        mBinding.showContact.llShowContacts.setGone()
    }
}
