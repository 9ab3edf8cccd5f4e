/*
 * Writes today's step total from the local step table into Google Fit history as one raw
 * step-count point. When the activity is created, checkAndSync first checks the
 * activity-recognition runtime permission, which is only needed from Android Q.
 * ensureFitPermissions then checks the Google account's Fit write access, and only after both does
 * performStepSync build and send the update request. A progress dialog created in
 * onActivityCreated covers the upload and is dismissed on success or on failure. When a permission
 * is missing, these methods only issue the request and return without syncing.
 */
package com.brivenor.module_mine.ui.fragment

import android.Manifest
import android.annotation.TargetApi
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.example.module_mine.R
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.request.DataUpdateRequest
import com.google.android.material.snackbar.Snackbar
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.haylou.utils.LogUtil2
import com.caldatro.haylou.utils.ToastViewUtils
import com.caldatro.haylou.view.dialog.ProgressBarDialog
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

// 同步到谷歌
class GoogleFitFragment() : Fragment() {

    /**
     * The id goes into arguments rather than a field, so it survives recreation through the
     * no-argument constructor.
     */
    constructor(@IdRes parentId: Int) : this() {
        arguments = Bundle().apply { putInt("parentId", parentId) }
    }

    companion object {
        val LOG_TAG = GoogleFitFragment::class.java.simpleName
    }

    /**
     * This is the anchor view for the rationale Snackbar; requireArguments throws if the fragment
     * was built without the parentId constructor.
     */
    @get:IdRes
    private val parentId get() = requireArguments().getInt("parentId")


    /**
     * These options ask for write access to raw step deltas and their aggregate. The same options
     * drive the permission check, the permission request and the account chosen by
     * getGoogleAccount.
     */
    private val fitnessOptions = FitnessOptions.builder()
        .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_WRITE) // 步数
        .addDataType(DataType.AGGREGATE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_WRITE) // 聚合数据
        .build()

    /**
     * Below Android Q activity recognition is not a runtime permission, so
     * hasActivityRecognitionPermission treats it as granted there.
     */
    private val runningQOrLater =
        android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q
    /**
     * This is assigned only in onActivityCreated, so performStepSync and onSyncFailure rely on
     * that having run first.
     */
    private lateinit var progressBarDialog: ProgressBarDialog

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        progressBarDialog = ProgressBarDialog().apply {
            setMessage("synchronizing")
        }
        // Synchronize step counter data.
        checkAndSync()
    }

    /**
     * The Android permission is settled before Fit access, so performStepSync is reached only when
     * both are held.
     */
    fun checkAndSync() {
        // Synchronize step counter data if Physical Activity permission is granted. Otherwise,
        // request permission from the user.
        if (hasActivityRecognitionPermission()) {
            ensureFitPermissions()
        } else {
            requestActivityRecognition()
        }
    }

    fun ensureFitPermissions() {
        if (hasFitPermissions()) {
            // The catch covers only exceptions thrown while building and sending the request;
            // failures of the Fit call itself arrive in onSyncFailure.
            try {
                performStepSync()
            } catch (exception: Exception) {
                ToastViewUtils.showToastResource(R.string.mine_online_state_update_error)
            }
        } else {
            // This starts the Google account consent flow on the host activity; no sync is started
            // from this branch.
            GoogleSignIn.requestPermissions(
                requireActivity(),
                10,
                getGoogleAccount(),
                fitnessOptions
            )
        }
    }


    private fun getGoogleAccount() =
        GoogleSignIn.getAccountForExtension(requireContext(), fitnessOptions)

    private fun hasFitPermissions() = GoogleSignIn.hasPermissions(
        getGoogleAccount(),
        fitnessOptions
    )

    private fun performStepSync() {
        // The table is looked up by today's yyyy-MM-dd date; if none exists, 0 steps are synced.
        val stepTable = CommonUtil.getStepDataTable(DateUtils2.formatDate(Date(), "yyyy-MM-dd"))
        var step = 0
        if (stepTable != null) {
            step = stepTable.totalSteps
        }
        val cal = Calendar.getInstance()
        // clear() zeroes the time fields, so setting only year, month and day gives today's local
        // midnight; at 15:20, for example, the interval runs from 00:00 of that day to now.
        cal.clear()
        val nowDate = Calendar.getInstance()
        nowDate.timeInMillis = System.currentTimeMillis()
        cal[nowDate[Calendar.YEAR], nowDate[Calendar.MONTH]] = nowDate[Calendar.DAY_OF_MONTH]
        val nextDate = Calendar.getInstance()
        nextDate.timeInMillis = cal.timeInMillis
        nextDate.add(Calendar.DATE, 1)
        // This is a raw source under this app's package; the stream name only separates it from
        // other streams of the same data type.
        val source = DataSource.Builder()
            .setAppPackageName(requireContext())
            .setDataType(DataType.TYPE_STEP_COUNT_DELTA)
            .setStreamName("step_stream_name")//这个随意区分
            .setType(DataSource.TYPE_RAW)
            .build()
        LogUtil2.debug(LOG_TAG, "syn step = $step")
        //插入数据的点
        //只设置了一个字段，该字段计了特定时间间隔内的步数
        val dataPoint = DataPoint.builder(source)
            .setField(Field.FIELD_STEPS, step)
            .setTimeInterval(
                cal.timeInMillis,
                System.currentTimeMillis(),
                TimeUnit.MILLISECONDS
            )
            .build()
        // The single point carries the whole day's total over midnight-to-now. The update request
        // below uses the same interval, so the point lies inside the range being updated.
        val dataSet = DataSet.builder(source).add(dataPoint).build()
        val updateRequest: DataUpdateRequest = DataUpdateRequest.Builder()
            .setDataSet(dataSet)
            .setTimeInterval(cal.timeInMillis, System.currentTimeMillis(), TimeUnit.MILLISECONDS)
            .build()
        // The dialog is shown before the asynchronous call. Both outcomes close it with
        // dismissAllowingStateLoss, which tolerates a callback that arrives after the activity
        // state was saved.
        progressBarDialog.show(requireActivity().supportFragmentManager)
        Fitness.getHistoryClient(requireContext(), getGoogleAccount()).updateData(updateRequest)
            .addOnSuccessListener {
                ToastViewUtils.showToastResource(R.string.mine_online_state_update_success)
                LogUtil2.debug(LOG_TAG, "updateData was successful!")
                progressBarDialog.dismissAllowingStateLoss()
            }
            .addOnFailureListener { exception ->
                onSyncFailure(exception)
            }
    }

    /**
     * This is the shared failure path: an error toast, a warning log, and closing the dialog
     * opened in performStepSync.
     */
    private fun onSyncFailure(exception: Exception) {
        ToastViewUtils.showToastResource(R.string.mine_online_state_update_error)
        LogUtil2.warn(
            LOG_TAG, "There was a problem subscribing: $exception"
        )
        progressBarDialog.dismissAllowingStateLoss()
    }

    /**
     * This returns true before Q whatever the grant state, because runningQOrLater short-circuits
     * the check.
     */
    @TargetApi(Build.VERSION_CODES.Q)
    private fun hasActivityRecognitionPermission() = !runningQOrLater ||
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACTIVITY_RECOGNITION
            ) == PackageManager.PERMISSION_GRANTED

    @TargetApi(Build.VERSION_CODES.Q)
    private fun requestActivityRecognition() {
        // Permission has not been granted and must be requested.
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(), Manifest.permission.ACTIVITY_RECOGNITION
            )
        ) {
            // Notify the user via a SnackBar, and request the permission when
            // the user taps its action.
            LogUtil2.info(LOG_TAG, "Displaying permission rationale to provide additional context.")
            // The Snackbar is anchored at the parentId view in the host activity and stays until
            // OK is tapped, which calls onRationaleAccepted.
            Snackbar.make(
                requireActivity().findViewById(parentId), R.string.mine_permission_rationale,
                Snackbar.LENGTH_INDEFINITE
            )
                .setAction(R.string.mine_ok) { onRationaleAccepted(it) }
                .show()
        } else {// Permission has not been granted yet. Request it directly.
            LogUtil2.info(LOG_TAG, "Requesting permission")
            // The activity is passed here, so the permission result is delivered to the host
            // activity's callback rather than to this fragment.
            ActivityCompat.requestPermissions(
                requireActivity(), arrayOf(Manifest.permission.ACTIVITY_RECOGNITION),
                10
            )
        }
    }

    /**
     * This issues the same request as the direct branch of requestActivityRecognition, but only
     * after the rationale is acknowledged.
     */
    private fun onRationaleAccepted(view: View) {
        // Request permission. It's possible this can be auto answered if device policy
        // sets the permission in a given state or the user denied the permission
        // previously and checked "Never ask again".
        ActivityCompat.requestPermissions(
            requireActivity(), arrayOf(Manifest.permission.ACTIVITY_RECOGNITION),
            10
        )
    }
}
