/*
 * Writes today's step total from the local step table into Google Fit history. The bind button
 * first asks for the activity-recognition permission. Once that is granted, fitSignIn checks for
 * Google Fit write access to the step data types: it either asks the user for that access or
 * builds and sends the update. The update is one raw step point covering local midnight to now,
 * sent through the history client. The outcome is reported by toast and log.
 */
package com.brivenor.module_mine.ui.activity

import android.Manifest
import android.util.Log
import by.kirich1409.viewbindingdelegate.viewBinding
import com.example.module_mine.R
import com.example.module_mine.databinding.MineActivitySyncToGoogleFitBinding
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.request.DataUpdateRequest
import com.hjq.permissions.XXPermissions
import com.brivenor.module_mine.ui.fragment.GoogleFitFragment
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.haylou.utils.LogUtil2
import com.caldatro.haylou.utils.ToastViewUtils
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_room.table.StepDataTable
import com.brarivia.lib_base.ui.BaseActivity
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class SyncToGoogleFitActivity : BaseActivity(R.layout.mine_activity_sync_to_google_fit){
    private val mBinding by viewBinding(
        MineActivitySyncToGoogleFitBinding::bind
    )

    /**
     * Grants write access only. The same options drive the access check, the access request and
     * the account lookup, so a data type added here is checked and requested everywhere.
     */
    private val fitnessOptions: FitnessOptions = FitnessOptions.builder()
        .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_WRITE)
        .addDataType(DataType.AGGREGATE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_WRITE)
        .build()

    companion object {
        // Logging tag, also returned by getTag so GoogleFitUpdateSuccessListener logs under the
        // same tag.
        private val TAG = GoogleFitFragment::class.java.simpleName
        fun getTag(): String {
            return TAG
        }

        // Together with this app's package and the step delta type, this stream name identifies
        // the raw data source the points are written to.
        const val STEP_STREAM_NAME = "step_stream_name"
        const val REQUEST_CODE = 10
        const val FRAGMENT_TAG = "googleFit"
    }

    private fun fitSignIn() {
        if (!oAuthPermissionsApproved()) {
            // Ask the user to grant the Google Fit write permissions
            GoogleSignIn.requestPermissions(this, REQUEST_CODE,
                getGoogleAccount(), fitnessOptions)
        } else {
            // Catches only exceptions thrown while building or submitting the request. Failures of
            // the asynchronous update itself reach the failure listener instead.
            try {
                performSynData()
            } catch (e: Exception) {
                ToastViewUtils.showToastResource(R.string.mine_online_state_update_error)
            }
        }
    }

    private fun getGoogleAccount():GoogleSignInAccount{
        return GoogleSignIn.getAccountForExtension(this,fitnessOptions)
    }

    private fun oAuthPermissionsApproved(): Boolean {
        return GoogleSignIn.hasPermissions(
            getGoogleAccount(),
            fitnessOptions)
    }

    private fun performSynData(){
        val today: String = DateUtils2.formatDate(Date(),"yyyy-MM-dd")
        val stepTable: StepDataTable? = CommonUtil.getStepDataTable(today)
        // With no row for today, step stays 0 and a zero-step point is still written.
        var step = 0
        if (stepTable != null) {
            step = stepTable.totalSteps
        }
        // Start of today
        val cal: Calendar = Calendar.getInstance()
        // clear zeroes every field, so after setting year, month and day the time is local
        // midnight. For example, at 15:30 the start becomes 00:00:00.000 of the same day.
        cal.clear()
        val now = Calendar.getInstance()
        now.timeInMillis = System.currentTimeMillis()
        // This indexed set is Calendar.set(year, month, day).
        cal[now[Calendar.YEAR], now[Calendar.MONTH]] = now[Calendar.DAY_OF_MONTH]

        val dataSource = DataSource.Builder()
            .setAppPackageName(this@SyncToGoogleFitActivity)
            .setDataType(DataType.TYPE_STEP_COUNT_DELTA)
            .setStreamName(STEP_STREAM_NAME)
            .setType(DataSource.TYPE_RAW)
            .build()
        LogUtil2.debug(TAG,"syn step = $step")
        // Today's step total, from the start of the day until now
        val step1 = DataPoint.builder(dataSource).setField(Field.FIELD_STEPS, step)
            .setTimeInterval(cal.timeInMillis, System.currentTimeMillis(), TimeUnit.MILLISECONDS)
            .build()
        // The data set holds the single point. The request's end time is read after the point's
        // end, so it is equal or later and the request interval still encloses the point.
        val dataSet = DataSet.builder(dataSource)
            .add(step1)
            .build()
        val dataUpdateRequest = DataUpdateRequest.Builder().setDataSet(dataSet)
            .setTimeInterval(cal.timeInMillis, System.currentTimeMillis(), TimeUnit.MILLISECONDS)
            .build()
        // Runs asynchronously: the listeners below are called later with the result, and this
        // method returns at once.
        val task = Fitness.getHistoryClient(
            this,
            getGoogleAccount())
            .updateData(dataUpdateRequest)
        task.addOnSuccessListener(GoogleFitUpdateSuccessListener())
            .addOnFailureListener { e ->
                ToastViewUtils.showToastResource(R.string.mine_online_state_update_error)
                LogUtil2.log(Log.ERROR, TAG, "There was a problem subscribing: $e")
            }
    }

    private fun setFragment() {
        // Remove a previously added fragment before adding a new one
        val oldFragment =
            supportFragmentManager.findFragmentByTag(FRAGMENT_TAG)
        oldFragment?.let { fragment ->
            supportFragmentManager.beginTransaction().remove(fragment)
                .commitNowAllowingStateLoss()
        }

        val fragment = GoogleFitFragment(R.id.fragment_content)
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_content, fragment, FRAGMENT_TAG).commitAllowingStateLoss()
    }

    override fun init() {
        mBinding.titleBar.setTitle(
            getString(R.string.mine_sync_googlefit),
            ITitleBarLayout.POSITION.LEFT
        )

        mBinding.tvBind.setOnClickListener {
            // If the permission is refused, allGranted is false and nothing further happens.
            XXPermissions.with(this)
                .unchecked()
                .permission(Manifest.permission.ACTIVITY_RECOGNITION)
                .request { _, allGranted ->
                    if (allGranted) {
                        fitSignIn()
                    }
                }
        }
    }
}
