/*
 * Runs a foreground service that keeps tracking alive while the screen is off and drives
 * LocManager through integer commands. onCreate registers the screen on/off receiver, takes a
 * partial wake lock, arms a one-shot alarm and registers a receiver for the command action.
 * onStartCommand posts the foreground notification and handles the command in the start intent.
 * Commands come either in start intents or as LS_TRACK_DEMO_CMD broadcasts, and both paths end in
 * receiveIntent. onDestroy undoes the registrations, leaves foreground state, drops the wake lock
 * and stops location updates.
 */
package com.caldatro.hayloufun.sport.location

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.os.Build
import android.os.IBinder
import android.os.PowerManager
import androidx.legacy.content.WakefulBroadcastReceiver
import com.caldatro.hayloufun.sport.map.TrackScreenBroadcastReceiver
import app.media.SportLogger
import res.DrawableRes
import res.StringRes

open class TrackService() : Service() {
    private var mContext: Context? = null
    /**
     * Null until acquireWakeLock runs. releaseWakeLock releases and clears it only while the lock
     * is still held.
     */
    var wakeLock: PowerManager.WakeLock? = null

    /**
     * Keeps the keep-alive alarm's PendingIntent so that releaseWakeLock can cancel the same
     * alarm.
     */
    var pendingIntent: PendingIntent? = null
    var mScreenBroadcastReceiver: TrackScreenBroadcastReceiver? = null

    @SuppressLint("InvalidWakeLockTag")
    private fun acquireWakeLock() {
        if (wakeLock == null) {
            val powerManager = getSystemService(POWER_SERVICE) as PowerManager
            // A partial lock keeps the CPU running while the screen is off.
            wakeLock = powerManager.newWakeLock(
                PowerManager.PARTIAL_WAKE_LOCK,
                "CPUKeepRunning"
            )
            // The one-hour timeout lets the lock lapse on its own if the service runs longer than
            // that without being destroyed.
            wakeLock?.acquire(60 * 60 * 1000L)
        }
        // keep-alive alarm that sends the KEEP_Alarm command back to this service
        val am = getSystemService(ALARM_SERVICE) as AlarmManager
        // setPackage limits the broadcast to this app, which matches the non-exported command
        // receiver registered in onCreate.
        val alarmIntent = Intent(LS_TRACK_DEMO_CMD)
        alarmIntent.putExtra(KEY_CMD, KEEP_Alarm)
        alarmIntent.setPackage(packageName)
        val alarmPendingIntent: PendingIntent
        // Android 12 and later require an explicit mutability flag on every PendingIntent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            alarmPendingIntent = PendingIntent.getBroadcast(this, 0, alarmIntent, PendingIntent.FLAG_IMMUTABLE)
        } else {
            alarmPendingIntent = PendingIntent.getBroadcast(this, 0, alarmIntent, 0)
        }
        pendingIntent = alarmPendingIntent
        // One-shot RTC_WAKEUP alarm that fires 20 seconds from now and wakes the device. Its
        // broadcast reaches mBroadcastReceiver and then receiveIntent, where KEEP_Alarm takes no
        // action.
        am.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 20 * 1000L, alarmPendingIntent)
    }

    private var notification: Notification? = null

    private val mBroadcastReceiver: BroadcastReceiver = object : WakefulBroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == null) return
            if (intent.action == LS_TRACK_DEMO_CMD) {
                receiveIntent(intent)
            }
        }
    }

    fun applyNotiKeepMech() {
    }

    private fun registerBroadcastReceiver() {
        // The same screen receiver instance is reused instead of being recreated.
        if (mScreenBroadcastReceiver == null) {
            mScreenBroadcastReceiver = TrackScreenBroadcastReceiver()
        }
        val screenFilter = IntentFilter()
        screenFilter.addAction(Intent.ACTION_SCREEN_ON) //屏幕被点亮、滑动出现锁屏
        screenFilter.addAction(Intent.ACTION_SCREEN_OFF) //屏幕黑屏、按power
        // A registration failure is logged and swallowed, so service creation still continues.
        try {
            registerReceiver(mScreenBroadcastReceiver, screenFilter) //注册监听屏幕状态的广播
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun releaseWakeLock() {
        // A lock whose timeout has already expired is no longer held, so it is neither released
        // nor cleared here.
        if (wakeLock != null && wakeLock!!.isHeld) {
            wakeLock?.release()
            wakeLock = null
        }

        if (pendingIntent != null) {
            val am = getSystemService(ALARM_SERVICE) as AlarmManager
            am.cancel(pendingIntent)
        }
    }

    private fun showNotify(): Notification {
        val importance = NotificationManager.IMPORTANCE_LOW
        // Creating a channel whose ID already exists does not add a duplicate, so this can run on
        // every start command.
        val channel = NotificationChannel(CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, importance)
        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
            channel
        )
        val builder = Notification.Builder(applicationContext, CHANNEL_ID)
        val nfIntent = Intent()
        val pendingIntent: PendingIntent
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(this, 0, nfIntent, PendingIntent.FLAG_IMMUTABLE);
        }else{
            pendingIntent = PendingIntent.getActivity(this, 0, nfIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        builder.setContentIntent(pendingIntent)
        builder.setLargeIcon(BitmapFactory.decodeResource(this.resources, DrawableRes.ic_haylou_logo))
        builder.setSmallIcon(DrawableRes.ic_haylou_logo)
        builder.setSound(null)
        builder.setContentTitle(getString(StringRes.app_name))
        builder.setContentText(getString(StringRes.sport_app_working))
        builder.setPriority(Notification.PRIORITY_HIGH)
        builder.setWhen(System.currentTimeMillis())
        val notification = builder.build()
        notification.defaults = Notification.DEFAULT_VIBRATE
        return notification
    }

    private fun unregisterBroadcastReceiver() {
        try {
            // Unregistering a receiver that was never registered throws IllegalArgumentException,
            // and the catch absorbs it.
            mScreenBroadcastReceiver?.let {
                unregisterReceiver(mScreenBroadcastReceiver)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returning null means clients cannot bind. The service is driven only through start intents
     * and broadcasts.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        registerBroadcastReceiver()
        mContext = this
        acquireWakeLock()

        try {
            val intentFilter = IntentFilter()
            intentFilter.addAction(LS_TRACK_DEMO_CMD)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(mBroadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                registerReceiver(mBroadcastReceiver, intentFilter)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Reset here just as in STOP, so the flag is false once the service is gone.
        TrackScreenBroadcastReceiver.isLockScreenEnabled = false
        try {
            unregisterReceiver(mBroadcastReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        SportLogger.e("onDestroy停止")
        unregisterBroadcastReceiver()
        // Removes the notification along with the foreground state.
        stopForeground(true);
        releaseWakeLock()
        // Location updates end with the service even if no STOP command ever arrived.
        LocManager.getInstance().stopLocating(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The notification is rebuilt and foreground status reasserted on every start command, not
        // only the first one.
        notification = showNotify()
        startForeground(NotificatioID, notification);
        // The default return of super.onStartCommand can let the system restart the service with a
        // null intent. Only non-null intents are passed to receiveIntent.
        if (intent != null) {
            receiveIntent(intent)
        }
        return super.onStartCommand(intent, flags, startId)
    }

    fun receiveIntent(intent: Intent) {
        // A missing extra yields -1, which matches no branch and is ignored.
        when (intent.getIntExtra(KEY_CMD, -1)) {
            START -> {
                SportLogger.e("启动定位")
                TrackScreenBroadcastReceiver.isLockScreenEnabled = true
                LocManager.getInstance().startLocating(this)
            }
            STOP -> {
                SportLogger.e("停止定位")
                TrackScreenBroadcastReceiver.isLockScreenEnabled = false
                LocManager.getInstance().stopLocating(this)
            }
            KEEP_Alarm -> {
            }
        }
    }

    companion object {
        const val START = 1

        const val PAUSE = 2
        const val RESUME = 3
        const val STOP = 4
        const val KEEP_Alarm = 5

        /**
         * Last known coordinates, shared across the process through the static getters and
         * setters. Both are 0.0 until a setter is called.
         */
        private var sCurrentLatitude: Double = 0.0
        private var sCurrentLongitude: Double = 0.0

        public fun getsCurrentLatitude(): Double {
            return sCurrentLatitude
        }

        public fun getsCurrentLongitude(): Double {
            return sCurrentLongitude
        }

        public fun setsCurrentLatitude(latitude: Double) {
            sCurrentLatitude = latitude
        }

        public fun setsCurrentLongitude(longitude: Double) {
            sCurrentLongitude = longitude
        }

        const val KEY_CMD = "key_cmd"
        const val LS_TRACK_DEMO_CMD = "LS_TRACK_DEMO_CMD"

        private const val TACKE_SERVICE_ID = 99
        private const val NotificatioID = 111

        private const val NOTIFICATION_CHANNEL_NAME = "运动"
        private const val CHANNEL_ID = "100"
    }
}
