package com.brarivia.protocol.data.bean

/**
 * The phone's music shown on the watch: whether it plays, the player's state code, artist, title,
 * album, length and position (ms), and the player app's package.
 */
data class MusicInfo(
    var isPlaying: Boolean = false,
    var state: Int = 0,
    var artist: String? = "",
    var title: String? = "",
    var album: String? = "",
    var duration: Long = 0,
    var playPosition: Long = 0,
) {
    var pkgName: String? = ""

    /** A copy with the player's package too (copy() leaves it out). */
    fun copyMusicInfo(): MusicInfo = copy().also { it.pkgName = pkgName }

    /** Whether [other] shows the same on the watch: the same player, track, state and position. */
    fun isSame(other: MusicInfo?): Boolean = other != null && this == other && pkgName == other.pkgName
}
