/*
 * Shows and edits the signed-in user's profile (nickname, birthday, sex, height, weight and
 * avatar) and sends every change to PersonInfoViewModel. The user record arrives either from the
 * view model's flow or from the server state observer, is stored in userInfo, cached in
 * UserInfoManager, announced with a UserInfoUpdateEvent, and then drives both the picker start
 * positions and the row texts. Each edit writes into userInfo and calls updateUserInfo; only when
 * updateResult succeeds is the record cached and the screen redrawn. The avatar goes through a
 * longer chain: permission check, picker, upload, and then the same update path with the returned
 * file URL.
 */
package com.brivenor.module_mine.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.example.module_mine.R
import com.example.module_mine.databinding.MineActivityPersonalInfoBinding
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.XXPermissions
import com.brivenor.module_mine.view.HeightImperialDialog
import com.brivenor.module_mine.view.MineEditDialog
import com.brivenor.module_mine.viewmodel.PersonInfoViewModel
import com.caldatro.haylou.bean.UserInfo
import com.caldatro.haylou.event.UserInfoUpdateEvent
import com.caldatro.haylou.manager.UserInfoManager
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.lib_common.base.BaseDialogFragment
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.bean.UserInfoBean
import com.caldatro.lib_common.databinding.CommonDialogSelectPhotoBinding
import com.caldatro.lib_common.ktx.formatHeightFeetInches
import com.caldatro.lib_common.ktx.formatOneDecimalOf
import com.caldatro.lib_common.ktx.formatWeightValue
import com.caldatro.lib_common.ktx.parseFloatSafe
import com.caldatro.lib_common.ktx.parseIntSafe
import com.caldatro.lib_common.ktx.parseLongSafe
import com.caldatro.lib_common.permission.CameraPermissionInterceptor
import com.caldatro.lib_common.permission.SdcardPermissionInterceptor
import com.caldatro.lib_common.utils.CropEngine
import com.caldatro.lib_common.utils.GeoUtils
import com.caldatro.lib_common.utils.GlideImageEngine
import com.caldatro.lib_common.utils.PictureCompressEngine
import com.caldatro.lib_common.utils.UCropOptionsBuilder
import com.caldatro.lib_common.utils.UnitConverter
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.brarivia.lib_base.ext.showToast
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.DateFormatter
import com.brarivia.lib_base.utils.logTag
import imaging.ImageLoader
import logging.Logger
import org.greenrobot.eventbus.EventBus
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * 个人信息页面
 */
@Route(path = "/Mine/PersonalInfoActivity")
class PersonalInfoActivity : BaseActivity(R.layout.mine_activity_personal_info) {

    /**
     * View binding for the activity layout, bound lazily from the view that BaseActivity inflates
     * from R.layout.mine_activity_personal_info.
     */
    private val mBinding by viewBinding(MineActivityPersonalInfoBinding::bind)

    /**
     * Passed to XXPermissions when the camera permission is requested; created on first tap of the
     * camera option.
     */
    private val mCameraPermissionInterceptor by lazy {
        CameraPermissionInterceptor()
    }

    /**
     * Passed to XXPermissions for the gallery permissions, whose list depends on the SDK level.
     */
    private val mStoragePermissionInterceptor by lazy {
        SdcardPermissionInterceptor()
    }

    private val mViewModel: PersonInfoViewModel by viewModels()

    /**
     * Local path of the cropped or compressed image, kept between the picker result and the upload
     * call; read back through getFilepath.
     */
    private var filepath: String? = null
    /**
     * The option lists are filled once in initData, and the pickers report positions in them, not
     * values.
     */
    private var mSexList = arrayListOf<String>()
    private var mHeightList = arrayListOf<String>()
    private var mWeightIntegerList = arrayListOf<String>()
    /**
     * Decimal wheel for weight: index j stands for j tenths, so index 4 is "0.4".
     */
    private var mWeightFloatList = arrayListOf("0", "0.1", "0.2", "0.3", "0.4", "0.5", "0.6", "0.7", "0.8", "0.9")

    /**
     * Each picker is built on its first open and reused afterwards, so the builder settings,
     * including the start position, apply only once.
     */
    private var heightOptions: OptionsPickerView<String>? = null
    private var sexOptions: OptionsPickerView<String>? = null
    private var weightOptions: OptionsPickerView<String>? = null
    private var timePickerView: TimePickerView? = null

    private var nickName: String = ""

    /**
     * Start positions handed to the pickers; setSelectPosition fills them from userInfo.
     */
    private var sexSelectPosition = 0   //默认选项
    private var heightSelectPosition = 0
    private var weightFirstPosition = 0
    private var weightSecondPosition = 0


    /**
     * Built only when needed; the height row uses it when GeoUtils.isKilometerUnit() is false. The
     * value the dialog returns goes to applyImperialStature.
     */
    private val imperialHeightDialog: HeightImperialDialog by lazy {
        HeightImperialDialog(this, false) {
            applyImperialStature(it)
        }
    }

    /**
     * Bottom sheet for choosing the avatar source. Both photo options request permissions first
     * and close the sheet in the permission callback whether or not access was granted.
     */
    private val selectPhotoDialog: BaseDialogFragment<CommonDialogSelectPhotoBinding> by lazy {
        BaseDialogFragment<CommonDialogSelectPhotoBinding>(
            R.layout.common_dialog_select_photo,
            true,
            {
                // Pins the sheet to the bottom edge at full screen width.
                gravity = Gravity.BOTTOM
                width = WindowManager.LayoutParams.MATCH_PARENT
            }
        ) { dialog ->
            tvCamera.setOnClickListener {
                checkPermission(
                    mCameraPermissionInterceptor,
                    arrayOf(Manifest.permission.CAMERA)
                ) {
                    Logger.log(
                        this.logTag,
                        "checkPermission tvCamera $it"
                    )
                    if (it) {
                        // Runs only when every requested permission was granted; otherwise the
                        // sheet just closes.
                        openCamera()
                    }
                    dialog.dismiss()
                }
            }
            tvPhoto.setOnClickListener {
                // From API 33 image access uses READ_MEDIA_IMAGES; older releases need the
                // external storage read and write permissions.
                val storagePermissionArray: Array<String> = if (Build.VERSION.SDK_INT >= 33) {
                    arrayOf(
                        Manifest.permission.READ_MEDIA_IMAGES
                    )
                } else {
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                }
                checkPermission(
                    mStoragePermissionInterceptor,
                    storagePermissionArray
                ) {
                    Logger.log(
                        this.logTag,
                        "checkPermission tvPhoto $it"
                    )
                    if (it) {
                        openAlbum()
                    }
                    dialog.dismiss()
                }
            }
            tvCancel.setOnClickListener {
                dialog.dismiss()
            }
        }
    }

    private lateinit var userInfo: UserInfo


    /**
     * initData must run first, because setSelectPosition, triggered by incoming user data,
     * searches the lists it fills.
     */
    override fun init() {
        initData()
        initEvent()
        initObserver()

        // Collects the user flow from the view model for the activity's lifetime; each non-null
        // value replaces userInfo and refreshes the cache, listeners, wheel positions and row
        // texts.
        lifecycleScope.launchWhenCreated {
            mViewModel.getUserInfoFlow().collect {
                if (it != null) {
                    // userInfo is lateinit and is assigned only here or in saveUserInfo. The row
                    // handlers do nothing until either has run.
                    userInfo = it
                    //更新本地数据
                    UserInfoManager.getInstance().setUserInfo(it)
                    EventBus.getDefault().post(UserInfoUpdateEvent())
                    setSelectPosition()
                    updateCurrentData()
                }
            }
        }
    }

    /**
     * Fills the option lists once, using the unit settings in force when the activity starts.
     */
    private fun initData() {

        //身高
        if (GeoUtils.isKilometerUnit()) {
            // Metric height options "30" to "272", 243 entries. In imperial mode the list stays
            // empty and the height dialog is used instead.
            for (i in 30 until 273) {
                mHeightList.add("$i")
            }
        }

        //体重
        if ("unit_kg" == UnitConverter.getWeightUnit()) {
            // Post-increment check: i is 20 on the first test and 200 on the last, so the entries
            // "20" through "200" are added (181 values).
            var i = 20
            while (i++ <= 200) {
                mWeightIntegerList.add("${i - 1}")
            }
        } else {
            // Integer division makes the start 44, so the same loop adds "44" through "442".
            var i = 441 / 10
            while (i++ <= 442) {
                mWeightIntegerList.add("${i - 1}")
            }
        }

        //性别
        mSexList.add(getString(R.string.mine_male))
        // Male is index 0 and female index 1, which matches the stored sex codes 1 and 2 through
        // onSexSelected.
        mSexList.add(getString(R.string.mine_female))
    }

    private fun initEvent() {

        mBinding.titleBar.setTitle(
            getString(R.string.mine_personnal_info),
            ITitleBarLayout.POSITION.LEFT
        )

        mBinding.rlNickname.setOnClickListener {
            // Ignores taps until the first user record has arrived; the same guard protects the
            // other editable rows.
            if (!::userInfo.isInitialized) return@setOnClickListener
            showEditNickNameDialog()
        }

        mBinding.rlBirthday.setOnClickListener {
            if (!::userInfo.isInitialized) return@setOnClickListener
            showTimePicker()
        }

        // The age row has no action; age is derived from the birthday.
        mBinding.rlAge.setOnClickListener {

        }

        mBinding.rlSex.setOnClickListener {
            if (!::userInfo.isInitialized) return@setOnClickListener
            showSexDialog()
        }

        mBinding.rlHeight.setOnClickListener {
            if (!::userInfo.isInitialized) return@setOnClickListener
            if (GeoUtils.isKilometerUnit()) {
                showHeightTargetDialog()
            } else {
                // Imperial height is edited in a separate dialog rather than the cm wheel.
                imperialHeightDialog.show()
            }
        }

        mBinding.rlWeight.setOnClickListener {
            if (!::userInfo.isInitialized) return@setOnClickListener
            showWeightTargetDialog()
        }

        mBinding.rlHobby.setOnClickListener {

        }

        mBinding.rlSettingPhoto.setOnClickListener {
            // Starts the avatar chain. userInfo.avatar is set only later, in the uploadResult
            // observer.
            selectPhotoDialog.showDialog(supportFragmentManager)
        }

    }

    private fun initObserver() {
        // Server copy of the profile; saveUserInfo turns it into a UserInfo and shows it.
        mViewModel.userInfoState.observeState(this) {
            onSuccess { data ->
                if (data != null) {
                    Logger.log("PersonalInfoActivity", "服务器数据回显数据")
                    saveUserInfo(data)
                }
            }
        }

        mViewModel.updateResult.observeState(this) {
            // Runs after the server accepted an update. It caches userInfo before
            // updateCurrentData, because setPersonalPhoto reads the avatar from UserInfoManager
            // rather than from userInfo.
            onSuccess {

                UserInfoManager.getInstance().setUserInfo(userInfo)
                EventBus.getDefault().post(UserInfoUpdateEvent())
                Logger.log("PersonalInfoActivity", "本地更新数据库回显数据")
                updateCurrentData()
            }
        }

        // 头像上传成功-更新信息到后台
        mViewModel.uploadResult.observeState(this) {
            // The upload returns the stored file URL. It is written into userInfo and sent as a
            // normal profile update, so the avatar is redrawn only after updateResult succeeds.
            onSuccess { data ->
                if (data != null) {
                    userInfo.avatar = data.fileUrl
                    mViewModel.updateUserInfo(userInfo)
                }
            }
        }
    }

    /**
     * 修改英制身高（换算成公制保存）
     */
    private fun applyImperialStature(inchInt: Float) {
        // Stores height as whole centimetres, rounding half up: if feetToCm gives 177.8, then
        // 177.8 + 0.5 = 178.3, which truncates to "178".
        userInfo.stature = (UnitConverter.feetToCm(inchInt) + 0.5f).toInt().toString()
        updateUserInfo()
    }

    private fun checkPermission(
        interceptor: IPermissionInterceptor,
        permissions: Array<String>,
        block: ((Boolean) -> Unit)
    ) {
        // Requests all given permissions through the interceptor and reports one Boolean,
        // allGranted, so partial grants count as a refusal.
        XXPermissions.with(this)
            // 接收可以是单个权限，也可以是多个权限
            .permission(permissions)
            .interceptor(interceptor)
            .unchecked()
            .request { grantedList, allGranted ->
                block(allGranted)
            }
    }

    /**
     * Shared result handler for the album and the camera. It takes the first selected item and
     * starts the upload.
     */
    private var onResultCallbackListener: OnResultCallbackListener<LocalMedia?> =
        object : OnResultCallbackListener<LocalMedia?> {
            override fun onResult(result: ArrayList<LocalMedia?>?) {
                Logger.log(this.logTag, "onResultCallbackListener onResult:$result")
                if (result.isNullOrEmpty()) return
                // Prefers the compressed file when compression ran, otherwise the cropped file; a
                // null first item leaves an empty path.
                this@PersonalInfoActivity.filepath = result.first()?.let {
                    if (it.isCompressed) {
                        it.compressPath.toString()
                    } else {
                        it.cutPath.toString()
                    }
                } ?: ""
                // With no usable path, the common_network_error toast is shown and nothing is
                // uploaded.
                if (getFilepath().isNullOrEmpty()) {
                    showToast(getString(R.string.common_network_error))
                    return
                }
                // Upload success is handled by the uploadResult observer in initObserver.
                mViewModel.uploadFile(getFilepath()!!)
            }

            override fun onCancel() {}
        }

    /**
     * 打开相册
     */
    fun openAlbum() {
        Logger.log(logTag, "openAlbum")
        // Single-image gallery pick with Glide thumbnails, then crop and compress before the
        // result reaches onResultCallbackListener.
        PictureSelector.create(this@PersonalInfoActivity)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(1)
            .setImageEngine(GlideImageEngine.getInstance())
            .setCropEngine(CropEngine(UCropOptionsBuilder.buildOptions(this)))
            .setCompressEngine(PictureCompressEngine())
            .forResult(onResultCallbackListener)
    }

    /**
     * 打开相机
     */
    fun openCamera() {
        Logger.log(logTag, "openCamera")
        // Camera capture goes through the same crop and compress steps and the same result
        // handler, but without an image engine.
        PictureSelector.create(this@PersonalInfoActivity)
            .openCamera(SelectMimeType.ofImage())
            .setCropEngine(CropEngine(UCropOptionsBuilder.buildOptions(this)))
            .setCompressEngine(PictureCompressEngine())
            .forResult(onResultCallbackListener)
    }

    /**
     * Maps the server bean onto a new UserInfo: currentWeight becomes weight and bindId becomes
     * userId. It then repeats the steps the flow collector performs, so both sources leave the
     * screen in the same state.
     */
    fun saveUserInfo(userInfoBean: UserInfoBean) {
        val uInffo = UserInfo()
        uInffo.avatar = userInfoBean.avatar
        uInffo.age = userInfoBean.age
        uInffo.birth = userInfoBean.birth
        uInffo.weight = userInfoBean.currentWeight
        uInffo.kcalTarget = userInfoBean.kcalTarget
        uInffo.nickName = userInfoBean.nickName
        uInffo.sex = userInfoBean.sex
        uInffo.sportTimeTarget = userInfoBean.sportTimeTarget
        uInffo.stature = userInfoBean.stature
        uInffo.stepTarget = userInfoBean.stepTarget
        uInffo.userId = userInfoBean.bindId
        uInffo.countryCode = userInfoBean.countryCode
        uInffo.countryName = userInfoBean.countryName
        // Replaces the whole object, so edits made to the previous userInfo that were not saved
        // are dropped.
        userInfo = uInffo

        UserInfoManager.getInstance().setUserInfo(uInffo)
        EventBus.getDefault().post(UserInfoUpdateEvent())
        setSelectPosition()
        updateCurrentData()
    }

    /**
     * 根据出生日期计算年龄显示
     */
    private fun setAgeView(date: Date) {
        // Drawing the age also writes it into userInfo, so the next update sends the age derived
        // from the birthday.
        val age = DateUtils2.getAgeFromDate(date)
        mBinding.tvAgeValue.text = "$age"
        userInfo.age = age
    }

    /**
     * 根据性别设置默认头像
     */
    private fun setPersonalPhoto(sex: Int) {
        // Loads the avatar URL cached in UserInfoManager; the sex only picks the placeholder, the
        // boy image for 1 and the girl image otherwise.
        val lastUserInfo = UserInfoManager.getInstance().getUserInfo()
        val modelUrl = lastUserInfo?.avatar
        if (sex == 1) {
            ImageLoader.load(mBinding.ivPhoto, modelUrl, R.mipmap.common_photo_boy)
        } else {
            ImageLoader.load(mBinding.ivPhoto, modelUrl, R.mipmap.common_photo_girl)
        }
    }

    /**
     * 根据用户信息设置选中项
     */
    fun setSelectPosition() {
        // Sex 1 keeps sexSelectPosition as it was; any other value selects index 1 (female).
        if (userInfo.sex != 1) {
            sexSelectPosition = 1
        }
        if (GeoUtils.isKilometerUnit()) {
            // Linear search for the stored centimetre value; with an empty list in imperial mode
            // nothing is searched.
            for (i in mHeightList.indices) {
                // A stature that is not an integer string such as "170" matches no entry, and
                // heightSelectPosition keeps its earlier value.
                if (userInfo.stature.orEmpty().parseIntSafe() == mHeightList[i].toInt()) {
                    heightSelectPosition = i
                    break
                }
            }
        }
        // The stored weight goes through formatWeightValue and formatOneDecimalOf, then is split
        // at the dot. For example, "70.4" gives ["70", "4"], which selects "70" (index 50 in the
        // kg list) and index 4 on the decimal wheel.
        val weightStr = userInfo.weight.orEmpty().parseFloatSafe().formatWeightValue().formatOneDecimalOf()
        val weightArray = weightStr.split(".")

        for (i in mWeightIntegerList.indices) {
            // If no integer option matches, weightFirstPosition keeps its earlier value.
            if (weightArray[0] == mWeightIntegerList[i]) {
                weightFirstPosition = i
                break
            }
        }
        // A string with no decimal part leaves weightSecondPosition unchanged.
        if (weightArray.size > 1) {
            for (j in mWeightFloatList.indices) {
                // Compares tenths as integers: "0.4" becomes 0.4 × 10, which truncates to 4 and
                // matches the digit "4".
                if (weightArray[1].toInt() == (mWeightFloatList[j].toFloat() * 10).toInt()) {
                    weightSecondPosition = j
                    break
                }
            }
        }
    }

    /**
     * 编辑昵称
     */
    private fun showEditNickNameDialog() {
        // Cleared first so a value typed in an earlier, cancelled dialog cannot be saved.
        nickName = ""
        MineEditDialog.Builder(this)
            .setTitle(getString(R.string.mine_nickname))
            .setSinglePositiveButton(false)
            .setNegativeText(getString(R.string.common_cancel))
            .setPositiveText(getString(R.string.common_confirm))
            //保存
            .setPositiveListener {
                // An empty nickname is not saved. nickName is cleared each time the dialog opens.
                if (!TextUtils.isEmpty(nickName)) {
                    userInfo.nickName = nickName
                    // Sent straight to the view model; the row text changes only after
                    // updateResult succeeds.
                    mViewModel.updateUserInfo(userInfo)
                }
            }
            .setEditTextChangeListener(object : MineEditDialog.OnEditTextChangeListener {
                override fun onTextChanged(editTextView: EditText, content: String) {
                    nickName = content
                }
            })
            .build()
            .show()
    }

    //----------------------------------展示身高页面-----------------------------------------------
    private fun showHeightTargetDialog() {
        // Reopens the existing picker; its wheel keeps the last scrolled position instead of
        // heightSelectPosition.
        if (heightOptions != null) {
            heightOptions?.show()
            return
        }
        // Only the middle column carries values (empty first list, heights second, cm label
        // third), so the callback uses i1.
        heightOptions = OptionsPickerBuilder(
            this
        ) { i: Int, i1: Int, i2: Int, view: View? -> onHeightSelected(i1) }
            .setLayoutRes(R.layout.mine_target_setting_pickview
            ) { v: View ->
                bindHeightPicker(v)
            }
            .isDialog(false)
            .setBgColor(getColor(R.color.transparent))
            .setDividerColor(getColor(R.color.transparent))
            .setSelectOptions(0, heightSelectPosition, 0)
            .build<String>()
        heightOptions?.setNPicker(ArrayList<String>(), mHeightList, arrayListOf(getString(R.string.common_unit_cm)))
        heightOptions?.show()
    }

    private fun onHeightSelected(i1: Int) {
        // Stores the metric string itself, for example index 140 gives "170".
        userInfo.stature = mHeightList[i1]
        updateUserInfo()
    }

    private fun bindHeightPicker(view: View?) {
        val viewCancel = view!!.findViewById<ImageView>(R.id.iv_cancel)
        val viewConfirm = view.findViewById<ImageView>(R.id.iv_confirm)
        val title = view.findViewById<TextView>(R.id.tv_title)
        title.text = getString(R.string.mine_height)
        //取消按钮
        viewCancel.setOnClickListener { heightOptions?.dismiss() }
        //确定按钮
        viewConfirm.setOnClickListener {
            // Closes the picker, then returnData pushes the wheel positions to the builder
            // callback, which saves the value.
            heightOptions?.let {
                it.dismiss()
                it.returnData()
            }
        }
    }

    //----------------------------------展示性别页面-----------------------------------------------
    private fun showSexDialog() {
        if (sexOptions != null) {
            sexOptions?.show()
            return
        }
        // Same single-column layout as height; the chosen index becomes the sex code in
        // onSexSelected.
        sexOptions = OptionsPickerBuilder(
            this
        ) { i: Int, i1: Int, i2: Int, view: View? -> onSexSelected(i1) }
            .setLayoutRes(R.layout.mine_short_pickview
            ) { viewCancel: View ->
                bindSexPicker(viewCancel)
            }
            .isDialog(false)
            .setBgColor(getColor(R.color.transparent))
            .setDividerColor(getColor(R.color.transparent))
            .setSelectOptions(0, sexSelectPosition, 0)
            .build<String>()
        sexOptions?.setNPicker(ArrayList<String>(), mSexList, ArrayList<String>())
        sexOptions?.show()
    }

    private fun onSexSelected(i1: Int) {
        // Index 0 (male) becomes 1 and index 1 (female) becomes 2, which getSexText and
        // setPersonalPhoto read back.
        userInfo.sex = i1 + 1
        updateUserInfo()
    }

    private fun bindSexPicker(view: View?) {
        val viewCancel = view!!.findViewById<ImageView>(R.id.iv_cancel)
        val viewConfirm = view.findViewById<ImageView>(R.id.iv_confirm)
        val title = view.findViewById<TextView>(R.id.tv_title)
        title.text = getString(R.string.mine_sex)
        viewCancel.setOnClickListener { sexOptions?.dismiss() }
        viewConfirm.setOnClickListener {
            sexOptions?.let {
                it.dismiss()
                it.returnData()
            }
        }
    }


    //----------------------------------展示生日页面-----------------------------------------------
    private fun showTimePicker() {
        // Unlike the option pickers, the date is reset from the stored birthday on every reopen.
        if (timePickerView != null) {
            timePickerView?.setDate(selectData)
            timePickerView?.show()
            return
        }
        //时间选择器
        val calendar = Calendar.getInstance()
        val calendar2 = Calendar.getInstance()
        // Calendar months are zero-based, so 0 is January. The range ends at calendar2, the
        // current time when the picker is first built.
        calendar.set(1920, 0, 1)

        timePickerView = TimePickerBuilder(this) { date: Date, v: View? -> onBirthdaySelected(date) }
            .setDate(selectData)
            .setRangDate(calendar, calendar2)
            .setLayoutRes(R.layout.mine_time_pickview
            ) { view: View ->
                bindTimePicker(view)
            }
            .setContentTextSize(18)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("", "", "", "时", "分", "秒")
            .setLineSpacingMultiplier(1.2f)
            .setTextXOffset(0, 0, 0, 40, 0, -40)
            .isCenterLabel(false)
            .setBgColor(getColor(R.color.transparent))
            .setDividerColor(getColor(R.color.transparent))
            .build()
        timePickerView?.show()
    }

    private fun onBirthdaySelected(date: Date) {
        Logger.log(logTag, "showTimePicker date:$date")

        // 判断年龄是不是大于18岁
        val age = DateUtils2.getAgeFromDate(date)
        // Under 18, a toast is shown and the picker stays open, because only the accepted path
        // dismisses it.
        if (age < 18) {
            showToast(getString(R.string.common_need_eighteen_age))
            return
        }
        // Stored as epoch seconds in a string: 1000000000000 ms becomes "1000000000". Readers
        // multiply by 1000 again.
        userInfo.birth = (date.time / 1000).toString()
        timePickerView?.dismiss()
        //选中当前年龄
        userInfo.age = age
        // Age and birthday go to the server in the same update.
        updateUserInfo()
    }

    /**自定义布局*/
    private fun bindTimePicker(view: View?) {
        val viewCancel = view!!.findViewById<ImageView>(R.id.iv_cancel)
        val viewConfirm = view.findViewById<ImageView>(R.id.iv_confirm)
        val title = view.findViewById<TextView>(R.id.tv_title)
        title.text = getString(R.string.mine_birthday)
        viewCancel.setOnClickListener { timePickerView?.dismiss() }
        viewConfirm.setOnClickListener { //返回选中数据
            // No dismiss here; onBirthdaySelected closes the picker only when the date is
            // accepted.
            timePickerView?.returnData()
        }
    }

    //----------------------------------展示体重页面-----------------------------------------------
    private fun showWeightTargetDialog() {
        // Reopening skips setSelectOptions, so weightFirstPosition and weightSecondPosition apply
        // only on the first build.
        if (weightOptions != null) {
            weightOptions?.show()
            return
        }
        // Two live columns: i picks the integer part and i1 the tenths.
        weightOptions = OptionsPickerBuilder(
            this
        ) { i: Int, i1: Int, i2: Int, view: View? ->
            onWeightSelected(i, i1)
        }
            .setLayoutRes(R.layout.mine_target_setting_pickview
            ) { viewCancel: View ->
                bindWeightPicker(viewCancel)
            }
            .isDialog(false)
            .setBgColor(getColor(R.color.transparent))
            .setDividerColor(getColor(R.color.transparent))
            .setSelectOptions(weightFirstPosition, weightSecondPosition, 0)
            .build<String>()
        // Integer wheel first, decimal wheel second, and the current unit name as a fixed third
        // column.
        weightOptions?.setNPicker(  mWeightIntegerList,
            mWeightFloatList, arrayListOf(UnitConverter.getWeightUnitName())  )
        weightOptions?.show()
    }

    private fun onWeightSelected(i: Int, i1: Int) {
        // The parts are added as a float, for example "70" at index i and "0.4" at index i1 give
        // "70.4".
        val weight = (mWeightIntegerList[i].toInt() + mWeightFloatList[i1].toFloat()).toString()
        userInfo.weight = weight
        // Pound choices are converted with poundsToKg before saving, so the stored weight is
        // always in kilograms.
        if ("unit_pound" == UnitConverter.getWeightUnit()) {
            userInfo.weight = UnitConverter.poundsToKg(weight.toFloat()).toString()
        }
        updateUserInfo()
    }

    private fun bindWeightPicker(view: View?) {
        val viewCancel = view!!.findViewById<ImageView>(R.id.iv_cancel)
        val viewConfirm = view.findViewById<ImageView>(R.id.iv_confirm)
        val title = view.findViewById<TextView>(R.id.tv_title)
        title.text = getString(R.string.mine_weight)
        viewCancel.setOnClickListener { weightOptions?.dismiss() }
        viewConfirm.setOnClickListener {
            weightOptions?.let {
                it.dismiss()
                it.returnData()
            }
        }
    }

    //----------------------------------公共方法-----------------------------------------
    /**
     * 根据数据刷新当前选择项的数据
     */
    @SuppressLint("SetTextI18n", "SimpleDateFormat")
    fun updateCurrentData() {
        // Redraws every row from userInfo; called after each load and after each successful
        // update.
        mBinding.tvNicknameValue.text = userInfo.nickName
        mBinding.tvSexValue.text = getSexText(userInfo.sex)
        // Height is stored in cm and shown through formatHeightFeetInches.
        mBinding.tvHeightValue.text = userInfo.stature.orEmpty().parseFloatSafe().formatHeightFeetInches()
        mBinding.tvWeightValue.text = "${userInfo.weight.orEmpty().parseFloatSafe().formatWeightValue().formatOneDecimalOf()}${UnitConverter.getWeightUnitName()}"
        // The birth value is in seconds, so it is multiplied by 1000 before formatting with the
        // localized date pattern.
        mBinding.tvBirthdayValue.text = DateFormatter.formatEpochMillis(
            userInfo.birth.orEmpty().parseLongSafe() * 1000,
            SimpleDateFormat(getString(R.string.mine_yyyyMMDD)), 0L, 1000
        )
        // Rebuilds the age from the same birth value; see setAgeView for its side effect on
        // userInfo.
        setAgeView(DateFormatter.toDate(userInfo.birth.orEmpty().parseLongSafe() * 1000, 0L, 1))
        setPersonalPhoto(userInfo.sex)
    }

    /**
     * 根据性别Index获取性别
     */
    private fun getSexText(sex: Int): String {
        // Only code 1 shows male; any other value, including 0, shows female.
        return if (sex == 1) getString(R.string.mine_male) else getString(R.string.mine_female)
    }

    /**
     * 设置选中时间（取用户生日）
     */
    private val selectData: Calendar
        get() {
            // Converts the stored seconds back to a Calendar each time it is read, so the time
            // picker opens on the current birthday.
            val calendar = Calendar.getInstance()
            calendar.time = DateFormatter.toDate(userInfo.birth.orEmpty().parseLongSafe() * 1000, 0L, 1)
            return calendar
        }

    /**
     * 更新用户信息
     */
    fun updateUserInfo() {
        // Sends the whole userInfo object; success is handled by the updateResult observer, which
        // caches and redraws.
        mViewModel.updateUserInfo(userInfo)
    }

    /**
     * Accessors for filepath; the result handler reads the path back through getFilepath.
     */
    fun getFilepath(): String? = filepath
    fun setFilepath(filepath: String?) {
        this.filepath = filepath
    }
}
