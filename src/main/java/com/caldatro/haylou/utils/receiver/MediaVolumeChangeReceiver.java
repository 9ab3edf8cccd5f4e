/*
 * Tracks the music stream volume through volume-change broadcasts and tells each registered
 * listener the previous, new and maximum volume. The constructor records the starting volume.
 * register must run before any broadcast arrives, and unregister reverses it; the register flag
 * keeps either call from running twice. On each matching broadcast the receiver reads the volume,
 * dispatches it against the cached value, and then updates the cache.
 */
package com.caldatro.haylou.utils.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import com.caldatro.haylou.utils.LogUtil2;

import java.util.ArrayList;
import java.util.List;

public class MediaVolumeChangeReceiver extends BroadcastReceiver {
    public interface MediaVolumeChangeListener {
        void onChange(int before, int cur, int max);
    }
    public final Context context;
    public final AudioManager audioManager;
    public final List<MediaVolumeChangeListener> listeners = new ArrayList<>();
    public int currentVolume;
    public boolean register = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        //媒体音量改变通知
        if ("android.media.VOLUME_CHANGED_ACTION".equals(intent.getAction())
            && intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1) == AudioManager.STREAM_MUSIC) {
            LogUtil2.log("MediaVolumeChangeReceiver", "change ==============");
            int volume = getCurrentVolume();
            int maxVolume = getMaxVolume();

            // Dispatch happens before the cache is overwritten; in the other order, before would
            // always equal cur. For example, with cached 5, new 7 and max 15, the call is
            // onChange(5, 7, 15), and then the cache becomes 7.
            dispatchChange(currentVolume, volume, maxVolume);
            currentVolume = volume;
        }
    }

    public final void dispatchChange(int before, int cur, int max) {
        for (MediaVolumeChangeListener listener : listeners) {
            listener.onChange(before, cur, max);
        }
    }

    public MediaVolumeChangeReceiver(Context context) {
        this.context = context;
        audioManager = (AudioManager) (context.getSystemService(Context.AUDIO_SERVICE));
        currentVolume = getCurrentVolume();
    }

    public int getCurrentVolume() {
        // The values -1 here and 15 below are fallbacks used when no audio service was returned.
        return null != audioManager ? audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) : -1;
    }

    public int getMaxVolume() {
        return null != audioManager ? audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) : 15;
    }

    public void addListener(MediaVolumeChangeListener listener) {
        if (null != listener) {
            // Duplicates are allowed, so a listener added twice is called twice per change;
            // removeListener drops only one entry.
            listeners.add(listener);
        }
    }

    public void removeListener(MediaVolumeChangeListener listener) {
        if (null != listener) {
            listeners.remove(listener);
        }
    }

    public void register() {
        if (!register) {
            try {
                IntentFilter intent = new IntentFilter();
                intent.addAction("android.media.VOLUME_CHANGED_ACTION");
                //注册广播接收者
                context.registerReceiver(this, intent);
                register = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void unregister() {
        if (register) {
            try {
                // The flag is cleared before the call, so the receiver is marked unregistered even
                // if unregisterReceiver throws.
                register = false;
                // 注销广播接收者
                context.unregisterReceiver(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
