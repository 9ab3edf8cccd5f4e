/*
 * When a Google Fit history update succeeds, this shows a success toast. It also logs a debug line
 * under the tag that SyncToGoogleFitActivity exposes.
 */
package com.brivenor.module_mine.ui.activity

import com.example.module_mine.R
import com.google.android.gms.tasks.OnSuccessListener
import com.caldatro.haylou.utils.LogUtil2
import com.caldatro.haylou.utils.ToastViewUtils

class GoogleFitUpdateSuccessListener : OnSuccessListener<Void> {
    override fun onSuccess(aVoid: Void?) {
        ToastViewUtils.showToastResource(R.string.mine_online_state_update_success)
        LogUtil2.debug(SyncToGoogleFitActivity.getTag(), "updateData was successful!");
    }
}
