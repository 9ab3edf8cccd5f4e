/*
 * Checks the new password locally, then sends the old and new passwords to the server. Success
 * shows a toast and closes the screen.
 */
package com.brivenor.module_mine.ui.activity

import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import com.blankj.utilcode.util.RegexUtils
import com.example.module_mine.R
import com.brivenor.module_mine.viewmodel.ChangePwdViewModel
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.base.TitleBarLayout
import com.brarivia.lib_base.ext.showToast
import com.brarivia.lib_base.ui.BaseActivity

/**
 * 修改密码: old password, new password twice; the server checks the old one.
 */
class ChangePwdActivity : BaseActivity(R.layout.mine_activity_change_pwd) {

    private val mViewModel: ChangePwdViewModel by viewModels()

    override fun init() {
        findViewById<TitleBarLayout>(R.id.titleBar).setTitle(getString(R.string.mine_change_pwd), ITitleBarLayout.POSITION.LEFT)
        val edtOldPsd = findViewById<EditText>(R.id.edtOldPsd)
        val edtPsd = findViewById<EditText>(R.id.edtPsd)
        val edtRePsd = findViewById<EditText>(R.id.edtRePsd)
        val tvPsdTips = findViewById<TextView>(R.id.tvPsdTips1)

        mViewModel.changePwdInfo.observeState(this) {
            onSuccess {
                showToast(getString(R.string.mine_change_pwd_success))
                finish()
            }
        }

        findViewById<TextView>(R.id.tvComplete).setOnClickListener {
            val newPassword = edtPsd.text.toString()
            // The hint text doubles as the result. The rule is checked before the match, so only
            // the first problem shows, and an empty hint means both checks passed. The old
            // password is not checked here, even when empty.
            tvPsdTips.text = when {
                // For example, "abc123" passes the rule, while "12345" is too short and "123456"
                // and "abcdef" each have only one kind of character, so all three get the
                // mine_pwd_rule hint.
                !isPasswordValid(newPassword) -> getString(R.string.mine_pwd_rule)
                newPassword != edtRePsd.text.toString() -> getString(R.string.mine_pwd_not_same)
                else -> ""
            }
            if (tvPsdTips.text.isEmpty()) {
                // The typed text is sent as it is, not trimmed, so spaces count as part of the
                // passwords.
                mViewModel.changePassword(edtOldPsd.text.toString(), newPassword)
            }
        }
    }

    /** The rule of the register and reset screens: 6 characters or more, two kinds of characters. */
    private fun isPasswordValid(password: String): Boolean = password.length >= 6 && RegexUtils.isMatch(
        "^(?:(?=.*[a-zA-Z])(?=.*[\\d])|(?=.*[!#+,.\\=:=@-])(?=.*[\\d])|(?=.*[!#+,.\\=:=@-])(?=.*[a-zA-Z])).+\$",
        password
    )
}
