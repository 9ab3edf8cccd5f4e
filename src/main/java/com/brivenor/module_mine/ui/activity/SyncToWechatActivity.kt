/*
 * Shows a QR code built from a ticket fetched by ThirdServiceViewModel and lets the user save it
 * to the photo album. init registers the observer before calling fetchQrCode. A successful result
 * reaches QrCodeObserver, which passes the ticket to transQrCode; that renders it with a logo into
 * ivQrcode and keeps the bitmap. An error shows its message as a toast.
 */
package com.brivenor.module_mine.ui.activity

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import androidx.lifecycle.ViewModelLazy
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.ImageUtils
import com.example.module_mine.R
import com.example.module_mine.databinding.MineActivitySyncToWechatBinding
import com.brivenor.module_mine.viewmodel.ThirdServiceViewModel
import com.caldatro.haylou.zxing.activity.CodeUtils
import com.caldatro.lib_common.base.ITitleBarLayout
import com.brarivia.lib_base.ext.showToast
import com.brarivia.lib_base.ui.BaseActivity

class SyncToWechatActivity : BaseActivity(R.layout.mine_activity_sync_to_wechat){
    private val mBinding by viewBinding(
        MineActivitySyncToWechatBinding::bind
    )

    private val mViewModel: ThirdServiceViewModel by ViewModelLazy(
        ThirdServiceViewModel::class, ViewModelStoreProvider(this), ViewModelFactoryProvider(this)
    )

    /**
     * Stays null until a QR code is rendered, and the save button does nothing while it is null.
     */
    var bitmapQrCode: Bitmap? = null

    private fun initObserver() {
        mViewModel.getQrCodeState().observeState(this){
            onSuccess(QrCodeObserver(this@SyncToWechatActivity))
            onError(ErrorToastObserver)
        }
    }

    fun transQrCode(content: String, resId: Int) {
        // The resource must be a bitmap drawable, or this cast throws.
        val logoBm = (resources.getDrawable(resId) as BitmapDrawable).bitmap
        // The code is drawn at the image view's current width and height.
        bitmapQrCode = CodeUtils.encodeQrCode(
            content, mBinding.ivQrcode.width, mBinding.ivQrcode
                .height, logoBm
        )

        if (bitmapQrCode != null) {
            mBinding.ivQrcode.setImageBitmap(bitmapQrCode)
        }
    }

    override fun init() {
        // Registered before the fetch at the end of init, so the state the fetch produces reaches
        // the observer.
        initObserver()
        mBinding.titleBar.setTitle(
            getString(R.string.mine_sync_wechat),
            ITitleBarLayout.POSITION.LEFT
        )

        mBinding.tvSave.setOnClickListener {
            bitmapQrCode?.let {
                // From Android 10 the picture goes to the media store, and the file returned for it
                // can be null although it was saved.
                if (ImageUtils.save2Album(bitmapQrCode,Bitmap.CompressFormat.JPEG) != null
                    || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    showToast(getString(R.string.save_succ))
                }
            }
        }

        // Starts the request whose result the observer registered above handles.
        mViewModel.fetchQrCode()
    }
}
