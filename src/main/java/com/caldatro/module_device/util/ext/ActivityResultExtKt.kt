package com.caldatro.module_device.util.ext

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment

/**
 * Registers a launcher that opens the intent the builder describes and hands back the result code
 * and data. Like any registerForActivityResult, it must be called before the fragment is started.
 */
fun Fragment.getActivityResultLauncher(
    intentBuilder: Intent.() -> Unit,
    callback: (Int, Intent?) -> Unit
): ActivityResultLauncher<Any?> =
    registerForActivityResult(object : ActivityResultContract<Any?, ActivityResult>() {
        override fun createIntent(context: Context, input: Any?): Intent = Intent().apply(intentBuilder)
        override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult = ActivityResult(resultCode, intent)
    }) { callback(it.resultCode, it.data) }

/** Opens the launcher's intent. */
fun ActivityResultLauncher<Any?>.launchIntent() = launch(null)
