/*
 * Shows the account and security screen and keeps its email row in step with the server's bind
 * info. On every resume the view model fetches that info. The observer stores the result and
 * redraws the email row, which also switches the click type the email row later uses. The email,
 * logout and change-password rows each start their own activity; logout asks for confirmation
 * first.
 */
package com.brivenor.module_mine.ui.activity

import android.content.Intent
import androidx.activity.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.LogUtils
import com.example.module_mine.R
import com.example.module_mine.databinding.MineActivityAccountAndSecurityBinding
import com.brivenor.module_mine.bean.ResponseBindInfo
import com.brivenor.module_mine.viewmodel.AccountAndSecurityModel
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.ktx.resolveString
import com.caldatro.lib_common.utils.DialogUtil
import com.brarivia.lib_base.ext.showToast
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.logTag

/***
 * 账号与安全
 */
class AccountAndSecurityActivity : BaseActivity(R.layout.mine_activity_account_and_security) {

    private val mBinding:MineActivityAccountAndSecurityBinding by viewBinding()

    private val mViewModel:AccountAndSecurityModel by viewModels()

    //邮箱这一行的点击类型，根据后端数据设置
    private  var secondLineBingPhoneOrEmailType = "MINE_SMS_TYPE_BIND_EMAIL"
    //是否绑定了邮箱
    private var mBindEmailState  = "0"

    /**
     * Stays null until the first successful response, and a successful null response also resets
     * it to null.
     */
    var mBindInfo:ResponseBindInfo?=null

    override fun init() {
        initObserver()
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the change-email, logout or password screens
        // fetches the bind info again.
        mViewModel.fetchBindInfo()
    }

    /**
     * Only "MINE_SMS_TYPE_CHANGE_EMAIL" opens the verification screen, passing mail as the bind
     * type and a fixed area code of 86; any other value starts nothing.
     */
    private fun bindPhoneOrEmail( stateEnum:String){
        when(stateEnum){
            "MINE_SMS_TYPE_CHANGE_EMAIL"->{
                val intent = Intent(this, BindPhoneVerifyCodeActivity::class.java)
                intent.putExtra("bindType", "MAIL")
                intent.putExtra("areaCode", "86")
                intent.putExtra("smsType", "MINE_SMS_TYPE_CHANGE_EMAIL")
                startActivity(intent)
            }
        }
    }

    private fun initObserver(){
        mViewModel.bindInfo.observeState(this){
            onSuccess {
                mBindInfo = it
                if(it!=null){
                    setAccountView(it)
                }
            }
            // A failed request is logged with its code and message, and the message is shown as a
            // toast.
            onFailure { code, msg ->
                LogUtils.d(this@observeState.logTag, "请求失败 $code $msg ")
                showToast(msg)
            }
        }
    }

    private fun initView(){
        mBinding.titleBar.setTitle(getString(R.string.mine_account_and_security),ITitleBarLayout.POSITION.LEFT)

        mBinding.itemviewEmail.setOnClickListener {
            //如果已经绑定邮箱，跳转去修改界面
            bindPhoneOrEmail(secondLineBingPhoneOrEmailType)
        }

        mBinding.itemLogout.setOnClickListener {
            // LogoutAccountActivity opens only through the dialog's positive action.
            DialogUtil.showDialog(this,
                resolveString(this,R.string.mine_logout_account),
                getString(R.string.mine_account_logout_tips)
                ,
                positiveAction = {
                    startActivity(Intent(this, LogoutAccountActivity::class.java))
                }
            )
        }

        mBinding.itemChangePwd.setOnClickListener {
            startActivity(Intent(this,ChangePwdActivity::class.java))
        }

    }

    /**
     * Sets the same change-email title, icon and text whatever the response holds. It also
     * switches the email row's click type, so later taps open the change flow.
     */
    fun setAccountView(user: ResponseBindInfo){
        mBinding.itemviewEmail.apply {
            setTitle(R.string.mine_email)
            setLeftIcon(R.drawable.mine_ic_options_email)
            setValue(getString(R.string.mine_change_email))
            secondLineBingPhoneOrEmailType = "MINE_SMS_TYPE_CHANGE_EMAIL"
            mBindEmailState = user.isBindMail()
        }
    }
}
