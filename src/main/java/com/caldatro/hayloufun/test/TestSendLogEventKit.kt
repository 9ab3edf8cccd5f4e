/*
 * A debug-panel kit in category 1 that packs the "nadalsdk" folder from the external cache into
 * one file and offers it through the system share chooser. A progress dialog is shown first, and
 * RxHelper runs the packing in call(). onNext or onError then dismisses the dialog, and onNext
 * shares the result only when it is a File.
 */
package com.caldatro.hayloufun.test

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.didichuxing.doraemonkit.kit.AbstractKit
import com.caldatro.lib_common.helper.RxHelper
import com.caldatro.haylou.view.dialog.ProgressBarDialog
import com.brarivia.nadai.R
import logpack.LogPacker
import java.io.File
import java.io.IOException

class TestSendLogEventKit : AbstractKit() {
    override fun onAppInit(context: Context?) {
    }

    override val category: Int get() = 1

    override val icon: Int get() {
        return R.mipmap.ic_haylou_logo
    }

    override val name: Int get() = R.string.app_test_ble_send

    override fun onClickWithReturn(activity: Activity): Boolean {
        val dialog = ProgressBarDialog()

        dialog
            .setMessage("加载中")
            .setProgressColor(Color.WHITE)
            .show((activity as FragmentActivity).supportFragmentManager)

        RxHelper.execute(activity, object : RxHelper.ISimperRxListener<Any> {
            override fun call(): Any? {

                val dirList: ArrayList<File> = ArrayList<File>()
                // Only this one folder is packed; the list form is what LogPacker.pack takes.
                val dir = File((activity as FragmentActivity).externalCacheDir, "nadalsdk")
                dirList.add(dir)

                // An IOException is printed and turned into a null result, so the failure reaches
                // onNext as a value rather than reaching onError.
                val f = try {
                    LogPacker.pack(false, dirList)
                } catch (e: IOException) {
                    e.printStackTrace()
                    null
                }

                return f
            }


            // Errors that escape call() land here; they only close the dialog, and nothing is
            // shown to the user.
            override fun onError(e: Throwable) {
                e.printStackTrace()
                dialog.dismiss()
            }

            override fun onNext(o: Any?) {
                dialog.dismiss()

                // A result that is not a File, such as the null from a failed pack, only closes
                // the dialog.
                if (o is File) {
                    val intent = Intent()
                    intent.action = Intent.ACTION_SEND
                    // FileProvider builds a content URI for the file. The authority, the package
                    // name plus ".fileprovider", must match a provider declared in the manifest,
                    // or getUriForFile throws.
                    intent.putExtra(
                        Intent.EXTRA_STREAM,
                        FileProvider.getUriForFile(
                            activity,
                            activity.packageName + ".fileprovider",
                            o
                        )
                    )
                    intent.type = "*/*"  //此处可发送多种文件
                    val intent1 = Intent.createChooser(intent, "Send Log...")
                    activity.startActivity(intent1)
                }
            }
        })

        return true
    }
}
