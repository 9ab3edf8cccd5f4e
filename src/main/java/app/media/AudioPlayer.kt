/*
 * Plays one raw audio resource at a time through a single shared MediaPlayer. play releases any
 * previous player, prepares the new one asynchronously and starts it from the prepared callback,
 * and completion releases it again. play, release and the prepared callback all lock on the
 * AudioPlayer object.
 */
package app.media

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri

object AudioPlayer {
    private var player: MediaPlayer? = null
    // True while the current player is still preparing asynchronously
    private var preparing = false

    @Synchronized
    fun play(context: Context, audioResId: Int) {
        release()
        player = MediaPlayer().apply {
            setDataSource(
                    context,
                    Uri.parse("android.resource://${context.packageName}/$audioResId")
                           )
            setOnCompletionListener { onCompletion(it) }
            prepareAsync()
            preparing = true
            setOnPreparedListener { onPrepared(this@AudioPlayer, it) }
        }
    }

    @Synchronized
    fun release() {
        // A player that is still preparing is released without being stopped.
        if (player != null) {
            if (!preparing) {
                player!!.stop()
            }
            player!!.release()
            player = null
            preparing = false
        }
    }

    private fun onPrepared(audioPlayer: AudioPlayer, it: MediaPlayer?) {
        synchronized(audioPlayer) {
            // The identity check ignores a prepared callback from a player that a later play or
            // release call has already replaced or released.
            if (it != null && it === player) {
                preparing = false
                player?.start()
            }
        }
    }

    private fun onCompletion(it: MediaPlayer) {
        release()
    }
}
