/*
 * Keeps a paired watch in step with the phone's media players and system volume, and carries out
 * the watch's play, pause, skip and volume keys on the phone. initMusicControl must run first: it
 * stores the context, starts the volume receiver and collects the watch connection state. A
 * verified connection then registers the watch callback and calls initMediaController, which works
 * only while the notification listener is enabled and tracks each active media session with one
 * SessionCallback per package. Player events reach requestMusicUpdate, which picks one player's
 * MusicInfo through selectMusicInfo and sends it with the current volume unless it matches
 * lastMusicInfo, the last info sent.
 */
package com.caldatro.module_device.util

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.MediaSessionManager
import android.media.session.PlaybackState
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import com.caldatro.haylou.ext.currentWatchControlHelper
import com.caldatro.haylou.service.MsgNotifyService
import com.caldatro.haylou.service.watch.WatchConstant.WatchBleState
import com.caldatro.haylou.utils.BlePermissionUtils
import com.caldatro.haylou.utils.WatchUtil
import com.caldatro.haylou.utils.receiver.MediaVolumeChangeReceiver
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.lastValue
import com.brarivia.lib_base.ext.formatEpochMillis
import com.brarivia.lib_base.utils.appScope
import com.brarivia.protocol.callback.DeviceResponseCallback
import com.brarivia.protocol.data.MusicOperator
import com.brarivia.protocol.data.bean.MusicInfo
import com.brarivia.protocol.data.bean.VolumeInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.internal.toHexString
import logging.Logger

/**
 * 手机通知栏、音量发生变化通知设备
 */
class MusicControl {

    /**
     * Holds one player's latest MusicInfo and the wall-clock time it last changed; selectMusicInfo
     * reads both through the getters to choose which player the watch shows. Created by
     * registerMediaControllers and run on mainHandler.
     */
    inner class SessionCallback(val pkgName: String, private val mediaController: MediaController) : MediaController.Callback() {
        /**
         * Set from playback state events; updateMetadata writes it only on Android 12 and later,
         * from PlaybackState.isActive.
         */
        private var isPlaying = false
        private var musicInfo: MusicInfo? = null
        /**
         * Stays 0 until the first non-null MusicInfo is built, so every stored non-null info
         * carries a positive time and can win the newest-update choice in selectMusicInfo.
         */
        private var lastUpdateTime: Long = 0

        init {
            Logger.info(TAG, "注册音乐监听:${mediaController.packageName}")
            // Reads the session's current metadata at once, so a player already playing when
            // registered is known before any callback fires.
            updateMetadata(mediaController.metadata)
            Logger.info(TAG, "播放器 ${mediaController.packageName} musicInfo $musicInfo")
        }

        fun getMusicInfo(): MusicInfo? {
            return musicInfo
        }


        fun getLastUpdateTime(): Long {
            return lastUpdateTime
        }

        fun updateMetadata(metadata: MediaMetadata?) {
            val playbackState: PlaybackState? = mediaController.playbackState

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                isPlaying = if (playbackState != null) {
                    playbackState.isActive
                } else false

            }

            if (playbackState != null) {
                val playState = playbackState.state
                val playPosition = playbackState.position

                // This local flag, true only for STATE_PLAYING, goes into the MusicInfo and
                // shadows the field set above, so a buffering or connecting state builds info
                // marked as not playing.
                val isPlaying = playState == PlaybackState.STATE_PLAYING
                musicInfo = buildMusicInfo("registerMediaController", isPlaying, playPosition, metadata)
            } else {
                // Without a playback state the info is built as paused at position 0;
                // buildMusicInfo still returns null for null metadata or a missing title.
                musicInfo = buildMusicInfo("registerMediaController222", false, 0, metadata)
            }
            // A null result keeps the previous time, although musicInfo itself has become null.
            if (musicInfo != null) {
                lastUpdateTime = System.currentTimeMillis()
            }
            Log.d(TAG, "updateMediaMetadata, $pkgName ")
        }


        override fun onMetadataChanged(metadata: MediaMetadata?) {
            super.onMetadataChanged(metadata)
            // A null metadata event is dropped, leaving the previous info in place instead of
            // clearing it as updateMetadata would.
            if (metadata == null) return
            updateMetadata(metadata)
            Logger.verbose(TAG, "onMetadataChanged ${hashCode()} ${mediaController.packageName}: ${musicInfo?.title} isPlaying ${musicInfo?.isPlaying}")
            if (musicInfo != null) {
                lastUpdateTime = System.currentTimeMillis()
            }
            // Sends only if the chosen info differs from what was last sent.
            requestMusicUpdate(false, "$pkgName onMetadataChanged")

        }

        override fun onPlaybackStateChanged(playbackState: PlaybackState?) {
            super.onPlaybackStateChanged(playbackState)
            if (playbackState != null) {
                val state = playbackState.state
                when (state) {
                    // States not listed, such as buffering or connecting, leave isPlaying as it
                    // was.
                    PlaybackState.STATE_ERROR, PlaybackState.STATE_STOPPED, PlaybackState.STATE_PAUSED -> {
                        isPlaying = false
                    }
                    PlaybackState.STATE_PLAYING -> {
                        isPlaying = true
                    }
                }
                Logger.verbose(TAG, "onPlaybackStateChanged, $pkgName state:${state} isPlaying ${isPlaying}")
                if (musicInfo != null) {
                    // musicInfo is swapped for copyMusicInfo()'s result, and only that result gets
                    // the new play flag and position.
                    musicInfo = musicInfo!!.copyMusicInfo()
                    val position = playbackState.position // 播放进度
                    musicInfo!!.isPlaying = isPlaying
                    musicInfo!!.playPosition = position
                    lastUpdateTime = System.currentTimeMillis()
                } else {
                    // With no metadata yet there is nothing to update here, but a send is still
                    // tried below, so another player's info may go out.
                    Logger.warn(TAG, "onPlaybackStateChanged musicInfo is null $pkgName state:${state}  ")
                }
                requestMusicUpdate(false, "$pkgName onPlaybackStateChanged")
            }
        }

        override fun onSessionDestroyed() {
            super.onSessionDestroyed()
            Logger.info(TAG, " $pkgName onSessionDestroyed")
            // An empty MusicInfo with a fresh time makes this player the newest in
            // selectMusicInfo, so unless another player is playing with a title, the empty info is
            // what gets chosen.
            musicInfo = MusicInfo()
            lastUpdateTime = System.currentTimeMillis()
            isPlaying = false
            // requestMusicUpdate returns false when the chosen info is null or equals
            // lastMusicInfo, and the empty info is then sent directly; it returns true both after
            // a send and while the watch is not ready, and neither case sends here.
            if(!requestMusicUpdate(false, "$pkgName onSessionDestroyed")) {
                sendMusicInfo(MusicInfo())
                lastMusicInfo = MusicInfo().copyMusicInfo()
                Logger.debug(TAG, "发送空音乐1111 music: $musicInfo")
            }
        }

        override fun onSessionEvent(event: String, extras: Bundle?) {
            super.onSessionEvent(event, extras)
        }

    }

    /**
     * Set by initMusicControl; initMediaController returns early while it is null.
     */
    private var context: Context? = null
    private var audioManager: AudioManager? = null
    private var mediaSessionManager: MediaSessionManager? = null
    /**
     * Player callbacks keyed by package name, paired with mediaControllers;
     * registerMediaControllers rebuilds both together and unregisterMediaControllers sets both to
     * null.
     */
    private var callbacks: HashMap<String, SessionCallback>? = null
    private var mediaControllers: MutableList<MediaController>? = null
    private lateinit var mediaVolumeChangeReceiver: MediaVolumeChangeReceiver
    /**
     * True between a successful initMediaController and unregisterMediaControllers; gates the
     * watch's key and volume handling.
     */
    private var hasInitMediaControl = false
    private var bleStateJob: Job? = null
    /**
     * The last MusicInfo sent to the watch, used to skip repeats; setting it to null forces the
     * next request to send.
     */
    private var lastMusicInfo: MusicInfo? = null
    /**
     * False until the first CONNECTED_IDLE after a disconnect, so the music is resent once per
     * connection rather than on every idle state.
     */
    private var connected = false
    // The players' callbacks run on the main thread: the watch's states and keys arrive on worker
    // threads, which have no looper for them.
    private val mainHandler = Handler(Looper.getMainLooper())


    /**
     * 单例模式
     */
    companion object {
        private const val TAG = "MusicControl"

        // Created on first access under a lock, so callers that use instance share one set of
        // registered callbacks.
        val instance: MusicControl by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            MusicControl()
        }
    }

    /**
     * watch端读取音乐数据
     */

    private val watchDataReceiver = WatchDataReceiver(this)

    class WatchDataReceiver(private val musicControl: MusicControl) : DeviceResponseCallback() {
        // Registered on the BLE connection after verification and removed on disconnect; a code
        // that is neither a volume nor a sync code ends up as a media key in musicOperate.
        override fun onMusicDataChange(musicCode: Int) {
            super.onMusicDataChange(musicCode)
            try {
                // The work moves to the main thread off the BLE callback. The catch covers only
                // the post call, not exceptions thrown inside the posted block.
                musicControl.mainHandler.post {
                    musicControl.handleWatchMusicAction(musicCode)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Pushes each volume change to the watch with a percentage from integer division, e.g. volume
     * 7 of 15 gives 700 / 15 = 46. Added in initMediaController and removed in
     * unregisterMediaControllers.
     */
    private val volumeListener = MediaVolumeChangeReceiver.MediaVolumeChangeListener {
        _, curVolume, maxVolume -> sendVolumeInfo(VolumeInfo(maxVolume, curVolume, curVolume * 100 / maxVolume, 0))
    }
    /**
     * Runs on mainHandler, as passed in initMediaController, whenever the set of active sessions
     * changes; the new list replaces every tracked player.
     */
    private val onActiveSessionsChangedListener = MediaSessionManager.OnActiveSessionsChangedListener {
        registerMediaControllers("onActiveSessionsChanged", it)
    }

    /**
     * Does not call initMediaController itself; that happens once the watch reports a verified
     * connection.
     */
    fun initMusicControl(context: Context) {
        Log.d(TAG, "---initMusicControl--")
        this.context = context
        // The receiver is lateinit, so stopVolumeListening, initMediaController and
        // unregisterMediaControllers need this call first or they throw.
        mediaVolumeChangeReceiver = MediaVolumeChangeReceiver(context)
        mediaVolumeChangeReceiver.register()
        WatchUtil.initialize()

        bleStateJob = subscribeWatchBleState()
    }

    fun initMediaController() {
        Logger.debug(TAG, "---initMediaController--")
        try {
            val context = context ?: return
            // Active sessions can be read only through an enabled notification listener component,
            // here MsgNotifyService, so losing that permission stops tracking.
            if (!BlePermissionUtils.isNotificationListenerEnabled(context)) {
                Logger.info(TAG, "isNotificationListenersEnabled is false")
                if (hasInitMediaControl) {
                    // 监听状态改变，需要清除播放器
                    unregisterMediaControllers()
                }

                return
            }
            // Repeated calls, from each verified connection and from watch keys, return here
            // without adding listeners twice.
            if (hasInitMediaControl) {
                Logger.info(TAG, "hasInitMediaControl is $hasInitMediaControl")
                return
            }
            if (audioManager == null) {
                audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            }

            if (mediaSessionManager == null) {
                mediaSessionManager = context.getSystemService(Context.MEDIA_SESSION_SERVICE) as MediaSessionManager
            }

            mediaVolumeChangeReceiver.addListener(volumeListener)

            // The listener is added before the first read, so a session change during setup still
            // reaches registerMediaControllers.
            mediaSessionManager?.addOnActiveSessionsChangedListener(onActiveSessionsChangedListener, ComponentName(context, MsgNotifyService::class.java), mainHandler)
            registerMediaControllers("initMediaController getActiveSessions", mediaSessionManager?.getActiveSessions(ComponentName(context, MsgNotifyService::class.java)))

            // Set only after setup succeeds; an exception leaves it false so the next connection
            // or watch key tries again.
            hasInitMediaControl = true
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.error("initMediaController error ${e.message}")
        }

    }


    /**
     * 处理观察者返回的状态对象
     * 判断是否连接成功 依次来判断是否发送音乐信息
     */
    private fun subscribeWatchBleState() = appScope().launch(Dispatchers.IO) {
        // Collected on Dispatchers.IO, so requestMusicUpdate in the idle branch runs off the main
        // thread, while media setup is posted to mainHandler.
        val connectStateFlow = WatchDataHelper.connectStateObserver
        connectStateFlow.collect { state: Int ->

            Log.d(TAG, "state ====> ${Integer.toHexString(state)}")
            // Clearing lastMusicInfo makes the next connection resend the music even if it has not
            // changed.
            if (state == WatchBleState.DISCONNECTED) {
                Logger.debug(TAG, " disconnected ")
                connected = false
                lastMusicInfo = null
                val watchControlHelper = currentWatchControlHelper()
                watchControlHelper?.getBleConnectionValue()?.removeReceiverCallback(watchDataReceiver)
            } else if (state == WatchBleState.CONNECTED_VERIFY_SUCC) {
                val watchControlHelper = currentWatchControlHelper()
                watchControlHelper?.getBleConnectionValue()?.addReceiverCallback(watchDataReceiver)
                mainHandler.post { initMediaController() }
            } else if (state == WatchBleState.CONNECTED_IDLE) {
                // Only the first idle state after a disconnect resends the current music; later
                // idle states leave connected true and do nothing.
                if (!connected) {
                    lastMusicInfo = null
                    Logger.debug(TAG, "prepare to update music info =====")
                    requestMusicUpdate(true, "connect")
                }
                connected = true

            }
        }
    }

    /**
     * 发送音乐是否播放、暂停
     */

    private fun sendMusicInfo(musicInfo: MusicInfo?) {
        // Each music update carries the volume read at send time.
        val volumeInfo = getVolumeInfo()
        val controlHelper = currentWatchControlHelper()
        controlHelper?.updateMusic(musicInfo, volumeInfo)
    }


    /**
     * 发送系统音量信息
     */
    private fun sendVolumeInfo(volumeInfo: VolumeInfo?) {
        // A volume update needs a MusicInfo beside it; if none was sent yet, the currently chosen
        // player's info is stored as lastMusicInfo, which may still be null, and later requests
        // compare against it.
        if (lastMusicInfo == null) {
            val firstMusicInfo = selectMusicInfo(true, "syncVolume")
            lastMusicInfo = firstMusicInfo?.copyMusicInfo()
        }
        val watchControlHelper = currentWatchControlHelper()
        watchControlHelper?.updateMusic(lastMusicInfo, volumeInfo)

    }


    fun stopVolumeListening() {
        mediaVolumeChangeReceiver.unregister()
    }


    /**
     * 音量增减
     */
    private fun adjustVolume2(operateCode: Int) {
        // The watch's volume keys do nothing until initMediaController has succeeded.
        if (!hasInitMediaControl) return
        if (audioManager == null) return
        // Any code other than VOLUME_INCREASE lowers the volume; only the two volume codes arrive
        // here from handleWatchMusicAction.
        val direction = if (operateCode == MusicOperator.VOLUME_INCREASE.code) {// 增加音量
            AudioManager.ADJUST_RAISE
        } else {
            AudioManager.ADJUST_LOWER
        }
        val controllerList = this.mediaControllers
        // The first tracked controller, in getActiveSessions order after duplicates were dropped,
        // adjusts its session's volume; with no players the music stream changes instead.
        if (!controllerList.isNullOrEmpty()) {
            Logger.log("MediaController adjustVolume $direction")
            controllerList[0].adjustVolume(direction, AudioManager.FLAG_SHOW_UI)
        } else {
            Logger.log("AudioManager adjustVolume $direction")
            audioManager?.adjustStreamVolume(AudioManager.STREAM_MUSIC, direction, AudioManager.FLAG_SHOW_UI)
        }
    }

    /**
     * 控制音乐播放（watch端）
     */
    private fun musicOperate(operateCode: Int) {
        if (!hasInitMediaControl || audioManager == null) {
            Logger.debug(TAG, "musicOperate failed $hasInitMediaControl")
            return
        }

        // The down event is stamped one millisecond in the past and the up event one millisecond
        // later, so the pair forms one press with rising times.
        val eventTime = SystemClock.uptimeMillis() - 1
        // The watch's key becomes the media key it stands for.
        val keyCode = when (operateCode) {
            MusicOperator.PLAY.code -> KeyEvent.KEYCODE_MEDIA_PLAY
            MusicOperator.PAUSE.code -> KeyEvent.KEYCODE_MEDIA_PAUSE
            MusicOperator.NEXT.code -> KeyEvent.KEYCODE_MEDIA_NEXT
            MusicOperator.PREVIOUS.code -> KeyEvent.KEYCODE_MEDIA_PREVIOUS
            else -> KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE
        }
        var event = KeyEvent(eventTime, eventTime, KeyEvent.ACTION_DOWN, keyCode, 0)
        audioManager?.dispatchMediaKeyEvent(event)

        event = KeyEvent(eventTime + 1, eventTime + 1, KeyEvent.ACTION_UP, keyCode, 0)
        audioManager?.dispatchMediaKeyEvent(event)
        // A broadcast command follows the key events; for codes other than the four named, the
        // intent carries no command extra but is still broadcast.
        val intent = Intent("com.android.music.musicservicecommand")
        if (operateCode == MusicOperator.PLAY.code) {
            intent.putExtra("command", "play")
        } else if (operateCode == MusicOperator.PAUSE.code) {
            intent.putExtra("command", "pause")
        } else if (operateCode == MusicOperator.PREVIOUS.code) {
            intent.putExtra("command", "previous")
        } else if (operateCode == MusicOperator.NEXT.code) {
            intent.putExtra("command", "next")
        }
        context?.sendBroadcast(intent)
        Logger.debug(TAG, "musicOperate sendBroadcast command ${intent.extras?.getString("command")} ")
    }

    /**
     * 注册MediaController
     * 这里我们通过注册一个回调，然后监听播放状态和数据的变化来拿到其中一个正在播放的音频的信息
     */
    private fun registerMediaControllers(tag: String, controllers: MutableList<MediaController>?) {
        // A null or empty list drops every tracked player, and no update is sent to the watch.
        if (controllers.isNullOrEmpty()) {
            mediaControllers?.forEach { mediaController -> callbacks?.get(mediaController.packageName)?.let { mediaController.unregisterCallback(it) } }
            mediaControllers = mutableListOf()
            callbacks = HashMap()
            return
        }
        val controllerSet = mutableListOf<MediaController>()
        val playerSet = mutableListOf<String>()
        // Keeps the first controller per package and skips later ones with the same package, since
        // callbacks is keyed by package name.
        err@ for (mediaController in controllers) {
            mediaController.packageName ?: continue
            if (playerSet.contains(mediaController.packageName)) {
                Logger.error("音乐播放器 Duplicate package ${mediaController.packageName}")
                continue@err
            }
            controllerSet.add(mediaController)
            playerSet.add(mediaController.packageName)

        }
        Logger.info(TAG, "registerMediaControllerAll  list ${controllerSet.size}  lastList ${mediaControllers?.size} ${callbacks?.size} tag $tag")
        // 取消注册老的mediaController
        mediaControllers?.let { list ->
            for (mediaController in list) {
                // Callbacks are looked up by package name to unregister them, matching how they
                // were stored.
                callbacks?.let { callBackMap ->
                    val find = callBackMap[mediaController.packageName]
                    find?.let { sessionCallback ->
                        mediaController.unregisterCallback(sessionCallback)
                    }
                }
                Log.d(TAG, "取消注册PackageName 2=${mediaController.packageName}")
            }
        }

        // Every callback is rebuilt, even for players tracked before, so each new SessionCallback
        // reads its player's current metadata in its init.
        mediaControllers = mutableListOf()
        callbacks = HashMap()
        mediaControllers!!.addAll(controllerSet)
        for (mediaController in controllerSet) {
            // 注册mediaController
            val key = mediaController.packageName
            val sessionCallback = SessionCallback(key, mediaController)
            mediaController.registerCallback(sessionCallback, mainHandler)
            callbacks!![mediaController.packageName] = sessionCallback
        }
        // The choice across all players is sent unless it equals lastMusicInfo.
        requestMusicUpdate(true,"all")

    }

    /**
     * 取消注册mediaController
     */
    private fun unregisterMediaControllers() {
        // Reverses initMediaController: callbacks, the session listener and the volume listener
        // are removed and the flag cleared, so a later initMediaController sets everything up
        // again.
        mediaControllers?.let { list ->
            for (mediaController in list) {
                callbacks?.let { callBackMap ->
                    val find = callBackMap[mediaController.packageName]
                    find?.let { sessionCallback ->
                        mediaController.unregisterCallback(sessionCallback)
                        Logger.debug(TAG, "取消注册PackageName 1= ${mediaController.packageName}")
                    }
                }
            }
        }

        mediaControllers?.clear()
        mediaControllers = null
        callbacks?.clear()
        callbacks = null
        mediaSessionManager?.removeOnActiveSessionsChangedListener(onActiveSessionsChangedListener)
        mediaVolumeChangeReceiver.removeListener(volumeListener)
        hasInitMediaControl = false
    }


    /**
     * Reads the music stream on each call, with the same integer-division percentage as
     * volumeListener.
     */
    private fun getVolumeInfo(): VolumeInfo? {
        if (audioManager == null) {
            audioManager = (context?.getSystemService(Context.AUDIO_SERVICE) as AudioManager)
        }
        audioManager?.let {
            val curVolume = it.getStreamVolume(AudioManager.STREAM_MUSIC)
            val maxVolume = it.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            // Argument order matches the VolumeInfo built in volumeListener.
            return VolumeInfo(maxVolume, curVolume, curVolume * 100 / maxVolume, 0)

        }
        return null
    }


    private fun selectMusicInfo(isGet: Boolean, pkgName: String): MusicInfo? {
        // Returns null while no players are tracked.
        val callbackMap = callbacks ?: return null

        // 先检查是否有正在播放的播放器
        var playingInfo: MusicInfo? = null
        for ((packageName, callback) in callbackMap) {
            val musicInfo: MusicInfo? = callback.getMusicInfo()
            if (musicInfo != null) {
                // Tags the stored info with its player's package, changing the object the callback
                // holds.
                musicInfo.pkgName = packageName
                // A playing player with a title wins; if several qualify, the last met in HashMap
                // iteration order is returned, and that order is not fixed.
                if (musicInfo.isPlaying && !TextUtils.isEmpty(musicInfo.title)) {
                    if (playingInfo != null) {
                        Logger.info(TAG, "两个播放器都在播放 $packageName $musicInfo  $playingInfo")
                    }
                    playingInfo = musicInfo
                }
            } else {
                Log.d(TAG, "播放器$packageName is null")
            }
        }
        // 有正在播放的播放器
        if (playingInfo != null) {
            return playingInfo
        }

        // 否则取最近更新的播放器
        var selectMusicInfo: MusicInfo? = null
        var lastUpdateTime: Long = 0
        // Otherwise the newest update time wins, and the strict comparison keeps the first of
        // equal times; e.g. players stamped 1000 and 2000 give the one at 2000, even if it is the
        // empty info of a destroyed session.
        for ((packageName, callback) in callbacks!!) {
            val musicInfo: MusicInfo? = callback.getMusicInfo()
            if (musicInfo != null) {
                if (callback.getLastUpdateTime() > lastUpdateTime) {
                    Log.d(TAG, "筛选$packageName ${callback.getLastUpdateTime().formatEpochMillis()}  old:${lastUpdateTime.formatEpochMillis()} ")
                    lastUpdateTime = callback.getLastUpdateTime()
                    selectMusicInfo = musicInfo
                }
            } else {
                Log.d(TAG, "播放器$packageName is null")
            }
        }

        return selectMusicInfo
    }

    /**
     * 创建音乐信息
     */
    private fun buildMusicInfo(tag: String, isPlaying: Boolean, playPosition: Long, metadata: MediaMetadata?): MusicInfo? {
        // Null metadata or a missing title yields null, so a player with only an artist or album
        // keeps a null musicInfo.
        if (metadata == null) return null
        // 音乐信息
        val author = metadata.getString(MediaMetadata.METADATA_KEY_ARTIST)   // 音乐作者
        val album = metadata.getString(MediaMetadata.METADATA_KEY_ALBUM)    // 音乐专辑
        val title = metadata.getString(MediaMetadata.METADATA_KEY_TITLE)    // 音乐标题
        val duration = metadata.getLong(MediaMetadata.METADATA_KEY_DURATION)   // 音乐时长
        if (TextUtils.isEmpty(title)) {
            return null
        }
        // selectMusicInfo later sets pkgName on this object.
        val musicInfo = MusicInfo(isPlaying, 0, author, title, album, duration, playPosition)
        Log.d(TAG, "ys_ble updateMusicInfo2Device= ==$tag $isPlaying  $author $title $duration")
        return musicInfo
    }


    /**
     * 获取音乐播放信息并发送到设备
     */
    private fun requestMusicUpdate(isGet: Boolean, pkgName: String): Boolean {
        // Connection states numerically below CONNECTED_VERIFY_SUCC count as not ready; true is
        // returned without sending, so onSessionDestroyed skips its own empty send.
        if (WatchDataHelper.connectStateObserver.lastValue() < WatchBleState.CONNECTED_VERIFY_SUCC) {
            Logger.debug(TAG, "doUpdateMusic 设备未ready ${WatchDataHelper.connectStateObserver.lastValue().toHexString()}")
            return true
        }

        val newInfo = selectMusicInfo(isGet, pkgName)
        // Info equal by isSame is not resent; false tells onSessionDestroyed to send the empty
        // info itself.
        if (newInfo != null && newInfo.isSame(lastMusicInfo)) {
            Logger.debug(TAG, "Same music  ${newInfo.isPlaying} ${newInfo.title}")
            return false
        }
        if (newInfo == null) {
            Logger.debug(TAG, "info == null $pkgName")
            return false
        }
        // Empty info, paused with no title or artist, is only logged here and is still sent.
        if (!newInfo.isPlaying && TextUtils.isEmpty(newInfo.title) && TextUtils.isEmpty(newInfo.artist)) {
            Logger.debug(TAG, "发送空音乐 $newInfo")
        }
        Logger.debug(TAG, "发送音乐 music:${pkgName} $newInfo")
        sendMusicInfo(newInfo)
        // copyMusicInfo()'s result becomes the compare point for later requests.
        lastMusicInfo = newInfo.copyMusicInfo()
        return true
    }

    /**
     * 处理watch端对手机的操作，如果mediaController为空，尝试重新注册
     */
    private fun handleWatchMusicAction(ctrCode: Int) {
        Logger.debug(TAG, "handleWatchMusicAction $ctrCode ")
        // Re-initialising is posted, so it runs after this action; the action still goes ahead
        // below and is dropped by adjustVolume2 or musicOperate while the flag is false.
        if (!hasInitMediaControl) {// 尝试重新初始化
            mainHandler.post {
                initMediaController()
            }
        }
        // With no tracked players, active sessions are read again; if mediaSessionManager is still
        // null, null is passed and registerMediaControllers clears the tracked state.
        if (mediaControllers.isNullOrEmpty()) {
            registerMediaControllers("handleWatchMusicAction", mediaSessionManager?.getActiveSessions(context?.let { ComponentName(it, MsgNotifyService::class.java) }))
        }
        // Volume codes change the volume, SYNC_MUSIC_TO_DEVICE resends the chosen player's info,
        // and every other code becomes a media key.
        if (ctrCode == MusicOperator.VOLUME_INCREASE.code || ctrCode == MusicOperator.VOLUME_DECREASE.code) {
            adjustVolume2(ctrCode)
        } else if (ctrCode == MusicOperator.SYNC_MUSIC_TO_DEVICE.code) {
            requestMusicUpdate(true, "handleWatchMusicAction")
        } else {
            musicOperate(ctrCode)
        }
    }
}
